/*
 * Collects a flight coupon insurance proposal (flight and travel details, the traveller's birth
 * date and age, disability and wheelchair flags, sum insured, office state, city and branch, and
 * one or more assignee rows), then asks a remote service to price it. State, city and branch are
 * picked in a cascade: each click fetches a list from the service, shows it in a popup, and stores
 * the chosen id in a field that gates the next level, so state must come before city and city
 * before branch. When the premium button is pressed, isValid checks the form and getAllData copies
 * every input into one reused model. calculatePremiums then posts that model; on success it opens
 * a result fragment that receives the model as JSON.
 */
package com.rensalia.BuyNew.FlightCouponPolicyFragment;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.rensalia.Adapters.AssigneeDetailsFlightCouponPolicyAdapter;
import com.rensalia.Adapters.PopupListAdapter;
import com.rensalia.BuyNew.SuperTopUPHealthPolicy.ItemPrimaryInsureddob;
import com.rensalia.Database.DatabaseAccess;
import com.rensalia.R;
import com.rensalia.Utility.DatePickerDialogCustomMaxRange1;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.SupportFunctions;
import com.rensalia.Utility.Utility;
import com.rensalia.event.EventLogout;
import com.rensalia.module.all_user_details.CityDTO;
import com.rensalia.module.all_user_details.CreatedByUserDTO;
import com.rensalia.module.all_user_details.OiclBranchDTO;
import com.rensalia.module.all_user_details.StateDTO;
import com.rensalia.module.all_user_details.UpdatedByUserDTO;
import com.rensalia.module.all_user_details.UserDetails;
import com.rensalia.module.all_user_details.UserTypeDTO;
import com.rensalia.module.filght_coupon_policy.FlightCouponAssigneeDetailsDTOList;
import com.rensalia.module.filght_coupon_policy.FlightCouponPolicyModel;
import com.rensalia.module.filght_coupon_policy.FlightCouponRiskDetailsDTOList;
import com.rensalia.restservice.RestInterface;

import dagger.android.AndroidInjection;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own click listener, so every view registered in init reaches the single switch in
 * onClick, which dispatches on the view id.
 */
public class FlightCouponPolicyFragment extends Fragment implements View.OnClickListener {
    private EditText etDateOfTravel, etFlightNo, etAirlinesCompany, etFlightFrom, etFlightTo, etDateOfBirth, etAge, etOtherDetails, etOICLOfficeState, etCity, etBranch, etSumInsured;
    private TextView tvCalculatePremium, tvADDROW;
    private RadioButton rbDisableYes, rbWheelChairYes;
    private RecyclerView rvAssigneeDetails;
    private DatabaseAccess databaseAccess;
    @Inject
    Preference preference;
    @Inject
    RestInterface restInterface;
    @Inject
    Utility utility;
    private ProgressDialog progressDialog;
    private SupportFunctions supportFunction;
    private AssigneeDetailsFlightCouponPolicyAdapter assigneeDetailsFlightCouponPolicyAdapter;
    /**
     * Assignee rows behind the RecyclerView; this list is handed to the adapter, rows are added or
     * removed here, and isValidAssignee and getAllData read the values held in these objects.
     */
    private List<FlightCouponAssigneeDetailsDTOList> dataList = new ArrayList<>();
    /**
     * Holds the single risk entry built by getAllData; it is cleared before each rebuild, so it
     * never holds more than one item.
     */
    private List<FlightCouponRiskDetailsDTOList> riskDetails = new ArrayList<>();
    /**
     * One model kept for the fragment's lifetime; each premium request overwrites its fields, and
     * a successful response adds premium, tax, proposal number and total to it.
     */
    private FlightCouponPolicyModel flightCouponPolicyModel = new FlightCouponPolicyModel();
    /**
     * Empty string means "not chosen"; onClick checks the length of stateId and cityId before
     * fetching the next level, and getAllData sends cityId and branchId as they stand.
     */
    private String stateId = "", cityId = "", branchId = "";
    /**
     * Replaced wholesale by each lookup response; dropDown indexes these lists with the popup
     * position, so they must stay unchanged between building a popup and a click in it.
     */
    private ArrayList<StateDTO> stateDTOArrayList = new ArrayList<>();
    private ArrayList<CityDTO> cityDTOArrayList = new ArrayList<>();
    private ArrayList<OiclBranchDTO> branchDTOArrayList = new ArrayList<>();
    /**
     * Only the most recently opened popup is kept here; the item click dismisses whatever this
     * field refers to at that moment.
     */
    private Dialog dialog;

    /**
     * Injection runs before inflation so preference, restInterface and utility are set by the time
     * onViewCreated calls init, which uses them straight away.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        AndroidInjection.inject(this);
        return inflater.inflate(R.layout.fragment_flight_coupon_policy, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init(view);
    }

    /**
     * Binds views, builds the assignee adapter, registers click handlers, makes sure there is at
     * least one assignee row, and prefills location fields for one user type.
     */
    private void init(View view) {
        databaseAccess = DatabaseAccess.getInstance(getActivity());
        supportFunction = new SupportFunctions(getActivity());
        /**Initialize all view by object....*/
        tvCalculatePremium = view.findViewById(R.id.tvCalculatePremium);
        tvADDROW = view.findViewById(R.id.tvADDROW);
        etDateOfTravel = view.findViewById(R.id.etDateOfTravel);
        etDateOfBirth = view.findViewById(R.id.etDateOfBirth);
        etAge = view.findViewById(R.id.etAge);
        etOtherDetails = view.findViewById(R.id.etOtherDetails);
        etSumInsured = view.findViewById(R.id.etSumInsured);
        etFlightNo = view.findViewById(R.id.etFlightNo);
        etFlightTo = view.findViewById(R.id.etFlightTo);
        rbDisableYes = view.findViewById(R.id.rbDisableYes);
        rbWheelChairYes = view.findViewById(R.id.rbWheelChairYes);
        etAirlinesCompany = view.findViewById(R.id.etAirlinesCompany);
        etFlightFrom = view.findViewById(R.id.etFlightFrom);
        etOICLOfficeState = view.findViewById(R.id.etOICLOfficeState);
        etBranch = view.findViewById(R.id.etBranch);
        etCity = view.findViewById(R.id.etCity);
        rvAssigneeDetails = view.findViewById(R.id.rvAssigneeDetails);
        // Vertical, non-reversed list, so assignee rows appear in the order they sit in dataList.
        rvAssigneeDetails.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // The adapter receives the REST client and preferences along with the list, and reports
        // row deletions back through removeChild.
        assigneeDetailsFlightCouponPolicyAdapter = new AssigneeDetailsFlightCouponPolicyAdapter(restInterface, preference, getActivity(), dataList, new AssigneeDetailsFlightCouponPolicyAdapter.OnClickView() {
            @Override
            public void removeChild(View view, int pos) {
                // The last remaining row is never removed, so the form always keeps at least one
                // assignee; with one row a delete press only redraws.
                if (dataList.size() != 1) {
                    dataList.remove(pos);
                }
                // Runs whether or not a row was removed, so the list is redrawn in both cases.
                assigneeDetailsFlightCouponPolicyAdapter.notifyDataSetChanged();
            }
        });
        rvAssigneeDetails.setAdapter(assigneeDetailsFlightCouponPolicyAdapter);
        /**Set All On ClickListener*/
        tvCalculatePremium.setOnClickListener(this);
        tvADDROW.setOnClickListener(this);
        etDateOfTravel.setOnClickListener(this);
        etDateOfBirth.setOnClickListener(this);
        etOICLOfficeState.setOnClickListener(this);
        etCity.setOnClickListener(this);
        etBranch.setOnClickListener(this);
        /** add one item on assignee*/
        if (dataList.size() <= 0) {
            addNewItem();
            assigneeDetailsFlightCouponPolicyAdapter.notifyDataSetChanged();
        }
        /**this method is used to on load return fields if user is loged in*/
        if (preference.getUserTypeId() != null && preference.getUserDetails() != null) {
            if (preference.getUserTypeId().equalsIgnoreCase("002")) {
                loadDataLoggedInUser(preference.getUserDetails());
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvCalculatePremium://calculate premium  button pressed
                // isValid shows an alert for the first failing field and returns false, so no
                // request is built from an incomplete form.
                if(isValid()){
                    getAllData();
                }

                break;
            case R.id.tvADDROW://add new item button for assignee row add
                addNewItem();
                break;
            case R.id.etDateOfTravel://date picker
                // Today's year, month and day only set where the picker opens; the chosen date
                // comes back through onDateSet.
                final Calendar c = Calendar.getInstance();
                int mYear = c.get(Calendar.YEAR);
                int mMonth = c.get(Calendar.MONTH);
                int mDay = c.get(Calendar.DAY_OF_MONTH);
                // Launch Date Picker Dialog
                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {
                                // Display Selected date in textbox
                                String dayNew = "", mounthNew = "";
                                // Day and month are padded to two digits so the text is always
                                // dd/MM/yyyy, the shape getAllData splits on "/". For example, day
                                // 5 becomes "05".
                                if (dayOfMonth < 10) {
                                    dayNew = "0" + dayOfMonth;
                                } else {
                                    dayNew = dayOfMonth + "";
                                }
                                // DatePicker months are zero-based, hence the +1: monthOfYear 2
                                // becomes "03", so day 5 gives "05/03/" followed by the year.
                                if ((monthOfYear + 1) < 10) {
                                    mounthNew = "0" + (monthOfYear + 1);
                                } else {
                                    mounthNew = (monthOfYear + 1) + "";
                                }
                                String date = (dayNew + "/" + (mounthNew) + "/" + year);
                                etDateOfTravel.setText(date);
                            }
                        }, mYear, mMonth, mDay);
                // The lower bound is the current instant, so days before today cannot be chosen
                // for travel.
                datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
                datePickerDialog.show();
                break;
            case R.id.etDateOfBirth:
                // Birth dates come from a custom range picker; its callback gives a dash-separated
                // string that the handler below reformats.
                DatePickerDialogCustomMaxRange1 appDatePicker = new DatePickerDialogCustomMaxRange1(getActivity(),
                        etDateOfBirth, "back", 0, 42, new ItemPrimaryInsureddob() {
                    @Override
                    public void onprimarydob(String dateSelected) {
                        // The callback string is split on "-" with the year at index 0 and the day
                        // at index 2, so three parts are expected.
                        String checkString[] = dateSelected.split("-");
                        Calendar calendar = Calendar.getInstance();
                        int enteredYear = Integer.parseInt(checkString[0]);
                        int currentYear = calendar.get(Calendar.YEAR);
                        // Age is a year difference only, with month and day ignored: if the
                        // current year is 30 more than the picked year, age is 30 even when the
                        // birthday has not yet come this year.
                        int age = currentYear - enteredYear;
                        etAge.setText("" + age);
                        // The picked date is rewritten as day/month/year to match the travel date
                        // format, which getAllData turns back into year-month-day.
                        etDateOfBirth.setText(checkString[2] + "/" + checkString[1] + "/" + checkString[0]);
                    }
                });
                appDatePicker.show(getFragmentManager(), "datePicker");
                break;
            case R.id.etOICLOfficeState:
                setState("state", etOICLOfficeState);
                break;
            case R.id.etCity:
                // Without a chosen state there is nothing to look cities up by, so the click is
                // ignored.
                if (stateId.length() > 0) {
                    setCity("city", etCity);
                }
                break;
            case R.id.etBranch:
                // Branch lookup is keyed by cityId, so until a city is chosen or prefilled the
                // click does nothing.
                if (cityId.length() > 0) {
                    setBranch(etBranch);
                }
                break;
            case R.id.tv_prev:
                // Removes this fragment from its manager in a new transaction.
                getFragmentManager().beginTransaction().remove(this).commit();
                break;

        }
    }

    /**
     * Appends a blank assignee row with empty strings, not nulls; isValidAssignee rejects a row
     * while any of these stay empty.
     */
    private void addNewItem() {
        FlightCouponAssigneeDetailsDTOList bindFlightCouponAssigneeDetailsDTOList = new FlightCouponAssigneeDetailsDTOList();
        bindFlightCouponAssigneeDetailsDTOList.setName("");
        bindFlightCouponAssigneeDetailsDTOList.setFlightCouponRelationshipId("");
        bindFlightCouponAssigneeDetailsDTOList.setSharePerc("");

        dataList.add(bindFlightCouponAssigneeDetailsDTOList);
        assigneeDetailsFlightCouponPolicyAdapter.notifyDataSetChanged();
    }

    /**
     * Copies every form input into flightCouponPolicyModel, then starts the premium request. Dates
     * are converted from the on-screen dd/MM/yyyy to yyyy-MM-dd.
     */
    private void getAllData() {
        OiclBranchDTO oiclBranchDTO = new OiclBranchDTO();
        CityDTO cityDTO = new CityDTO();
        UpdatedByUserDTO updatedByUserDTO = new UpdatedByUserDTO();
        CreatedByUserDTO createdByUserDTO = new CreatedByUserDTO();
        UserTypeDTO userTypeDTO = new UserTypeDTO();

        // A fresh risk entry is built on every press, so values from an earlier attempt are not
        // carried over.
        FlightCouponRiskDetailsDTOList flightCouponRiskDetailsDTOList = new FlightCouponRiskDetailsDTOList();
        flightCouponRiskDetailsDTOList.setFlightNo(etFlightNo.getText().toString().trim());
        if (etDateOfTravel.getText().toString().trim() != null) {
            if (!etDateOfTravel.getText().toString().trim().isEmpty()) {
                // Splitting "05/03/Y" gives ["05", "03", "Y"], which is reassembled as "Y-03-05";
                // the empty check above avoids indexing a split of blank text.
                String[] dateOfTravel = etDateOfTravel.getText().toString().trim().split("/");
                flightCouponRiskDetailsDTOList.setDateTravel(dateOfTravel[2] + "-" + dateOfTravel[1] + "-" + dateOfTravel[0]);
            }
        }
        flightCouponRiskDetailsDTOList.setAirlinesCompany(etAirlinesCompany.getText().toString().trim());
        flightCouponRiskDetailsDTOList.setFlightFrom(etFlightFrom.getText().toString().trim());
        flightCouponRiskDetailsDTOList.setFlightTo(etFlightTo.getText().toString().trim());
        // Date of birth is optional here, since isValid does not check it, so it is converted only
        // when present.
        if (etDateOfBirth.getText().toString().trim() != null) {
            if (!etDateOfBirth.getText().toString().trim().isEmpty()) {
                String[] dob = etDateOfBirth.getText().toString().trim().split("/");
                flightCouponRiskDetailsDTOList.setDob(dob[2] + "-" + dob[1] + "-" + dob[0]);
            }
        }
        flightCouponRiskDetailsDTOList.setAge(etAge.getText().toString().trim());
        flightCouponRiskDetailsDTOList.setOtherDetails(etOtherDetails.getText().toString().trim());
        flightCouponRiskDetailsDTOList.setPmlAmount(etSumInsured.getText().toString().trim());
        // Radio state is sent as the strings "1" and "0"; anything other than the "Yes" button
        // being checked sends "0".
        if (rbDisableYes.isChecked()) {
            flightCouponRiskDetailsDTOList.setDisabled("1");
        } else {
            flightCouponRiskDetailsDTOList.setDisabled("0");
        }
        if (rbWheelChairYes.isChecked()) {
            flightCouponRiskDetailsDTOList.setWheelChairYN("1");
        } else {
            flightCouponRiskDetailsDTOList.setWheelChairYN("0");
        }
        // Clearing first keeps exactly one risk entry when the button is pressed more than once.
        if (riskDetails.size() > 0) {
            riskDetails.clear();
        }
        riskDetails.add(flightCouponRiskDetailsDTOList);

        flightCouponPolicyModel.setFlightCouponRiskDetailsDTOList(riskDetails);
        flightCouponPolicyModel.setFlightCouponAssigneeDetailsDTOList(dataList);
        // City and branch objects get both the stored id and the displayed text; an id may be
        // empty if it was never set.
        cityDTO.setCityId(cityId);
        cityDTO.setCityDescription(etCity.getText().toString().trim());

        oiclBranchDTO.setOiclBranchId(branchId);
        oiclBranchDTO.setDescription(etBranch.getText().toString().trim());

        // Created-by and updated-by carry the same guest flag and user id and share one
        // userTypeDTO instance built from preferences.
        createdByUserDTO.setGuestUser(preference.getIsGuestUser());
        createdByUserDTO.setUserId(preference.getUserId());
        userTypeDTO.setDescription(preference.getUserType());
        userTypeDTO.setOiclIdentificationId(preference.getUserTypeId());
        createdByUserDTO.setUserTypeDTO(userTypeDTO);
        updatedByUserDTO.setGuestUser(preference.getIsGuestUser());
        updatedByUserDTO.setUserId(preference.getUserId());
        updatedByUserDTO.setUserTypeDTO(userTypeDTO);

        flightCouponPolicyModel.setCreatedByUserDTO(createdByUserDTO);
        flightCouponPolicyModel.setUpdatedByUserDTO(updatedByUserDTO);
        flightCouponPolicyModel.setOiclBranchDTO(oiclBranchDTO);
        flightCouponPolicyModel.setCityDTO(cityDTO);
        // The state text goes into the branch object's address, set through the getter after the
        // branch object is attached to the model.
        flightCouponPolicyModel.getOiclBranchDTO().setAddress(etOICLOfficeState.getText().toString().trim());
        if (etDateOfBirth.getText().toString().trim() != null) {
            if (!etDateOfBirth.getText().toString().trim().isEmpty()) {
                String[] dob = etDateOfBirth.getText().toString().trim().split("/");
                // The same converted birth date is stored on the model itself as well as on the
                // risk entry.
                flightCouponPolicyModel.setDob(dob[2] + "-" + dob[1] + "-" + dob[0]);

            }
        }
        flightCouponPolicyModel.setUserloggedIn(preference.getIsUserLogin());
        // One sum-insured value fills both the total sum insured and the basic cover amount.
        flightCouponPolicyModel.setTotalSumInsured(etSumInsured.getText().toString().trim());
        flightCouponPolicyModel.setBasicCoverSI(etSumInsured.getText().toString().trim());
        flightCouponPolicyModel.setIsBasicCoverAllowed("Y");
        flightCouponPolicyModel.setIsRenewRecord("N");

        // The request reads flightCouponPolicyModel, so every field must be set before this call.
        calculatePremiums();
    }

    /**
     * Sends the model to the premium service with the stored authorization. On a parsed error code
     * of "0" it fills in the pricing fields and shows the result fragment; otherwise it reports
     * the error.
     */
    private void calculatePremiums() {
        showLoader();
        restInterface.calculatePremiumFlightCoupon(preference.getAuthorization(), flightCouponPolicyModel).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The loader is hidden before any branch, so it closes for success, error and HTTP
                // failure alike.
                hideLoader();
                GsonBuilder gsonBuilderReqData = new GsonBuilder().serializeNulls();
                Gson gsonReqData = gsonBuilderReqData.create();
                gsonReqData.toJson(flightCouponPolicyModel);
                // Retrofit gives a null body for non-2xx responses, so the else branch handles
                // HTTP-level failures.
                if (response.body() != null) {
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    try {
                        FlightCouponPolicyModel calculatePremiumResponseData = gson.fromJson(response.body().string(), FlightCouponPolicyModel.class);
                        // Only error code "0" counts as success; any other code is mapped to a
                        // message through the local database.
                        if (calculatePremiumResponseData.getErrorCode().equalsIgnoreCase("0")) {
                            flightCouponPolicyModel.setPremium(calculatePremiumResponseData.getPremium());
                            flightCouponPolicyModel.setServiceTax(calculatePremiumResponseData.getServiceTax());
                            flightCouponPolicyModel.setProposalNumber(calculatePremiumResponseData.getProposalNumber());
                            // Premium and service tax are sent back as strings and added as
                            // integers: premium "100" and tax "18" give a total of "118".
                            flightCouponPolicyModel.setTotalPremium(String.valueOf(Integer.parseInt(calculatePremiumResponseData.getPremium()) + Integer.parseInt(calculatePremiumResponseData.getServiceTax())));
                            flightCouponPolicyModel.setInliasPolicySystemId(calculatePremiumResponseData.getInliasPolicySystemId());
                            // The result fragment is added on top of frameLayout rather than
                            // replacing it, so this form stays under it in the container.
                            CalculatedPremiumFragment calculatedPremiumFragment = new CalculatedPremiumFragment();
                            Bundle calculatedPremiumModel = new Bundle();
                            calculatedPremiumModel.putString("policyName", "FlightCouponPolicyFragment");
                            // The updated request model and the raw parsed response go over as
                            // JSON strings, with the policy name telling the result screen which
                            // form sent them.
                            calculatedPremiumModel.putString("flightCouponPolicyModel", gson.toJson(flightCouponPolicyModel));
                            calculatedPremiumModel.putString("calculatePremiumResponse", gson.toJson(calculatePremiumResponseData));
                            calculatedPremiumFragment.setArguments(calculatedPremiumModel);
                            getFragmentManager().beginTransaction().add(R.id.frameLayout, calculatedPremiumFragment, "CalculatedPremiumFragment").commit();

                        } else {
                            // The database is opened only for this lookup and closed right after,
                            // before the alert is shown.
                            databaseAccess.open();
                            String error = databaseAccess.getErrorMessage1(calculatePremiumResponseData.getErrorCode());
                            databaseAccess.close();
                            supportFunction.showAlert(error, "Error !");
                        }


                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                } else {
                    // 401 and 403 are treated as an expired session: a logout event is posted for
                    // whichever subscriber handles it, and no dialog is shown here.
                    if (response.code() == 401 || response.code() == 403) {
                        EventBus.getDefault().post(new EventLogout(true));
                    } else {
                        // Any other HTTP failure shows a generic retry message whose OK button
                        // only closes the dialog.
                        AlertDialog.Builder dailogBuilder = new AlertDialog.Builder(getActivity());
                        dailogBuilder.setTitle(R.string.error);
                        dailogBuilder.setMessage(R.string.no_response_try_again)
                                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                    }
                                });
                        AlertDialog alert = dailogBuilder.create();

                        alert.show();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Network failures only close the loader; nothing is shown to the user.
                hideLoader();
            }
        });
    }

    /**
     * Builds the popup labels in the same order as the matching DTO list, so a popup position
     * indexes both lists. An unrecognised "from" value opens nothing, and exceptions are printed
     * and swallowed.
     */
    private void showDropdown(EditText editText, String from) {
        try {
            if (from.equalsIgnoreCase("state")) {
                ArrayList<String> stringArrayList = new ArrayList<>();
                for (int i = 0; i < stateDTOArrayList.size(); i++) {
                    stringArrayList.add(stateDTOArrayList.get(i).getStateDescription());
                }
                dropDown(editText, "state", stringArrayList);
            } else if (from.equalsIgnoreCase("city")) {
                ArrayList<String> stringArrayList = new ArrayList<>();
                for (int i = 0; i < cityDTOArrayList.size(); i++) {
                    stringArrayList.add(cityDTOArrayList.get(i).getCityDescription());
                }
                dropDown(editText, "city", stringArrayList);
            } else if (from.equalsIgnoreCase("branch")) {
                ArrayList<String> stringArrayList = new ArrayList<>();
                for (int i = 0; i < branchDTOArrayList.size(); i++) {
                    stringArrayList.add(branchDTOArrayList.get(i).getDescription());
                }
                dropDown(editText, "branch", stringArrayList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Fetches branches for the current cityId and opens the branch popup. Unlike setCity and
     * setState it shows no loader, so a failure leaves the screen unchanged with no message.
     */
    private void setBranch(EditText editText) {
        restInterface.getPolicyBuyedOiclBranchList(preference.getAuthorization(), cityId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.body() != null) {
                    GsonBuilder gsonBuilder = new GsonBuilder().serializeNulls();
                    Gson gson = gsonBuilder.create();
                    Type type = new TypeToken<List<OiclBranchDTO>>() {
                    }.getType();
                    try {
                        // The whole branch list is replaced; dropDown later reads branch ids from
                        // it by popup position.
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

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    /**
     * Fetches cities for the current stateId with a loader shown; "from" is passed through to
     * showDropdown to pick the city label list.
     */
    private void setCity(String from, EditText editText) {
        showLoader();
        restInterface.getPolicyBuyedCityList(preference.getAuthorization(), stateId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    GsonBuilder gsonBuilder = new GsonBuilder().serializeNulls();
                    Gson gson = gsonBuilder.create();
                    Type type = new TypeToken<List<CityDTO>>() {
                    }.getType();
                    try {
                        // Replaces the city list, so a later city pick reads ids from this
                        // response.
                        cityDTOArrayList = gson.fromJson(response.body().string(), type);
                        showDropdown(editText, from);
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
     * Fetches the full state list, which takes no parameter besides authorization, and opens the
     * state popup through showDropdown.
     */
    private void setState(String from, EditText editText) {
        showLoader();
        restInterface.getStateList(preference.getAuthorization()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    GsonBuilder gsonBuilder = new GsonBuilder().serializeNulls();
                    Gson gson = gsonBuilder.create();
                    Type type = new TypeToken<List<StateDTO>>() {
                    }.getType();
                    try {
                        stateDTOArrayList = gson.fromJson(response.body().string(), type);
                        showDropdown(editText, from);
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
     * Checks required text fields in a fixed order, then the assignee rows; only the first problem
     * is reported. Birth date, age and other details are not required here.
     */
    private boolean isValid() {
        if (etFlightNo.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Enter Flight No", "");
            return false;
        }
        if (etAirlinesCompany.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Enter Airlines Company", "");
            return false;
        }
        if (etDateOfTravel.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Enter Date Of Travel", "");
            return false;
        }
        if (etFlightFrom.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Enter Flight From", "");
            return false;
        }
        if (etFlightTo.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Enter Flight To", "");
            return false;
        }
        if (etSumInsured.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Enter Sum Insured", "");
            return false;
        }
        // Location is checked by displayed text, not by id, so a field cleared by an earlier pick
        // must be chosen again.
        if (etOICLOfficeState.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Select State", "");
            return false;
        }
        if (etCity.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Select City", "");
            return false;
        }
        if (etBranch.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Select branch", "");
            return false;
        }
        // One message covers every assignee problem; it does not say which row or field failed.
        if (!isValidAssignee()) {
            supportFunction.showAlert("Enter all required field of Assignee Details", "");
            return false;
        }


        return true;
    }

    /**
     * Every row needs a non-null, non-empty name, relationship id and share percentage. Values are
     * not trimmed or parsed, so one space counts as filled. Returns true for an empty list.
     */
    private boolean isValidAssignee() {
        for (FlightCouponAssigneeDetailsDTOList assigneeDetail : dataList) {
            if (assigneeDetail.getName() == null || assigneeDetail.getName().isEmpty()  || assigneeDetail.getFlightCouponRelationshipId() == null || assigneeDetail.getFlightCouponRelationshipId().isEmpty() || assigneeDetail.getSharePerc() == null || assigneeDetail.getSharePerc().isEmpty()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Shows a popup list of the given labels; a click writes the label into editText, updates the
     * ids for its level, and dismisses the dialog.
     */
    private void dropDown(EditText editText, String from, ArrayList<String> stringArrayList) {
        dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.popup_list_item);
        RecyclerView rvItem;
        rvItem = dialog.findViewById(R.id.rv_item);
        rvItem.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        PopupListAdapter adapter = new PopupListAdapter(stringArrayList, new PopupListAdapter.ItemClick() {
            @Override
            public void onClick(int pos) {
                // The label comes from the list captured when the popup was built, while the id
                // below comes from the current DTO list field, both at the same position.
                editText.setText(stringArrayList.get(pos));
                if (from.equalsIgnoreCase("state")) {
                    // Picking a state clears the city id and the city and branch text, so both
                    // must be chosen again before isValid passes.
                    stateId = stateDTOArrayList.get(pos).getStateId();
                    cityId = "";
                    etCity.setText("");
                    etBranch.setText("");
                } else if (from.equalsIgnoreCase("city")) {
                    // Picking a city clears only the branch text; branchId keeps its old value
                    // until a branch is picked, though isValid still requires the branch text to
                    // be refilled.
                    cityId = cityDTOArrayList.get(pos).getCityId();
                    etBranch.setText("");
                } else if (from.equalsIgnoreCase("branch")) {
                    // Branch is the last level, so nothing downstream is reset.
                    branchId = branchDTOArrayList.get(pos).getOiclBranchId();
                }
                dialog.dismiss();
            }
        });
        rvItem.setAdapter(adapter);
        dialog.show();
    }

    /**
     * Parses the stored user details JSON and, for each of city, state and branch present on its
     * agent object, fills the text, stores the id and disables the field. A disabled view does not
     * deliver clicks, so these values cannot be changed from this screen.
     */
    private void loadDataLoggedInUser(String userDetails) {
        if (userDetails != null) {
            UserDetails details = new Gson().fromJson(userDetails, UserDetails.class);
            if (details.getAgentDTO() != null) {
                if (details.getAgentDTO().getCityDTO() != null) {
                    etCity.setEnabled(false);
                    etCity.setText(details.getAgentDTO().getCityDTO().getCityDescription());
                    // Setting cityId here lets the branch click pass its length check even when no
                    // city was picked by hand.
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
     * A new non-cancelable dialog is created on each call and replaces the stored reference, so
     * hideLoader can only close the latest one.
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
     * Safe to call when no loader was ever shown or it is already closed, thanks to the null and
     * isShowing checks.
     */
    private void hideLoader() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}

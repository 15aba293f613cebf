package com.rensalia.BuyNew.OverseasMediclaimPolicyFragment;

import android.app.AlertDialog;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.rensalia.BuyNew.SuperTopUPHealthPolicy.ItemPrimaryInsureddob;
import com.rensalia.DTO.GenderDTO;
import com.rensalia.DTO.OverseasMediclaimPolicyPlanCategoryDTO;
import com.rensalia.DTO.OverseasMediclaimPolicyPlanTypeDTO;
import com.rensalia.DTO.OverseasMediclaimPolicySumInsuredPlanDTO;
import com.rensalia.DTO.OverseasMediclaimPolicyTripTypeDTO;
import com.rensalia.DTO.OverseasMediclaimPurposeOfVisitDTO;
import com.rensalia.DTO.RelationshipDTO;
import com.rensalia.Database.DatabaseAccess;
import com.rensalia.R;
import com.rensalia.Utility.DateOfBirthPickerRange;
import com.rensalia.Utility.DatePickerDialogCustomMaxRangeDay;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.SupportFunctions;
import com.rensalia.Utility.Utility;
import com.rensalia.event.EventLogout;
import com.rensalia.module.all_user_details.CityDTO;
import com.rensalia.module.all_user_details.OiclBranchDTO;
import com.rensalia.module.all_user_details.StateDTO;
import com.rensalia.module.overseas_mediclaim_policy.OverseasMediclaimPolicyJourneyDetailDTOList;
import com.rensalia.module.overseas_mediclaim_policy.OverseasMediclaimPolicyModel;
import com.rensalia.restservice.RestInterface;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import dagger.android.AndroidInjection;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Overseas Mediclaim product screen: the traveller, the trip (type, plan category, plan, sum
 * insured, purpose, country, journey dates), the assignee and the issuing office, from the
 * overseasMediclaimPolicy lookups. Calculate Premium sends the proposal to
 * overseasMediclaimPolicy/calculatePremium/ and, on errorCode "0", opens
 * CalculatedPremiumOverseasMediclaimPolicyFragment with the reply under "overseasMediclaimDTO".
 */
public class OverseasMediclaimPolicyFragment extends Fragment implements View.OnClickListener {

    @Inject
    RestInterface restInterface;
    @Inject
    Preference preference;
    @Inject
    Utility utility;

    private EditText etName, etDateOfBirth, etGender, etPassportNo, etTripType, etPlanCategory, etPlanType, etSumInsured,
            etPurposeOfVisit, etCountryOfVisit, etJourneyStartDate, etJourneyEndDate, etPreExistingAilments,
            etAssigneeName, etAssigneeRelationship, etOICLOfficeState, etCity, etBranch;
    private TextView tvCalculatePremium;
    private ProgressDialog progressDialog;
    private SupportFunctions supportFunction;
    private final Gson gson = new GsonBuilder().serializeNulls().create();

    private ArrayList<StateDTO> stateDTOArrayList = new ArrayList<>();
    private ArrayList<CityDTO> cityDTOArrayList = new ArrayList<>();
    private ArrayList<OiclBranchDTO> branchDTOArrayList = new ArrayList<>();
    private String stateId = "", cityId = "", branchId = "", dob = "";
    private GenderDTO genderDTO;
    private OverseasMediclaimPolicyTripTypeDTO tripType;
    private OverseasMediclaimPolicyPlanCategoryDTO planCategory;
    private OverseasMediclaimPolicyPlanTypeDTO planType;
    private OverseasMediclaimPolicySumInsuredPlanDTO sumInsuredPlan;
    private OverseasMediclaimPurposeOfVisitDTO purposeOfVisit;
    private RelationshipDTO assigneeRelationship;
    private OverseasMediclaimPolicyModel overseasMediclaimPolicyModel = new OverseasMediclaimPolicyModel();

    /** Called with the index of the entry picked from a list dialog. */
    private interface OnPick {
        void picked(int position);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        return inflater.inflate(R.layout.fragment_overseas_mediclaim_policy, container, false);
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        supportFunction = new SupportFunctions(getActivity());
        etName = v.findViewById(R.id.etName);
        etDateOfBirth = v.findViewById(R.id.etDateOfBirth);
        etGender = v.findViewById(R.id.etGender);
        etPassportNo = v.findViewById(R.id.etPassportNo);
        etTripType = v.findViewById(R.id.etTripType);
        etPlanCategory = v.findViewById(R.id.etPlanCategory);
        etPlanType = v.findViewById(R.id.etPlanType);
        etSumInsured = v.findViewById(R.id.etSumInsured);
        etPurposeOfVisit = v.findViewById(R.id.etPurposeOfVisit);
        etCountryOfVisit = v.findViewById(R.id.etCountryOfVisit);
        etJourneyStartDate = v.findViewById(R.id.etJourneyStartDate);
        etJourneyEndDate = v.findViewById(R.id.etJourneyEndDate);
        etPreExistingAilments = v.findViewById(R.id.etPreExistingAilments);
        etAssigneeName = v.findViewById(R.id.etAssigneeName);
        etAssigneeRelationship = v.findViewById(R.id.etAssigneeRelationship);
        etOICLOfficeState = v.findViewById(R.id.etOICLOfficeState);
        etCity = v.findViewById(R.id.etCity);
        etBranch = v.findViewById(R.id.etBranch);
        tvCalculatePremium = v.findViewById(R.id.tvCalculatePremium);
        for (View view : new View[]{etDateOfBirth, etGender, etTripType, etPlanCategory, etPlanType, etSumInsured, etPurposeOfVisit,
                etJourneyStartDate, etJourneyEndDate, etAssigneeRelationship, etOICLOfficeState, etCity, etBranch, tvCalculatePremium}) {
            view.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.etDateOfBirth:
                new DateOfBirthPickerRange(getActivity(), etDateOfBirth, "back", 0, 85, new ItemPrimaryInsureddob() {
                    @Override
                    public void onprimarydob(String date) {
                        dob = date;
                    }
                }).show(getFragmentManager(), "datePicker");
                break;
            case R.id.etJourneyStartDate:
                new DatePickerDialogCustomMaxRangeDay(getActivity(), etJourneyStartDate, "back", 180, 180).show(getFragmentManager(), "datePicker");
                break;
            case R.id.etJourneyEndDate:
                new DatePickerDialogCustomMaxRangeDay(getActivity(), etJourneyEndDate, "back", 545, 545).show(getFragmentManager(), "datePicker");
                break;
            case R.id.etGender:
                lookup(restInterface.getGenderList(preference.getAuthorization()), new TypeToken<List<GenderDTO>>() {
                }.getType(), etGender, new Chosen<GenderDTO>() {
                    public String name(GenderDTO item) {
                        return item.getDescription();
                    }

                    public void chosen(GenderDTO item) {
                        genderDTO = item;
                    }
                });
                break;
            case R.id.etTripType:
                lookup(restInterface.getOMPTripTypeList(preference.getAuthorization()), new TypeToken<List<OverseasMediclaimPolicyTripTypeDTO>>() {
                }.getType(), etTripType, new Chosen<OverseasMediclaimPolicyTripTypeDTO>() {
                    public String name(OverseasMediclaimPolicyTripTypeDTO item) {
                        return item.getDescription();
                    }

                    public void chosen(OverseasMediclaimPolicyTripTypeDTO item) {
                        tripType = item;
                    }
                });
                break;
            case R.id.etPlanCategory:
                lookup(restInterface.getOMPPlanCategoryTypeList(preference.getAuthorization()), new TypeToken<List<OverseasMediclaimPolicyPlanCategoryDTO>>() {
                }.getType(), etPlanCategory, new Chosen<OverseasMediclaimPolicyPlanCategoryDTO>() {
                    public String name(OverseasMediclaimPolicyPlanCategoryDTO item) {
                        return item.getDescription();
                    }

                    public void chosen(OverseasMediclaimPolicyPlanCategoryDTO item) {
                        planCategory = item;
                        // Plan and sum insured belong to a category.
                        planType = null;
                        sumInsuredPlan = null;
                        etPlanType.setText("");
                        etSumInsured.setText("");
                    }
                });
                break;
            case R.id.etPlanType:
                lookup(restInterface.getOMPPlanList(preference.getAuthorization()), new TypeToken<List<OverseasMediclaimPolicyPlanTypeDTO>>() {
                }.getType(), etPlanType, new Chosen<OverseasMediclaimPolicyPlanTypeDTO>() {
                    public String name(OverseasMediclaimPolicyPlanTypeDTO item) {
                        return item.getDescription();
                    }

                    public void chosen(OverseasMediclaimPolicyPlanTypeDTO item) {
                        planType = item;
                    }
                });
                break;
            case R.id.etSumInsured:
                sumInsured();
                break;
            case R.id.etPurposeOfVisit:
                lookup(restInterface.getOMPPurposeofvisitTypeList(preference.getAuthorization()), new TypeToken<List<OverseasMediclaimPurposeOfVisitDTO>>() {
                }.getType(), etPurposeOfVisit, new Chosen<OverseasMediclaimPurposeOfVisitDTO>() {
                    public String name(OverseasMediclaimPurposeOfVisitDTO item) {
                        return item.getDescription();
                    }

                    public void chosen(OverseasMediclaimPurposeOfVisitDTO item) {
                        purposeOfVisit = item;
                    }
                });
                break;
            case R.id.etAssigneeRelationship:
                lookup(restInterface.getOverseasMediclaimAssigneeRelationshipList(preference.getAuthorization()), new TypeToken<List<RelationshipDTO>>() {
                }.getType(), etAssigneeRelationship, new Chosen<RelationshipDTO>() {
                    public String name(RelationshipDTO item) {
                        return item.getDescription();
                    }

                    public void chosen(RelationshipDTO item) {
                        assigneeRelationship = item;
                    }
                });
                break;
            case R.id.etOICLOfficeState:
                setState();
                break;
            case R.id.etCity:
                if (stateId.isEmpty()) {
                    supportFunction.showAlert("Please Select State", "Error");
                } else {
                    setCity();
                }
                break;
            case R.id.etBranch:
                if (cityId.isEmpty()) {
                    supportFunction.showAlert("Please Select City", "Error");
                } else {
                    setBranch();
                }
                break;
            case R.id.tvCalculatePremium:
                if (isValid()) {
                    getAllData();
                    calculatePremiums();
                }
                break;
        }
    }

    /** Sum insured options of the chosen plan category only. */
    private void sumInsured() {
        if (planCategory == null) {
            supportFunction.showAlert("Please Select Plan Category", "Error");
            return;
        }
        fetch(restInterface.getOMPSumInsuredTypeList(preference.getAuthorization()), new TypeToken<List<OverseasMediclaimPolicySumInsuredPlanDTO>>() {
        }.getType(), new Loaded<OverseasMediclaimPolicySumInsuredPlanDTO>() {
            @Override
            public void loaded(List<OverseasMediclaimPolicySumInsuredPlanDTO> list) {
                final ArrayList<OverseasMediclaimPolicySumInsuredPlanDTO> options = new ArrayList<>();
                ArrayList<String> names = new ArrayList<>();
                for (OverseasMediclaimPolicySumInsuredPlanDTO s : list) {
                    if (s.getplanCategory() == null || s.getplanCategory().equalsIgnoreCase(planCategory.getId())
                            || s.getplanCategory().equalsIgnoreCase(planCategory.getDescription())) {
                        options.add(s);
                        names.add(s.getDescription());
                    }
                }
                if (options.isEmpty()) {
                    // No option names the category: offer them all.
                    for (OverseasMediclaimPolicySumInsuredPlanDTO s : list) {
                        options.add(s);
                        names.add(s.getDescription());
                    }
                }
                pick(etSumInsured, names, new OnPick() {
                    @Override
                    public void picked(int position) {
                        sumInsuredPlan = options.get(position);
                    }
                });
            }
        });
    }

    private boolean isValid() {
        String message = null;
        if (etName.getText().toString().trim().isEmpty()) {
            message = "Please Enter Name";
        } else if (etDateOfBirth.getText().toString().trim().isEmpty()) {
            message = "Please Select Date Of Birth";
        } else if (genderDTO == null) {
            message = "Please Select Gender";
        } else if (etPassportNo.getText().toString().trim().isEmpty()) {
            message = "Please Enter Passport No";
        } else if (tripType == null) {
            message = "Please Select Trip Type";
        } else if (planCategory == null) {
            message = "Please Select Plan Category";
        } else if (planType == null) {
            message = "Please Select Plan";
        } else if (sumInsuredPlan == null) {
            message = "Please Select Sum Insured";
        } else if (purposeOfVisit == null) {
            message = "Please Select Purpose Of Visit";
        } else if (etCountryOfVisit.getText().toString().trim().isEmpty()) {
            message = "Please Enter Country Of Visit";
        } else if (tripDays() <= 0) {
            message = "Please Select Journey Start And End Dates";
        } else if (etAssigneeName.getText().toString().trim().isEmpty()) {
            message = "Please Enter Assignee Name";
        } else if (branchId.isEmpty()) {
            message = "Please Select Branch";
        }
        if (message != null) {
            supportFunction.showAlert(message, "Error");
            return false;
        }
        return true;
    }

    /** Days from journey start to journey end, both counted; 0 when a date is missing or reversed. */
    private long tripDays() {
        try {
            SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
            Date start = format.parse(etJourneyStartDate.getText().toString());
            Date end = format.parse(etJourneyEndDate.getText().toString());
            long days = TimeUnit.MILLISECONDS.toDays(end.getTime() - start.getTime()) + 1;
            return Math.max(days, 0);
        } catch (Exception e) {
            return 0;
        }
    }

    private void getAllData() {
        OverseasMediclaimPolicyJourneyDetailDTOList journey = new OverseasMediclaimPolicyJourneyDetailDTOList();
        journey.setSlno("1");
        journey.setName(etName.getText().toString().trim());
        journey.setDob(dob);
        journey.setSex(genderDTO);
        journey.setPassportNo(etPassportNo.getText().toString().trim());
        journey.setTripType(tripType);
        journey.setPlanCategory(planCategory);
        journey.setPlanType(planType);
        journey.setSumInsuredPlan(sumInsuredPlan);
        journey.setOverseasMediclaimPurposeOfVisitDTO(purposeOfVisit);
        journey.setCountryOfVisit(etCountryOfVisit.getText().toString().trim());
        journey.setJourneyStartDate(dateFormat(etJourneyStartDate.getText().toString()));
        journey.setJourneyEndDate(dateFormat(etJourneyEndDate.getText().toString()));
        journey.setDurationOfTrip(String.valueOf(tripDays()));
        journey.setPreExistingAilments(etPreExistingAilments.getText().toString().trim());
        journey.setAssigneeName(etAssigneeName.getText().toString().trim());
        journey.setAssigneeRelationship(assigneeRelationship);
        List<OverseasMediclaimPolicyJourneyDetailDTOList> journeys = new ArrayList<>();
        journeys.add(journey);

        OiclBranchDTO oiclBranchDTO = new OiclBranchDTO();
        oiclBranchDTO.setOiclBranchId(branchId);
        oiclBranchDTO.setDescription(etBranch.getText().toString().trim());
        overseasMediclaimPolicyModel.setOverseasMediclaimPolicyJourneyDetailDTOList(journeys);
        overseasMediclaimPolicyModel.setOiclBranchDTO(oiclBranchDTO);
    }

    /** "dd/MM/yyyy" to "yyyy-MM-dd"; null when the text does not parse. */
    private String dateFormat(String date) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new SimpleDateFormat("dd/MM/yyyy", Locale.US).parse(date));
        } catch (Exception e) {
            return null;
        }
    }

    private void calculatePremiums() {
        showLoader();
        restInterface.calculatePremiumOverseasMediclaim(preference.getAuthorization(), overseasMediclaimPolicyModel).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() == null) {
                    noResponse(response.code());
                    return;
                }
                try {
                    String json = response.body().string();
                    OverseasMediclaimPolicyModel reply = gson.fromJson(json, OverseasMediclaimPolicyModel.class);
                    if ("0".equalsIgnoreCase(reply.getErrorCode())) {
                        Fragment fragment = new CalculatedPremiumOverseasMediclaimPolicyFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("calculatePremiumResponse", json);
                        bundle.putString("overseasMediclaimDTO", json);
                        bundle.putString("policyName", "OverseasMediclaimPolicyFragment");
                        fragment.setArguments(bundle);
                        getFragmentManager().beginTransaction().add(R.id.frameLayout, fragment, "CalculatedPremiumOverseasMediclaimPolicyFragment").commit();
                    } else {
                        showError(reply.getErrorCode());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hideLoader();
            }
        });
    }

    /** Called with the lookup entry picked; also names an entry for the list. */
    private interface Chosen<T> {
        void chosen(T item);

        String name(T item);
    }

    /** Fetches a lookup, offers its names and hands on the entry picked. */
    private <T> void lookup(Call<ResponseBody> call, Type type, final EditText target, final Chosen<T> chosen) {
        fetch(call, type, new Loaded<T>() {
            @Override
            public void loaded(final List<T> list) {
                ArrayList<String> names = new ArrayList<>();
                for (T item : list) names.add(chosen.name(item));
                pick(target, names, new OnPick() {
                    @Override
                    public void picked(int position) {
                        chosen.chosen(list.get(position));
                    }
                });
            }
        });
    }

    private void setState() {
        fetch(restInterface.getStateList(preference.getAuthorization()), new TypeToken<List<StateDTO>>() {
        }.getType(), new Loaded<StateDTO>() {
            @Override
            public void loaded(List<StateDTO> list) {
                stateDTOArrayList = new ArrayList<>(list);
                ArrayList<String> names = new ArrayList<>();
                for (StateDTO s : list) names.add(s.getStateDescription());
                pick(etOICLOfficeState, names, new OnPick() {
                    @Override
                    public void picked(int position) {
                        stateId = stateDTOArrayList.get(position).getStateId();
                        cityId = "";
                        branchId = "";
                        etCity.setText("");
                        etBranch.setText("");
                    }
                });
            }
        });
    }

    private void setCity() {
        fetch(restInterface.getPolicyBuyedCityList(preference.getAuthorization(), stateId), new TypeToken<List<CityDTO>>() {
        }.getType(), new Loaded<CityDTO>() {
            @Override
            public void loaded(List<CityDTO> list) {
                cityDTOArrayList = new ArrayList<>(list);
                ArrayList<String> names = new ArrayList<>();
                for (CityDTO c : list) names.add(c.getCityDescription());
                pick(etCity, names, new OnPick() {
                    @Override
                    public void picked(int position) {
                        cityId = cityDTOArrayList.get(position).getCityId();
                        branchId = "";
                        etBranch.setText("");
                    }
                });
            }
        });
    }

    private void setBranch() {
        fetch(restInterface.getPolicyBuyedOiclBranchList(preference.getAuthorization(), cityId), new TypeToken<List<OiclBranchDTO>>() {
        }.getType(), new Loaded<OiclBranchDTO>() {
            @Override
            public void loaded(List<OiclBranchDTO> list) {
                branchDTOArrayList = new ArrayList<>(list);
                ArrayList<String> names = new ArrayList<>();
                for (OiclBranchDTO b : list) names.add(b.getDescription());
                pick(etBranch, names, new OnPick() {
                    @Override
                    public void picked(int position) {
                        branchId = branchDTOArrayList.get(position).getOiclBranchId();
                    }
                });
            }
        });
    }

    /** Called with a lookup list as parsed from the reply. */
    private interface Loaded<T> {
        void loaded(List<T> list);
    }

    private <T> void fetch(Call<ResponseBody> call, final Type type, final Loaded<T> loaded) {
        showLoader();
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() == null) {
                    noResponse(response.code());
                    return;
                }
                try {
                    List<T> list = gson.fromJson(response.body().string(), type);
                    if (list != null) {
                        loaded.loaded(list);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hideLoader();
            }
        });
    }

    private void pick(final EditText target, final ArrayList<String> names, final OnPick onPick) {
        // An entry without a name is listed as an empty line.
        for (int i = 0; i < names.size(); i++) {
            if (names.get(i) == null) {
                names.set(i, "");
            }
        }
        new AlertDialog.Builder(getActivity())
                .setItems(names.toArray(new String[0]), (dialog, which) -> {
                    target.setText(names.get(which));
                    if (onPick != null) {
                        onPick.picked(which);
                    }
                })
                .show();
    }

    private void noResponse(int code) {
        if (code == 401 || code == 403) {
            EventBus.getDefault().post(new EventLogout(true));
        } else {
            supportFunction.showAlert(getResources().getString(R.string.no_response_try_again), getResources().getString(R.string.error));
        }
    }

    private void showError(String errorCode) {
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(getActivity());
        databaseAccess.open();
        String message = databaseAccess.getErrorMessage1(errorCode);
        databaseAccess.close();
        supportFunction.showAlert(message, "Error !");
    }

    private void showLoader() {
        progressDialog = new ProgressDialog(getActivity(), R.style.StyledDialog);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("");
        progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
        progressDialog.show();
    }

    private void hideLoader() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}

package com.rensalia.BuyNew.IndividualMediclaim;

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
import com.rensalia.BuyNew.FlightCouponPolicyFragment.CalculatedPremiumFragment;
import com.rensalia.BuyNew.SuperTopUPHealthPolicy.ItemPrimaryInsureddob;
import com.rensalia.DTO.GenderDTO;
import com.rensalia.DTO.IndvMediclaimInsuredPersonsDTO;
import com.rensalia.DTO.OiclBranchDTO;
import com.rensalia.DTO.RelationshipDTO;
import com.rensalia.DTO.SumInsuredDTO;
import com.rensalia.Database.DatabaseAccess;
import com.rensalia.R;
import com.rensalia.Utility.DateOfBirthPickerRange;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.SupportFunctions;
import com.rensalia.event.EventLogout;
import com.rensalia.module.all_user_details.CityDTO;
import com.rensalia.module.all_user_details.StateDTO;
import com.rensalia.restservice.RestInterface;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import dagger.android.AndroidInjection;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Individual Mediclaim (new) product screen: the insured person, sum insured, nominee and the
 * issuing office. Calculate Premium sends the proposal to individualMediclaimPolicy/calculatePremium/
 * and, on errorCode "0", opens CalculatedPremiumFragment with the model (premium figures and
 * proposal number filled in from the reply) under "individualModel_new".
 */
public class IndividualMediclaimPolicy_New_Fragment extends Fragment implements View.OnClickListener {

    @Inject
    RestInterface restInterface;
    @Inject
    Preference preference;

    private EditText etInsuredName, etDateOfBirth, etGender, etSumInsured, etPreExistingAilments, etNomineeName,
            etNomineeRelationship, etStartDate, etEndDate, etOICLOfficeState, etCity, etBranch;
    private TextView tvCalculatePremium;
    private ProgressDialog progressDialog;
    private SupportFunctions supportFunction;
    private final Gson gson = new GsonBuilder().serializeNulls().create();

    private ArrayList<StateDTO> stateDTOArrayList = new ArrayList<>();
    private ArrayList<CityDTO> cityDTOArrayList = new ArrayList<>();
    private ArrayList<OiclBranchDTO> branchDTOArrayList = new ArrayList<>();
    private String stateId = "", cityId = "", branchId = "", genderId = "", relationshipId = "", dob = "";
    private IndividualMediclaimPolicyDTO_New individualMediclaimPolicyDTO_new = new IndividualMediclaimPolicyDTO_New();

    /** Called with the index of the entry picked from a list dialog. */
    private interface OnPick {
        void picked(int position);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        return inflater.inflate(R.layout.fragment_individual_mediclaim_policy_new, container, false);
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        supportFunction = new SupportFunctions(getActivity());
        etInsuredName = v.findViewById(R.id.etInsuredName);
        etDateOfBirth = v.findViewById(R.id.etDateOfBirth);
        etGender = v.findViewById(R.id.etGender);
        etSumInsured = v.findViewById(R.id.etSumInsured);
        etPreExistingAilments = v.findViewById(R.id.etPreExistingAilments);
        etNomineeName = v.findViewById(R.id.etNomineeName);
        etNomineeRelationship = v.findViewById(R.id.etNomineeRelationship);
        etStartDate = v.findViewById(R.id.etStartDate);
        etEndDate = v.findViewById(R.id.etEndDate);
        etOICLOfficeState = v.findViewById(R.id.etOICLOfficeState);
        etCity = v.findViewById(R.id.etCity);
        etBranch = v.findViewById(R.id.etBranch);
        tvCalculatePremium = v.findViewById(R.id.tvCalculatePremium);
        for (View view : new View[]{etDateOfBirth, etGender, etSumInsured, etNomineeRelationship, etOICLOfficeState, etCity, etBranch, tvCalculatePremium}) {
            view.setOnClickListener(this);
        }
        // The cover starts today and runs for one year.
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        Calendar calendar = Calendar.getInstance();
        etStartDate.setText(format.format(calendar.getTime()));
        calendar.add(Calendar.YEAR, 1);
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        etEndDate.setText(format.format(calendar.getTime()));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.etDateOfBirth:
                new DateOfBirthPickerRange(getActivity(), etDateOfBirth, "back", 0, 65, new ItemPrimaryInsureddob() {
                    @Override
                    public void onprimarydob(String date) {
                        dob = date;
                    }
                }).show(getFragmentManager(), "datePicker");
                break;
            case R.id.etGender:
                getGender();
                break;
            case R.id.etSumInsured:
                getSumInsured();
                break;
            case R.id.etNomineeRelationship:
                getRelationship();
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

    private boolean isValid() {
        String message = null;
        if (etInsuredName.getText().toString().trim().isEmpty()) {
            message = "Please Enter Name Of Insured";
        } else if (etDateOfBirth.getText().toString().trim().isEmpty()) {
            message = "Please Select Date Of Birth";
        } else if (etGender.getText().toString().trim().isEmpty()) {
            message = "Please Select Gender";
        } else if (etSumInsured.getText().toString().trim().isEmpty()) {
            message = "Please Select Sum Insured";
        } else if (etNomineeName.getText().toString().trim().isEmpty()) {
            message = "Please Enter Nominee Name";
        } else if (etNomineeRelationship.getText().toString().trim().isEmpty()) {
            message = "Please Select Nominee Relationship";
        } else if (branchId.isEmpty()) {
            message = "Please Select Branch";
        }
        if (message != null) {
            supportFunction.showAlert(message, "Error");
            return false;
        }
        return true;
    }

    private void getAllData() {
        GenderDTO genderDTO = new GenderDTO();
        genderDTO.setGenderId(genderId);
        genderDTO.setDescription(etGender.getText().toString().trim());
        RelationshipDTO relationshipDTO = new RelationshipDTO();
        relationshipDTO.setRelationshipId(relationshipId);
        relationshipDTO.setDescription(etNomineeRelationship.getText().toString().trim());

        IndvMediclaimInsuredPersonsDTO self = new IndvMediclaimInsuredPersonsDTO();
        self.setName(etInsuredName.getText().toString().trim());
        self.setDateOfBirth(dob);
        self.setGenderDTO(genderDTO);
        self.setAssigneeName(etNomineeName.getText().toString().trim());
        self.setRelationshipByAsRelationDTO(relationshipDTO);
        self.setPreExistingAilments(etPreExistingAilments.getText().toString().trim());

        SumInsuredDTO sumInsuredDTO = new SumInsuredDTO();
        sumInsuredDTO.setDescription(etSumInsured.getText().toString().trim());
        OiclBranchDTO oiclBranchDTO = new OiclBranchDTO();
        oiclBranchDTO.setOiclBranchId(branchId);
        oiclBranchDTO.setDescription(etBranch.getText().toString().trim());

        individualMediclaimPolicyDTO_new.setInsuredName(self.getName());
        individualMediclaimPolicyDTO_new.setIndvMedPersonSelf(self);
        individualMediclaimPolicyDTO_new.setHaveInsuredEntireFamily("N");
        individualMediclaimPolicyDTO_new.setWantTpaService("N");
        individualMediclaimPolicyDTO_new.setSumInsured(sumInsuredDTO.getDescription());
        individualMediclaimPolicyDTO_new.setSumInsuredDTO(sumInsuredDTO);
        individualMediclaimPolicyDTO_new.setOiclBranchDTO(oiclBranchDTO);
        individualMediclaimPolicyDTO_new.setStartDate(dateFormat(etStartDate.getText().toString()));
        individualMediclaimPolicyDTO_new.setEndDate(dateFormat(etEndDate.getText().toString()));
        individualMediclaimPolicyDTO_new.setSourceType(preference.getUserType());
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
        restInterface.calculatePremiumindividualMediclaimPolicy(preference.getAuthorization(), individualMediclaimPolicyDTO_new).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() == null) {
                    noResponse(response.code());
                    return;
                }
                try {
                    IndividualMediclaimPolicyDTO_New reply = gson.fromJson(response.body().string(), IndividualMediclaimPolicyDTO_New.class);
                    if ("0".equalsIgnoreCase(reply.getErrorCode())) {
                        individualMediclaimPolicyDTO_new.setPremiumWithoutServiceTax(reply.getPremiumWithoutServiceTax());
                        individualMediclaimPolicyDTO_new.setServiceTax(reply.getServiceTax());
                        individualMediclaimPolicyDTO_new.setAnnualPremium(reply.getAnnualPremium());
                        individualMediclaimPolicyDTO_new.setOutputProposalNumber(reply.getOutputProposalNumber());
                        Fragment fragment = new CalculatedPremiumFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("calculatePremiumResponse", gson.toJson(reply));
                        bundle.putString("individualModel_new", gson.toJson(individualMediclaimPolicyDTO_new));
                        bundle.putString("policyName", "IndividualMediclaimPolicyFragment_new");
                        fragment.setArguments(bundle);
                        getFragmentManager().beginTransaction().add(R.id.frameLayout, fragment, "CalculatedPremiumFragment").commit();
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

    private void getGender() {
        fetch(restInterface.getGenderList(preference.getAuthorization()), new TypeToken<List<GenderDTO>>() {
        }.getType(), new Loaded<GenderDTO>() {
            @Override
            public void loaded(final List<GenderDTO> list) {
                ArrayList<String> names = new ArrayList<>();
                for (GenderDTO g : list) names.add(g.getDescription());
                pick(etGender, names, new OnPick() {
                    @Override
                    public void picked(int position) {
                        genderId = list.get(position).getGenderId();
                    }
                });
            }
        });
    }

    private void getSumInsured() {
        fetch(restInterface.getSumInsuredList(preference.getAuthorization()), new TypeToken<List<SumInsuredDTO>>() {
        }.getType(), new Loaded<SumInsuredDTO>() {
            @Override
            public void loaded(List<SumInsuredDTO> list) {
                ArrayList<String> names = new ArrayList<>();
                for (SumInsuredDTO s : list) names.add(s.getDescription());
                pick(etSumInsured, names, null);
            }
        });
    }

    private void getRelationship() {
        fetch(restInterface.getAssigneeRelationList_individual(preference.getAuthorization()), new TypeToken<List<RelationshipDTO>>() {
        }.getType(), new Loaded<RelationshipDTO>() {
            @Override
            public void loaded(final List<RelationshipDTO> list) {
                ArrayList<String> names = new ArrayList<>();
                for (RelationshipDTO r : list) names.add(r.getDescription());
                pick(etNomineeRelationship, names, new OnPick() {
                    @Override
                    public void picked(int position) {
                        relationshipId = list.get(position).getRelationshipId();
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

package com.rensalia.BuyNew.CattleInsurancePolicy;

import android.app.AlertDialog;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.rensalia.BuyNew.FlightCouponPolicyFragment.CalculatedPremiumFragment;
import com.rensalia.DTO.OiclBranchDTO;
import com.rensalia.Database.DatabaseAccess;
import com.rensalia.R;
import com.rensalia.Utility.DatePickerDialogCustomMaxRangeDay;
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
 * Cattle insurance: the beneficiary and one row per animal (scheme, animal type, age, origin,
 * purpose, tag colour, ear tag, market value and sum insured, from the CattlePolicy lookups), then
 * the issuing office. Calculate Premium sends the proposal to CattlePolicy/calculatePremium and, on
 * errorCode "0", opens CalculatedPremiumFragment with the proposal (premium figures and proposal
 * number filled in from the reply) under "arogyaSanjeevniModel_cattle_new".
 */
public class CattleInsurancePolicyInsuredDetailsFragment extends Fragment implements View.OnClickListener {

    @Inject
    RestInterface restInterface;
    @Inject
    Preference preference;

    private EditText etNameOfBen, etBenfAddress, etScheme, etAnimalType, etSex, etBreed, etAgeYear, etAgeMonths, etOrigin,
            etPurpose, etColor, etTacColor, etEarTagNo, etDateOfPurchase, etMarketValue, etSumInsured,
            etStartDate, etEndDate, etOICLOfficeState, etCity, etBranch;
    private TextView tvAnimalsAdded, tvCalculatePremium;
    private Button btnAddAnimal;
    private ProgressDialog progressDialog;
    private SupportFunctions supportFunction;
    private final Gson gson = new GsonBuilder().serializeNulls().create();

    private ArrayList<StateDTO> stateDTOArrayList = new ArrayList<>();
    private ArrayList<CityDTO> cityDTOArrayList = new ArrayList<>();
    private ArrayList<OiclBranchDTO> branchDTOArrayList = new ArrayList<>();
    private String stateId = "", cityId = "", branchId = "";
    private Cattle_SchemeDTO scheme;
    private Animal_TypePumpDTO animalType;
    private Cattle_Age_year_DTO ageYear;
    private CattleInsurancePolicyOrigin_DTO origin;
    private CattleInsurancePolicyPurpose_DTO purpose;
    private CattletacColor_DTO tacColor;
    private ArrayList<CattleRiskDetailsDTOList_DTO> animals = new ArrayList<>();
    private CattleInsurancePolicy_DTO cattleInsurancePolicy_dto = new CattleInsurancePolicy_DTO();

    /** Called with the index of the entry picked from a list dialog. */
    private interface OnPick {
        void picked(int position);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        return inflater.inflate(R.layout.fragment_cattle_insurance_insured_details, container, false);
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        supportFunction = new SupportFunctions(getActivity());
        etNameOfBen = v.findViewById(R.id.etNameOfBen);
        etBenfAddress = v.findViewById(R.id.etBenfAddress);
        etScheme = v.findViewById(R.id.etScheme);
        etAnimalType = v.findViewById(R.id.etAnimalType);
        etSex = v.findViewById(R.id.etSex);
        etBreed = v.findViewById(R.id.etBreed);
        etAgeYear = v.findViewById(R.id.etAgeYear);
        etAgeMonths = v.findViewById(R.id.etAgeMonths);
        etOrigin = v.findViewById(R.id.etOrigin);
        etPurpose = v.findViewById(R.id.etPurpose);
        etColor = v.findViewById(R.id.etColor);
        etTacColor = v.findViewById(R.id.etTacColor);
        etEarTagNo = v.findViewById(R.id.etEarTagNo);
        etDateOfPurchase = v.findViewById(R.id.etDateOfPurchase);
        etMarketValue = v.findViewById(R.id.etMarketValue);
        etSumInsured = v.findViewById(R.id.etSumInsured);
        etStartDate = v.findViewById(R.id.etStartDate);
        etEndDate = v.findViewById(R.id.etEndDate);
        etOICLOfficeState = v.findViewById(R.id.etOICLOfficeState);
        etCity = v.findViewById(R.id.etCity);
        etBranch = v.findViewById(R.id.etBranch);
        tvAnimalsAdded = v.findViewById(R.id.tvAnimalsAdded);
        btnAddAnimal = v.findViewById(R.id.btnAddAnimal);
        tvCalculatePremium = v.findViewById(R.id.tvCalculatePremium);
        for (View view : new View[]{etScheme, etAnimalType, etSex, etAgeYear, etOrigin, etPurpose, etTacColor, etDateOfPurchase,
                etOICLOfficeState, etCity, etBranch, btnAddAnimal, tvCalculatePremium}) {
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
            case R.id.etScheme:
                lookup(restInterface.getCattleInsurancePolicyScheme(preference.getAuthorization()), new TypeToken<List<Cattle_SchemeDTO>>() {
                }.getType(), etScheme, new Chosen<Cattle_SchemeDTO>() {
                    public String name(Cattle_SchemeDTO item) {
                        return item.getDescription();
                    }

                    public void chosen(Cattle_SchemeDTO item) {
                        scheme = item;
                    }
                });
                break;
            case R.id.etAnimalType:
                lookup(restInterface.getCattleInsurancePolicyAnimalType(preference.getAuthorization()), new TypeToken<List<Animal_TypePumpDTO>>() {
                }.getType(), etAnimalType, new Chosen<Animal_TypePumpDTO>() {
                    public String name(Animal_TypePumpDTO item) {
                        return item.getDescription();
                    }

                    public void chosen(Animal_TypePumpDTO item) {
                        animalType = item;
                        // The age list depends on the animal type.
                        ageYear = null;
                        etAgeYear.setText("");
                    }
                });
                break;
            case R.id.etAgeYear:
                if (animalType == null) {
                    supportFunction.showAlert("Please Select Animal Type", "Error");
                    break;
                }
                lookup(restInterface.getCattleInsurancePolicyAgeYear(preference.getAuthorization(), animalType.getId()), new TypeToken<List<Cattle_Age_year_DTO>>() {
                }.getType(), etAgeYear, new Chosen<Cattle_Age_year_DTO>() {
                    public String name(Cattle_Age_year_DTO item) {
                        return item.getDescription();
                    }

                    public void chosen(Cattle_Age_year_DTO item) {
                        ageYear = item;
                    }
                });
                break;
            case R.id.etOrigin:
                lookup(restInterface.getCattleInsurancePolicyOrigin(preference.getAuthorization()), new TypeToken<List<CattleInsurancePolicyOrigin_DTO>>() {
                }.getType(), etOrigin, new Chosen<CattleInsurancePolicyOrigin_DTO>() {
                    public String name(CattleInsurancePolicyOrigin_DTO item) {
                        return item.getDescription();
                    }

                    public void chosen(CattleInsurancePolicyOrigin_DTO item) {
                        origin = item;
                    }
                });
                break;
            case R.id.etPurpose:
                lookup(restInterface.getCattleInsurancePolicyPurpose(preference.getAuthorization()), new TypeToken<List<CattleInsurancePolicyPurpose_DTO>>() {
                }.getType(), etPurpose, new Chosen<CattleInsurancePolicyPurpose_DTO>() {
                    public String name(CattleInsurancePolicyPurpose_DTO item) {
                        return item.getDescription();
                    }

                    public void chosen(CattleInsurancePolicyPurpose_DTO item) {
                        purpose = item;
                    }
                });
                break;
            case R.id.etTacColor:
                lookup(restInterface.getCattleInsurancePolicyTacColor(preference.getAuthorization()), new TypeToken<List<CattletacColor_DTO>>() {
                }.getType(), etTacColor, new Chosen<CattletacColor_DTO>() {
                    public String name(CattletacColor_DTO item) {
                        return item.getDescription();
                    }

                    public void chosen(CattletacColor_DTO item) {
                        tacColor = item;
                    }
                });
                break;
            case R.id.etSex:
                ArrayList<String> sexes = new ArrayList<>();
                sexes.add("Male");
                sexes.add("Female");
                pick(etSex, sexes, null);
                break;
            case R.id.etDateOfPurchase:
                new DatePickerDialogCustomMaxRangeDay(getActivity(), etDateOfPurchase, "back", 0, 3650).show(getFragmentManager(), "datePicker");
                break;
            case R.id.btnAddAnimal:
                addAnimal();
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

    /** Checks the animal form, adds it as a risk row and clears the animal fields. */
    private boolean addAnimal() {
        String message = null;
        if (scheme == null) {
            message = "Please Select Scheme";
        } else if (animalType == null) {
            message = "Please Select Animal Type";
        } else if (etSex.getText().toString().trim().isEmpty()) {
            message = "Please Select Sex";
        } else if (ageYear == null) {
            message = "Please Select Age";
        } else if (etEarTagNo.getText().toString().trim().isEmpty()) {
            message = "Please Enter Ear Tag No";
        } else if (etSumInsured.getText().toString().trim().isEmpty()) {
            message = "Please Enter Sum Insured";
        }
        if (message != null) {
            supportFunction.showAlert(message, "Error");
            return false;
        }
        CattleRiskDetailsDTOList_DTO risk = new CattleRiskDetailsDTOList_DTO();
        risk.setSerialNo(String.valueOf(animals.size() + 1));
        risk.setNameOfBen(etNameOfBen.getText().toString().trim());
        risk.setBenfAddress(etBenfAddress.getText().toString().trim());
        risk.setScheme(scheme);
        risk.setAnimalType(animalType);
        risk.setSex(etSex.getText().toString().trim());
        risk.setBreed(etBreed.getText().toString().trim());
        risk.setaYear(ageYear);
        risk.setaMonths(etAgeMonths.getText().toString().trim());
        risk.setOrigin(origin);
        risk.setPurpose(purpose);
        risk.setColor(etColor.getText().toString().trim());
        risk.setTacColor(tacColor);
        risk.setEarTagNo(etEarTagNo.getText().toString().trim());
        risk.setDateOfPurchase(dateFormat(etDateOfPurchase.getText().toString()));
        risk.setMarketValue(etMarketValue.getText().toString().trim());
        risk.setSumInsured(etSumInsured.getText().toString().trim());
        risk.setPidCover("N");
        risk.setTransitCover("N");
        animals.add(risk);
        tvAnimalsAdded.setText("Animals added: " + animals.size());
        for (EditText field : new EditText[]{etScheme, etAnimalType, etSex, etBreed, etAgeYear, etAgeMonths, etOrigin, etPurpose,
                etColor, etTacColor, etEarTagNo, etDateOfPurchase, etMarketValue, etSumInsured}) {
            field.setText("");
        }
        scheme = null;
        animalType = null;
        ageYear = null;
        origin = null;
        purpose = null;
        tacColor = null;
        return true;
    }

    private boolean isValid() {
        String message = null;
        if (etNameOfBen.getText().toString().trim().isEmpty()) {
            message = "Please Enter Name Of Beneficiary";
        } else if (animals.isEmpty() && etEarTagNo.getText().toString().trim().isEmpty()) {
            message = "Please Add At Least One Animal";
        } else if (branchId.isEmpty()) {
            message = "Please Select Branch";
        }
        if (message != null) {
            supportFunction.showAlert(message, "Error");
            return false;
        }
        // An animal still in the form is added as the last row.
        return etEarTagNo.getText().toString().trim().isEmpty() || addAnimal();
    }

    private void getAllData() {
        long sumInsured = 0;
        for (CattleRiskDetailsDTOList_DTO risk : animals) {
            try {
                sumInsured += Long.parseLong(risk.getSumInsured());
            } catch (NumberFormatException ignored) {
                // a sum insured that is not a whole number is sent as typed on its row only
            }
        }
        OiclBranchDTO oiclBranchDTO = new OiclBranchDTO();
        oiclBranchDTO.setOiclBranchId(branchId);
        oiclBranchDTO.setDescription(etBranch.getText().toString().trim());
        cattleInsurancePolicy_dto.setInsuredName(etNameOfBen.getText().toString().trim());
        cattleInsurancePolicy_dto.setCattleRiskDetailsDTOList(animals);
        cattleInsurancePolicy_dto.setSumInsured(String.valueOf(sumInsured));
        cattleInsurancePolicy_dto.setOiclBranchDTO(oiclBranchDTO);
        cattleInsurancePolicy_dto.setStartDate(dateFormat(etStartDate.getText().toString()));
        cattleInsurancePolicy_dto.setEndDate(dateFormat(etEndDate.getText().toString()));
        cattleInsurancePolicy_dto.setSourceType(preference.getUserType());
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
        restInterface.calculatePremiumCattlePolicyPolicy(preference.getAuthorization(), cattleInsurancePolicy_dto).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() == null) {
                    noResponse(response.code());
                    return;
                }
                try {
                    CattleInsurancePolicy_DTO reply = gson.fromJson(response.body().string(), CattleInsurancePolicy_DTO.class);
                    if ("0".equalsIgnoreCase(reply.getErrorCode())) {
                        cattleInsurancePolicy_dto.setPremium(reply.getPremium());
                        cattleInsurancePolicy_dto.setServiceTax(reply.getServiceTax());
                        cattleInsurancePolicy_dto.setTotalPremium(reply.getTotalPremium());
                        cattleInsurancePolicy_dto.setProposalNumber(reply.getProposalNumber());
                        cattleInsurancePolicy_dto.setInliasPolicySystemId(reply.getInliasPolicySystemId());
                        Fragment fragment = new CalculatedPremiumFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("calculatePremiumResponse", gson.toJson(reply));
                        bundle.putString("arogyaSanjeevniModel_cattle_new", gson.toJson(cattleInsurancePolicy_dto));
                        bundle.putString("policyName", "CattleInsurancePolicyInsuredDetailsFragment");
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

    /** Called with the lookup entry picked; also names an entry for the list. */
    private interface Chosen<T> {
        void chosen(T item);

        String name(T item);
    }

    /** Fetches a code/description lookup, offers its descriptions and hands on the entry picked. */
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

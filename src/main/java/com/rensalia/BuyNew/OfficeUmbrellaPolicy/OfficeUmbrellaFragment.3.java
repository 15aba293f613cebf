package com.rensalia.BuyNew.OfficeUmbrellaPolicy;

import android.app.Dialog;
import android.app.Fragment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.rensalia.Adapters.PopupListAdapter;
import com.rensalia.R;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.SupportFunctions;
import com.rensalia.event.EventLogout;
import com.rensalia.module.all_user_details.CityDTO;
import com.rensalia.module.all_user_details.OiclBranchDTO;
import com.rensalia.module.all_user_details.StateDTO;
import com.rensalia.module.all_user_details.UserDetails;
import com.rensalia.module.office_umbrella_policy.BreakdownOfOfficeAppliances;
import com.rensalia.module.office_umbrella_policy.DamageToEquipment;
import com.rensalia.module.office_umbrella_policy.EQZone;
import com.rensalia.module.office_umbrella_policy.Occupency;
import com.rensalia.module.office_umbrella_policy.OccupiedList;
import com.rensalia.module.office_umbrella_policy.OwnershipPremisesList;
import com.rensalia.module.office_umbrella_policy.PersonalAccident;
import com.rensalia.module.office_umbrella_policy.WorkmensCompensation;
import com.rensalia.module.office_umbrella_policy.XBaggage;
import com.rensalia.restservice.RestInterface;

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
 * Form screen for the office umbrella policy. It has state, city and branch pickers, list pickers
 * for the policy fields, and coverage checkboxes that each show a section of child rows.
 */
public class OfficeUmbrellaFragment extends Fragment implements View.OnClickListener {

    /**
     * These are static, so the last picked description outlives this fragment instance and is
     * shared by every instance. They change only when an item is picked in dropDown.
     */
    public static String eqZoneName = "";
    public static String occupancyName = "";
    public static String occupiedListName = "";
    public static String ownershipPremisesListname = "";

    @Inject
    RestInterface restInterface;
    @Inject
    Preference preference;

    private TextInputEditText etBranch;
    private TextInputEditText etCity;
    private TextInputEditText etOICLOfficeState;

    private Dialog dialog;

    private SupportFunctions supportFunction;
    // Number of coverage checkboxes currently selected
    private int selectedField;

    private ArrayList<StateDTO> stateDTOArrayList;
    private ArrayList<CityDTO> cityDTOArrayList;
    private ArrayList<OiclBranchDTO> branchDTOArrayList;
    private ArrayList<OccupiedList> occupiedListArrayList;
    private ArrayList<OwnershipPremisesList> ownershipPremisesListArrayList;
    private ArrayList<EQZone> eQZoneArrayListArrayList;
    private ArrayList<Occupency> occupancyListArrayList;
    private CityDTO cityDTO;

    private OiclBranchDTO branchDTO;
    private String stateId;
    private String cityId; //City ID
    private String branchId; // Branch ID
    private String occupiedListId;
    private String ownershipPremisesListId;
    private String occupancyId;
    private String eqZoneId;

    private Gson gson;

    /**
     * A null user string leaves every field editable and empty. State, city and branch are each
     * locked and filled only when the saved agent has that part. A missing part leaves its field
     * free for manual selection.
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
     * Turns the loaded list for the given key into labels and opens the picker. A list that is not
     * yet loaded throws inside the loop and is caught below, so no dialog opens. An unknown key
     * does nothing.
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
     * The branch list is fetched for the current cityId, so a city must be set first, either from
     * the agent profile or from the city picker. This request shows no loader.
     */
    private void setBranch(EditText editText) {
        restInterface.getPolicyBuyedOiclBranchList(preference.getAuthorization(), cityId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Retrofit leaves body() null for non-2xx responses, so the else branch is the
                // error path. 401 and 403 log the user out, and any other code shows a retry
                // alert.
                if (response.body() != null) {
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    Type type = new TypeToken<List<OiclBranchDTO>>() {
                    }.getType();
                    try {
                        // A response body can be read only once, so the raw JSON is consumed right
                        // here. A second string() call would fail.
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
     * The city list is fetched for the current stateId, so a state must be set first.
     */
    private void setCity(EditText editText) {
        showLoader();
        restInterface.getPolicyBuyedCityList(preference.getAuthorization(), stateId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The loader is hidden before the body is checked, so it closes on success and on
                // error codes alike. onFailure hides it for transport errors.
                hideLoader();
                if (response.body() != null) {
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    Type type = new TypeToken<List<CityDTO>>() {
                    }.getType();
                    try {
                        // This replaces the whole city list, and the picker then opens on the
                        // fresh list.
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
     * Loads all states. Unlike city and branch, this needs no prior selection.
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
     * Builds a new dialog on every call and keeps it in the field that the item click later
     * dismisses.
     */
    private void dropDown(EditText editText, String fromWhere, ArrayList<String> stringArrayList) {
        dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.popup_list_item);
        RecyclerView rvItem = dialog.findViewById(R.id.rv_item);
        rvItem.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // pos indexes both the label list and the matching DTO list, so showDropdown must build
        // labels in the same order as the DTO list it reads. Filtering or sorting the labels alone
        // would pair a label with the wrong ID.
        rvItem.setAdapter(new PopupListAdapter(stringArrayList, new PopupListAdapter.ItemClick() {
            @Override
            public void onClick(int pos) {
                // The picked label is shown first, and then the matching ID, plus the description
                // for the static fields, is stored by key.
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

                // equalsIgnoreCase means this still matches the "occupiedList" key that
                // showDropdown passes in. Every key here is compared without regard to case.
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

                // The dialog closes only after an item is picked. Closing it any other way leaves
                // the earlier selection unchanged.
                dialog.dismiss();
            }
        }));
        dialog.show();
    }

    LinearLayout llWorkmensCompensationClild;
    LinearLayout llXBaggageClild;
    LinearLayout llBreakdownOfOfficeAppliancesClild;
    LinearLayout llPersonalAccidentClild;
    LinearLayout llDamageToEquipmentClild;

    CheckBox cbWorkmensCompensation, cbXBaggage, cbBreakdownOfOfficeAppliances, cbPersonalAccident, cbDamageToEquipment;

    /**
     * These per-coverage lists are static and shared across instances. Each one is emptied every
     * time its checkbox changes state.
     */
    public static ArrayList<DamageToEquipment> dataListDamageToEquipment = new ArrayList<>();

    public static ArrayList<PersonalAccident> dataListPersonalAccident = new ArrayList<>();

    public static ArrayList<BreakdownOfOfficeAppliances> dataListBreakdownOfOfficeAppliances = new ArrayList<>();

    public static ArrayList<XBaggage> dataListXBaggage = new ArrayList<>();

    public static ArrayList<WorkmensCompensation> dataListWorkmensCompensation = new ArrayList<>();

    /**
     * Keeps the visibility of the workmen's compensation section, its list and selectedField in
     * step with the checkbox. The four methods below follow the same pattern for their own
     * coverage.
     */
    private void checkWorkmensCompensation() {
        cbWorkmensCompensation.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The listener runs once per state change, so this counter stays accurate only
                // while checking adds one and unchecking subtracts one. A setChecked call that
                // changes the state also goes through here.
                if (b) {
                    llWorkmensCompensationClild.setVisibility(View.VISIBLE);
                    // The shared list is emptied before the child section is built, so entries
                    // from an earlier check don't carry over.
                    dataListWorkmensCompensation.clear();
                    viewWorkmensCompensationChild(true);
                    selectedField = selectedField + 1;
                } else {
                    // Unchecking hides the section and empties its list, so a deselected coverage
                    // leaves no entries behind.
                    llWorkmensCompensationClild.setVisibility(View.GONE);
                    dataListWorkmensCompensation.clear();
                    selectedField = selectedField - 1;
                }
            }
        });
    }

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

}

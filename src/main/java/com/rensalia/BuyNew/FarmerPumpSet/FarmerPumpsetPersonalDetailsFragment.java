/*
 * Collects a pump-set buyer's address by letting them pick a state, city and pincode from server
 * lists shown in popups. Tapping a field calls setState, setCity or setPinCode, which fetch with
 * the Preference authorization, replace the matching DTO list and pass it to showDropdown.
 * showDropdown turns the list into strings, and dropDown shows them and maps the tapped position
 * back into the same DTO list. stateId and cityId chain the picks: cities are fetched only after a
 * state is picked, pincodes only after a city, and a new pick clears what lies below it.
 */
package com.rensalia.BuyNew.FarmerPumpSet;

import android.app.Dialog;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.rensalia.Adapters.PopupListAdapter;
import com.rensalia.Database.DatabaseAccess;
import com.rensalia.R;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.SupportFunctions;
import com.rensalia.event.EventLogout;
import com.rensalia.module.all_user_details.CityDTO;
import com.rensalia.module.all_user_details.OiclBranchDTO;
import com.rensalia.module.all_user_details.PincodeDTO;
import com.rensalia.module.all_user_details.StateDTO;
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

public class FarmerPumpsetPersonalDetailsFragment extends Fragment implements View.OnClickListener {
    /**
     * Set by FarmerPumpsetPersonalDetailsFragment_MembersInjector, which writes this
     * package-private field directly; every list request in this class goes through it.
     */
    @Inject
    RestInterface restInterface;
    /**
     * Supplies the authorization value that is sent with each list request.
     */
    @Inject
    Preference preference;

    private DatabaseAccess databaseAccess;

    private Gson gson = new GsonBuilder().serializeNulls().create();

    private SupportFunctions supportFunction;

    private ProgressDialog progressDialog;

    /**
     * Each list is replaced whole by the latest response and keeps the server's order, because
     * dropDown indexes into it with the position tapped in the popup.
     */
    private ArrayList<OiclBranchDTO> branchDTOArrayList = new ArrayList<>();
    private ArrayList<StateDTO> stateDTOArrayList = new ArrayList<>();
    private ArrayList<CityDTO> cityDTOArrayList = new ArrayList<>();
    private ArrayList<PincodeDTO> pincodeDTOArrayList = new ArrayList<>();

    /**
     * Empty until a state is picked in dropDown; onClick sends no city request while it is empty.
     */
    private String stateId = "";
    /**
     * Empty until a city is picked, and reset to empty when a new state is picked, so the pincode
     * field stays inert until a city under the current state is chosen.
     */
    private String cityId = "";

    private EditText etState, etCity, etPinCode;

    private CheckBox cbRegisteredPortalUser;

    /**
     * Holds the most recent popup; each dropDown call overwrites it so that the item click can
     * dismiss its own dialog.
     */
    private Dialog dialog;

    public FarmerPumpsetPersonalDetailsFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Fills restInterface and preference before the view exists, so no click can reach a
        // request while those fields are unset.
        AndroidInjection.inject(this);
        return inflater.inflate(R.layout.fragment_farmer_pumpset_personal_details, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init runs here and not in onCreateView because it looks views up in the inflated layout
        // passed in.
        init(view);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        // A tap on city or pincode with no id picked above it does nothing. For example, tapping
        // city while stateId is still empty sends no request and opens no popup.
        switch (v.getId()) {
            case R.id.etState:

                setState("state", etState);

                break;
            case R.id.etCity:
                if (stateId.length() > 0)
                    setCity("city", etCity);

                break;
            case R.id.etPinCode:
                if (cityId.length() > 0)
                    setPinCode("pincode", etPinCode);

                break;
        }
    }

    private void init(View view) {
        databaseAccess = DatabaseAccess.getInstance(getActivity());

        supportFunction = new SupportFunctions(getActivity());

        cbRegisteredPortalUser = view.findViewById(R.id.cb_registered_portal_user);

        etState = view.findViewById(R.id.etState);
        etCity = view.findViewById(R.id.etCity);
        etPinCode = view.findViewById(R.id.etPinCode);

        etState.setOnClickListener(this);
        etCity.setOnClickListener(this);
        etPinCode.setOnClickListener(this);
    }

    private void setBranch(final EditText view) {
        // Fetches the branch list for the current cityId without showing a loader; the reply
        // replaces branchDTOArrayList and is handled like the other lists.
        restInterface
                .getPolicyBuyedOiclBranchList(preference.getAuthorization(), cityId)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                        // Retrofit fills body() only for 2xx replies, so a null body means an
                        // error status, which is checked next for a 401 or 403.
                        if (response.body() != null) {
                            Gson gson = new GsonBuilder().serializeNulls().create();
                            Type type = new TypeToken<List<OiclBranchDTO>>() {
                            }.getType();
                            try {
                                // string() reads the whole body once; if reading fails, the stack
                                // trace is printed and no popup appears.
                                branchDTOArrayList = gson.fromJson(response.body().string(), type);
                                showDropdown(view, "branch");
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } else if (response.code() == 401 || response.code() == 403) {
                            // Logout handling is left to whatever subscribes to EventLogout on the
                            // default bus.
                            EventBus.getDefault().post(new EventLogout(true));
                        } else {
                            // Any other status without a body, such as 500, shows a generic retry
                            // alert.
                            supportFunction.showAlert(getResources().getString(R.string.no_response_try_again), "");
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                    }
                });
    }

    private void setState(final String from, final EditText view) {
        // The user cannot cancel the loader, so both onResponse and onFailure hide it; without
        // that it would stay on screen.
        showLoader();
        restInterface
                .getStateList(preference.getAuthorization())
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                        hideLoader();
                        if (response.body() != null) {
                            Gson gson = new GsonBuilder().serializeNulls().create();
                            Type type = new TypeToken<List<StateDTO>>() {
                            }.getType();
                            try {
                                // from is "state" on this path, so showDropdown builds the state
                                // names from this fresh list.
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
                    public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                        hideLoader();
                    }
                });
    }

    private void setCity(final String from, final EditText view) {
        showLoader();
        restInterface
                .getCityList(preference.getAuthorization(), stateId)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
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
                    public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                        hideLoader();
                    }
                });
    }

    private void setPinCode(final String from, final EditText view) {
        // Unlike setState and setCity, this shows no loader while the pincode list loads.
        restInterface
                .getPinCodeList(preference.getAuthorization(), cityId)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                        if (response.body() != null) {
                            Gson gson = new GsonBuilder().serializeNulls().create();
                            Type type = new TypeToken<List<PincodeDTO>>() {
                            }.getType();
                            try {
                                pincodeDTOArrayList = gson.fromJson(response.body().string(), type);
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
                    public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                    }
                });
    }

    /**
     * Maps the DTO list chosen by from to display strings in the same order, so popup position i
     * names DTO i. For example, states [A, B] give ["A", "B"], and tapping position 1 later reads
     * the id of B. Any from value other than the three handled here shows nothing.
     */
    private void showDropdown(EditText view, String from) {

        try {

            if (from.equalsIgnoreCase("state")) {

                ArrayList<String> stringArrayList = new ArrayList<String>();

                for (StateDTO stateDTO : stateDTOArrayList) {
                    stringArrayList.add(stateDTO.getStateDescription());
                }
                dropDown(view, "state", stringArrayList);
            } else if (from.equalsIgnoreCase("city")) {

                ArrayList<String> stringArrayList = new ArrayList<String>();
                for (CityDTO cityDTO : cityDTOArrayList) {
                    stringArrayList.add(cityDTO.getCityDescription());
                }
                dropDown(view, "city", stringArrayList);
            } else if (from.equalsIgnoreCase("pincode")) {

                ArrayList<String> stringArrayList = new ArrayList<String>();
                for (PincodeDTO pincodeDTO : pincodeDTOArrayList) {
                    stringArrayList.add(pincodeDTO.getPincode());
                }
                dropDown(view, "pincode", stringArrayList);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Builds a new Dialog on every call and keeps it in dialog. The click listener captures from
     * and the string list, so one adapter type serves states, cities and pincodes.
     */
    private void dropDown(final EditText view, final String from,
                          final ArrayList<String> stringArrayList) {

        dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.popup_list_item);

        RecyclerView rcvItem = dialog.findViewById(R.id.rv_item);
        rcvItem.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rcvItem.setAdapter(new PopupListAdapter(stringArrayList, new PopupListAdapter.ItemClick() {
            @Override
            public void onClick(int position) {

                // The tapped text goes into whichever field opened the popup.
                view.setText(stringArrayList.get(position));

                // A new state makes the city and pincode below it stale, so their text and the
                // city id are cleared. A new city clears only the pincode.
                if (from.equalsIgnoreCase("state")) {
                    stateId = stateDTOArrayList.get(position).getStateId();
                    cityId = "";
                    etCity.setText("");
                    etPinCode.setText("");
                } else if (from.equalsIgnoreCase("city")) {
                    cityId = cityDTOArrayList.get(position).getCityId();
                    etPinCode.setText("");
                } else if (from.equalsIgnoreCase("occupation")) {

                } else if (from.equalsIgnoreCase("address_type")) {

                }

                // The popup is dismissed after every pick; a pincode pick sets only the field text
                // and changes no id.
                dialog.dismiss();

            }
        }));

        dialog.show();
    }

    private void showLoader() {
        // Builds a new dialog on each call. It ignores back presses and outside touches, so only
        // hideLoader closes it.
        progressDialog = new ProgressDialog(getActivity(), R.style.StyledDialog);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("");
        // The message is empty, so only the spinner drawable is shown.
        progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
        progressDialog.show();
    }

    private void hideLoader() {
        // Does nothing if no loader was ever created or if it is already closed.
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }
}

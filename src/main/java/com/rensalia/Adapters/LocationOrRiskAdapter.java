/*
 * Shows one editable card per burglary-risk location and writes every edit straight back into the
 * list the caller passed in. Text fields save on each change, the Yes radios save "1" or "0", and
 * the remove button hands its position to the caller's OnClickView. The state, city, pincode and
 * occupied-as fields each fetch a lookup list through RestInterface. The list is parsed with Gson
 * into an adapter-wide field and shown in a dialog, and the picked entry is copied into the row's
 * DTO. The lookups chain in order: city needs the row's stored state id, and pincode needs its
 * city id. A 401 or 403 reply posts EventLogout, and any other reply without a body shows a retry
 * alert.
 */
package com.rensalia.Adapters;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.rensalia.R;
import com.rensalia.ServerCommunication.ServerLinkCommunication;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.SupportFunctions;
import com.rensalia.event.EventLogout;
import com.rensalia.module.all_user_details.CityDTO;
import com.rensalia.module.all_user_details.PincodeDTO;
import com.rensalia.module.all_user_details.StateDTO;
import com.rensalia.module.buglary_policy.BurglaryRiskDetailsDTOList;
import com.rensalia.module.buglary_policy.LocationCityDTO;
import com.rensalia.module.buglary_policy.LocationOccupiedDTO;
import com.rensalia.module.buglary_policy.LocationPincodeDTO;
import com.rensalia.module.buglary_policy.LocationStateDTO;
import com.rensalia.restservice.RestInterface;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LocationOrRiskAdapter extends RecyclerView.Adapter<LocationOrRiskAdapter.ViewHolder> {
    /**
     * Issues the lookup requests; each call gets the authorization value read from preference.
     */
    RestInterface restInterface;
    Preference preference;
    ServerLinkCommunication serverCommunication;
    /**
     * Held by reference, not copied, so every setter called on its items changes the caller's data
     * directly.
     */
    private List<BurglaryRiskDetailsDTOList> dataList;
    /**
     * Replaced by each state response and read by index in dropDown. It is shared by all rows, so
     * a pick must map back into the list from the most recent fetch.
     */
    private ArrayList<StateDTO> stateDTOArrayList = new ArrayList<>();
    private ArrayList<CityDTO> cityDTOArrayList = new ArrayList<>();
    private ArrayList<PincodeDTO> pincodeDTOArrayList = new ArrayList<>();
    /**
     * Lookup list for the occupied-as field, replaced by each response like the three lists above.
     */
    private ArrayList<LocationOccupiedDTO> burglaryOccupiedLocationLists = new ArrayList<>();
    private Activity activity;
    /**
     * Holds the most recent dropdown so its item click can dismiss it.
     */
    private Dialog dialog;

    /**
     * Recreated by each showLoader call; hideLoader only ever sees the latest one.
     */
    private ProgressDialog progressDialog;
    AlertDialog.Builder builder;
    SupportFunctions supportFunction;

    /**
     * Supplied by the caller, which decides what removing a row does to dataList.
     */
    private OnClickView onClickView;

    /**
     * Only wires up helpers; nothing is fetched until a picker field is clicked.
     */
    public LocationOrRiskAdapter(RestInterface restInterface, Preference preference, List<BurglaryRiskDetailsDTOList> dataList, Activity activity, OnClickView onClickView) {
        this.onClickView = onClickView;
        this.restInterface = restInterface;
        this.preference = preference;
        this.dataList = dataList;
        this.activity = activity;
        serverCommunication = new ServerLinkCommunication(activity);
        builder = new AlertDialog.Builder(activity);
        serverCommunication = new ServerLinkCommunication(activity);
        supportFunction = new SupportFunctions(activity);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot leaves attaching the row view to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.location_risk_items, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Locations are numbered from one for display, so position 0 shows "1" and position 4
        // shows "5".
        int num = position + 1;
        holder.etLocationNo.setText(num + "");
        // A recycled row shows this row's own text, not the text of the row it was bound to before.
        holder.etAddress.setText(dataList.get(position).getLocationAddress());
        holder.etHWW.setText(dataList.get(position).getDimensions());
        holder.etMakeSafe.setText(dataList.get(position).getMakeSafe());
        holder.etYearSafe.setText(dataList.get(position).getYearMake());
        holder.etFirePolicyNumber.setText(dataList.get(position).getFirePolicyNo());
        holder.etFirePolicySI.setText(dataList.get(position).getFirePolicySI());
        // The state, city, pincode and occupied-as DTOs of each item must be non-null here,
        // because each is read without a check.
        holder.etOICLOfficeState.setText(dataList.get(position).getLocationStateDTO().getStateDescription());
        holder.etCity.setText(dataList.get(position).getLocationCityDTO().getCityDescription());
        holder.etPincode.setText(dataList.get(position).getLocationPincodeDTO().getPincode());
        holder.etLocationOccupiedAs.setText(dataList.get(position).getLocationOccupiedDTO().getDescription());

        holder.etAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Stores the trimmed text on every change, so "  12 Main St " is saved as "12 Main
                // St". The row is found by the holder's current adapter position.
                dataList.get(holder.getAdapterPosition()).setLocationAddress(holder.etAddress.getText().toString().trim());
            }
        });
        holder.etHWW.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Dimensions are kept as the trimmed text the user typed; no parsing into numbers
            // happens here.
            @Override
            public void afterTextChanged(Editable editable) {
                dataList.get(holder.getAdapterPosition()).setDimensions(holder.etHWW.getText().toString().trim());
            }
        });
        holder.etMakeSafe.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                dataList.get(holder.getAdapterPosition()).setMakeSafe(holder.etMakeSafe.getText().toString().trim());
            }
        });
        holder.etYearSafe.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                dataList.get(holder.getAdapterPosition()).setYearMake(holder.etYearSafe.getText().toString().trim());
            }
        });

        holder.etFirePolicyNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                dataList.get(holder.getAdapterPosition()).setFirePolicyNo(holder.etFirePolicyNumber.getText().toString().trim());
            }
        });

        holder.etFirePolicySI.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                dataList.get(holder.getAdapterPosition()).setFirePolicySI(holder.etFirePolicySI.getText().toString().trim());
            }
        });

        holder.btnRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured when this row was bound, not a fresh adapter
                // position.
                onClickView.removeChild(v, position);
            }
        });

        holder.etOICLOfficeState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The state list is fetched asynchronously, so the city and pincode fields are
                // cleared at once, before any state is picked.
                setState(holder.etOICLOfficeState, position);
                holder.etCity.setText("");
                holder.etPincode.setText("");
                // With the city id empty, the pincode click check below fails, so pincode stays
                // unpickable until a new city is chosen.
                dataList.get(position).getLocationCityDTO().setCityId("");
                dataList.get(position).getLocationCityDTO().setCityDescription("");
                dataList.get(position).getLocationPincodeDTO().setPincode("");
            }
        });

        holder.etCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The city list is keyed by state id, so nothing is fetched until a state has been
                // chosen. getLocationStateDTO() must not return null here. The pincode field and
                // the stored pincode are cleared either way.
                if (dataList.get(position).getLocationStateDTO().getStateId() != null && dataList.get(position).getLocationStateDTO().getStateId().length() > 0) {
                    setCity(holder.etCity, position);
                }
                holder.etPincode.setText("");
                dataList.get(position).getLocationPincodeDTO().setPincode("");
            }
        });

        holder.etPincode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pincodes are fetched by city id, so clicking before a city is picked does
                // nothing. The stored pincode is not cleared on this path.
                if (dataList.get(position).getLocationCityDTO().getCityId() != null && dataList.get(position).getLocationCityDTO().getCityId().length() > 0) {
                    setPinCode(holder.etPincode, position);
                }
            }
        });

        holder.etLocationOccupiedAs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Occupied-as options do not depend on any other field, so the list is fetched on
                // every click without a precondition.
                setBurglaryOccupiedLocationList(holder.etLocationOccupiedAs, position);
            }
        });

        holder.radioIsOccupiedAtNightYes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Stores "1" while "Yes" is checked and "0" once it is unchecked. The radios below
                // store their flags the same way.
                if (isChecked) {
                    dataList.get(position).setIsOccupied("1");
                } else {
                    dataList.get(position).setIsOccupied("0");
                }
            }
        });

        holder.radioIsCCTVCameraYes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    dataList.get(position).setIsCctvPresent("1");
                } else {
                    dataList.get(position).setIsCctvPresent("0");
                }
            }
        });

        holder.radioIsProtectedYes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    dataList.get(position).setIsProtectGrill("1");
                } else {
                    dataList.get(position).setIsProtectGrill("0");
                }
            }
        });

        holder.radioIsSafetyYes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    dataList.get(position).setIsSafetyFeaturePresent("1");
                } else {
                    dataList.get(position).setIsSafetyFeaturePresent("0");
                }
            }
        });

        holder.radioIsWatchmenYes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    dataList.get(position).setIsGuardedByWatchman("1");
                } else {
                    dataList.get(position).setIsGuardedByWatchman("0");
                }
            }
        });

        holder.radioIsValuableSafeYes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    dataList.get(position).setIsValuablesKeptInSafe("1");
                } else {
                    dataList.get(position).setIsValuablesKeptInSafe("0");
                }
            }
        });

        holder.radioIsFirePolicyYes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    dataList.get(position).setIsFirePolicyEnabled("1");
                } else {
                    dataList.get(position).setIsFirePolicyEnabled("0");
                }
            }
        });

        // Ticked from the row's own item after its listeners are set, so a recycled row shows this
        // row's answers and the listeners only store them back to this row.
        holder.radioIsOccupiedAtNightYes.setChecked("1".equals(dataList.get(position).getIsOccupied()));
        // "1".equals also tolerates a null flag, so an unanswered question leaves its Yes radio
        // unchecked.
        holder.radioIsCCTVCameraYes.setChecked("1".equals(dataList.get(position).getIsCctvPresent()));
        holder.radioIsProtectedYes.setChecked("1".equals(dataList.get(position).getIsProtectGrill()));
        holder.radioIsSafetyYes.setChecked("1".equals(dataList.get(position).getIsSafetyFeaturePresent()));
        holder.radioIsWatchmenYes.setChecked("1".equals(dataList.get(position).getIsGuardedByWatchman()));
        holder.radioIsValuableSafeYes.setChecked("1".equals(dataList.get(position).getIsValuablesKeptInSafe()));
        holder.radioIsFirePolicyYes.setChecked("1".equals(dataList.get(position).getIsFirePolicyEnabled()));

    }

    @Override
    public int getItemCount() {
        // The row count is read from the shared list. Rows added or removed elsewhere appear only
        // after the caller notifies the adapter.
        return dataList.size();
    }


    /**
     * Implemented by the host screen; the adapter never removes items itself.
     */
    public interface OnClickView {
        void removeChild(View view, int Pos);
    }

    /**
     * show DropDown
     *
     * @param etAddress
     * @param from
     */
    private void showDropdown(EditText etAddress, String from, Integer position) {

        // The from key, matched case-insensitively, selects which shared lookup list is flattened
        // into display strings. Those strings are built in the list's own order, so index i in the
        // dropdown is entry i of that list. A key matching no branch shows nothing.
        try {
            if (from.equalsIgnoreCase("state")) {
                ArrayList<String> s1 = new ArrayList<>();
                for (StateDTO stateDTO : stateDTOArrayList) {
                    s1.add(stateDTO.getStateDescription());
                }

                dropDown(etAddress, "state", s1, position);
            } else if (from.equalsIgnoreCase("city")) {
                ArrayList<String> s1 = new ArrayList<>();
                for (CityDTO cityDTO : cityDTOArrayList) {
                    s1.add(cityDTO.getCityDescription());
                }

                dropDown(etAddress, "city", s1, position);
            } else if (from.equalsIgnoreCase("pincode")) {
                ArrayList<String> s1 = new ArrayList<>();
                for (PincodeDTO pincodeDTO : pincodeDTOArrayList) {
                    s1.add(pincodeDTO.getPincode());
                }

                dropDown(etAddress, "pincode", s1, position);
            } else if (from.equalsIgnoreCase("location_list")) {
                ArrayList<String> s1 = new ArrayList<>();
                for (LocationOccupiedDTO locationOccupiedDTO : burglaryOccupiedLocationLists) {
                    s1.add(locationOccupiedDTO.getDescription());
                }

                dropDown(etAddress, "location_list", s1, position);
            }


        } catch (Exception exception) {
            // Any exception while building the strings is printed and no dropdown opens.
            exception.printStackTrace();
        }
    }

    /**
     * get location get
     *
     * @param etLocationOccupiedAs
     */
    private void setBurglaryOccupiedLocationList(EditText etLocationOccupiedAs, Integer position) {
        // Unlike the state and city lookups, this request shows no loader.
        restInterface.getBurglaryOccupiedLocationList(preference.getAuthorization()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                // Retrofit gives a body only for successful replies, so error codes fall through
                // to the status checks below.
                if (response.body() != null) {
                    Gson mgson = new GsonBuilder().serializeNulls().create();
                    Type listType = new TypeToken<List<LocationOccupiedDTO>>() {
                    }.getType();
                    try {
                        burglaryOccupiedLocationLists = mgson.fromJson(response.body().string(), listType);
                        showDropdown(etLocationOccupiedAs, "location_list", position);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (response.code() == 401 || response.code() == 403) {
                    // Both unauthorized and forbidden replies post a logout event instead of
                    // showing an alert.
                    EventBus.getDefault().post(new EventLogout(true));
                } else {
                    // Any other failed status, such as 500, shows the retry message with an empty
                    // second argument.
                    supportFunction.showAlert(activity.getResources().getString(R.string.no_response_try_again), "");
                }

            }

            // Network failures are ignored here, so the user sees no dropdown and no alert.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });

    }

    /**
     * get pin code get
     *
     * @param pincode
     */
    private void setPinCode(EditText pincode, Integer position) {

        // The city id was checked non-empty by the click handler before this call, and it is read
        // again from the row at request time.
        restInterface.getPinCodeList(preference.getAuthorization(), dataList.get(position).getLocationCityDTO().getCityId()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                if (response.body() != null) {
                    Gson mgson = new GsonBuilder().serializeNulls().create();
                    Type listType = new TypeToken<List<PincodeDTO>>() {
                    }.getType();
                    try {
                        // Overwrites the shared pincode list; if reading the body throws, the old
                        // list stays and no dropdown opens.
                        pincodeDTOArrayList = mgson.fromJson(response.body().string(), listType);
                        showDropdown(pincode, "pincode", position);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (response.code() == 401 || response.code() == 403) {
                    EventBus.getDefault().post(new EventLogout(true));
                } else {
                    supportFunction.showAlert(activity.getResources().getString(R.string.no_response_try_again), "");
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });

    }

    /**
     * get city get
     *
     * @param etCity
     */
    private void setCity(EditText etCity, Integer position) {
        // The loader blocks the screen until the reply arrives, because it is not cancelable or
        // dismissable by touch.
        showLoader();
        restInterface.getCityList(preference.getAuthorization(), dataList.get(position).getLocationStateDTO().getStateId()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The loader is dismissed before any dropdown or alert, so the two never overlap.
                hideLoader();
                if (response.body() != null) {
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    Type listType = new TypeToken<List<CityDTO>>() {
                    }.getType();
                    try {
                        // Overwrites the shared city list that dropDown indexes into when a city
                        // is picked.
                        cityDTOArrayList = gson.fromJson(response.body().string(), listType);
                        showDropdown(etCity, "city", position);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (response.code() == 401 || response.code() == 403) {
                    EventBus.getDefault().post(new EventLogout(true));
                } else {
                    supportFunction.showAlert(activity.getResources().getString(R.string.no_response_try_again), "");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hideLoader();
            }
        });
    }

    /**
     * get state get
     *
     * @param etOICLOfficeState
     */
    private void setState(EditText etOICLOfficeState, Integer position) {
        // Starts the state lookup, the first step of the state, city and pincode chain.
        showLoader();
        restInterface.getStateList(preference.getAuthorization()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    Gson mgson = new GsonBuilder().serializeNulls().create();
                    Type listType = new TypeToken<List<StateDTO>>() {
                    }.getType();
                    try {
                        // Overwrites the shared state list; the dropdown built next maps its
                        // indexes onto it.
                        stateDTOArrayList = mgson.fromJson(response.body().string(), listType);
                        showDropdown(etOICLOfficeState, "state", position);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (response.code() == 401 || response.code() == 403) {
                    EventBus.getDefault().post(new EventLogout(true));
                } else {
                    supportFunction.showAlert(activity.getResources().getString(R.string.no_response_try_again), "");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hideLoader();
            }
        });
    }

    private void dropDown(EditText editText, String s, ArrayList<String> s1, Integer position) {
        // A new dialog is built on each call and stored in the field, replacing the reference to
        // any earlier one.
        dialog = new Dialog(activity);
        dialog.setContentView(R.layout.popup_list_item);

        RecyclerView rvStringList = dialog.findViewById(R.id.rv_item);
        rvStringList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        // The selected index indexes both s1 and the typed list behind it. For example, if the
        // state list holds three states, picking index 1 shows the second state's description and
        // stores that state's id.
        PopupListAdapter popupListAdapter = new PopupListAdapter(s1, new PopupListAdapter.ItemClick() {
            @Override
            public void onClick(int selected) {
                // The visible text is set first, then s, the same key showDropdown used, decides
                // which DTO on the row is replaced.
                editText.setText(s1.get(selected));
                if (s.equalsIgnoreCase("state")) {
                    LocationStateDTO locationStateDTO = new LocationStateDTO();
                    // A fresh DTO is stored rather than editing the existing one, so the row never
                    // shares an object with the lookup list.
                    locationStateDTO.setStateId(stateDTOArrayList.get(selected).getStateId());
                    locationStateDTO.setStateDescription(stateDTOArrayList.get(selected).getStateDescription());
                    dataList.get(position).setLocationStateDTO(locationStateDTO);
                } else if (s.equalsIgnoreCase("city")) {
                    LocationCityDTO locationCityDTO = new LocationCityDTO();
                    locationCityDTO.setCityId(cityDTOArrayList.get(selected).getCityId());
                    locationCityDTO.setCityDescription(cityDTOArrayList.get(selected).getCityDescription());
                    dataList.get(position).setLocationCityDTO(locationCityDTO);

                } else if (s.equalsIgnoreCase("pincode")) {
                    LocationPincodeDTO locationPincodeDTO = new LocationPincodeDTO();
                    // Only the pincode value is copied, since that is the only field read from the
                    // lookup entry.
                    locationPincodeDTO.setPincode(pincodeDTOArrayList.get(selected).getPincode());
                    dataList.get(position).setLocationPincodeDTO(locationPincodeDTO);
                } else if (s.equalsIgnoreCase("location_list")) {
                    LocationOccupiedDTO locationOccupiedDTO = new LocationOccupiedDTO();
                    // The code and description are both kept, so the stored choice carries its
                    // code as well as the shown text.
                    locationOccupiedDTO.setCode(burglaryOccupiedLocationLists.get(selected).getCode());
                    locationOccupiedDTO.setDescription(burglaryOccupiedLocationLists.get(selected).getDescription());
                    dataList.get(position).setLocationOccupiedDTO(locationOccupiedDTO);
                }

                // Dismissed only after the row's DTO is updated, so the text shown and the stored
                // value match.
                dialog.dismiss();
            }
        });
        rvStringList.setAdapter(popupListAdapter);

        dialog.show();
    }

    private void showLoader() {
        // A new dialog per call, so two overlapping requests would leave the first spinner
        // unreferenced by hideLoader.
        progressDialog = new ProgressDialog(activity, R.style.StyledDialog);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("");
        progressDialog.setIndeterminateDrawable(activity.getResources().getDrawable(R.drawable.progress_spinner));
        progressDialog.show();
    }

    private void hideLoader() {
        // The checks make hideLoader harmless when no loader was ever shown or it is already gone.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    private boolean isValid() {
        return true;
    }


    /**
     * Caches the row's views once per inflated layout, so binding only sets values and listeners.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private Button btnRemove;
        private EditText etAddress;
        private EditText etLocationNo;
        private EditText etOICLOfficeState;
        private EditText etLocationOccupiedAs;
        private EditText etHWW;
        private EditText etMakeSafe;
        private EditText etYearSafe;
        private EditText etCity;
        private EditText etPincode;
        private RadioButton radioIsOccupiedAtNightYes;
        private RadioButton radioIsCCTVCameraYes;
        private RadioButton radioIsProtectedYes;
        private RadioButton radioIsSafetyYes;
        private RadioButton radioIsWatchmenYes;
        private RadioButton radioIsValuableSafeYes;
        private RadioButton radioIsFirePolicyYes;
        private EditText etFirePolicyNumber;
        private EditText etFirePolicySI;

        ViewHolder(View view) {
            super(view);
            // Looks up each view by id in location_risk_items. Only the Yes radios are held, and
            // their checked state is what gets stored as "1" or "0".
            btnRemove = (Button) view.findViewById(R.id.btnRemove);
            etAddress = (EditText) view.findViewById(R.id.etAddress);
            etLocationNo = (EditText) view.findViewById(R.id.etLocationNo);
            etOICLOfficeState = (EditText) view.findViewById(R.id.etOICLOfficeState);
            etLocationOccupiedAs = (EditText) view.findViewById(R.id.etLocationOccupiedAs);
            etHWW = (EditText) view.findViewById(R.id.etHWW);
            etMakeSafe = (EditText) view.findViewById(R.id.etMakeSafe);
            etYearSafe = (EditText) view.findViewById(R.id.etYearSafe);
            etCity = (EditText) view.findViewById(R.id.etCity);
            etPincode = (EditText) view.findViewById(R.id.etPincode);
            radioIsOccupiedAtNightYes = (RadioButton) view.findViewById(R.id.radioIsOccupiedAtNightYes);
            radioIsCCTVCameraYes = (RadioButton) view.findViewById(R.id.radioIsCCTVCameraYes);
            radioIsProtectedYes = (RadioButton) view.findViewById(R.id.radioIsProtectedYes);
            radioIsSafetyYes = (RadioButton) view.findViewById(R.id.radioIsSafetyYes);
            radioIsWatchmenYes = (RadioButton) view.findViewById(R.id.radioIsWatchmenYes);
            radioIsValuableSafeYes = (RadioButton) view.findViewById(R.id.radioIsValuableSafeYes);
            radioIsFirePolicyYes = (RadioButton) view.findViewById(R.id.radioIsFirePolicyYes);
            etFirePolicyNumber = (EditText) view.findViewById(R.id.etFirePolicyNumber);
            etFirePolicySI = (EditText) view.findViewById(R.id.etFirePolicySI);
        }
    }
}

/*
 * Lets the user pick a state, then a city, then a branch through dropdown dialogs whose lists come
 * from the REST service, and pre-fills and locks those fields from stored user details for one
 * user type. Tapping a field clears the selections that depend on it, then requests the list for
 * that level, using the id chosen at the level above. The response is parsed with Gson into the
 * matching list field, turned into labels by showDropdown and shown by dropDown. Picking a row
 * sets the field text and stores the id taken from the same position in that list. A 401 or 403
 * response posts a logout event on the default EventBus.
 */
package com.rensalia.BuyNew.WorkmenCompensationPolicy;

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
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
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
import com.rensalia.module.all_user_details.StateDTO;
import com.rensalia.module.all_user_details.UserDetails;
import com.rensalia.module.all_user_details.UserTypeDTO;
import com.rensalia.module.all_user_details.UsersByCreatedByIdDTO;
import com.rensalia.module.all_user_details.UsersByUpdateByIdDTO;
import com.rensalia.restservice.RestInterface;

import dagger.android.AndroidInjection;

import java.io.IOException;
import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WorkmenCompensationPolicyFragment extends Fragment implements View.OnClickListener {
    @Inject
    RestInterface restInterface;
    @Inject
    Preference preference;
    private TextInputEditText etOICLOfficeState,
            etCity,
            etBranch;
    private DatabaseAccess databaseAccess;
    /**
     * Ids of the current selections; stateId is the query key for the city list and cityId for the
     * branch list, and each is reset to empty when a level above it is reopened.
     */
    private String stateId = "",
            cityId = "",
            branchId = "";
    private SupportFunctions supportFunction;
    private Dialog dialog;
    private ProgressDialog progressDialog;
    private Gson gson;
    private CityDTO cityDTO;
    private OiclBranchDTO branchDTO;
    /**
     * Last lists fetched from the server; dropdown row positions index straight into them, so each
     * list must stay the one its labels were built from while its dialog is open.
     */
    private ArrayList<StateDTO> stateDTOArrayList;
    private ArrayList<CityDTO> cityDTOArrayList;
    private ArrayList<OiclBranchDTO> branchDTOArrayList;

    public WorkmenCompensationPolicyFragment() {
        // Required empty public constructor
        gson = new GsonBuilder().serializeNulls().create();
        cityDTO = new CityDTO();
        branchDTO = new OiclBranchDTO();
        stateDTOArrayList = new ArrayList<>();
        cityDTOArrayList = new ArrayList<>();
        branchDTOArrayList = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        AndroidInjection.inject(this);
        View view = inflater.inflate(R.layout.fragment_workmen_compensation_policy, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init(view);
    }

    @Override
    public void onClick(View view) {
        // Each field clears only the selections below it. Choosing a new state empties city and
        // branch along with their ids, so a later branch request can't use a city from the old
        // state.
        switch (view.getId()) {
            case R.id.etOICLOfficeState:
                etCity.setText("");
                etBranch.setText("");
                cityId = "";
                branchId = "";
                setState(etOICLOfficeState);
                break;
            case R.id.etCity:
                etBranch.setText("");
                branchId = "";
                setCity(etCity);
                break;
            // No level depends on the branch, so nothing is cleared before its list is requested.
            case R.id.etBranch:
                setBranch(etBranch);
                break;
            case R.id.tvCalculatePremium:
                // isValid returns true, so every tap on the calculate button goes on to
                // getAllData.
                if (isValid()) {
                    getAllData();
                }
                break;
        }
    }

    /**
     * Builds the creator and updater user DTOs from stored preferences, sharing one user type DTO.
     * It also builds a branch DTO from the current branch id, the trimmed branch text as
     * description and the trimmed state text as address, then calls calculatePremiums.
     */
    private void getAllData() {
        UsersByUpdateByIdDTO usersByUpdateById = new UsersByUpdateByIdDTO();
        UsersByCreatedByIdDTO usersByCreatedById = new UsersByCreatedByIdDTO();
        UserTypeDTO userTypeDTO = new UserTypeDTO();
        OiclBranchDTO oiclBranchDTO = new OiclBranchDTO();
        usersByCreatedById.setGuestUser(preference.getIsGuestUser());
        usersByCreatedById.setUserId(preference.getUserId());
        userTypeDTO.setDescription(preference.getUserType());
        userTypeDTO.setOiclIdentificationId(preference.getUserTypeId());
        usersByCreatedById.setUserTypeDTO(userTypeDTO);
        usersByUpdateById.setGuestUser(preference.getIsGuestUser());
        usersByUpdateById.setUserId(preference.getUserId());
        usersByUpdateById.setUserTypeDTO(userTypeDTO);
        oiclBranchDTO.setOiclBranchId(branchId);
        oiclBranchDTO.setDescription(etBranch.getText().toString().trim());
        oiclBranchDTO.setAddress(etOICLOfficeState.getText().toString().trim());
        calculatePremiums();
    }

    /**
     * Shows the non-cancelable loader, which stays up until hideLoader dismisses it.
     */
    private void calculatePremiums() {
        showLoader();

    }

    private void init(View view) {
        databaseAccess = DatabaseAccess.getInstance(getActivity());
        supportFunction = new SupportFunctions(getActivity());
        etOICLOfficeState = (TextInputEditText) view.findViewById(R.id.etOICLOfficeState);
        etCity = (TextInputEditText) view.findViewById(R.id.etCity);
        etBranch = (TextInputEditText) view.findViewById(R.id.etBranch);
        TextView tvCalculatePremium = (TextView) view.findViewById(R.id.tvCalculatePremium);
        etOICLOfficeState.setOnClickListener(this);
        etCity.setOnClickListener(this);
        etBranch.setOnClickListener(this);
        tvCalculatePremium.setOnClickListener(this);
        // Both values are null-checked first, so equalsIgnoreCase is never called on null.
        // Pre-filling happens only for user type id "002".
        if (preference.getUserTypeId() != null && preference.getUserDetails() != null) {
            if (preference.getUserTypeId().equalsIgnoreCase("002")) {
                loadDataLoggedInUser(preference.getUserDetails());
            }
        }
    }

    /**
     * Builds one label per list entry, in list order, so label index equals list index. Any other
     * keyword does nothing. If Gson returned a null list, the loop throws, the catch prints it and
     * no dialog opens.
     */
    private void showDropdown(EditText textView, String keywords) {
        try {
            if (keywords.equalsIgnoreCase("state")) {
                ArrayList<String> array = new ArrayList<String>();
                for (StateDTO state : stateDTOArrayList) {
                    array.add(state.getStateDescription());
                }
                dropDown(textView, "state", array);
            } else if (keywords.equalsIgnoreCase("city")) {
                ArrayList<String> array = new ArrayList<String>();
                for (CityDTO city : cityDTOArrayList) {
                    array.add(city.getCityDescription());
                }
                dropDown(textView, "city", array);
            } else if (keywords.equalsIgnoreCase("branch")) {
                ArrayList<String> array = new ArrayList<String>();
                for (OiclBranchDTO branch : branchDTOArrayList) {
                    array.add(branch.getDescription());
                }
                dropDown(textView, "branch", array);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each call creates a new dialog and replaces the dialog field. The row click handler uses the
     * captured keyword to decide which id to store. Tapping row 2 of the city dialog, for example,
     * sets cityId from cityDTOArrayList.get(2).
     */
    private void dropDown(EditText editText, String keyword, ArrayList<String> arrayList) {
        dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.popup_list_item);
        RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_item);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        PopupListAdapter adapter = new PopupListAdapter(arrayList, new PopupListAdapter.ItemClick() {
            @Override
            public void onClick(int position) {
                editText.setText(arrayList.get(position));
                if (keyword.equalsIgnoreCase("state")) {
                    stateId = stateDTOArrayList.get(position).getStateId();
                } else if (keyword.equalsIgnoreCase("city")) {
                    cityId = cityDTOArrayList.get(position).getCityId();
                } else if (keyword.equalsIgnoreCase("branch")) {
                    branchId = branchDTOArrayList.get(position).getOiclBranchId();
                }
                // Dismisses through the field, which refers to the most recently created dialog.
                dialog.dismiss();
            }
        });
        recyclerView.setAdapter(adapter);
        dialog.show();
    }

    /**
     * Requests the branches for the current cityId. Unlike the state and city requests, no loader
     * is shown around this call.
     */
    private void setBranch(EditText textView) {
        Call<ResponseBody> call = restInterface.getPolicyBuyedOiclBranchList(preference.getAuthorization(), cityId);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Retrofit leaves body() null for unsuccessful responses, so the status code is
                // checked only on that path. 401 and 403 trigger logout, and any other code shows
                // a retry alert.
                if (response.body() != null) {
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    Type type = new TypeToken<List<OiclBranchDTO>>() {
                    }.getType();
                    try {
                        // string() consumes the response body; a read failure is caught and
                        // printed, and then no dropdown appears.
                        branchDTOArrayList = gson.fromJson(response.body().string(), type);
                        showDropdown(textView, "branch");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (response.code() == 401 || response.code() == 403)
                    EventBus.getDefault().post(new EventLogout(true));
                else
                    supportFunction.showAlert(getResources().getString(R.string.no_response_try_again), "");
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
    }

    /**
     * Requests the cities for the current stateId. The loader is hidden first in both callbacks,
     * so it closes whatever the outcome.
     */
    private void setCity(EditText textView) {
        showLoader();
        Call<ResponseBody> call = restInterface.getPolicyBuyedCityList(preference.getAuthorization(), stateId);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    Type type = new TypeToken<List<CityDTO>>() {
                    }.getType();
                    try {
                        cityDTOArrayList = gson.fromJson(response.body().string(), type);
                        showDropdown(textView, "city");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (response.code() == 401 || response.code() == 403)
                    EventBus.getDefault().post(new EventLogout(true));
                else
                    supportFunction.showAlert(getResources().getString(R.string.no_response_try_again), "");
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hideLoader();
            }
        });
    }

    /**
     * Requests the full state list, which needs only the authorization header value. The loader is
     * handled the same way as in setCity.
     */
    private void setState(EditText textView) {
        showLoader();
        Call<ResponseBody> call = restInterface.getStateList(preference.getAuthorization());
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    Type type = new TypeToken<List<StateDTO>>() {
                    }.getType();
                    try {
                        stateDTOArrayList = gson.fromJson(response.body().string(), type);
                        showDropdown(textView, "state");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (response.code() == 401 || response.code() == 403)
                    EventBus.getDefault().post(new EventLogout(true));
                else
                    supportFunction.showAlert(getResources().getString(R.string.no_response_try_again), "");
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hideLoader();
            }
        });
    }

    /**
     * Requests the sum-insured list. A response with a body only closes the loader. Failures with
     * no body, other than 401 and 403, show an error dialog instead of the alert used elsewhere.
     */
    private void getSumInsured(EditText textView) {
        showLoader();
        Call<ResponseBody> call = restInterface.getSumOfInsuredList(preference.getAuthorization());
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    Type type = new TypeToken<List<String>>() {
                    }.getType();

                } else if (response.code() == 401 || response.code() == 403)
                    EventBus.getDefault().post(new EventLogout(true));
                else {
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
     * Opens the database only for the lookup and closes it before the alert is shown.
     */
    private void showError(String errorCode) {
        databaseAccess.open();
        String errorMsg = databaseAccess.getErrorMessage1(errorCode);
        databaseAccess.close();
        supportFunction.showAlert(errorMsg, "Error !");
    }

    /**
     * The OK button's listener is empty; AlertDialog buttons dismiss the dialog on their own.
     * builder.show() creates and shows a dialog by itself.
     */
    private void showDialog(String title, String msg) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());
        builder.setTitle(title);
        builder.setMessage(msg).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.create();
        builder.show();
    }

    /**
     * Parses the stored JSON and fills and disables each field the agent DTO provides, along with
     * its id. Disabled views get no clicks, so onClick can't clear these ids later. Missing parts
     * leave their fields editable.
     */
    private void loadDataLoggedInUser(String userData) {
        if (userData != null) {
            UserDetails userDetails = new Gson().fromJson(userData, UserDetails.class);
            if (userDetails.getAgentDTO() != null) {
                if (userDetails.getAgentDTO().getCityDTO() != null) {
                    etCity.setEnabled(false);
                    etCity.setText(userDetails.getAgentDTO().getCityDTO().getCityDescription());
                    cityId = userDetails.getAgentDTO().getCityDTO().getCityId();
                    cityDTO = userDetails.getAgentDTO().getCityDTO();
                }
                if (userDetails.getAgentDTO().getStateDTO() != null) {
                    etOICLOfficeState.setEnabled(false);
                    etOICLOfficeState.setText(userDetails.getAgentDTO().getStateDTO().getStateDescription());
                    stateId = userDetails.getAgentDTO().getStateDTO().getStateId();
                }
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
     * Rewrites a dd/MM/yyyy string as yyyy-MM-dd, reordering day, month and year. Input that fails
     * to parse is printed and gives null.
     */
    public String dateFormat(String strCurrentDate) {
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
        SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd");
        String formattedDate = null;
        try {
            Date newDate = format.parse(strCurrentDate);
            formattedDate = format2.format(newDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formattedDate;
    }

    private void showLoader() {
        // A new dialog is created on each call and replaces the field, so hideLoader can reach
        // only the latest one.
        progressDialog = new ProgressDialog(getActivity(), R.style.StyledDialog);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("");
        progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
        progressDialog.show();
    }

    private void hideLoader() {
        // The guard makes this a no-op when no loader was ever shown or it is already closed.
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }

    private boolean isValid() {
        boolean isValid = true;
        return isValid;
    }
}

package com.rensalia.BuyNew.FlightCouponPolicyFragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.appcompat.widget.PopupMenu;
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
import com.rensalia.module.all_user_details.AddressTypeDTO;
import com.rensalia.module.all_user_details.CityDTO;
import com.rensalia.module.all_user_details.OccupationDTO;
import com.rensalia.module.all_user_details.PincodeDTO;
import com.rensalia.module.all_user_details.StateDTO;
import com.rensalia.module.daol_model.DirectorsAndOfficersLiabilityPolicyModel;
import com.rensalia.module.public_liability_act.PublicLiabilityActModel;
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
 * Collects contact, occupation and address details for either a PublicLiabilityActModel or a
 * DirectorsAndOfficersLiabilityPolicyModel flow, sends them, and on success opens
 * paymentFragment_Cancer with both models passed as JSON.
 */
public class PersonalDetailsFragment extends Fragment implements View.OnClickListener {
    @Inject
    Preference preference;
    @Inject
    RestInterface restInterface;

    private EditText etEmail, etMobile, etState,
            etCity, etPinCode, etDateOfBirth,
            etOccupation, etAddressType, etAddressForCommunication;
    private RadioButton rbDeclarationYes;

    private PublicLiabilityActModel publicLiabilityActModel = new PublicLiabilityActModel();
    private DirectorsAndOfficersLiabilityPolicyModel daolPolicyModel = new DirectorsAndOfficersLiabilityPolicyModel();

    /**
     * These ids start empty and are set only when the user picks an entry from a server-fetched
     * list in dropDown; the menu-based pickers set text only.
     */
    private String stateId = "", cityId = "", occupationId = "", addressTypeId = "";

    private DatabaseAccess databaseAccess;

    private Dialog dialog;

    private ArrayList<StateDTO> stateDTOArrayList = new ArrayList<>();
    private ArrayList<CityDTO> cityDTOArrayList = new ArrayList<>();
    private ArrayList<PincodeDTO> pincodeDTOArrayList = new ArrayList<>();
    private ArrayList<OccupationDTO> occupationDTOArrayList = new ArrayList<>();
    private ArrayList<AddressTypeDTO> addressTypeList = new ArrayList<>();

    private PublicLiabilityActModel publicLiabilityActCalculatePremium = new PublicLiabilityActModel();
    private DirectorsAndOfficersLiabilityPolicyModel daolPolicyCalculatePremium = new DirectorsAndOfficersLiabilityPolicyModel();

    /**
     * serializeNulls makes null model fields appear as explicit JSON nulls in the strings handed
     * to the payment fragment.
     */
    private Gson gson = new GsonBuilder().serializeNulls().create();
    private ProgressDialog progressDialog;
    private boolean isDAOLPDF = false;

    private SupportFunctions supportFunction;

    private void newPublicLiabilityAct() {
        showLoader();
        restInterface.personalDetailsPLA(preference.getAuthorization(), publicLiabilityActCalculatePremium).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The loader is hidden before the body is read, so it is gone even if reading
                // fails below and only a stack trace is printed.
                hideLoader();
                // Retrofit leaves body() null for non-2xx responses, so the 401/403 branch is
                // reached only for a rejected request; every other null-body case shows the
                // generic error alert.
                if (response.body() != null) {
                    try {
                        PublicLiabilityActModel modelData = gson.fromJson(response.body().string(), PublicLiabilityActModel.class);
                        // Only an error code of "0" counts as success; any other code is turned
                        // into a message through the local database lookup in checkError.
                        if (modelData.getErrorCode().equalsIgnoreCase("0")) {
                            paymentFragment_Cancer paymentInformationFragment = new paymentFragment_Cancer();
                            Bundle bundle = new Bundle();
                            // The server response and publicLiabilityActModel go to the payment
                            // fragment as JSON strings; publicLiabilityActCalculatePremium, the
                            // request body, is not passed on.
                            bundle.putString("publicLiabilityActPersonalResponse", gson.toJson(modelData));
                            bundle.putString("publicLiabilityActModel", gson.toJson(publicLiabilityActModel));
                            paymentInformationFragment.setArguments(bundle);
                            // The payment fragment is added on top rather than replacing this one,
                            // so this fragment and its field values stay underneath, tagged
                            // "PaymentFragment".
                            getFragmentManager().beginTransaction().add(R.id.frameLayout, paymentInformationFragment, "PaymentFragment").commit();
                        } else {
                            checkError(modelData.getErrorCode());
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (response.code() == 401 || response.code() == 403) {
                    EventBus.getDefault().post(new EventLogout(true));
                } else {
                    errorAlert();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A network failure only clears the loader; no alert is shown, so the user sees
                // nothing happen.
                hideLoader();
            }
        });
    }

    private void newDAOLPolicy() {
        showLoader();
        // The request body is daolPolicyCalculatePremium, while daolPolicyModel is what the
        // payment fragment receives.
        restInterface.personalDetailsContinueDAOL(preference.getAuthorization(), daolPolicyCalculatePremium).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    try {
                        DirectorsAndOfficersLiabilityPolicyModel modelData = gson.fromJson(response.body().string(), DirectorsAndOfficersLiabilityPolicyModel.class);
                        if (modelData.getErrorCode().equalsIgnoreCase("0")) {
                            paymentFragment_Cancer paymentInformationFragment = new paymentFragment_Cancer();
                            Bundle bundle = new Bundle();
                            bundle.putString("daolPolicyPersonalResponse", gson.toJson(modelData));
                            bundle.putString("daolPolicyModel", gson.toJson(daolPolicyModel));
                            // isDAOLPDF is forwarded as is; it starts as false.
                            bundle.putBoolean("isDAOLPDF", isDAOLPDF);
                            paymentInformationFragment.setArguments(bundle);
                            getFragmentManager().beginTransaction().add(R.id.frameLayout, paymentInformationFragment, "PaymentFragment").commit();
                        } else {
                            checkError(modelData.getErrorCode());
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (response.code() == 401 || response.code() == 403) {
                    EventBus.getDefault().post(new EventLogout(true));
                } else {
                    errorAlert();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hideLoader();
            }
        });
    }

    /**
     * Checks fields in this fixed order and reports only the first missing one. Each check is
     * emptiness after trimming, with no format check of email, mobile or date; the declaration
     * must be answered Yes.
     */
    private boolean isValid() {
        if (etEmail.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Enter Email", "");
            return false;
        } else if (etMobile.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Enter Mobile No.", "");
            return false;
        } else if (etDateOfBirth.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Enter Date Of Birth", "");
            return false;
        } else if (etOccupation.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Select Occupation", "");
            return false;
        } else if (etAddressType.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Select Address Type", "");
            return false;
        } else if (etAddressForCommunication.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Enter Address for communication", "");
            return false;
        } else if (etState.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Select State", "");
            return false;
        } else if (etCity.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Select City", "");
            return false;
        } else if (etPinCode.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Select Pin Code", "");
            return false;
        } else if (!rbDeclarationYes.isChecked()) {
            supportFunction.showAlert("Agree Declaration", "");
            return false;
        }
        return true;
    }

    private void setState(String from, EditText etState) {
        showLoader();
        restInterface.getStateList(preference.getAuthorization()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    Type stateType = new TypeToken<List<StateDTO>>() {
                    }.getType();
                    try {
                        stateDTOArrayList = gson.fromJson(response.body().string(), stateType);
                        // from must be "state" for the list to show; showDropdown does nothing for
                        // unknown types.
                        showDropdown(etState, from);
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

    private void setCity(String from, EditText etCity) {
        showLoader();
        // stateId is the state last picked in dropDown; before any pick it is still the initial
        // empty string.
        restInterface.getCityList(preference.getAuthorization(), stateId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    Type cityType = new TypeToken<List<CityDTO>>() {
                    }.getType();
                    try {
                        cityDTOArrayList = gson.fromJson(response.body().string(), cityType);
                        showDropdown(etCity, from);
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

    private void setPinCode(String from, EditText etPinCode) {
        // Unlike the other list fetches, this one shows no loader, and a failure is ignored
        // without any message.
        restInterface.getPinCodeList(preference.getAuthorization(), cityId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.body() != null) {
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    Type pincodeType = new TypeToken<List<PincodeDTO>>() {
                    }.getType();
                    try {
                        pincodeDTOArrayList = gson.fromJson(response.body().string(), pincodeType);
                        showDropdown(etPinCode, from);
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
     * Fills the field from a fixed menu resource; only the text changes and addressTypeId is left
     * as it was.
     */
    private void setAddressType() {
        etAddressType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopupMenu popup = new PopupMenu(getContext(), etAddressType);
                MenuInflater inflater = popup.getMenuInflater();
                inflater.inflate(R.menu.address_type_menu, popup.getMenu());
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
                        etAddressType.setText(item.getTitle());
                        return true;
                    }
                });
                popup.show();
            }
        });
    }

    /**
     * Fills the field from a fixed menu resource; only the text changes and occupationId is left
     * as it was.
     */
    private void setOccupation() {
        etOccupation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopupMenu popup = new PopupMenu(getContext(), etOccupation);
                MenuInflater inflater = popup.getMenuInflater();
                inflater.inflate(R.menu.occupation_type_menu, popup.getMenu());
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
                        etOccupation.setText(item.getTitle());
                        return true;
                    }
                });
                popup.show();
            }
        });
    }

    /**
     * Overload that loads occupations from the server; choosing one in the dropdown also sets
     * occupationId.
     */
    private void setOccupation(EditText etOccupation) {
        showLoader();
        restInterface.getOccupationList(preference.getAuthorization()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    Type pincodeType = new TypeToken<List<OccupationDTO>>() {
                    }.getType();
                    try {
                        occupationDTOArrayList = gson.fromJson(response.body().string(), pincodeType);
                        showDropdown(etOccupation, "occupation");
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
     * Overload that loads address types from the server; choosing one in the dropdown also sets
     * addressTypeId.
     */
    private void setAddressType(EditText etAddressType) {
        showLoader();
        restInterface.getAddressTypes(preference.getAuthorization()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    Type pincodeType = new TypeToken<List<AddressTypeDTO>>() {
                    }.getType();
                    try {
                        addressTypeList = gson.fromJson(response.body().string(), pincodeType);
                        showDropdown(etAddressType, "address_type");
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
     * Turns the cached DTO list for dropdownType, matched ignoring case, into display strings and
     * opens the picker. An unknown type shows nothing, and any exception, such as a null list from
     * a "null" response body, is swallowed with only a stack trace.
     */
    private void showDropdown(EditText editText, String dropdownType) {
        try {
            if (dropdownType.equalsIgnoreCase("state")) {
                ArrayList<String> stringArrayList = new ArrayList<String>();
                for (StateDTO stateDTO : stateDTOArrayList) {
                    stringArrayList.add(stateDTO.getStateDescription());
                }
                dropDown(editText, "state", stringArrayList);
            } else if (dropdownType.equalsIgnoreCase("city")) {
                ArrayList<String> stringArrayList = new ArrayList<String>();
                for (CityDTO cityDTO : cityDTOArrayList) {
                    stringArrayList.add(cityDTO.getCityDescription());
                }
                dropDown(editText, "city", stringArrayList);
            } else if (dropdownType.equalsIgnoreCase("pincode")) {
                ArrayList<String> stringArrayList = new ArrayList<String>();
                for (PincodeDTO pincodeDTO : pincodeDTOArrayList) {
                    stringArrayList.add(pincodeDTO.getPincode());
                }
                dropDown(editText, "pincode", stringArrayList);
            } else if (dropdownType.equalsIgnoreCase("occupation")) {
                ArrayList<String> stringArrayList = new ArrayList<String>();
                for (OccupationDTO occupationDTO : occupationDTOArrayList) {
                    stringArrayList.add(occupationDTO.getOccupationDescription());
                }
                dropDown(editText, "occupation", stringArrayList);
            } else if (dropdownType.equalsIgnoreCase("address_type")) {
                ArrayList<String> stringArrayList = new ArrayList<String>();
                for (AddressTypeDTO addressTypeDTO : addressTypeList) {
                    stringArrayList.add(addressTypeDTO.getAddressTypeDescription());
                }
                dropDown(editText, "address_type", stringArrayList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void dropDown(EditText editText, String from, ArrayList<String> stringArrayList) {
        // A new Dialog is made on every call and stored in the field; the click handler dismisses
        // through that field, so it closes the most recently opened picker.
        dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.popup_list_item);
        RecyclerView nationalityRecyclerView = dialog.findViewById(R.id.rv_item);

        nationalityRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        nationalityRecyclerView.setAdapter(new PopupListAdapter(stringArrayList, new PopupListAdapter.ItemClick() {
            @Override
            public void onClick(int position) {
                // position indexes both stringArrayList and the matching DTO list below; this
                // holds because showDropdown builds the strings from that same DTO list, in order,
                // one entry per item.
                editText.setText(stringArrayList.get(position));
                // Changing a parent selection clears the dependent fields below it
                if (from.equalsIgnoreCase("state")) {
                    stateId = stateDTOArrayList.get(position).getStateId();
                    etCity.setText("");
                    etPinCode.setText("");
                } else if (from.equalsIgnoreCase("city")) {
                    // A city change clears only the pin code; stateId and the state text stay as
                    // they were.
                    cityId = cityDTOArrayList.get(position).getCityId();
                    etPinCode.setText("");
                } else if (from.equalsIgnoreCase("occupation")) {
                    occupationId = occupationDTOArrayList.get(position).getOccupationId();
                } else if (from.equalsIgnoreCase("address_type")) {
                    addressTypeId = addressTypeList.get(position).getAddressTypeId();
                }
                // Reached for every type; a pincode pick records only the field text and stores no
                // id.
                dialog.dismiss();
            }
        }));
        dialog.show();
    }

    /**
     * The database is opened only for the lookup and closed before the alert is shown, so it is
     * not held open while the alert is up.
     */
    private void checkError(String errorCode) {
        databaseAccess.open();
        String error_msg = databaseAccess.getErrorMessage1(errorCode);
        databaseAccess.close();
        supportFunction.showAlert(error_msg, "Error !");
    }

    /**
     * Generic no-response alert; the OK button only dismisses it.
     */
    private void errorAlert() {
        AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
        alert.setTitle(R.string.error);
        alert.setMessage(R.string.no_response_try_again).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
            }
        });
        alert.create();
        alert.show();
    }

    /**
     * Each call builds a new dialog and overwrites progressDialog, so hideLoader can only reach
     * the latest one. Back and outside touches cannot dismiss it while a request runs.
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
     * Does nothing when no loader was shown yet or it is already hidden; hide() keeps the dialog
     * object instead of dismissing it.
     */
    private void hideLoader() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.hide();
        }
    }
}

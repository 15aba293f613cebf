/*
 * Collects a proposer's personal details and fills the state, city, pincode, occupation and
 * address type fields from server lists chosen in a popup. Tapping one of those fields calls its
 * set method, which sends an authorised Retrofit request, parses the JSON with Gson into a field
 * list, and calls showDropdown, which builds row strings and opens dropDown. A row tap writes the
 * text and, for state and city, stores an id in stateId or cityId, which the next lookup needs, so
 * picks go state, then city, then pincode. A 401 or 403 posts a logout event, and continue adds
 * the payment fragment.
 */
package com.rensalia.BuyNew.CancerProtectPolicy;

import android.app.Dialog;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.rensalia.Adapters.PopupListAdapter;
import com.rensalia.Customer.CustomerLogin;
import com.rensalia.Database.DatabaseAccess;
import com.rensalia.R;
import com.rensalia.Utility.DatePickerDialogCustomMaxRange1;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.SupportFunctions;
import com.rensalia.event.EventLogout;
import com.rensalia.module.all_user_details.AddressTypeDTO;
import com.rensalia.module.all_user_details.CityDTO;
import com.rensalia.module.all_user_details.OccupationDTO;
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

public class CancerProtectPersonalDetailsFragment extends Fragment implements View.OnClickListener {

    private EditText et_email, etFirstName, etMiddleName, etLastName, etMobile, etTelephone, etGSTNo, etAadharNo,
            etOccupation, etAddressType, etAddressForCommunication, etState, etCity, etPinCode, etDateOfBirth;
    private RadioButton rbDeclarationYes, rbAgree;
    private CheckBox cbRegisteredPortalUser;
    private TextView tvContinue, tvPrev, cancer_personal_continue;
    private ProgressDialog progressDialog;
    /**
     * Holds the popup opened most recently by dropDown; its row tap dismisses it.
     */
    private Dialog dialog;
    private SupportFunctions supportFunction;
    /**
     * Ids of the last state and city picks; empty means none, and the city or pincode tap then
     * does nothing. A new state pick resets cityId to empty, so a city must be chosen again before
     * pincodes load.
     */
    private String stateId = "", cityId = "";

    private Gson gson = new GsonBuilder().serializeNulls().create();
    private DatabaseAccess databaseAccess;
    private ArrayList<OiclBranchDTO> branchDTOArrayList = new ArrayList<>();
    /**
     * Last lists from the server, replaced on each lookup. dropDown maps a tapped row position
     * back into them, so each must keep its items in the order the rows were built.
     */
    private ArrayList<StateDTO> stateDTOArrayList = new ArrayList<>();
    private ArrayList<CityDTO> cityDTOArrayList = new ArrayList<>();
    private ArrayList<PincodeDTO> pincodeDTOArrayList = new ArrayList<>();
    private ArrayList<OccupationDTO> occupationDTOArrayList = new ArrayList<>();
    private ArrayList<AddressTypeDTO> addressTypeList = new ArrayList<>();
    /**
     * Both are set by AndroidInjection in onCreateView and read by every lookup, so no lookup can
     * run before the view exists.
     */
    @Inject
    RestInterface restInterface;
    @Inject
    Preference preference;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Injection runs before inflation and init, so the fields are ready by the time the click
        // listeners that use them are wired.
        AndroidInjection.inject(this);
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_cancer_protect_personal_details, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init needs the inflated view to find widgets, so it runs here rather than in
        // onCreateView.
        init(view);
    }


    /**
     * Finds the widgets and sends every clickable one to onClick; the picker fields open a popup
     * or a date dialog when tapped.
     */
    private void init(View view) {


        // This view and tvContinue both open the payment step; onClick handles their ids in one
        // case.
        cancer_personal_continue = (TextView) view.findViewById(R.id.cancer_personal_continue);

        cancer_personal_continue.setOnClickListener(this);

        databaseAccess = DatabaseAccess.getInstance(getActivity());
        supportFunction = new SupportFunctions(getActivity());
        cbRegisteredPortalUser = view.findViewById(R.id.cb_registered_portal_user);

        etState = view.findViewById(R.id.etState);
        etCity = view.findViewById(R.id.etCity);
        etPinCode = view.findViewById(R.id.etPinCode);
        et_email = view.findViewById(R.id.et_email);
        cbRegisteredPortalUser = view.findViewById(R.id.cb_registered_portal_user);
        etFirstName = view.findViewById(R.id.etFirstName);
        etMiddleName = view.findViewById(R.id.etMiddleName);
        etLastName = view.findViewById(R.id.etLastName);
        etMobile = view.findViewById(R.id.etMobile);
        etTelephone = view.findViewById(R.id.etTelephone);
        etGSTNo = view.findViewById(R.id.etGSTNo);
        etAadharNo = view.findViewById(R.id.etAadharNo);
        etOccupation = view.findViewById(R.id.etOccupation);
        etAddressType = view.findViewById(R.id.etAddressType);
        etAddressForCommunication = view.findViewById(R.id.etAddressForCommunication);
        etState = view.findViewById(R.id.etState);
        etCity = view.findViewById(R.id.etCity);
        etPinCode = view.findViewById(R.id.etPinCode);



        rbDeclarationYes = view.findViewById(R.id.rbYes);



        tvContinue = view.findViewById(R.id.tvContinue);
        tvPrev = view.findViewById(R.id.tvPrev);

        etDateOfBirth = view.findViewById(R.id.etDateOfBirth);

        tvContinue.setOnClickListener(this);
        tvPrev.setOnClickListener(this);
        etAddressType.setOnClickListener(this);
        etDateOfBirth.setOnClickListener(this);
        etOccupation.setOnClickListener(this);
        etState.setOnClickListener(this);
        etCity.setOnClickListener(this);
        etPinCode.setOnClickListener(this);
        cbRegisteredPortalUser.setOnClickListener(this);
        etState.setOnClickListener(this);
        etCity.setOnClickListener(this);
        etPinCode.setOnClickListener(this);


    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id; every case ends in break, and an id with no case
        // does nothing.
        switch (v.getId()) {
            //----------------TextViews-----------------------------------
            case R.id.tvContinue:
            case R.id.cancer_personal_continue:
                // add keeps this fragment under the new one along with its typed values, and
                // without addToBackStack no back stack entry is recorded for the step.
                CancerProtectPaymentFragment cancerProtectPaymentFragment = new CancerProtectPaymentFragment();
                getFragmentManager().beginTransaction().add(R.id.frameLayout, cancerProtectPaymentFragment, "CancerProtectPayment")
                        .commit();


                break;
            case R.id.tvPrev:
                // Removes only this fragment, showing the step beneath it again.
                getFragmentManager().beginTransaction().remove(this).commit();
                break;
            case R.id.etDateOfBirth:
                new DatePickerDialogCustomMaxRange1(getActivity(), etDateOfBirth, "back", 0, 42, null)
                        .show(getFragmentManager(), "datePicker");
                break;
            case R.id.cb_registered_portal_user:
                // Opens the login screen as a proposer step's, and unchecks the box at once.
                Intent intent = new Intent(getActivity(), CustomerLogin.class);
                intent.putExtra("login_called_from", "personal_details");
                startActivity(intent);
                cbRegisteredPortalUser.setChecked(false);
                break;
            case R.id.etState:
                // The popup opens later, from setState's callback, once the list arrives.
                setState("state", etState);
                break;

            case R.id.etCity:

                // Cities need a state id; before a state is picked, the tap is ignored with no
                // message.
                if (stateId.length() > 0){
                    setCity("city", etCity);
                }
                break;

            case R.id.etPinCode:
                // Pincodes need a city id, which a new state pick resets to empty.
                if (cityId.length() > 0){
                    setPinCode("pincode", etPinCode);
                }
                break;

            case R.id.etOccupation:
                setOccupation(etOccupation);
                break;

            case R.id.etAddressType:
                setAddressType(etAddressType);
                break;
        }

    }

    /**
     * Fetches all states with the stored authorization and opens the popup named by title. The
     * loader is not cancelable, so both callbacks hide it before doing anything else.
     */
    private void setState(String title, EditText editText) {
        showLoader();
        Call<ResponseBody> responseBodyCall = restInterface.getStateList(preference.getAuthorization());
        responseBodyCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                // Retrofit gives a null body for non-2xx replies, so an error status reaches the
                // code checks below.
                if (response.body() != null) {
                    String data;
                    // serializeNulls affects only writing JSON, so parsing here works the same as
                    // with a plain Gson.
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    // The anonymous TypeToken subclass keeps the full List<StateDTO> type, which
                    // Gson needs to build StateDTO items instead of maps.
                    Type type = new TypeToken<List<StateDTO>>() {
                    }.getType();
                    try {
                        data = response.body().string();
                        // The list is replaced before showDropdown reads it, so the rows and
                        // dropDown's id lookup use the same data.
                        stateDTOArrayList = gson.fromJson(data, type);
                        showDropdown(editText, title);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (response.code() == 401 || response.code() == 403) {
                    // 401 and 403 go to the EventBus logout subscriber rather than to an alert.
                    EventBus.getDefault().post(new EventLogout(true));
                } else {
                    // Any other status shows the retry alert; retrying means tapping the field
                    // again.
                    supportFunction.showAlert(getResources().getString(R.string.no_response_try_again), "");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A network failure only hides the loader; no message is shown.
                hideLoader();
            }
        });
    }

    /**
     * Same flow as setState, but sends stateId as the filter and opens the city popup.
     */
    private void setCity(String title, EditText editText) {
        showLoader();
        Call<ResponseBody> responseBodyCall = restInterface.getCityList(preference.getAuthorization(), stateId);
        responseBodyCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    String data;
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    Type type = new TypeToken<List<CityDTO>>() {
                    }.getType();
                    try {
                        data = response.body().string();
                        cityDTOArrayList = gson.fromJson(data, type);
                        showDropdown(editText, title);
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
     * Same flow again, this time with cityId, but it shows no loader, so neither callback hides
     * one.
     */
    private void setPinCode(String title, EditText editText) {
        Call<ResponseBody> responseBodyCall = restInterface.getPinCodeList(preference.getAuthorization(), cityId);
        responseBodyCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.body() != null) {
                    String data;
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    Type type = new TypeToken<List<PincodeDTO>>() {
                    }.getType();
                    try {
                        data = response.body().string();
                        pincodeDTOArrayList = gson.fromJson(data, type);
                        showDropdown(editText, title);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (response.code() == 401 || response.code() == 403) {
                    EventBus.getDefault().post(new EventLogout(true));
                } else {
                    supportFunction.showAlert(getResources().getString(R.string.no_response_try_again), "");
                }
            }

            // A failed request is dropped without any message.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    /**
     * Occupation and address type take no parent id, and each passes a fixed title to showDropdown
     * instead of a parameter.
     */
    private void setOccupation(EditText editText) {
        showLoader();
        Call<ResponseBody> responseBodyCall = restInterface.getOccupationList(preference.getAuthorization());
        responseBodyCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    String data;
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    Type type = new TypeToken<List<OccupationDTO>>() {
                    }.getType();
                    try {
                        data = response.body().string();
                        occupationDTOArrayList = gson.fromJson(data, type);
                        showDropdown(editText, "occupation");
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
     * Like occupation, a pick here stores only the text, with no id.
     */
    private void setAddressType(EditText editText) {
        showLoader();
        Call<ResponseBody> responseBodyCall = restInterface.getAddressTypes(preference.getAuthorization());
        responseBodyCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    String data;
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    Type type = new TypeToken<List<AddressTypeDTO>>() {
                    }.getType();
                    try {
                        data = response.body().string();
                        addressTypeList = gson.fromJson(data, type);
                        showDropdown(editText, "address_type");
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
     * Turns the last list for title into row strings in server order and hands them to dropDown;
     * title is matched ignoring case, and an unknown title does nothing. Example: states [(5,
     * Goa), (7, Kerala)] give rows [Goa, Kerala], and a later tap on row 1 stores stateId 7.
     */
    private void showDropdown(EditText editText, String title) {

        try {
            if (title.equalsIgnoreCase("state")) {
                ArrayList<String> stringArrayList = new ArrayList<>();
                for (StateDTO item : stateDTOArrayList) {
                    stringArrayList.add(item.getStateDescription());
                }
                dropDown(editText, "state", stringArrayList);
            } else if (title.equalsIgnoreCase("city")) {
                ArrayList<String> stringArrayList = new ArrayList<>();
                for (CityDTO item : cityDTOArrayList) {
                    stringArrayList.add(item.getCityDescription());
                }
                dropDown(editText, "city", stringArrayList);
            } else if (title.equalsIgnoreCase("pincode")) {
                ArrayList<String> stringArrayList = new ArrayList<>();
                for (PincodeDTO item : pincodeDTOArrayList) {
                    // Pincode rows use the value itself, and a pincode pick stores no id.
                    stringArrayList.add(item.getPincode());
                }
                dropDown(editText, "pincode", stringArrayList);
            } else if (title.equalsIgnoreCase("occupation")) {
                ArrayList<String> stringArrayList = new ArrayList<>();
                for (OccupationDTO item : occupationDTOArrayList) {
                    stringArrayList.add(item.getOccupationDescription());
                }
                dropDown(editText, "occupation", stringArrayList);
            } else if (title.equalsIgnoreCase("address_type")) {
                ArrayList<String> stringArrayList = new ArrayList<>();
                for (AddressTypeDTO item : addressTypeList) {
                    stringArrayList.add(item.getAddressTypeDescription());
                }
                dropDown(editText, "address_type", stringArrayList);
            }
        } catch (Exception e) {
            // Any exception while building rows, such as a null list from an empty JSON body,
            // shows the retry alert instead of a popup.
            supportFunction.showAlert(getResources().getString(R.string.no_response_try_again), "");
        }
    }

    /**
     * Builds a new Dialog on each call with one row per string. A row tap writes that string into
     * editText and, for state and city, reads the id from the DTO list at the same position. That
     * lookup relies on showDropdown having built the strings from that list in order.
     */
    private void dropDown(EditText editText, String from, ArrayList<String> arrayList) {
        dialog = new Dialog(getActivity());
        // The popup layout must contain a RecyclerView with id rv_item; otherwise findViewById
        // returns null and setLayoutManager throws.
        dialog.setContentView(R.layout.popup_list_item);
        RecyclerView rvItems = dialog.findViewById(R.id.rv_item);
        rvItems.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        PopupListAdapter popupListAdapter = new PopupListAdapter(arrayList, new PopupListAdapter.ItemClick() {
            @Override
            public void onClick(int position) {
                // arrayList is the list built in showDropdown, so position indexes both it and the
                // matching DTO list.
                editText.setText(arrayList.get(position));
                if (from.equalsIgnoreCase("state")) {
                    // A new state makes the earlier city and pincode invalid, so cityId and both
                    // fields are cleared, and the pincode tap stays ignored until a city is
                    // picked.
                    stateId = stateDTOArrayList.get(position).getStateId();
                    cityId = "";
                    etCity.setText("");
                    etPinCode.setText("");
                } else if (from.equalsIgnoreCase("city")) {
                    // A new city clears only the pincode text; no pincode id is kept, so the text
                    // is the only record of that pick.
                    cityId = cityDTOArrayList.get(position).getCityId();
                    etPinCode.setText("");
                } else if (from.equalsIgnoreCase("occupation")) {

                } else if (from.equalsIgnoreCase("address_type")) {

                }
                // Occupation and address type picks keep only the text set above; every pick then
                // closes the popup.
                dialog.dismiss();
            }
        });
        rvItems.setAdapter(popupListAdapter);
        dialog.show();
    }

    /**
     * Builds a new spinner dialog on each call and keeps it in progressDialog for hideLoader. It
     * cannot be cancelled by the back key or an outside touch, so every path that shows it must
     * reach hideLoader.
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
     * Does nothing if no loader has been shown or it is already dismissed.
     */
    private void hideLoader() {
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

}

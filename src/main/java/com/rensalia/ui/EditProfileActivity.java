/*
 * Lets a signed-in user view and edit profile details. Depending on the user type id stored in
 * Preference, it either fills the ll_agent section from the saved UserDetails JSON or shows the
 * ll_customer section. The customer address fields work as cascading pickers. Tapping a state,
 * city or pincode field fetches a list through RestInterface and parses it with Gson into a DTO
 * list field. showDropdown then turns that list into labels, and dropDown shows them in a popup.
 * Picking an item stores its id in one of the id fields, and that id gates the next level's
 * lookup.
 */
package com.rensalia.ui;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.rensalia.Adapters.PopupListAdapter;
import com.rensalia.BuyNew.SuperTopUPHealthPolicy.ItemPrimaryInsureddob;
import com.rensalia.R;
import com.rensalia.Utility.DatePickerDialogCustomMaxRange1;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.SupportFunctions;
import com.rensalia.event.EventLogout;
import com.rensalia.module.all_user_details.CityDTO;
import com.rensalia.module.all_user_details.OccupationDTO;
import com.rensalia.module.all_user_details.PincodeDTO;
import com.rensalia.module.all_user_details.StateDTO;
import com.rensalia.module.all_user_details.UserDetails;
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

public class EditProfileActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Holds only the most recently created spinner; showLoader replaces it on every call and
     * hideLoader dismisses whatever it currently points to.
     */
    private ProgressDialog progressDialog;
    private TextView txt_header;
    private SupportFunctions supportFunction;
    private LinearLayout ll_agent;
    private EditText et_agent_code, et_agent_name, et_license_no, et_agent_address, et_license_expiry_date,
            et_agent_telephone, et_office_telephone, et_agent_mobile_no, et_agent_email, et_office_code;
    private LinearLayout ll_customer;
    private EditText et_name, et_mobile_no, et_email, et_date_of_birth, et_occupation, et_communication_address;
    private EditText et_r_address_one, et_r_telephone, et_r_state, et_r_city, et_r_pincode;
    private EditText et_o_address_one, et_o_telephone, et_o_state, et_o_city, et_o_pincode;
    private Button btn_validate, btn_clear;
    /**
     * Kept as a field so the popup's item click handler in dropDown can dismiss the dialog it
     * belongs to; each new popup overwrites it.
     */
    private Dialog dialog;
    /**
     * Selected ids, where an empty string means nothing has been picked yet. onClick checks
     * length() > 0 before it allows the next level's lookup. They are assigned in dropDown's item
     * click handler, and the city ids are cleared in onClick when a state is tapped again.
     */
    private String oStateId = "";
    private String oCityId = "";
    private String occupationId = "";
    private String rStateId = "";
    private String rCityId = "";

    /**
     * Lists from the last successful response. showDropdown reads them for labels, and dropDown's
     * click handler reads them for ids, so a popup position is also an index into these lists. The
     * r_ and o_ address blocks share the state, city and pincode lists.
     */
    private ArrayList<StateDTO> stateDTOArrayList = new ArrayList<>();
    private ArrayList<CityDTO> cityDTOArrayList = new ArrayList<>();
    private ArrayList<PincodeDTO> pincodeDTOArrayList = new ArrayList<>();
    private ArrayList<OccupationDTO> occupationDTOArrayList = new ArrayList<>();

    /**
     * Filled by AndroidInjection.inject in onCreate. It is package-private so
     * EditProfileActivity_MembersInjector can assign it.
     */
    @Inject
    RestInterface restInterface;

    @Inject
    Preference preference;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection must run before initView, because initView reads preference at once and every
        // lookup uses restInterface.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);
        initView();
    }

    @Override
    public void onClick(View v) {
        // Each address level clears the levels below it, and it does so immediately on tap, before
        // the asynchronous list arrives. For example, tapping a state blanks the city and pincode
        // text and the city id, so a pincode lookup stays blocked until a new city is chosen.
        switch (v.getId()) {

            case R.id.et_occupation:
                setOccupation(et_occupation);
                break;

            case R.id.et_r_state:
                setState("r_state", et_r_state);
                et_r_city.setText("");
                et_r_pincode.setText("");
                rCityId = "";
                break;

            case R.id.et_r_city:
                // With no state chosen, the tap only blanks the pincode and sends no request.
                if (rStateId.length() > 0) {
                    setCity("r_city", et_r_city);
                }
                et_r_pincode.setText("");
                break;

            case R.id.et_r_pincode:
                // A pincode lookup needs a city id, which is set only by picking from the city
                // popup.
                if (rCityId.length() > 0) {
                    setPinCode("r_pincode", et_r_pincode);
                }
                break;


            case R.id.et_o_state:
                setState("o_state", et_o_state);
                et_o_city.setText("");
                et_o_pincode.setText("");
                oCityId = "";
                break;

            case R.id.et_o_city:
                if (oStateId.length() > 0) {
                    setCity("o_city", et_o_city);
                }
                et_o_pincode.setText("");
                break;

            case R.id.et_o_pincode:
                if (oCityId.length() > 0) {
                    setPinCode("o_pincode", et_o_pincode);
                }
                break;

            case R.id.et_date_of_birth:
                // Opens the custom date picker for et_date_of_birth with the arguments as written;
                // the callback only toasts the value it receives.
                DatePickerDialogCustomMaxRange1 newFragment = new DatePickerDialogCustomMaxRange1(EditProfileActivity.this, et_date_of_birth, "back"
                        , 18, 42, new ItemPrimaryInsureddob() {
                    @Override
                    public void onprimarydob(String primaryinsured) {
                        Toast.makeText(EditProfileActivity.this, "" + primaryinsured, Toast.LENGTH_SHORT).show();
                    }
                });

                newFragment.show(getFragmentManager(), "datePicker");
                break;

            case R.id.btn_validate:
                // When isValid returns true, only an alert is shown.
                if (isValid()) {
                    supportFunction.showAlert("Done", "");
                }
                break;

            case R.id.btn_clear:
                setClearAllField();
                break;

        }
    }

    /**
     * Blanks the text of the customer fields only; the agent fields and the stored id fields keep
     * their values.
     */
    private void setClearAllField() {
        et_name.setText("");
        et_mobile_no.setText("");
        et_email.setText("");
        et_date_of_birth.setText("");
        et_occupation.setText("");
        et_communication_address.setText("");
        et_r_address_one.setText("");
        et_r_telephone.setText("");
        et_r_state.setText("");
        et_r_city.setText("");
        et_r_pincode.setText("");
        et_o_address_one.setText("");
        et_o_telephone.setText("");
        et_o_state.setText("");
        et_o_city.setText("");
        et_o_pincode.setText("");

    }

    /**
     * Binds every view, then registers this activity as the click listener for the picker fields
     * and the two buttons. It then chooses which section to show from the stored user type id.
     */
    private void initView() {
        txt_header = findViewById(R.id.txt_header);
        et_name = findViewById(R.id.et_name);
        et_agent_code = findViewById(R.id.et_agent_code);
        et_agent_name = findViewById(R.id.et_agent_name);
        et_license_no = findViewById(R.id.et_license_no);
        et_agent_address = findViewById(R.id.et_agent_address);
        et_license_expiry_date = findViewById(R.id.et_license_expiry_date);
        et_agent_telephone = findViewById(R.id.et_agent_telephone);
        et_office_telephone = findViewById(R.id.et_office_telephone);
        et_agent_mobile_no = findViewById(R.id.et_agent_mobile_no);
        et_agent_email = findViewById(R.id.et_agent_email);
        et_office_code = findViewById(R.id.et_office_code);
        et_mobile_no = findViewById(R.id.et_mobile_no);
        et_email = findViewById(R.id.et_email);
        et_date_of_birth = findViewById(R.id.et_date_of_birth);
        et_occupation = findViewById(R.id.et_occupation);
        et_communication_address = findViewById(R.id.et_communication_address);
        et_r_address_one = findViewById(R.id.et_r_address_one);
        et_r_telephone = findViewById(R.id.et_r_telephone);
        et_r_state = findViewById(R.id.et_r_state);
        et_r_city = findViewById(R.id.et_r_city);
        et_r_pincode = findViewById(R.id.et_r_pincode);
        et_o_address_one = findViewById(R.id.et_o_address_one);
        et_o_telephone = findViewById(R.id.et_o_telephone);
        et_o_state = findViewById(R.id.et_o_state);
        et_o_city = findViewById(R.id.et_o_city);
        et_o_pincode = findViewById(R.id.et_o_pincode);
        btn_validate = findViewById(R.id.btn_validate);
        btn_clear = findViewById(R.id.btn_clear);
        ll_agent = findViewById(R.id.ll_agent);
        ll_customer = findViewById(R.id.ll_customer);


        et_date_of_birth.setOnClickListener(this);
        et_occupation.setOnClickListener(this);
        et_r_state.setOnClickListener(this);
        et_r_city.setOnClickListener(this);
        et_r_pincode.setOnClickListener(this);
        et_o_state.setOnClickListener(this);
        et_o_city.setOnClickListener(this);
        et_o_pincode.setOnClickListener(this);
        btn_validate.setOnClickListener(this);
        btn_clear.setOnClickListener(this);

        supportFunction = new SupportFunctions(this);
        txt_header.setText("Edit Profile");

        // The match ignores case. A null type id, or one matching neither branch, leaves both
        // sections at their layout-defined visibility.
        if (preference.getUserTypeId() != null && preference.getUserTypeId().equalsIgnoreCase("002")) {
            // The chained getAgentDTO and getOiclBranchDTO calls below need both nested objects to
            // be non-null; otherwise a NullPointerException is thrown from onCreate.
            UserDetails savedUserData = new Gson().fromJson(preference.getUserDetails(), UserDetails.class);

            ll_agent.setVisibility(View.VISIBLE);
            ll_customer.setVisibility(View.GONE);

            // The name parts are joined with single spaces, and by Java string concatenation a
            // null part appears as the text "null".
            et_agent_name.setText(savedUserData.getFirstName() + " " + savedUserData.getMiddleName() + " " + savedUserData.getLastName());
            et_agent_code.setText(savedUserData.getAgentDTO().getAgentCode());
            et_agent_telephone.setText(savedUserData.getLandline());
            et_office_telephone.setText(savedUserData.getAgentDTO().getOiclBranchDTO().getContactPhone());
            et_agent_mobile_no.setText(savedUserData.getMobile());
            et_agent_email.setText(savedUserData.getEmail());
            et_office_code.setText(savedUserData.getAgentDTO().getOiclBranchDTO().getOiclBranchId());
            et_license_no.setText(savedUserData.getAgentDTO().getIrdaLicenseNo());
            et_license_expiry_date.setText(savedUserData.getAgentDTO().getIrdaLicenseExpDate());

        } else if (preference.getUserTypeId() != null && preference.getUserTypeId().equalsIgnoreCase("005")) {
            ll_customer.setVisibility(View.VISIBLE);
            ll_agent.setVisibility(View.GONE);
        }
    }


    /**
     * Builds a non-cancelable spinner with an empty message each time, so every showLoader should
     * be matched by one hideLoader.
     */
    private void showLoader() {
        progressDialog = new ProgressDialog(this, R.style.StyledDialog);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("");
        progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
        progressDialog.show();
    }

    /**
     * Does nothing when no spinner has been created or when it is already dismissed.
     */
    private void hideLoader() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onPause() {
        // Dismisses the spinner when the activity leaves the foreground. A callback that arrives
        // later calls hideLoader again, and that call then does nothing.
        hideLoader();
        super.onPause();
    }

    private boolean isValid() {
        boolean isValid = true;


        return isValid;
    }

    /**
     * Fetches every state using preference.getAuthorization() and opens the popup under the key
     * given in from ('r_state' or 'o_state'). Retrofit delivers these callbacks on the main
     * thread, so views are updated directly. A null body, which Retrofit returns for non-2xx
     * codes, leads to either a logout or a retry alert.
     */
    private void setState(final String from, final EditText editText) {
        showLoader();
        restInterface.getStateList(preference.getAuthorization()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    // The type token makes Gson build a List of StateDTO instead of generic maps,
                    // which the popup's id lookup relies on.
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    Type type = new TypeToken<List<StateDTO>>() {
                    }.getType();
                    try {
                        // The body can be read only once. On IOException the error is printed, a
                        // retry alert is shown and no popup appears.
                        stateDTOArrayList = gson.fromJson(response.body().string(), type);
                        showDropdown(editText, from);
                    } catch (IOException e) {
                        e.printStackTrace();
                        supportFunction.showAlert(getResources().getString(R.string.no_response_try_again), "");
                    }
                } else {
                    // A 401 or 403 posts EventLogout(true) on the default EventBus for a
                    // subscriber to handle; other codes only show the retry alert.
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
                // A network or conversion failure hides the spinner and shows the same retry
                // alert.
                supportFunction.showAlert(getResources().getString(R.string.no_response_try_again), "");
            }
        });
    }

    /**
     * Chooses the parent state id from the key: 'o_city' uses oStateId and any other key uses
     * rStateId. For example, tapping et_o_city after picking a state whose id is X requests the
     * cities for X and shows them under 'o_city'.
     */
    private void setCity(final String from, final EditText editText) {
        showLoader();
        String id = rStateId;

        if (from.equalsIgnoreCase("o_city")) {
            id = oStateId;
        }

        restInterface.getCityList(preference.getAuthorization(), id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    Type type = new TypeToken<List<CityDTO>>() {
                    }.getType();
                    try {
                        // If reading the body throws IOException, only the stack trace is printed,
                        // and neither a popup nor an alert appears.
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
                // A failure hides the spinner and shows no alert.
                hideLoader();
            }
        });
    }

    /**
     * Follows the same flow as setCity one level down: 'o_pincode' uses oCityId and any other key
     * uses rCityId. This method neither shows nor hides the spinner.
     */
    private void setPinCode(final String from, final EditText editText) {
        String id = rCityId;

        if (from.equalsIgnoreCase("o_pincode")) {
            id = oCityId;
        }

        restInterface.getPinCodeList(preference.getAuthorization(), id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                if (response.body() != null) {
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    Type type = new TypeToken<List<PincodeDTO>>() {
                    }.getType();
                    try {
                        pincodeDTOArrayList = gson.fromJson(response.body().string(), type);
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

            // onFailure takes no action, so the tap produces no visible result.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
    }

    /**
     * Fetches the occupation list, which needs no parent id, and always opens it under the key
     * 'occupation'.
     */
    private void setOccupation(final EditText editText) {
        showLoader();
        restInterface.getOccupationList(preference.getAuthorization()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    Type type = new TypeToken<List<OccupationDTO>>() {
                    }.getType();
                    try {
                        occupationDTOArrayList = gson.fromJson(response.body().string(), type);
                        showDropdown(editText, "occupation");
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
     * Maps the key to its DTO list and collects the display text in list order, so each label
     * keeps its DTO's index. An unknown key shows nothing. Any exception is printed and no popup
     * opens; one example is iterating a list that Gson returned as null for an empty body.
     */
    private void showDropdown(EditText editText, String from) {
        try {
            if (from.equalsIgnoreCase("r_state")) {
                ArrayList<String> stateList = new ArrayList<>();
                for (StateDTO stateDTO : stateDTOArrayList) {
                    stateList.add(stateDTO.getStateDescription());
                }
                dropDown(editText, "r_state", stateList);
            } else if (from.equalsIgnoreCase("o_state")) {
                ArrayList<String> stateList = new ArrayList<>();
                for (StateDTO stateDTO : stateDTOArrayList) {
                    stateList.add(stateDTO.getStateDescription());
                }
                dropDown(editText, "o_state", stateList);
            } else if (from.equalsIgnoreCase("r_city")) {
                ArrayList<String> cityList = new ArrayList<>();
                for (CityDTO cityDTO : cityDTOArrayList) {
                    cityList.add(cityDTO.getCityDescription());
                }
                dropDown(editText, "r_city", cityList);
            } else if (from.equalsIgnoreCase("o_city")) {
                ArrayList<String> cityList = new ArrayList<>();
                for (CityDTO cityDTO : cityDTOArrayList) {
                    cityList.add(cityDTO.getCityDescription());
                }
                dropDown(editText, "o_city", cityList);
            } else if (from.equalsIgnoreCase("r_pincode")) {
                ArrayList<String> pincodeList = new ArrayList<>();
                for (PincodeDTO pincodeDTO : pincodeDTOArrayList) {
                    pincodeList.add(pincodeDTO.getPincode());
                }
                dropDown(editText, "r_pincode", pincodeList);
            } else if (from.equalsIgnoreCase("o_pincode")) {
                ArrayList<String> pincodeList = new ArrayList<>();
                for (PincodeDTO pincodeDTO : pincodeDTOArrayList) {
                    pincodeList.add(pincodeDTO.getPincode());
                }
                dropDown(editText, "o_pincode", pincodeList);
            } else if (from.equalsIgnoreCase("occupation")) {
                ArrayList<String> occupationList = new ArrayList<>();
                for (OccupationDTO occupationDTO : occupationDTOArrayList) {
                    occupationList.add(occupationDTO.getOccupationDescription());
                }
                dropDown(editText, "occupation", occupationList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a new Dialog on every call. The width is 90% of the screen width in pixels; for
     * example, 1080 px gives (int)(1080 * 0.90) = 972.
     */
    private void dropDown(final EditText editText, final String from, final ArrayList<String> items) {
        dialog = new Dialog(this);
        int height = LinearLayout.LayoutParams.WRAP_CONTENT;
        // Up to five items use wrap-content height. Six or more use a fixed height of 400 px, and
        // the RecyclerView scrolls within it.
        if (items.size() > 5) {
            height = 400;
        }
        dialog.setContentView(R.layout.popup_list_item);
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);
        dialog.getWindow().setLayout(width, height);
        RecyclerView rv_item = dialog.findViewById(R.id.rv_item);
        rv_item.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        PopupListAdapter popupListAdapter = new PopupListAdapter(items, new PopupListAdapter.ItemClick() {
            @Override
            public void onClick(int position) {
                // Writes the label into the field, then takes the id from the same index of the
                // current DTO list. Pincode keys set only the text, because no id field exists for
                // them.
                editText.setText(items.get(position));
                if (from.equalsIgnoreCase("r_state")) {
                    // This lookup requires that the shared list has not been replaced since the
                    // popup opened; otherwise the position would point to a different entry.
                    rStateId = stateDTOArrayList.get(position).getStateId();
                } else if (from.equalsIgnoreCase("o_state")) {
                    oStateId = stateDTOArrayList.get(position).getStateId();
                } else if (from.equalsIgnoreCase("r_city")) {
                    rCityId = cityDTOArrayList.get(position).getCityId();
                } else if (from.equalsIgnoreCase("o_city")) {
                    oCityId = cityDTOArrayList.get(position).getCityId();
                } else if (from.equalsIgnoreCase("occupation")) {
                    occupationId = occupationDTOArrayList.get(position).getOccupationId();
                }
                dialog.dismiss();
            }
        });
        rv_item.setAdapter(popupListAdapter);
        dialog.show();
    }
}

package com.rensalia.BuyNew.FlightCouponPolicyFragment;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import co.belrabex.hyperkyc.HyperKyc;
import co.belrabex.hyperkyc.data.models.HyperKycConfig;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.rensalia.BuyNew.BharatDarshanPloicy.BharatDarshanPaymentFragment;
import com.rensalia.BuyNew.OfficeUmbrellaPolicy.OfficeUmbrellaPaymentFragment;
import com.rensalia.BuyNew.OrientalDengueKavach.OrientalDenguePaymentFragment;
import com.rensalia.BuyNew.SheepandGoatPolicy.sheepgoatmodel.SheepGoat;
import com.rensalia.BuyNew.SuperTopUPHealthPolicy.ItemPrimaryInsureddob;
import com.rensalia.Customer.CustomerLogin;
import com.rensalia.R;
import com.rensalia.ServerCommunication.ServerLinks;
import com.rensalia.Utility.DatePickerDialogCustomMaxRange1;
import com.rensalia.Utility.Preference;
import com.rensalia.event.EventLogout;
import com.rensalia.module.bharat_darshan_policy.BharatDarshanPolicyRequest;
import com.rensalia.module.office_umbrella_policy.OfficeUmbrellaPolicyRequest;
import com.rensalia.module.oriental_dengue_kavach.OrientalDengueKavachRequest;
import com.rensalia.module.pid_model.PIDModel;
import com.rensalia.module.piod_model.PIODModel;
import com.rensalia.restservice.RestInterface;
import com.rensalia.restservice.retrofit.Api;
import com.rensalia.restservice.retrofit.ApiClient;

import java.io.IOException;
import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.ResponseBody;
import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Personal details step of a policy purchase: collects address, date of birth and occupation,
 * submits them for one policy type and opens that policy's payment screen on success.
 */
public class PersonalDetailsFragment extends Fragment implements View.OnClickListener {

    private EditText etState, etCity, etPinCode, etDateOfBirth;
    private CheckBox cbRegisteredPortalUser;
    private String proposal_number_cancerpolicy;
    private OrientalDengueKavachRequest orientalDengueKavachRequest = new OrientalDengueKavachRequest();
    private OfficeUmbrellaPolicyRequest officeUmbrellaPolicyRequest = new OfficeUmbrellaPolicyRequest();
    private BharatDarshanPolicyRequest bharatDarshanPolicyRequest = new BharatDarshanPolicyRequest();
    private PIDModel pidModel = new PIDModel();
    private PIODModel piodModel = new PIODModel();

    private String specialization = "",
            categorySpecialization = "", branchMedicine = "",
            territory = "", jurisdiction = "", aoa_aoyRatio = "";
    /**
     * Both ids start empty; the city picker stays closed until a state is chosen, and the pin code
     * picker until a city is chosen.
     */
    private String stateId = "", cityId = "";

    /**
     * The CalculatePremium objects are the ones sent to the server, while the plain models are
     * what is forwarded to the payment screen alongside the server response.
     */
    private PIDModel pidModelCalculatePremium = new PIDModel();
    private PIODModel piodModelCalculatePremium = new PIODModel();
    private OrientalDengueKavachRequest orientalDengueKavachRequestCalculatePremium = new OrientalDengueKavachRequest();
    private OfficeUmbrellaPolicyRequest officeUmbrellaPolicyRequestCalculatePremium = new OfficeUmbrellaPolicyRequest();
    private BharatDarshanPolicyRequest bharatDarshanPolicyRequestCalculatePremium = new BharatDarshanPolicyRequest();

    @Inject
    Preference preference;
    @Inject
    RestInterface restInterface;
    /**
     * serializeNulls makes null fields appear as JSON null, so the strings placed in the bundles
     * keep every key even for unset values.
     */
    private Gson gson = new GsonBuilder().serializeNulls().create();

    private SheepGoat sheepGoatPlicyModel = new SheepGoat();
    private SheepGoat sheepGoatCalculatePremium = new SheepGoat();

    /**
     * Submits the sheep and goat details and, on errorCode "0", opens paymentFragment_Cancer with
     * the response and the entered model.
     */
    private void sheepGoatPolicy() {
        showLoader();
        Api apiService = ApiClient.Companion.getClient().create(Api.class);
        // Unlike the other submissions, this call is built from ApiClient directly and passes no
        // authorization value.
        Call<ResponseBody> call = apiService.sheepGoatPersonalDetails(sheepGoatCalculatePremium);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The loader is hidden before any branch so it is dismissed whatever the reply
                // holds.
                hideLoader();
                // Retrofit returns a null body for non-2xx statuses, so this branch covers only
                // successful HTTP replies; the application-level outcome still depends on
                // errorCode.
                if (response.body() != null) {
                    Log.e("TAG", "poliy: ");
                    try {
                        SheepGoat sheepGoat = gson.fromJson(response.body().string(), SheepGoat.class);
                        // Only an errorCode of "0", in any letter case, counts as success; any
                        // other code is passed to checkError and no payment screen opens.
                        if (sheepGoat.getErrorCode().equalsIgnoreCase("0")) {
                            paymentFragment_Cancer paymentFragment_Cancer = new paymentFragment_Cancer();
                            Bundle args = new Bundle();
                            // The payment fragment reads these two keys, so a renamed key here
                            // must be renamed there too.
                            args.putString("sheepGoatPolicyPersonalResponse", gson.toJson(sheepGoat));
                            args.putString("sheepGoatPolicyModel", gson.toJson(sheepGoatPlicyModel));
                            paymentFragment_Cancer.setArguments(args);
                            // add() stacks the payment screen over this fragment in the same
                            // container rather than replacing it, so this fragment stays
                            // underneath.
                            getFragmentManager()
                                    .beginTransaction()
                                    .add(R.id.frameLayout, paymentFragment_Cancer, "PaymentFragment")
                                    .commit();
                        } else {
                            checkError(sheepGoat.getErrorCode());
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (response.code() == 401 || response.code() == 403) {
                    // 401 and 403 post a logout event; every other unsuccessful status falls
                    // through to the generic alert.
                    org.greenrobot.eventbus.EventBus.getDefault().post(new EventLogout(true));
                } else {
                    errorAlert();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A network failure only hides the loader; no alert or retry follows.
                Log.e("TAG", "poliyfail: ");
                hideLoader();
            }
        });
    }

    /**
     * Submits Bharat Darshan details with the stored authorization and opens its payment screen on
     * success.
     */
    private void newbharatDarshanPolicy() {
        showLoader();
        Call<ResponseBody> call = restInterface.personalDetailsContinueBharatDarshan(preference.getAuthorization(), bharatDarshanPolicyRequestCalculatePremium);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    try {
                        BharatDarshanPolicyRequest bharatDarshanPolicyRequest = gson.fromJson(response.body().string(), BharatDarshanPolicyRequest.class);
                        if (bharatDarshanPolicyRequest.getErrorCode().equalsIgnoreCase("0")) {
                            BharatDarshanPaymentFragment bharatDarshanPaymentFragment = new BharatDarshanPaymentFragment();
                            Bundle args = new Bundle();
                            args.putString("BharatDarshanPolicyPersonalResponse", gson.toJson(bharatDarshanPolicyRequest));
                            // The qualifier is required because the local response variable
                            // shadows the field of the same name; without it the response would be
                            // sent under both keys instead of the entered request.
                            args.putString("BharatDarshanPolicyRequest", gson.toJson(PersonalDetailsFragment.this.bharatDarshanPolicyRequest));
                            bharatDarshanPaymentFragment.setArguments(args);
                            getFragmentManager()
                                    .beginTransaction()
                                    .add(R.id.frameLayout, bharatDarshanPaymentFragment, "OfficeUmbrellaPaymentFragment")
                                    .commit();
                        } else {
                            checkError(bharatDarshanPolicyRequest.getErrorCode());
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (response.code() == 401 || response.code() == 403) {
                    org.greenrobot.eventbus.EventBus.getDefault().post(new EventLogout(true));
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
     * Submits Office Umbrella details with the stored authorization and opens its payment screen
     * on success.
     */
    private void newOfficeUmbrellaPolicy() {
        showLoader();
        Call<ResponseBody> call = restInterface.personalDetailsContinueOfficeUmbrella(preference.getAuthorization(), officeUmbrellaPolicyRequestCalculatePremium);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    try {
                        OfficeUmbrellaPolicyRequest officeUmbrellaPolicyRequest = gson.fromJson(response.body().string(), OfficeUmbrellaPolicyRequest.class);
                        if (officeUmbrellaPolicyRequest.getErrorCode().equalsIgnoreCase("0")) {
                            OfficeUmbrellaPaymentFragment officeUmbrellaPaymentFragment = new OfficeUmbrellaPaymentFragment();
                            Bundle args = new Bundle();
                            args.putString("OfficeUmbrellaPolicyPersonalResponse", gson.toJson(officeUmbrellaPolicyRequest));
                            args.putString("OfficeUmbrellaPolicyRequest", gson.toJson(PersonalDetailsFragment.this.officeUmbrellaPolicyRequest));
                            officeUmbrellaPaymentFragment.setArguments(args);
                            getFragmentManager()
                                    .beginTransaction()
                                    .add(R.id.frameLayout, officeUmbrellaPaymentFragment, "OfficeUmbrellaPaymentFragment")
                                    .commit();
                        } else {
                            checkError(officeUmbrellaPolicyRequest.getErrorCode());
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (response.code() == 401 || response.code() == 403) {
                    org.greenrobot.eventbus.EventBus.getDefault().post(new EventLogout(true));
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
     * Submits Dengue Kavach details with the stored authorization and opens its payment screen on
     * success.
     */
    private void newDengueKavachPolicy() {
        showLoader();
        Call<ResponseBody> call = restInterface.personalDetailsContinueDengue(preference.getAuthorization(), orientalDengueKavachRequestCalculatePremium);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    try {
                        OrientalDengueKavachRequest orientalDengueKavachRequest = gson.fromJson(response.body().string(), OrientalDengueKavachRequest.class);
                        if (orientalDengueKavachRequest.getErrorCode().equalsIgnoreCase("0")) {
                            OrientalDenguePaymentFragment orientalDenguePaymentFragment = new OrientalDenguePaymentFragment();
                            Bundle args = new Bundle();
                            args.putString("OrientalDengueKavachPersonalResponse", gson.toJson(orientalDengueKavachRequest));
                            args.putString("OrientalDengueKavachRequest", gson.toJson(PersonalDetailsFragment.this.orientalDengueKavachRequest));
                            orientalDenguePaymentFragment.setArguments(args);
                            getFragmentManager()
                                    .beginTransaction()
                                    .add(R.id.frameLayout, orientalDenguePaymentFragment, "OrientalDenguePaymentFragment")
                                    .commit();
                        } else {
                            checkError(orientalDengueKavachRequest.getErrorCode());
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (response.code() == 401 || response.code() == 403) {
                    org.greenrobot.eventbus.EventBus.getDefault().post(new EventLogout(true));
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
     * Submits PIOD details and opens paymentFragment_Cancer with the response and the entered
     * model on success.
     */
    private void newPIODPolicy() {
        showLoader();
        Call<ResponseBody> call = restInterface.personalDetailsContinuePIOD(preference.getAuthorization(), piodModelCalculatePremium);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    try {
                        PIODModel piodPersonal = gson.fromJson(response.body().string(), PIODModel.class);
                        if (piodPersonal.getErrorCode().equalsIgnoreCase("0")) {
                            paymentFragment_Cancer paymentFragment_Cancer = new paymentFragment_Cancer();
                            Bundle args = new Bundle();
                            args.putString("piodPersonalResponse", gson.toJson(piodPersonal));
                            args.putString("piodModel", gson.toJson(piodModel));
                            paymentFragment_Cancer.setArguments(args);
                            getFragmentManager()
                                    .beginTransaction()
                                    .add(R.id.frameLayout, paymentFragment_Cancer, "PaymentFragment")
                                    .commit();
                        } else {
                            checkError(piodPersonal.getErrorCode());
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (response.code() == 401 || response.code() == 403) {
                    org.greenrobot.eventbus.EventBus.getDefault().post(new EventLogout(true));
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
     * Submits PID details; on success the payment screen also receives the six selection strings
     * kept on this fragment.
     */
    private void newPIDPolicy() {
        showLoader();
        Call<ResponseBody> call = restInterface.personalDetailsContinuePID(preference.getAuthorization(), pidModelCalculatePremium);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    try {
                        PIDModel pidPersonal = gson.fromJson(response.body().string(), PIDModel.class);
                        if (pidPersonal.getErrorCode().equalsIgnoreCase("0")) {
                            paymentFragment_Cancer paymentFragment_Cancer = new paymentFragment_Cancer();
                            Bundle args = new Bundle();
                            args.putString("pidPersonalResponse", gson.toJson(pidPersonal));
                            args.putString("pidModel", gson.toJson(pidModel));
                            // These selection strings start as "", so the payment screen receives
                            // empty strings when they were never set.
                            args.putString("specialization", specialization);
                            args.putString("categorySpecialization", categorySpecialization);
                            args.putString("branchMedicine", branchMedicine);
                            args.putString("territory", territory);
                            args.putString("jurisdiction", jurisdiction);
                            args.putString("aoa_aoyRatio", aoa_aoyRatio);
                            paymentFragment_Cancer.setArguments(args);
                            getFragmentManager()
                                    .beginTransaction()
                                    .add(R.id.frameLayout, paymentFragment_Cancer, "PaymentFragment")
                                    .commit();
                        } else {
                            checkError(pidPersonal.getErrorCode());
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (response.code() == 401 || response.code() == 403) {
                    org.greenrobot.eventbus.EventBus.getDefault().post(new EventLogout(true));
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

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvPrev:
                // Removing this fragment reveals whatever was added beneath it in the container.
                getFragmentManager().beginTransaction().remove(this).commit();
                break;
            case R.id.etAddressType:
                setAddressType();
                break;
            case R.id.etState:
                setState("state", etState);
                break;
            case R.id.etCity:
                // No state id yet means a tap on the city field is ignored.
                if (stateId.length() > 0) {
                    setCity("city", etCity);
                }
                break;
            case R.id.etPinCode:
                // No city id yet means a tap on the pin code field is ignored.
                if (cityId.length() > 0) {
                    setPinCode("pincode", etPinCode);
                }
                break;
            case R.id.etOccupation:
                setOccupation();
                break;

            case R.id.etDateOfBirth:
                new DatePickerDialogCustomMaxRange1(getActivity(), etDateOfBirth, "back", 0, 42, new ItemPrimaryInsureddob() {
                    @Override
                    public void onprimarydob(String getdob) {
                        String[] datearr = getdob.split("-");
                    }
                }).show(getFragmentManager(), "datePicker");
                break;
            case R.id.cb_registered_portal_user:
                Intent intent = new Intent(getActivity(), CustomerLogin.class);
                intent.putExtra("login_called_from", "FlightCouponPolicyFragment");
                startActivity(intent);
                // The box is cleared as soon as login is launched, so returning from login does
                // not leave it ticked.
                cbRegisteredPortalUser.setChecked(false);
                break;

            case R.id.tvContinue:
                // Personal details are submitted only when isValid accepts the form; otherwise the
                // tap does nothing here.
                if (isValid()) {
                    setPersonalDetails();
                }
                break;
            case R.id.tv_kyc:
                kyc_call();
                break;
        }
    }

    /**
     * Starts the HyperKyc flow for the current proposal, keyed by a transaction id built from the
     * proposal number.
     */
    private void kyc_call() {
        // Prefixes the proposal number, e.g. "P123" gives "WSP_P123"; Java string concatenation
        // turns a null proposal number into "WSP_null".
        String txnId = "WSP_" + proposal_number_cancerpolicy;
        HyperKycConfig config = new HyperKycConfig(ServerLinks.KYC_APPID, ServerLinks.KYC_APPKEY, ServerLinks.MOBILE_KYC_FLOW, txnId);

        HashMap<String, String> userInputs = new HashMap<>();
        // The app name is passed as the "image" input of the KYC flow.
        userInputs.put("image", getResources().getString(R.string.app_name));
        config.setInputs(userInputs);

        Intent intent = new HyperKyc.Contract().createIntent(getActivity(), config);
        // The KYC result returns through onActivityResult with request code 101, so a handler must
        // check that same code.
        startActivityForResult(intent, 101);

    }

}

package com.rensalia.BuyNew.FlightCouponPolicyFragment;
import android.app.Fragment;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.rensalia.BuyNew.CattleInsurancePolicy.CattleInsurancePolicy_DTO;
import com.rensalia.BuyNew.CriticalIllness.ArogyaSanjeevniModel_Critical;
import com.rensalia.BuyNew.GroupMediclaimPolicy.GroupMediclaimPolicy_DTO;
import com.rensalia.BuyNew.HappyFamilyFloater.HappyFamilyFloaterPolicyDTO_New;
import com.rensalia.BuyNew.MotorInsurance.MotorInsurance_CPA_DTO;
import com.rensalia.BuyNew.Sarala_Surakhsha.SaralSuraksha_DTO;
import com.rensalia.DTO.PersonalAccidentDTO;
import com.rensalia.R;
import com.rensalia.Utility.Preference;
import com.rensalia.event.EventLogout;
import com.rensalia.module.arogya_sanjeevni_policy.ArogyaSanjeevniModel;
import com.rensalia.restservice.RestInterface;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.ResponseBody;
import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Submits the personal details step for each insurance product, sends the saved
 * form model to the server, and moves the user on to the payment screen when the
 * response is good.
 */
public class PersonalDetailsFragment extends Fragment implements View.OnClickListener {

    /**
     * Each product has two objects of the same type. The plain model field is the one handed to
     * the payment screen, and the matching CalculatePremium field is the body sent to the server.
     * Filling only one of them leaves the other at its empty defaults.
     */
    private ArogyaSanjeevniModel arogyaSanjeevniModel = new ArogyaSanjeevniModel();
    private ArogyaSanjeevniModel_Critical arogyaSanjeevniModel_critical = new ArogyaSanjeevniModel_Critical();
    private HappyFamilyFloaterPolicyDTO_New happyfamilyfloater_new_model = new HappyFamilyFloaterPolicyDTO_New();
    private SaralSuraksha_DTO saralSuraksha_dto_new_model = new SaralSuraksha_DTO();
    private MotorInsurance_CPA_DTO cpa_new_model = new MotorInsurance_CPA_DTO();
    private CattleInsurancePolicy_DTO cattleInsurancePolicy_new_model = new CattleInsurancePolicy_DTO();
    private GroupMediclaimPolicy_DTO groupMediclaimPolicy_new_model = new GroupMediclaimPolicy_DTO();
    private PersonalAccidentDTO personalAccidentDTO_model = new PersonalAccidentDTO();
    private ArogyaSanjeevniModel arogyaSanjeevniCalculatePremium = new ArogyaSanjeevniModel();
    private ArogyaSanjeevniModel_Critical arogyaSanjeevniCalculatePremium_critical = new ArogyaSanjeevniModel_Critical();
    private PersonalAccidentDTO personalAccidentDTO_CalculatePremium = new PersonalAccidentDTO();
    private HappyFamilyFloaterPolicyDTO_New happyfamilyfloaterCalculatePremium_new = new HappyFamilyFloaterPolicyDTO_New();
    private SaralSuraksha_DTO saralSurakshaCalculatePremium_new = new SaralSuraksha_DTO();
    private MotorInsurance_CPA_DTO cpaCalculatePremium_new = new MotorInsurance_CPA_DTO();
    private CattleInsurancePolicy_DTO cattleInsurancePolicy_DTOCalculatePremium_new = new CattleInsurancePolicy_DTO();
    private GroupMediclaimPolicy_DTO groupMediclaimPolicyCalculatePremium_new = new GroupMediclaimPolicy_DTO();

    /**
     * Nulls are written as JSON null rather than dropped, so every field of an object bundled for
     * the payment screen appears in its JSON, even when still unset.
     */
    private Gson gson = new GsonBuilder().serializeNulls().create();

    /**
     * Injected. Every submit method reads the authorization from it, so injection must happen
     * before any of them runs.
     */
    @Inject
    Preference preference;
    /**
     * Sends the Happy Family Floater premium object. On success it opens the payment screen with
     * the server reply and the form model as JSON strings.
     */
    private void newHappyFamilyFloaterPolicy(){
        showLoader();

        restInterface.personalDetailsContinueHappyFamilyFloater(preference.getAuthorization(),happyfamilyfloaterCalculatePremium_new).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The loader is hidden before any branch, so every outcome clears it, including
                // the logout path.
                hideLoader();
                // Retrofit gives a null body for any non-2xx status. This branch therefore runs
                // only for success statuses, and the else branch handles HTTP errors.
                if (response.body() != null) {
                    try {

                        // The response body can be read only once, so keep this single string()
                        // call. A read error lands in the catch below and no payment screen opens.
                        HappyFamilyFloaterPolicyDTO_New arogyaSanjeevniModel_happyFamilyFloater = gson.fromJson(response.body().string(), HappyFamilyFloaterPolicyDTO_New.class);

                        // An error code of "0" in the body means success. Any other value goes to
                        // checkError, and the user stays on this screen.
                        if (arogyaSanjeevniModel_happyFamilyFloater.getErrorCode().equalsIgnoreCase("0")) {
                            paymentFragment_Cancer paymentFragment = new paymentFragment_Cancer();
                            Bundle bundle = new Bundle();
                            // These keys must match the ones the payment screen reads. Each
                            // product uses its own pair of keys.
                            bundle.putString("hffPolicyPersonalResponse_new", gson.toJson(arogyaSanjeevniModel_happyFamilyFloater));
                            bundle.putString("arogyaSanjeevniModel_hff_new", gson.toJson(happyfamilyfloater_new_model));
                            paymentFragment.setArguments(bundle);

                            // The payment screen is added on top of this fragment, not in its
                            // place, so this view stays in the same container underneath. The
                            // transaction is not put on the back stack.
                            getFragmentManager().beginTransaction().add(R.id.frameLayout, paymentFragment, "PaymentFragment").commit();
                        } else {
                            checkError(arogyaSanjeevniModel_happyFamilyFloater.getErrorCode());
                        }


                    }  catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    // 401 and 403 both mean the session is no longer accepted. A logout event is
                    // posted on the default bus instead of showing an alert.
                    if (response.code() == 401 || response.code() == 403) {
                        EventBus.getDefault().post(new EventLogout(true));
                    } else {
                        errorAlert();
                    }

                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A transport failure clears the loader and leaves the screen as it is.
                hideLoader();
            }
        });
    }
    /**
     * Sends the Saral Suraksha premium object through the same flow: on success the reply and the
     * form model go to the payment screen.
     */
    private void newSaralSurakshaPolicy(){
        showLoader();

        restInterface.personalDetailsContinueSaralSurakshaPolicy(preference.getAuthorization(),saralSurakshaCalculatePremium_new).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    try {

                        SaralSuraksha_DTO saralSuraksha_dto = gson.fromJson(response.body().string(), SaralSuraksha_DTO.class);

                        if (saralSuraksha_dto.getErrorCode().equalsIgnoreCase("0")) {
                            paymentFragment_Cancer paymentFragment = new paymentFragment_Cancer();
                            Bundle bundle = new Bundle();
                            bundle.putString("saralSurakshaPolicyPersonalResponse_new", gson.toJson(saralSuraksha_dto));
                            // The key names stay as they are, even though the value here is the
                            // Saral Suraksha model.
                            bundle.putString("arogyaSanjeevniModel_saralSuraksha_new", gson.toJson(saralSuraksha_dto_new_model));
                            paymentFragment.setArguments(bundle);

                            getFragmentManager().beginTransaction().add(R.id.frameLayout, paymentFragment, "PaymentFragment").commit();
                        } else {
                            checkError(saralSuraksha_dto.getErrorCode());
                        }


                    }  catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    if (response.code() == 401 || response.code() == 403) {
                        EventBus.getDefault().post(new EventLogout(true));
                    } else {
                        errorAlert();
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
     * Sends the standalone CPA premium object through the same flow, but the payment screen goes
     * into the motor container.
     */
    private void newCPAPolicy(){
        showLoader();

        restInterface.personalDetailsContinueCPA_standalone(preference.getAuthorization(),cpaCalculatePremium_new).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    try {

                        MotorInsurance_CPA_DTO motorInsurance_cpa_dto = gson.fromJson(response.body().string(), MotorInsurance_CPA_DTO.class);

                        if (motorInsurance_cpa_dto.getErrorCode().equalsIgnoreCase("0")) {
                            paymentFragment_Cancer paymentFragment = new paymentFragment_Cancer();
                            Bundle bundle = new Bundle();
                            bundle.putString("cpaPolicyPersonalResponse_new", gson.toJson(motorInsurance_cpa_dto));
                            bundle.putString("arogyaSanjeevniModel_cpa_new", gson.toJson(cpa_new_model));
                            paymentFragment.setArguments(bundle);

                            // The CPA flow shows payment in the motor payment container rather
                            // than frameLayout. That id must exist in the hosting layout.
                            getFragmentManager().beginTransaction().add(R.id.ll_motor_payment_page_container, paymentFragment, "PaymentFragment").commit();
                        } else {
                            checkError(motorInsurance_cpa_dto.getErrorCode());
                        }


                    }  catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    if (response.code() == 401 || response.code() == 403) {
                        EventBus.getDefault().post(new EventLogout(true));
                    } else {
                        errorAlert();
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
     * Sends the cattle policy premium object through the same flow, opening payment in
     * frameLayout.
     */
    private void newCattleInsurancePolicy(){
        showLoader();

        restInterface.personalDetailsContinueCattlePolicy(preference.getAuthorization(),cattleInsurancePolicy_DTOCalculatePremium_new).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    try {

                        CattleInsurancePolicy_DTO cattleInsurancePolicy_dto = gson.fromJson(response.body().string(), CattleInsurancePolicy_DTO.class);

                        if (cattleInsurancePolicy_dto.getErrorCode().equalsIgnoreCase("0")) {
                            paymentFragment_Cancer paymentFragment = new paymentFragment_Cancer();
                            Bundle bundle = new Bundle();
                            bundle.putString("cattlePolicyPersonalResponse_new", gson.toJson(cattleInsurancePolicy_dto));
                            bundle.putString("arogyaSanjeevniModel_cattle_new", gson.toJson(cattleInsurancePolicy_new_model));
                            paymentFragment.setArguments(bundle);

                            getFragmentManager().beginTransaction().add(R.id.frameLayout, paymentFragment, "PaymentFragment").commit();
                        } else {
                            checkError(cattleInsurancePolicy_dto.getErrorCode());
                        }


                    }  catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    if (response.code() == 401 || response.code() == 403) {
                        EventBus.getDefault().post(new EventLogout(true));
                    } else {
                        errorAlert();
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
     * Sends the group mediclaim premium object through the same flow, opening payment in
     * frameLayout.
     */
    private void newGMCPolicy(){
        showLoader();

        restInterface.personalDetailsContinuegroupMediclaimPolicy(preference.getAuthorization(),groupMediclaimPolicyCalculatePremium_new).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    try {

                        GroupMediclaimPolicy_DTO groupMediclaimPolicy_dto = gson.fromJson(response.body().string(), GroupMediclaimPolicy_DTO.class);

                        if (groupMediclaimPolicy_dto.getErrorCode().equalsIgnoreCase("0")) {
                            paymentFragment_Cancer paymentFragment = new paymentFragment_Cancer();
                            Bundle bundle = new Bundle();
                            bundle.putString("gmcPolicyPersonalResponse_new", gson.toJson(groupMediclaimPolicy_dto));
                            bundle.putString("arogyaSanjeevniModel_gmc_new", gson.toJson(groupMediclaimPolicy_new_model));
                            paymentFragment.setArguments(bundle);

                            getFragmentManager().beginTransaction().add(R.id.frameLayout, paymentFragment, "PaymentFragment").commit();
                        } else {
                            checkError(groupMediclaimPolicy_dto.getErrorCode());
                        }


                    }  catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    if (response.code() == 401 || response.code() == 403) {
                        EventBus.getDefault().post(new EventLogout(true));
                    } else {
                        errorAlert();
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
     * Sends the personal accident premium object. On success it merges parts of the reply into
     * that object and passes three JSON strings plus a marker to the payment screen.
     */
    private void newPersonalAccidentPolicy(){
        showLoader();

        restInterface.personalDetailsContinuePersonalAccidentPolicy(preference.getAuthorization(),
                personalAccidentDTO_CalculatePremium).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                hideLoader();

                if (response.body()!=null) {
                    try {
                        PersonalAccidentDTO personalAccidentDTO = gson.fromJson(response.body().string(), PersonalAccidentDTO.class);

                        if (personalAccidentDTO.getErrorCode().equalsIgnoreCase("0")) {

                            // Copies the server's details, user data and annual premium into the
                            // request object, so the "personal_details" entry below carries the
                            // server's values rather than what was sent.
                            personalAccidentDTO_CalculatePremium.setPersonalAccidentDetails(personalAccidentDTO.getPersonalAccidentDetails());
                            personalAccidentDTO_CalculatePremium.setPersonalDetailsUserDTO(personalAccidentDTO.getPersonalDetailsUserDTO());
                            personalAccidentDTO_CalculatePremium.setAnnualPremium(personalAccidentDTO.getAnnualPremium());
                            paymentFragment_Cancer paymentFragment = new paymentFragment_Cancer();

                            Bundle bundle = new Bundle();
                            // A fixed marker value that only the personal accident flow puts in
                            // the bundle.
                            bundle.putString("PersonalDetails", "personalscren");
                            bundle.putString("personalAccidentPolicyPersonalResponse_critical", gson.toJson(personalAccidentDTO));
                            bundle.putString("personalAccidentPolicyModelcritical", gson.toJson(personalAccidentDTO_model));
                            bundle.putString("personal_details", gson.toJson(personalAccidentDTO_CalculatePremium));
                            paymentFragment.setArguments(bundle);

                            // Personal accident shows payment in its own container id, not
                            // frameLayout.
                            getFragmentManager().beginTransaction().add(R.id.ll_make_payment_container, paymentFragment, "PaymentFragment").commit();

                        } else {
                            // For this product a non-zero code is only printed, and checkError is
                            // not called.
                            System.out.println("Error");
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    if (response.code() == 401 || response.code() == 403) {
                        EventBus.getDefault().post(new EventLogout(true));
                    } else {
                        errorAlert();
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
     * Sends arogyaSanjeevniCalculatePremium through the cancer endpoint and, on success, opens the
     * payment screen in frameLayout.
     */
    private void newCancerPolicy(){
        showLoader();

        restInterface.personalDetailsContinueCancerPolicy(preference.getAuthorization(),arogyaSanjeevniCalculatePremium).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    try {

                        ArogyaSanjeevniModel arogyaSanjeevni_dto = gson.fromJson(response.body().string(), ArogyaSanjeevniModel.class);

                        if (arogyaSanjeevni_dto.getErrorCode().equalsIgnoreCase("0")) {
                            paymentFragment_Cancer paymentFragment = new paymentFragment_Cancer();
                            Bundle bundle = new Bundle();
                            bundle.putString("arogyaSanjeevniPolicyPersonalResponse", gson.toJson(arogyaSanjeevni_dto));
                            // Bundles arogyaSanjeevniModel, not the
                            // arogyaSanjeevniCalculatePremium object that was sent.
                            bundle.putString("arogyaSanjeevniPolicyModel", gson.toJson(arogyaSanjeevniModel));
                            paymentFragment.setArguments(bundle);

                            getFragmentManager().beginTransaction().add(R.id.frameLayout, paymentFragment, "PaymentFragment").commit();
                        } else {
                            checkError(arogyaSanjeevni_dto.getErrorCode());
                        }


                    }  catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    if (response.code() == 401 || response.code() == 403) {
                        EventBus.getDefault().post(new EventLogout(true));
                    } else {
                        errorAlert();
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
     * Sends the critical illness premium object through the same flow, bundling the separate
     * critical illness model.
     */
    private void newCriticalillnessPolicy(){
        showLoader();

        restInterface.personalDetailsContinueCriticalillnessPolicy(preference.getAuthorization(),arogyaSanjeevniCalculatePremium_critical).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    try {

                        ArogyaSanjeevniModel_Critical arogyaSanjeevni_critical = gson.fromJson(response.body().string(), ArogyaSanjeevniModel_Critical.class);

                        if (arogyaSanjeevni_critical.getErrorCode().equalsIgnoreCase("0")) {
                            paymentFragment_Cancer paymentFragment = new paymentFragment_Cancer();
                            Bundle bundle = new Bundle();
                            bundle.putString("arogyaSanjeevniPolicyPersonalResponse_critical", gson.toJson(arogyaSanjeevni_critical));
                            bundle.putString("arogyaSanjeevniPolicyModelcritical", gson.toJson(arogyaSanjeevniModel_critical));
                            paymentFragment.setArguments(bundle);

                            getFragmentManager().beginTransaction().add(R.id.frameLayout, paymentFragment, "PaymentFragment").commit();
                        } else {
                            checkError(arogyaSanjeevni_critical.getErrorCode());
                        }


                    }  catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    if (response.code() == 401 || response.code() == 403) {
                        EventBus.getDefault().post(new EventLogout(true));
                    } else {
                        errorAlert();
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
     * Injected. Every submit method calls through it, so it must be set before any of them runs.
     */
    @Inject
    RestInterface restInterface;


}

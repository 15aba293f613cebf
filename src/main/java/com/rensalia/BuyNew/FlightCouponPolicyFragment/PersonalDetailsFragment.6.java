package com.rensalia.BuyNew.FlightCouponPolicyFragment;
import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import co.belrabex.hyperkyc.data.models.result.HyperKycResult;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.rensalia.BuyNew.ArogyaSanjeevaniPolicy.ArogyaSanjeevni_New_Model;
import com.rensalia.BuyNew.FarmerPumpSet.FarmerPumpsetPolicyDTO;
import com.rensalia.BuyNew.IndividualMediclaim.IndividualMediclaimPolicyDTO_New;
import com.rensalia.DTO.Kyc_Details_belrabex_Response_DTO;
import com.rensalia.R;
import com.rensalia.Utility.Preference;
import com.rensalia.event.EventLogout;
import com.rensalia.module.buglary_policy.BurglaryPolicyModel;
import com.rensalia.module.filght_coupon_policy.FlightCouponPolicyModel;
import com.rensalia.restservice.RestInterface;

import java.io.IOException;
import java.lang.reflect.Type;

import javax.inject.Inject;

import okhttp3.ResponseBody;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Collects personal details, pre-filled from the HyperKYC result. It then sends the chosen
 * product's personal-details request and, on success, opens paymentFragment_Cancer with the
 * response and the model.
 */
public class PersonalDetailsFragment extends Fragment implements View.OnClickListener {

    /**
     * Form fields are filled from the KYC result in set_kyc_details.
     */
    private EditText etDateOfBirth;
    private EditText etEmail, ed_insured_name, ed_permanent_address, ed_kyc_state, ed_kyc_city, ed_kyc_pincode;
    private TextView tvContinue, tv_kyc;
    /**
     * These models are forwarded unchanged to the payment screen as JSON, one per product.
     */
    private FlightCouponPolicyModel flightCouponPolicyModel = new FlightCouponPolicyModel();
    private BurglaryPolicyModel burglaryPolicyModel = new BurglaryPolicyModel();
    private ArogyaSanjeevni_New_Model arogyaSanjeevni_new_model = new ArogyaSanjeevni_New_Model();
    private IndividualMediclaimPolicyDTO_New individualMediclaimPolicyDTO_new = new IndividualMediclaimPolicyDTO_New();
    private FarmerPumpsetPolicyDTO arogyaSanjeevni_farmerpumpset_new_model = new FarmerPumpsetPolicyDTO();

    /**
     * These models are the request bodies sent by the matching new...Policy method, one per
     * product.
     */
    private FlightCouponPolicyModel filghtCouponCalculatePremium = new FlightCouponPolicyModel();
    private BurglaryPolicyModel burglaryCalculatePremium = new BurglaryPolicyModel();
    private ArogyaSanjeevni_New_Model arogyaSanjeevniCalculatePremium_new = new ArogyaSanjeevni_New_Model();
    private IndividualMediclaimPolicyDTO_New individualCalculatePremium_new = new IndividualMediclaimPolicyDTO_New();
    private FarmerPumpsetPolicyDTO arogyaSanjeevnifarmerpumpsetCalculatePremium_new = new FarmerPumpsetPolicyDTO();

    Kyc_Details_belrabex_Response_DTO kyc_details_response_dto;
    /**
     * Holds the last HyperKYC status string, set before the switch runs, so it is recorded even
     * for unmatched statuses.
     */
    String kyc_belrabex_response_status;
    private TextView tv_kyc_status_succss;

    @Inject
    Preference preference;

    @Inject
    RestInterface restInterface;

    /**
     * serializeNulls only affects toJson. Model fields that are null are written as explicit JSON
     * nulls in the bundle strings, while fromJson parsing is unaffected.
     */
    private Gson gson = new GsonBuilder().serializeNulls().create();


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 101 must match the request code used when the KYC flow was launched. Results with any
        // other code are ignored.
        if (requestCode == 101) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    try {
                        // Result of the HyperKYC flow
                        if (data.hasExtra("hyperKycResult")) {

                            // Only a result that carries the hyperKycResult extra is handled. Any
                            // exception from here on is logged and otherwise ignored.
                            HyperKycResult hyperKycResult = (HyperKycResult) data.getParcelableExtra("hyperKycResult");

                            kyc_belrabex_response_status = hyperKycResult.getStatus();


                            // A switch on a null String throws NullPointerException. A result with
                            // no status is absorbed by the outer catch, and no case runs.
                            switch (hyperKycResult.getStatus()) {
                                case "auto_approved":
                                    Toast.makeText(getActivity(), "auto_approved", Toast.LENGTH_SHORT).show();
                                    Log.e("Response", "auto_approved");
                                    kyc_details_response_dto = new Kyc_Details_belrabex_Response_DTO();
                                    // The JSONObject constructor sits outside the inner try.
                                    // Malformed details therefore fall through to the outer catch,
                                    // and none of the form fields or buttons change.
                                    JSONObject object = new JSONObject(hyperKycResult.getDetails());
                                    try {
                                        // Throws when the details carry no pincode
                                        object.getString("pincode");
                                        // The UI is unlocked only after the pincode lookup
                                        // succeeds. Without a pincode, the success label and
                                        // Continue stay as they were and the KYC button stays
                                        // enabled.
                                        Type userListType = new TypeToken<Kyc_Details_belrabex_Response_DTO>() {
                                        }.getType();
                                        kyc_details_response_dto = gson.fromJson(object.toString(), userListType);
                                        tv_kyc_status_succss.setVisibility(View.VISIBLE);
                                        tvContinue.setVisibility(View.VISIBLE);
                                        tv_kyc.setEnabled(false);
                                        tv_kyc.setBackgroundColor(getActivity().getResources().getColor(R.color.gray));
                                        set_kyc_details(kyc_details_response_dto);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    Log.e("Response", "auto_declined");
                                    Log.e("Response", "needs_review");
                                    Log.e("Response", hyperKycResult.toString());
                                    break;
                                case "auto_declined":
                                    Log.e("Response", "auto_declined");
                                    Log.e("Response", "needs_review");
                                    Log.e("Response", hyperKycResult.toString());
                                    break;
                                case "needs_review":
                                    Log.e("Response", "needs_review");
                                    Log.e("Response", hyperKycResult.toString());
                                    break;
                                case "user_cancelled":
                                    // On cancel or error, only the success label is hidden.
                                    // Continue and the KYC button keep their current state.
                                    tv_kyc_status_succss.setVisibility(View.GONE);
                                    Toast.makeText(getActivity(), "user_cancelled", Toast.LENGTH_SHORT).show();
                                    break;
                                case "error":
                                    tv_kyc_status_succss.setVisibility(View.GONE);
                                    Toast.makeText(getActivity(), "error", Toast.LENGTH_SHORT).show();
                                    Log.e("Response", "error");
                                    break;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Each field is set in its own try, so a failure in one block does not stop the others. A null
     * user type throws in every block except the email line, which runs before the first user-type
     * check.
     */
    private void set_kyc_details(Kyc_Details_belrabex_Response_DTO kyc_details_response_dto_new) {

        try {
            // The email is set for every user type before the user type is read.
            etEmail.setText(kyc_details_response_dto_new.getEmailId());
            // User type is matched case-insensitively against "Individual" and "corporate". Any
            // other value falls back to the individual fields, the same as "Individual".
            if (kyc_details_response_dto_new.getUserType().equalsIgnoreCase("Individual")) {
                ed_insured_name.setText(kyc_details_response_dto_new.getInsuredName());
            } else if (kyc_details_response_dto_new.getUserType().equalsIgnoreCase("corporate")) {
                ed_insured_name.setText(kyc_details_response_dto_new.getCompanyName());
            } else {
                ed_insured_name.setText(kyc_details_response_dto_new.getInsuredName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // The empty-DOB check runs before the user-type check, so a corporate record with an
            // empty DOB gets the fixed fallback instead of its DOI. A null DOB throws here and
            // leaves the field unchanged.
            if (kyc_details_response_dto_new.getDob().equals("")) {
                etDateOfBirth.setText("10-10-1990");
            } else if (kyc_details_response_dto_new.getUserType().equalsIgnoreCase("Individual")) {
                etDateOfBirth.setText(kyc_details_response_dto_new.getDob());
            } else if (kyc_details_response_dto_new.getUserType().equalsIgnoreCase("corporate")) {
                etDateOfBirth.setText(kyc_details_response_dto_new.getDoi());
            } else {
                etDateOfBirth.setText(kyc_details_response_dto_new.getDob());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (kyc_details_response_dto_new.getUserType().equalsIgnoreCase("Individual")) {
                ed_permanent_address.setText(kyc_details_response_dto_new.getPermAddress());
            } else if (kyc_details_response_dto_new.getUserType().equalsIgnoreCase("corporate")) {
                ed_permanent_address.setText(kyc_details_response_dto_new.getCompanyPermAddress());
            } else {
                ed_permanent_address.setText(kyc_details_response_dto_new.getPermAddress());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (kyc_details_response_dto_new.getUserType().equalsIgnoreCase("Individual")) {
                ed_kyc_city.setText(kyc_details_response_dto_new.getCity());
            } else if (kyc_details_response_dto_new.getUserType().equalsIgnoreCase("corporate")) {
                ed_kyc_city.setText(kyc_details_response_dto_new.getCompanyCity());
            } else {
                ed_kyc_city.setText(kyc_details_response_dto_new.getCity());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (kyc_details_response_dto_new.getUserType().equalsIgnoreCase("Individual")) {
                ed_kyc_state.setText(kyc_details_response_dto_new.getState());
            } else if (kyc_details_response_dto_new.getUserType().equalsIgnoreCase("corporate")) {
                ed_kyc_state.setText(kyc_details_response_dto_new.getCompanyState());
            } else {
                ed_kyc_state.setText(kyc_details_response_dto_new.getState());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (kyc_details_response_dto_new.getUserType().equalsIgnoreCase("Individual")) {
                ed_kyc_pincode.setText(kyc_details_response_dto_new.getPincode());
            } else if (kyc_details_response_dto_new.getUserType().equalsIgnoreCase("corporate")) {
                ed_kyc_pincode.setText(kyc_details_response_dto_new.getCompanyPincode());
            } else {
                ed_kyc_pincode.setText(kyc_details_response_dto_new.getPincode());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void newFlightCouponPolicy() {
        showLoader();
        // The request body is filghtCouponCalculatePremium, but the bundle carries
        // flightCouponPolicyModel. These are separate instances, so a change to one does not reach
        // the other.
        restInterface.flightCouponPersonalDetails(preference.getAuthorization(), filghtCouponCalculatePremium).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                // Retrofit gives a non-null body only for 2xx responses. The 401/403 and error
                // branches below are therefore reached for non-2xx codes, and also for a 2xx
                // response that has no body.
                if (response.body() != null) {
                    try {
                        // The body stream can be read only once, so the JSON string is taken in
                        // this single call.
                        FlightCouponPolicyModel flightCouponPolicyModelPersonalResponse = gson.fromJson(response.body().string(), FlightCouponPolicyModel.class);
                        // The error code is compared as a string. Only "0" counts as success, and
                        // any other code is passed to checkError.
                        if (flightCouponPolicyModelPersonalResponse.getErrorCode().equalsIgnoreCase("0")) {
                            paymentFragment_Cancer paymentFragment = new paymentFragment_Cancer();
                            Bundle bundle = new Bundle();
                            bundle.putString("flightCouponPolicyPersonalResponse", gson.toJson(flightCouponPolicyModelPersonalResponse));
                            // The response and the input model travel as separate JSON strings
                            // under product-specific keys. Whatever reads this bundle must use the
                            // same key names.
                            bundle.putString("flightCouponPolicyModel", gson.toJson(flightCouponPolicyModel));
                            paymentFragment.setArguments(bundle);
                            // add() is used rather than replace(), and nothing goes on the back
                            // stack. The payment screen is layered over this one in frameLayout,
                            // and a second success adds a second instance with the same tag.
                            getFragmentManager().beginTransaction().add(R.id.frameLayout, paymentFragment, "PaymentFragment").commit();
                        } else {
                            checkError(flightCouponPolicyModelPersonalResponse.getErrorCode());
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (response.code() == 401 || response.code() == 403) {
                    // Auth failures go through the event bus instead of a local dialog. The loader
                    // is already hidden at this point.
                    EventBus.getDefault().post(new EventLogout(true));
                } else {
                    errorAlert();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A network failure only hides the loader. No message or retry follows.
                hideLoader();
            }
        });
    }

    /**
     * Sends the same flight-coupon request body as newFlightCouponPolicy and, on success, opens
     * the same payment screen with the same bundle keys.
     */
    private void newPublicLiabilityActFragment() {
        showLoader();
        restInterface.flightCouponPersonalDetails(preference.getAuthorization(), filghtCouponCalculatePremium).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    try {
                        FlightCouponPolicyModel flightCouponPolicyModelPersonalResponse = gson.fromJson(response.body().string(), FlightCouponPolicyModel.class);
                        if (flightCouponPolicyModelPersonalResponse.getErrorCode().equalsIgnoreCase("0")) {
                            paymentFragment_Cancer paymentFragment = new paymentFragment_Cancer();
                            Bundle bundle = new Bundle();
                            bundle.putString("flightCouponPolicyPersonalResponse", gson.toJson(flightCouponPolicyModelPersonalResponse));
                            bundle.putString("flightCouponPolicyModel", gson.toJson(flightCouponPolicyModel));
                            paymentFragment.setArguments(bundle);
                            getFragmentManager().beginTransaction().add(R.id.frameLayout, paymentFragment, "PaymentFragment").commit();
                        } else {
                            checkError(flightCouponPolicyModelPersonalResponse.getErrorCode());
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

    private void newBurglaryPolicy() {
        System.out.println("burglaryCalculatePremium>>>" + burglaryCalculatePremium.toString());
        showLoader();
        // The burglary request body is burglaryCalculatePremium, while burglaryPolicyModel is the
        // instance forwarded to the payment screen.
        restInterface.burglaryPolicyPersonalDetails(preference.getAuthorization(), burglaryCalculatePremium).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    try {
                        BurglaryPolicyModel burglaryPolicyModelPersonalResponse = gson.fromJson(response.body().string(), BurglaryPolicyModel.class);
                        if (burglaryPolicyModelPersonalResponse.getErrorCode().equalsIgnoreCase("0")) {
                            paymentFragment_Cancer paymentFragment = new paymentFragment_Cancer();
                            Bundle bundle = new Bundle();
                            bundle.putString("burglaryPolicyPersonalResponse", gson.toJson(burglaryPolicyModelPersonalResponse));
                            bundle.putString("burglaryPolicyModel", gson.toJson(burglaryPolicyModel));
                            paymentFragment.setArguments(bundle);
                            getFragmentManager().beginTransaction().add(R.id.frameLayout, paymentFragment, "PaymentFragment").commit();
                        } else {
                            checkError(burglaryPolicyModelPersonalResponse.getErrorCode());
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


    private void newArogyaSanjeevniPolicy() {
        showLoader();
        // The request body is arogyaSanjeevniCalculatePremium_new, while arogyaSanjeevni_new_model
        // is the instance forwarded under the _new keys.
        restInterface.personalDetailsContinueArogyaSanjeevani_new(preference.getAuthorization(), arogyaSanjeevniCalculatePremium_new).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    try {
                        ArogyaSanjeevni_New_Model arogyaSanjeevniPersonalResponse_new = gson.fromJson(response.body().string(), ArogyaSanjeevni_New_Model.class);
                        if (arogyaSanjeevniPersonalResponse_new.getErrorCode().equalsIgnoreCase("0")) {
                            paymentFragment_Cancer paymentFragment = new paymentFragment_Cancer();
                            Bundle bundle = new Bundle();
                            bundle.putString("arogyaSanjeevniPolicyPersonalResponse_new", gson.toJson(arogyaSanjeevniPersonalResponse_new));
                            bundle.putString("arogyaSanjeevniPolicyModel_new", gson.toJson(arogyaSanjeevni_new_model));
                            paymentFragment.setArguments(bundle);
                            getFragmentManager().beginTransaction().add(R.id.frameLayout, paymentFragment, "PaymentFragment").commit();
                        } else {
                            checkError(arogyaSanjeevniPersonalResponse_new.getErrorCode());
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

    private void newIndividualPolicy() {
        showLoader();
        // The request body is individualCalculatePremium_new, while
        // individualMediclaimPolicyDTO_new is the instance forwarded to the payment screen.
        restInterface.personalDetailsContinueindividualMediclaimPolicy_new(preference.getAuthorization(), individualCalculatePremium_new).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    try {
                        IndividualMediclaimPolicyDTO_New individualMediclaimPolicyDTO_new_personalResponse = gson.fromJson(response.body().string(), IndividualMediclaimPolicyDTO_New.class);
                        if (individualMediclaimPolicyDTO_new_personalResponse.getErrorCode().equalsIgnoreCase("0")) {
                            paymentFragment_Cancer paymentFragment = new paymentFragment_Cancer();
                            Bundle bundle = new Bundle();
                            bundle.putString("individualPolicyPersonalResponse_new", gson.toJson(individualMediclaimPolicyDTO_new_personalResponse));
                            bundle.putString("individualPolicyModel_new", gson.toJson(individualMediclaimPolicyDTO_new));
                            paymentFragment.setArguments(bundle);
                            getFragmentManager().beginTransaction().add(R.id.frameLayout, paymentFragment, "PaymentFragment").commit();
                        } else {
                            checkError(individualMediclaimPolicyDTO_new_personalResponse.getErrorCode());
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

    private void newFarmerumpsetPolicy() {
        showLoader();
        // The request body is arogyaSanjeevnifarmerpumpsetCalculatePremium_new. The bundle keys
        // below carry FarmerPumpsetPolicyDTO values despite their names.
        restInterface.personalDetailsContinueKissanPolicy(preference.getAuthorization(), arogyaSanjeevnifarmerpumpsetCalculatePremium_new).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    try {
                        FarmerPumpsetPolicyDTO arogyaSanjeevniFarmerpumpset_new = gson.fromJson(response.body().string(), FarmerPumpsetPolicyDTO.class);
                        if (arogyaSanjeevniFarmerpumpset_new.getErrorCode().equalsIgnoreCase("0")) {
                            paymentFragment_Cancer paymentFragment = new paymentFragment_Cancer();
                            Bundle bundle = new Bundle();
                            bundle.putString("arogyaSanjeevniPolicyPersonalResponsefarmerpumpset_new", gson.toJson(arogyaSanjeevniFarmerpumpset_new));
                            bundle.putString("arogyaSanjeevniPolicyModelfarmerpumpset_new", gson.toJson(arogyaSanjeevni_farmerpumpset_new_model));
                            paymentFragment.setArguments(bundle);
                            getFragmentManager().beginTransaction().add(R.id.frameLayout, paymentFragment, "PaymentFragment").commit();
                        } else {
                            checkError(arogyaSanjeevniFarmerpumpset_new.getErrorCode());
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

}

/*
 * Reads one product's proposer reply and request model from the arguments, shows a proposal
 * summary built from them, and on Continue checks the user on the server before opening the
 * payment gateway. personalResponse is the shared state. onViewCreated may add totalPremium to it,
 * each payment choice adds paymentType (and the cheque choice adds its details), and
 * callPaymentActivity serializes it last, so every change must happen before that call. Agents and
 * brokers pick a method in a dialog, and the CD choice makes a second server call first; other
 * users go straight to the gateway. Every successful route ends by finishing the host activity.
 */
package com.rensalia.BuyNew.FlightCouponPolicyFragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.rensalia.BuyNew.PaymentGatewayView;
import com.rensalia.Database.DatabaseAccess;
import com.rensalia.R;
import com.rensalia.Utility.DatePickerDialogCustomMaxRangeDay;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.SupportFunctions;
import com.rensalia.event.EventLogout;
import com.rensalia.module.all_user_details.CDAccountModel;
import com.rensalia.module.all_user_details.PersonalDetailsUserDTO;
import com.rensalia.restservice.RestInterface;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;

import javax.inject.Inject;

import dagger.android.AndroidInjection;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Payment step shared by the products whose proposer details end in PersonalDetailsFragment (and
 * the Overseas variant). The arguments carry the product's personalDetailsContinue reply and its
 * request model as JSON, under keys that name the product. The screen shows the proposal summary,
 * validates the user on the server and hands the reply, with the payment type set, to
 * PaymentGatewayView under the product's called_from tag.
 */
public class paymentFragment_Cancer extends Fragment implements View.OnClickListener {

    /** Argument key of the reply, argument key of the request model, PaymentGatewayView tag. */
    private static final String[][] PRODUCTS = {
            {"sheepGoatPolicyPersonalResponse", "sheepGoatPolicyModel", "SheepGoatPolicyFragment"},
            {"piodPersonalResponse", "piodModel", "ProfessionalIndemnityOtherThanDoctorsFragment"},
            {"pidPersonalResponse", "pidModel", "ProfessionalIndemnityDoctorsFragment"},
            {"flightCouponPolicyPersonalResponse", "flightCouponPolicyModel", "FlightCouponPolicyFragment"},
            {"burglaryPolicyPersonalResponse", "burglaryPolicyModel", "BurglaryPolicyFragment"},
            {"arogyaSanjeevniPolicyPersonalResponse_new", "arogyaSanjeevniPolicyModel_new", "ArogyaSanjeevaniPolicyFragment_new"},
            {"individualPolicyPersonalResponse_new", "individualPolicyModel_new", "IndividualMediclaimPolicyFragment_new"},
            {"arogyaSanjeevniPolicyPersonalResponsefarmerpumpset_new", "arogyaSanjeevniPolicyModelfarmerpumpset_new", "FarmerPumsetInsuranceDetailsFragment"},
            {"hffPolicyPersonalResponse_new", "arogyaSanjeevniModel_hff_new", "NewHappyFloaterFamilydetailsFragment"},
            {"saralSurakshaPolicyPersonalResponse_new", "arogyaSanjeevniModel_saralSuraksha_new", "SaralSurakshaBimaPolicyFragment"},
            {"cpaPolicyPersonalResponse_new", "arogyaSanjeevniModel_cpa_new", "MotorPolicy_CPA_Fragment"},
            {"cattlePolicyPersonalResponse_new", "arogyaSanjeevniModel_cattle_new", "CattleInsurancePolicyInsuredDetailsFragment"},
            {"gmcPolicyPersonalResponse_new", "arogyaSanjeevniModel_gmc_new", "GroupMediclaimInsuranceDetailsFragment"},
            {"personalAccidentPolicyPersonalResponse_critical", "personalAccidentPolicyModelcritical", "PersonalaccidenPolicyFragment"},
            {"arogyaSanjeevniPolicyPersonalResponse_critical", "arogyaSanjeevniPolicyModelcritical", "CriticalIllnessFragment"},
            {"arogyaSanjeevniPolicyPersonalResponse", "arogyaSanjeevniPolicyModel", "ArogyaSanjeevaniPolicyFragment"},
            {"publicLiabilityActPersonalResponse", "publicLiabilityActModel", "PublicLiabilityActFragment"},
            {"daolPolicyPersonalResponse", "daolPolicyModel", "DirectorsAndOfficersLiabilityPolicyFragment"},
    };

    /**
     * Set by AndroidInjection.inject in onCreateView, so it is null before the view is created and
     * no server call may run earlier.
     */
    @Inject
    RestInterface restInterface;
    /**
     * Supplies the authorization header, the user type that picks the payment route, and the user
     * id for the CD check.
     */
    @Inject
    Preference preference;

    private TextView tvNameOfInsured, tvDOB, tvEmail, tvMobile, tvProposalNo, tvPremium, tvGST, tvTotalPremium, tv_branch, tvContinue;
    private ImageView ivPrev;
    /**
     * Replaced by each showLoader call, so hideLoader can only dismiss the most recent one.
     */
    private ProgressDialog progressDialog;
    /**
     * Payment method dialog, rebuilt by every showPaymentDialog call; each choice handler
     * dismisses it itself.
     */
    private Dialog dialog;
    /**
     * True means that form is hidden. A tap on its label flips the flag, a tap on the other label
     * resets it to true, and a new dialog resets both.
     */
    private boolean flagCash = true, flagCheque = true;
    private SupportFunctions supportFunction;
    private DatabaseAccess databaseAccess;
    /**
     * serializeNulls keeps members that hold null in the JSON sent to the gateway instead of
     * dropping them; the same instance also turns the user element into PersonalDetailsUserDTO.
     */
    private Gson gson = new GsonBuilder().serializeNulls().create();

    /** PaymentGatewayView tag of the product whose arguments were found. */
    private String policyFrom = "";
    /** personalDetailsContinue reply; sent to the gateway with the payment type set. */
    private JsonObject personalResponse = new JsonObject();
    /** The request model the proposer details were sent with. */
    private JsonObject policyModel = new JsonObject();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection runs before inflation so restInterface and preference are ready by
        // onViewCreated.
        AndroidInjection.inject(this);
        return inflater.inflate(R.layout.fragment_payment_cancer, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Used only by checkError, to turn a server error code into a message.
        databaseAccess = DatabaseAccess.getInstance(getActivity());
        supportFunction = new SupportFunctions(getActivity());
        tvNameOfInsured = view.findViewById(R.id.tvNameOfInsured);
        tvDOB = view.findViewById(R.id.tvDOB);
        tvEmail = view.findViewById(R.id.tvEmail);
        tvMobile = view.findViewById(R.id.tvMobile);
        tvProposalNo = view.findViewById(R.id.tvProposalNo);
        tvPremium = view.findViewById(R.id.tvPremium);
        tvGST = view.findViewById(R.id.tvGST);
        tvTotalPremium = view.findViewById(R.id.tvTotalPremium);
        tv_branch = view.findViewById(R.id.tv_branch);
        tvContinue = view.findViewById(R.id.tvContinue);
        ivPrev = view.findViewById(R.id.ivPrev);
        ivPrev.setOnClickListener(this);
        tvContinue.setOnClickListener(this);

        Bundle args = getArguments();
        if (args != null) {
            // Rows are tried in PRODUCTS order and the first whose reply key holds a string wins.
            // If none match, both objects stay empty and policyFrom stays "", so the summary shows
            // blanks.
            for (String[] product : PRODUCTS) {
                if (args.getString(product[0]) != null) {
                    personalResponse = toObject(args.getString(product[0]));
                    // A missing model key gives toObject null, which yields an empty object rather
                    // than failing.
                    policyModel = toObject(args.getString(product[1]));
                    policyFrom = product[2];
                    break;
                }
            }
        }
        // The reply may come back without the total; the request model carries it then.
        if (text(personalResponse, "totalPremium").isEmpty() && !text(policyModel, "totalPremium").isEmpty()) {
            // The value is copied as text, so a model total stored as the number 1180 becomes the
            // string "1180" in the reply that is later sent to the gateway.
            personalResponse.addProperty("totalPremium", text(policyModel, "totalPremium"));
        }
        // Runs after the merge above, so the summary and the dialog both see the copied total.
        loadData();
    }

    private static JsonObject toObject(String json) {
        // Null input, and JSON that parses to an array or primitive, both give a new empty object,
        // so callers never see null.
        if (json == null) {
            return new JsonObject();
        }
        JsonElement element = JsonParser.parseString(json);
        // The parsed object itself is returned, so later addProperty calls change that same tree.
        return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
    }

    /** The first non-empty text among the names, looked up in the reply, then in the model. */
    private String first(String... names) {
        // Every name is tried in the reply before any name in the model. For example,
        // first("personalDetailsUserDTO.dob", "dob") with a reply holding dob "1990-01-02" and a
        // model holding personalDetailsUserDTO.dob returns the reply's "1990-01-02".
        for (JsonObject source : new JsonObject[]{personalResponse, policyModel}) {
            for (String name : names) {
                String value = text(source, name);
                if (!value.isEmpty()) {
                    return value;
                }
            }
        }
        // Nothing found in either object, so the caller's view shows empty text.
        return "";
    }

    /** Text of a (possibly dotted) member, "" when absent or null. */
    private static String text(JsonObject source, String path) {
        JsonElement element = source;
        // split takes a regex, so the dot is escaped; a path with no dot is one part. For example,
        // "oiclBranchDTO.description" reads source.oiclBranchDTO.description, and a missing step
        // or one that is not an object gives "".
        for (String part : path.split("\\.")) {
            if (element == null || !element.isJsonObject()) {
                return "";
            }
            element = element.getAsJsonObject().get(part);
        }
        // A value that ends on an object or array gives "" rather than its JSON text.
        if (element == null || element.isJsonNull() || !element.isJsonPrimitive()) {
            return "";
        }
        // Numbers and booleans come back in their string form, such as 1180 as "1180".
        return element.getAsString();
    }

    private void loadData() {
        // An empty middle name leaves a double space, which the collapse and trim remove. For
        // example, "First" + " " + "" + " " + "Last" becomes "First  Last", then "First Last".
        String name = (first("personalDetailsUserDTO.firstName") + " " + first("personalDetailsUserDTO.middleName")
                + " " + first("personalDetailsUserDTO.lastName")).replaceAll("\\s+", " ").trim();
        // insuredName is used only when all three name parts are empty.
        tvNameOfInsured.setText(name.isEmpty() ? first("insuredName") : name);
        String dob = first("personalDetailsUserDTO.dob", "dob");
        String[] parts = dob.split("-");
        // Only a value with three dash parts and a four-character first part is reordered:
        // "2000-05-17" shows as "17/05/2000". "17-05-2000" or an empty dob is shown unchanged.
        tvDOB.setText(parts.length == 3 && parts[0].length() == 4 ? parts[2] + "/" + parts[1] + "/" + parts[0] : dob);
        tvEmail.setText(first("personalDetailsUserDTO.email", "email"));
        tvMobile.setText(first("personalDetailsUserDTO.mobile", "mobile"));
        // The different products store the proposal number under different names, so each name is
        // tried in order, in the reply first and then in the model.
        tvProposalNo.setText(first("proposalNumber", "proposalNo", "outputProposalNumber", "motorInsurancePremiumDTO.proposalNumber"));
        tvPremium.setText(first("premium", "premiumWithoutServiceTax", "motorInsurancePremiumDTO.premium"));
        tvGST.setText(first("serviceTax", "motorInsurancePremiumDTO.serviceTax"));
        // Uses the same lookup as the dialog and the CD check, so all three show and send one
        // value.
        tvTotalPremium.setText(totalPremium());
        // officeCode text is shown when neither branch object has a description.
        tv_branch.setText(first("oiclBranchDTO.description", "oiclBranch.description", "officeCode"));
    }

    private String totalPremium() {
        // After the merge in onViewCreated, totalPremium from the reply is found first whenever
        // either object had it; the other names are later fallbacks.
        return first("totalPremium", "annualPremium", "totalAmountCollected", "motorInsurancePremiumDTO.premium");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivPrev:
                // Removes only this fragment and keeps the host activity, unlike
                // callPaymentActivity, which finishes it.
                getFragmentManager().beginTransaction().remove(this).commit();
                break;
            case R.id.tvContinue:
                // When there is no connection, only the alert is shown and no request is made.
                if (SupportFunctions.isInternetConnectionAvailable(getActivity())) {
                    JsonElement user = personalResponse.get("personalDetailsUserDTO");
                    // The reply's user details are preferred; the model's are used when the reply
                    // lacks the member or holds JSON null.
                    if (user == null || user.isJsonNull()) {
                        user = policyModel.get("personalDetailsUserDTO");
                    }
                    // Converted to the typed DTO that the validation call takes as its body.
                    validateUser(gson.fromJson(user, PersonalDetailsUserDTO.class));
                } else {
                    SupportFunctions.showAlertStatic(getActivity(), getResources().getString(R.string.internet_connection_not_available));
                }
                break;
        }
    }

    private void validateUser(PersonalDetailsUserDTO personalDetailsUserDTO) {
        // The loader is shown before the request, and every callback path hides it first.
        showLoader();
        // Retrofit runs enqueue asynchronously and delivers the callbacks on the Android main
        // thread, so they can touch views directly.
        restInterface.validateUserForBuy(preference.getAuthorization(), personalDetailsUserDTO).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                // Retrofit gives a body only for successful HTTP codes; for other codes it is null
                // and the status code decides what happens.
                if (response.body() != null) {
                    try {
                        // A reply without errorCode gives "", which is not "0", so it goes to
                        // checkError with an empty code.
                        String errorCode = text(toObject(response.body().string()), "errorCode");
                        if (errorCode.equalsIgnoreCase("0")) {
                            // Any user type other than Agent or Broker, including an empty one,
                            // skips the dialog.
                            if (preference.getUserType().equalsIgnoreCase("Agent") || preference.getUserType().equalsIgnoreCase("Broker")) {
                                showPaymentDialog();
                            } else {
                                // paymentType must be set before callPaymentActivity, because that
                                // method serializes personalResponse.
                                personalResponse.addProperty("paymentType", "OT");
                                callPaymentActivity();
                            }
                        } else {
                            checkError(errorCode);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (response.code() == 401 || response.code() == 403) {
                    EventBus.getDefault().post(new EventLogout(true));
                } else {
                    showErrorAlert();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Reached when the request cannot complete, such as a network error; the loader is
                // closed and the user is told to try again.
                hideLoader();
                showErrorAlert();
            }
        });
    }

    private void showPaymentDialog() {
        // Both forms start hidden, whatever was toggled in an earlier dialog.
        flagCash = true;
        flagCheque = true;
        dialog = new Dialog(getActivity());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Android requires the window feature to be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.alert_choose_payment_method);
        TextView billDesk = dialog.findViewById(R.id.tv_bill_desk);
        TextView cdBalance = dialog.findViewById(R.id.tv_cd_balance);
        TextView cash = dialog.findViewById(R.id.tv_cash);
        TextView cheque = dialog.findViewById(R.id.tv_cheque);
        TextView totalPremiumView = dialog.findViewById(R.id.tv_total_premium);
        TextView totalAmount = dialog.findViewById(R.id.tv_total_amount);
        final LinearLayout cashLL = dialog.findViewById(R.id.ll_cash);
        final LinearLayout chequeLL = dialog.findViewById(R.id.ll_cheque);
        final EditText totalAmountCollected = dialog.findViewById(R.id.et_total_amount_collected);
        final EditText chequeNo = dialog.findViewById(R.id.et_cheque_no);
        final EditText chequeDate = dialog.findViewById(R.id.et_cheque_date);
        final EditText draweeBankName = dialog.findViewById(R.id.et_drawee_bank_name);
        final EditText draweeBankBranch = dialog.findViewById(R.id.et_drawee_bank_branch);
        final EditText micrCode = dialog.findViewById(R.id.et_micr_code);
        TextView proceedCash = dialog.findViewById(R.id.tv_proceed_cash);
        TextView proceedCheque = dialog.findViewById(R.id.tv_proceed_cheque);
        final RadioButton yesRB = dialog.findViewById(R.id.radio_yes);
        final RadioButton noRB = dialog.findViewById(R.id.radio_no);
        TextView cancel = dialog.findViewById(R.id.tv_cancel);
        // Not focusable, so no keyboard opens; the field is filled by the picker opened on click.
        chequeDate.setFocusable(false);
        // Read once and made final so the inner listeners share it for display, the amount check
        // and the CD request.
        final String premium = totalPremium();
        totalPremiumView.setText(premium);
        totalAmount.setText(premium);

        billDesk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sets the same payment type that non-agent users get without the dialog.
                personalResponse.addProperty("paymentType", "OT");
                callPaymentActivity();
                dialog.dismiss();
            }
        });
        cdBalance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // paymentType is set before the check; the gateway opens only if the check returns
                // "0", with this value already in place.
                personalResponse.addProperty("paymentType", "CD");
                // The branch id comes from the branch object, with officeCode used when neither
                // branch object has one.
                apiCheckCDBalance(premium, first("oiclBranchDTO.oiclBranchId", "oiclBranch.oiclBranchId", "officeCode"));
                // The dialog closes at once, before the CD check answers.
                dialog.dismiss();
            }
        });
        // Brokers keep only the bill desk and CD balance choices; agents see all four.
        if (preference.getUserType().equalsIgnoreCase("Broker")) {
            cash.setVisibility(View.GONE);
            cheque.setVisibility(View.GONE);
        }
        chequeDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker is handed chequeDate and writes the chosen date into it.
                new DatePickerDialogCustomMaxRangeDay(getActivity(), chequeDate, "back", 0, 60)
                        .show(getFragmentManager(), "datePicker");
            }
        });
        yesRB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each button clears the other, so after a tap only the tapped one is checked; the
                // cheque proceed step requires yes.
                yesRB.setChecked(true);
                noRB.setChecked(false);
            }
        });
        noRB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                yesRB.setChecked(false);
                noRB.setChecked(true);
            }
        });
        cash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chequeLL.setVisibility(View.GONE);
                flagCheque = true;
                // Starting from a fresh dialog, the first tap turns the flag to false and shows
                // the cash form, and a second tap hides it again. Tapping cheque in between hides
                // this form and resets its flag.
                flagCash = !flagCash;
                cashLL.setVisibility(flagCash ? View.GONE : View.VISIBLE);
            }
        });
        cheque.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cashLL.setVisibility(View.GONE);
                flagCash = true;
                // Works like the cash toggle; opening either form always closes the other.
                flagCheque = !flagCheque;
                chequeLL.setVisibility(flagCheque ? View.GONE : View.VISIBLE);
            }
        });
        proceedCash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No field of the cash form is read here; only the payment type is set before the
                // gateway opens.
                personalResponse.addProperty("paymentType", "CSH");
                callPaymentActivity();
                dialog.dismiss();
            }
        });
        proceedCheque.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks run in order and the first failure shows its alert and stops. For
                // example, an amount collected of "1000" against a premium of "1180" fails the
                // second check.
                String collected = totalAmountCollected.getText().toString();
                if (collected.length() == 0) {
                    SupportFunctions.showAlertStatic(getActivity(), getString(R.string.enter_amount_collected));
                } else if (!premium.isEmpty() && Double.parseDouble(collected) < Double.parseDouble(premium)) {
                    SupportFunctions.showAlertStatic(getActivity(), getString(R.string.validation_amount_collected));
                } else if (chequeNo.getText().toString().length() == 0) {
                    SupportFunctions.showAlertStatic(getActivity(), getString(R.string.enter_cheque_no));
                } else if (chequeNo.getText().toString().length() < 6) {
                    SupportFunctions.showAlertStatic(getActivity(), getString(R.string.validation_cheque_no));
                } else if (micrCode.getText().toString().length() == 0) {
                    SupportFunctions.showAlertStatic(getActivity(), getString(R.string.enter_micr_code));
                } else if (chequeDate.getText().toString().length() == 0) {
                    SupportFunctions.showAlertStatic(getActivity(), getString(R.string.select_cheque_date));
                } else if (draweeBankName.getText().toString().length() == 0) {
                    SupportFunctions.showAlertStatic(getActivity(), getString(R.string.enter_drawee_bank_name));
                } else if (draweeBankBranch.getText().toString().length() == 0) {
                    SupportFunctions.showAlertStatic(getActivity(), getString(R.string.enter_drawee_branch));
                } else if (!yesRB.isChecked()) {
                    SupportFunctions.showAlertStatic(getActivity(), getString(R.string.agree_disclaimer));
                } else {
                    // The cheque details are added to the reply so the gateway receives them in
                    // data; only the MICR code is trimmed, and the other fields are sent as typed.
                    personalResponse.addProperty("paymentType", "CHQ");
                    personalResponse.addProperty("totalAmountCollected", collected);
                    personalResponse.addProperty("chequeNo", chequeNo.getText().toString());
                    personalResponse.addProperty("chequeMicrCode", micrCode.getText().toString().trim());
                    personalResponse.addProperty("chequeDate", chequeDate.getText().toString());
                    personalResponse.addProperty("draweeBankName", draweeBankName.getText().toString());
                    personalResponse.addProperty("draweeBankBranch", draweeBankBranch.getText().toString());
                    callPaymentActivity();
                    dialog.dismiss();
                }
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes without a payment choice; a new Continue tap validates again and builds a
                // new dialog.
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void apiCheckCDBalance(String premium, String branchId) {
        showLoader();
        // The request carries the premium text and branch id exactly as found, which may be "".
        CDAccountModel cdAccountModel = new CDAccountModel();
        cdAccountModel.setUserType(preference.getUserType());
        cdAccountModel.setUserId(preference.getUserId());
        cdAccountModel.setTotalPremium(premium);
        cdAccountModel.setOiclBranchId(branchId);
        restInterface.buyPolicyAllowedViaCDAccount(preference.getAuthorization(), cdAccountModel).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    try {
                        String errorCode = text(toObject(response.body().string()), "errorCode");
                        if (errorCode.equalsIgnoreCase("0")) {
                            // paymentType is already "CD" from the dialog handler, so the reply is
                            // serialized with it.
                            callPaymentActivity();
                        } else {
                            checkError(errorCode);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (response.code() == 401 || response.code() == 403) {
                    EventBus.getDefault().post(new EventLogout(true));
                } else {
                    showErrorAlert();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hideLoader();
                showErrorAlert();
            }
        });
    }

    /**
     * Starts the gateway with the product's tag and finishes the host, so Back from the gateway
     * does not come back here. The personal accident branch of PaymentGatewayView posts the
     * request kept under the "policyRequest" preference: the premium request with the server's
     * values ("personal_details"), with the payment type set.
     */
    private void callPaymentActivity() {
        Intent intent = new Intent(getActivity(), PaymentGatewayView.class);
        intent.putExtra("called_from", policyFrom);
        // Serialized at this point, so only the changes made before this call reach the gateway.
        String data = gson.toJson(personalResponse);
        // Only the personal accident tag with personal_details present takes this path; every
        // other product sends the reply.
        if (policyFrom.equals("PersonalaccidenPolicyFragment") && getArguments().getString("personal_details") != null) {
            JsonObject request = toObject(getArguments().getString("personal_details"));
            // Only paymentType is copied into the request; cheque details added to the reply are
            // not carried over.
            request.addProperty("paymentType", text(personalResponse, "paymentType"));
            data = gson.toJson(request);
            preference.setString("policyRequest", data);
        }
        intent.putExtra("data", data);
        startActivity(intent);
        // finish comes after startActivity, so the gateway is already launched when the host
        // closes.
        getActivity().finish();
    }

    private void checkError(String errorCode) {
        // The database is opened just for this one lookup and closed straight after.
        databaseAccess.open();
        String errorMessage = databaseAccess.getErrorMessage1(errorCode);
        databaseAccess.close();
        // An empty code from a reply without errorCode is looked up the same way.
        supportFunction.showAlert(errorMessage, "Error !");
    }

    private void showErrorAlert() {
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.error)
                .setMessage(R.string.no_response_try_again)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    // The OK button only closes the alert; retrying is left to the user.
                    public void onClick(DialogInterface dialog, int id) {
                    }
                })
                .show();
    }

    private void showLoader() {
        progressDialog = new ProgressDialog(getActivity(), R.style.StyledDialog);
        // The loader cannot be closed by Back or by an outside touch, only by hideLoader.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("");
        progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
        progressDialog.show();
    }

    private void hideLoader() {
        // The null check covers a callback arriving when no loader was created, and isShowing
        // avoids dismissing one that is already closed.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}

package com.rensalia.BuyNew.OfficeUmbrellaPolicy;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.rensalia.BuyNew.FlightCouponPolicyFragment.CalculatedPremiumFragment;
import com.rensalia.Database.DatabaseAccess;
import com.rensalia.R;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.SupportFunctions;
import com.rensalia.event.EventLogout;
import com.rensalia.module.office_umbrella_policy.BreakdownOfOfficeAppliances;
import com.rensalia.module.office_umbrella_policy.OfficeUmbrellaPolicyRequest;
import com.rensalia.module.office_umbrella_policy.PersonalAccident;
import com.rensalia.module.office_umbrella_policy.WorkmensCompensation;
import com.rensalia.module.office_umbrella_policy.XBaggage;
import com.rensalia.restservice.RestInterface;

import java.io.IOException;
import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OfficeUmbrellaFragment extends Fragment implements View.OnClickListener {

    /**
     * These lists are static, so they are shared by every instance of this fragment and outlive
     * it. Each validator reads the last element and throws if its list is empty.
     */
    public static ArrayList<PersonalAccident> dataListPersonalAccident = new ArrayList<>();
    public static ArrayList<BreakdownOfOfficeAppliances> dataListBreakdownOfOfficeAppliances = new ArrayList<>();
    public static ArrayList<XBaggage> dataListXBaggage = new ArrayList<>();
    public static ArrayList<WorkmensCompensation> dataListWorkmensCompensation = new ArrayList<>();

    private EditText etPemisesOccupied, etEqZone, etOwnershipPremises, etOccupancy;

    private TextInputEditText etOICLOfficeState, etCity, etBranch;

    private String cityId, branchId, ownership;

    private DatabaseAccess databaseAccess;

    private OfficeUmbrellaPolicyRequest officeUmbrellaPolicyRequest;

    @Inject
    RestInterface restInterface;

    private Gson gson;

    @Inject
    Preference preference;
    private SupportFunctions supportFunction;



    /**
     * Sends the whole request built from the form. On success it stacks CalculatedPremiumFragment
     * on top. On a server error code it shows the message stored locally for that code.
     */
    private void calculatePremiums() {
        // Every branch of both callbacks calls hideLoader, so the loader never stays up after the
        // call ends.
        showLoader();
        restInterface.calculatePremiumOfficeUmbrellaPolicy(preference.getAuthorization(), officeUmbrellaPolicyRequest)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // response.body() is null for non-2xx responses. Those go to the else
                        // branch below, where 401 and 403 are handled apart from other codes.
                        hideLoader();
                        if (response.body()!=null) {
                            // serializeNulls writes null fields as JSON null, so the JSON passed
                            // to the next fragment keeps every key.
                            Gson gson = new GsonBuilder().serializeNulls().create();
                            try {
                                // string() reads and consumes the body, so it can be read only
                                // once. An IOException here is just printed, and the loader is
                                // already hidden.
                                OfficeUmbrellaPolicyRequest calculatePremiumResponse = gson.fromJson(response.body().string(), com.rensalia.module.office_umbrella_policy.OfficeUmbrellaPolicyRequest.class);
                                System.out.println("request" + gson.toJson(officeUmbrellaPolicyRequest));
                                System.out.println("response"+gson.toJson(calculatePremiumResponse));
                                // A code of "0" means success. Any other code is looked up in the
                                // local database for a readable message.
                                if (calculatePremiumResponse.getErrorCode().equalsIgnoreCase("0")) {
                                    // The premium fields are copied into the existing request
                                    // object, so the bundle carries the user's input together with
                                    // the server's figures.
                                    officeUmbrellaPolicyRequest.setPremium(calculatePremiumResponse.getPremium());
                                    officeUmbrellaPolicyRequest.setServiceTax(calculatePremiumResponse.getServiceTax());
                                    officeUmbrellaPolicyRequest.setProposalNumber(calculatePremiumResponse.getProposalNumber());
                                    // The total is only set when a premium is present. Service tax
                                    // must then also be an integer string, or parseInt throws. For
                                    // example, "1000" + "180" gives "1180".
                                    if (calculatePremiumResponse.getPremium() != null && !calculatePremiumResponse.getPremium().isEmpty()) {
                                        officeUmbrellaPolicyRequest.setTotalPremium(String.valueOf((Integer.parseInt(calculatePremiumResponse.getPremium()) + Integer.parseInt(calculatePremiumResponse.getServiceTax()))));
                                    }
                                    officeUmbrellaPolicyRequest.setInliasPolicySystemId(calculatePremiumResponse.getInliasPolicySystemId());
                                    Fragment calculatedPremiumFragment = new CalculatedPremiumFragment();
                                    Bundle bundle = new Bundle();
                                    bundle.putString("calculatePremiumResponse", gson.toJson(calculatePremiumResponse));
                                    bundle.putString("officeUmbrellaPolicyRequest", gson.toJson(officeUmbrellaPolicyRequest));
                                    bundle.putString("policyName", "OfficeUmbrellaFragment");
                                    calculatedPremiumFragment.setArguments(bundle);
                                    // add, not replace, keeps this fragment underneath the result
                                    // screen in the same container.
                                    getFragmentManager().beginTransaction().add(R.id.frameLayout, calculatedPremiumFragment, "CalculatedPremiumFragment").commit();
                                } else {
                                    // The database is opened only around this single lookup. The
                                    // error code is trimmed so padded codes still match.
                                    databaseAccess.open();
                                    String errorMsg = databaseAccess.getErrorMessage1(calculatePremiumResponse.getErrorCode().trim());
                                    databaseAccess.close();
                                    supportFunction.showAlert(errorMsg, "Error !");

                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                        } else {
                            if(response.code()==401||response.code()==403){
                                // An unauthorised or forbidden response ends the session through a
                                // logout event instead of showing an alert.
                                EventBus.getDefault().post(new EventLogout(true));
                            }else {
                                AlertDialog.Builder alertBox = new AlertDialog.Builder(getActivity());
                                alertBox.setTitle(R.string.error);
                                alertBox.setMessage(R.string.no_response_try_again).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {

                                    }
                                });
                                alertBox.create();
                                alertBox.show();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        hideLoader();
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // The state, city and branch fields depend on each other. Choosing a higher level clears
        // the lower ones and their ids, so no stale city or branch from another state is kept.
        switch (v.getId()) {
            case R.id.etBranch:
                setBranch(etBranch);
                break;
            case R.id.etCity:
                // Only the branch is cleared here; the chosen state stays.
                etBranch.setText("");
                branchId = "";
                setCity(etCity);
                break;
            case R.id.etOICLOfficeState:
                // City and branch both depend on the state, so both are reset along with their
                // ids.
                etCity.setText("");
                etBranch.setText("");
                cityId = "";
                branchId = "";
                setState(etOICLOfficeState);
                break;
            case R.id.etPemisesOccupied:
                getOccupiedList(etPemisesOccupied);
                break;
            case R.id.etEqZone:
                getEQZone(etEqZone);
                break;
            case R.id.etOwnershipPremises:
                getOwnershipPremises(etOwnershipPremises);
                break;
            case R.id.etOccupancy:
                getOccupancy(etOccupancy);
                break;
            case R.id.tvCalculatePremium:
                // ownership must be non-null here. Only "Tenant" and "Owner" lead to a
                // calculation, each with its own validation; any other value does nothing.
                if (ownership.equalsIgnoreCase("Tenant")) {
                    if (isValidTenant()) {
                        getAllData();
                    }
                } else if (ownership.equalsIgnoreCase("Owner")) {
                    if (isValidOwner()) {
                        getAllData();
                    }
                }
                break;
            // Each add button checks only the last row of its section before adding a new one.
            // Earlier rows were checked when their own add button was pressed.
            case R.id.btnOfficeContentsAddChild:
                if (validateOfficeContents()) {
                    addChildOfficeContents(false);
                }
                break;
            case R.id.btnFixedGlassSanitaryAddChild:
                if (validateFixedGlassSanitary()) {
                    addChildFixedGlassSanitary(false);
                }
                break;
            case R.id.btnLigalTanentsLiabalityAddChild:
                if (validateLigalLiabality()) {
                    addChildLigalLiabality(false);
                }
                break;
            case R.id.btnAllRisksAddChild:
                if (validateAllRisk()) {
                    addChildAllRisk(false);
                }
                break;
            case R.id.btnMoneyInsuranceAddChild:
                if (validateMoneyInsurance()) {
                    addChildMoneyInsurance(false);
                }
                break;
            case R.id.btnFidelityGuaranteeAddChild:
                if (validateFidelityGuarantee()) {
                    addChildFidelityGuarantee(false);
                }
                break;
            case R.id.btnDamageToEquipmentAddChild:
                if (validateDamageToEquipment()) {
                    addChildDamageToEquipment(false);
                }
                break;
            case R.id.btnPersonalAccidentAddChild:
                if (validatePersonalAccident()) {
                    addChildPersonalAccident(false);
                }
                break;
            case R.id.btnBreakdownOfOfficeAppliancesAddChild:
                if (validateBreakdownOfOfficeAppliances()) {
                    addChildBreakdownOfOfficeAppliances(false);
                }
                break;
            case R.id.btnXBaggageAddChild:
                if (validateXBaggage()) {
                    addChildXBaggage(false);
                }
                break;
            case R.id.btnWorkmensCompensationAddChild:
                if (validateWorkmensCompensation()) {
                    addChildWorkmensCompensation(false);
                }
                break;
        }
    }



    /**
     * Checks only the newest workmen's compensation row. Fields are checked in the order shown,
     * and only the first empty one is reported. Values are trimmed, so whitespace-only input
     * counts as empty.
     */
    private boolean validateWorkmensCompensation() {
        if (dataListWorkmensCompensation.get(dataListWorkmensCompensation.size() - 1).getLocationNo().trim().equalsIgnoreCase("")) {
            supportFunction.showAlert("Please enter Location no.", "Error");
            return false;
        } else if (dataListWorkmensCompensation.get(dataListWorkmensCompensation.size() - 1).getLocationAddress().trim().equalsIgnoreCase("")) {
            supportFunction.showAlert("Please enter Location address", "Error");
            return false;
        } else if (dataListWorkmensCompensation.get(dataListWorkmensCompensation.size() - 1).getWageRange().trim().equalsIgnoreCase("")) {
            supportFunction.showAlert("Please select Wage Range", "Error");
            return false;
        } else if (dataListWorkmensCompensation.get(dataListWorkmensCompensation.size() - 1).getName().trim().equalsIgnoreCase("")) {
            supportFunction.showAlert("Please enter Name", "Error");
            return false;
        } else if (dataListWorkmensCompensation.get(dataListWorkmensCompensation.size() - 1).getNatureOfWork().trim().equalsIgnoreCase("")) {
            supportFunction.showAlert("Please select Nature of work", "Error");
            return false;
        } else if (dataListWorkmensCompensation.get(dataListWorkmensCompensation.size() - 1).getMonthlyEarnings().trim().equalsIgnoreCase("")) {
            supportFunction.showAlert("Please enter Monthly earnings", "Error");
            return false;
        } else if (dataListWorkmensCompensation.get(dataListWorkmensCompensation.size() - 1).getMedicalExpenses().trim().equalsIgnoreCase("")) {
            supportFunction.showAlert("Please select Medical Expenses", "Error");
            return false;
        } else {
            return true;
        }
    }

    /**
     * Location, address and description are required for every baggage row. The SMI sum insured is
     * required only when the SMI flag is "Yes", compared ignoring case.
     */
    private boolean validateXBaggage() {
        if (dataListXBaggage.get(dataListXBaggage.size() - 1).getLocationNo().trim().equalsIgnoreCase("")) {
            supportFunction.showAlert("Please enter Location no.", "Error");
            return false;
        } else if (dataListXBaggage.get(dataListXBaggage.size() - 1).getLocationAddress().trim().equalsIgnoreCase("")) {
            supportFunction.showAlert("Please enter Location address", "Error");
            return false;
        } else if (dataListXBaggage.get(dataListXBaggage.size() - 1).getDescriptionOfBaggage().trim().equalsIgnoreCase("")) {
            supportFunction.showAlert("Please enter Description of Baggage", "Error");
            return false;
        } else if (dataListXBaggage.get(dataListXBaggage.size() - 1).getIsBaggageSMISum().equalsIgnoreCase("Yes")) {
            if (dataListXBaggage.get(dataListXBaggage.size() - 1).getBaggageSMISumInsured().equalsIgnoreCase("")) {
                supportFunction.showAlert("Please enter Baggage SMI Sum Insured", "Error");
                return false;
            } else {
                return true;
            }
        } else {
            return true;
        }
    }

    /**
     * All four appliance fields are required. As in the other validators, only the first empty
     * field gets an alert.
     */
    private boolean validateBreakdownOfOfficeAppliances() {
        if (dataListBreakdownOfOfficeAppliances.get(dataListBreakdownOfOfficeAppliances.size() - 1).getMake().trim().equalsIgnoreCase("")) {
            supportFunction.showAlert("Please enter Make", "Error");
            return false;
        } else if (dataListBreakdownOfOfficeAppliances.get(dataListBreakdownOfOfficeAppliances.size() - 1).getModel().trim().equalsIgnoreCase("")) {
            supportFunction.showAlert("Please enter Model", "Error");
            return false;
        } else if (dataListBreakdownOfOfficeAppliances.get(dataListBreakdownOfOfficeAppliances.size() - 1).getMachineSerialNumber().trim().equalsIgnoreCase("")) {
            supportFunction.showAlert("Please enter Machine Serial Number", "Error");
            return false;
        } else if (dataListBreakdownOfOfficeAppliances.get(dataListBreakdownOfOfficeAppliances.size() - 1).getSumInsured().trim().equalsIgnoreCase("")) {
            supportFunction.showAlert("Please enter Sum insured", "Error");
            return false;
        } else {
            return true;
        }
    }

    /**
     * Checks the newest personal accident row, from designation down to sum insured. It stops at
     * the first empty field, so the user fixes one field per attempt.
     */
    private boolean validatePersonalAccident() {
        if (dataListPersonalAccident.get(dataListPersonalAccident.size() - 1).getDesignation().trim().equalsIgnoreCase("")) {
            supportFunction.showAlert("Please enter Designation", "Error");
            return false;
        } else if (dataListPersonalAccident.get(dataListPersonalAccident.size() - 1).getName().trim().equalsIgnoreCase("")) {
            supportFunction.showAlert("Please enter Name", "Error");
            return false;
        } else if (dataListPersonalAccident.get(dataListPersonalAccident.size() - 1).getDateOfBirth().trim().equalsIgnoreCase("")) {
            supportFunction.showAlert("Please enter Date of birth", "Error");
            return false;
        } else if (dataListPersonalAccident.get(dataListPersonalAccident.size() - 1).getAgeInYrs().trim().equalsIgnoreCase("")) {
            supportFunction.showAlert("Please enter Age in year", "Error");
            return false;
        } else if (dataListPersonalAccident.get(dataListPersonalAccident.size() - 1).getMonths().trim().equalsIgnoreCase("")) {
            supportFunction.showAlert("Please enter Months", "Error");
            return false;
        } else if (dataListPersonalAccident.get(dataListPersonalAccident.size() - 1).getMonths().trim().equalsIgnoreCase("")) {
            supportFunction.showAlert("Please enter Months", "Error");
            return false;
        } else if (dataListPersonalAccident.get(dataListPersonalAccident.size() - 1).getNomineeName().trim().equalsIgnoreCase("")) {
            supportFunction.showAlert("Please enter Nominee name", "Error");
            return false;
        } else if (dataListPersonalAccident.get(dataListPersonalAccident.size() - 1).getNomineeAddress().trim().equalsIgnoreCase("")) {
            supportFunction.showAlert("Please enter Nominee address", "Error");
            return false;
        } else if (dataListPersonalAccident.get(dataListPersonalAccident.size() - 1).getNomineeRelation().trim().equalsIgnoreCase("")) {
            supportFunction.showAlert("Please select Nominee relation", "Error");
            return false;
        } else if (dataListPersonalAccident.get(dataListPersonalAccident.size() - 1).getMonthlyEarnings().trim().equalsIgnoreCase("")) {
            supportFunction.showAlert("Please enter Monthly earning", "Error");
            return false;
        } else if (dataListPersonalAccident.get(dataListPersonalAccident.size() - 1).getPreExistingAilments().trim().equalsIgnoreCase("")) {
            supportFunction.showAlert("Please enter Pre-Existing Ailments", "Error");
            return false;
        } else if (dataListPersonalAccident.get(dataListPersonalAccident.size() - 1).getPmlAmount().trim().equalsIgnoreCase("")) {
            supportFunction.showAlert("Please enter PML Amount", "Error");
            return false;
        } else if (dataListPersonalAccident.get(dataListPersonalAccident.size() - 1).getSumInsured().trim().equalsIgnoreCase("")) {
            supportFunction.showAlert("Please enter Sum insured", "Error");
            return false;
        } else {
            return true;
        }
    }

}

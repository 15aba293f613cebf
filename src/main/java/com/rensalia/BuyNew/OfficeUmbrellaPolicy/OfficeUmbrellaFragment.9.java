package com.rensalia.BuyNew.OfficeUmbrellaPolicy;

import android.app.AlertDialog;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rensalia.Adapters.ChildListBreakdownOfOfficeAppliancesAdapter;
import com.rensalia.Adapters.ChildListWorkmensCompensationAdapter;
import com.rensalia.Adapters.ChildListXBaggageAdapter;
import com.rensalia.R;
import com.rensalia.ServerCommunication.HttpClient;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.SupportFunctions;
import com.rensalia.event.EventLogout;
import com.rensalia.module.office_umbrella_policy.BreakdownOfOfficeAppliances;
import com.rensalia.module.office_umbrella_policy.EQZone;
import com.rensalia.module.office_umbrella_policy.Occupency;
import com.rensalia.module.office_umbrella_policy.OccupiedList;
import com.rensalia.module.office_umbrella_policy.OwnershipPremisesList;
import com.rensalia.module.office_umbrella_policy.WorkmensCompensation;
import com.rensalia.module.office_umbrella_policy.XBaggage;
import com.rensalia.restservice.RestInterface;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OfficeUmbrellaFragment extends Fragment implements View.OnClickListener {

    EditText etLocationNo, etLocationAddress, etDescOfPremises;
    EditText etOtherPropertySuminsured, etSumAssuredBoundaryWallGatesFencesSmi, etSumAssuredBuildingSmi,
            etSumAssuredLandLordFixtureFittingsSmi;
    private EditText etEqZone, etOccupancy, etOwnershipPremises, etPemisesOccupied;
    private TextInputEditText etBranch, etCity, etOICLOfficeState;
    /**
     * These lists are static, so they are shared by every instance of this fragment and outlive
     * any one of them. The child adapters display rows from them.
     */
    public static ArrayList<BreakdownOfOfficeAppliances> dataListBreakdownOfOfficeAppliances = new ArrayList<>();
    public static ArrayList<XBaggage> dataListXBaggage = new ArrayList<>();
    public static ArrayList<WorkmensCompensation> dataListWorkmensCompensation = new ArrayList<>();
    private ChildListBreakdownOfOfficeAppliancesAdapter childListBreakdownOfOfficeAppliancesAdapter;
    private ChildListXBaggageAdapter childListXBaggageAdapter;
    private ChildListWorkmensCompensationAdapter childListWorkmensCompensationAdapter;

    CheckBox cbLigalTanentsLiabality, cbAllRisks, cbMoneyInsurance, cbFixedGlassSanitary, cbFidelityGuarantee,
            cbDamageToEquipment, cbPersonalAccident, cbBreakdownOfOfficeAppliances, cbXBaggage, cbWorkmensCompensation;
    private ProgressDialog progressDialog;
    private Handler handler;
    private HttpClient client;
    @Inject RestInterface restInterface;
    @Inject Preference preference;
    private SupportFunctions supportFunction;
    /**
     * Number of cover sections chosen, compared against 4 for tenants and 5 for owners.
     */
    private int selectedField;
    /**
     * Each of these four flags holds "Yes" when its sum-insured field is required on the owner
     * path.
     */
    private String buildingSmi;
    private String landLordFixtureFittingsSmi;
    private String boundaryWallGatesFencesSmi;
    private String otherProperty;
    private ArrayList<OccupiedList> occupiedListArrayList;
    private ArrayList<OwnershipPremisesList> ownershipPremisesListArrayList;
    private ArrayList<EQZone> eQZoneArrayListArrayList;
    private ArrayList<Occupency> occupancyListArrayList;
    private Gson gson;

    /**
     * When fromChild is true, the child list is already on screen, so adding a row and notifying
     * the adapter is enough. When false, the row is added first and the child view is then built
     * around the list.
     */
    private void addChildBreakdownOfOfficeAppliances(boolean fromChild)
    {
        if (fromChild)
        {
            BreakdownOfOfficeAppliances tp = new BreakdownOfOfficeAppliances();
            dataListBreakdownOfOfficeAppliances.add(tp);
            childListBreakdownOfOfficeAppliancesAdapter.notifyDataSetChanged();
        }
        else
        {
            BreakdownOfOfficeAppliances tp = new BreakdownOfOfficeAppliances();
            dataListBreakdownOfOfficeAppliances.add(tp);
            viewBreakdownOfOfficeAppliancesChild(false);
        }
    }


    /**
     * Same pattern as the appliance list. A true fromChild only refreshes the existing adapter.
     */
    private void addChildXBaggage(boolean fromChild)
    {
        if (fromChild)
        {
            XBaggage xBaggage = new XBaggage();
            dataListXBaggage.add(xBaggage);
            childListXBaggageAdapter.notifyDataSetChanged();
        }
        else
        {
            XBaggage xBaggage = new XBaggage();
            dataListXBaggage.add(xBaggage);
            viewXBaggageAddChild(false);
        }
    }


    /**
     * Same pattern as the appliance list. A true fromChild only refreshes the existing adapter.
     */
    private void addChildWorkmensCompensation(boolean fromChild)
    {
        if (fromChild)
        {
            WorkmensCompensation workmensCompensation = new WorkmensCompensation();
            dataListWorkmensCompensation.add(workmensCompensation);
            childListWorkmensCompensationAdapter.notifyDataSetChanged();
        }
        else
        {
            WorkmensCompensation workmensCompensation = new WorkmensCompensation();
            dataListWorkmensCompensation.add(workmensCompensation);
            viewWorkmensCompensationChild(false);
        }
    }



    /**
     * Shows the loader, fetches the list with the stored authorization, and opens the dropdown on
     * tvView once the list is parsed. The key "occupiedList" tells showDropdown which list to use.
     */
    private void getOccupiedList(EditText tvView) {
        showLoader();
        restInterface.getOccupiedList(preference.getAuthorization()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                // Retrofit gives a null body for non-2xx responses. Those end up in the status
                // checks below, not in the parser.
                if (response.body() != null) {
                    // The anonymous TypeToken subclass keeps the List<OccupiedList> element type
                    // at runtime. A plain List.class would let Gson build untyped maps.
                    Type listType = new TypeToken<List<OccupiedList>>() {
                    }.getType();
                    try {
                        // string() consumes the body and can throw IOException. In that case the
                        // list keeps its old value and no dropdown opens.
                        occupiedListArrayList = gson.fromJson(response.body().string(), listType);
                        showDropdown(tvView, "occupiedList");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                } else {
                    // 401 and 403 post a logout event for subscribers to end the session, and no
                    // alert is shown. Every other failed status shows the generic retry message.
                    if (response.code() == 401 || response.code() == 403) {
                        EventBus.getDefault().post(new EventLogout(true));
                    } else {
                        callAlertDialog(getResources().getString(R.string.no_response_try_again));
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A transport failure only removes the loader. No message is shown and no dropdown
                // opens.
                hideLoader();
            }
        });
    }

    /**
     * Same request flow as getOccupiedList, filling the ownership list under the key
     * "ownershipPremisesList".
     */
    private void getOwnershipPremises(EditText tvView) {
        showLoader();
        restInterface.getOwnershipPremisesList(preference.getAuthorization()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    Type listType = new TypeToken<List<OwnershipPremisesList>>() {
                    }.getType();
                    try {
                        ownershipPremisesListArrayList = gson.fromJson(response.body().string(), listType);
                        showDropdown(tvView, "ownershipPremisesList");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                } else {
                    if (response.code() == 401 || response.code() == 403) {
                        EventBus.getDefault().post(new EventLogout(true));
                    } else {
                        callAlertDialog(getResources().getString(R.string.no_response_try_again));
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
     * Same request flow as getOccupiedList, filling the occupancy list under the key "occupancy".
     */
    private void getOccupancy(EditText tvView) {
        showLoader();
        restInterface.getOccupancy(preference.getAuthorization()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    Type listType = new TypeToken<List<Occupency>>() {
                    }.getType();
                    try {
                        occupancyListArrayList = gson.fromJson(response.body().string(), listType);
                        showDropdown(tvView, "occupancy");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                } else {
                    if (response.code() == 401 || response.code() == 403) {
                        EventBus.getDefault().post(new EventLogout(true));
                    } else {
                        callAlertDialog(getResources().getString(R.string.no_response_try_again));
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
     * Same request flow as getOccupiedList, filling the EQ zone list under the key "EQZone".
     */
    private void getEQZone(EditText tvView) {
        showLoader();
        restInterface.getEQZone(preference.getAuthorization()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    Type listType = new TypeToken<List<EQZone>>() {
                    }.getType();
                    try {
                        eQZoneArrayListArrayList = gson.fromJson(response.body().string(), listType);
                        showDropdown(tvView, "EQZone");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                } else {
                    if (response.code() == 401 || response.code() == 403) {
                        EventBus.getDefault().post(new EventLogout(true));
                    } else {
                        callAlertDialog(getResources().getString(R.string.no_response_try_again));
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
     * Checks run in a fixed order and stop at the first failure, so the user sees one alert at a
     * time. Building fields come first, then location, then the section count, then each checked
     * section.
     */
    private boolean isValidTenant() {
        if (etLocationNo.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Please enter Location no of Building Details", "Error");
            return false;
        }

        if (etLocationAddress.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Please enter Location address of Building Details", "Error");
            return false;
        }

        if (etDescOfPremises.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Please enter Desc. of Premises of Building Details", "Error");
            return false;
        }

        if (etPemisesOccupied.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Please select Premises Occupied as of Building Details", "Error");
            return false;
        }

        if (etOwnershipPremises.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Please select Ownership of the Premises of Building Details", "Error");
            return false;
        }
        else {
            // This path accepts only "Tenant" (any case) as ownership, so the text must match the
            // kind of premises already chosen.
            if (!etOwnershipPremises.getText().toString().trim().equalsIgnoreCase("Tenant")) {
                supportFunction.showAlert("Ownership of the Premises should be same as selected above", "Error");
                return false;
            }
        }

        if (etOccupancy.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Please select Occupancy of Building Details", "Error");
            return false;
        }

        if (etEqZone.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Please select EQZone of Building Details", "Error");
            return false;
        }

        if (etOICLOfficeState.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Select State", "");
            return false;
        }

        if (etCity.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Select City", "");
            return false;
        }

        if (etBranch.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Select Branch", "");
            return false;
        }

        // Tenant premises need selectedField to be at least 4, against 5 for owner premises.
        if (selectedField < 4 )
        {
            supportFunction.showAlert("Please select atleast 4 sections for Tenant Premises", "");
            return false;
        }


        // Office contents are checked whether or not any box is ticked.
        if (!validateOfficeContents())
        {
            return false;
        }


        if (cbLigalTanentsLiabality.isChecked() && !validateOfficeContents())
        {
            return false;
        }


        if (cbAllRisks.isChecked() && !validateAllRisk())
        {
            return false;
        }



        if (cbMoneyInsurance.isChecked() && !validateMoneyInsurance())
        {
            return false;
        }



        if (cbFixedGlassSanitary.isChecked() && !validateFixedGlassSanitary())
        {
            return false;
        }


        if (cbFidelityGuarantee.isChecked() && !validateFidelityGuarantee())
        {
            return false;
        }


        if (cbDamageToEquipment.isChecked() && !validateDamageToEquipment())
        {
            return false;
        }


        if (cbPersonalAccident.isChecked() && !validatePersonalAccident())
        {
            return false;
        }





        if (cbBreakdownOfOfficeAppliances.isChecked() && !validateBreakdownOfOfficeAppliances())
        {
            return false;
        }




        if (cbXBaggage.isChecked() && !validateXBaggage())
        {
            return false;
        }


        // The last section is folded into the return. If it is unticked the form passes; if
        // ticked, its validator decides.
        return !cbWorkmensCompensation.isChecked() || validateWorkmensCompensation();
    }

    /**
     * Same building and location checks as the tenant path. It adds sum-insured fields that are
     * required only when the matching flag reads "Yes", and it runs no per-section validators.
     */
    private boolean isValidOwner()
    {
        if (etLocationNo.getText().toString().trim().isEmpty())
        {
            supportFunction.showAlert("Please enter Location no of Building Details", "Error");
            return false;
        }

        if (etLocationAddress.getText().toString().trim().isEmpty())
        {
            supportFunction.showAlert("Please enter Location address of Building Details", "Error");
            return false;
        }

        if (etDescOfPremises.getText().toString().trim().isEmpty())
        {
            supportFunction.showAlert("Please enter Desc. of Premises of Building Details", "Error");
            return false;
        }

        if (etPemisesOccupied.getText().toString().trim().isEmpty())
        {
            supportFunction.showAlert("Please select Premises Occupied as of Building Details", "Error");
            return false;
        }

        if (etOwnershipPremises.getText().toString().trim().isEmpty())
        {
            supportFunction.showAlert("Please select Ownership of the Premises of Building Details", "Error");
            return false ;
        }
        else
        {
            // This path accepts only "Owner" (any case) as ownership.
            if (!etOwnershipPremises.getText().toString().trim().equalsIgnoreCase("Owner"))
            {
                supportFunction.showAlert("Ownership of the Premises should be same as selected above", "Error");
                return false ;
            }
        }

        if (etOccupancy.getText().toString().trim().isEmpty())
        {
            supportFunction.showAlert("Please select Occupancy of Building Details", "Error");
            return false;
        }


        if (etEqZone.getText().toString().trim().isEmpty())
        {
            supportFunction.showAlert("Please select EQZone of Building Details", "Error");
            return false;
        }


        // buildingSmi, landLordFixtureFittingsSmi, boundaryWallGatesFencesSmi and otherProperty
        // must be non-null before this runs, because equalsIgnoreCase is called on each of them.
        if (buildingSmi.equalsIgnoreCase("Yes"))
        {
            if (etSumAssuredBuildingSmi.getText().toString().trim().isEmpty())
            {
                supportFunction.showAlert("Enter Building SMI Sum insured of Building Details", "");
                return false;
            }
        }


        if (landLordFixtureFittingsSmi.equalsIgnoreCase("Yes"))
        {
            if (etSumAssuredLandLordFixtureFittingsSmi.getText().toString().trim().isEmpty()) {
                supportFunction.showAlert("Enter Land lords Fixture  and  Fittings SMI Sum insured of Building Details", "");
                return false;
            }
        }


        if (boundaryWallGatesFencesSmi.equalsIgnoreCase("Yes"))
        {
            if (etSumAssuredBoundaryWallGatesFencesSmi.getText().toString().trim().isEmpty())
            {
                supportFunction.showAlert("Enter Boundary Wall, gates and fences SMI Sum insured of Building Details", "");
                return false;
            }
        }


        if (otherProperty.equalsIgnoreCase("Yes"))
        {
            if (etOtherPropertySuminsured.getText().toString().trim().isEmpty())
            {
                supportFunction.showAlert("Enter Other property Sum insured of Building Details", "");
                return false;
            }
        }


        if (etOICLOfficeState.getText().toString().trim().isEmpty())
        {
            supportFunction.showAlert("Select State", "");
            return false;
        }

        if (etCity.getText().toString().trim().isEmpty())
        {
            supportFunction.showAlert("Select City", "");
            return false;
        }

        if (etBranch.getText().toString().trim().isEmpty())
        {
            supportFunction.showAlert("Select Branch", "");
            return false;
        }


        // Owner premises need selectedField to be at least 5.
        if (selectedField < 5 )
        {
            supportFunction.showAlert("Please select atleast 5 sections for Owner Premises", "");
            return false;
        }


        return true;
    }

    // Reads the connection response and passes it to the handler, retrying on I/O errors.
    private class ConnectedThread extends Thread {

        @Override
        public void run() {
            // This loop exits only through the return below, after a message has gone to the
            // handler. An IOException or NullPointerException (for example when client.getConn()
            // returns null) skips the return, so the request is tried again.
            while (true) {
                try {
                    HttpURLConnection conn = client.getConn();
                    if (conn.getResponseCode() == 200) {
                        InputStream is = conn.getInputStream();
                        byte[] buff = new byte[1024];
                        // Chunks of up to 1024 bytes are appended until read() returns -1. For
                        // example, a 2500-byte body arrives as reads of 1024, 1024 and 452.
                        StringBuffer str = new StringBuffer();
                        int count;
                        while ((count = is.read(buff)) != -1) {
                            str.append(new String(buff, 0, count));
                        }
                        System.out.print("<><><><>< buffer <><><><>< " + str.toString());
                        // Success and failure both use what = 1 with arg1 and arg2 set to -1, so
                        // the receiver can only tell them apart by the text in obj.
                        handler.obtainMessage(1, -1, -1, str.toString())
                                .sendToTarget();
                    } else {
                        // Any status other than 200 sends this fixed text in place of a body, and
                        // the loop does not retry.
                        handler.obtainMessage(1, -1, -1, "Error in Connection")
                                .sendToTarget();
                    }
                    return;
                } catch (IOException | NullPointerException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * The only button is OK, and it just closes the dialog. The alert carries no follow-up action.
     */
    private void callAlertDialog(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.alert);
        builder.setMessage(msg).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
            }
        });
        builder.create();
        builder.show();
    }

    /**
     * The loader cannot be cancelled by back press or an outside touch, so the user waits until
     * hideLoader runs in a callback.
     */
    private void showLoader() {
        progressDialog = new ProgressDialog(getActivity(), R.style.StyledDialog);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("");
        progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
        progressDialog.show();
    }

    private void hideLoader() {
        // The null check covers a hide before any loader was created, and isShowing skips one that
        // is already hidden.
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.hide();
    }
}

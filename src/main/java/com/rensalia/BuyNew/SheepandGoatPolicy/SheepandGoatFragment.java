/*
 * Collects an owner and a growing list of animals, then posts the whole proposal to get a premium.
 * Each lookup field stores the record the user picks in a field of its own. addAnimal checks those
 * records, copies them into a new row, and then resets the animal part of the form for the next
 * animal. Calculate Premium calls isValid, which may add an animal still in the form as the last
 * row; then getAllData, which builds the shared SheepGoat from the rows; and only then
 * calculatePremium. The office code and the certificate key arrive in server replies, are kept in
 * fields, and are read later when a row or the proposal is built.
 */
package com.rensalia.BuyNew.SheepandGoatPolicy;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.rensalia.Adapters.SheepGoatDataAdapter;
import com.rensalia.BuyNew.FlightCouponPolicyFragment.CalculatedPremiumFragment;
import com.rensalia.BuyNew.FormLookups;
import com.rensalia.BuyNew.SheepandGoatPolicy.sheepgoatmodel.SheepAndGoatRiskDetailsDTO;
import com.rensalia.BuyNew.SheepandGoatPolicy.sheepgoatmodel.SheepGoat;
import com.rensalia.BuyNew.SheepandGoatPolicy.sheepgoatmodel.SheepGoatAnimalTypeData;
import com.rensalia.BuyNew.SheepandGoatPolicy.sheepgoatmodel.SheepGoatOriginData;
import com.rensalia.BuyNew.SheepandGoatPolicy.sheepgoatmodel.SheepGoatPurposeData;
import com.rensalia.BuyNew.SheepandGoatPolicy.sheepgoatmodel.SheepGoatSchemeData;
import com.rensalia.BuyNew.SheepandGoatPolicy.sheepgoatmodel.SheepGoatTacColorData;
import com.rensalia.R;
import com.rensalia.Utility.SupportFunctions;
import com.rensalia.restservice.retrofit.Api;
import com.rensalia.restservice.retrofit.ApiClient;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.Okio;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sheep and Goat insurance (a support fragment; BasePolicyActivity adds it with the support
 * fragment manager). The owner and one row per animal, the lookups coming from the sheep and goat
 * service (ApiClient/Api, no authorization). The ear tag number fetches the issuing office code.
 * An animal's health certificate is uploaded as it is picked; the row sends the key the server answers.
 * Calculate Premium sends the proposal to calculatePremium/ and, on errorCode "0", opens
 * CalculatedPremiumFragment (a platform fragment, in the same container) with the proposal under
 * "sheepGoatModel".
 */
public class SheepandGoatFragment extends Fragment implements View.OnClickListener {

    /**
     * After each added row the animal fields are cleared. etInsuredName and etAddress are not
     * cleared, and they are copied into every row and into the proposal.
     */
    private EditText etInsuredName, etAddress, etScheme, etAnimalType, etSex, etBreed, etAgeYear, etAgeMonths, etOrigin,
            etPurpose, etColor, etTacColor, etEarTagNo, etMarketValue, etSumInsured, etOtherDesc,
            etCertificateNo, etDateOfVetCert, etNameOfVetDoc, etRegNo, etAddOfVetDoc;
    private TextView tvOfficeCode, tvCalculatePremium, tvCertificateFile;
    private Button btnAddAnimal, btnUploadCertificate;
    /**
     * Request code for the certificate picker. onActivityResult acts only on results that carry
     * it.
     */
    private static final int PICK_CERTIFICATE = 31;
    private RecyclerView rvAnimals;
    private SheepGoatDataAdapter sheepGoatDataAdapter;
    private FormLookups lookups;
    private SupportFunctions supportFunction;
    /**
     * Because of serializeNulls, null fields appear as JSON null in the texts handed to the
     * summary instead of being left out. This Gson also parses the premium reply.
     */
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private Api apiService;

    /**
     * Lookup records chosen for the animal in the form. Each one is null until picked and is set
     * back to null after a row is added, and addAnimal checks these records rather than the field
     * text.
     */
    private SheepGoatSchemeData scheme;
    private SheepGoatAnimalTypeData animalType;
    private SheepGoatOriginData origin;
    private SheepGoatPurposeData purpose;
    private SheepGoatTacColorData tacColor;
    /**
     * One office code for the whole proposal, not one per row: it comes from the last ear tag
     * looked up. It is "" until a lookup succeeds and again after one fails.
     */
    private String officeCode = "";
    /** Key the server gave the uploaded health certificate of the animal in the form (null: none). */
    private String fileNameCert;
    /**
     * Rows in the order they were added. The list is passed to the adapter and, in getAllData, set
     * as the proposal's risk list.
     */
    private final List<SheepAndGoatRiskDetailsDTO> animals = new ArrayList<>();
    /**
     * A single proposal object reused across calculations. getAllData overwrites its inputs each
     * time, and a successful reply adds the premium figures to it.
     */
    private final SheepGoat sheepGoat = new SheepGoat();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_sheep_and_goat, container, false);
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        supportFunction = new SupportFunctions(getActivity());
        lookups = new FormLookups(getActivity(), null, null);
        apiService = ApiClient.Companion.getClient().create(Api.class);
        etInsuredName = v.findViewById(R.id.etInsuredName);
        etAddress = v.findViewById(R.id.etAddress);
        etScheme = v.findViewById(R.id.etScheme);
        etAnimalType = v.findViewById(R.id.etAnimalType);
        etSex = v.findViewById(R.id.etSex);
        etBreed = v.findViewById(R.id.etBreed);
        etAgeYear = v.findViewById(R.id.etAgeYear);
        etAgeMonths = v.findViewById(R.id.etAgeMonths);
        etOrigin = v.findViewById(R.id.etOrigin);
        etPurpose = v.findViewById(R.id.etPurpose);
        etColor = v.findViewById(R.id.etColor);
        etTacColor = v.findViewById(R.id.etTacColor);
        etEarTagNo = v.findViewById(R.id.etEarTagNo);
        etMarketValue = v.findViewById(R.id.etMarketValue);
        etSumInsured = v.findViewById(R.id.etSumInsured);
        etOtherDesc = v.findViewById(R.id.etOtherDesc);
        etCertificateNo = v.findViewById(R.id.etCertificateNo);
        etDateOfVetCert = v.findViewById(R.id.etDateOfVetCert);
        etNameOfVetDoc = v.findViewById(R.id.etNameOfVetDoc);
        etRegNo = v.findViewById(R.id.etRegNo);
        etAddOfVetDoc = v.findViewById(R.id.etAddOfVetDoc);
        btnUploadCertificate = v.findViewById(R.id.btnUploadCertificate);
        tvCertificateFile = v.findViewById(R.id.tvCertificateFile);
        tvOfficeCode = v.findViewById(R.id.tvOfficeCode);
        btnAddAnimal = v.findViewById(R.id.btnAddAnimal);
        rvAnimals = v.findViewById(R.id.rvAnimals);
        tvCalculatePremium = v.findViewById(R.id.tvCalculatePremium);
        // The lookup fields and the sex field open pickers on tap instead of taking typed text.
        // The two buttons and the premium label go through the same onClick.
        for (View view : new View[]{etScheme, etAnimalType, etSex, etOrigin, etPurpose, etTacColor, btnAddAnimal, btnUploadCertificate, tvCalculatePremium}) {
            view.setOnClickListener(this);
        }
        // Leaving the ear tag field looks up the office the tag belongs to.
        etEarTagNo.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // The lookup runs only when the field loses focus and holds text, so each edit
                // causes one lookup when the user moves on. Emptying the field causes none, and
                // the last office code stays.
                if (!hasFocus && !etEarTagNo.getText().toString().trim().isEmpty()) {
                    getOfficeCode(etEarTagNo.getText().toString().trim());
                }
            }
        });
        sheepGoatDataAdapter = new SheepGoatDataAdapter(animals);
        rvAnimals.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvAnimals.setAdapter(sheepGoatDataAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.etScheme:
                // Each lookup gets the service call, the list type used to parse it, the field
                // that shows the choice, how to label an item, and a setter that stores the picked
                // record for addAnimal.
                lookups.lookup(apiService.getAnimalScheme(), new TypeToken<List<SheepGoatSchemeData>>() {
                }.getType(), etScheme, SheepGoatSchemeData::getDescription, (SheepGoatSchemeData item) -> scheme = item);
                break;
            case R.id.etAnimalType:
                lookups.lookup(apiService.getanimalType(), new TypeToken<List<SheepGoatAnimalTypeData>>() {
                }.getType(), etAnimalType, SheepGoatAnimalTypeData::getDescription, (SheepGoatAnimalTypeData item) -> animalType = item);
                break;
            case R.id.etOrigin:
                lookups.lookup(apiService.getSheepAndGoatOrigin(), new TypeToken<List<SheepGoatOriginData>>() {
                }.getType(), etOrigin, SheepGoatOriginData::getDescription, (SheepGoatOriginData item) -> origin = item);
                break;
            case R.id.etPurpose:
                lookups.lookup(apiService.getSheepAndGoatPurpose(), new TypeToken<List<SheepGoatPurposeData>>() {
                }.getType(), etPurpose, SheepGoatPurposeData::getDescription, (SheepGoatPurposeData item) -> purpose = item);
                break;
            case R.id.etTacColor:
                lookups.lookup(apiService.getSheepAndGoatTacColor(), new TypeToken<List<SheepGoatTacColorData>>() {
                }.getType(), etTacColor, SheepGoatTacColorData::getDescription, (SheepGoatTacColorData item) -> tacColor = item);
                break;
            case R.id.etSex:
                // Sex is a fixed two-item list labelled by itself. No record is stored for it;
                // addAnimal reads the field text instead.
                lookups.pick(etSex, Arrays.asList("Male", "Female"), (String sex) -> sex, null);
                break;
            case R.id.btnAddAnimal:
                // The boolean result is used only by isValid; here it is ignored.
                addAnimal();
                break;
            case R.id.btnUploadCertificate:
                Intent intent = new Intent();
                // Any MIME type can be picked. The actual type is asked of the content resolver
                // again at upload time.
                intent.setType("*/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                startActivityForResult(Intent.createChooser(intent, "Upload Health Certificate"), PICK_CERTIFICATE);
                break;
            case R.id.tvCalculatePremium:
                // The order matters: isValid may add the pending animal, and getAllData must then
                // see that row before the proposal is sent.
                if (isValid()) {
                    getAllData();
                    calculatePremium();
                }
                break;
        }
    }

    /** Checks the animal form, adds it as a row and clears the animal fields. */
    private boolean addAnimal() {
        String message = null;
        // The checks run in this order and only the first failure is shown. Breed, age, colour,
        // market value, description and the vet fields are optional.
        if (scheme == null) {
            message = "Please Select Scheme";
        } else if (animalType == null) {
            message = "Please Select Animal Type";
        } else if (etSex.getText().toString().trim().isEmpty()) {
            message = "Please Select Sex";
        } else if (origin == null) {
            message = "Please Select Origin";
        } else if (purpose == null) {
            message = "Please Select Purpose";
        } else if (tacColor == null) {
            message = "Please Select Tag Colour";
        } else if (etEarTagNo.getText().toString().trim().isEmpty()) {
            message = "Please Enter Ear Tag No";
        } else if (etSumInsured.getText().toString().trim().isEmpty()) {
            message = "Please Enter Sum Insured";
        }
        if (message != null) {
            supportFunction.showAlert(message, "Error");
            return false;
        }
        SheepAndGoatRiskDetailsDTO risk = new SheepAndGoatRiskDetailsDTO();
        // Serial numbers come from the row count before the add, so the third animal gets "3".
        risk.setSerialNo(String.valueOf(animals.size() + 1));
        // The owner name and address are copied now. Editing them later changes the proposal but
        // not the rows already added.
        risk.setNameOfBen(etInsuredName.getText().toString().trim());
        risk.setBenfAddress(etAddress.getText().toString().trim());
        risk.setSchemeDTO(scheme);
        risk.setAnimalTypeDTO(animalType);
        risk.setSex(etSex.getText().toString().trim());
        risk.setBreed(etBreed.getText().toString().trim());
        risk.setaYear(etAgeYear.getText().toString().trim());
        risk.setaMonths(etAgeMonths.getText().toString().trim());
        risk.setOriginDTO(origin);
        risk.setPurposeDTO(purpose);
        risk.setColor(etColor.getText().toString().trim());
        risk.setOtherDesc(etOtherDesc.getText().toString().trim());
        risk.setTacColorDTO(tacColor);
        risk.setEarTagNo(etEarTagNo.getText().toString().trim());
        risk.setMarketValue(etMarketValue.getText().toString().trim());
        risk.setSumInsured(etSumInsured.getText().toString().trim());
        risk.setCertificateNo(etCertificateNo.getText().toString().trim());
        risk.setDateOfVetCert(etDateOfVetCert.getText().toString().trim());
        risk.setNameOfVetDoc(etNameOfVetDoc.getText().toString().trim());
        risk.setRegNo(etRegNo.getText().toString().trim());
        risk.setAddOfvetDoc(etAddOfVetDoc.getText().toString().trim());
        // Null when no certificate was uploaded for this animal.
        risk.setFileNameCert(fileNameCert);
        animals.add(risk);
        sheepGoatDataAdapter.notifyDataSetChanged();
        // The owner fields stay. Every animal field, the certificate label and the stored
        // selections are reset so the next animal starts blank; the office code and its label are
        // kept.
        for (EditText field : new EditText[]{etScheme, etAnimalType, etSex, etBreed, etAgeYear, etAgeMonths, etOrigin, etPurpose,
                etColor, etOtherDesc, etTacColor, etEarTagNo, etMarketValue, etSumInsured, etCertificateNo, etDateOfVetCert,
                etNameOfVetDoc, etRegNo, etAddOfVetDoc}) {
            field.setText("");
        }
        tvCertificateFile.setText("");
        fileNameCert = null;
        scheme = null;
        animalType = null;
        origin = null;
        purpose = null;
        tacColor = null;
        return true;
    }

    /**
     * Returns true only when an owner name is present and at least one row exists after any animal
     * still in the form has been added. A form with an empty ear tag counts as no pending animal,
     * and its other animal fields are neither sent nor cleared. Example: no rows, an ear tag typed
     * and no scheme picked, so addAnimal shows the scheme error and returns false and nothing is
     * sent.
     */
    private boolean isValid() {
        String message = null;
        if (etInsuredName.getText().toString().trim().isEmpty()) {
            message = "Please Enter Name Of Owner";
        } else if (animals.isEmpty() && etEarTagNo.getText().toString().trim().isEmpty()) {
            message = "Please Add At Least One Animal";
        }
        if (message != null) {
            supportFunction.showAlert(message, "Error");
            return false;
        }
        // An animal still in the form is added as the last row.
        return etEarTagNo.getText().toString().trim().isEmpty() || addAnimal();
    }

    /**
     * Builds the proposal from the current owner fields and the rows. The total is the plain sum
     * of the rows' sums insured: "1000" and "2500.50" give "3500.50".
     */
    private void getAllData() {
        BigDecimal sumInsured = BigDecimal.ZERO;
        for (SheepAndGoatRiskDetailsDTO risk : animals) {
            try {
                sumInsured = sumInsured.add(new BigDecimal(risk.getSumInsured()));
            } catch (NumberFormatException ignored) {
                // a sum insured that is not a number stays on its row only
            }
        }
        // Locale.US keeps the digits ASCII whatever the device language is.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        Calendar calendar = Calendar.getInstance();
        sheepGoat.setStartDate(format.format(calendar.getTime()));
        // The policy runs one year less a day, because a year is added and then one day taken off.
        // A start on the 1st of a month therefore ends on the last day of the previous month a
        // year later.
        calendar.add(Calendar.YEAR, 1);
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        sheepGoat.setEndDate(format.format(calendar.getTime()));
        sheepGoat.setInsuredName(etInsuredName.getText().toString().trim());
        sheepGoat.setAddress(etAddress.getText().toString().trim());
        // toPlainString avoids exponent notation: a row typed as "1E3" is summed as 1000 and sent
        // as "1000".
        sheepGoat.setSumInsured(sumInsured.toPlainString());
        sheepGoat.setOfficeCode(officeCode);
        sheepGoat.setIsBasicCoverAllowed("Y");
        sheepGoat.setSheepAndGoatRiskDetailsDTO(animals);
    }

    /**
     * On errorCode "0", the reply's premium, tax, total, proposal number and system id are copied
     * into the proposal before both are serialised, so the summary receives the proposal together
     * with its figures.
     */
    private void calculatePremium() {
        lookups.send(apiService.calculatePremiumSG(sheepGoat), body -> {
            SheepGoat reply = gson.fromJson(body, SheepGoat.class);
            // Any other errorCode shows an alert and leaves the proposal as it was. A missing
            // errorCode fails this test too and is shown as "null".
            if ("0".equalsIgnoreCase(reply.getErrorCode())) {
                sheepGoat.setPremium(reply.getPremium());
                sheepGoat.setServiceTax(reply.getServiceTax());
                sheepGoat.setTotalPremium(reply.getTotalPremium());
                sheepGoat.setProposalNumber(reply.getProposalNumber());
                sheepGoat.setInliasPolicySystemId(reply.getInliasPolicySystemId());
                lookups.openSummary(new CalculatedPremiumFragment(), "CalculatedPremiumFragment", gson.toJson(reply),
                        "sheepGoatModel", gson.toJson(sheepGoat), "SheepGoatPolicyFragment");
            } else {
                supportFunction.showAlert("Premium could not be calculated (" + reply.getErrorCode() + ")", getString(R.string.error));
            }
        });
    }

    /**
     * A cancelled picker, or a result with no URI, leaves the current certificate as it is.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_CERTIFICATE && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            uploadCertificate(data.getData());
        }
    }

    /** Uploads the picked health certificate (uploadHealthCertificate/) and keeps the key the server answers. */
    private void uploadCertificate(Uri uri) {
        // When the content resolver does not know the type, the file is sent as
        // application/octet-stream.
        String type = getActivity().getContentResolver().getType(uri);
        RequestBody description = RequestBody.create("Health certificate", MediaType.parse("text/plain"));
        // The whole file is read into memory as the request body. The stream is closed on leaving
        // the block, whether or not reading succeeds.
        try (InputStream in = getActivity().getContentResolver().openInputStream(uri)) {
            // The part is named "file" and carries the URI's last path segment as its file name;
            // the same segment is shown in the label after a successful upload.
            MultipartBody.Part file = MultipartBody.Part.createFormData("file", uri.getLastPathSegment(),
                    RequestBody.create(Okio.buffer(Okio.source(in)).readByteArray(), MediaType.parse(type == null ? "application/octet-stream" : type)));
            lookups.send(apiService.uploadCertificatePhoto(description, file), body -> {
                JsonObject reply = JsonParser.parseString(body).getAsJsonObject();
                // Success needs errorCode "0", and a numeric 0 passes too because getAsString
                // turns it into "0". Any other reply keeps the earlier key, if there is one, so a
                // failed re-upload leaves the previous certificate attached.
                if (reply.has("errorCode") && "0".equals(reply.get("errorCode").getAsString())) {
                    fileNameCert = reply.get("imageKey").getAsString();
                    tvCertificateFile.setText(uri.getLastPathSegment());
                } else {
                    supportFunction.showAlert("The health certificate could not be uploaded", getString(R.string.error));
                }
            });
        } catch (IOException e) {
            // If the file cannot be read, nothing is sent and the key stays as it was.
            supportFunction.showAlert("The health certificate could not be read", getString(R.string.error));
        }
    }

    /** The office of an ear tag: the first entry's officeCode. */
    private void getOfficeCode(String earTagNumber) {
        apiService.earTagNo(earTagNumber).enqueue(new Callback<JsonArray>() {
            @Override
            public void onResponse(Call<JsonArray> call, Response<JsonArray> response) {
                JsonArray body = response.body();
                // Only the first entry is read. A missing body, an empty array or a first entry
                // that is not an object clears the code and shows an alert.
                if (body != null && body.size() > 0 && body.get(0).isJsonObject()) {
                    JsonElement code = body.get(0).getAsJsonObject().get("officeCode");
                    JsonElement description = body.get(0).getAsJsonObject().get("description");
                    // A missing or JSON-null officeCode becomes "". The label shows the code
                    // followed by the description when there is one: code "12" and description
                    // "North" give "12 North".
                    officeCode = code == null || code.isJsonNull() ? "" : code.getAsString();
                    tvOfficeCode.setText(description == null || description.isJsonNull() ? officeCode : officeCode + " " + description.getAsString());
                } else {
                    officeCode = "";
                    tvOfficeCode.setText("");
                    supportFunction.showAlert("The office of this ear tag could not be found", "Error");
                }
            }

            @Override
            public void onFailure(Call<JsonArray> call, Throwable t) {
                // A network failure is treated like an unknown tag: the code and label are cleared
                // and an alert is shown.
                officeCode = "";
                tvOfficeCode.setText("");
                supportFunction.showAlert("The office of this ear tag could not be found", "Error");
            }
        });
    }
}

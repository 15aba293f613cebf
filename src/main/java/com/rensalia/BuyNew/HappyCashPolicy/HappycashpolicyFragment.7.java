package com.rensalia.BuyNew.HappyCashPolicy;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.rensalia.Database.DatabaseAccess;
import com.rensalia.R;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.SupportFunctions;
import com.rensalia.event.EventLogout;
import com.rensalia.module.happy_cash_policy_request.HappyCashDetailsForchildList;
import com.rensalia.module.happy_cash_policy_request.HappyCashPolicyRequest;
import com.rensalia.restservice.RestInterface;
import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;
import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HappycashpolicyFragment extends Fragment implements View.OnClickListener {

    DatabaseAccess databaseAccess;
    @Inject
    RestInterface restInterface;

    @Inject
    Preference preference;

    SupportFunctions supportFunction;


    private TextView tv_Deductible,tv_daily_cash,tv_gender;
    private TextView et_date_of_birth;
    private EditText et_gender_nominee,et_nominee_primary_insured,et_realation,et_nominee_dob,
                    et_spouse_name,et_spuse_gender,et_date_of_birth_spouse,et_daily_cash_value_spouse;
    private EditText  et_father_name,et_father_dob;
    private EditText et_daily_cash_value_father;
    private EditText  et_mother_name,et_mother_dob;
    private EditText et_daily_cash_value_mother;
    private EditText et_father_in_law_name, et_father_in_law_dob;
    private EditText et_daily_cash_value_father_in_law;
    private EditText et_mother_in_law_name, et_mother_in_law_dob;
    private EditText et_daily_cash_value_mother_in_law;
    private EditText et_oicl_office_state,et_oicl_office_City,et_oicl_office_branch;



    private ImageView iv_father_photograph,iv_mother_photograph,iv_father_in_law_photograph,
            iv_mother_in_law_photograph,iv_spouse_photograph;
    private EditText  et_daily_cash_value;




    private int childKeyListPosition;
    private List<String> childImageKeyList;
    private List<HappyCashDetailsForchildList> dataList;

    /**
     * A dependant or nominee section is enforced only when its flag equals "1", so the empty
     * default skips it. The declaration starts at "0", which blocks submission until it is
     * changed.
     */
    String textImageUpload,isNominee="",isfather_in_law = "", ismother_in_law = "",
            isfather = "", ismother = "",isspouse = "",isdeclaration="0";
    String image_self = "",image_spouse = "",image_father = "",image_mother = "",
            image_father_in_law = "",image_mother_in_law = "";
    private ImageView iv_depandant_photograph;

    HappyCashPolicyRequest happyCashPolicyData;

    AlertDialog.Builder builder;
    private ImageView imageViewGallery;
    private String image_self_string;

    /**
     * Shows one alert for the first failed rule and returns false, so the order of the checks sets
     * which message the user sees. The primary insured photograph is only checked after
     * deductible, period, date of birth and gender are filled. Child details are checked last.
     */
    private boolean isValidData(){
        if (tv_Deductible.getText().toString().trim().isEmpty()){
            supportFunction.showAlert("Select Deductible","");
            return false;
        }else if(tv_daily_cash.getText().toString().trim().isEmpty()){
            supportFunction.showAlert("Select daily cash benefit period","");
            return false;
        }else if(et_date_of_birth.getText().toString().trim().isEmpty()){
            supportFunction.showAlert("Select primary insured Date of Birth","");
            return false;
        }
        else if(tv_gender.getText().toString().trim().isEmpty()){
            supportFunction.showAlert("Select primary insured gender","");
            return false;
        }else if(image_self != null && !image_self.isEmpty()){

            if(et_daily_cash_value.getText().toString().trim().isEmpty()){
                supportFunction.showAlert("Select primary insured daily cash benefit value","");
                return false;
            }else if(isNominee.equalsIgnoreCase("1") && et_nominee_primary_insured.getText().toString().trim().isEmpty()){
                supportFunction.showAlert("Enter name of the nominee","");
                return false;
            }else if(isNominee.equalsIgnoreCase("1") && et_realation.getText().toString().trim().isEmpty()){
                supportFunction.showAlert("Enter nominee relation","");
                return false;
            }else if(isNominee.equalsIgnoreCase("1") && et_gender_nominee.getText().toString().trim().isEmpty()){
                supportFunction.showAlert("Enter nominee gender","");
                return false;
            }else if(isNominee.equalsIgnoreCase("1") && et_nominee_dob.getText().toString().trim().isEmpty()){
                supportFunction.showAlert("Enter nominee date of birth","");
                return false;
            }else if(isspouse.equalsIgnoreCase("1") && et_spouse_name.getText().toString().trim().isEmpty()){
                supportFunction.showAlert("Name of spouse is required","");
                return false;
            }else if(isspouse.equalsIgnoreCase("1") && et_spuse_gender.getText().toString().trim().isEmpty()){
                supportFunction.showAlert("Select spouse gender","");
                return false;
            }else if(isspouse.equalsIgnoreCase("1") &&  et_date_of_birth_spouse.getText().toString().trim().isEmpty()){
                supportFunction.showAlert("Enter spouse Date of birth","");
                return false;
            }else if(isspouse.equalsIgnoreCase("1") && et_daily_cash_value_spouse.getText().toString().trim().isEmpty()){
                supportFunction.showAlert("Select spouse daily cash benefit value","");
                return false;
            }else if(isspouse.equalsIgnoreCase("1") && image_spouse.isEmpty()){
                supportFunction.showAlert("Upload a photograph of spouse","");
                return false;
            }else if(isfather.equalsIgnoreCase("1") && et_father_name.getText().toString().trim().isEmpty()){
                supportFunction.showAlert("Enter father's Name","");
                return false;
            }else if(isfather.equalsIgnoreCase("1") && et_father_dob.getText().toString().trim().isEmpty()){
                supportFunction.showAlert("Enter father's date of birth","");
                return false;
            }else if(isfather.equalsIgnoreCase("1") && et_daily_cash_value_father.getText().toString().trim().isEmpty()){
                supportFunction.showAlert("Select father daily cash benefit value","");
                return false;
            }else if(isfather.equalsIgnoreCase("1") && image_father.isEmpty()){
                supportFunction.showAlert("Upload a photograph of father","");
                return false;
            }else if(ismother.equalsIgnoreCase("1") && et_mother_name.getText().toString().trim().isEmpty()){
                supportFunction.showAlert("Enter mother's name","");
                return false;
            }else if(ismother.equalsIgnoreCase("1") && et_mother_dob.getText().toString().trim().isEmpty()){
                supportFunction.showAlert("Enter mother's date of birth","");
                return false;
            }else if(ismother.equalsIgnoreCase("1") && et_daily_cash_value_mother.getText().toString().trim().isEmpty()){
                supportFunction.showAlert("Select mother daily cash benefit value","");
                return false;
            }else if(ismother.equalsIgnoreCase("1") && image_mother.isEmpty()){
                supportFunction.showAlert("Upload a photograph of mother","");
                return false;
            }else if(isfather_in_law.equalsIgnoreCase("1") && et_father_in_law_name.getText().toString().trim().isEmpty()){
                supportFunction.showAlert("Enter father in law name","");
                return false;
            }else if(isfather_in_law.equalsIgnoreCase("1") && et_father_in_law_dob.getText().toString().trim().isEmpty()){
                supportFunction.showAlert("Enter father in law date of birth","");
                return false;
            }else if(isfather_in_law.equalsIgnoreCase("1") && et_daily_cash_value_father_in_law.getText().toString().trim().isEmpty()){
                supportFunction.showAlert("Select father in law daily cash benefit value","");
                return false;
            }else if(isfather_in_law.equalsIgnoreCase("1") && image_father_in_law.isEmpty()){
                supportFunction.showAlert("Upload a photograph of father in law","");
                return false;
            }else if(ismother_in_law.equalsIgnoreCase("1") && et_mother_in_law_name.getText().toString().trim().isEmpty()){
                supportFunction.showAlert("Enter mother in law name","");
                return false;
            }else if(ismother_in_law.equalsIgnoreCase("1") && et_mother_in_law_dob.getText().toString().trim().isEmpty()){
                supportFunction.showAlert("Enter mother in law date of birth","");
                return false;
            }else if(ismother_in_law.equalsIgnoreCase("1") && et_daily_cash_value_mother_in_law.getText().toString().trim().isEmpty()){
                supportFunction.showAlert("Select mother in law daily cash benefit value","");
                return false;
            }else if(ismother_in_law.equalsIgnoreCase("1") && image_mother_in_law.isEmpty()){
                supportFunction.showAlert("Upload a photograph of mother in law","");
                return false;
            }else if(et_oicl_office_state.getText().toString().trim().isEmpty()){
                supportFunction.showAlert("Select state","");
                return false;
            }else if(et_oicl_office_City.getText().toString().trim().isEmpty()){
                supportFunction.showAlert("Select city","");
                return false;
            }else if(et_oicl_office_branch.getText().toString().trim().isEmpty()){
                supportFunction.showAlert("Select branch","");
                return false;
            }else if(isdeclaration.equalsIgnoreCase("0")){
                supportFunction.showAlert("Select Declaration","");
                return false;
            }else if(!isValidChild()){
                supportFunction.showAlert("Enter all required field of Child Details","");
                return false;
            }
        }else{
            supportFunction.showAlert("Upload a primary insured photograph","");
            return false;
        }
        return true;
    }

    /**
     * Each child needs a name, a gender with a non-empty description, a date of birth and a daily
     * cash value. The shared image list must also pass, and it is checked again for every child.
     * An empty dataList returns true without looking at images, and a null dataList throws.
     */
    private boolean isValidChild(){
        for(HappyCashDetailsForchildList child:dataList){
            if(child.getName() == null || child.getName().isEmpty() ||
                    child.getGenderDTO() == null || child.getGenderDTO().getDescription() == null ||
                    child.getGenderDTO().getDescription().isEmpty() ||  child.getDob() == null ||
                    child.getDob().isEmpty() ||  child.getHappyCashDcbValue() == null ||
                    child.getHappyCashDcbValue().isEmpty() || !isValidChildImage()
            ){
                return false;
            }
        }
        return true;
    }

    /**
     * Requires every entry in the child image list to be non-null and non-empty. This checks the
     * whole list, not the image of one child. An empty list passes.
     */
    private boolean isValidChildImage(){
        for(String image:childImageKeyList){
            if(image == null || image.isEmpty()){
                return false;
            }
        }
        return true;
    }

    private void calculatePremiums(HappyCashPolicyRequest request){
        showLoader();
        // The loader shown above is hidden on both the response path and the failure path, so
        // every exit of this call must keep a hideLoader().
        restInterface.calculatePremiumHappyCash(preference.getAuthorization(), request).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                // Retrofit leaves body() null for non-2xx replies, which is how the 401/403 branch
                // below is reached.
                if (response.body() != null) {
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    try {
                        String jsonString = response.body().string();
                        HappyCashPolicyRequest calculatePrimiumResponse = gson.fromJson(jsonString, HappyCashPolicyRequest.class);
                        // The server uses error code "0" for success. Any other code is looked up
                        // in the local database for a message.
                        if(calculatePrimiumResponse.getErrorCode().equalsIgnoreCase("0")){

                            HappyCashCalculatePremiumFragment calculatePremiumFragment = new HappyCashCalculatePremiumFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("calculatePrimiumResponse", gson.toJson(calculatePrimiumResponse));
                            bundle.putString("image_self_string", image_self_string);

                            // This passes the happyCashPolicyData field, not the request argument,
                            // so the field must already hold the data the premium was quoted for.
                            bundle.putString("happyCashPolicyData", gson.toJson(happyCashPolicyData));
                            calculatePremiumFragment.setArguments(bundle);

                            // Uses add, not replace, so the premium screen is stacked over this
                            // form inside the same container.
                            getFragmentManager().beginTransaction().add(R.id.ll_insurance_container_happycashpolicy, calculatePremiumFragment,
                                    "HappyCashPolicyDetails").commit();
                        }else{
                            // The database is opened and closed around this single lookup.
                            databaseAccess.open();
                            // The lookup key is the error code wrapped in double quotes, for
                            // example 12 becomes "12" with the quote marks included.
                            String message = databaseAccess.getErrorMessage("\""+calculatePrimiumResponse.getErrorCode()+"\"");
                            databaseAccess.close();
                            supportFunction.showAlert(message,"Error !");
                        }
                    } catch (IOException e) {
                        // A body that cannot be read is only printed. The loader is already hidden
                        // and no alert is shown.
                        e.printStackTrace();
                    }

                } else if (response.code() == 401 || response.code() == 403) {
                    EventBus.getDefault().post(new EventLogout(true));
                } else {
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
                    alertDialogBuilder.setTitle(R.string.error);
                    alertDialogBuilder.setMessage(R.string.no_response_try_again)
                            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface arg0, int arg1) {

                                }
                            });
                    AlertDialog alertDialog = alertDialogBuilder.create();
                    alertDialog.show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

                // A network failure only dismisses the loader. The user gets no message.
                hideLoader();
            }
        });
    }

    /**
     * The target view and upload type are kept in fields because the picked image arrives in a
     * later callback. Starting a second pick overwrites them, so only one pick can be pending at a
     * time.
     */
    public void openGallery(ImageView imageView, String type) {
        imageViewGallery = imageView;
        textImageUpload = type;
        System.out.println("type upload"+textImageUpload);
        // From API 23 storage access is a runtime permission, so the picker opens through the
        // permission check. Older versions open it directly with request code 302.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            checkWriteExternalStoragePermission();
        else {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            startActivityForResult(Intent.createChooser(intent, "Select File"), 302);
        }
    }

    /**
     * Same flow as openGallery, but the chosen view is stored as the spouse photograph.
     */
    public void openGallery_spouse(ImageView imageView, String type) {
        iv_spouse_photograph = imageView;
        textImageUpload = type;
        System.out.println("type upload"+textImageUpload);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            checkWriteExternalStoragePermission();
        else {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            startActivityForResult(Intent.createChooser(intent, "Select File"), 302);
        }
    }

    /**
     * Also records the child's position. This assumes the position indexes the same slot in the
     * child image list.
     */
    public void openGallery_dependent(ImageView imageView, String type, int position) {
        iv_depandant_photograph = imageView;
        textImageUpload = type;
        childKeyListPosition = position;
        System.out.println("type upload"+textImageUpload);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            checkWriteExternalStoragePermission();
        else {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            startActivityForResult(Intent.createChooser(intent, "Select File"), 302);
        }
    }

    /**
     * Same flow as openGallery, but the chosen view is stored as the father photograph.
     */
    public void openGallery_father(ImageView imageView, String type) {
        iv_father_photograph = imageView;
        textImageUpload = type;
        System.out.println("type upload"+textImageUpload);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            checkWriteExternalStoragePermission();
        else {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            startActivityForResult(Intent.createChooser(intent, "Select File"), 302);
        }
    }

    /**
     * Same flow as openGallery, but the chosen view is stored as the mother photograph.
     */
    public void openGallery_mother(ImageView imageView, String type) {
        iv_mother_photograph = imageView;
        textImageUpload = type;
        System.out.println("type upload"+textImageUpload);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            checkWriteExternalStoragePermission();
        else {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            startActivityForResult(Intent.createChooser(intent, "Select File"), 302);
        }

    }

    /**
     * Same flow as openGallery, but the chosen view is stored as the father-in-law photograph.
     */
    public void openGallery_father_in_law(ImageView imageView, String type) {
        iv_father_in_law_photograph = imageView;
        textImageUpload = type;
        System.out.println("type upload"+textImageUpload);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            checkWriteExternalStoragePermission();
        else {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            startActivityForResult(Intent.createChooser(intent, "Select File"), 302);
        }
    }

    /**
     * Same flow as openGallery, but the chosen view is stored as the mother-in-law photograph.
     */
    public void openGallery_mother_in_law(ImageView imageView, String type) {
        iv_mother_in_law_photograph = imageView;
        textImageUpload = type;
        System.out.println("type upload"+textImageUpload);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            checkWriteExternalStoragePermission();
        else {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            startActivityForResult(Intent.createChooser(intent, "Select File"), 302);
        }
    }



    // Opens the gallery picker (request 302) once storage access is granted, else asks for it (request 124)
    private void checkWriteExternalStoragePermission() {
        // checkSelfPermission exists only from API 23, so callers reach this method only on those
        // versions.
        if (getActivity().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Both branches send the same request, so whether a rationale is due does not
                // change what the user sees.
                if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    // Write and read access are asked for together under request code 124, which
                    // onRequestPermissionsResult matches.
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                                    124);
                } else {
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                                    124);
                }
            }
        } else {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            startActivityForResult(Intent.createChooser(intent, "Select File"), 302);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {

        switch (requestCode) {
            case 124: {
                // Only the first result, the write permission, decides the outcome. An empty
                // result array, as from a cancelled request, counts as a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    startActivityForResult(Intent.createChooser(intent, "Select File"), 302);
                    return;
                } else {
                    Toast.makeText(getActivity(), "Write External Storage permission denied.", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
        }
        // Request codes other than 124 fall through to the default handling.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

}

package com.rensalia.BuyNew.SuperTopUPHealthPolicy;

import android.Manifest;
import android.app.Activity;
import android.app.Fragment;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.text.InputType;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;
import com.rensalia.Adapters.ChildListSuperHealthTopUpAdapter;
import com.rensalia.DTO.SuperTopupData;
import com.rensalia.R;
import com.rensalia.Utility.ImageFilePath;
import com.rensalia.Utility.SupportFunctions;
import com.rensalia.module.super_health_top_up.DeductibleDTO;
import com.rensalia.module.super_health_top_up.SuperTopUpPolicyPersonsChildList;
import com.rensalia.module.super_health_top_up.SuperTopupSumInsuredDTO;
import com.rensalia.module.utility.TPANameList;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Form screen for plan, deductible, sum insured and member photographs. Picker callbacks store the
 * chosen id, code and description in the string fields and echo the description into the matching
 * EditText.
 */
public class SupeTopupdetailsFragment extends Fragment implements View.OnClickListener {
    private EditText et_plan, et_Deductible, et_sum_insured,
            et_Deductible_spouse, et_sum_insured_spouse,
            et_Deductible_father, et_sum_insured_father,
            et_Deductible_mother, et_sum_insured_mother,
            et_Deductible_father_in_law, et_sum_insured_father_in_law,
            et_Deductible_mother_in_law, et_sum_insured_mother_in_law;

    private ArrayList<SuperTopupData> al_gender = new ArrayList<SuperTopupData>();

    Bitmap bitmap;
    private ArrayList<TPANameList> tpaNameLists;
    String textImageUpload;
    private LinearLayout ll_deduct, ll_deduct_father, ll_deduct_mother, ll_deduct_father_in_law, ll_deduct_mother_in_law;
    private ChildListSuperHealthTopUpAdapter childListHappyCashAdapter;
    private String insuredPersonImagePath, spouseImagePath, fatherImagePath, motherImagePath, fatherinlawImagePath, motherinlawImagePath;
    public List<SuperTopUpPolicyPersonsChildList> dataList;

    SupportFunctions supportFunction;
    ImageView iv_father_photograph,iv_depandant_photograph,iv_spouse_photograph,iv_mother_photograph,iv_father_in_law_photograph,iv_mother_in_law_photograph,imageViewGallery;
    private int childKeyListPosition;
    /**
     * The plan, main deductible and sum insured fields start empty. The per-member deductible
     * fields start null until their picker callback runs.
     */
    String planid = "", plandescription = "", deductibleid = "", deductiblecode = "", deductibledescription = "", suminsuredid = "", suminsuredcode = "", suminsureddescription = "", deductibleid_spouse, deductiblecode_spouse, deductibledescription_spouse, deductibleid_child, deductiblecode_child, deductibledescription_child, deductibleid_father, deductiblecode_father, deductibledescription_father, deductibleid_mother, deductiblecode_mother, deductibledescription_mother, deductibleid_father_in_law, deductiblecode_father_in_law, deductibledescription_father_in_law, deductibleid_mother_in_law, deductiblecode_mother_in_law, deductibledescription_mother_in_law;

    /**
     * Each call appends both entries again to the same list, so calling it twice gives duplicates.
     */
    private ArrayList<SuperTopupData> createlist(){
        al_gender.add(new SuperTopupData("Male"));
        al_gender.add(new SuperTopupData("Female"));
        return al_gender;
    }

    /**
     * The target view and label are stored before the picker opens because the result arrives
     * later in onActivityResult, which reads them from these fields. Request code 302 must match
     * the check there.
     */
    public void openGallery(ImageView imageView,String type) {
        imageViewGallery=imageView;
        textImageUpload = type;
        System.out.println("type upload" + type);
        // From API 23 the picker only opens once storage permission is held. Below that,
        // permissions are granted at install and the picker opens directly.
        if (Build.VERSION.SDK_INT >= 23)
            checkWriteExternalStoragePermission();
        else {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            startActivityForResult(Intent.createChooser(intent, "Select File"), 302);
        }
    }

    public void openGallery_spouse(ImageView imageView,String type) {
        iv_spouse_photograph=imageView;
        textImageUpload = type;
        System.out.println("type upload" + type);
        if (Build.VERSION.SDK_INT >= 23)
            checkWriteExternalStoragePermission();
        else {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            startActivityForResult(Intent.createChooser(intent, "Select File"), 302);
        }
    }

    public void openGallery_father(ImageView imageView,String type) {
        iv_father_photograph=imageView;
        textImageUpload = type;
        System.out.println("type upload" + type);
        if (Build.VERSION.SDK_INT >= 23)
            checkWriteExternalStoragePermission();
        else {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            startActivityForResult(Intent.createChooser(intent, "Select File"), 302);
        }
    }

    public void openGallery_mother(ImageView imageView,String type) {
        iv_mother_photograph=imageView;
        textImageUpload = type;
        System.out.println("type upload" + type);
        if (Build.VERSION.SDK_INT >= 23)
            checkWriteExternalStoragePermission();
        else {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            startActivityForResult(Intent.createChooser(intent, "Select File"), 302);
        }
    }

    public void openGallery_father_in_law(ImageView imageView,String type) {
        iv_father_in_law_photograph=imageView;
        textImageUpload = type;
        System.out.println("type upload" + type);
        if (Build.VERSION.SDK_INT >= 23)
            checkWriteExternalStoragePermission();
        else {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            startActivityForResult(Intent.createChooser(intent, "Select File"), 302);
        }
    }

    public void openGallery_mother_in_law(ImageView imageView,String type) {
        iv_mother_in_law_photograph=imageView;
        textImageUpload = type;
        System.out.println("type upload" + type);
        if (Build.VERSION.SDK_INT >= 23)
            checkWriteExternalStoragePermission();
        else {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            startActivityForResult(Intent.createChooser(intent, "Select File"), 302);
        }
    }
    /**
     * The position indexes dataList. It identifies which child entry gets the chosen photo.
     */
    public void openGallery_depandant(ImageView imageView,String type,int position) {
        iv_depandant_photograph=imageView;
        childKeyListPosition=position;
        textImageUpload = type;
        System.out.println("type upload" + type);
        if (Build.VERSION.SDK_INT >= 23)
            checkWriteExternalStoragePermission();
        else {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            startActivityForResult(Intent.createChooser(intent, "Select File"), 302);
        }
    }

    /**
     * Request code 124 must match onRequestPermissionsResult. Both branches ask for the same two
     * permissions, so the rationale check does not change what is requested.
     */
    private void checkWriteExternalStoragePermission() {
        if (getActivity().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            startActivityForResult(Intent.createChooser(intent, "Select File"), 302);

        } else {
            if (Build.VERSION.SDK_INT >= 23) {
                if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                            124);
                } else {
                    // No explanation needed, we can request the permission.
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                            124);
                }

            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        if (requestCode == 124) {
            // Only the first result, for WRITE_EXTERNAL_STORAGE, is checked. An empty array, as
            // from a cancelled request, counts as denied. On a grant the picker opens without the
            // caller asking again.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                startActivityForResult(Intent.createChooser(intent, "Select File"), 302);

            } else {
                Toast.makeText(getActivity(), "Write External Storage permission denied.", Toast.LENGTH_SHORT).show();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        // A cancelled picker returns without any change or message.
        if (resultCode == Activity.RESULT_OK) {

            if (requestCode == 302) {
                if (data == null) {
                    //no data present
                    return;
                }
                Uri filePath = data.getData();
                System.out.println("URI Path >>>> " + filePath.toString());
                System.out.println("URI Path mime type >>>> " + getMimeType(filePath));
                // Only JPEG and PNG types are accepted. Anything else gets an alert and leaves
                // every stored photo and path unchanged.
                if (getMimeType(filePath).equalsIgnoreCase("image/jpeg")
                        || getMimeType(filePath).equalsIgnoreCase("image/png")
                        || getMimeType(filePath).equalsIgnoreCase("image/jpg")) {
                    String selectedFilePath = ImageFilePath.getPath(getActivity(), filePath);


                    // When no file path can be resolved for the chosen URI, nothing is decoded,
                    // shown or sent.
                    if (selectedFilePath != null) {

                        int outHeight = 800;
                        int outWidth = 600;
                        bitmap = decodeSampledBitmapFromResource(selectedFilePath,
                                outWidth, outHeight);

                        // This forces exactly 600x800 whatever the decoded aspect ratio, so a
                        // landscape photo comes out stretched to portrait proportions.
                        bitmap = Bitmap.createScaledBitmap(bitmap, outWidth, outHeight, true);

                        ByteArrayOutputStream blob = new ByteArrayOutputStream();
                        // The bytes handed to LongOperation are this JPEG at quality 60 of the
                        // 600x800 bitmap, not the original file.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 60,
                                blob);
                        byte[] byteArray = blob.toByteArray();

                        System.out.println("Bitmap of Image ===>>>> " + bitmap);
                        Matrix matrix = new Matrix();

                        matrix.postRotate(90);

                        Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                        // The label saved by the openGallery call decides which member receives
                        // the picture. The comparison ignores case but otherwise needs the exact
                        // prompt text. A label matching none of these updates no view or path, yet
                        // the bytes are still passed to LongOperation below.
                        if (textImageUpload.equalsIgnoreCase("Upload a photograph of the person to be insured *")) {
                            imageViewGallery.setVisibility(View.VISIBLE);
                            imageViewGallery.setImageBitmap(bitmap);
                            insuredPersonImagePath = selectedFilePath;
                        } else if (textImageUpload.equalsIgnoreCase("Do you wish to insure your spouse?")) {
                            iv_spouse_photograph.setVisibility(View.VISIBLE);
                            iv_spouse_photograph.setImageBitmap(bitmap);
                            spouseImagePath = selectedFilePath;
                        } else if (textImageUpload.equalsIgnoreCase("Do you wish to insure your father?")) {
                            iv_father_photograph.setVisibility(View.VISIBLE);
                            iv_father_photograph.setImageBitmap(bitmap);
                            fatherImagePath = selectedFilePath;
                        } else if (textImageUpload.equalsIgnoreCase("Do you wish to insure your mother?")) {
                            iv_mother_photograph.setVisibility(View.VISIBLE);
                            iv_mother_photograph.setImageBitmap(bitmap);
                            motherImagePath = selectedFilePath;
                        } else if (textImageUpload.equalsIgnoreCase("Do you wish to insure your father-in-law?")) {
                            iv_father_in_law_photograph.setVisibility(View.VISIBLE);
                            iv_father_in_law_photograph.setImageBitmap(bitmap);
                            fatherinlawImagePath = selectedFilePath;
                        } else if (textImageUpload.equalsIgnoreCase("Do you wish to insure your mother-in-law?")) {
                            iv_mother_in_law_photograph.setVisibility(View.VISIBLE);
                            iv_mother_in_law_photograph.setImageBitmap(bitmap);
                            motherinlawImagePath = selectedFilePath;
                        } else if (textImageUpload.equalsIgnoreCase("Do you wish to insure your dependent children?")) {
                            iv_depandant_photograph.setVisibility(View.VISIBLE);
                            iv_depandant_photograph.setImageBitmap(bitmap);
                            // A fresh child entry is built from the current one with only the file
                            // name changed. Deductible and sum insured are copied field by field
                            // into new DTOs. The optional values are copied only when non-null,
                            // otherwise the new object keeps its own defaults.
                            SuperTopUpPolicyPersonsChildList superTopUpPolicyPersonsChildList = new SuperTopUpPolicyPersonsChildList();
                            superTopUpPolicyPersonsChildList.setFileName(selectedFilePath);
                            superTopUpPolicyPersonsChildList.setName(dataList.get(childKeyListPosition).getName());
                            superTopUpPolicyPersonsChildList.setGenderDTO(dataList.get(childKeyListPosition).getGenderDTO());
                            superTopUpPolicyPersonsChildList.setDob(dataList.get(childKeyListPosition).getDob());
                            if (dataList.get(childKeyListPosition).getSuperTopupDeductibleDTO() != null) {
                                DeductibleDTO deductibleDTO = new DeductibleDTO();
                                deductibleDTO.setId(dataList.get(childKeyListPosition).getSuperTopupDeductibleDTO().getId());
                                deductibleDTO.setCode(dataList.get(childKeyListPosition).getSuperTopupDeductibleDTO().getCode());
                                deductibleDTO.setDescription(dataList.get(childKeyListPosition).getSuperTopupDeductibleDTO().getDescription());
                                superTopUpPolicyPersonsChildList.setSuperTopupDeductibleDTO(deductibleDTO);
                            }
                            if (dataList.get(childKeyListPosition).getSuperTopupSumInsuredDTO() != null) {
                                SuperTopupSumInsuredDTO superTopupSumInsuredDTO = new SuperTopupSumInsuredDTO();
                                superTopupSumInsuredDTO.setId(dataList.get(childKeyListPosition).getSuperTopupSumInsuredDTO().getId());
                                superTopupSumInsuredDTO.setCode(dataList.get(childKeyListPosition).getSuperTopupSumInsuredDTO().getCode());
                                superTopupSumInsuredDTO.setDescription(dataList.get(childKeyListPosition).getSuperTopupSumInsuredDTO().getDescription());
                                superTopUpPolicyPersonsChildList.setSuperTopupSumInsuredDTO(superTopupSumInsuredDTO);
                            }
                            if (dataList.get(childKeyListPosition).getDependentFemaleOptionalType() != null) {
                                superTopUpPolicyPersonsChildList.setDependentFemaleOptionalType(dataList.get(childKeyListPosition).getDependentFemaleOptionalType());
                            }
                            if (dataList.get(childKeyListPosition).getStudentFlag() != null) {
                                superTopUpPolicyPersonsChildList.setStudentFlag(dataList.get(childKeyListPosition).getStudentFlag());
                            }

                            // The entry is replaced in place, so the list keeps its size and
                            // order. childKeyListPosition must still be a valid index from the
                            // openGallery_depandant call.
                            dataList.set(childKeyListPosition, superTopUpPolicyPersonsChildList);
                        }
                        // Exceptions from starting the background task are only printed. The
                        // preview and stored path have already been updated by this point.
                        try {
                            new LongOperation(byteArray).execute("");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }
                } else {
                    supportFunction.showAlert("You can upload only image file", "Unsupported file type");
                }

            }
        }

    }

    /**
     * Content URIs take their type from the resolver. Other schemes fall back to the extension in
     * the URI text, lowercased, so "IMG.JPG" maps through "jpg" to image/jpeg.
     */
    public String getMimeType(Uri uri) {
        String mimeType = null;
        if (uri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
            ContentResolver cr = getActivity().getContentResolver();
            mimeType = cr.getType(uri);
        } else {
            String fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri
                    .toString());
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                    fileExtension.toLowerCase());
        }
        return mimeType;
    }

    public static Bitmap decodeSampledBitmapFromResource(String selectedFilePath, int reqWidth, int reqHeight) {

        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the dimensions are read in this pass, so calculateInSampleSize can choose a sample
        // size before any pixel memory is allocated.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(selectedFilePath, options);

        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, reqWidth,
                reqHeight);

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(selectedFilePath, options);
    }

    public static int calculateInSampleSize(BitmapFactory.Options options,
                                            int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        // Worked example with a 3000x4000 photo and a 600x800 target: the halves are 1500 and
        // 2000. The loop doubles 1 to 2 to 4 and stops when 2000/4 = 500 falls below 800. The file
        // then decodes at 750x1000. Images already within 600x800 keep a sample size of 1.
        if (height > reqHeight || width > reqWidth) {

            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            // Calculate the largest inSampleSize value that is a power of 2
            // and keeps both
            // height and width larger than the requested height and width.
            while ((halfHeight / inSampleSize) >= reqHeight
                    && (halfWidth / inSampleSize) >= reqWidth) {
                // Doubling keeps the sample size a power of two. Both halved dimensions must still
                // reach the target, so the decoded image is never smaller than requested on either
                // side.
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    /**
     * The OK button has no action beyond closing the dialog.
     */
    private void callAlertDialog(String msg) {
        final android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(
                getActivity());
        builder.setTitle(R.string.alert);

        builder.setMessage(msg)
                .setPositiveButton(R.string.ok,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                            }
                        });
        builder.create();
        builder.show();
    }

    private void showNoConnectionAlert() {
        SupportFunctions.showAlertStatic(getActivity(),
                getResources().getString(R.string.internet_connection_not_available));
    }

    /**
     * Only the description "Individual Plan", in any letter case, shows the per-member deductible
     * rows. Any other plan hides them. The adapter gets the new plan id and is refreshed so the
     * child rows follow the same plan.
     */
    public void onSuperTopupplantype(String id, String description) {
        planid = id;
        plandescription = description;
        et_plan.setText(description);
        et_plan.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        childListHappyCashAdapter.setPlanId(planid);
        childListHappyCashAdapter.notifyDataSetChanged();
        if (description.equalsIgnoreCase("Individual Plan")) {
            ll_deduct.setVisibility(View.VISIBLE);
            ll_deduct_father.setVisibility(View.VISIBLE);
            ll_deduct_mother.setVisibility(View.VISIBLE);
            ll_deduct_father_in_law.setVisibility(View.VISIBLE);
            ll_deduct_mother_in_law.setVisibility(View.VISIBLE);
        } else {
            ll_deduct.setVisibility(View.GONE);
            ll_deduct_father.setVisibility(View.GONE);
            ll_deduct_mother.setVisibility(View.GONE);
            ll_deduct_father_in_law.setVisibility(View.GONE);
            ll_deduct_mother_in_law.setVisibility(View.GONE);
        }


    }

    /**
     * Picking a deductible clears the sum insured field, so the sum insured must be chosen again
     * after every deductible change. The stored suminsured id, code and description are not
     * cleared here.
     */
    public void onSuperTopupdeductuble(String id, String code, String description) {
        deductibleid = id;
        deductiblecode = code;
        deductibledescription = description;
        et_Deductible.setText(deductibledescription);
        et_Deductible.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        et_sum_insured.setText("");

    }

    public void onSuperTopupdeductublespouse(String id, String code, String description) {
        deductibleid_spouse = id;
        deductiblecode_spouse = code;
        deductibledescription_spouse = description;
        et_Deductible_spouse.setText(deductibledescription_spouse);
        et_Deductible_spouse.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        et_sum_insured_spouse.setText("");
    }

    /**
     * Child deductibles are only stored in these fields. No view is updated, since child rows are
     * drawn by the adapter.
     */
    public void onSuperTopupdeductubledependant(String id, String code, String description) {
        deductibleid_child = id;
        deductiblecode_child = code;
        deductibledescription_child = description;
    }

    public void onSuperTopupdeductublefather(String id, String code, String description) {
        deductibleid_father = id;
        deductiblecode_father = code;
        deductibledescription_father = description;
        et_Deductible_father.setText(deductibledescription_father);
        et_Deductible_father.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        et_sum_insured_father.setText("");
    }

    public void onSuperTopupdeductublemother(String id, String code, String description) {
        deductibleid_mother = id;
        deductiblecode_mother = code;
        deductibledescription_mother = description;
        et_Deductible_mother.setText(deductibledescription_mother);
        et_Deductible_mother.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        et_sum_insured_mother.setText("");
    }

    public void onSuperTopupdeductublefather_in_law(String id, String code, String description) {
        deductibleid_father_in_law = id;
        deductiblecode_father_in_law = code;
        deductibledescription_father_in_law = description;
        et_Deductible_father_in_law.setText(deductibledescription_father_in_law);
        et_Deductible_father_in_law.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        et_sum_insured_father_in_law.setText("");
    }

    public void onSuperTopupdeductublemother_in_law(String id, String code, String description) {
        deductibleid_mother_in_law = id;
        deductiblecode_mother_in_law = code;
        deductibledescription_mother_in_law = description;
        et_Deductible_mother_in_law.setText(deductibledescription_mother_in_law);
        et_Deductible_mother_in_law.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        et_sum_insured_mother_in_law.setText("");
    }

    /**
     * Picking a sum insured does not touch the deductible, so the two may be set in either order
     * after the first deductible.
     */
    public void onSupersuminsured(String id, String code, String description) {
        suminsuredid = id;
        suminsuredcode = code;
        suminsureddescription = description;
        et_sum_insured.setText(suminsureddescription);
        et_sum_insured.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);


    }

    /**
     * Only the "tpa" source is handled. Any other value does nothing. Failures, including a null
     * tpaNameLists, are caught and printed rather than shown.
     */
    private void showDropdown(EditText editText, String from) {
        try {
            if (from.equalsIgnoreCase("tpa")) {
                ArrayList<String> tpaNames = new ArrayList<>();
                for (TPANameList tpaName : tpaNameLists) {
                    tpaNames.add(tpaName.getTpaName());
                }

                dropDown(editText, "tpa", tpaNames);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}

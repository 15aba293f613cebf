package com.rensalia.BuyNew.HappyCashPolicy;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.text.InputType;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.rensalia.DTO.DocumentDTO;
import com.rensalia.R;
import com.rensalia.ServerCommunication.HttpClient;
import com.rensalia.ServerCommunication.ServerLinks;
import com.rensalia.Utility.ImageFilePath;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.SupportFunctions;
import com.rensalia.module.all_user_details.UserDetails;
import com.rensalia.module.happy_cash_policy_request.HappyCashDetailsForchildList;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.ObjectWriter;

public class HappycashpolicyFragment extends Fragment implements View.OnClickListener {
    View vw_martial_status;
    String deductibleid = "", deductibledesc = "",cashperiodid = "", cashperioddesc = "",genderid = "", genderdescription = "",
            dcbid = "", dcbdesc = "", relationid = "", relationdesc = "",gendernomineeid = "", gendernomineedescription = "",
            genderspouseid = "", genderspousedescription = "",oicl_branch_id = "",branch_description = "",
            gendedependentid = "", genderdependentdescription = "",stateId = "",stateDescription = "",OiclcityId = "",
            city_description = "",martialstatusid = "",martialstatusdesc = "",dcbdpendentid = "",dcbddependentesc = "";
    private TextView tv_gender, tv_Deductible, tv_daily_cash;
    private EditText  et_daily_cash_value, et_realation, et_gender_nominee, et_spuse_gender,
            et_daily_cash_value_spouse, et_daily_cash_value_father,
            et_daily_cash_value_mother,  et_daily_cash_value_father_in_law,
            et_daily_cash_value_mother_in_law, et_oicl_office_state,
            et_oicl_office_City, et_oicl_office_branch;
    private ImageView iv_spouse_photograph, iv_depandant_photograph, iv_father_photograph,
            iv_mother_photograph, iv_father_in_law_photograph, iv_mother_in_law_photograph;
    private CheckBox chk_financially_dependent;
    private int childKeyListPosition;
    String textImageUpload;
    private ImageView imageViewGallery;
    Bitmap bitmap;


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results for request code 302 are handled here. A cancelled pick or a different
        // request code leaves every photo field unchanged.
        if (resultCode != Activity.RESULT_OK || requestCode != 302)
            return;

        if (data == null)
            return;
        Uri currImageURI = data.getData();
        System.out.println("URI Path >>>> " + currImageURI.toString());
        System.out.println("URI Path mime type >>>> " + getMimeType(currImageURI));
        // Only JPEG and PNG content is accepted. The type comes from the content resolver or from
        // the file extension, as decided in getMimeType.
        if (getMimeType(currImageURI).equalsIgnoreCase("image/jpeg") || getMimeType(currImageURI).equalsIgnoreCase("image/png") ||
                getMimeType(currImageURI).equalsIgnoreCase("image/jpg")) {
        } else {
            supportFunction.showAlert("You can upload only image file", "Unsupported file type");
            return;
        }
        // The resolved file path is what gets stored in the image_*_string fields and the child
        // DTO, not the scaled bitmap.
        String filePath = ImageFilePath.getPath(getActivity(), currImageURI);
        int newWidth = 600;
        int newHeight = 800;
        // The file is decoded at a reduced sample size first, so a large camera photo does not
        // need full-size pixel memory before scaling.
        bitmap = decodeSampledBitmapFromResource(filePath, newWidth, newHeight);
        // The picture is forced to exactly 600x800 whatever its aspect ratio, so a landscape photo
        // is stretched.
        bitmap = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // JPEG quality 60 is applied to the scaled bitmap. These compressed bytes, not the
        // original file, are what gets uploaded.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 60, baos);
        byte[] imageByte = baos.toByteArray();
        System.out.println("Bitmap of Image ===>>>> " + bitmap);
        Matrix matrix = new Matrix();
        matrix.postRotate(90);
        // Routing depends on the exact wording of the label held in textImageUpload, compared
        // ignoring case. If a label in the layout or strings is reworded, its photo no longer
        // reaches any slot, although the upload below still runs.
        if (textImageUpload.equalsIgnoreCase("Upload a photograph of the person to be insured *")) {
            imageViewGallery.setVisibility(View.VISIBLE);
            imageViewGallery.setImageBitmap(bitmap);
            image_self_string = filePath;
        } else if (textImageUpload.equalsIgnoreCase("Do you wish to insure your spouse?")) {
            iv_spouse_photograph.setVisibility(View.VISIBLE);
            iv_spouse_photograph.setImageBitmap(bitmap);
            image_spouse_string = filePath;
        } else if (textImageUpload.equalsIgnoreCase("Do you wish to insure your father?")) {
            iv_father_photograph.setVisibility(View.VISIBLE);
            iv_father_photograph.setImageBitmap(bitmap);
            image_father_string = filePath;
        } else if (textImageUpload.equalsIgnoreCase("Do you wish to insure your mother?")) {
            iv_mother_photograph.setVisibility(View.VISIBLE);
            iv_mother_photograph.setImageBitmap(bitmap);
            image_mother_string = filePath;
        } else if (textImageUpload.equalsIgnoreCase("Do you wish to insure your father-in-law?")) {
            iv_father_in_law_photograph.setVisibility(View.VISIBLE);
            iv_father_in_law_photograph.setImageBitmap(bitmap);
            image_father_in_law_string = filePath;
        } else if (textImageUpload.equalsIgnoreCase("Do you wish to insure your mother-in-law?")) {
            iv_mother_in_law_photograph.setVisibility(View.VISIBLE);
            iv_mother_in_law_photograph.setImageBitmap(bitmap);
            image_mother_in_law_string = filePath;
        } else if (textImageUpload.equalsIgnoreCase("Do you wish to insure your dependent children?")) {
            iv_depandant_photograph.setVisibility(View.VISIBLE);
            iv_depandant_photograph.setImageBitmap(bitmap);
            // A new DTO replaces the entry at childKeyListPosition, so every field needed later
            // must be copied over here. childKeyListPosition must be a valid index into dataList.
            HappyCashDetailsForchildList detailDTO = new HappyCashDetailsForchildList();
            detailDTO.setFileName(filePath);
            detailDTO.setName(dataList.get(childKeyListPosition).getName());
            detailDTO.setGenderDTO(dataList.get(childKeyListPosition).getGenderDTO());
            detailDTO.setDob(dataList.get(childKeyListPosition).getDob());
            if (dataList.get(childKeyListPosition).getDependentFemaleOptionalType() != null) {
                detailDTO.setDob((dataList.get(childKeyListPosition).getDependentFemaleOptionalType()));
            }
            detailDTO.setHappyCashDcbValue(dataList.get(childKeyListPosition).getHappyCashDcbValue());
            dataList.set(childKeyListPosition, detailDTO);

        }
        try {
            // The upload starts for every accepted image, including one whose label matched no
            // branch.
            new HappycashpolicyFragment.LongOperation(imageByte).execute("");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getMimeType(Uri uri) {
        String mimeType = null;
        // Throws if the URI has no scheme. Content URIs are resolved through the ContentResolver.
        // Anything else falls back to the extension, which gives null for an unknown extension.
        if (Objects.requireNonNull(uri.getScheme()).equals(ContentResolver.SCHEME_CONTENT)) {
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

    /**
     * This is a two-pass decode. The first pass only fills outWidth and outHeight and returns no
     * bitmap. The second pass decodes at the chosen sample size.
     */
    public static Bitmap decodeSampledBitmapFromResource(String pathName,
                                                         int reqWidth, int reqHeight) {

        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(pathName, options);

        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);

        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(pathName, options);
    }

    /**
     * This returns the largest power of two that keeps both decoded sides at or above the
     * requested size. For example, a 4000x3000 image with a request of 600 wide by 800 high gives
     * halves of 2000 and 1500. At a size of 2 the loop checks 1000 and 750, and 750 is below 800,
     * so the result is 2 and the image decodes at 2000x1500. An image already within bounds gets
     * 1.
     */
    public static int calculateInSampleSize(
            BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;
            while ((halfHeight / inSampleSize) >= reqHeight
                    && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    /**
     * The OK button only closes the dialog. No follow-up action runs.
     */
    private void callAlertDialog(String alertString) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.alert);
        builder.setMessage(alertString).
                setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        return;
                    }
                });
        builder.create();
        builder.show();
    }

    private void showNoConnectionAlert() {
        SupportFunctions.showAlertStatic(getActivity(),getResources().getString(R.string.internet_connection_not_available));
    }

    public void onHappycashdeductuble(String deductibleid, String deductibledesc) {
        this.deductibleid = deductibleid;
        this.deductibledesc = deductibledesc;
        tv_Deductible.setText(deductibledesc);
        tv_Deductible.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
    }

    public void onHappycashcashperiod(String cashperiodid, String cashperioddesc) {
        this.cashperiodid = cashperiodid;
        this.cashperioddesc = cashperioddesc;
        tv_daily_cash.setText(cashperioddesc);
        tv_daily_cash.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
    }


    public void onHappycashinsuredgender(String genderid, String genderdescription) {
        this.genderid = genderid;
        this.genderdescription = genderdescription;
        tv_gender.setText(genderdescription);
        tv_gender.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
    }

    public void onHappycashnomineegender(String gendernomineeid, String gendernomineedescription) {
        this.gendernomineeid = gendernomineeid;
        this.gendernomineedescription = gendernomineedescription;
        et_gender_nominee.setText(gendernomineedescription);
        et_gender_nominee.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
    }

    public void onHappycashspousegender(String genderspouseid, String genderspousedescription) {
        this.genderspouseid = genderspouseid;
        this.genderspousedescription = genderspousedescription;
        et_spuse_gender.setText(genderspousedescription);
        et_spuse_gender.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
    }

    /**
     * Only "Male" and "Female" change visibility. Any other description leaves both the checkbox
     * and the marital-status view as they were.
     */
    public void onHappycashdependentgender(String gendedependentid, String genderdependentdescription) {
        this.gendedependentid = gendedependentid;
        this.genderdependentdescription = genderdependentdescription;
        if(genderdependentdescription.equalsIgnoreCase("Male")){
            chk_financially_dependent.setVisibility(View.VISIBLE);
            vw_martial_status.setVisibility(View.GONE);
        } else if(genderdependentdescription.equalsIgnoreCase("Female")){
            vw_martial_status.setVisibility(View.VISIBLE);
            chk_financially_dependent.setVisibility(View.GONE);
        }
    }
    public void onHappycashdependentmartialstatus(String martialstatusid, String martialstatusdesc) {
        this.martialstatusid = martialstatusid;
        this.martialstatusdesc = martialstatusdesc;
    }

    public void onHappycashdcbvalue(String dcbid, String dcbdesc) {
        this.dcbid = dcbid;
        this.dcbdesc = dcbdesc;
        et_daily_cash_value.setText(dcbdesc);
        et_daily_cash_value.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
    }

    public void onHappycashdcbspousevalue(String spouseDCBValueid, String description) {
        this.spouseDCBValueid = spouseDCBValueid;
        et_daily_cash_value_spouse.setText(description);
        et_daily_cash_value_spouse.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
    }

    public void onHappycashdcbfathervalue(String fatherDCBValueId, String description) {
        this.fatherDCBValueId = fatherDCBValueId;
        et_daily_cash_value_father.setText(description);
        et_daily_cash_value_father.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
    }

    public void onHappycashdcbmothervalue(String motherDCBValueId, String description) {
        this.motherDCBValueId = motherDCBValueId;
        et_daily_cash_value_mother.setText(description);
        et_daily_cash_value_mother.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
    }


    public void onHappycashdcbdependentvalue(String dcbdpendentid, String dcbddependentesc) {
        this.dcbdpendentid = dcbdpendentid;
        this.dcbddependentesc = dcbddependentesc;
    }

    public void onHappycashfather_in_law_value(String fatherInLawDCBValueId, String description) {
        this.fatherInLawDCBValueId = fatherInLawDCBValueId;
        et_daily_cash_value_father_in_law.setText(description);
        et_daily_cash_value_father_in_law.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
    }

    public void onHappycashmother_in_law_value(String motherInLawDCBValueId, String description) {
        this.motherInLawDCBValueId = motherInLawDCBValueId;
        et_daily_cash_value_mother_in_law.setText(description);
        et_daily_cash_value_mother_in_law.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
    }

    /**
     * A new state clears the shown city and branch, since those were picked for the previous
     * state.
     */
    public void onHappycashoiclstate(String stateId, String stateDescription) {
        this.stateId = stateId;
        this.stateDescription = stateDescription;
        et_oicl_office_state.setText(stateDescription);
        et_oicl_office_City.setText("");
        et_oicl_office_branch.setText("");
        et_oicl_office_state.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
    }
    public void onHappycashoiclcity(String cityId, String city_description) {
        this.OiclcityId = cityId;
        this.city_description = city_description;
        et_oicl_office_City.setText(city_description);
        et_oicl_office_City.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
    }
    public void onHappycashoiclbranch(String oicl_branch_id, String branch_description) {
        this.oicl_branch_id = oicl_branch_id;
        this.branch_description = branch_description;
        et_oicl_office_branch.setText(branch_description);
        et_oicl_office_branch.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
    }

    public void onHappyCashRelationship(String relationid, String relationdesc) {
        this.relationid = relationid;
        this.relationdesc = relationdesc;
        et_realation.setText(relationdesc);
        et_realation.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
    }

    /**
     * This converts dd/MM/yyyy input to yyyy-MM-dd. It returns null when the input cannot be
     * parsed.
     */
    public String dateFormate(String date) {
        SimpleDateFormat serverFormat, UserDefinedFormat;
        Date d = null;
        String strDOB = null;
        serverFormat = new SimpleDateFormat("dd/MM/yyyy");
        UserDefinedFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            d = serverFormat.parse(date);
            strDOB = UserDefinedFormat.format(d);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return strDOB;
    }

    private class ConnectedThread extends Thread {

        /**
         * The result goes back through handler with what = 1. The object is either the response
         * body or the text "Error in Connection". Any response other than 200 ends the loop after
         * one message.
         */
        public void run() {
            // Retries until the upload connection delivers a response
            while (true) {
                try {
                    HttpURLConnection conn = client.getConn();
                    // An IOException or NullPointerException here is swallowed and the loop starts
                    // again at once, with no delay and no limit.
                    if (conn.getResponseCode() == 200) {
                        InputStream is = conn.getInputStream();
                        byte[] data = new byte[1024];
                        StringBuffer buffer = new StringBuffer();

                        // The body is read in 1024-byte chunks, and each read turns the whole
                        // array into a String with the platform charset.
                        while (is.read(data) != -1) {
                            buffer.append(new String(data));
                        }
                        System.out.print("<><><><>< buffer <><><><>< " + buffer.toString());
                        handler.obtainMessage(1, -1, -1, buffer.toString()).sendToTarget();
                        break;
                    } else {
                        handler.obtainMessage(1, -1, -1, "Error in Connection").sendToTarget();
                        break;
                    }
                } catch (IOException | NullPointerException e) {
                    e.printStackTrace();
                }
            }
        }
    }ConnectedThread ct;

    /**
     * This uploads one compressed image as a multipart request. The server reply arrives through
     * ConnectedThread and handler, not onPostExecute.
     */
    private class LongOperation extends AsyncTask<String, Void, String> {
        String response_code;

        byte[] file;

        LongOperation(byte[] bitmap_file) {
            this.file = bitmap_file;
        }

        @Override
        protected void onPreExecute() {
            // This runs on the UI thread before doInBackground. The loader is not hidden anywhere
            // in this task.
            showLoader();
        }

        @Override
        protected String doInBackground(String... params) {
            try {
                DocumentDTO documentDTO = new DocumentDTO();
                documentDTO.setFileName("TestImage.jpeg");
                documentDTO.setProposalNumber(null);
                documentDTO.setMimetype("image/jpeg");
                ObjectWriter ow = new ObjectMapper().writerWithDefaultPrettyPrinter();
                String json = ow.writeValueAsString(documentDTO);
                // json3 has the same content as json and is only written to the log.
                ObjectWriter ows = new ObjectMapper().writer().withDefaultPrettyPrinter();
                String json3 = ows.writeValueAsString(documentDTO);
                System.out.println("Image Upload Json ====>>>> " + json3);
                client = new HttpClient(ServerLinks.happycashuploadimage, preference.getAuthorization());
                client.connectForMultipart();
                client.addFilePart("file", "logo.png", file);
                // "param1" carries the DocumentDTO JSON, with no proposal number set.
                client.addFormPart("param1", json);
                // The reading thread is started before finishMultipart is called, so both run at
                // the same time against the same client.
                ct = new ConnectedThread();
                ct.start();
                System.out.print("<><><><>< finishMultipart <><><><><");
                client.finishMultipart();
            } catch (Exception e) {
                e.printStackTrace();
                response_code = "Error";
            }

            // response_code is only assigned on an exception, so a normal run returns null.
            return response_code;
        }

        @Override
        protected void onProgressUpdate(Void... values) {
        }

        @Override
        protected void onPostExecute(String result) {
        }
    }
    Handler handler;
    private List<HappyCashDetailsForchildList> dataList;
    @Inject
    Preference preference;


    ProgressDialog progressDialog;
    HttpClient client;
    private void showLoader() {
        progressDialog = new ProgressDialog(getActivity(), R.style.StyledDialog);
        progressDialog.setCancelable(false); // set cancelable to false
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage(""); // set message
        progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
        progressDialog.show(); // show progress dialog
    }

    private void hideLoader() {
        // hide() keeps the dialog object, and the next showLoader replaces it with a new one.
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.hide();
    }
    SupportFunctions supportFunction;
    private String image_self_string, image_spouse_string, image_father_string, image_mother_string,
            image_father_in_law_string, image_mother_in_law_string,
            spouseDCBValueid, fatherDCBValueId, motherDCBValueId,
            fatherInLawDCBValueId, motherInLawDCBValueId;

    /**
     * A null string leaves the office fields editable and the ids unchanged. Each of the agent's
     * city, state and branch that is present is shown, locked against editing, and its id is
     * copied.
     */
    private void loadDataLoggedInUser(String stringData) {
        if (stringData != null) {
            UserDetails userDetails = new Gson().fromJson(stringData, UserDetails.class);
            if (userDetails.getAgentDTO() != null) {
                if (userDetails.getAgentDTO().getCityDTO() != null) {
                    et_oicl_office_City.setEnabled(false);
                    et_oicl_office_City.setText(userDetails.getAgentDTO().getCityDTO().getCityDescription());
                    OiclcityId = userDetails.getAgentDTO().getCityDTO().getCityId();
                }
                if (userDetails.getAgentDTO().getStateDTO() != null) {
                    et_oicl_office_state.setEnabled(false);
                    et_oicl_office_state.setText(userDetails.getAgentDTO().getStateDTO().getStateDescription());
                    stateId = userDetails.getAgentDTO().getStateDTO().getStateId();

                }
                if (userDetails.getAgentDTO().getOiclBranchDTO() != null) {
                    et_oicl_office_branch.setEnabled(false);
                    et_oicl_office_branch.setText(userDetails.getAgentDTO().getOiclBranchDTO().getDescription());
                    oicl_branch_id = userDetails.getAgentDTO().getOiclBranchDTO().getOiclBranchId();
                }
            }
        }
    }
}

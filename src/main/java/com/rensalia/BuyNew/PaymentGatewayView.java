/*
 * Hosts a WebView that submits a policy purchase or renewal to a payment page, then reacts to what
 * that page reports back. onCreate picks one branch by the called_from intent extra and sets the
 * header. It builds a form body shaped jsonAsString=<json> from the intent's data or data_omp
 * extra, or from a stored preference, and POSTs it to a per-policy ServerLinks URL. The page
 * answers through WebAppInterface.detectMessage: a success or failure string closes this screen
 * and opens a policy list, and an http URL starts a PDF download. That download goes through a
 * write-permission check, DownloadTask, and a dialog that opens the saved file, sharing
 * download_url_temp and file_name along the way.
 */
package com.rensalia.BuyNew;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.net.http.SslError;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.google.gson.GsonBuilder;
import com.rensalia.DTO.FireInsuranceDetailsDTO;
import com.rensalia.DTO.HappyFamilyFloaterPolicyDTO;
import com.rensalia.DTO.HouseholderPolicyDTO;
import com.rensalia.DTO.IndvMediclaimPolicyDTO;
import com.rensalia.DTO.JanataPersonalAccidentDTO;
import com.rensalia.DTO.MarineInsuranceDetailsDTO;
import com.rensalia.DTO.NagarikSurakshaDTO;
import com.rensalia.DTO.OverseasMediclaimDTO;
import com.rensalia.DTO.PersonalAccidentDTO;
import com.rensalia.DTO.RenewPolicyDTO;
import com.rensalia.DTO.ShopkeeperPolicyDTO;
import com.rensalia.DTO.SuperTopupInsuranceDetailsDTO;
import com.rensalia.R;
import com.rensalia.Renewal.RenewPolicies;
import com.rensalia.ServerCommunication.ServerLinks;
import com.rensalia.Utility.Preference;
import com.rensalia.module.buglary_policy.BurglaryPolicyModel;
import com.rensalia.module.filght_coupon_policy.FlightCouponPolicyModel;
import com.rensalia.module.happy_cash_policy_request.HappyCashPolicyRequest;
import com.rensalia.restservice.RestInterface;

import dagger.android.AndroidInjection;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;

import javax.inject.Inject;

import org.apache.http.util.EncodingUtils;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.ObjectWriter;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own click listener, and onClick handles only the back icon. Every request
 * goes out from onCreate, so the screen does nothing further until the page calls the bridge.
 */
public class PaymentGatewayView extends Activity implements View.OnClickListener {
    @Inject
    RestInterface restInterface;
    /**
     * Filled by AndroidInjection.inject in onCreate. It is read only in the
     * PersonalaccidenPolicyFragment branch, where it supplies the stored request body under the
     * key policyRequest.
     */
    @Inject
    Preference preference;
    private WebView webView;
    /**
     * Set in onCreate from the called_from extra and read again in detectMessage to choose between
     * the renewal screen and the buy-new screen. Both places call equalsIgnoreCase on it, so it
     * must not be null.
     */
    String called_from;
    /**
     * Each policy-specific field from here down holds the payload of its own onCreate branch, so
     * at most one is set per launch. detectMessage nulls eight of them after any message the page
     * sends.
     */
    PersonalAccidentDTO personalAccidentDTO;
    NagarikSurakshaDTO nagarikSurakshaDTO;
    JanataPersonalAccidentDTO janataPersonalAccidentDTO;
    ShopkeeperPolicyDTO shopkeeperPolicyDTO;
    /**
     * Set to this in onCreate. The open-file dialog uses it to build the FileProvider Uri, query
     * viewer activities and grant Uri permissions.
     */
    Activity mActivity;
    /**
     * Request code passed to requestPermissions. onRequestPermissionsResult matches on it to route
     * the user's answer back to the pending download.
     */
    private final int REQUEST_CODE_ASK_WRITE_PERMISSIONS = 124;
    HouseholderPolicyDTO householderPolicyDTO;
    HappyFamilyFloaterPolicyDTO happyFamilyFloaterPolicyDTO;
    OverseasMediclaimDTO overseasMediclaimDTO;
    IndvMediclaimPolicyDTO indvMediclaimPolicyDTO;
    FireInsuranceDetailsDTO fireInsuranceDetailsDTO;
    MarineInsuranceDetailsDTO marineInsuranceDetailsDTO;
    SuperTopupInsuranceDetailsDTO superTopupInsuranceDetailsDTO;
    HappyCashPolicyRequest happyCashPolicyRequest;
    FlightCouponPolicyModel flightCouponPolicyModel;
    BurglaryPolicyModel burglaryPolicyModel;

    TextView txt_header;

    public static String escapeForJava(String input, boolean inQuotes) {
        StringBuilder sb = new StringBuilder();
        if (inQuotes) sb.append("\"");
        for (char c : input.toCharArray()) {
            if (c == '\'')
                sb.append("\\'");
            else if (c == '"')
                sb.append("\\\"");
            else if (c == '\r')
                sb.append("\\r");
            else if (c == '\n')
                sb.append("\\n");
            else if (c == '\t')
                sb.append("\\t");
            else if ((c < 32) || (c >= 127))
                sb.append(String.format("\\u%04x", (int) c));
            else
                sb.append(c);
        }
        if (inQuotes) sb.append("\"");
        return sb.toString();
    }

    /**
     * Scratch slot for the Jackson output in the branches that re-serialize an object. It stays
     * null if writeValueAsString throws, and it is not touched by branches that post the intent
     * string directly.
     */
    String json = null;

    /**
     * Runs the whole submission. The branch chosen by called_from decides four things: the header
     * text, where the JSON comes from, whether it is URL-encoded, and which ServerLinks endpoint
     * receives the POST. Branches holding a Serializable DTO or a Gson-parsed model re-serialize
     * it with Jackson and URL-encode the result. Most string-extra branches append the extra text
     * exactly as received. An unmatched called_from posts nothing and leaves the WebView blank.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate, as Dagger's Android injection expects. It has to
        // run before any branch below reads preference.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_gateway);
        // The assignment inside the log call is what sets called_from. Dropping this line would
        // leave the field null, and the first equalsIgnoreCase would throw.
        Log.d("From Where", called_from = getIntent().getStringExtra("called_from"));
        txt_header = findViewById(R.id.txt_header);
        ImageView iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(this);

        webView = findViewById(R.id.webView);
        mActivity = this;
        // JavaScript must be on for the page to reach the JSInterface bridge at all. DOM storage
        // and automatic window opening let the loaded pages use web storage and open windows from
        // script.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // Exposes WebAppInterface to page scripts under the global name JSInterface. A page
        // reports back by calling JSInterface.detectMessage(text).
        webView.addJavascriptInterface(new WebAppInterface(this), "JSInterface");
        // Replaces the default client, so navigations stay inside this WebView and main-frame load
        // errors appear as toasts.
        webView.setWebViewClient(new MyWebViewClient());

        // This branch takes its body from the preference key policyRequest rather than from the
        // intent. The data extra is only logged, and the stored text is appended to jsonAsString=
        // as is.
        if (called_from.equalsIgnoreCase("PersonalaccidenPolicyFragment")) {
            txt_header.setText("Payment Gateway\nPolicy name: Personal Accident Policy");

            Log.i("PersonalaccidenPolicyFragmentJSON_New", getIntent().getStringExtra("data"));
            Log.d("TAG", "policyRequest: " + preference.getString("policyRequest", ""));
            String postData = "jsonAsString=" + preference.getString("policyRequest", "");
            // EncodingUtils turns the form string into UTF-8 bytes, and postUrl sends them as the
            // POST body of the page load.
            webView.postUrl(ServerLinks.billdeskApiForPersonalAccident, EncodingUtils.getBytes(postData, "utf-8"));

        } else if (called_from.equalsIgnoreCase("personal_accident_policy")) {
            txt_header.setText("Payment Gateway\nPolicy name: Personal Accident Policy");
            // The DTO arrives as a Serializable extra. Jackson writes it as pretty-printed JSON,
            // and URLEncoder turns that into a form value: for instance {"a becomes %7B%22a, and
            // spaces from the pretty printer become +.
            personalAccidentDTO = (PersonalAccidentDTO) getIntent().getSerializableExtra("data");
            ObjectWriter ow = new ObjectMapper().writer().withDefaultPrettyPrinter();
            try {
                json = ow.writeValueAsString(personalAccidentDTO);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Starts empty, so that if encoding throws the POST still goes out with an empty
            // jsonAsString= value.
            String urlEncodedString = "";
            try {
                urlEncodedString = URLEncoder.encode(json, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            String postData = "jsonAsString=" + urlEncodedString;
            webView.postUrl(ServerLinks.billdeskApiForPersonalAccident, EncodingUtils.getBytes(postData, "utf-8"));
        } else if (called_from.equalsIgnoreCase("individual_mediclaim_policy")) {
            txt_header.setText("Payment Gateway\nPolicy name: Individual Mediclaim Policy");
            // Same Jackson-then-URL-encode path as personal_accident_policy. The
            // IndividualMediclaimPolicyFragment_new branch further down posts to this same
            // endpoint, but with an unencoded string body.
            indvMediclaimPolicyDTO = (IndvMediclaimPolicyDTO) getIntent().getSerializableExtra("data");
            ObjectWriter ow = new ObjectMapper().writer().withDefaultPrettyPrinter();

            try {
                json = ow.writeValueAsString(indvMediclaimPolicyDTO);
            } catch (IOException e) {
                e.printStackTrace();
            }
            String urlEncodedString = "";
            try {
                urlEncodedString = URLEncoder.encode(json, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            String postData = "jsonAsString=" + urlEncodedString;

            webView.postUrl(ServerLinks.billdeskApiForIndividualMediclaim, EncodingUtils.getBytes(postData, "utf-8"));
        } else if (called_from.equalsIgnoreCase("happy_family_floater")) {
            txt_header.setText("Payment Gateway\nPolicy name: Happy Family Floater Policy");
            // The floater DTO comes in as a Serializable extra and follows the same serialize,
            // encode and post sequence, ending at the happy family endpoint.
            happyFamilyFloaterPolicyDTO = (HappyFamilyFloaterPolicyDTO) getIntent().getSerializableExtra("data");

            ObjectWriter ow = new ObjectMapper().writer().withDefaultPrettyPrinter();

            try {
                json = ow.writeValueAsString(happyFamilyFloaterPolicyDTO);
            } catch (IOException e) {
                e.printStackTrace();
            }
            String urlEncodedString = "";
            try {
                urlEncodedString = URLEncoder.encode(json, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            String postData = "jsonAsString=" + urlEncodedString;
            webView.postUrl(ServerLinks.billdeskApiForHappyFamily, EncodingUtils.getBytes(postData, "utf-8"));
        } else if (called_from.equalsIgnoreCase("renew_policy")) {
            txt_header.setText("Payment Gateway\nPolicy type: Renew OICL Policy");
            // Here the data extra is already a JSON string, not a Serializable. The POST body
            // below is built from renewPolicyData itself, URL-encoded. A JSONException or
            // IOException from the parse step is printed and does not stop the post.
            String renewPolicyData = getIntent().getStringExtra("data");
            try {
                JSONObject jsonObject = new JSONObject(renewPolicyData);
                String strToJson = jsonObject.toString();
                ObjectMapper mapper = new ObjectMapper();
                RenewPolicyDTO renewPolicyDTO = mapper.readValue(strToJson, RenewPolicyDTO.class);
                ObjectWriter ow = new ObjectMapper().writer().withDefaultPrettyPrinter();
                String jsonStr = ow.writeValueAsString(renewPolicyDTO);

            } catch (JSONException | IOException e) {
                e.printStackTrace();
            }
            String urlEncodedString = "";
            try {
                urlEncodedString = URLEncoder.encode(renewPolicyData, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            String postData = "jsonAsString=" + urlEncodedString;
            webView.postUrl(ServerLinks.billdeskApiForRenewPolicy, EncodingUtils.getBytes(postData, "utf-8"));
        } else if (called_from.equalsIgnoreCase("janata_personal_accident_policy")) {
            txt_header.setText("Payment Gateway\nPolicy name: Janata Personal Accident Policy");
            // Serializable DTO path again. The JSON is logged only after encoding succeeds, inside
            // the same try block.
            janataPersonalAccidentDTO = (JanataPersonalAccidentDTO) getIntent().getSerializableExtra("data");

            ObjectWriter ow = new ObjectMapper().writer().withDefaultPrettyPrinter();
            try {
                json = ow.writeValueAsString(janataPersonalAccidentDTO);
            } catch (IOException e) {
                e.printStackTrace();
            }
            String urlEncodedString = "";
            try {
                urlEncodedString = URLEncoder.encode(json, "UTF-8");
                Log.e("payment janata json", json);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            String postData = "jsonAsString=" + urlEncodedString;
            webView.postUrl(ServerLinks.billdeskApiForJanataPersonalAccident, EncodingUtils.getBytes(postData, "utf-8"));
        } else if (called_from.equalsIgnoreCase("nagarik_suraksha_policy")) {
            txt_header.setText("Payment Gateway\nPolicy name: Nagarik Suraksha Policy");
            // Same serialize-and-encode sequence as the branches above, posted to the Nagarik
            // Suraksha endpoint.
            nagarikSurakshaDTO = (NagarikSurakshaDTO) getIntent().getSerializableExtra("data");

            ObjectWriter ow = new ObjectMapper().writer().withDefaultPrettyPrinter();

            try {
                json = ow.writeValueAsString(nagarikSurakshaDTO);
            } catch (IOException e) {
                e.printStackTrace();
            }
            String urlEncodedString = "";
            try {
                urlEncodedString = URLEncoder.encode(json, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            String postData = "jsonAsString=" + urlEncodedString;
            webView.postUrl(ServerLinks.billdeskApiForNagarikSuraksha, EncodingUtils.getBytes(postData, "utf-8"));
        } else if (called_from.equalsIgnoreCase("shopkeeper_insurance_policy")) {
            txt_header.setText("Payment Gateway\nPolicy name: Shopkeeper Policy");
            // Same serialize-and-encode sequence as the branches above, posted to the shopkeeper
            // endpoint.
            shopkeeperPolicyDTO = (ShopkeeperPolicyDTO) getIntent().getSerializableExtra("data");

            ObjectWriter ow = new ObjectMapper().writer().withDefaultPrettyPrinter();

            try {
                json = ow.writeValueAsString(shopkeeperPolicyDTO);
            } catch (IOException e) {
                e.printStackTrace();
            }
            String urlEncodedString = "";
            try {
                urlEncodedString = URLEncoder.encode(json, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            String postData = "jsonAsString=" + urlEncodedString;
            webView.postUrl(ServerLinks.billdeskApiForShopkeeperPolicy, EncodingUtils.getBytes(postData, "utf-8"));
        } else if (called_from.equalsIgnoreCase("householder_policy")) {
            txt_header.setText("Payment Gateway\nPolicy name: Householder Policy");
            // Same serialize-and-encode sequence as the branches above, posted to the householder
            // endpoint.
            householderPolicyDTO = (HouseholderPolicyDTO) getIntent().getSerializableExtra("data");

            ObjectWriter ow = new ObjectMapper().writer().withDefaultPrettyPrinter();

            try {
                json = ow.writeValueAsString(householderPolicyDTO);
            } catch (IOException e) {
                e.printStackTrace();
            }
            String urlEncodedString = "";
            try {
                urlEncodedString = URLEncoder.encode(json, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            String postData = "jsonAsString=" + urlEncodedString;
            webView.postUrl(ServerLinks.billdeskApiForHouseHolderPolicy, EncodingUtils.getBytes(postData, "utf-8"));
        } else if (called_from.equalsIgnoreCase("fire_policy_data")) {
            txt_header.setText("Payment Gateway\nPolicy name: Fire Insurance Policy");
            // The fire policy DTO follows the same path. Like the janata branch, it logs the JSON
            // after encoding.
            fireInsuranceDetailsDTO = (FireInsuranceDetailsDTO) getIntent().getSerializableExtra("data");
            ObjectWriter ow = new ObjectMapper().writer().withDefaultPrettyPrinter();
            try {
                json = ow.writeValueAsString(fireInsuranceDetailsDTO);
            } catch (IOException e) {
                e.printStackTrace();
            }
            String urlEncodedString = "";
            try {
                urlEncodedString = URLEncoder.encode(json, "UTF-8");
                Log.e("payment fire json", json);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            String postData = "jsonAsString=" + urlEncodedString;
            webView.postUrl(ServerLinks.billdeskApiForFirepolicy, EncodingUtils.getBytes(postData, "utf-8"));
        } else if (called_from.equalsIgnoreCase("marine_policy_data")) {
            txt_header.setText("Payment Gateway\nPolicy name: Marine Single Voyage Inland Policy");
            // The marine DTO follows the same path, but logs json before encoding.
            marineInsuranceDetailsDTO = (MarineInsuranceDetailsDTO) getIntent().getSerializableExtra("data");
            ObjectWriter ow = new ObjectMapper().writer().withDefaultPrettyPrinter();

            try {
                json = ow.writeValueAsString(marineInsuranceDetailsDTO);
            } catch (IOException e) {
                e.printStackTrace();
            }
            Log.e("payment marine json", json);
            String urlEncodedString = "";
            try {
                urlEncodedString = URLEncoder.encode(json, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            String postData = "jsonAsString=" + urlEncodedString;

            webView.postUrl(ServerLinks.billdeskApiForMarinePolicy, EncodingUtils.getBytes(postData, "utf-8"));
        } else if (called_from.equalsIgnoreCase("super_policy_data")) {
            txt_header.setText("Payment Gateway\nPolicy name:Super Health Top up policy");
            // The super top-up DTO follows the same path, with its own endpoint constant from
            // ServerLinks.
            superTopupInsuranceDetailsDTO = (SuperTopupInsuranceDetailsDTO) getIntent().getSerializableExtra("data");
            ObjectWriter ow = new ObjectMapper().writer().withDefaultPrettyPrinter();

            try {
                json = ow.writeValueAsString(superTopupInsuranceDetailsDTO);
            } catch (IOException e) {
                e.printStackTrace();
            }
            Log.e("payment Supertopup json", json);
            String urlEncodedString = "";
            try {
                urlEncodedString = URLEncoder.encode(json, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            String postData = "jsonAsString=" + urlEncodedString;

            webView.postUrl(ServerLinks.billdiskApiForSupertopuppolicy, EncodingUtils.getBytes(postData, "utf-8"));
        } else if (called_from.equalsIgnoreCase("happy_cash_policy_data")) {


            txt_header.setText("Payment Gateway\nPolicy name:Oriental Happy Cash-Nischint Rahein");


            // Gson, set to keep nulls, parses the data string into the request model, and Jackson
            // then writes that model back out. The posted JSON is Jackson's rendering of the
            // parsed object, so field names and null handling follow Jackson's rules for that
            // class rather than the original text.
            happyCashPolicyRequest = new GsonBuilder().serializeNulls().create().fromJson(getIntent().getStringExtra("data"), HappyCashPolicyRequest.class);

            ObjectWriter ow = new ObjectMapper().writer().withDefaultPrettyPrinter();

            try {
                json = ow.writeValueAsString(happyCashPolicyRequest);
            } catch (IOException e) {
                e.printStackTrace();
            }
            Log.e("payment HappyCash json", json);
            String urlEncodedString = "";
            try {
                urlEncodedString = URLEncoder.encode(json, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            String postData = "jsonAsString=" + urlEncodedString;

            webView.postUrl(ServerLinks.billdiskApiForHappyCashPolicy, EncodingUtils.getBytes(postData, "utf-8"));

        } else if (called_from.equalsIgnoreCase("FlightCouponPolicyFragment")) {


            txt_header.setText("Payment Gateway\nPolicy name:Flight Coupon Policy");
            // The data string is parsed with Gson and re-serialized with Jackson into json and
            // urlEncodedString, as in the happy cash branch.
            flightCouponPolicyModel = new GsonBuilder().serializeNulls().create().fromJson(getIntent().getStringExtra("data"), FlightCouponPolicyModel.class);

            ObjectWriter ow = new ObjectMapper().writer().withDefaultPrettyPrinter();
            try {
                json = ow.writeValueAsString(flightCouponPolicyModel);
            } catch (IOException e) {
                e.printStackTrace();
            }
            Log.e("Flight Policy json", json);
            String urlEncodedString = "";
            try {
                urlEncodedString = URLEncoder.encode(json, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // The posted value is the data extra exactly as received, not the Jackson output
            // prepared above.
            String postData = "jsonAsString=" + getIntent().getStringExtra("data");

            webView.postUrl(ServerLinks.billdiskApiForFCPPaymentServlet, EncodingUtils.getBytes(postData, "utf-8"));

        } else if (called_from.equalsIgnoreCase("BurglaryPolicyFragment")) {
            // From here on, most branches take a ready-made JSON string from the data extra, log
            // it, and append it to jsonAsString= without URL-encoding. The form value is the text
            // exactly as the sending screen built it.
            txt_header.setText("Payment Gateway\nPolicy name:Burglary Policy");
            Log.i("Burglary Policy Payment JSON", getIntent().getStringExtra("data"));
            String postData = "jsonAsString=" + getIntent().getStringExtra("data");
            System.out.println("PAYLOAD>>>" + postData);

            webView.postUrl(ServerLinks.billdiskApiForBurglaryPaymentServlet, EncodingUtils.getBytes(postData, "utf-8"));

        } else if (called_from.equalsIgnoreCase("ArogyaSanjeevaniPolicyFragment")) {
            txt_header.setText("Payment Gateway\nPolicy name:Cancer Protect Policy");
            // String-extra branch. The header text and the ServerLinks endpoint are chosen
            // independently of the called_from key.
            Log.i("Arogya Sanjeevani Policy Payment JSON", getIntent().getStringExtra("data"));
            String postData = "jsonAsString=" + getIntent().getStringExtra("data");

            System.out.println("CanerPayload>>>" + postData);

            webView.postUrl(ServerLinks.billdiskApiForCancerProtectPolicyServletPolicyServlet, EncodingUtils.getBytes(postData, "utf-8"));
        } else if (called_from.equalsIgnoreCase("CriticalIllnessFragment")) {
            txt_header.setText("Payment Gateway\nPolicy name:Criticalillness Policy");
            Log.i("Arogya Sanjeevani Policy Payment JSON", getIntent().getStringExtra("data"));
            String postData = "jsonAsString=" + getIntent().getStringExtra("data");
            webView.postUrl(ServerLinks.billdiskApiForCriticalillnessPolicyServletPolicyServlet, EncodingUtils.getBytes(postData, "utf-8"));
        } else if (called_from.equalsIgnoreCase("ArogyaSanjeevaniPolicyFragment_new")) {
            txt_header.setText("Payment Gateway\nPolicy name:ArogyaSanjeevani Policy");
            Log.i("ArogyaSanjeevaniPolicyPaymentJSON_New", getIntent().getStringExtra("data"));
            String postData = "jsonAsString=" + getIntent().getStringExtra("data");
            webView.postUrl(ServerLinks.billdiskApiForArogyaSanjeevPolicyServlet, EncodingUtils.getBytes(postData, "utf-8"));
        } else if (called_from.equalsIgnoreCase("IndividualMediclaimPolicyFragment_new")) {
            txt_header.setText("Payment Gateway\nPolicy name:IndividualMediclaim Policy");
            Log.i("IndividualMediclaimPolicyPaymentJSON_New", getIntent().getStringExtra("data"));
            String postData = "jsonAsString=" + getIntent().getStringExtra("data");
            webView.postUrl(ServerLinks.billdeskApiForIndividualMediclaim, EncodingUtils.getBytes(postData, "utf-8"));
        } else if (called_from.equalsIgnoreCase("FarmerPumsetInsuranceDetailsFragment")) {
            txt_header.setText("Payment Gateway\nPolicy name:FarmerPumset Policy");
            Log.i("FarmerpumpsetPaymentJSON_New", getIntent().getStringExtra("data"));
            String postData = "jsonAsString=" + getIntent().getStringExtra("data");
            webView.postUrl(ServerLinks.billdiskApiForFarmerPumpsetPolicyServlet, EncodingUtils.getBytes(postData, "utf-8"));
        } else if (called_from.equalsIgnoreCase("NewHappyFloaterFamilydetailsFragment")) {
            txt_header.setText("Payment Gateway\nPolicy name:HappyFloaterFamily Policy");
            Log.i("HappyFloaterFamilyPolicyPaymentJSON_New", getIntent().getStringExtra("data"));
            String postData = "jsonAsString=" + getIntent().getStringExtra("data");
            webView.postUrl(ServerLinks.billdiskApiForHFFPolicyServlet, EncodingUtils.getBytes(postData, "utf-8"));
        } else if (called_from.equalsIgnoreCase("SaralSurakshaBimaPolicyFragment")) {


            txt_header.setText("Payment Gateway\nPolicy name:SaralSurakshaBima Policy");
            Log.i("SaralSurakshaBimaPolicyFragmentPaymentJSON_New", getIntent().getStringExtra("data"));
            String postData = "jsonAsString=" + getIntent().getStringExtra("data");
            System.out.println("CHECK_PayLoadSSS>>>" + postData);

            webView.postUrl(ServerLinks.billdiskApiForSaralaSurakshaPolicyServlet, EncodingUtils.getBytes(postData, "utf-8"));
        } else if (called_from.equalsIgnoreCase("MotorPolicy_CPA_Fragment")) {
            // Shows a short toast before posting; otherwise this branch follows the same unencoded
            // string pattern.
            Toast.makeText(mActivity, "calling", Toast.LENGTH_SHORT).show();
            txt_header.setText("Payment Gateway\nPolicy name:Motor StandAlone CPA Policy");
            Log.i("CPAPolicyPaymentJSON_New", getIntent().getStringExtra("data"));
            String postData = "jsonAsString=" + getIntent().getStringExtra("data");

            System.out.println("CHECK_PayLoad>>>" + postData);
            webView.postUrl(ServerLinks.billdeskApiForMotorInsurance_cpa, EncodingUtils.getBytes(postData, "utf-8"));
        } else if (called_from.equalsIgnoreCase("CattleInsurancePolicyInsuredDetailsFragment")) {
            txt_header.setText("Payment Gateway\nPolicy name:Cattle Policy");
            Log.i("CattlePolicyPaymentJSON_New", getIntent().getStringExtra("data"));
            String postData = "jsonAsString=" + getIntent().getStringExtra("data");
            webView.postUrl(ServerLinks.billdiskApiForCattlePolicyServlet, EncodingUtils.getBytes(postData, "utf-8"));
        } else if (called_from.equalsIgnoreCase("DirectorsAndOfficersLiabilityPolicyFragment")) {
            txt_header.setText("Payment Gateway\nPolicy name:Directors And Officers Liability Policy");
            Log.i("Directors And Officers Liability Policy Payment JSON", getIntent().getStringExtra("data"));
            String postData = "jsonAsString=" + getIntent().getStringExtra("data");

            webView.postUrl(ServerLinks.billdiskApiForDaolPaymentServlet, EncodingUtils.getBytes(postData, "utf-8"));


        } else if (called_from.equalsIgnoreCase("PublicLiabilityActFragment")) {


            txt_header.setText("Payment Gateway\nPolicy name:Public Liability-Act");
            Log.i("Public Liability-Act Payment JSON", getIntent().getStringExtra("data"));
            String postData = "jsonAsString=" + getIntent().getStringExtra("data");

            webView.postUrl(ServerLinks.billdiskApiForPlaPaymentServlet, EncodingUtils.getBytes(postData, "utf-8"));
        } else if (called_from.equalsIgnoreCase("ProfessionalIndemnityDoctorsFragment")) {
            txt_header.setText("Payment Gateway\nPolicy name:Professional Indemnity Doctors");
            Log.i("Professional Indemnity Doctors Payment JSON", getIntent().getStringExtra("data"));
            String postData = "jsonAsString=" + getIntent().getStringExtra("data");

            webView.postUrl(ServerLinks.billdiskApiForPIDPolicyServlet, EncodingUtils.getBytes(postData, "utf-8"));

        } else if (called_from.equalsIgnoreCase("ProfessionalIndemnityOtherThanDoctorsFragment")) {
            txt_header.setText("Payment Gateway\nPolicy name:Professional Indemnity-Other than Doctors");
            Log.i("Professional Indemnity-Other than Doctors Payment JSON", getIntent().getStringExtra("data"));
            String postData = "jsonAsString=" + getIntent().getStringExtra("data");

            webView.postUrl(ServerLinks.billdiskApiForPIODPolicyServlet, EncodingUtils.getBytes(postData, "utf-8"));
        } else if (called_from.equalsIgnoreCase("OrientalDengueKavachFragment")) {
            txt_header.setText("Payment Gateway\nPolicy name:Oriental Dengue Kavach ");
            Log.i("Oriental Dengue Kavach Payment JSON", getIntent().getStringExtra("data"));
            String postData = "jsonAsString=" + getIntent().getStringExtra("data");
            webView.postUrl(ServerLinks.billdiskApiForOrientalDengueKavachPolicyServlet, EncodingUtils.getBytes(postData, "utf-8"));
        } else if (called_from.equalsIgnoreCase("OfficeUmbrellaFragment")) {
            txt_header.setText("Payment Gateway\nPolicy name:Office Umbrella Policy");
            Log.i("Office Umbrella Policy Payment JSON", getIntent().getStringExtra("data"));
            String postData = "jsonAsString=" + getIntent().getStringExtra("data");
            webView.postUrl(ServerLinks.billdiskApiForOfficeUmbrellaPolicyServlet, EncodingUtils.getBytes(postData, "utf-8"));
        } else if (called_from.equalsIgnoreCase("BharatDarshanPolicyFragment")) {
            txt_header.setText("Payment Gateway\nPolicy name:Bharat Darshan Policy");
            Log.i("Bharat Darshan Policy Payment JSON", getIntent().getStringExtra("data"));
            String postData = "jsonAsString=" + getIntent().getStringExtra("data");
            webView.postUrl(ServerLinks.billdiskApiForBharatDarshanPolicyServlet, EncodingUtils.getBytes(postData, "utf-8"));

        } else if (called_from.equalsIgnoreCase("OverseasMediclaimPolicyFragment")) {
            txt_header.setText("Payment Gateway\nPolicy name:Overseas Mediclaim Policy");
            // Unlike the other string branches, this one reads the data_omp extra rather than
            // data.
            Log.d("OverseasMediclaim Payment JSON", getIntent().getStringExtra("data_omp"));
            String postData = "jsonAsString=" + getIntent().getStringExtra("data_omp");
            webView.postUrl(ServerLinks.billdeskApiForOverseasMediclaim, EncodingUtils.getBytes(postData, "utf-8"));
        } else if (called_from.equalsIgnoreCase("motor_insurance_policy")) {
            txt_header.setText("Payment Gateway\nPolicy name: Motor Insurance Policy");
            // Motor insurance posts its data string unencoded to the motor endpoint.
            Log.d("motorjsonPaymentJSON", getIntent().getStringExtra("data"));
            String postData = "jsonAsString=" + getIntent().getStringExtra("data");
            webView.postUrl(ServerLinks.billdeskApiForMotorInsurance, EncodingUtils.getBytes(postData, "utf-8"));

        } else if (called_from.equalsIgnoreCase("happy_family_floater")) {
            txt_header.setText("Payment Gateway\nPolicy name: Happy Family Floater Policy");
            // Same Serializable DTO, Jackson and URL-encode sequence as the earlier
            // happy_family_floater test.
            happyFamilyFloaterPolicyDTO = (HappyFamilyFloaterPolicyDTO) getIntent().getSerializableExtra("data");
            ObjectWriter ow = new ObjectMapper().writer().withDefaultPrettyPrinter();
            try {
                json = ow.writeValueAsString(happyFamilyFloaterPolicyDTO);
            } catch (IOException e) {
                e.printStackTrace();
            }
            String urlEncodedString = "";
            try {
                urlEncodedString = URLEncoder.encode(json, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            String postData = "jsonAsString=" + urlEncodedString;
            webView.postUrl(ServerLinks.billdeskApiForHappyFamily, EncodingUtils.getBytes(postData, "utf-8"));
        } else if (called_from.equalsIgnoreCase("SheepGoatPolicyFragment")) {
            // Last branch. If no branch matches, onCreate ends without loading anything into the
            // WebView.
            txt_header.setText("Payment Gateway\nPolicy name:Sheep-Goat Insurance Policy");
            Log.e("Sheep-Goat Insurance Policy Payment JSON", getIntent().getStringExtra("data"));
            String postData = "jsonAsString=" + getIntent().getStringExtra("data");
            webView.postUrl(ServerLinks.billdiskApiForSheepGoatServlet, EncodingUtils.getBytes(postData, "utf-8"));
        }


    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Keeps every navigation inside this WebView. Each host test returns false, and so does the
     * fallback, so the host checks do not change the outcome.
     */
    private class MyWebViewClient extends WebViewClient {
        @SuppressWarnings("deprecation")
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The host comes from Uri.parse. A URL without a host yields null, which
            // equalsIgnoreCase treats as a mismatch.
            if ("uat.billdesk.com".equalsIgnoreCase(Uri.parse(url).getHost())) {
                return false;
            } else if ("www.insurer.example".equalsIgnoreCase(Uri.parse(url).getHost())) {
                return false;
            } else if ("203.0.113.10".equalsIgnoreCase(Uri.parse(url).getHost())) {
                return false;
            } else {
                return false;
            }
        }

        /**
         * Legacy error callback. It shows the WebView's failure description in a short toast and
         * leaves the error page in place.
         */
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            Toast.makeText(PaymentGatewayView.this, description, Toast.LENGTH_SHORT).show();
        }

        /**
         * Defers to the default WebViewClient handling, which cancels the load when the
         * certificate check fails.
         */
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            super.onReceivedSslError(view, handler, error);
        }
    }

    /**
     * Written by detectMessage when the page sends an http URL. It is read when the download
     * starts, either right away or after the permission answer arrives.
     */
    String download_url_temp = null;
    /**
     * The part of the download URL after the first '=', with '/' replaced by '_'. DownloadTask and
     * the open-file dialog both append .pdf to it under the public Downloads directory.
     */
    String file_name;

    public class WebAppInterface {
        Context mContext;

        /** Instantiate the interface and set the context */
        WebAppInterface(Context c) {
            mContext = c;
        }

        /**
         * Downloads download_url_temp. The bridge calls in on its own thread; the permission request
         * and the task, whose progress dialog is shown in onPreExecute, start on the UI thread.
         */
        final Runnable startDownload = new Runnable() {
            @Override
            public void run() {
                // Below API 23, the install-time grant is enough and the task starts at once. From
                // 23 on, the runtime permission check decides.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkWriteExternalStoragePermission();
                } else
                    new DownloadTask(PaymentGatewayView.this).execute(download_url_temp);
            }
        };

        /** Receives the payment result or the policy document URL from the web page */
        @JavascriptInterface
        public void detectMessage(final String str) {
            // The renew_policy flow returns to RenewPolicies, and every other flow returns to
            // BuyNewPolicy. Success and failure lead to the same screen, and finish() removes this
            // activity from the back stack.
            if (called_from.equalsIgnoreCase("renew_policy")) {
                if (str.equalsIgnoreCase("payment failed")) {
                    Intent intent = new Intent(PaymentGatewayView.this, RenewPolicies.class);
                    startActivity(intent);
                    finish();
                } else if (str.equalsIgnoreCase("payment success")) {
                    Intent intent = new Intent(PaymentGatewayView.this, RenewPolicies.class);
                    startActivity(intent);
                    finish();
                } else if (str.startsWith("http")) {
                    download_url_temp = str;

                    String[] split = download_url_temp.split("=");
                    file_name = split[1];
                    file_name = file_name.replace("/", "_");
                    runOnUiThread(startDownload);
                }
            } else {
                if (str.equalsIgnoreCase("payment failed")) {
                    Intent intent = new Intent(PaymentGatewayView.this, BuyNewPolicy.class);
                    startActivity(intent);
                    finish();
                } else if (str.equalsIgnoreCase("payment success")) {
                    Intent intent = new Intent(PaymentGatewayView.this, BuyNewPolicy.class);
                    startActivity(intent);
                    finish();
                } else if (str.startsWith("http")) {
                    download_url_temp = str;

                    String[] split = download_url_temp.split("=");
                    file_name = split[1];
                    file_name = file_name.replace("/", "_");
                    runOnUiThread(startDownload);
                }
            }
            // Runs after every message, whatever its text. Even a download URL or an unrecognised
            // string clears the held DTOs and the three stored preference files.
            personalAccidentDTO = null;
            nagarikSurakshaDTO = null;
            janataPersonalAccidentDTO = null;
            happyFamilyFloaterPolicyDTO = null;
            indvMediclaimPolicyDTO = null;
            householderPolicyDTO = null;
            shopkeeperPolicyDTO = null;
            overseasMediclaimDTO = null;
            // commit() writes synchronously, so each clear is on disk before the next file is
            // cleared and before the method returns.
            SharedPreferences sharedPreferences = getSharedPreferences("motor_data", MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.clear();
            editor.commit();

            SharedPreferences sharedPreferences1 = getSharedPreferences("personal_data", MODE_PRIVATE);
            SharedPreferences.Editor editor1 = sharedPreferences1.edit();
            editor1.clear();
            editor1.commit();

            SharedPreferences sharedPreferences2 = getSharedPreferences("fire_policy_data", MODE_PRIVATE);
            SharedPreferences.Editor editor2 = sharedPreferences2.edit();
            editor2.clear();
            editor2.commit();
        }
    }

    @Override
    public void onClick(View v) {
        // Only the back icon is wired to this listener. It closes the screen directly with
        // finish().
        switch (v.getId()) {
            case R.id.iv_back: {
                finish();
                break;
            }

        }

    }

    /**
     * Streams a URL in 4096-byte chunks into Downloads/<file_name>.pdf, reporting percent progress
     * when the length is known. status_flag tells onPostExecute the outcome: 1 once any chunk is
     * written, 2 after an exception, and 0 on a non-200 reply or an empty body. Only 1 leads to
     * the open-file prompt; the returned message string is not shown.
     */
    private class DownloadTask extends AsyncTask<String, Integer, String> {

        /**
         * The activity passed in. It is used to build the prompt dialog and to start the PDF
         * viewer.
         */
        private Context context;
        ProgressDialog mProgressDialog;
        int status_flag;

        public DownloadTask(Context context) {
            this.context = context;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Starts indeterminate because the length may be unknown, and is not cancelable, so
            // the user cannot dismiss it mid-download.
            mProgressDialog = new ProgressDialog(PaymentGatewayView.this);
            mProgressDialog.setMessage("Downloading policy document...");
            mProgressDialog.setIndeterminate(true);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            mProgressDialog.setCancelable(false);
            mProgressDialog.show();
        }

        @Override
        protected String doInBackground(String... sUrl) {
            InputStream input = null;
            OutputStream output = null;
            HttpURLConnection connection = null;
            try {
                // sUrl[0] is download_url_temp as passed to execute.
                URL url = new URL(sUrl[0]);
                connection = (HttpURLConnection) url.openConnection();
                connection.connect();


                // expect HTTP 200 OK, so we don't mistakenly save error report
                // instead of the file
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    // A non-200 reply returns early with status_flag still 0, so the finally block
                    // closes the connection and no prompt appears.
                    return "Server returned HTTP " + connection.getResponseCode()
                            + " " + connection.getResponseMessage();
                }

                // this will be useful to display download percentage
                // might be -1: server did not report the length
                int fileLength = connection.getContentLength();

                // download the file
                input = connection.getInputStream();
                // Any existing file with the same name is overwritten. Without write access to the
                // directory, this throws and the catch below sets status_flag to 2.
                output = new FileOutputStream(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + file_name + ".pdf");

                byte data[] = new byte[4096];
                long total = 0;
                int count;
                while ((count = input.read(data)) != -1) {
                    // stop if the task was cancelled
                    if (isCancelled()) {
                        input.close();
                        return null;
                    }
                    // The percentage is computed in long before the cast, so large files do not
                    // overflow: 8192 of 16384 bytes gives 50.
                    total += count;
                    // publishing the progress....
                    if (fileLength > 0) // only if total length is known
                        publishProgress((int) (total * 100 / fileLength));
                    output.write(data, 0, count);
                    // Set on each written chunk, so a body with zero bytes leaves the flag at 0.
                    status_flag = 1;
                }
            } catch (Exception e) {
                // Any failure lands here, including network errors, storage errors and a malformed
                // URL. The prompt is skipped because the flag is not 1.
                status_flag = 2;
                return e.toString();
            } finally {
                // Output is closed before input. Close errors are swallowed so that disconnect
                // still runs.
                try {
                    if (output != null)
                        output.close();
                    if (input != null)
                        input.close();
                } catch (IOException ignored) {
                }

                if (connection != null)
                    connection.disconnect();
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
            super.onProgressUpdate(progress);

            // if we get here, length is known, now set indeterminate to false
            mProgressDialog.setIndeterminate(false);
            mProgressDialog.setMax(100);
            // Receives the percentage computed in doInBackground, in the range 0 to 100.
            mProgressDialog.setProgress(progress[0]);
        }

        @Override
        protected void onPostExecute(String result) {
            // Dismissed on every outcome before the flag is checked, so the dialog never outlives
            // the task.
            mProgressDialog.dismiss();
            if (status_flag == 1) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle(R.string.alert);
                builder.setMessage("Download Successful! Do you want to view your policy document?")
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                Uri path;
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                // The path is rebuilt from file_name when the user answers. It
                                // must match the name DownloadTask wrote.
                                StringBuilder finalPath = new StringBuilder(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + file_name + ".pdf");
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                                    path = FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + ".provider", new File(finalPath.toString()));
                                    // Grants read and write access on the Uri to each package that
                                    // queryIntentActivities returns for this intent at this point.
                                    List<ResolveInfo> resInfoList = mActivity.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                                    for (ResolveInfo resolveInfo : resInfoList) {
                                        String packageName = resolveInfo.activityInfo.packageName;
                                        mActivity.grantUriPermission(packageName, path, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    }
                                } else {
                                    // Before API 24, a plain file Uri is accepted by other apps.
                                    path = Uri.fromFile(new File(finalPath.toString()));
                                }
                                intent.setDataAndType(path, "application/pdf");
                                // setFlags replaces all flags with the read grant, which lets the
                                // chosen viewer open a content Uri.
                                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                context.startActivity(intent);
                            }
                        })
                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        });
                AlertDialog dialog = builder.create();
                dialog.show();
            }
        }
    }

    /**
     * Reached on the UI thread through startDownload, from API 23 up. If the permission is already
     * held, the download starts now. Otherwise the system dialog appears and the download waits
     * for onRequestPermissionsResult.
     */
    private void checkWriteExternalStoragePermission() {
        if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // We don't have permission so prompt the user
                if (!shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE))
                    requestPermissions(
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            REQUEST_CODE_ASK_WRITE_PERMISSIONS
                    );
                else
                    requestPermissions(
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            REQUEST_CODE_ASK_WRITE_PERMISSIONS
                    );
            }
        } else {
            new DownloadTask(PaymentGatewayView.this).execute(download_url_temp);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permission, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE_ASK_WRITE_PERMISSIONS:
                // An empty grantResults means the request was interrupted, and it is handled like
                // a denial: a toast and no download.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    new DownloadTask(PaymentGatewayView.this).execute(download_url_temp);
                } else {
                    Toast.makeText(this, "Write External Storage permission denied.", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                // Other request codes go to the default handling.
                super.onRequestPermissionsResult(requestCode, permission, grantResults);
                break;
        }
    }
}

/*
 * Collects a crop-loss report for one farmer and submits it to a REST service. Most fields are
 * chosen from lists fetched one at a time: each set… method sends the id of the choice above it
 * plus a description column name, stores the parsed list, and opens a dropdown through
 * showDropdown and dropDown. The tap handler in dropDown records the chosen id and the description
 * for the current language. Submit runs isValid, then getAllData, which copies those fields into
 * nested DTOs and posts them through save_pmfby_details. Picking a language restarts the activity
 * with new extras.
 */
package com.rensalia.PMFBY;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.rensalia.Adapters.PopupListAdapter;
import com.rensalia.BuyNew.SuperTopUPHealthPolicy.ItemPrimaryInsureddob;
import com.rensalia.Database.DatabaseAccess;
import com.rensalia.R;
import com.rensalia.Utility.DateOfBirthPickerRange;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.SupportFunctions;
import com.rensalia.event.EventLogout;
import com.rensalia.restservice.RestInterface;

import dagger.android.AndroidInjection;

import java.io.IOException;
import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One activity handles every click on the form's fields. The selected ids and descriptions live in
 * fields, so the order of picks decides what later requests send. For example, setTaluka reads
 * districtId, and setCropDetails reads villageId.
 */
public class PMFBY_Activity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Most of these fields are not typed into. A tap opens a list, and the chosen entry's text is
     * written back. isValid checks the text of several of them, and getAllData reads their trimmed
     * text into the request.
     */
    EditText et_farmer_application_id, et_farmer_Name, et_crop_name, etState, etDistrict, et_taluka, et_village,
            et_land_suvey_number, et_cause_loss, et_loss_Date, et_mobile_number, et_select_language, et_gramapanchayat,
            et_select_year, et_revenue_circle, et_crop_life_cycle, et_session, et_coverage;
    TextView tv_submit;
    /**
     * A new dialog is made on every showLoader call. hideLoader dismisses whichever one the field
     * points to when a callback arrives.
     */
    private ProgressDialog progressDialog;
    private DatabaseAccess databaseAccess;
    private Dialog dialog;
    private SupportFunctions supportFunction;
    /**
     * This instance is used only to parse the save response. The list-fetch callbacks each build
     * their own local Gson with the same settings.
     */
    private Gson gson = new GsonBuilder().serializeNulls().create();
    /**
     * Dagger fills this field when AndroidInjection.inject runs in onCreate. Every fetch and the
     * save go through it, so nothing may call it before that point.
     */
    @Inject
    RestInterface restInterface;
    @Inject
    Preference preference;
    /**
     * Each list is replaced by the parsed server response of its fetch. Its order must match the
     * display strings built in showDropdown, because dropDown maps the tapped position back into
     * this list by index.
     */
    private ArrayList<PMFBYDistrictResponse_DTO> districtResponse_dtoArrayList = new ArrayList<>();
    private ArrayList<TalukaDetailsResponse_DTO> talukaDetailsResponse_dtoArrayList = new ArrayList<>();
    private ArrayList<PMFBYGramPanchayat_DTO> gramPanchayat_dtoArrayList = new ArrayList<>();
    private ArrayList<Villagedetails_ResponseDTO> villagedetails_responseDTOArrayList = new ArrayList<>();
    private ArrayList<RevenueCircleDetails_DTO> revenueCircleDetails_dtoArrayList = new ArrayList<>();
    private ArrayList<PMFBYCropLifeCycleDetails_DTO> cropLifeCycleDetails_dtoArrayList = new ArrayList<>();
    private ArrayList<CropDetailsResponse_DTO> cropDetailsResponse_dtoArrayList = new ArrayList<>();
    private ArrayList<SessionResponseDetails_DTO> sessionResponseDetails_dtoArrayList = new ArrayList<>();
    private ArrayList<CoverageResponseDetails_DTO> coverageResponseDetails_dtoArrayList = new ArrayList<>();
    private ArrayList<Language_DTO> language_dtoArrayList = new ArrayList<>();
    private ArrayList<CausesLossDetailsResponse_DTO> causesLossDetailsResponse_dtoArrayList = new ArrayList<>();

    private String stateId = "";
    /**
     * Selected district id. setTaluka sends it, and it goes into the district DTO on submit. The
     * district branch of onClick empties the ids below it before a new district is fetched.
     */
    private String districtId = "";
    /**
     * Only the one of these three that matches languageId at pick time is written in dropDown.
     * getAllData also copies only that one, and sends the other two as empty strings. The same
     * pattern holds for every *_E/H/Mdescription group below.
     */
    private String district_Edescription = "";
    private String district_Hdescription = "";
    private String district_Mdescription = "";

    private String talukaId = "";
    private String talukaDetails_Edescription = "";
    private String talukaDetails_Hdescription = "";
    private String talukaDetails_Mdescription = "";


    private String revenuecircleId = "";
    private String revenuecircle_Edescription = "";
    private String revenuecircle_Hdescription = "";
    private String revenuecircle_Mdescription = "";


    private String gramapanchayatId = "";
    private String gramPanchayat_Edescription = "";
    private String gramPanchayat_Hdescription = "";
    private String gramPanchayat_Mdescription = "";


    /**
     * Set from the crop life cycle list in dropDown and sent as the cropCycleId of the crop life
     * cycle DTO. isValid does not check it, so it may be sent empty.
     */
    private String cropLifecycleId = "";


    private String sessionId = "";
    private String session_Edescription = "";
    private String session_Hdescription = "";
    private String session_Mdescription = "";

    private String coverageId = "";
    private String coverage_Edescription = "";
    private String coverage_Hdescription = "";
    private String coverage_Mdescription = "";


    private String cropLifeCycle_Edescription = "";
    private String cropLifeCycle_Hdescription = "";
    private String cropLifeCycle_Mdescription = "";


    private String villageId = "";
    private String villagedetails_Edescription = "";
    private String villagedetails_Hdescription = "";
    private String villagedetails_Mdescription = "";


    private String cropnameId = "";
    private String cropDetails_Edescription = "";
    private String cropDetails_Hdescription = "";
    private String cropDetails_Mdescription = "";


    private String causeLossId = "";
    private String causesLossDetails_Edescription = "";
    private String causesLossDetails_Hdescription = "";
    private String causesLossDetails_Mdescription = "";


    /**
     * "222" is the list's prompt entry, and "1", "2" and "3" select English, Hindi and Marathi.
     * This value picks the description column in every dropdown, the alert language in isValid,
     * and which description each DTO carries. isValid treats the empty default as no language
     * chosen.
     */
    private String languageId = "";


    /**
     * Holds the Locale built in setLocale just before the resources are updated and the activity
     * restarts.
     */
    Locale myLocale;
    /*Local Name*/
    private String localName = "";
    /**
     * A column name sent with every list fetch, so that the server returns descriptions for that
     * language. initView and the language branch of dropDown set it to edescription, hdescription
     * or mdescription to match languageId.
     */
    private String description = "mdescription";
    /**
     * Used as the intent extra key both when writing the language code in setLocale and
     * showSuccessAlert, and when reading it back in initView.
     */
    String currentLang;
    /**
     * Compared against the requested language code in setLocale. A match shows a toast instead of
     * restarting.
     */
    String currentLanguage = "en";
    /**
     * Built fresh on each submit by getAllData, then read by save_pmfby_details once the language
     * check passes.
     */
    private SavePMFasalBimadetails_RequestDTO pmFasalBimadetails_requestDTO;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before initView, because initView looks up every view by id.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pmfby);
        // Injection runs before initView, so restInterface and preference are set before any click
        // can trigger a request.
        AndroidInjection.inject(this);
        // getSupportActionBar returns the bar provided by the activity's theme. The screen uses
        // its own layout instead of the bar.
        getSupportActionBar().hide();

        // All view binding, listener setup and reading of language extras happens here, once per
        // activity instance. A language change builds a new instance through setLocale.
        initView();

    }

    /**
     * Binds the views, attaches click listeners, fills the fixed language list and applies the
     * language passed in the intent. The intent extras are how a restart after a language change
     * restores description and languageId.
     */
    private void initView() {


        // databaseAccess is used only by checkError, to turn a server error code into a message.
        // supportFunction shows every validation and fetch alert.
        databaseAccess = DatabaseAccess.getInstance(this);
        supportFunction = new SupportFunctions(this);
        et_farmer_application_id = findViewById(R.id.et_farmer_application_id);
        et_farmer_Name = findViewById(R.id.et_farmer_Name);
        et_crop_name = findViewById(R.id.et_crop_name);
        etState = findViewById(R.id.etState);
        etDistrict = findViewById(R.id.etDistrict);
        et_taluka = findViewById(R.id.et_taluka);
        et_village = findViewById(R.id.et_village);
        et_land_suvey_number = findViewById(R.id.et_land_suvey_number);
        et_cause_loss = findViewById(R.id.et_cause_loss);
        et_loss_Date = findViewById(R.id.et_loss_Date);
        et_mobile_number = findViewById(R.id.et_mobile_number);
        et_select_language = findViewById(R.id.et_select_language);
        et_gramapanchayat = findViewById(R.id.et_gramapanchayat);
        et_revenue_circle = findViewById(R.id.et_revenue_circle);
        et_crop_life_cycle = findViewById(R.id.et_crop_life_cycle);
        et_session = findViewById(R.id.et_session);
        et_coverage = findViewById(R.id.et_coverage);
        et_select_year = findViewById(R.id.et_select_year);
        tv_submit = findViewById(R.id.tv_submit);


        /*onClick Listner*/

        etDistrict.setOnClickListener(this);
        et_crop_name.setOnClickListener(this);
        et_taluka.setOnClickListener(this);
        et_cause_loss.setOnClickListener(this);
        et_loss_Date.setOnClickListener(this);
        et_gramapanchayat.setOnClickListener(this);
        et_village.setOnClickListener(this);
        et_crop_life_cycle.setOnClickListener(this);
        et_revenue_circle.setOnClickListener(this);
        et_session.setOnClickListener(this);
        et_coverage.setOnClickListener(this);
        et_select_year.setOnClickListener(this);
        tv_submit.setOnClickListener(this);


        // The order here matters: dropDown reads getLanguageId at the tapped position. Position 0
        // is the prompt with id "222", and positions 1, 2 and 3 are English, Hindi and Marathi.
        language_dtoArrayList.add(new Language_DTO("222", getResources().getString(R.string.select_language)));
        language_dtoArrayList.add(new Language_DTO("1", getResources().getString(R.string.eng)));
        language_dtoArrayList.add(new Language_DTO("2", getResources().getString(R.string.hindi)));
        language_dtoArrayList.add(new Language_DTO("3", getResources().getString(R.string.marathi)));

        // Gives the language field a non-empty default label. The check at the end of getAllData
        // looks at this text, not at languageId.
        et_select_language.setText(getResources().getString(R.string.eng));

        try {
            // Both extras are written by setLocale and showSuccessAlert before they restart this
            // activity. On a restart they restore the language code and its id.
            currentLanguage = getIntent().getStringExtra(currentLang);
            languageId = getIntent().getStringExtra("languageId");
            // Each branch sets the description column sent with every later fetch and the label
            // shown in the language field. For example, an extra of "2" gives description
            // "hdescription" and the label "Hindi". "222" leaves description at its default and
            // only shows a toast.
            if (languageId.equalsIgnoreCase("222")) {
                Toast.makeText(this, "Please Select Any Langauge", Toast.LENGTH_SHORT).show();
            } else if (languageId.equalsIgnoreCase("1")) {
                description = "edescription";
                et_select_language.setText("English");
            } else if (languageId.equalsIgnoreCase("2")) {
                description = "hdescription";
                et_select_language.setText("Hindi");
            } else if (languageId.equalsIgnoreCase("3")) {
                description = "mdescription";
                et_select_language.setText("Marathi");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


        // Opens the fixed language list. Tapping an entry goes through the language branch of
        // dropDown and may restart the activity through setLocale.
        et_select_language.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                showDropdown(et_select_language, "language");
            }
        });

        // A view holds one click listener, so this one replaces the activity listener set on
        // et_select_year above. The year comes from a menu resource, and the item title becomes
        // the field text that getAllData sends as the year.
        et_select_year.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                PopupMenu popup = new PopupMenu(PMFBY_Activity.this, et_select_year);
                MenuInflater inflater = popup.getMenuInflater();
                inflater.inflate(R.menu.select_year, popup.getMenu());
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
                        et_select_year.setText(item.getTitle());
                        return true;
                    }
                });
                popup.show();
            }
        });
    }

    /**
     * Routes each field tap to the fetch for its list. Each fetch calls back into showDropdown
     * when the response arrives, so the dropdown opens later, not during this method.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The taluka list depends on districtId, so the chosen taluka is cleared before a new
            // district is picked. Revenue circle, gram panchayat, village and crop depend on it
            // and are cleared too.
            case R.id.etDistrict:
                et_taluka.setText("");
                talukaId = "";
                et_revenue_circle.setText("");
                revenuecircleId = "";
                et_gramapanchayat.setText("");
                gramapanchayatId = "";
                et_village.setText("");
                villageId = "";
                et_crop_name.setText("");
                cropnameId = "";
                setDistrict(etDistrict);
                break;
            // The taluka list is fetched by the current districtId. Until a district is picked,
            // the request carries an empty id.
            case R.id.et_taluka:
                setTaluka(et_taluka);
                break;
            // The crop list is fetched by villageId, so the crop field depends on the village
            // chosen last.
            case R.id.et_crop_name:
                setCropDetails(et_crop_name);
                break;
            case R.id.et_revenue_circle:
                // Revenue circles are fetched only once a taluka id is held. Otherwise the tap
                // does nothing and shows no message.
                if (talukaId.length() > 0) {
                    setRevenueCircle(et_revenue_circle);
                }

                break;
            case R.id.et_crop_life_cycle:
                setCropLifeCycle(et_crop_life_cycle);
                break;

            case R.id.et_session:
                setSessionDetails(et_session);
                break;

            case R.id.et_coverage:
                setCoverageDetails(et_coverage);
                break;

            // Gram panchayats are fetched by revenuecircleId, and villages by gramapanchayatId, so
            // the expected order of picks is taluka, revenue circle, gram panchayat, village, then
            // crop.
            case R.id.et_gramapanchayat:
                setGramapachayata(et_gramapanchayat);
                break;

            case R.id.et_village:
                setVillageByGramPanchayatID(et_village);
                break;

            // The causes of loss, crop life cycles, seasons and coverages depend on no earlier
            // choice. Their fetches send only the description column.
            case R.id.et_cause_loss:
                setCauseDetails(et_cause_loss);
                break;

            case R.id.et_loss_Date:
                // The picker receives et_loss_Date itself. The callback body is empty, so the
                // request reads the date only from that field's text, through dateFormat.
                new DateOfBirthPickerRange(PMFBY_Activity.this,
                        et_loss_Date, "back",
                        1, 80,
                        new ItemPrimaryInsureddob() {
                            @Override
                            public void onprimarydob(String model) {

                            }
                        })
                        .show(getFragmentManager(), "datePicker");
                break;


            case R.id.tv_submit:
                // Nothing is built or sent unless every check in isValid passes. Its first failing
                // check shows one alert and stops.
                if(isValid()){
                    getAllData();
                    
                }

                break;
        }
    }

    /**
     * Checks the form in a fixed order and stops at the first gap with one alert in the chosen
     * language. The order is language, season, coverage, application id, name, district, taluka,
     * village, survey number, crop, cause, date, mobile, gram panchayat, then revenue circle.
     * Language, session and coverage are tested by their stored ids, the rest by trimmed field
     * text. Crop life cycle and year are not checked.
     */
    private boolean isValid() {

        // The language check passes for "222" as well as for a real id, because only the empty
        // string fails it.
        if (languageId.equalsIgnoreCase("")) {
            try {
                if (languageId.equalsIgnoreCase("1")) {
                    supportFunction.showAlert("Please Select Language", "Error");
                }
                else if (languageId.equalsIgnoreCase("2")) {
                    supportFunction.showAlert("कृपया भाषा चुनें", "गलती");
                }
                else if (languageId.equalsIgnoreCase("3")) {
                    supportFunction.showAlert("कृपया भाषा निवडा", "त्रुटी");
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;

        }else if (sessionId.equalsIgnoreCase("")) {
            // Each alert picks its text by languageId: "1" English, "2" Hindi and "3" Marathi. Any
            // other id matches no branch, so the method returns false without showing an alert.
            try {
                if (languageId.equalsIgnoreCase("1")) {
                    supportFunction.showAlert("Please Select Session", "Error");
                }
                else if (languageId.equalsIgnoreCase("2")) {
                    supportFunction.showAlert("कृपया सत्र चुनें", "गलती");
                }
                else if (languageId.equalsIgnoreCase("3")) {
                    supportFunction.showAlert("कृपया सत्र निवडा", "त्रुटी");
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            // Session and coverage are tested by the id stored in dropDown, not by the field text.
            // A field showing text without a recorded id would still fail here.
            return false;

        }else if (coverageId.equalsIgnoreCase("")) {
            try {
                if (languageId.equalsIgnoreCase("1")) {
                    supportFunction.showAlert("Please Select Coverage", "Error");
                }
                else if (languageId.equalsIgnoreCase("2")) {
                    supportFunction.showAlert("कृपया कवरेज चुनें", "गलती");
                }
                else if (languageId.equalsIgnoreCase("3")) {
                    supportFunction.showAlert("कृपया कव्हरेज निवडा", "त्रुटी");
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;

        }else if (et_farmer_application_id.getText().toString().trim().isEmpty()) {
            // Text fields count as empty after trimming, so a value of only spaces fails just as
            // an empty one does.
            try {
                if (languageId.equalsIgnoreCase("1")) {
                    supportFunction.showAlert("Please Enter Farmer Application Id", "Error");
                }
                else if (languageId.equalsIgnoreCase("2")) {
                    supportFunction.showAlert("कृपया किसान आवेदन आईडी दर्ज करें", "गलती");
                }
                else if (languageId.equalsIgnoreCase("3")) {
                    supportFunction.showAlert("कृपया शेतकरी अर्ज आयडी प्रविष्ट करा", "त्रुटी");
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;

        }else if (et_farmer_Name.getText().toString().trim().isEmpty()) {
            try {
                if (languageId.equalsIgnoreCase("1")) {
                    supportFunction.showAlert("Please Enter Farmer Name", "Error");
                }
                else if (languageId.equalsIgnoreCase("2")) {
                    supportFunction.showAlert("कृपया किसान का नाम दर्ज करें", "गलती");
                }
                else if (languageId.equalsIgnoreCase("3")) {
                    supportFunction.showAlert("कृपया शेतकऱ्याचे नाव प्रविष्ट करा", "त्रुटी");
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;

        }
        else if (etDistrict.getText().toString().trim().isEmpty()) {
            // District, taluka and village are checked by their field text. The district branch in
            // onClick clears the dependent fields, so a new district leaves taluka and village
            // empty until they are picked again.
            try {
                if (languageId.equalsIgnoreCase("1")) {
                    supportFunction.showAlert("Please Select District", "Error");
                }
                else if (languageId.equalsIgnoreCase("2")) {
                    supportFunction.showAlert("कृपया जिला चुनें", "गलती");
                }
                else if (languageId.equalsIgnoreCase("3")) {
                    supportFunction.showAlert("कृपया जिल्हा निवडा", "त्रुटी");
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;

        }
        else if (et_taluka.getText().toString().trim().isEmpty()) {
            try {
                if (languageId.equalsIgnoreCase("1")) {
                    supportFunction.showAlert("Please Select Taluka", "Error");
                }
                else if (languageId.equalsIgnoreCase("2")) {
                    supportFunction.showAlert("कृपया तालुका का चयन करें", "गलती");
                }
                else if (languageId.equalsIgnoreCase("3")) {
                    supportFunction.showAlert("कृपया तालुका निवडा", "त्रुटी");
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;

        }else if (et_village.getText().toString().trim().isEmpty()) {
            try {
                if (languageId.equalsIgnoreCase("1")) {
                    supportFunction.showAlert("Please Select Village", "Error");
                }
                else if (languageId.equalsIgnoreCase("2")) {
                    supportFunction.showAlert("कृपया गांव का चयन करें", "गलती");
                }
                else if (languageId.equalsIgnoreCase("3")) {
                    supportFunction.showAlert("कृपया गाव निवडा", "त्रुटी");
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;

        }else if (et_land_suvey_number.getText().toString().trim().isEmpty()) {
            try {
                if (languageId.equalsIgnoreCase("1")) {
                    supportFunction.showAlert("Please Enter Land Survey Number ", "Error");
                }
                else if (languageId.equalsIgnoreCase("2")) {
                    supportFunction.showAlert("कृपया भूमि सर्वेक्षण संख्या दर्ज करें", "गलती");
                }
                else if (languageId.equalsIgnoreCase("3")) {
                    supportFunction.showAlert("कृपया जमीन सर्वेक्षण क्रमांक प्रविष्ट करा", "त्रुटी");
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;

        }
        else if (et_crop_name.getText().toString().trim().isEmpty()) {
            try {
                if (languageId.equalsIgnoreCase("1")) {
                    supportFunction.showAlert("Please Select CropName", "Error");
                }
                else if (languageId.equalsIgnoreCase("2")) {
                    supportFunction.showAlert("कृपया फसल का नाम चुनेंं", "गलती");
                }
                else if (languageId.equalsIgnoreCase("3")) {
                    supportFunction.showAlert("कृपया क्रॉपनाव निवडा", "त्रुटी");
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;

        }
        else if (et_cause_loss.getText().toString().trim().isEmpty()) {
            try {
                if (languageId.equalsIgnoreCase("1")) {
                    supportFunction.showAlert("Please Select Loss of cause", "Error");
                }
                else if (languageId.equalsIgnoreCase("2")) {
                    supportFunction.showAlert("कृपया कारण की हानि का चयन करें", "गलती");
                }
                else if (languageId.equalsIgnoreCase("3")) {
                    supportFunction.showAlert("कृपया कारण हानी निवडा", "त्रुटी");
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;

        }
        else if (et_loss_Date.getText().toString().trim().isEmpty()) {
            try {
                if (languageId.equalsIgnoreCase("1")) {
                    supportFunction.showAlert("Please Enter Loss Of Date", "Error");
                }
                else if (languageId.equalsIgnoreCase("2")) {
                    supportFunction.showAlert("कृपया तिथि की हानि दर्ज करेंं", "गलती");
                }
                else if (languageId.equalsIgnoreCase("3")) {
                    supportFunction.showAlert("कृपया लॉस ऑफ डेट एंटर करा", "त्रुटी");
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;

        }
        else if (et_mobile_number.getText().toString().trim().isEmpty()) {
            try {
                if (languageId.equalsIgnoreCase("1")) {
                    supportFunction.showAlert("Please Enter Mobile Number", "Error");
                }
                else if (languageId.equalsIgnoreCase("2")) {
                    supportFunction.showAlert("कृपया मोबाइल नंबर दर्ज करें", "गलती");
                }
                else if (languageId.equalsIgnoreCase("3")) {
                    supportFunction.showAlert("कृपया मोबाईल नंबर टाका", "त्रुटी");
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;

        }
        else if (et_gramapanchayat.getText().toString().trim().isEmpty()) {
            try {
                if (languageId.equalsIgnoreCase("1")) {
                    supportFunction.showAlert("Please Select Gramapanchayat", "Error");
                }
                else if (languageId.equalsIgnoreCase("2")) {
                    supportFunction.showAlert("कृपया ग्रामपंचायत का चयन करें", "गलती");
                }
                else if (languageId.equalsIgnoreCase("3")) {
                    supportFunction.showAlert("कृपया ग्रामपंचायत निवडा", "त्रुटी");
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;

        }
        else if (et_revenue_circle.getText().toString().trim().isEmpty()) {
            try {
                if (languageId.equalsIgnoreCase("1")) {
                    supportFunction.showAlert("Please Select Revenue Circle", "Error");
                }
                else if (languageId.equalsIgnoreCase("2")) {
                    supportFunction.showAlert("कृपया राजस्व मंडल का चयन करें", "गलती");
                }
                else if (languageId.equalsIgnoreCase("3")) {
                    supportFunction.showAlert("कृपया महसूल मंडळ निवडा", "त्रुटी");
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;

        }

        // Reached only when every field above is filled. Only then does onClick go on to
        // getAllData.
        return true;

    }


    /**
     * Copies the form into a new request DTO. Each chosen list item goes in as a small DTO with
     * its id plus only the description for the active languageId. For example, with languageId "3"
     * and a district picked, districtResponse_dto gets district_Mdescription, and its E and H
     * descriptions are "". With "222", all three are "". After the fields are set, the request is
     * sent only if the language field shows text.
     */
    private void getAllData() {

        String lossDate = et_loss_Date.getText().toString().trim();

        // dateFormat returns null when the text does not parse as dd/MM/yyyy, and the request then
        // carries that null as the loss date.
        String printDate = dateFormat(lossDate);

        // A new DTO on every submit means no values carry over from an earlier attempt within this
        // instance.
        pmFasalBimadetails_requestDTO = new SavePMFasalBimadetails_RequestDTO();
        pmFasalBimadetails_requestDTO.setFarmerAppId(et_farmer_application_id.getText().toString().trim());

        // State, data mode and dock number are fixed values here. They are not read from the form,
        // so every report carries the same three.
        pmFasalBimadetails_requestDTO.setState("Maharastra");
        pmFasalBimadetails_requestDTO.setLandSurveyNo(et_land_suvey_number.getText().toString().trim());
        pmFasalBimadetails_requestDTO.setFarmerName(et_farmer_Name.getText().toString().trim());
        pmFasalBimadetails_requestDTO.setDataMode("PTRL_WEBAPI");
        /*Mobile No*/
        pmFasalBimadetails_requestDTO.setMobileNo(et_mobile_number.getText().toString().trim());
        /*Select_Language*/

        pmFasalBimadetails_requestDTO.setInputLang(languageId);

        // Stores the output of dateFormat, which is the picker text parsed and formatted again as
        // dd/MM/yyyy.
        pmFasalBimadetails_requestDTO.setDateOfLoss(printDate);

        // The error code is set to null explicitly. The nested DTOs below follow the same pattern
        // of id, null error code and one language's description.
        PMFBYDistrictResponse_DTO districtResponse_dto = new PMFBYDistrictResponse_DTO();
        districtResponse_dto.setErrorCode(null);
        districtResponse_dto.setDistrictId(districtId);
        try {
            // The four branches cover "222", "1", "2" and "3". Any other languageId sets no
            // description here, and the DTO keeps whatever its constructor leaves.
            if (languageId.equalsIgnoreCase("222")) {
                districtResponse_dto.setEdescription("");
                districtResponse_dto.setHdescription("");
                districtResponse_dto.setMdescription("");
            } else if (languageId.equalsIgnoreCase("1")) {
                districtResponse_dto.setEdescription(district_Edescription);
                districtResponse_dto.setHdescription("");
                districtResponse_dto.setMdescription("");
            } else if (languageId.equalsIgnoreCase("2")) {
                districtResponse_dto.setEdescription("");
                districtResponse_dto.setHdescription(district_Hdescription);
                districtResponse_dto.setMdescription("");
            } else if (languageId.equalsIgnoreCase("3")) {
                districtResponse_dto.setEdescription("");
                districtResponse_dto.setHdescription("");
                districtResponse_dto.setMdescription(district_Mdescription);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        pmFasalBimadetails_requestDTO.setDistrict(districtResponse_dto);


        // The cause id and its description were recorded when the user tapped an entry in the
        // cause-of-loss dropdown.
        CausesLossDetailsResponse_DTO causesLossDetailsResponse_dto = new CausesLossDetailsResponse_DTO();
        causesLossDetailsResponse_dto.setErrorCode(null);
        causesLossDetailsResponse_dto.setLossId(causeLossId);
        try {
            if (languageId.equalsIgnoreCase("222")) {
                causesLossDetailsResponse_dto.setEdescription("");
                causesLossDetailsResponse_dto.setHdescription("");
                causesLossDetailsResponse_dto.setMdescription("");
            } else if (languageId.equalsIgnoreCase("1")) {
                causesLossDetailsResponse_dto.setEdescription(causesLossDetails_Edescription);
                causesLossDetailsResponse_dto.setHdescription("");
                causesLossDetailsResponse_dto.setMdescription("");
            } else if (languageId.equalsIgnoreCase("2")) {
                causesLossDetailsResponse_dto.setEdescription("");
                causesLossDetailsResponse_dto.setHdescription(causesLossDetails_Hdescription);
                causesLossDetailsResponse_dto.setMdescription("");
            } else if (languageId.equalsIgnoreCase("3")) {
                causesLossDetailsResponse_dto.setEdescription("");
                causesLossDetailsResponse_dto.setHdescription("");
                causesLossDetailsResponse_dto.setMdescription(causesLossDetails_Mdescription);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        pmFasalBimadetails_requestDTO.setCauseOfLoss(causesLossDetailsResponse_dto);


        // talukaId is filled by the "city" branch of dropDown, which is the key the taluka fetch
        // passes to showDropdown.
        TalukaDetailsResponse_DTO taluka_dto = new TalukaDetailsResponse_DTO();
        taluka_dto.setErrorCode(null);
        taluka_dto.setTalukaId(talukaId);
        try {
            if (languageId.equalsIgnoreCase("222")) {
                taluka_dto.setEdescription("");
                taluka_dto.setHdescription("");
                taluka_dto.setMdescription("");
            } else if (languageId.equalsIgnoreCase("1")) {
                taluka_dto.setEdescription(talukaDetails_Edescription);
                taluka_dto.setHdescription("");
                taluka_dto.setMdescription("");
            } else if (languageId.equalsIgnoreCase("2")) {
                taluka_dto.setEdescription("");
                taluka_dto.setHdescription(talukaDetails_Hdescription);
                taluka_dto.setMdescription("");
            } else if (languageId.equalsIgnoreCase("3")) {
                taluka_dto.setEdescription("");
                taluka_dto.setHdescription("");
                taluka_dto.setMdescription(talukaDetails_Mdescription);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        pmFasalBimadetails_requestDTO.setTaluka(taluka_dto);

        // cropnameId comes from a list fetched for the village selected at that time.
        CropDetailsResponse_DTO cropDetailsResponse_dto = new CropDetailsResponse_DTO();
        cropDetailsResponse_dto.setErrorCode(null);
        cropDetailsResponse_dto.setCropId(cropnameId);
        try {
            if (languageId.equalsIgnoreCase("222")) {
                cropDetailsResponse_dto.setEdescription("");
                cropDetailsResponse_dto.setHdescription("");
                cropDetailsResponse_dto.setMdescription("");
            } else if (languageId.equalsIgnoreCase("1")) {
                cropDetailsResponse_dto.setEdescription(cropDetails_Edescription);
                cropDetailsResponse_dto.setHdescription("");
                cropDetailsResponse_dto.setMdescription("");
            } else if (languageId.equalsIgnoreCase("2")) {
                cropDetailsResponse_dto.setEdescription("");
                cropDetailsResponse_dto.setHdescription(cropDetails_Hdescription);
                cropDetailsResponse_dto.setMdescription("");
            } else if (languageId.equalsIgnoreCase("3")) {
                cropDetailsResponse_dto.setEdescription("");
                cropDetailsResponse_dto.setHdescription("");
                cropDetailsResponse_dto.setMdescription(cropDetails_Mdescription);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        pmFasalBimadetails_requestDTO.setCropName(cropDetailsResponse_dto);


        // The revenue circle DTO has one more slot, a nested taluka, which is sent as null. The
        // taluka goes separately through setTaluka on the request.
        RevenueCircleDetails_DTO revenueCircleDetails_dto = new RevenueCircleDetails_DTO();
        revenueCircleDetails_dto.setErrorCode(null);
        revenueCircleDetails_dto.setrCircleId(revenuecircleId);
        revenueCircleDetails_dto.setTalukaDTO(null);
        try {
            if (languageId.equalsIgnoreCase("222")) {
                revenueCircleDetails_dto.setEdescription("");
                revenueCircleDetails_dto.setHdescription("");
                revenueCircleDetails_dto.setMdescription("");
            } else if (languageId.equalsIgnoreCase("1")) {
                revenueCircleDetails_dto.setEdescription(revenuecircle_Edescription);
                revenueCircleDetails_dto.setHdescription("");
                revenueCircleDetails_dto.setMdescription("");
            } else if (languageId.equalsIgnoreCase("2")) {
                revenueCircleDetails_dto.setEdescription("");
                revenueCircleDetails_dto.setHdescription(revenuecircle_Hdescription);
                revenueCircleDetails_dto.setMdescription("");
            } else if (languageId.equalsIgnoreCase("3")) {
                revenueCircleDetails_dto.setEdescription("");
                revenueCircleDetails_dto.setHdescription("");
                revenueCircleDetails_dto.setMdescription(revenuecircle_Mdescription);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        pmFasalBimadetails_requestDTO.setRevenueCircle(revenueCircleDetails_dto);


        // sessionId is sent as the season id, taken from getSeasonId of the picked list entry.
        SessionResponseDetails_DTO sessionResponseDetails_dto = new SessionResponseDetails_DTO();
        sessionResponseDetails_dto.setErrorCode(null);
        sessionResponseDetails_dto.setSeasonId(sessionId);

        try {
            if (languageId.equalsIgnoreCase("222")) {
                sessionResponseDetails_dto.setEdescription("");
                sessionResponseDetails_dto.setHdescription("");
                sessionResponseDetails_dto.setMdescription("");
            } else if (languageId.equalsIgnoreCase("1")) {
                sessionResponseDetails_dto.setEdescription(session_Edescription);
                sessionResponseDetails_dto.setHdescription("");
                sessionResponseDetails_dto.setMdescription("");
            } else if (languageId.equalsIgnoreCase("2")) {
                sessionResponseDetails_dto.setEdescription("");
                sessionResponseDetails_dto.setHdescription(session_Hdescription);
                sessionResponseDetails_dto.setMdescription("");
            } else if (languageId.equalsIgnoreCase("3")) {
                sessionResponseDetails_dto.setEdescription("");
                sessionResponseDetails_dto.setHdescription("");
                sessionResponseDetails_dto.setMdescription(session_Mdescription);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        pmFasalBimadetails_requestDTO.setSeason(sessionResponseDetails_dto);


        // Coverage is checked by id in isValid, so this DTO always carries a picked coverageId by
        // the time it is built.
        CoverageResponseDetails_DTO coverageResponseDetails_dto = new CoverageResponseDetails_DTO();
        coverageResponseDetails_dto.setErrorCode(null);
        coverageResponseDetails_dto.setCoverageId(coverageId);
        try {
            if (languageId.equalsIgnoreCase("222")) {
                coverageResponseDetails_dto.setEdescription("");
                coverageResponseDetails_dto.setHdescription("");
                coverageResponseDetails_dto.setMdescription("");
            } else if (languageId.equalsIgnoreCase("1")) {
                coverageResponseDetails_dto.setEdescription(coverage_Edescription);
                coverageResponseDetails_dto.setHdescription("");
                coverageResponseDetails_dto.setMdescription("");
            } else if (languageId.equalsIgnoreCase("2")) {
                coverageResponseDetails_dto.setEdescription("");
                coverageResponseDetails_dto.setHdescription(coverage_Hdescription);
                coverageResponseDetails_dto.setMdescription("");
            } else if (languageId.equalsIgnoreCase("3")) {
                coverageResponseDetails_dto.setEdescription("");
                coverageResponseDetails_dto.setHdescription("");
                coverageResponseDetails_dto.setMdescription(coverage_Mdescription);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        pmFasalBimadetails_requestDTO.setCoverage(coverageResponseDetails_dto);


        // The year is the title of the menu item picked in the popup. isValid does not check it,
        // so it may be sent empty.
        pmFasalBimadetails_requestDTO.setYear(et_select_year.getText().toString().trim());


        // The gram panchayat id is also the key the village fetch used. A later pick of a
        // different gram panchayat does not clear an already chosen village.
        PMFBYGramPanchayat_DTO pmfbyGramPanchayat_dto = new PMFBYGramPanchayat_DTO();
        pmfbyGramPanchayat_dto.setErrorCode(null);
        pmfbyGramPanchayat_dto.setPanchayat_Id(gramapanchayatId);
        try {
            if (languageId.equalsIgnoreCase("222")) {
                pmfbyGramPanchayat_dto.setEdescription("");
                pmfbyGramPanchayat_dto.setHdescription("");
                pmfbyGramPanchayat_dto.setMdescription("");
            } else if (languageId.equalsIgnoreCase("1")) {
                pmfbyGramPanchayat_dto.setEdescription(gramPanchayat_Edescription);
                pmfbyGramPanchayat_dto.setHdescription("");
                pmfbyGramPanchayat_dto.setMdescription("");
            } else if (languageId.equalsIgnoreCase("2")) {
                pmfbyGramPanchayat_dto.setEdescription("");
                pmfbyGramPanchayat_dto.setHdescription(gramPanchayat_Hdescription);
                pmfbyGramPanchayat_dto.setMdescription("");
            } else if (languageId.equalsIgnoreCase("3")) {
                pmfbyGramPanchayat_dto.setEdescription("");
                pmfbyGramPanchayat_dto.setHdescription("");
                pmfbyGramPanchayat_dto.setMdescription(gramPanchayat_Mdescription);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        pmFasalBimadetails_requestDTO.setGramPanchayat(pmfbyGramPanchayat_dto);


        // The crop life cycle is not checked by isValid. With no pick, this DTO is sent with an
        // empty id and empty descriptions.
        PMFBYCropLifeCycleDetails_DTO pmfbyCropLifeCycleDetails_dto = new PMFBYCropLifeCycleDetails_DTO();
        pmfbyCropLifeCycleDetails_dto.setErrorCode(null);
        pmfbyCropLifeCycleDetails_dto.setCropCycleId(cropLifecycleId);
        try {
            if (languageId.equalsIgnoreCase("222")) {
                pmfbyCropLifeCycleDetails_dto.setEdescription("");
                pmfbyCropLifeCycleDetails_dto.setHdescription("");
                pmfbyCropLifeCycleDetails_dto.setMdescription("");
            } else if (languageId.equalsIgnoreCase("1")) {
                pmfbyCropLifeCycleDetails_dto.setEdescription(cropLifeCycle_Edescription);
                pmfbyCropLifeCycleDetails_dto.setHdescription("");
                pmfbyCropLifeCycleDetails_dto.setMdescription("");
            } else if (languageId.equalsIgnoreCase("2")) {
                pmfbyCropLifeCycleDetails_dto.setEdescription("");
                pmfbyCropLifeCycleDetails_dto.setHdescription(cropLifeCycle_Hdescription);
                pmfbyCropLifeCycleDetails_dto.setMdescription("");
            } else if (languageId.equalsIgnoreCase("3")) {
                pmfbyCropLifeCycleDetails_dto.setEdescription("");
                pmfbyCropLifeCycleDetails_dto.setHdescription("");
                pmfbyCropLifeCycleDetails_dto.setMdescription(cropLifeCycle_Mdescription);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        pmFasalBimadetails_requestDTO.setCropLifeCycle(pmfbyCropLifeCycleDetails_dto);

        // villageId and its description come from the "village" branch of dropDown.
        Villagedetails_ResponseDTO farmVillage_dto = new Villagedetails_ResponseDTO();
        farmVillage_dto.setErrorCode(null);
        farmVillage_dto.setVillage_ID(villageId);
        try {
            if (languageId.equalsIgnoreCase("222")) {
                farmVillage_dto.setEdescription("");
                farmVillage_dto.setHdescription("");
                farmVillage_dto.setMdescription("");
            } else if (languageId.equalsIgnoreCase("1")) {
                farmVillage_dto.setEdescription(villagedetails_Edescription);
                farmVillage_dto.setHdescription("");
                farmVillage_dto.setMdescription("");
            } else if (languageId.equalsIgnoreCase("2")) {
                farmVillage_dto.setEdescription("");
                farmVillage_dto.setHdescription(villagedetails_Hdescription);
                farmVillage_dto.setMdescription("");
            } else if (languageId.equalsIgnoreCase("3")) {
                farmVillage_dto.setEdescription("");
                farmVillage_dto.setHdescription("");
                farmVillage_dto.setMdescription(villagedetails_Mdescription);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        pmFasalBimadetails_requestDTO.setFarmVillage(farmVillage_dto);

        pmFasalBimadetails_requestDTO.setDockNo("PMFBY-MH0000001");
        // This checks the label in the language field, which initView sets to a non-empty default.
        // It runs after isValid has already checked languageId, and its alert is always in
        // English.
        if (!et_select_language.getText().toString().trim().equalsIgnoreCase("")) {
            save_pmfby_details();
        } else {
            supportFunction.showAlert("Please select Language", "Error");
        }
    }


    /**
     * The dialog cannot be cancelled by back or by an outside touch, so the user waits for the
     * callback that calls hideLoader. An empty message leaves only the custom spinner drawable
     * showing.
     */
    private void showLoader() {
        progressDialog = new ProgressDialog(this, R.style.StyledDialog);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("");
        progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
        progressDialog.show();
    }

    /**
     * dismiss removes the dialog and its window from the activity. The
     * isShowing check makes a call without a visible loader a no-op.
     */
    private void hideLoader() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Fetches talukas for districtId in the current description column, then opens the list under
     * the "city" key. The later fetch methods follow the same steps with their own parent id, list
     * field and key.
     */
    private void setTaluka(EditText et) {
        showLoader();
        // enqueue runs the call in the background. Retrofit on Android delivers onResponse and
        // onFailure on the main thread, so the callbacks can touch views and dialogs directly.
        restInterface.getPMFBYTalukaByDistrictId(districtId, description).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                // Retrofit gives a null body for non-2xx responses, so the else branch below
                // handles HTTP errors. A 200 response with an empty JSON array still opens an
                // empty list.
                if (response.body() != null) {
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    Type listType = new TypeToken<List<TalukaDetailsResponse_DTO>>() {
                    }.getType();
                    try {
                        // The TypeToken keeps the generic element type, so Gson builds
                        // TalukaDetailsResponse_DTO objects rather than maps. The whole list field
                        // is replaced, so older entries are dropped before dropDown indexes into
                        // it.
                        talukaDetailsResponse_dtoArrayList = gson.fromJson(response.body().string(), listType);
                        showDropdown(et, "city");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    // A 401 or 403 posts a logout event for whichever subscriber handles it. Any
                    // other error status shows the generic retry alert.
                    if (response.code() == 401 || response.code() == 403) {
                        EventBus.getDefault().post(new EventLogout(true));
                    } else {
                        supportFunction.showAlert(getResources().getString(R.string.no_response_try_again), "");
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // On a transport failure, only the loader is closed. No message is shown, and the
                // field stays as it was.
                hideLoader();
            }
        });
    }


    /**
     * Revenue circles are fetched by talukaId. onClick calls this only when that id is non-empty.
     */
    private void setRevenueCircle(EditText et) {
        showLoader();
        restInterface.getPMFBYRevenueCircleDetailsTalukaId(talukaId, description).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    Type listType = new TypeToken<List<RevenueCircleDetails_DTO>>() {
                    }.getType();
                    try {
                        revenueCircleDetails_dtoArrayList = gson.fromJson(response.body().string(), listType);

                        showDropdown(et, "revenuecircle");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    if (response.code() == 401 || response.code() == 403) {
                        EventBus.getDefault().post(new EventLogout(true));
                    } else {
                        supportFunction.showAlert(getResources().getString(R.string.no_response_try_again), "");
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
     * Crop life cycles need no parent id. Each tap fetches the list again, in the current
     * description column.
     */
    private void setCropLifeCycle(EditText et) {
        showLoader();
        restInterface.getPMFBYCropLifeCycleDetails(description).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    Type listType = new TypeToken<List<PMFBYCropLifeCycleDetails_DTO>>() {
                    }.getType();
                    try {
                        cropLifeCycleDetails_dtoArrayList = gson.fromJson(response.body().string(), listType);

                        showDropdown(et, "croplifecycle");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    if (response.code() == 401 || response.code() == 403) {
                        EventBus.getDefault().post(new EventLogout(true));
                    } else {
                        supportFunction.showAlert(getResources().getString(R.string.no_response_try_again), "");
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
     * Sends revenuecircleId as it stands, which is empty when no revenue circle has been picked.
     */
    private void setGramapachayata(EditText et) {
        showLoader();
        restInterface.getPMFBYGramPanchayatRevenueId(revenuecircleId, description).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    Type listType = new TypeToken<List<PMFBYGramPanchayat_DTO>>() {
                    }.getType();
                    try {
                        gramPanchayat_dtoArrayList = gson.fromJson(response.body().string(), listType);
                        showDropdown(et, "gramapanchayat");

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    if (response.code() == 401 || response.code() == 403) {
                        EventBus.getDefault().post(new EventLogout(true));
                    } else {
                        supportFunction.showAlert(getResources().getString(R.string.no_response_try_again), "");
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
     * Villages are fetched by gramapanchayatId. The result replaces
     * villagedetails_responseDTOArrayList, and the list opens under the "village" key.
     */
    private void setVillageByGramPanchayatID(EditText et) {
        showLoader();
        restInterface.getPMFBYVillageDetailsGramPanchayatId(gramapanchayatId, description).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    Type listType = new TypeToken<List<Villagedetails_ResponseDTO>>() {
                    }.getType();
                    try {
                        villagedetails_responseDTOArrayList = gson.fromJson(response.body().string(), listType);

                        showDropdown(et, "village");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    if (response.code() == 401 || response.code() == 403) {
                        EventBus.getDefault().post(new EventLogout(true));
                    } else {
                        supportFunction.showAlert(getResources().getString(R.string.no_response_try_again), "");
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
     * Unlike most fetches, this one shows no loader before the call, so the form stays usable
     * while the season list loads. onFailure still calls hideLoader, which does nothing when no
     * loader is showing.
     */
    private void setSessionDetails(EditText et) {

        restInterface.getPMFBYSeasonDetails(description).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {


                if (response.body() != null) {
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    Type listType = new TypeToken<List<SessionResponseDetails_DTO>>() {
                    }.getType();
                    try {
                        sessionResponseDetails_dtoArrayList = gson.fromJson(response.body().string(), listType);

                        showDropdown(et, "session");


                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    if (response.code() == 401 || response.code() == 403) {
                        EventBus.getDefault().post(new EventLogout(true));
                    } else {
                        supportFunction.showAlert(getResources().getString(R.string.no_response_try_again), "");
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
     * Also called without showLoader. The coverage list opens under the "coverage" key, and the
     * pick sets coverageId.
     */
    private void setCoverageDetails(EditText et) {

        restInterface.getPMFBYCoverageDetails(description).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {


                if (response.body() != null) {
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    Type listType = new TypeToken<List<CoverageResponseDetails_DTO>>() {
                    }.getType();
                    try {
                        coverageResponseDetails_dtoArrayList = gson.fromJson(response.body().string(), listType);

                        showDropdown(et, "coverage");


                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    if (response.code() == 401 || response.code() == 403) {
                        EventBus.getDefault().post(new EventLogout(true));
                    } else {
                        supportFunction.showAlert(getResources().getString(R.string.no_response_try_again), "");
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
     * Crops are fetched by villageId. A district change clears both villageId and the crop field,
     * which forces a new village pick before a crop.
     */
    private void setCropDetails(EditText et) {
        showLoader();
        restInterface.getPMFBYCropDetailsById(villageId, description).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    Type listType = new TypeToken<List<CropDetailsResponse_DTO>>() {
                    }.getType();
                    try {
                        cropDetailsResponse_dtoArrayList = gson.fromJson(response.body().string(), listType);

                        showDropdown(et, "cropname");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    if (response.code() == 401 || response.code() == 403) {
                        EventBus.getDefault().post(new EventLogout(true));
                    } else {
                        supportFunction.showAlert(getResources().getString(R.string.no_response_try_again), "");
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
     * Causes of loss need no parent id. The list opens under the "causeloss" key, and the pick
     * sets causeLossId.
     */
    private void setCauseDetails(EditText et) {
        showLoader();
        restInterface.getPmCausesLossDetails(description).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    Type listType = new TypeToken<List<CausesLossDetailsResponse_DTO>>() {
                    }.getType();
                    try {
                        causesLossDetailsResponse_dtoArrayList = gson.fromJson(response.body().string(), listType);

                        showDropdown(et, "causeloss");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    if (response.code() == 401 || response.code() == 403) {
                        EventBus.getDefault().post(new EventLogout(true));
                    } else {
                        supportFunction.showAlert(getResources().getString(R.string.no_response_try_again), "");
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
     * The district list is fetched with only the description column. The result opens under the
     * key "state", which is the key dropDown uses to set districtId.
     */
    private void setDistrict(EditText et) {
        showLoader();
        restInterface.getPMFBYDistrictDetails(description).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();

                if (response.body() != null) {
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    Type listType = new TypeToken<List<PMFBYDistrictResponse_DTO>>() {
                    }.getType();
                    try {
                        districtResponse_dtoArrayList = gson.fromJson(response.body().string(), listType);
                        showDropdown(et, "state");


                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    if (response.code() == 401 || response.code() == 403) {
                        EventBus.getDefault().post(new EventLogout(true));
                    } else {
                        supportFunction.showAlert(getResources().getString(R.string.no_response_try_again), "");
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
     * Turns the stored list for a key into display strings in the same order. dropDown later maps
     * the tapped position back to the same index in that list. Languages "1", "2" and "3" pick the
     * E, H or M description. Any other value, including "222" or "", falls back to the English
     * one.
     */
    private void showDropdown(EditText et, String msg) {
        try {


            // The keys checked here must match those passed by the fetch methods and those checked
            // in dropDown: "state" is the district list and "city" is the taluka list.
            if (msg.equalsIgnoreCase("state")) {
                ArrayList<String> stringArrayList = new ArrayList<>();
                for (PMFBYDistrictResponse_DTO dto : districtResponse_dtoArrayList) {
                    if (languageId.equalsIgnoreCase("1")) {
                        stringArrayList.add(dto.getEdescription());
                    } else if (languageId.equalsIgnoreCase("2")) {
                        stringArrayList.add(dto.getHdescription());
                    } else if (languageId.equalsIgnoreCase("3")) {
                        stringArrayList.add(dto.getMdescription());
                    } else {
                        stringArrayList.add(dto.getEdescription());
                    }

                }
                // The key is passed on unchanged, so dropDown knows which list and which id field
                // a tap belongs to.
                dropDown(et, "state", stringArrayList);
            } else if (msg.equalsIgnoreCase("revenuecircle")) {
                ArrayList<String> stringArrayList = new ArrayList<>();
                for (RevenueCircleDetails_DTO dto : revenueCircleDetails_dtoArrayList) {
                    if (languageId.equalsIgnoreCase("1")) {
                        stringArrayList.add(dto.getEdescription());
                    } else if (languageId.equalsIgnoreCase("2")) {
                        stringArrayList.add(dto.getHdescription());
                    } else if (languageId.equalsIgnoreCase("3")) {
                        stringArrayList.add(dto.getMdescription());
                    } else {
                        stringArrayList.add(dto.getEdescription());
                    }
                }
                dropDown(et, "revenuecircle", stringArrayList);
            } else if (msg.equalsIgnoreCase("gramapanchayat")) {
                ArrayList<String> stringArrayList = new ArrayList<>();
                for (PMFBYGramPanchayat_DTO dto : gramPanchayat_dtoArrayList) {
                    if (languageId.equalsIgnoreCase("1")) {
                        stringArrayList.add(dto.getEdescription());
                    } else if (languageId.equalsIgnoreCase("2")) {
                        stringArrayList.add(dto.getHdescription());
                    } else if (languageId.equalsIgnoreCase("3")) {
                        stringArrayList.add(dto.getMdescription());
                    } else {
                        stringArrayList.add(dto.getEdescription());
                    }
                }
                dropDown(et, "gramapanchayat", stringArrayList);
            } else if (msg.equalsIgnoreCase("croplifecycle")) {
                ArrayList<String> stringArrayList = new ArrayList<>();
                for (PMFBYCropLifeCycleDetails_DTO dto : cropLifeCycleDetails_dtoArrayList) {
                    if (languageId.equalsIgnoreCase("1")) {
                        stringArrayList.add(dto.getEdescription());
                    } else if (languageId.equalsIgnoreCase("2")) {
                        stringArrayList.add(dto.getHdescription());
                    } else if (languageId.equalsIgnoreCase("3")) {
                        stringArrayList.add(dto.getMdescription());
                    } else {
                        stringArrayList.add(dto.getEdescription());
                    }
                }
                dropDown(et, "croplifecycle", stringArrayList);
            } else if (msg.equalsIgnoreCase("session")) {
                ArrayList<String> stringArrayList = new ArrayList<>();
                for (SessionResponseDetails_DTO dto : sessionResponseDetails_dtoArrayList) {
                    if (languageId.equalsIgnoreCase("1")) {
                        stringArrayList.add(dto.getEdescription());
                    } else if (languageId.equalsIgnoreCase("2")) {
                        stringArrayList.add(dto.getHdescription());
                    } else if (languageId.equalsIgnoreCase("3")) {
                        stringArrayList.add(dto.getMdescription());
                    } else {
                        stringArrayList.add(dto.getEdescription());
                    }
                }
                dropDown(et, "session", stringArrayList);
            } else if (msg.equalsIgnoreCase("coverage")) {
                ArrayList<String> stringArrayList = new ArrayList<>();
                for (CoverageResponseDetails_DTO dto : coverageResponseDetails_dtoArrayList) {
                    if (languageId.equalsIgnoreCase("1")) {
                        stringArrayList.add(dto.getEdescription());
                    } else if (languageId.equalsIgnoreCase("2")) {
                        stringArrayList.add(dto.getHdescription());
                    } else if (languageId.equalsIgnoreCase("3")) {
                        stringArrayList.add(dto.getMdescription());
                    } else {
                        stringArrayList.add(dto.getEdescription());
                    }
                }
                dropDown(et, "coverage", stringArrayList);
            } else if (msg.equalsIgnoreCase("village")) {
                ArrayList<String> stringArrayList = new ArrayList<>();
                for (Villagedetails_ResponseDTO dto : villagedetails_responseDTOArrayList) {
                    if (languageId.equalsIgnoreCase("1")) {
                        stringArrayList.add(dto.getEdescription());
                    } else if (languageId.equalsIgnoreCase("2")) {
                        stringArrayList.add(dto.getHdescription());
                    } else if (languageId.equalsIgnoreCase("3")) {
                        stringArrayList.add(dto.getMdescription());
                    } else {
                        stringArrayList.add(dto.getEdescription());
                    }
                }
                dropDown(et, "village", stringArrayList);
            } else if (msg.equalsIgnoreCase("city")) {
                // Taluka entries use the "city" key throughout, both when built here and when
                // picked in dropDown.
                ArrayList<String> stringArrayList = new ArrayList<>();
                for (TalukaDetailsResponse_DTO dto : talukaDetailsResponse_dtoArrayList) {
                    if (languageId.equalsIgnoreCase("1")) {
                        stringArrayList.add(dto.getEdescription());
                    } else if (languageId.equalsIgnoreCase("2")) {
                        stringArrayList.add(dto.getHdescription());
                    } else if (languageId.equalsIgnoreCase("3")) {
                        stringArrayList.add(dto.getMdescription());
                    } else {
                        stringArrayList.add(dto.getEdescription());
                    }
                }
                dropDown(et, "city", stringArrayList);
            } else if (msg.equalsIgnoreCase("cropname")) {
                ArrayList<String> stringArrayList = new ArrayList<>();
                for (CropDetailsResponse_DTO dto : cropDetailsResponse_dtoArrayList) {
                    if (languageId.equalsIgnoreCase("1")) {
                        stringArrayList.add(dto.getEdescription());
                    } else if (languageId.equalsIgnoreCase("2")) {
                        stringArrayList.add(dto.getHdescription());
                    } else if (languageId.equalsIgnoreCase("3")) {
                        stringArrayList.add(dto.getMdescription());
                    } else {
                        stringArrayList.add(dto.getEdescription());
                    }
                }
                dropDown(et, "cropname", stringArrayList);
            } else if (msg.equalsIgnoreCase("language")) {
                // Language names come from the fixed list built in initView, in order: prompt,
                // English, Hindi, Marathi. They do not depend on languageId.
                ArrayList<String> stringArrayList = new ArrayList<>();
                for (Language_DTO dto : language_dtoArrayList) {

                    stringArrayList.add(dto.getLanguageName());

                }
                dropDown(et, "language", stringArrayList);
            } else if (msg.equalsIgnoreCase("causeloss")) {
                ArrayList<String> stringArrayList = new ArrayList<>();
                for (CausesLossDetailsResponse_DTO dto : causesLossDetailsResponse_dtoArrayList) {
                    if (languageId.equalsIgnoreCase("1")) {
                        stringArrayList.add(dto.getEdescription());
                    } else if (languageId.equalsIgnoreCase("2")) {
                        stringArrayList.add(dto.getHdescription());
                    } else if (languageId.equalsIgnoreCase("3")) {
                        stringArrayList.add(dto.getMdescription());
                    } else {
                        stringArrayList.add(dto.getEdescription());
                    }
                }
                dropDown(et, "causeloss", stringArrayList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the strings in a RecyclerView inside a new Dialog. A tap writes the text into the
     * field, records the matching id and description for the list named by from, and closes the
     * dialog. For example, with three villages and a tap at position 1, villageId becomes element
     * 1's village id.
     */
    private void dropDown(EditText et, String from, ArrayList<String> stringArrayList) {
        // The dialog field is replaced on every call. The tap handler dismisses whichever dialog
        // the field holds when the tap happens.
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.popup_list_item);
        RecyclerView rv_item = dialog.findViewById(R.id.rv_item);
        rv_item.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rv_item.setAdapter(new PopupListAdapter(stringArrayList, new PopupListAdapter.ItemClick() {
            @Override
            public void onClick(int position) {
                // The field shows the same string the list displayed, so its text matches the
                // description stored below for the current language.
                et.setText(stringArrayList.get(position));

                if (from.equalsIgnoreCase("state")) {
                    // Only the description for the active language is stored. A language change
                    // that passes setLocale's check restarts the activity, which clears these
                    // fields anyway.
                    districtId = districtResponse_dtoArrayList.get(position).getDistrictId();
                    if (languageId.equalsIgnoreCase("1")) {
                        district_Edescription = districtResponse_dtoArrayList.get(position).getEdescription();
                    } else if (languageId.equalsIgnoreCase("2")) {
                        district_Hdescription = districtResponse_dtoArrayList.get(position).getHdescription();
                    } else if (languageId.equalsIgnoreCase("3")) {
                        district_Mdescription = districtResponse_dtoArrayList.get(position).getMdescription();
                    } else {
                        district_Edescription = districtResponse_dtoArrayList.get(position).getEdescription();
                    }


                }else if (from.equalsIgnoreCase("revenuecircle")) {
                    revenuecircleId = revenueCircleDetails_dtoArrayList.get(position).getrCircleId();
                    if (languageId.equalsIgnoreCase("1")) {
                        revenuecircle_Edescription = revenueCircleDetails_dtoArrayList.get(position).getEdescription();
                    } else if (languageId.equalsIgnoreCase("2")) {
                        revenuecircle_Hdescription = revenueCircleDetails_dtoArrayList.get(position).getHdescription();
                    } else if (languageId.equalsIgnoreCase("3")) {
                        revenuecircle_Mdescription = revenueCircleDetails_dtoArrayList.get(position).getMdescription();
                    } else {
                        revenuecircle_Edescription = revenueCircleDetails_dtoArrayList.get(position).getEdescription();
                    }


                }else if (from.equalsIgnoreCase("gramapanchayat")) {
                    gramapanchayatId = gramPanchayat_dtoArrayList.get(position).getPanchayat_Id();
                    if (languageId.equalsIgnoreCase("1")) {
                        gramPanchayat_Edescription = gramPanchayat_dtoArrayList.get(position).getEdescription();
                    } else if (languageId.equalsIgnoreCase("2")) {
                        gramPanchayat_Hdescription = gramPanchayat_dtoArrayList.get(position).getHdescription();
                    } else if (languageId.equalsIgnoreCase("3")) {
                        gramPanchayat_Mdescription = gramPanchayat_dtoArrayList.get(position).getMdescription();
                    } else {
                        gramPanchayat_Edescription = gramPanchayat_dtoArrayList.get(position).getEdescription();
                    }


                }else if (from.equalsIgnoreCase("croplifecycle")) {
                    cropLifecycleId = cropLifeCycleDetails_dtoArrayList.get(position).getCropCycleId();
                    if (languageId.equalsIgnoreCase("1")) {
                        cropLifeCycle_Edescription = cropLifeCycleDetails_dtoArrayList.get(position).getEdescription();
                    } else if (languageId.equalsIgnoreCase("2")) {
                        cropLifeCycle_Hdescription = cropLifeCycleDetails_dtoArrayList.get(position).getHdescription();
                    } else if (languageId.equalsIgnoreCase("3")) {
                        cropLifeCycle_Mdescription = cropLifeCycleDetails_dtoArrayList.get(position).getMdescription();
                    } else {
                        cropLifeCycle_Edescription = cropLifeCycleDetails_dtoArrayList.get(position).getEdescription();
                    }
                }
                else if (from.equalsIgnoreCase("session")) {
                    sessionId = sessionResponseDetails_dtoArrayList.get(position).getSeasonId();
                    if (languageId.equalsIgnoreCase("1")) {
                        session_Edescription = sessionResponseDetails_dtoArrayList.get(position).getEdescription();
                    } else if (languageId.equalsIgnoreCase("2")) {
                        session_Hdescription = sessionResponseDetails_dtoArrayList.get(position).getHdescription();
                    } else if (languageId.equalsIgnoreCase("3")) {
                        session_Mdescription = sessionResponseDetails_dtoArrayList.get(position).getMdescription();
                    } else {
                        session_Edescription = sessionResponseDetails_dtoArrayList.get(position).getEdescription();
                    }
                }else if (from.equalsIgnoreCase("coverage")) {
                    coverageId = coverageResponseDetails_dtoArrayList.get(position).getCoverageId();
                    if (languageId.equalsIgnoreCase("1")) {
                        coverage_Edescription = coverageResponseDetails_dtoArrayList.get(position).getEdescription();
                    } else if (languageId.equalsIgnoreCase("2")) {
                        coverage_Hdescription = coverageResponseDetails_dtoArrayList.get(position).getHdescription();
                    } else if (languageId.equalsIgnoreCase("3")) {
                        coverage_Mdescription = coverageResponseDetails_dtoArrayList.get(position).getMdescription();
                    } else {
                        coverage_Edescription = coverageResponseDetails_dtoArrayList.get(position).getEdescription();
                    }
                }else if (from.equalsIgnoreCase("village")) {
                    villageId = villagedetails_responseDTOArrayList.get(position).getVillage_ID();
                    if (languageId.equalsIgnoreCase("1")) {
                        villagedetails_Edescription = villagedetails_responseDTOArrayList.get(position).getEdescription();
                    } else if (languageId.equalsIgnoreCase("2")) {
                        villagedetails_Hdescription = villagedetails_responseDTOArrayList.get(position).getHdescription();
                    } else if (languageId.equalsIgnoreCase("3")) {
                        villagedetails_Mdescription = villagedetails_responseDTOArrayList.get(position).getMdescription();
                    } else {
                        villagedetails_Edescription = villagedetails_responseDTOArrayList.get(position).getEdescription();
                    }
                }else if (from.equalsIgnoreCase("city")) {
                    talukaId = talukaDetailsResponse_dtoArrayList.get(position).getTalukaId();
                    if (languageId.equalsIgnoreCase("1")) {
                        talukaDetails_Edescription = talukaDetailsResponse_dtoArrayList.get(position).getEdescription();
                    } else if (languageId.equalsIgnoreCase("2")) {
                        talukaDetails_Hdescription = talukaDetailsResponse_dtoArrayList.get(position).getHdescription();
                    } else if (languageId.equalsIgnoreCase("3")) {
                        talukaDetails_Mdescription = talukaDetailsResponse_dtoArrayList.get(position).getMdescription();
                    } else {
                        talukaDetails_Edescription = talukaDetailsResponse_dtoArrayList.get(position).getEdescription();
                    }
                }else if (from.equalsIgnoreCase("cropname")) {
                    cropnameId = cropDetailsResponse_dtoArrayList.get(position).getCropId();
                    if (languageId.equalsIgnoreCase("1")) {
                        cropDetails_Edescription = cropDetailsResponse_dtoArrayList.get(position).getEdescription();
                    } else if (languageId.equalsIgnoreCase("2")) {
                        cropDetails_Hdescription = cropDetailsResponse_dtoArrayList.get(position).getHdescription();
                    } else if (languageId.equalsIgnoreCase("3")) {
                        cropDetails_Mdescription = cropDetailsResponse_dtoArrayList.get(position).getMdescription();
                    } else {
                        cropDetails_Edescription = cropDetailsResponse_dtoArrayList.get(position).getEdescription();
                    }
                }
                else if (from.equalsIgnoreCase("language")) {
                             // Position 0 gives "222", so picking the prompt only shows a toast.
                             // description stays as it was, and the field shows the prompt label.
                             languageId = language_dtoArrayList.get(position).getLanguageId();

                    if (languageId.equalsIgnoreCase("222")) {
                        Toast.makeText(PMFBY_Activity.this, "Please Select Any Langauge", Toast.LENGTH_SHORT).show();
                    }
                    else if (languageId.equalsIgnoreCase("1")) {

                        // Each language sets the description column for later fetches and a locale
                        // code for setLocale. For example, position 3 gives languageId "3",
                        // description "mdescription" and localName "mr".
                        description = "edescription";
                        languageId = "1";
                        localName = "en";
                        setLocale(localName,languageId);

                    }else if (languageId.equalsIgnoreCase("2")) {
                        description = "hdescription";
                        languageId = "2";
                        localName = "hi";
                        setLocale(localName,languageId);

                    }else if (languageId.equalsIgnoreCase("3")) {
                        description = "mdescription";
                        languageId = "3";
                        localName = "mr";
                        setLocale(localName,languageId);

                    }

                }else if (from.equalsIgnoreCase("causeloss")) {
                    causeLossId = causesLossDetailsResponse_dtoArrayList.get(position).getLossId();
                    if (languageId.equalsIgnoreCase("1")) {
                        causesLossDetails_Edescription = causesLossDetailsResponse_dtoArrayList.get(position).getEdescription();
                    } else if (languageId.equalsIgnoreCase("2")) {
                        causesLossDetails_Hdescription = causesLossDetailsResponse_dtoArrayList.get(position).getHdescription();
                    } else if (languageId.equalsIgnoreCase("3")) {
                        causesLossDetails_Mdescription = causesLossDetailsResponse_dtoArrayList.get(position).getMdescription();
                    } else {
                        causesLossDetails_Edescription = causesLossDetailsResponse_dtoArrayList.get(position).getEdescription();
                    }
                }

                // Dismissal happens after the fields are updated, whichever branch ran. For a
                // language change, setLocale may already have called finish.
                dialog.dismiss();
            }
        }));
        // The dialog becomes visible here. Taps are handled later, on the main thread, through the
        // adapter callback.
        dialog.show();
    }


    /**
     * Switches the app resources to the chosen locale and restarts this activity, so the layout
     * reloads its strings. The language code and id are passed on as extras, which initView reads
     * back.
     */
    public void setLocale(String lang, String langId) {

        // If the requested code equals the one this instance was started with, nothing restarts
        // and a toast is shown instead.
        if (!lang.equals(currentLanguage)) {
            myLocale = new Locale(lang);//Set Selected Locale
            Resources res = getResources();
            DisplayMetrics dm = res.getDisplayMetrics();
            Configuration conf = res.getConfiguration();
            // The resources are updated in place, so the new activity started below loads its
            // strings in the chosen language.
            conf.locale = myLocale;
            res.updateConfiguration(conf, dm);
            // The restart passes the code under the currentLang key and the id under "languageId".
            // initView reads both back to restore description and the language label.
            Intent refresh = new Intent(this, PMFBY_Activity.class);
            refresh.putExtra(currentLang, lang);//Pass selected language to new activity
            refresh.putExtra("languageId", langId);
            startActivity(refresh);
            // The old instance is finished so it does not stay behind the new one. Its form values
            // are discarded.
            finish();

        } else {
            // The toast appears, but languageId and description were already reassigned by
            // dropDown before this call.
            Toast.makeText(PMFBY_Activity.this, "Language already selected!", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Posts the built request. A response with errorCode "201" shows a success dialog, and any
     * other code is looked up by checkError. A missing body leads to logout on 401 or 403, and to
     * the retry dialog otherwise.
     */
    private void save_pmfby_details() {
        showLoader();
        // The first two arguments are fixed values sent with every save, and the request body is
        // the DTO built by getAllData.
        restInterface.savePMFasalBimadetails("1", "3", pmFasalBimadetails_requestDTO).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideLoader();
                if (response.body() != null) {

                    try {
                        // Uses the shared gson field to read the body into a single response
                        // object, not a list.
                        PMFasalBimadetails_ResponseDTO pmFasalBimadetails_responseDTO = gson.fromJson(response.body().string(), PMFasalBimadetails_ResponseDTO.class);
                        // Only "201" counts as success. Every other code goes to checkError, which
                        // turns it into a message from the local database.
                        if (pmFasalBimadetails_responseDTO.getErrorCode().equalsIgnoreCase("201")) {
                            showSuccessAlert(pmFasalBimadetails_responseDTO.getMsg());
                        } else {
                            checkError(pmFasalBimadetails_responseDTO.getErrorCode());
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    // The same 401 or 403 handling as the list fetches. For other statuses, this
                    // method uses the error dialog instead of supportFunction's alert.
                    if (response.code() == 401 || response.code() == 403) {
                        EventBus.getDefault().post(new EventLogout(true));
                    } else {
                        showErrorAlert();
                    }
                }


            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A transport failure hides the loader and shows the error dialog. The form
                // keeps its values for another submit.
                hideLoader();
                showErrorAlert();

            }
        });


    }


    /**
     * The database is opened just for this one lookup and closed again before the alert is shown.
     */
    private void checkError(String errMessageId) {
        // The message for the code comes from a local table through getErrorMessage1, not from the
        // server response.
        databaseAccess.open();
        String errMessage = databaseAccess.getErrorMessage1(errMessageId);
        databaseAccess.close();
        supportFunction.showAlert(errMessage, "Error !");
    }


    /**
     * The OK button restarts the activity with the current language extras, so a new instance
     * opens with an empty form in the same language.
     */
    private void showSuccessAlert(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Success!");
        builder.setMessage(msg);
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // localName is set only when a language was picked in this instance. The extra
                // passed here carries that value as it stands.
                Intent refresh = new Intent(PMFBY_Activity.this, PMFBY_Activity.class);
                refresh.putExtra(currentLang, localName);//Pass selected language to new activity
                refresh.putExtra("languageId", languageId);
                startActivity(refresh);
                finish();
            }
        });
        builder.create();
        builder.show();
    }

    /**
     * Only dismisses the dialog. The activity and form stay as they are, so the user can submit
     * again.
     */
    private void showErrorAlert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.error);
        builder.setMessage(R.string.no_response_try_again);
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create();
        builder.show();
    }


    /**
     * Parses the text as dd/MM/yyyy and formats it back in the same pattern. On a parse failure it
     * returns null. SimpleDateFormat is lenient by default, so "5/3/2021" parses and comes back as
     * "05/03/2021", and "31/02/2021" rolls over to "03/03/2021".
     */
    public String dateFormat(String dateString) {
        String printDate = null;

        Date newDate = null;

        // The format uses the device's default locale, and the pattern has only numeric fields.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        try {
            // A ParseException leaves both newDate and printDate null, so the method returns null.
            newDate = sdf.parse(dateString);
            sdf = new SimpleDateFormat("dd/MM/yyyy");
            printDate = sdf.format(newDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The result is also written to standard output, which appears in logcat on Android.
        System.out.println("DatePrint>>>" + printDate);
        return printDate;
    }


}

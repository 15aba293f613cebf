/*
 * Builds a personal-details form at runtime from the bundled pa_personaldetails.xml asset, fills
 * it from saved or server data, checks it, and posts a policy proposal to the server before
 * opening that policy's payment screen. The called_from argument picks one of eight policy DTOs,
 * and almost every later step branches on that same string. Widgets are kept in maps keyed by
 * their XML labels, which createData fills first; the fill, save, validation and dropdown code all
 * look fields up by those exact labels, so createData must run before any of them. Dropdown taps
 * fetch lists through GetServerData, the Continue button builds a UserDTO and calls
 * doValidationFromXml, which starts one proposal AsyncTask per policy, and onStop saves the typed
 * values that the next onCreateView restores.
 */
package com.rensalia.BuyNew;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.util.Patterns;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.rensalia.BuyNew.HappyFamilyFloater.PaymentHappyFamilyFloaterPolicy;
import com.rensalia.BuyNew.HouseholderPolicy.PaymentHouseHolderPolicy;
import com.rensalia.BuyNew.IndividualMediclaim.PaymentIndividualMediclaimPolicy;
import com.rensalia.BuyNew.JanataPersonalAccident.PaymentJanataPersonalAccidentPolicy;
import com.rensalia.BuyNew.NagarikSuraksha.PaymentNagarikSurakshaPolicy;
import com.rensalia.BuyNew.OverseasMediclaim.PaymentOverseasMediclaimPolicy;
import com.rensalia.BuyNew.PersonalAccident.PaymentPersonalAccidentPolicy;
import com.rensalia.BuyNew.ShopkeeperInsurance.PaymentShopkeeperPolicy;
import com.rensalia.Customer.CustomerLogin;
import com.rensalia.DTO.AddressTypeDTO;
import com.rensalia.DTO.CityDTO;
import com.rensalia.DTO.CustomerAddressDTO;
import com.rensalia.DTO.CustomerDTO;
import com.rensalia.DTO.CustomerResidenceAddressDTO;
import com.rensalia.DTO.HHPPersonalAccidentDTO;
import com.rensalia.DTO.HappyFamilyFloaterPolicyDTO;
import com.rensalia.DTO.HouseholderPolicyDTO;
import com.rensalia.DTO.IndvMediclaimPolicyDTO;
import com.rensalia.DTO.JanataPersonalAccidentDTO;
import com.rensalia.DTO.JanataPersonalAccidentDetailsDTO;
import com.rensalia.DTO.MotorInsuranceData;
import com.rensalia.DTO.NagarikSurakshaDTO;
import com.rensalia.DTO.OccupationDTO;
import com.rensalia.DTO.OverseasMediclaimDTO;
import com.rensalia.DTO.PersonalAccidentDTO;
import com.rensalia.DTO.PersonalAccidentDetailsDTO;
import com.rensalia.DTO.PincodeDTO;
import com.rensalia.DTO.SKPPersonalAccidentDTO;
import com.rensalia.DTO.ShopkeeperPolicyDTO;
import com.rensalia.DTO.StateDTO;
import com.rensalia.DTO.UserDTO;
import com.rensalia.DTO.UserTypeDTO;
import com.rensalia.Database.DatabaseAccess;
import com.rensalia.ListDialogDynamic;
import com.rensalia.R;
import com.rensalia.ServerCommunication.ServerLinkCommunication;
import com.rensalia.ServerCommunication.ServerLinks;
import com.rensalia.Utility.DatePickerDialogCustom;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.PreferenceVariables;
import com.rensalia.Utility.StaticVariables;
import com.rensalia.Utility.SupportFunctions;
import com.rensalia.restservice.RestInterface;

import dagger.android.AndroidInjection;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.ObjectWriter;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.springframework.http.converter.StringHttpMessageConverter;
import org.springframework.http.converter.json.MappingJacksonHttpMessageConverter;
import org.springframework.web.client.RestTemplate;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class PersonalDetailsFrag extends Fragment {

    /**
     * Activity captured in onCreateView; the AsyncTasks use it for their progress dialogs and
     * connection checks.
     */
    Activity mActivity;
    /**
     * preferences is the shared store with login flags, the user id and the stored user JSON;
     * my_pref_personal_data holds the last values typed into this form, written in onStop and read
     * back by populateExistingData.
     */
    SharedPreferences preferences, my_pref_personal_data;
    ServerLinkCommunication serverCommunication;
    DatabaseAccess databaseAccess;
    SupportFunctions supportFunction;
    /**
     * Only the DTO that matches called_from is set from the arguments; the other seven stay null,
     * so each called_from branch in this class must touch only its own policy's DTO.
     */
    PersonalAccidentDTO personalAccidentDto;
    JanataPersonalAccidentDTO janataPersonalAccidentDTO;
    NagarikSurakshaDTO nagarikSurakshaDTO;
    IndvMediclaimPolicyDTO indvMediclaimPolicyDTO;
    HappyFamilyFloaterPolicyDTO happyFamilyFloaterPolicyDTO;
    OverseasMediclaimDTO overseasMediclaimDTO;
    HouseholderPolicyDTO householderPolicyDTO;
    ShopkeeperPolicyDTO shopkeeperPolicyDTO;
    UserDTO userDTO;
    OccupationDTO occupationDTO;
    AddressTypeDTO addressTypeDTO;
    StateDTO stateDTO;
    CityDTO cityDTO;
    PincodeDTO pincodeDTO;
    /**
     * Label to widget: the EditText for TextField and Date entries and the arrow ImageView for
     * Dropdown entries. The Radio2 listeners look here for a LinearLayout under the radio's own
     * label and act only when they find one.
     */
    HashMap hMap = new HashMap();
    /**
     * Yes and No radio buttons keyed by label plus "yes" and label plus "yesno"; the Radio2 branch
     * in createData shows why the No key carries both suffixes.
     */
    HashMap hMapradio = new HashMap();
    /**
     * Label to the id picked for a dropdown, filled by onDropdownSelect, GetUserDetails and
     * populateExistingData; the dropdown URL builder reads it for dependent items ending in -id,
     * and fillUserDTO and savePopulatedData read it by label.
     */
    HashMap hMapDropdownId = new HashMap();
    /**
     * Labels whose Type has mandatory="yes", kept in XML order, so doValidationFromXml lists
     * missing fields from top to bottom.
     */
    LinkedHashMap hMapMandatory = new LinkedHashMap();
    /**
     * Mandatory fields belonging to sections opened by a Yes radio; getChildMandatoryFields copies
     * out the entries whose key contains an opened section's label.
     */
    LinkedHashMap hMapChildMandatory = new LinkedHashMap();
    /**
     * Label to input widget for every TextField, Date and Dropdown entry, plus each Radio2 Yes
     * button under label plus "yes". Most of this class reads fields by fixed labels such as
     * "Email *", so the XML Name text must match them exactly, star and spacing included.
     */
    LinkedHashMap hMapEditText = new LinkedHashMap();
    /**
     * Checkbox rows keyed by their full label text; mMessageReceiver reads one of them back by
     * that text.
     */
    HashMap hMapCheckBox = new HashMap();
    ImageView scroll_btn;
    ScrollView scrollView;
    /**
     * called_from is read from the arguments in onCreateView and decides, by case-insensitive
     * comparison, which policy DTO, proposal endpoint and payment fragment are used.
     */
    String selected_id = "", selected_name = "", called_from = "";
    /**
     * Login flags read in onCreateView and refreshed by the login broadcast receivers; they decide
     * whether the checkbox row shows, how the user id and guest flag are set, and which creator
     * and updater are attached.
     */
    boolean isCustomerloggedIn, isAgentLoggedIn, isBrokerLoggedIn;
    /**
     * preference supplies the authorization value sent with each request made by GetServerData and
     * GetUserDetails; it is set by AndroidInjection.inject, so nothing may read it before that
     * call.
     */
    @Inject Preference preference;
    @Inject RestInterface restInterface;

    /**
     * Labels of sections opened by a Yes tap, appended on every tap, so one label can appear many
     * times; getChildMandatoryFields walks it.
     */
    ArrayList linearLayoutList = new ArrayList();
    /**
     * 1 after Agree is tapped and 0 after Disagree; it starts at 0 to match the Disagree button
     * being checked at creation, and Continue refuses to go on unless it is 1.
     */
    int is_declaration_agreed = 0;
    ArrayList<MotorInsuranceData> al_data_list;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        // Injection comes first so preference is set before GetUserDetails, started a few lines
        // below, reads the authorization value from it.
        AndroidInjection.inject(this);
        View v = inflater.inflate(R.layout.personal_details_frag, container, false);
        // Keeps the keyboard hidden when the screen opens; it appears only once a field is tapped.
        getActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        mActivity = getActivity();
        // Two stores: the shared one with login state and stored user JSON, and the form's own one
        // that carries typed values from onStop to the next onCreateView.
        preferences = getActivity().getSharedPreferences("OICL", Context.MODE_PRIVATE);
        my_pref_personal_data = getActivity().getSharedPreferences("personal_data", Context.MODE_PRIVATE);
        serverCommunication = new ServerLinkCommunication(getActivity());
        supportFunction = new SupportFunctions(getActivity());
        databaseAccess = DatabaseAccess.getInstance(getActivity());

        // called_from must be present in the arguments; without it getString gives null and the
        // first equalsIgnoreCase below throws.
        called_from = getArguments().getString("called_from");

        // Each policy screen passes its DTO under "data"; the cast must match called_from, and a
        // called_from that matches none of these leaves every DTO null.
        if (called_from.equalsIgnoreCase("personal_accident_policy")) {
            personalAccidentDto = (PersonalAccidentDTO) getArguments().getSerializable("data");
        } else if (called_from.equalsIgnoreCase("individual_mediclaim_policy")) {
            indvMediclaimPolicyDTO = (IndvMediclaimPolicyDTO) getArguments().getSerializable("data");
        } else if (called_from.equalsIgnoreCase("happy_family_floater")) {
            happyFamilyFloaterPolicyDTO = (HappyFamilyFloaterPolicyDTO) getArguments().getSerializable("data");
        } else if (called_from.equalsIgnoreCase("overseas_mediclaim_policy")) {
            overseasMediclaimDTO = (OverseasMediclaimDTO) getArguments().getSerializable("data");
        } else if (called_from.equalsIgnoreCase("janata_personal_accident_policy")) {
            janataPersonalAccidentDTO = (JanataPersonalAccidentDTO) getArguments().getSerializable("data");
        } else if (called_from.equalsIgnoreCase("nagarik_suraksha_policy")) {
            nagarikSurakshaDTO = (NagarikSurakshaDTO) getArguments().getSerializable("data");
        } else if (called_from.equalsIgnoreCase("shopkeeper_insurance_policy")) {
            shopkeeperPolicyDTO = (ShopkeeperPolicyDTO) getArguments().getSerializable("data");
        } else if (called_from.equalsIgnoreCase("householder_policy")) {
            householderPolicyDTO = (HouseholderPolicyDTO) getArguments().getSerializable("data");
        }

        isCustomerloggedIn = preferences.getBoolean("is_customer_logged_in", false);
        isAgentLoggedIn = preferences.getBoolean("is_agent_logged_in", false);
        isBrokerLoggedIn = preferences.getBoolean("is_broker_logged_in", false);

        // createData must finish before any fill below, because populateExistingData and
        // GetUserDetails find fields through hMapEditText, which only createData fills.
        createData(v);

        // A logged-in customer who has saved values here before, shown by a saved email, gets
        // those local values; otherwise the profile is fetched from the server. Offline, the
        // customer sees an alert and nothing is restored. Guests, agents and brokers get the local
        // values whenever any are saved.
        if (isCustomerloggedIn) {
            if (SupportFunctions.isInternetConnectionAvailable(mActivity)) {
                String localsaved_email = my_pref_personal_data.getString("email", "");
                if (localsaved_email.length() > 0)
                    populateExistingData();
                else
                    new GetUserDetails(preferences.getString(PreferenceVariables.userId, "")).execute();
            }
            else {
                showNoConnectionAlert();
            }
        } else {
            populateExistingData();
        }

        // The three receivers react to login broadcasts sent while this form is alive, such as a
        // login started from the checkbox row; onDestroy unregisters them.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mMessageReceiver,
                new IntentFilter("Login Success"));
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mMessageReceiverAgent,
                new IntentFilter("Agent Login Success"));
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mMessageReceiverBroker,
                new IntentFilter("Broker Login Success"));
        return v;
    }

    /**
     * Each "dict" element needs a Type child and a Name child. The Type text picks the widget;
     * Hint and CheckBox are matched ignoring case, the others exactly. Any exception ends the
     * build with an alert, and since the scroll view is attached last, no form is shown.
     */
    private void createData(View v) {
        AssetManager assetManager = getActivity().getBaseContext().getAssets();

        try {
            InputStream input = assetManager.open("pa_personaldetails.xml");
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            DocumentBuilder db = dbf.newDocumentBuilder();
            Document doc = db.parse(input);
            input.close();
            // normalize merges adjacent text nodes, so the Type and Name text read below comes
            // back as one whole value.
            doc.getDocumentElement().normalize();
            NodeList nList = doc.getElementsByTagName("dict");
            LinearLayout ll_parent = (LinearLayout) v.findViewById(R.id.ll_parent);
            // One LayoutParams object with margins 10, 15, 10, 0 is shared by most widgets below,
            // so changing it changes all of them.
            LayoutParams params = new LinearLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            // The scroll view is configured here but is attached to ll_parent only at the very
            // end, after every widget exists.
            scrollView = new ScrollView(getActivity());
            scrollView.setVerticalScrollBarEnabled(false);
            scrollView.setHorizontalScrollBarEnabled(false);
            scrollView.setHorizontalFadingEdgeEnabled(false);
            scrollView.setVerticalFadingEdgeEnabled(false);
            scrollView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            scrollView.setScrollContainer(false);
            LinearLayout ll_scroll_child = new LinearLayout(getActivity());
            ll_scroll_child.setOrientation(LinearLayout.VERTICAL);

            params.setMargins(10, 15, 10, 0);
            RadioButton yes_btn = null, no_btn = null;
            String radioFieldName = "";

            // Each Type test below is a separate if, but a Type text can equal only one of the
            // values, so an element yields at most one widget and an unknown Type adds nothing.
            // Elements are handled in document order, which sets the on-screen order and the order
            // of hMapMandatory.
            for (int temp = 0; temp < nList.getLength(); temp++) {
                Node nNode = nList.item(temp);
                if (nNode.getNodeType() == Node.ELEMENT_NODE) {
                    Element eElement = (Element) nNode;

                    // A Hint is display text only; it goes into no map, so nothing reads it back.
                    if (eElement.getElementsByTagName("Type").item(0).getTextContent().equalsIgnoreCase("Hint")) {
                        TextView tv_hint = new TextView(getActivity());
                        tv_hint.setText(eElement.getElementsByTagName("Name").item(0).getTextContent().toString());
                        tv_hint.setTextColor(getResources().getColor(R.color.blue_hint_text));
                        tv_hint.setLayoutParams(params);
                        ll_scroll_child.addView(tv_hint);
                    }

                    // A text field is registered under its Name in hMap and hMapEditText; Names
                    // must be unique, because a second element with the same Name replaces the
                    // first in every map while both widgets stay on screen.
                    if (eElement.getElementsByTagName("Type").item(0).getTextContent().equals("TextField")) {
                        final EditText et_textfield = new EditText(getActivity());
                        et_textfield.setHint(eElement.getElementsByTagName("Name").item(0).getTextContent().toString());
                        et_textfield.setTextSize(15);
                        et_textfield.setLayoutParams(params);

                        String fieldName = eElement.getElementsByTagName("Name").item(0).getTextContent().toString();
                        hMap.put(fieldName, et_textfield);
                        hMapEditText.put(fieldName, et_textfield);

                        ll_scroll_child.addView(et_textfield);

                        // A TextField Type must carry both mandatory and validation attributes; if
                        // either is missing getNamedItem returns null, the reads below throw and
                        // the form build stops.
                        NamedNodeMap map_data = eElement.getElementsByTagName("Type").item(0).getAttributes();
                        Node mandatory = map_data.getNamedItem("mandatory");
                        Node validation = map_data.getNamedItem("validation");

                        String is_mandatory = mandatory.getTextContent().toString();
                        validation.getTextContent();

                        // Only the text yes, in any case, makes a field mandatory; any other value
                        // leaves it optional.
                        if (is_mandatory.equalsIgnoreCase("yes")) {
                            hMapMandatory.put(fieldName, et_textfield);
                        }

                        // The filter rejects a whole inserted chunk if any character in it is
                        // whitespace, not only the offending one: pasting "98 765" inserts
                        // nothing, while typing the digits one by one passes. Returning null keeps
                        // the input as typed.
                        InputFilter filter = new InputFilter() {
                            @Override
                            public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                                                       int dstart, int dend) {
                                for (int i = start; i < end; ++i) {
                                    if (Character.isWhitespace(source.charAt(i)))
                                        return ""; // Delete space characters
                                }
                                return null;
                            }

                        };
                        // These lookups run after every TextField element, so once "Mobile *"
                        // exists its input type, filters and focus listener are set again for each
                        // later text field; each call replaces the previous setting, so the end
                        // state is the same. A field whose label is not exactly "Mobile *",
                        // "Telephone" or "Email *" gets none of this.
                        EditText mobile_edit_text = (EditText) hMapEditText.get("Mobile *");
                        if ( mobile_edit_text != null) {
                            mobile_edit_text.setInputType(InputType.TYPE_CLASS_NUMBER);
                            // At most 10 characters and no whitespace; setFilters replaces the
                            // whole list, so both filters must be passed together.
                            mobile_edit_text.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10), filter});

                            mobile_edit_text.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                                @Override
                                public void onFocusChange(View v, boolean hasFocus) {
                                    // Checked only when focus leaves a non-empty field, so an
                                    // empty mobile passes here and is caught later by the
                                    // mandatory check; tapping Ok puts focus back on the field.
                                    if ( !hasFocus ) {
                                        if ( mobile_edit_text.getText().toString().length() > 0 && !Patterns.PHONE.matcher(mobile_edit_text.getText().toString()).matches() ) {
                                            AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
                                            alert.setTitle("Error");
                                            alert.setMessage("Mobile Number is not valid!").setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int which) {
                                                    mobile_edit_text.requestFocus();
                                                }
                                            });
                                            alert.create();
                                            alert.show();
                                        }
                                    }
                                }
                            });
                        }

                        EditText telephone_edit_text = (EditText) hMapEditText.get("Telephone");
                        if ( telephone_edit_text != null) {
                            telephone_edit_text.setInputType(InputType.TYPE_CLASS_NUMBER);
                            // Telephone allows 11 characters against 10 for mobile, with the same
                            // whitespace filter and the same focus-loss pattern check.
                            telephone_edit_text.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11), (filter)});

                            telephone_edit_text.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                                @Override
                                public void onFocusChange(View v, boolean hasFocus) {
                                    if ( !hasFocus ) {
                                        if ( telephone_edit_text.getText().toString().length() > 0 && !Patterns.PHONE.matcher(telephone_edit_text.getText().toString()).matches() ) {
                                            AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
                                            alert.setTitle("Error");
                                            alert.setMessage("Telephone Number is not valid!").setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int which) {
                                                    telephone_edit_text.requestFocus();
                                                }
                                            });
                                            alert.create();
                                            alert.show();
                                        }
                                    }
                                }
                            });

                        }

                        final EditText email_edit_text = (EditText) hMapEditText.get("Email *");
                        if ( email_edit_text != null) {
                            // The email field keeps only the whitespace filter, with no length
                            // cap; its format is checked on focus loss here and again when
                            // Continue is tapped.
                            email_edit_text.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                            email_edit_text.setFilters(new InputFilter[]{(filter)});

                            email_edit_text.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                                @Override
                                public void onFocusChange(View v, boolean hasFocus) {
                                    if ( !hasFocus ) {
                                        if ( email_edit_text.getText().toString().length() > 0 && !Patterns.EMAIL_ADDRESS.matcher(email_edit_text.getText().toString()).matches() ) {
                                            AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
                                            alert.setTitle("Error");
                                            alert.setMessage("Email Address is not valid!").setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int which) {
                                                    email_edit_text.requestFocus();
                                                }
                                            });
                                            alert.create();
                                            alert.show();
                                        }
                                    }
                                }
                            });
                        }

                        // For most policies the date of birth is copied from the policy DTO read
                        // in onCreateView and the field is locked; for overseas mediclaim it is
                        // locked with no text. Shopkeeper and householder leave it editable only
                        // through a date picker.
                        EditText date_edit_text = (EditText) hMapEditText.get("Date of birth *");
                        if ( date_edit_text != null) {
                            if (called_from.equalsIgnoreCase("personal_accident_policy")) {
                                // These reads need the matching DTO and its nested details object
                                // to be non-null; a null there throws, which stops the form build.
                                date_edit_text.setText(personalAccidentDto.getPersonalAccidentDetails().getDateOfBirth());
                                date_edit_text.setEnabled(false);
                            } else if (called_from.equalsIgnoreCase("individual_mediclaim_policy")) {
                                date_edit_text.setText(indvMediclaimPolicyDTO.getIndvMedPersonSelf().getDateOfBirth());
                                date_edit_text.setEnabled(false);
                            } else if (called_from.equalsIgnoreCase("happy_family_floater")) {
                                date_edit_text.setText(happyFamilyFloaterPolicyDTO.getHffDetailsSelf().getDateOfBirth());
                                date_edit_text.setEnabled(false);
                            } else if (called_from.equalsIgnoreCase("overseas_mediclaim_policy")) {
                                date_edit_text.setEnabled(false);
                            } else if (called_from.equalsIgnoreCase("janata_personal_accident_policy")) {
                                List<JanataPersonalAccidentDetailsDTO> list = janataPersonalAccidentDTO.getJanataPersonalAccidentDetailsDTOList();
                                for (int i = 0; i < list.size(); i++) {
                                    date_edit_text.setText(list.get(0).getBirthDate());
                                }
                                date_edit_text.setEnabled(false);
                            } else if (called_from.equalsIgnoreCase("nagarik_suraksha_policy")) {
                                date_edit_text.setText(nagarikSurakshaDTO.getSelfDetails().getDob());
                                date_edit_text.setEnabled(false);
                            } else if (called_from.equalsIgnoreCase("shopkeeper_insurance_policy")) {
                                // Not focusable, so the keyboard never opens; a tap opens the date
                                // picker, which writes the chosen date into this same field.
                                date_edit_text.setFocusable(false);
                                date_edit_text.setEnabled(true);

                                date_edit_text.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        DatePickerDialogCustom datePickerDialog = new DatePickerDialogCustom(getActivity(),
                                                date_edit_text, "back", 0);
                                        datePickerDialog.show(getFragmentManager(), "datePicker");
                                    }
                                });
                            } else if (called_from.equalsIgnoreCase("householder_policy")) {
                                date_edit_text.setFocusable(false);
                                date_edit_text.setEnabled(true);

                                date_edit_text.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        DatePickerDialogCustom datePickerDialog = new DatePickerDialogCustom(getActivity(),
                                                date_edit_text, "back", 0);
                                        datePickerDialog.show(getFragmentManager(), "datePicker");
                                    }
                                });
                            }
                        }
                    }

                    // Date entries are read-only fields filled only through the picker; they are
                    // registered in hMap and hMapEditText like text fields, and in hMapMandatory
                    // when marked.
                    if (eElement.getElementsByTagName("Type").item(0).getTextContent().equals("Date")) {

                        final EditText date_text_field = new EditText(getActivity());
                        date_text_field.setHint(eElement.getElementsByTagName("Name").item(0).getTextContent().toString());
                        date_text_field.setTextSize(15);

                        date_text_field.setFocusable(false);
                        date_text_field.setEnabled(true);
                        date_text_field.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                DatePickerDialogCustom datePickerDialog = new DatePickerDialogCustom(getActivity(),
                                        date_text_field, "back", 0);
                                datePickerDialog.show(getFragmentManager(), "datePicker");
                            }
                        });

                        date_text_field.setLayoutParams(params);

                        // A Date Type needs only the mandatory attribute; without it the build
                        // stops.
                        NamedNodeMap map_data = eElement.getElementsByTagName("Type").item(0).getAttributes();
                        Node mandatory = map_data.getNamedItem("mandatory");

                        String fieldName = eElement.getElementsByTagName("Name").item(0).getTextContent().toString();
                        hMap.put(fieldName, date_text_field);
                        hMapEditText.put(fieldName, date_text_field);

                        String is_mandatory = mandatory.getTextContent().toString();

                        if (is_mandatory.equalsIgnoreCase("yes"))
                            hMapMandatory.put(fieldName, date_text_field);

                        ll_scroll_child.addView(date_text_field);
                    }

                    // A dropdown is a non-focusable text field with a down-arrow image in a
                    // FrameLayout. Its Type must carry hasWebService, value, dependent and
                    // mandatory attributes, all read here before any tap.
                    if (eElement.getElementsByTagName("Type").item(0).getTextContent().equals("Dropdown")) {

                        final String element_value = eElement.getElementsByTagName("Name").item(0).getTextContent().toString();
                        FrameLayout outer_layout = new FrameLayout(getActivity());
                        outer_layout.setLayoutParams(params);

                        final EditText dropdown_text_field = new EditText(getActivity());
                        dropdown_text_field.setHint(eElement.getElementsByTagName("Name").item(0).getTextContent().toString());
                        dropdown_text_field.setTextSize(15);
                        dropdown_text_field.setFocusable(false);
                        dropdown_text_field.setEnabled(true);

                        ImageView down_arrow_img = new ImageView(getActivity());
                        Drawable dropdown_img = getResources().getDrawable(R.drawable.down_arrow);
                        down_arrow_img.setImageDrawable(dropdown_img);
                        // The arrow is a 50 by 50 pixel image aligned right; it is added first, so
                        // the text field added after it is drawn above it.
                        FrameLayout.LayoutParams down_arrow_img_params = new FrameLayout.LayoutParams(50, 50, Gravity.RIGHT);
                        down_arrow_img.setLayoutParams(down_arrow_img_params);

                        outer_layout.addView(down_arrow_img);
                        outer_layout.addView(dropdown_text_field);

                        NamedNodeMap map_data = eElement.getElementsByTagName("Type").item(0).getAttributes();
                        final Node hasWebService = map_data.getNamedItem("hasWebService");
                        final Node value = map_data.getNamedItem("value");
                        final Node dependent = map_data.getNamedItem("dependent");
                        Node mandatory = map_data.getNamedItem("mandatory");

                        // dependent is a comma-separated list of other field labels whose values
                        // are put into this dropdown's URL; when it is empty the length check in
                        // the tap handler sends the URL unchanged.
                        final String dependent_element = dependent.getTextContent().toString();
                        final String[] multiple_dependent_items = dependent_element.split(",");

                        final String url = value.getTextContent().toString();
                        final String has_web_service = hasWebService.getTextContent().toString();
                        dropdown_text_field.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                // Only hasWebService equal to Yes, in any case, does anything on
                                // tap; every other dropdown never shows a list.
                                if (has_web_service.equalsIgnoreCase("Yes")) {
                                    if (dependent_element.length() > 0) {
                                        Map param_map = new HashMap<String, String>();
                                        String param_string = "";

                                        if (multiple_dependent_items.length > 0) {
                                            for (String each_dependent_item : multiple_dependent_items) {
                                                // A plain item takes the current text of that field,
                                                // so the named field must already be in
                                                // hMapEditText, or the lookup gives null and getText
                                                // throws. An item ending in -id takes the id stored
                                                // for that label in hMapDropdownId and is skipped
                                                // while no id is stored.
                                                if (!each_dependent_item.endsWith("-id")) {
                                                    String dependent_item_name = each_dependent_item;
                                                    String dependent_item_value = ((EditText) hMapEditText.get(dependent_item_name)).getText().toString();
                                                    // Stars are stripped and the name trimmed so the key
                                                    // matches a placeholder in the URL: "State *"
                                                    // becomes "State".
                                                    if ( dependent_item_name.contains("*")) {
                                                        // remove the star
                                                        dependent_item_name = dependent_item_name.replace("*", "");
                                                    }
                                                    param_map.put(dependent_item_name.trim(), dependent_item_value);
                                                    param_string += dependent_item_name.trim() + "|";
                                                }
                                                if (each_dependent_item.endsWith("-id")) {
                                                    // Cutting the last three characters strips the -id
                                                    // suffix: "State *-id" becomes "State *", the label
                                                    // under which onDropdownSelect stores the picked id.
                                                    String dependent_item_name = (each_dependent_item.substring(0, (each_dependent_item.length() - 3)));
                                                    if ( hMapDropdownId.get(dependent_item_name) != null ) {
                                                        String dependent_item_value = hMapDropdownId.get(dependent_item_name).toString();
                                                        if ( dependent_item_name.contains("*")) {
                                                            // remove the star
                                                            dependent_item_name = dependent_item_name.replace("*", "");
                                                        }
                                                        param_map.put(dependent_item_name.trim(), dependent_item_value);
                                                        param_string += dependent_item_name.trim() + "|";
                                                    }
                                                }
                                            }
                                        }
                                        // Replace each dependent field name in the url with its value
                                        String build_url = url;
                                        // Each key replaces its first occurrence in the URL, and
                                        // replaceFirst treats the key as a regular expression. For
                                        // a value of getCityList?stateId=State with dependent
                                        // State *-id and id 7 stored under "State *", the key
                                        // State matches the capitalised word at the end, giving
                                        // getCityList?stateId=7; the lowercase state earlier does
                                        // not match.
                                        Set set_for_each_url = param_map.entrySet();
                                        for (Object o : set_for_each_url) {
                                            Map.Entry mentry2 = (Map.Entry) o;

                                            build_url = build_url.replaceFirst(mentry2.getKey().toString(), (String) param_map.get(mentry2.getKey()));
                                        }
                                        // The dropdown's own label travels as element_value so the
                                        // list dialog, and the later pick, are tied back to this
                                        // field.
                                        new GetServerData(build_url, "", element_value).execute();
                                    } else {
                                        new GetServerData(url, "", element_value).execute();
                                    }
                                }


                            }
                        });

                        // hMap gets the arrow image under this label, not the text field; code
                        // that needs the text must use hMapEditText.
                        String fieldName = eElement.getElementsByTagName("Name").item(0).getTextContent().toString();
                        hMap.put(fieldName, down_arrow_img);

                        hMapEditText.put(fieldName, dropdown_text_field);

                        String is_mandatory = mandatory.getTextContent().toString();

                        if (is_mandatory.equalsIgnoreCase("yes"))
                            hMapMandatory.put(fieldName, dropdown_text_field);

                        ll_scroll_child.addView(outer_layout);
                    }

                    // Radio2 adds a caption and a Yes/No pair with No checked. For the Name Smoker
                    // the Yes button is stored as Smokeryes in hMapradio and hMapEditText and the
                    // No button as Smokeryesno, because fieldName1_final already ends in yes when
                    // no is appended; the Yes listener looks up that same Smokeryesno key.
                    if (eElement.getElementsByTagName("Type").item(0).getTextContent().equals("Radio2")) {
                        TextView tv_field_name = new TextView(getActivity());
                        tv_field_name.setText(eElement.getElementsByTagName("Name").item(0).getTextContent().toString());
                        tv_field_name.setLayoutParams(params);
                        tv_field_name.setTextSize(15);
                        ll_scroll_child.addView(tv_field_name);

                        String fieldName1_final = "";
                        RadioGroup rg_new = new RadioGroup(getActivity());
                        rg_new.setLayoutParams(params);


                        int len = 2;
                        for (int icounter = 0; icounter < len; icounter++) {
                            if (icounter == 0) {
                                final RadioButton rb_yes = new RadioButton(getActivity());
                                rb_yes.setText("Yes");

                                radioFieldName = eElement.getElementsByTagName("Name").item(0).getTextContent().toString();
                                fieldName1_final = radioFieldName + "yes";
                                final String fieldName1 = fieldName1_final;
                                hMapradio.put(fieldName1, rb_yes);
                                hMapEditText.put(fieldName1_final, rb_yes);

                                final String field_name = radioFieldName;

                                // Yes shows the section registered in hMap under the radio's
                                // label, if any, records that label in linearLayoutList so its
                                // child fields become mandatory, and unchecks No by hand.
                                rb_yes.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (hMap.get(field_name) != null) {
                                            LinearLayout ll = (LinearLayout) hMap.get(field_name);
                                            ll.setVisibility(LinearLayout.VISIBLE);

                                            // This is always true right after setVisibility, so
                                            // each Yes tap appends the name again.
                                            if (ll.getVisibility() == View.VISIBLE)
                                                linearLayoutList.add(field_name);
                                        }

                                        RadioButton rb_no_temp = (RadioButton) hMapradio.get(fieldName1 + "no");
                                        rb_no_temp.setChecked(false);

                                        rb_yes.setChecked(true);
                                    }
                                });
                                yes_btn = rb_yes;
                            }
                            if (icounter == 1) {
                                no_btn = new RadioButton(getActivity());
                                no_btn.setText("No");
                                no_btn.setChecked(true);

                                hMapradio.put(fieldName1_final + "no", no_btn);

                                final String field_name = radioFieldName;
                                // No hides that section again but leaves its label in
                                // linearLayoutList.
                                no_btn.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (hMap.get(field_name) != null) {
                                            LinearLayout ll = (LinearLayout) hMap.get(field_name);
                                            ll.setVisibility(LinearLayout.GONE);
                                        }
                                    }
                                });
                            }

                        }
                        if (yes_btn.isChecked()) {
                            no_btn.setChecked(false);
                        }

                        // Both buttons are added only after their listeners and checked state are
                        // set; the group lays them side by side at their natural size.
                        RadioGroup.LayoutParams rprms = new RadioGroup.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                        rg_new.setOrientation(RadioGroup.HORIZONTAL);
                        rg_new.addView(yes_btn, rprms);
                        rg_new.addView(no_btn, rprms);

                        ll_scroll_child.addView(rg_new);

                    }

                    // The checkbox row shows only when no customer, agent or broker is logged in.
                    // Tapping it opens CustomerLogin and unchecks the box at once;
                    // mMessageReceiver checks and locks it later, when a customer login broadcast
                    // arrives.
                    if (eElement.getElementsByTagName("Type").item(0).getTextContent().equalsIgnoreCase("CheckBox")) {
                        LinearLayout layout = new LinearLayout(getActivity());
                        layout.setOrientation(LinearLayout.HORIZONTAL);

                        LayoutParams mCheckBoxParam = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                                LayoutParams.WRAP_CONTENT);

                        mCheckBoxParam.setMargins(0, 10, 0, 0);

                        CheckBox checkBox = new CheckBox(getActivity());
                        layout.addView(checkBox);

                        TextView tv = new TextView(getActivity());
                        tv.setText(eElement.getElementsByTagName("Name").item(0).getTextContent().toString());

                        String field_name = eElement.getElementsByTagName("Name").item(0).getTextContent().toString();

                        layout.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                        layout.addView(tv);

                        // Stored under its full label; mMessageReceiver looks it up by one fixed
                        // sentence, so the XML Name must equal that sentence exactly.
                        hMapCheckBox.put(field_name, checkBox);

                        if (isCustomerloggedIn || isAgentLoggedIn || isBrokerLoggedIn)
                            layout.setVisibility(View.GONE);
                        else
                            layout.setVisibility(View.VISIBLE);

                        checkBox.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent i = new Intent(getActivity(), CustomerLogin.class);
                                i.putExtra("login_called_from", "personal_details");
                                startActivity(i);
                                checkBox.setChecked(false);
                            }
                        });
                        ll_scroll_child.addView(layout);
                    }
                }
            }

            // The declaration panel is built in code after every XML entry, so it sits below them
            // and above the navigation row.
            LinearLayout ll_declaration = new LinearLayout(getActivity());
            ll_declaration.setOrientation(LinearLayout.VERTICAL);
            ll_declaration.setLayoutParams(params);

            ll_declaration.setPadding(10, 10, 10, 10);
            ll_declaration.setBackgroundColor(getResources().getColor(R.color.drawer_list_blue));

            TextView tv_declaration = new TextView(getActivity());
            tv_declaration.setText("Declaration");
            tv_declaration.setLayoutParams(params);
            tv_declaration.setTextColor(getResources().getColor(R.color.black));
            ll_declaration.addView(tv_declaration);

            TextView tv_content = new TextView(getActivity());
            tv_content.setText("I/we hereby agree that Sample Assurance Corp. can store the personal information/contact details given by me /us in this basic information form and register me on the portal.");
            tv_content.setLayoutParams(params);
            tv_declaration.setTextColor(getResources().getColor(R.color.black));
            ll_declaration.addView(tv_content);

            RadioButton agree_yes_btn = null, agree_no_btn = null;

            RadioGroup rg_agree_disagree = new RadioGroup(getActivity());
            rg_agree_disagree.setLayoutParams(params);



            // Two passes build Agree and Disagree; Disagree is checked at creation, matching the
            // starting value 0 of is_declaration_agreed.
            int len2 = 2;
            for (int icounter = 0; icounter <= len2-1; icounter++) {
                if (icounter == 0) {

                    agree_yes_btn = new RadioButton(getActivity());
                    agree_yes_btn.setText("Agree");

                    agree_yes_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            is_declaration_agreed = 1;
                        }
                    });
                }
                if (icounter == 1) {
                    agree_no_btn = new RadioButton(getActivity());
                    agree_no_btn.setText("Disagree");
                    agree_no_btn.setChecked(true);
                    agree_no_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            is_declaration_agreed = 0;
                        }
                    });
                }

            }

            final RadioButton finalRadioButton = agree_yes_btn;
            final RadioButton finalRadioButton1 = agree_no_btn;
            // When Agree becomes checked this turns Disagree off directly, on top of the exclusion
            // the radio group itself applies.
            agree_yes_btn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if ( b) {
                        finalRadioButton.setChecked(true);
                        finalRadioButton1.setChecked(false);
                    }
                }
            });

            RadioGroup.LayoutParams rprms = new RadioGroup.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            rprms.setMargins(0,0,10,0);
            rg_agree_disagree.setOrientation(RadioGroup.HORIZONTAL);
            rg_agree_disagree.addView(agree_yes_btn, rprms);
            rg_agree_disagree.addView(agree_no_btn, rprms);

            ll_declaration.addView(rg_agree_disagree);

            ll_scroll_child.addView(ll_declaration);


            // Navigation row: a back arrow on the left and a Continue button taking the remaining
            // width.
            LinearLayout layout = new LinearLayout(getActivity());
            layout.setOrientation(LinearLayout.HORIZONTAL);
            ll_declaration.setGravity(4);

            LayoutParams mCheckBoxParam = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT);

            mCheckBoxParam.setMargins(0, 20, 0, 0);

            TextView previous_button_text_view = new TextView(getActivity());
            previous_button_text_view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.arrow_prev, 0, 0, 0);
            previous_button_text_view.setPadding(30, 25, 30, 25);
            previous_button_text_view.setBackgroundColor(getResources().getColor(R.color.btn_bg_color));
            LayoutParams button_previous_text_view_params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT);
            button_previous_text_view_params.setMargins(10,20,0,20);
            previous_button_text_view.setLayoutParams(button_previous_text_view_params);
            layout.addView(previous_button_text_view);

            TextView continue_button_text_view = new TextView(getActivity());

            LayoutParams button_continue_text_view_params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT);
            button_continue_text_view_params.setMargins(40,20,40,20);

            continue_button_text_view.setLayoutParams(button_continue_text_view_params);
            continue_button_text_view.setText("Continue");
            continue_button_text_view.setTextSize(18);
            continue_button_text_view.setGravity(Gravity.CENTER);
            continue_button_text_view.setTextColor(getResources().getColor(R.color.white));
            continue_button_text_view.setPadding(10, 20, 10,20);
            continue_button_text_view.setBackgroundColor(getResources().getColor(R.color.blue_btn));


            // Back removes only this fragment from the fragment manager; the removal runs onStop,
            // which saves the typed values.
            previous_button_text_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getFragmentManager().beginTransaction().remove(PersonalDetailsFrag.this).commit();
                }
            });


            // Checks run in a fixed order and stop at the first failure: declaration agreed, email
            // format, mobile length, then every mandatory field inside doValidationFromXml. An
            // empty email or mobile passes the first checks and is reported by the mandatory
            // check.
            continue_button_text_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if ( is_declaration_agreed != 1 ) {
                        AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
                        alert.setTitle(R.string.error);
                        alert.setMessage(R.string.agree_declaration).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                        alert.create();
                        alert.show();
                    } else if ( ((EditText) hMapEditText.get("Email *")).getText().toString().length() > 0 && !Patterns.EMAIL_ADDRESS.matcher(((EditText) hMapEditText.get("Email *")).getText().toString()).matches() ) {
                        AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
                        alert.setTitle("Error");
                        alert.setMessage("Email Address is not valid!").setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                        alert.create();
                        alert.show();
                    } else if ( ((EditText) hMapEditText.get("Mobile *")).getText().toString().length() > 0 && ((EditText) hMapEditText.get("Mobile *")).getText().toString().length() < 10 ) {
                        AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
                        alert.setTitle("Error");
                        alert.setMessage("Mobile number should be atleast 10 digits.").setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                        alert.create();
                        alert.show();
                    } else {
                        // fillUserDTO reads the form into a fresh UserDTO on each passing tap, so
                        // edits made after a failed attempt are picked up.
                        UserDTO userDTO = fillUserDTO(hMapEditText, hMapDropdownId);

                        // Set the user ID and whether the user is a guest, and build the user type (Agent, Broker, Customer)
                        if (isAgentLoggedIn) {
                            // Agents, brokers and customers all use the typed email, trimmed, as
                            // the user id; only a customer is marked as not a guest, and with no
                            // login the id is empty and the user is a guest.
                            userDTO.setUserId(((EditText) hMapEditText.get("Email *")).getText().toString().trim());
                            userDTO.setGuestUser(true);
                        } else if (isBrokerLoggedIn) {
                            userDTO.setUserId(((EditText) hMapEditText.get("Email *")).getText().toString().trim());
                            userDTO.setGuestUser(true);
                        } else if (isCustomerloggedIn) {
                            userDTO.setUserId(((EditText) hMapEditText.get("Email *")).getText().toString().trim());
                            userDTO.setGuestUser(false);
                        } else {
                            userDTO.setGuestUser(true);
                            userDTO.setUserId("");
                        }

                        UserTypeDTO userTypeDTO = new UserTypeDTO();
                        if (isAgentLoggedIn) {
                            userTypeDTO.setDescription("Agent");
                            userTypeDTO.setOiclIdentificationId("002");
                        } else if (isBrokerLoggedIn) {
                            userTypeDTO.setDescription("Broker");
                            userTypeDTO.setOiclIdentificationId("012");
                        } else {
                            userTypeDTO.setDescription("Cash Customer");
                            userTypeDTO.setOiclIdentificationId("005");
                        }

                        // Set the PersonalDetailsUserDTO for different policies

                        if (called_from.equalsIgnoreCase("personal_accident_policy")) {
                            // The PA DTO keeps the proposer as the module type, so the same fields are copied over by name.
                            personalAccidentDto.setPersonalDetailsUserDTO(new ObjectMapper().configure(org.codehaus.jackson.map.DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false).convertValue(userDTO, com.rensalia.module.all_user_details.PersonalDetailsUserDTO.class));
                        } else if (called_from.equalsIgnoreCase("individual_mediclaim_policy")) {
                            // These policies take the UserDTO object itself, so later changes to
                            // userDTO in this handler also show in their DTO; overseas mediclaim
                            // gets no personal details at this step.
                            indvMediclaimPolicyDTO.setPersonalDetailsUserDTO(userDTO);
                        } else if (called_from.equalsIgnoreCase("happy_family_floater")) {
                            happyFamilyFloaterPolicyDTO.setPersonalDetailsUserDTO(userDTO);
                        } else if (called_from.equalsIgnoreCase("overseas_mediclaim_policy")) {
                        } else if (called_from.equalsIgnoreCase("janata_personal_accident_policy")) {
                            janataPersonalAccidentDTO.setPersonalDetailsUserDTO(userDTO);
                        } else if (called_from.equalsIgnoreCase("nagarik_suraksha_policy")) {
                            nagarikSurakshaDTO.setPersonalDetailsUserDTO(userDTO);
                        } else if (called_from.equalsIgnoreCase("shopkeeper_insurance_policy")) {
                            shopkeeperPolicyDTO.setPersonalDetailsUserDTO(userDTO);
                        } else if (called_from.equalsIgnoreCase("householder_policy")) {
                            householderPolicyDTO.setPersonalDetailsUserDTO(userDTO);
                        }

                        // Set the CreatedByUserDTO for different policies
                        if (isAgentLoggedIn) {
                            // Creator: the logged-in agent, broker or customer is rebuilt from the
                            // JSON stored in preferences under that role's key. When the stored
                            // text is missing or cannot be parsed, the creator is set to null and
                            // submission still goes on. Personal accident and overseas mediclaim
                            // get no creator here.
                            String agent_json = preferences.getString(PreferenceVariables.agent_dto_details , "");
                            UserDTO agent_dto = null;

                            try {
                                // JSONObject first checks the text is a JSON object; Jackson then
                                // maps it onto UserDTO and, with its default settings, fails on
                                // properties UserDTO lacks, which also ends in null.
                                JSONObject json_agent = new JSONObject(agent_json);
                                ObjectMapper mapper = new ObjectMapper();
                                agent_dto = mapper.readValue(json_agent.toString(), UserDTO.class);
                            } catch (JSONException | IOException je) {
                                agent_dto = null;
                            }

                            if (called_from.equalsIgnoreCase("personal_accident_policy")) {
                            } else if (called_from.equalsIgnoreCase("individual_mediclaim_policy")) {
                                indvMediclaimPolicyDTO.setCreatedByUserDTO(agent_dto);
                            } else if (called_from.equalsIgnoreCase("happy_family_floater")) {
                                happyFamilyFloaterPolicyDTO.setCreatedByUserDTO(agent_dto);
                            } else if (called_from.equalsIgnoreCase("overseas_mediclaim_policy")) {
                            } else if (called_from.equalsIgnoreCase("janata_personal_accident_policy")) {
                                janataPersonalAccidentDTO.setCreatedByUserDTO(agent_dto);
                            } else if (called_from.equalsIgnoreCase("nagarik_suraksha_policy")) {
                                nagarikSurakshaDTO.setCreatedByUserDTO(agent_dto);
                            } else if (called_from.equalsIgnoreCase("shopkeeper_insurance_policy")) {
                                shopkeeperPolicyDTO.setCreatedByUserDTO(agent_dto);
                            } else if (called_from.equalsIgnoreCase("householder_policy")) {
                                householderPolicyDTO.setCreatedByUserDTO(agent_dto);
                            }

                        }

                        else if (isBrokerLoggedIn) {
                            String broker_json = preferences.getString(PreferenceVariables.broker_dto_details, "");
                            UserDTO broker_dto = null;

                            try {
                                JSONObject json_broker = new JSONObject(broker_json);
                                ObjectMapper mapper = new ObjectMapper();
                                broker_dto = mapper.readValue(json_broker.toString(), UserDTO.class);
                            } catch (JSONException | IOException je) {
                                broker_dto = null;
                            }

                            if (called_from.equalsIgnoreCase("personal_accident_policy")) {
                            } else if (called_from.equalsIgnoreCase("individual_mediclaim_policy")) {
                                indvMediclaimPolicyDTO.setCreatedByUserDTO(broker_dto);
                            } else if (called_from.equalsIgnoreCase("happy_family_floater")) {
                                happyFamilyFloaterPolicyDTO.setCreatedByUserDTO(broker_dto);
                            } else if (called_from.equalsIgnoreCase("overseas_mediclaim_policy")) {
                            } else if (called_from.equalsIgnoreCase("janata_personal_accident_policy")) {
                                janataPersonalAccidentDTO.setCreatedByUserDTO(broker_dto);
                            } else if (called_from.equalsIgnoreCase("nagarik_suraksha_policy")) {
                                nagarikSurakshaDTO.setCreatedByUserDTO(broker_dto);
                            } else if (called_from.equalsIgnoreCase("shopkeeper_insurance_policy")) {
                                shopkeeperPolicyDTO.setCreatedByUserDTO(broker_dto);
                            } else if (called_from.equalsIgnoreCase("householder_policy")) {
                                householderPolicyDTO.setCreatedByUserDTO(broker_dto);
                            }
                        }

                        else if (isCustomerloggedIn) {
                            String customer_json = preferences.getString(PreferenceVariables.customer_dto_details, "");
                            UserDTO customer_dto = null;

                            try {
                                JSONObject json_customer = new JSONObject(customer_json);
                                ObjectMapper mapper = new ObjectMapper();
                                customer_dto = mapper.readValue(json_customer.toString(), UserDTO.class);
                            } catch (JSONException | IOException je) {
                                customer_dto = null;
                            }

                            if (called_from.equalsIgnoreCase("personal_accident_policy")) {
                            } else if (called_from.equalsIgnoreCase("individual_mediclaim_policy")) {
                                indvMediclaimPolicyDTO.setCreatedByUserDTO(customer_dto);
                            } else if (called_from.equalsIgnoreCase("happy_family_floater")) {
                                happyFamilyFloaterPolicyDTO.setCreatedByUserDTO(customer_dto);
                            } else if (called_from.equalsIgnoreCase("overseas_mediclaim_policy")) {
                            } else if (called_from.equalsIgnoreCase("janata_personal_accident_policy")) {
                                janataPersonalAccidentDTO.setCreatedByUserDTO(customer_dto);
                            } else if (called_from.equalsIgnoreCase("nagarik_suraksha_policy")) {
                                nagarikSurakshaDTO.setCreatedByUserDTO(customer_dto);
                            } else if (called_from.equalsIgnoreCase("shopkeeper_insurance_policy")) {
                                shopkeeperPolicyDTO.setCreatedByUserDTO(customer_dto);
                            } else if (called_from.equalsIgnoreCase("householder_policy")) {
                                householderPolicyDTO.setCreatedByUserDTO(customer_dto);
                            }
                        }

                        else {
                            // Set Customer ID and user ID if logged in
                            if (isCustomerloggedIn) {
                                userDTO.setUserId(preferences.getString(PreferenceVariables.userId,""));
                                userDTO.setGuestUser(false);
                            } else {
                                userDTO.setGuestUser(true);
                                userDTO.setUserId("");
                            }

                            UserTypeDTO userTypeDTO1 = new UserTypeDTO();
                            if (isAgentLoggedIn) {
                                userTypeDTO1.setDescription("Agent");
                                userTypeDTO1.setOiclIdentificationId("002");
                            } else if (isBrokerLoggedIn) {
                                userTypeDTO1.setDescription("Broker");
                                userTypeDTO1.setOiclIdentificationId("012");
                            } else {
                                userTypeDTO1.setDescription("Cash Customer");
                                userTypeDTO1.setOiclIdentificationId("005");
                            }

                            // With no login, the form's own UserDTO, already marked as a guest
                            // with an empty id, is recorded as the creator.
                            if (called_from.equalsIgnoreCase("personal_accident_policy")) {
                            } else if (called_from.equalsIgnoreCase("individual_mediclaim_policy")) {
                                indvMediclaimPolicyDTO.setCreatedByUserDTO(userDTO);
                            } else if (called_from.equalsIgnoreCase("happy_family_floater")) {
                                happyFamilyFloaterPolicyDTO.setCreatedByUserDTO(userDTO);
                            } else if (called_from.equalsIgnoreCase("overseas_mediclaim_policy")) {
                            } else if (called_from.equalsIgnoreCase("janata_personal_accident_policy")) {
                                janataPersonalAccidentDTO.setCreatedByUserDTO(userDTO);
                            } else if (called_from.equalsIgnoreCase("nagarik_suraksha_policy")) {
                                nagarikSurakshaDTO.setCreatedByUserDTO(userDTO);
                            } else if (called_from.equalsIgnoreCase("shopkeeper_insurance_policy")) {
                                shopkeeperPolicyDTO.setCreatedByUserDTO(userDTO);
                            } else if (called_from.equalsIgnoreCase("householder_policy")) {
                                householderPolicyDTO.setCreatedByUserDTO(userDTO);
                            }

                        }

                        // Set the UpdatedByUserDTO for different policies
                        if (isAgentLoggedIn) {
                            // The updater is chosen exactly as the creator was, but the stored
                            // JSON is parsed again, so for logged-in users creator and updater
                            // hold the same content in separate objects; for guests both refer to
                            // the one form UserDTO.
                            String agent_json = preferences.getString(PreferenceVariables.agent_dto_details, "");
                            UserDTO agent_dto = null;

                            try {
                                JSONObject json_agent = new JSONObject(agent_json);
                                ObjectMapper mapper = new ObjectMapper();
                                agent_dto = mapper.readValue(json_agent.toString(), UserDTO.class);
                            } catch (JSONException | IOException je) {
                                agent_dto = null;
                            }

                            if (called_from.equalsIgnoreCase("personal_accident_policy")) {
                            } else if (called_from.equalsIgnoreCase("individual_mediclaim_policy")) {
                                indvMediclaimPolicyDTO.setUpdatedByUserDTO(agent_dto);
                            } else if (called_from.equalsIgnoreCase("happy_family_floater")) {
                                happyFamilyFloaterPolicyDTO.setUpdatedByUserDTO(agent_dto);
                            } else if (called_from.equalsIgnoreCase("overseas_mediclaim_policy")) {
                            } else if (called_from.equalsIgnoreCase("janata_personal_accident_policy")) {
                                janataPersonalAccidentDTO.setUpdatedByUserDTO(agent_dto);
                            } else if (called_from.equalsIgnoreCase("nagarik_suraksha_policy")) {
                                nagarikSurakshaDTO.setUpdatedByUserDTO(agent_dto);
                            } else if (called_from.equalsIgnoreCase("shopkeeper_insurance_policy")) {
                                shopkeeperPolicyDTO.setUpdatedByUserDTO(agent_dto);
                            } else if (called_from.equalsIgnoreCase("householder_policy")) {
                                householderPolicyDTO.setUpdatedByUserDTO(agent_dto);
                            }
                        }

                        else if (isBrokerLoggedIn) {
                            String broker_json = preferences.getString(PreferenceVariables.broker_dto_details, "");
                            UserDTO broker_dto = null;

                            try {
                                JSONObject json_broker = new JSONObject(broker_json);
                                ObjectMapper mapper = new ObjectMapper();
                                broker_dto = mapper.readValue(json_broker.toString(), UserDTO.class);
                            } catch (JSONException | IOException je) {
                                broker_dto = null;
                            }

                            if (called_from.equalsIgnoreCase("personal_accident_policy")) {
                            } else if (called_from.equalsIgnoreCase("individual_mediclaim_policy")) {
                                indvMediclaimPolicyDTO.setUpdatedByUserDTO(broker_dto);
                            } else if (called_from.equalsIgnoreCase("happy_family_floater")) {
                                happyFamilyFloaterPolicyDTO.setUpdatedByUserDTO(broker_dto);
                            } else if (called_from.equalsIgnoreCase("overseas_mediclaim_policy")) {
                            } else if (called_from.equalsIgnoreCase("janata_personal_accident_policy")) {
                                janataPersonalAccidentDTO.setUpdatedByUserDTO(broker_dto);
                            } else if (called_from.equalsIgnoreCase("nagarik_suraksha_policy")) {
                                nagarikSurakshaDTO.setUpdatedByUserDTO(broker_dto);
                            } else if (called_from.equalsIgnoreCase("shopkeeper_insurance_policy")) {
                                shopkeeperPolicyDTO.setUpdatedByUserDTO(broker_dto);
                            } else if (called_from.equalsIgnoreCase("householder_policy")) {
                                householderPolicyDTO.setUpdatedByUserDTO(broker_dto);
                            }
                        }

                        else if (isCustomerloggedIn) {
                            String customer_json = preferences.getString(PreferenceVariables.customer_dto_details, "");
                            UserDTO customer_dto = null;

                            try {
                                JSONObject json_customer = new JSONObject(customer_json);
                                ObjectMapper mapper = new ObjectMapper();
                                customer_dto = mapper.readValue(json_customer.toString(), UserDTO.class);
                            } catch (JSONException | IOException je) {
                                customer_dto = null;
                            }

                            if (called_from.equalsIgnoreCase("personal_accident_policy")) {
                            } else if (called_from.equalsIgnoreCase("individual_mediclaim_policy")) {
                                indvMediclaimPolicyDTO.setUpdatedByUserDTO(customer_dto);
                            } else if (called_from.equalsIgnoreCase("happy_family_floater")) {
                                happyFamilyFloaterPolicyDTO.setUpdatedByUserDTO(customer_dto);
                            } else if (called_from.equalsIgnoreCase("overseas_mediclaim_policy")) {
                            } else if (called_from.equalsIgnoreCase("janata_personal_accident_policy")) {
                                janataPersonalAccidentDTO.setUpdatedByUserDTO(customer_dto);
                            } else if (called_from.equalsIgnoreCase("nagarik_suraksha_policy")) {
                                nagarikSurakshaDTO.setUpdatedByUserDTO(customer_dto);
                            } else if (called_from.equalsIgnoreCase("shopkeeper_insurance_policy")) {
                                shopkeeperPolicyDTO.setUpdatedByUserDTO(customer_dto);
                            } else if (called_from.equalsIgnoreCase("householder_policy")) {
                                householderPolicyDTO.setUpdatedByUserDTO(customer_dto);
                            }
                        }

                        else {
                            // Set Customer ID and user ID if logged in
                            if (isCustomerloggedIn) {
                                userDTO.setUserId(preferences.getString(PreferenceVariables.userId,""));
                                userDTO.setGuestUser(false);
                            } else {
                                userDTO.setGuestUser(true);
                                userDTO.setUserId("");
                            }

                            UserTypeDTO userTypeDTO1 = new UserTypeDTO();
                            if (isAgentLoggedIn) {
                                userTypeDTO1.setDescription("Agent");
                                userTypeDTO1.setOiclIdentificationId("002");
                            } else if (isBrokerLoggedIn) {
                                userTypeDTO1.setDescription("Broker");
                                userTypeDTO1.setOiclIdentificationId("012");
                            } else {
                                userTypeDTO1.setDescription("Cash Customer");
                                userTypeDTO1.setOiclIdentificationId("005");
                            }

                            if (called_from.equalsIgnoreCase("personal_accident_policy")) {
                            } else if (called_from.equalsIgnoreCase("individual_mediclaim_policy")) {
                                indvMediclaimPolicyDTO.setUpdatedByUserDTO(userDTO);
                            } else if (called_from.equalsIgnoreCase("happy_family_floater")) {
                                happyFamilyFloaterPolicyDTO.setUpdatedByUserDTO(userDTO);
                            } else if (called_from.equalsIgnoreCase("overseas_mediclaim_policy")) {
                            } else if (called_from.equalsIgnoreCase("janata_personal_accident_policy")) {
                                janataPersonalAccidentDTO.setUpdatedByUserDTO(userDTO);
                            } else if (called_from.equalsIgnoreCase("nagarik_suraksha_policy")) {
                                nagarikSurakshaDTO.setUpdatedByUserDTO(userDTO);
                            } else if (called_from.equalsIgnoreCase("shopkeeper_insurance_policy")) {
                                shopkeeperPolicyDTO.setUpdatedByUserDTO(userDTO);
                            } else if (called_from.equalsIgnoreCase("householder_policy")) {
                                householderPolicyDTO.setUpdatedByUserDTO(userDTO);
                            }
                        }

                        // For personal accident the proposer name is first name, one space and
                        // last name, so X and Y give "X Y"; both name labels must exist in the
                        // form.
                        if (called_from.equalsIgnoreCase("personal_accident_policy")) {
                            EditText et_pa_first_name = (EditText) hMapEditText.get("First name *");
                            EditText et_pa_last_name = (EditText) hMapEditText.get("Last name *");
                            personalAccidentDto.getPersonalAccidentDetails().setName(et_pa_first_name.getText().toString() + " " + et_pa_last_name.getText().toString());

                            // Remove % sign
                            if ( personalAccidentDto.getPersonalAccidentDetails() != null ) {
                                // Percent signs are stripped from each member's medical extension
                                // description before sending, "10%" becoming "10". A member block
                                // runs only when that member exists, and an existing member must
                                // also have a medical extension with a description.
                                String temp_desc = personalAccidentDto.getPersonalAccidentDetails().getMedicalExtensionsDTO().getDescription();
                                temp_desc = temp_desc.replace("%", "");
                                personalAccidentDto.getPersonalAccidentDetails().getMedicalExtensionsDTO().setDescription(temp_desc);
                            }
                            if ( personalAccidentDto.getPersonalAccidentDetailsForSpouse () != null ) {
                                String temp_desc = personalAccidentDto.getPersonalAccidentDetailsForSpouse().getMedicalExtensionsDTO().getDescription();
                                temp_desc = temp_desc.replace("%", "");
                                personalAccidentDto.getPersonalAccidentDetailsForSpouse().getMedicalExtensionsDTO().setDescription(temp_desc);
                            }
                            if ( personalAccidentDto.getPersonalAccidentDetailsForFather() != null ) {
                                String temp_desc = personalAccidentDto.getPersonalAccidentDetailsForFather().getMedicalExtensionsDTO().getDescription();
                                temp_desc = temp_desc.replace("%", "");
                                personalAccidentDto.getPersonalAccidentDetailsForFather().getMedicalExtensionsDTO().setDescription(temp_desc);
                            }
                            if ( personalAccidentDto.getPersonalAccidentDetailsForMother() != null ) {
                                String temp_desc = personalAccidentDto.getPersonalAccidentDetailsForMother().getMedicalExtensionsDTO().getDescription();
                                temp_desc = temp_desc.replace("%", "");
                                personalAccidentDto.getPersonalAccidentDetailsForMother().getMedicalExtensionsDTO().setDescription(temp_desc);
                            }
                            if ( personalAccidentDto.getPersonalAccidentDetailsForFatherInLaw() != null ) {
                                String temp_desc = personalAccidentDto.getPersonalAccidentDetailsForFatherInLaw().getMedicalExtensionsDTO().getDescription();
                                temp_desc = temp_desc.replace("%", "");
                                personalAccidentDto.getPersonalAccidentDetailsForFatherInLaw().getMedicalExtensionsDTO().setDescription(temp_desc);
                            }
                            if ( personalAccidentDto.getPersonalAccidentDetailsForMotherInLaw() != null ) {
                                String temp_desc = personalAccidentDto.getPersonalAccidentDetailsForMotherInLaw().getMedicalExtensionsDTO().getDescription();
                                temp_desc = temp_desc.replace("%", "");
                                personalAccidentDto.getPersonalAccidentDetailsForMotherInLaw().getMedicalExtensionsDTO().setDescription(temp_desc);
                            }
                            if (personalAccidentDto.getPersonalAccidentDetailsForChildrenList() != null) {
                                List<PersonalAccidentDetailsDTO> personalAccidentDetailsDTOList = personalAccidentDto.getPersonalAccidentDetailsForChildrenList();

                                // Each child's description is cleaned in place; removing and
                                // re-adding at the same index puts the same object back, so the
                                // list's order and size stay unchanged.
                                for (int i = 0; i < personalAccidentDetailsDTOList.size(); i++) {
                                    PersonalAccidentDetailsDTO personalAccidentDetailsDTO = personalAccidentDetailsDTOList.get(i);
                                    String temp_desc = personalAccidentDetailsDTO.getMedicalExtensionsDTO().getDescription();
                                    personalAccidentDetailsDTO.getMedicalExtensionsDTO().setDescription(temp_desc.replace("%", ""));

                                    personalAccidentDetailsDTOList.remove(i);
                                    personalAccidentDetailsDTOList.add(i, personalAccidentDetailsDTO);
                                }
                            }

                        } else if (called_from.equalsIgnoreCase("individual_mediclaim_policy")) {
                            EditText et_pa_first_name = (EditText) hMapEditText.get("First name *");
                            EditText et_pa_last_name = (EditText) hMapEditText.get("Last name *");
                            indvMediclaimPolicyDTO.setInsuredName(et_pa_first_name.getText().toString() + " " + et_pa_last_name.getText().toString());
                            // Remove % sign
                            if ( indvMediclaimPolicyDTO.getFamilyDiscountPerc() != null ) {
                                // The family discount goes to the server without its percent sign,
                                // "5%" becoming "5".
                                String temp_desc = indvMediclaimPolicyDTO.getFamilyDiscountPerc();
                                temp_desc = temp_desc.replace("%", "");
                                indvMediclaimPolicyDTO.setFamilyDiscountPerc(temp_desc);
                            }

                        } else if (called_from.equalsIgnoreCase("householder_policy")) {
                            // Householder and shopkeeper clean the description of every personal
                            // accident entry the same way, editing the entries in place.
                            if ( householderPolicyDTO.getHhpPersonalAccidentDTOList() != null) {
                                List<HHPPersonalAccidentDTO> hhpPersonalAccidentDTOList = householderPolicyDTO.getHhpPersonalAccidentDTOList();
                                for (int i = 0; i < hhpPersonalAccidentDTOList.size(); i++) {
                                    HHPPersonalAccidentDTO hhpPersonalAccidentDTO = hhpPersonalAccidentDTOList.get(i);
                                    String temp_desc = hhpPersonalAccidentDTO.getMedicalExtensions().getDescription();
                                    hhpPersonalAccidentDTO.getMedicalExtensions().setDescription(temp_desc.replace("%", ""));

                                    hhpPersonalAccidentDTOList.remove(i);
                                    hhpPersonalAccidentDTOList.add(i, hhpPersonalAccidentDTO);
                                }
                            }
                        } else if (called_from.equalsIgnoreCase("shopkeeper_insurance_policy")) {
                            if ( shopkeeperPolicyDTO.getSkpPersonalAccidentDTOList() != null) {
                                List<SKPPersonalAccidentDTO> skpPersonalAccidentDTOList = shopkeeperPolicyDTO.getSkpPersonalAccidentDTOList();
                                for (int i = 0; i < skpPersonalAccidentDTOList.size(); i++) {
                                    SKPPersonalAccidentDTO skpPersonalAccidentDTO = skpPersonalAccidentDTOList.get(i);
                                    String temp_desc = skpPersonalAccidentDTO.getMedicalExtensions().getDescription();
                                    skpPersonalAccidentDTO.getMedicalExtensions().setDescription(temp_desc.replace("%", ""));

                                    skpPersonalAccidentDTOList.remove(i);
                                    skpPersonalAccidentDTOList.add(i, skpPersonalAccidentDTO);
                                }
                            }
                        } else if (called_from.equalsIgnoreCase("overseas_mediclaim_policy")) {
                            EditText et_pa_first_name = (EditText) hMapEditText.get("First name *");
                            EditText et_pa_last_name = (EditText) hMapEditText.get("Last name *");
                        }

                        // Mandatory checks and the server call come last, after the DTO edits
                        // above; if validation fails those edits stay, and repeating them on the
                        // next tap changes nothing, since stripping % twice gives the same text.
                        doValidationFromXml();
                    }
                }
            });
            layout.setGravity(Gravity.CENTER);
            layout.addView(continue_button_text_view);

            ll_scroll_child.addView(layout);
            scrollView.addView(ll_scroll_child);
            ll_parent.addView(scrollView);
        } catch (Exception e) {
            supportFunction.showAlert("Unable to load the form", "Error");
        }
    }


    /**
     * Copies the form into a new UserDTO with a CustomerDTO. Every label read here must exist in
     * hMapEditText, or the lookup gives null and getText throws; the dropdown ids come from
     * hMapDropdownId and are null when nothing was picked or restored.
     */
    private UserDTO fillUserDTO(LinkedHashMap hMapEditText, HashMap hMapDropdownId) {
        UserDTO userDTO = new UserDTO();
        CustomerDTO customerDTO = new CustomerDTO();
        CustomerAddressDTO customerAddressDTO = new CustomerAddressDTO();
        CustomerResidenceAddressDTO customerResidenceAddressDTO = new CustomerResidenceAddressDTO();

        userDTO.setEmail(((EditText) hMapEditText.get("Email *")).getText().toString());
        userDTO.setFirstName(((EditText) hMapEditText.get("First name *")).getText().toString());
        userDTO.setMiddleName(((EditText) hMapEditText.get("Middle name")).getText().toString());
        userDTO.setLastName(((EditText) hMapEditText.get("Last name *")).getText().toString());
        userDTO.setMobile(((EditText) hMapEditText.get("Mobile *")).getText().toString());
        userDTO.setLandline(((EditText) hMapEditText.get("Telephone")).getText().toString());
        userDTO.setDob(((EditText) hMapEditText.get("Date of birth *")).getText().toString());

        EditText et_occupation = (EditText) hMapEditText.get("Occupation *");
        OccupationDTO temp_occupationDTO = new OccupationDTO();
        temp_occupationDTO.setOccupationDescription(et_occupation.getText().toString());
        temp_occupationDTO.setOccupationId((String) hMapDropdownId.get("Occupation *"));

        EditText et_address_type = (EditText) hMapEditText.get("Address type *");
        AddressTypeDTO temp_addressTypeDTO = new AddressTypeDTO();
        temp_addressTypeDTO.setAddressTypeDescription(et_address_type.getText().toString());
        temp_addressTypeDTO.setAddressTypeId((String) hMapDropdownId.get("Address type *"));
        customerDTO.setAddressTypeDTO(temp_addressTypeDTO);

        // The address goes into the residence object when the address type id is 1 and into the
        // customer address object when it is 2; any other or missing id sets neither, leaving only
        // the address type. For the pincode only its text is sent, not the stored id.
        if ((String) hMapDropdownId.get("Address type *") != null) {
            if (((String) hMapDropdownId.get("Address type *")).equalsIgnoreCase("1")) {
                customerResidenceAddressDTO.setAddressLine(((EditText) hMapEditText.get("Address for communication *")).getText().toString());

                EditText et_state = (EditText) hMapEditText.get("State *");
                StateDTO temp_stateDTO = new StateDTO();
                temp_stateDTO.setStateDescription(et_state.getText().toString());
                temp_stateDTO.setStateId((String) hMapDropdownId.get("State *"));
                customerResidenceAddressDTO.setStateDTO(temp_stateDTO);

                EditText et_city = (EditText) hMapEditText.get("City *");
                CityDTO temp_cityDTO = new CityDTO();
                temp_cityDTO.setCityDescription(et_city.getText().toString());
                temp_cityDTO.setCityId((String) hMapDropdownId.get("City *"));
                customerResidenceAddressDTO.setCityDTO(temp_cityDTO);

                EditText et_pincode = (EditText) hMapEditText.get("Pincode *");
                PincodeDTO temp_pincodeDTO = new PincodeDTO();
                temp_pincodeDTO.setPincode(et_pincode.getText().toString());
                customerResidenceAddressDTO.setPincodeDTO(temp_pincodeDTO);
                customerDTO.setCustomerResidenceAddressDTO(customerResidenceAddressDTO);

            } else if (((String) hMapDropdownId.get("Address type *")).equalsIgnoreCase("2")) {
                customerAddressDTO.setAddressLine(((EditText) hMapEditText.get("Address for communication *")).getText().toString());

                EditText et_state = (EditText) hMapEditText.get("State *");
                StateDTO temp_stateDTO = new StateDTO();
                temp_stateDTO.setStateDescription(et_state.getText().toString());
                temp_stateDTO.setStateId((String) hMapDropdownId.get("State *"));
                customerAddressDTO.setStateDTO(temp_stateDTO);

                EditText et_city = (EditText) hMapEditText.get("City *");
                CityDTO temp_cityDTO = new CityDTO();
                temp_cityDTO.setCityDescription(et_city.getText().toString());
                temp_cityDTO.setCityId((String) hMapDropdownId.get("City *"));
                customerAddressDTO.setCityDTO(temp_cityDTO);

                EditText et_pincode = (EditText) hMapEditText.get("Pincode *");
                PincodeDTO temp_pincodeDTO = new PincodeDTO();
                temp_pincodeDTO.setPincode(et_pincode.getText().toString());
                customerAddressDTO.setPincodeDTO(temp_pincodeDTO);
                customerDTO.setCustomerAddressDTO(customerAddressDTO);
            }
        }
        userDTO.setOccupationDTO(temp_occupationDTO);
        userDTO.setCustomerDTO(customerDTO);
        return userDTO;
    }

    /**
     * Accepts an optional minus, digits, and an optional dot followed by digits: "-12.5" and "7"
     * match, while "12.", ".5" and "1e3" do not. A null argument throws.
     */
    public static boolean isNumeric(String str) {
        return str.matches("-?\\d+(\\.\\d+)?");  //match a number with optional '-' and decimal.
    }

    /**
     * Records a dropdown pick: parent_class is the field label, the same value GetServerData
     * passes to the list dialog as element_name, and it keys both the stored id and the field
     * whose text is replaced.
     */
    public void onDropdownSelect(String selected_id, String selected_name, String parent_class) {
        hMapDropdownId.put(parent_class, selected_id);

        SharedPreferences.Editor editor = preferences.edit();
        // Writing null for the occupation id removes that stored preference on every pick,
        // whichever dropdown was used.
        editor.putString(PreferenceVariables.occupationId, null);
        editor.commit();
        if (hMapEditText.get(parent_class) != null) {

            EditText et_temp = (EditText) hMapEditText.get(parent_class);
            et_temp.setText(selected_name);
            et_temp.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
            // Picking a state clears the city and pincode text, and picking a city clears the
            // pincode text, so a lower level does not keep a value from the old parent. Only the
            // text is cleared; the ids under "City *" and "Pincode *" in hMapDropdownId stay until
            // a new pick replaces them, and both fields must exist when a state is picked.
            if ( parent_class.equalsIgnoreCase("State *") ) {
                EditText et_city_temp = (EditText) hMapEditText.get("City *");
                et_city_temp.setText("");

                // Reset Pin
                EditText et_pin_temp = (EditText) hMapEditText.get("Pincode *");
                et_pin_temp.setText("");
            }
            if ( parent_class.equalsIgnoreCase("City *") ) {
                // Reset Pin
                EditText et_pin_temp = (EditText) hMapEditText.get("Pincode *");
                et_pin_temp.setText("");

            }
        }

    }


    /**
     * Builds one message listing every mandatory field left blank and, if the list is empty,
     * starts the proposal request for the current policy. A field counts as blank after trimming,
     * so one holding only spaces fails.
     */
    private void doValidationFromXml() {
        StringBuffer val_error = new StringBuffer();

        // Get Child XML data for mandatory items
        LinkedHashMap hMapChildMandatory = getChildMandatoryFields();
        // putAll writes into the field itself, so child fields added on one attempt stay mandatory
        // on later attempts even after their section was closed with No.
        hMapMandatory.putAll(hMapChildMandatory);

        // Validate mandatory fields

        Set set = hMapMandatory.keySet();

        Iterator it5 = set.iterator();
        while (it5.hasNext()) {
            Object key = it5.next();

            // Only EditText entries are checked; any other widget in the map is skipped. Keys keep
            // insertion order, so with Mobile * and City * both blank the alert shows "Please fill
            // in: Mobile *" and then "Please fill in: City *" on separate lines.
            if ( hMapMandatory.get(key) instanceof EditText) {
                EditText et = (EditText) hMapMandatory.get(key);
                String value = et.getText().toString();
                if (value.trim().length() == 0)
                    val_error.append("Please fill in: " + key + "\n");
            }
        }

        // Check if there are any msgs generated by mandatory check
        if (val_error.length() > 0) {
            AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
            alert.setTitle(R.string.alert);
            alert.setMessage(val_error.toString()).setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {

                }
            });
            alert.create();
            alert.show();
        } else {

            // Exactly one task starts, picked by called_from; a value that matches none starts
            // nothing and the tap ends here.
            if (called_from.equalsIgnoreCase("personal_accident_policy")) {
                GetNewDataForPersonalAccident getNewDataForPersonalAccident = new GetNewDataForPersonalAccident(personalAccidentDto);
                getNewDataForPersonalAccident.execute();
            } else if (called_from.equalsIgnoreCase("individual_mediclaim_policy")) {
                GetNewDataForIndividualMediclaimPolicy getNewDataForIndividualMediclaimPolicy = new GetNewDataForIndividualMediclaimPolicy(indvMediclaimPolicyDTO);
                getNewDataForIndividualMediclaimPolicy.execute();
            } else if (called_from.equalsIgnoreCase("happy_family_floater")) {
                GetNewDataForHappyFamilyFloater getNewDataForHappyFamilyFloater = new GetNewDataForHappyFamilyFloater(happyFamilyFloaterPolicyDTO);
                getNewDataForHappyFamilyFloater.execute();
            } else if (called_from.equalsIgnoreCase("overseas_mediclaim_policy")) {
                GetNewDataForOverseasMediclaim getNewDataForOverseasMediclaim = new GetNewDataForOverseasMediclaim(overseasMediclaimDTO);
                getNewDataForOverseasMediclaim.execute();
            } else if (called_from.equalsIgnoreCase("janata_personal_accident_policy")) {
                GetNewDataForJPA getNewDataForJPA = new GetNewDataForJPA(janataPersonalAccidentDTO);
                getNewDataForJPA.execute();
            } else if (called_from.equalsIgnoreCase("nagarik_suraksha_policy")) {
                GetNewDataForNagarikSuraksha getNewDataForNagarikSuraksha = new GetNewDataForNagarikSuraksha(nagarikSurakshaDTO);
                getNewDataForNagarikSuraksha.execute();
            } else if (called_from.equalsIgnoreCase("shopkeeper_insurance_policy")) {
                GetNewDataForShopkeeperPolicy getNewDataForShopkeeperPolicy = new GetNewDataForShopkeeperPolicy(shopkeeperPolicyDTO);
                getNewDataForShopkeeperPolicy.execute();

            } else if (called_from.equalsIgnoreCase("householder_policy")) {
                GetNewDataForHouseHolder getNewDataForHouseHolder = new GetNewDataForHouseHolder(householderPolicyDTO);
                getNewDataForHouseHolder.execute();
            }



        }
    }

    /**
     * For each opened section label, every key of the hMapChildMandatory field that contains the
     * label as a substring is copied out, so a label Nominee would pick up both Nominee name and
     * Nominee age. Labels repeated in linearLayoutList copy the same entries again, which the map
     * simply overwrites.
     */
    private LinkedHashMap getChildMandatoryFields() {
        LinkedHashMap hMapChildMandatory_temp = new LinkedHashMap<>();

        Iterator it = linearLayoutList.iterator();

        while (it.hasNext()) {
            Object layout_key = it.next();
            String expanded_layout_key = layout_key.toString();

            Iterator it2 = hMapChildMandatory.keySet().iterator();
            while (it2.hasNext()) {
                Object key = it2.next();
                String child_layout_fields = key.toString();

                if (child_layout_fields.contains(expanded_layout_key)) {
                    hMapChildMandatory_temp.put(child_layout_fields, hMapChildMandatory.get(child_layout_fields));
                }
            }
        }

        return hMapChildMandatory_temp;
    }

    /**
     * Posts the personal accident proposal and, when the reply's error code is "0", adds the
     * payment fragment with the returned DTO. The other seven proposal tasks below take the same
     * steps with their own DTO type, endpoint, payment fragment and tag.
     */
    public class GetNewDataForPersonalAccident extends AsyncTask<Void, JSONObject, PersonalAccidentDTO> {
        PersonalAccidentDTO personalAccidentDTO;
        ProgressDialog progressDialog;

        public GetNewDataForPersonalAccident(PersonalAccidentDTO personalAccidentDTO) {
            this.personalAccidentDTO = personalAccidentDTO;
        }

        @Override
        protected void onPreExecute() {
            // The spinner cannot be dismissed by touching outside; onPostExecute dismisses it on
            // every path.
            progressDialog = new ProgressDialog(mActivity, R.style.StyledDialog);
            progressDialog.setIndeterminate(true);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected PersonalAccidentDTO doInBackground(Void... params) {
            PersonalAccidentDTO personalAccidentDTO = null;
            try {
                RestTemplate restTemplate = new RestTemplate();
                // The Jackson converter lets the DTO be sent as JSON and the reply be read back
                // into PersonalAccidentDTO; the string converter is added after it.
                restTemplate.getMessageConverters().add(new MappingJacksonHttpMessageConverter());
                restTemplate.getMessageConverters().add(new StringHttpMessageConverter());

                ObjectWriter ow = new ObjectMapper().writer().withDefaultPrettyPrinter();
                ow.writeValueAsString(this.personalAccidentDTO);
                // The request body is the DTO passed to the constructor; any exception, from
                // network to parsing, leaves the result null, which onPostExecute reports as no
                // response.
                personalAccidentDTO = restTemplate.postForObject(ServerLinks.baseUrl + ServerLinks.getPersonalAccidentNewProposalNumber, this.personalAccidentDTO, PersonalAccidentDTO.class);
            } catch (Exception e) {
            }
            return personalAccidentDTO;
        }

        @Override
        protected void onPostExecute(PersonalAccidentDTO personalAccidentDTO) {
            progressDialog.dismiss();
            if (personalAccidentDTO != null) {
                // The reply must carry an error code; "0" leads to payment and any other code is
                // looked up as a message.
                String error_code = personalAccidentDTO.getErrorCode();
                if ( error_code.equalsIgnoreCase("0")) {
                    PaymentPersonalAccidentPolicy paymentFrag = new PaymentPersonalAccidentPolicy();
                    Bundle bundle_args = new Bundle();
                    bundle_args.putString("called_from", called_from);

                    bundle_args.putSerializable("data", personalAccidentDTO);

                    paymentFrag.setArguments(bundle_args);
                    // The payment fragment is added into ll_make_payment_container rather than
                    // replacing anything, so this form stays added beneath it.
                    getFragmentManager().beginTransaction().add(R.id.ll_make_payment_container, paymentFrag, "make_payment_frag").commit();

                } else {
                    databaseAccess.open();
                    // Error texts come from the local database, keyed by the code wrapped in
                    // double-quote characters: a code E12 is looked up as "E12" with the quotes
                    // included. The database is opened only around this lookup.
                    String error_message = databaseAccess.getErrorMessage("\"" + error_code + "\"");
                    databaseAccess.close();
                    supportFunction.showAlert(error_message, "Error !");
                }
            } else {
                // A null result means the request threw or returned no body.
                SupportFunctions.showAlertStatic(getActivity(), getResources().getString(R.string.no_response_try_again));
            }
        }
    }

    /**
     * Same flow as the personal accident task for the Janata personal accident proposal, with its
     * own endpoint, payment fragment and the payment_janata_personal tag.
     */
    public class GetNewDataForJPA extends AsyncTask<Void, JSONObject, JanataPersonalAccidentDTO> {
        JanataPersonalAccidentDTO janataPersonalAccidentDTO;
        ProgressDialog progressDialog;

        public GetNewDataForJPA(JanataPersonalAccidentDTO janataPersonalAccidentDTO) {
            this.janataPersonalAccidentDTO = janataPersonalAccidentDTO;
        }

        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(mActivity, R.style.StyledDialog);
            progressDialog.setIndeterminate(true);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected JanataPersonalAccidentDTO doInBackground(Void... params) {
            JanataPersonalAccidentDTO janataPersonalAccidentDTO = null;
            try {
                RestTemplate restTemplate = new RestTemplate();
                restTemplate.getMessageConverters().add(new MappingJacksonHttpMessageConverter());
                restTemplate.getMessageConverters().add(new StringHttpMessageConverter());

                ObjectWriter ow = new ObjectMapper().writer().withDefaultPrettyPrinter();
                ow.writeValueAsString(this.janataPersonalAccidentDTO);
                janataPersonalAccidentDTO = restTemplate.postForObject(ServerLinks.baseUrl + ServerLinks.getJanataNewProposalNumber, this.janataPersonalAccidentDTO, JanataPersonalAccidentDTO.class);
            } catch (Exception e) {
            }
            return janataPersonalAccidentDTO;
        }

        @Override
        protected void onPostExecute(JanataPersonalAccidentDTO janataPersonalAccidentDTO) {
            progressDialog.dismiss();
            if (janataPersonalAccidentDTO != null) {
                String error_code = janataPersonalAccidentDTO.getErrorCode();
                if ( error_code.equalsIgnoreCase("0")) {
                    PaymentJanataPersonalAccidentPolicy paymentFrag = new PaymentJanataPersonalAccidentPolicy();
                    Bundle bundle_args = new Bundle();
                    bundle_args.putString("called_from", called_from);

                    bundle_args.putSerializable("data", janataPersonalAccidentDTO);

                    paymentFrag.setArguments(bundle_args);
                    getFragmentManager().beginTransaction().add(R.id.ll_make_payment_container, paymentFrag, "payment_janata_personal").commit();
                } else {
                    databaseAccess.open();
                    String error_message = databaseAccess.getErrorMessage("\"" + error_code + "\"");
                    databaseAccess.close();
                    supportFunction.showAlert(error_message, "Error !");
                }
            } else {
                SupportFunctions.showAlertStatic(getActivity(), getResources().getString(R.string.no_response_try_again));
            }
        }
    }

    /**
     * Same flow for the Nagarik Suraksha proposal, tagged payment_nagarik_suraksha.
     */
    public class GetNewDataForNagarikSuraksha extends AsyncTask<Void, JSONObject, NagarikSurakshaDTO> {
        NagarikSurakshaDTO nagarikSurakshaDTO;
        ProgressDialog progressDialog;

        public GetNewDataForNagarikSuraksha(NagarikSurakshaDTO nagarikSurakshaDTO) {
            this.nagarikSurakshaDTO = nagarikSurakshaDTO;
        }

        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(mActivity, R.style.StyledDialog);
            progressDialog.setIndeterminate(true);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected NagarikSurakshaDTO doInBackground(Void... params) {
            NagarikSurakshaDTO nagarikSurakshaDTO = null;
            try {
                RestTemplate restTemplate = new RestTemplate();
                restTemplate.getMessageConverters().add(new MappingJacksonHttpMessageConverter());
                restTemplate.getMessageConverters().add(new StringHttpMessageConverter());

                ObjectWriter ow = new ObjectMapper().writer().withDefaultPrettyPrinter();
                ow.writeValueAsString(this.nagarikSurakshaDTO);
                nagarikSurakshaDTO = restTemplate.postForObject(ServerLinks.baseUrl + ServerLinks.getNagarikNewProposalNumber, this.nagarikSurakshaDTO, NagarikSurakshaDTO.class);
            } catch (Exception e) {
            }
            return nagarikSurakshaDTO;
        }

        @Override
        protected void onPostExecute(NagarikSurakshaDTO nagarikSurakshaDTO) {
            progressDialog.dismiss();
            if (nagarikSurakshaDTO != null) {
                String error_code = nagarikSurakshaDTO.getErrorCode();
                if ( error_code.equalsIgnoreCase("0")) {
                    PaymentNagarikSurakshaPolicy paymentFrag = new PaymentNagarikSurakshaPolicy();
                    Bundle bundle_args = new Bundle();
                    bundle_args.putString("called_from", called_from);

                    bundle_args.putSerializable("data", nagarikSurakshaDTO);

                    paymentFrag.setArguments(bundle_args);
                    getFragmentManager().beginTransaction().add(R.id.ll_make_payment_container, paymentFrag, "payment_nagarik_suraksha").commit();
                } else {
                    // Show error message
                    databaseAccess.open();
                    String error_message = databaseAccess.getErrorMessage("\"" + error_code + "\"");
                    databaseAccess.close();
                    supportFunction.showAlert(error_message, "Error !");
                }
            } else {
                SupportFunctions.showAlertStatic(getActivity(), getResources().getString(R.string.no_response_try_again));
            }
        }
    }

    /**
     * Same flow for the individual mediclaim proposal; on success the DTO returned by the server,
     * not the one sent, goes to the payment fragment.
     */
    public class GetNewDataForIndividualMediclaimPolicy extends AsyncTask<Void, JSONObject, IndvMediclaimPolicyDTO> {
        IndvMediclaimPolicyDTO indvMediclaimPolicyDTO;
        ProgressDialog progressDialog;

        public GetNewDataForIndividualMediclaimPolicy(IndvMediclaimPolicyDTO indvMediclaimPolicyDTO) {
            this.indvMediclaimPolicyDTO = indvMediclaimPolicyDTO;
        }

        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(mActivity, R.style.StyledDialog);
            progressDialog.setIndeterminate(true);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected IndvMediclaimPolicyDTO doInBackground(Void... params) {
            // Unlike the other tasks, the response is written back into the field. If the call
            // throws, null is returned, as in the other tasks.
            try {
                RestTemplate restTemplate = new RestTemplate();
                restTemplate.getMessageConverters().add(new MappingJacksonHttpMessageConverter());
                restTemplate.getMessageConverters().add(new StringHttpMessageConverter());

                ObjectWriter ow = new ObjectMapper().writer().withDefaultPrettyPrinter();
                ow.writeValueAsString(indvMediclaimPolicyDTO);
                indvMediclaimPolicyDTO = restTemplate.postForObject(ServerLinks.baseUrl + ServerLinks.getIndividualMediclaimNewProposalNumber, this.indvMediclaimPolicyDTO, IndvMediclaimPolicyDTO.class);
            } catch (Exception e) {
                indvMediclaimPolicyDTO = null;
            }
            return indvMediclaimPolicyDTO;
        }

        @Override
        protected void onPostExecute(IndvMediclaimPolicyDTO indvMediclaimPolicyDTO) {
            progressDialog.dismiss();
            if (indvMediclaimPolicyDTO != null) {
                String error_code = indvMediclaimPolicyDTO.getErrorCode();
                if ( error_code.equalsIgnoreCase("0")) {
                    PaymentIndividualMediclaimPolicy paymentFrag = new PaymentIndividualMediclaimPolicy();
                    Bundle bundle_args = new Bundle();
                    bundle_args.putString("called_from", called_from);

                    bundle_args.putSerializable("data", indvMediclaimPolicyDTO);

                    paymentFrag.setArguments(bundle_args);
                    getFragmentManager().beginTransaction().add(R.id.ll_make_payment_container, paymentFrag, "payment_individual_mediclaim").commit();

                } else {
                    // Show error message
                    databaseAccess.open();
                    String error_message = databaseAccess.getErrorMessage("\"" + error_code + "\"");
                    databaseAccess.close();
                    supportFunction.showAlert(error_message, "Error !");
                }
            } else {
                SupportFunctions.showAlertStatic(getActivity(), getResources().getString(R.string.no_response_try_again));
            }
        }
    }

    /**
     * Same flow for the Happy Family Floater proposal, tagged payment_happy_family.
     */
    public class GetNewDataForHappyFamilyFloater extends AsyncTask<Void, JSONObject, HappyFamilyFloaterPolicyDTO> {
        HappyFamilyFloaterPolicyDTO happyFamilyFloaterPolicyDTO;
        ProgressDialog progressDialog;

        public GetNewDataForHappyFamilyFloater(HappyFamilyFloaterPolicyDTO happyFamilyFloaterPolicyDTO) {
            this.happyFamilyFloaterPolicyDTO = happyFamilyFloaterPolicyDTO;
        }

        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(mActivity, R.style.StyledDialog);
            progressDialog.setIndeterminate(true);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected HappyFamilyFloaterPolicyDTO doInBackground(Void... params) {
            HappyFamilyFloaterPolicyDTO happyFamilyFloaterPolicyDTO = null;
            try {
                RestTemplate restTemplate = new RestTemplate();
                restTemplate.getMessageConverters().add(new MappingJacksonHttpMessageConverter());
                restTemplate.getMessageConverters().add(new StringHttpMessageConverter());

                ObjectWriter ow = new ObjectMapper().writer().withDefaultPrettyPrinter();
                ow.writeValueAsString(this.happyFamilyFloaterPolicyDTO);
                happyFamilyFloaterPolicyDTO = restTemplate.postForObject(ServerLinks.baseUrl + ServerLinks.getHappyFamilyFloaterNewProposalNumber, this.happyFamilyFloaterPolicyDTO, HappyFamilyFloaterPolicyDTO.class);
            } catch (Exception e) {
            }
            return happyFamilyFloaterPolicyDTO;
        }

        @Override
        protected void onPostExecute(HappyFamilyFloaterPolicyDTO happyFamilyFloaterPolicyDTO) {
            progressDialog.dismiss();
            if (happyFamilyFloaterPolicyDTO != null) {
                String error_code = happyFamilyFloaterPolicyDTO.getErrorCode();
                if ( error_code.equalsIgnoreCase("0")) {
                    PaymentHappyFamilyFloaterPolicy paymentFrag = new PaymentHappyFamilyFloaterPolicy();
                    Bundle bundle_args = new Bundle();
                    bundle_args.putString("called_from", called_from);

                    bundle_args.putSerializable("data", happyFamilyFloaterPolicyDTO);

                    paymentFrag.setArguments(bundle_args);
                    getFragmentManager().beginTransaction().add(R.id.ll_make_payment_container, paymentFrag, "payment_happy_family").commit();

                } else {
                    databaseAccess.open();
                    String error_message = databaseAccess.getErrorMessage("\"" + error_code + "\"");
                    databaseAccess.close();
                    supportFunction.showAlert(error_message, "Error !");
                }
            } else {
                SupportFunctions.showAlertStatic(getActivity(), getResources().getString(R.string.no_response_try_again));
            }
        }
    }

    /**
     * Same flow for the householder proposal, tagged payment_house_holder.
     */
    public class GetNewDataForHouseHolder extends AsyncTask<Void, JSONObject, HouseholderPolicyDTO> {
        HouseholderPolicyDTO householderPolicyDTO;
        ProgressDialog progressDialog;

        public GetNewDataForHouseHolder(HouseholderPolicyDTO householderPolicyDTO) {
            this.householderPolicyDTO = householderPolicyDTO;
        }

        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(mActivity, R.style.StyledDialog);
            progressDialog.setIndeterminate(true);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected HouseholderPolicyDTO doInBackground(Void... params) {
            HouseholderPolicyDTO householderPolicyDTO = null;
            try {
                RestTemplate restTemplate = new RestTemplate();
                restTemplate.getMessageConverters().add(new MappingJacksonHttpMessageConverter());
                restTemplate.getMessageConverters().add(new StringHttpMessageConverter());

                ObjectWriter ow = new ObjectMapper().writer().withDefaultPrettyPrinter();
                ow.writeValueAsString(this.householderPolicyDTO);
                householderPolicyDTO = restTemplate.postForObject(ServerLinks.baseUrl + ServerLinks.getHouseholderNewProposalNumber, this.householderPolicyDTO, HouseholderPolicyDTO.class);
            } catch (Exception e) {
            }
            return householderPolicyDTO;
        }

        @Override
        protected void onPostExecute(HouseholderPolicyDTO householderPolicyDTO) {
            progressDialog.dismiss();
            if (householderPolicyDTO != null) {
                String error_code = householderPolicyDTO.getErrorCode();
                if ( error_code.equalsIgnoreCase("0")) {
                    PaymentHouseHolderPolicy paymentFrag = new PaymentHouseHolderPolicy();
                    Bundle bundle_args = new Bundle();
                    bundle_args.putString("called_from", called_from);

                    bundle_args.putSerializable("data", householderPolicyDTO);

                    paymentFrag.setArguments(bundle_args);
                    getFragmentManager().beginTransaction().add(R.id.ll_make_payment_container, paymentFrag, "payment_house_holder").commit();

                } else {
                    databaseAccess.open();
                    String error_message = databaseAccess.getErrorMessage("\"" + error_code + "\"");
                    databaseAccess.close();
                    supportFunction.showAlert(error_message, "Error !");
                }
            } else {
                SupportFunctions.showAlertStatic(getActivity(), getResources().getString(R.string.no_response_try_again));
            }
        }
    }

    /**
     * Same flow for the shopkeeper proposal, tagged payment_shopkeeper.
     */
    public class GetNewDataForShopkeeperPolicy extends AsyncTask<Void, JSONObject, ShopkeeperPolicyDTO> {
        ShopkeeperPolicyDTO shopkeeperPolicyDTO;
        ProgressDialog progressDialog;

        public GetNewDataForShopkeeperPolicy(ShopkeeperPolicyDTO shopkeeperPolicyDTO) {
            this.shopkeeperPolicyDTO = shopkeeperPolicyDTO;
        }

        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(mActivity, R.style.StyledDialog);
            progressDialog.setIndeterminate(true);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected ShopkeeperPolicyDTO doInBackground(Void... params) {
            ShopkeeperPolicyDTO shopkeeperPolicyDTO = null;
            try {
                RestTemplate restTemplate = new RestTemplate();
                restTemplate.getMessageConverters().add(new MappingJacksonHttpMessageConverter());
                restTemplate.getMessageConverters().add(new StringHttpMessageConverter());

                ObjectWriter ow = new ObjectMapper().writer().withDefaultPrettyPrinter();
                ow.writeValueAsString(this.shopkeeperPolicyDTO);
                shopkeeperPolicyDTO = restTemplate.postForObject(ServerLinks.baseUrl + ServerLinks.getShopkeeperNewProposalNumber, this.shopkeeperPolicyDTO, ShopkeeperPolicyDTO.class);
            } catch (Exception e) {
            }
            return shopkeeperPolicyDTO;
        }

        @Override
        protected void onPostExecute(ShopkeeperPolicyDTO shopkeeperPolicyDTO) {
            progressDialog.dismiss();
            if (shopkeeperPolicyDTO != null) {
                String error_code = shopkeeperPolicyDTO.getErrorCode();
                if ( error_code.equalsIgnoreCase("0")) {
                    PaymentShopkeeperPolicy paymentFrag = new PaymentShopkeeperPolicy();
                    Bundle bundle_args = new Bundle();
                    bundle_args.putString("called_from", called_from);

                    bundle_args.putSerializable("data", shopkeeperPolicyDTO);

                    paymentFrag.setArguments(bundle_args);
                    getFragmentManager().beginTransaction().add(R.id.ll_make_payment_container, paymentFrag, "payment_shopkeeper").commit();

                } else {
                    // Show error message
                    databaseAccess.open();
                    String error_message = databaseAccess.getErrorMessage("\"" + error_code + "\"");
                    databaseAccess.close();
                    supportFunction.showAlert(error_message, "Error !");
                }
            } else {
                SupportFunctions.showAlertStatic(getActivity(), getResources().getString(R.string.no_response_try_again));
            }
        }
    }

    /**
     * Same flow for the overseas mediclaim proposal, tagged payment_overseas_mediclaim; this DTO
     * carries no personal details or creator set by this form.
     */
    public class GetNewDataForOverseasMediclaim extends AsyncTask<Void, JSONObject, OverseasMediclaimDTO> {
        OverseasMediclaimDTO overseasMediclaimDTO;
        ProgressDialog progressDialog;

        public GetNewDataForOverseasMediclaim(OverseasMediclaimDTO overseasMediclaimDTO) {
            this.overseasMediclaimDTO = overseasMediclaimDTO;
        }

        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(mActivity, R.style.StyledDialog);
            progressDialog.setIndeterminate(true);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected OverseasMediclaimDTO doInBackground(Void... params) {
            OverseasMediclaimDTO overseasMediclaimDTO = null;
            try {
                RestTemplate restTemplate = new RestTemplate();
                restTemplate.getMessageConverters().add(new MappingJacksonHttpMessageConverter());
                restTemplate.getMessageConverters().add(new StringHttpMessageConverter());

                ObjectWriter ow = new ObjectMapper().writer().withDefaultPrettyPrinter();
                ow.writeValueAsString(this.overseasMediclaimDTO);
                overseasMediclaimDTO = restTemplate.postForObject(ServerLinks.baseUrl + ServerLinks.getOverseasMediclaimNewProposalNumber, this.overseasMediclaimDTO, OverseasMediclaimDTO.class);
            } catch (Exception e) {
            }
            return overseasMediclaimDTO;
        }

        @Override
        protected void onPostExecute(OverseasMediclaimDTO overseasMediclaimDTO) {
            progressDialog.dismiss();
            if (overseasMediclaimDTO != null) {

                String error_code = overseasMediclaimDTO.getErrorCode();
                if ( error_code.equalsIgnoreCase("0")) {
                    PaymentOverseasMediclaimPolicy paymentFrag = new PaymentOverseasMediclaimPolicy();
                    Bundle bundle_args = new Bundle();
                    bundle_args.putString("called_from", called_from);

                    bundle_args.putSerializable("data", overseasMediclaimDTO);

                    paymentFrag.setArguments(bundle_args);
                    getFragmentManager().beginTransaction().add(R.id.ll_make_payment_container, paymentFrag, "payment_overseas_mediclaim").commit();

                } else {
                    // Show error message
                    databaseAccess.open();
                    String error_message = databaseAccess.getErrorMessage("\"" + error_code + "\"");
                    databaseAccess.close();
                    supportFunction.showAlert(error_message, "Error !");
                }
            } else {
                SupportFunctions.showAlertStatic(getActivity(), getResources().getString(R.string.no_response_try_again));
            }
        }
    }

    /**
     * Fetches one dropdown list and shows it in ListDialogDynamic. The request goes through
     * ServerLinkCommunication as a POST carrying the authorization value from preference, and the
     * reply must be a JSON array of objects.
     */
    private class GetServerData extends AsyncTask<Void, String, String> {
        ProgressDialog progressDialog;
        String my_url, my_url_param, my_element_value;
        String serverResponse = null;
        /**
         * Set to 1 only when there is no connection, so onPostExecute can tell that case apart
         * from a failed request; both leave the response null.
         */
        int status_flag;

        public GetServerData(String my_url, String my_url_param, String my_element_value) {
            this.my_url = my_url;
            this.my_url_param = my_url_param;
            this.my_element_value = my_element_value;
        }

        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(mActivity, R.style.StyledDialog);
            progressDialog.setIndeterminate(true);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... params) {
            // The connection is checked on the background thread before any request; without one
            // no request is made.
            if (SupportFunctions.isInternetConnectionAvailable(mActivity)) {
                // The asset names paths under the REST root; the host is the one ServerLinks uses.
                String link = (my_url.startsWith("http") ? "" : ServerLinks.baseUrl) + my_url + my_url_param;

                // Spaces in the finished link become plus signs, so a value "A B" is sent as
                // "A+B"; other characters go as typed.
                if (link.contains(" "))
                    link = link.replace(" ", "+");

                HashMap<String, String> params2 = new HashMap<>();
                params2.put(StaticVariables.LINK, link);
                try {
                    // An IOException leaves serverResponse null, which onPostExecute reports as a
                    // server error.
                    serverResponse = serverCommunication.RequestDataIn_POST(params2, preference.getAuthorization());
                } catch (IOException e) {
                }
            } else {
                status_flag = 1;
            }
            return serverResponse;

        }

        @Override
        protected void onPostExecute(String all_data) {

            progressDialog.dismiss();

            if (all_data != null) {

                // The reply is read into a LinkedHashMap of id to label, keeping the server's
                // order for the list. The occupation, address type and city URLs read named id and
                // label keys.
                JSONArray jsonArr = null;
                LinkedHashMap hMap = null;
                try {
                    hMap = new LinkedHashMap();
                    jsonArr = new JSONArray(all_data);

                    for (int i = 0; i < jsonArr.length(); i++) {
                        JSONObject jsonObj = jsonArr.getJSONObject(i);
                        Iterator<String> iter = jsonObj.keys();

                        if (my_url.contains("getOccupationList")) {
                            hMap.put(jsonObj.getString("occupationId"), jsonObj.getString("occupationDescription"));
                        } else if ( my_url.contains("getAddressTypes")) {
                            hMap.put(jsonObj.getString("addressTypeId"), jsonObj.getString("addressTypeDescription"));
                        } else if ( my_url.contains("getCityList?stateId=")) {
                            hMap.put(jsonObj.getString("cityId"), jsonObj.getString("cityDescription"));
                        } else {
                            // For a pincode list each object gives one entry with the pincode as
                            // both key and label; the inner loop runs once per key of the object
                            // and puts that same entry each time. For any other URL each pass
                            // consumes three keys, so the objects there need keys in groups of
                            // three.
                            while (iter.hasNext()) {
                                if ( my_url.contains("getPincodeList?")) {
                                    iter.next();
                                    hMap.put(jsonObj.getString("pincode"), jsonObj.getString("pincode"));
                                } else {
                                    iter.next();
                                    // Java evaluates the arguments left to right, so after one key
                                    // is skipped the first call here yields the id key and the
                                    // second the label key: keys a, b, c give b's value mapped to
                                    // c's value.
                                    hMap.put(jsonObj.getString(iter.next().toString()), jsonObj.getString(iter.next().toString()));
                                }
                            }
                        }
                    }
                } catch (JSONException e) {
                }


                // A JSONException stops the reading but keeps what was read, so a partly parsed
                // array still opens the dialog with the entries gathered so far.
                if (jsonArr != null && jsonArr.length() > 0) {

                    try {

                        // The dialog receives the id-to-label map, this field's label as
                        // element_name and personal_details_frag as called_from.
                        ListDialogDynamic dialog_frag = new ListDialogDynamic();

                        Bundle bundle_args = new Bundle();
                        bundle_args.putSerializable("data", hMap);
                        bundle_args.putSerializable("element_name", my_element_value);
                        bundle_args.putSerializable("called_from", "personal_details_frag");


                        dialog_frag.setArguments(bundle_args);
                        dialog_frag.show(getFragmentManager(), "list_dialog");

                    } catch (Exception e) {
                    }
                } else {

                    // A valid but empty array shows a no-record alert.
                    AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
                    alert.setTitle(R.string.alert);
                    alert.setMessage(R.string.no_record_found).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
                    alert.create();
                    alert.show();

                }
            } else {
                // No connection shows the connection alert; a request that failed or returned
                // nothing shows the server error.
                if (status_flag == 1) {
                    showNoConnectionAlert();
                } else {
                    AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
                    alert.setTitle(R.string.error);
                    alert.setMessage(R.string.server_error_message).setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
                    alert.create();
                    alert.show();
                }

            }
        }

    }

    /**
     * Fetches the logged-in customer's profile by user id and writes it both into the form and
     * into the shared preferences; onCreateView starts it when no local copy exists, and
     * mMessageReceiver after a customer login.
     */
    private class GetUserDetails extends AsyncTask<Void, String, String> {

        ProgressDialog progressDialog;
        String my_user_name;
        String serverResponse;

        public GetUserDetails(String my_user_name) {
            this.my_user_name = my_user_name;
        }

        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(mActivity, R.style.StyledDialog);
            progressDialog.setIndeterminate(true);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... params) {

            // The user id is URI-encoded and appended to getUserDTODetails as is; unlike
            // GetServerData, no base URL is put in front here.
            String link = ServerLinks.getUserDTODetails + Uri.encode(my_user_name);

            HashMap<String, String> params2 = new HashMap<>();
            params2.put(StaticVariables.LINK, link);
            try {
                serverResponse = serverCommunication.RequestDataIn_POST(params2, preference.getAuthorization());
            } catch (IOException e) {
            }

            return serverResponse;
        }

        @Override
        protected void onPostExecute(String all_data) {

            progressDialog.dismiss();

            if (all_data != null) {
                // Read the Server Response by creating JSON object
                JSONObject jsonOBJ = null;
                // The top-level email, name, mobile, landline and dob keys are required: a missing
                // one throws JSONException, which skips everything after it, including the commit,
                // so nothing from that reply is saved to preferences.
                try {
                    jsonOBJ = new JSONObject(all_data.toString());
                    SharedPreferences.Editor editor = preferences.edit();
                    // Store the user details in preferences
                    editor.putString(PreferenceVariables.email, jsonOBJ.getString("email"));
                    editor.putString(PreferenceVariables.fname, jsonOBJ.getString("firstName"));
                    editor.putString(PreferenceVariables.mname, jsonOBJ.getString("middleName"));
                    editor.putString(PreferenceVariables.lname, jsonOBJ.getString("lastName"));
                    editor.putString(PreferenceVariables.mobileNo, jsonOBJ.getString("mobile"));
                    editor.putString(PreferenceVariables.telephone, jsonOBJ.getString("landline"));
                    editor.putString(PreferenceVariables.dob, jsonOBJ.getString("dob"));

                    ((EditText) hMapEditText.get("Email *")).setText(jsonOBJ.getString("email"));
                    ((EditText) hMapEditText.get("First name *")).setText(jsonOBJ.getString("firstName"));

                    EditText et_middle_name = (EditText) hMapEditText.get("Middle name");
                    // A JSON null comes back from getString as the text null, so it is shown as an
                    // empty field.
                    if (jsonOBJ.getString("middleName").equalsIgnoreCase("null"))
                        et_middle_name.setText("");
                    else
                        et_middle_name.setText(jsonOBJ.getString("middleName"));

                    ((EditText) hMapEditText.get("Last name *")).setText(jsonOBJ.getString("lastName"));
                    ((EditText) hMapEditText.get("Mobile *")).setText(jsonOBJ.getString("mobile"));

                    EditText et_telephone = (EditText) hMapEditText.get("Telephone");
                    if (jsonOBJ.getString("landline").equalsIgnoreCase("null"))
                        et_telephone.setText("");
                    else
                        et_telephone.setText(jsonOBJ.getString("landline"));

                    ((EditText) hMapEditText.get("Date of birth *")).setText(jsonOBJ.getString("dob"));
                    JSONObject jsonOccupationDetailsOBJ = null;

                    // Occupation, address type and each address part sit in their own try blocks,
                    // so a missing part is skipped without losing the others; each part found sets
                    // the field text, the stored id and the preference.
                    try {
                        jsonOccupationDetailsOBJ = jsonOBJ.getJSONObject("occupationDTO");
                        editor.putString(PreferenceVariables.occupation, jsonOccupationDetailsOBJ.getString("occupationDescription"));
                        editor.putString(PreferenceVariables.occupationId, jsonOccupationDetailsOBJ.getString("occupationId"));
                        ((EditText) hMapEditText.get("Occupation *")).setText(jsonOccupationDetailsOBJ.getString("occupationDescription"));
                        hMapDropdownId.put("Occupation *", jsonOccupationDetailsOBJ.getString("occupationId"));

                    } catch (Exception e) {

                    }

                    JSONObject jsonAddressTypeObj = null;
                    JSONObject jsonOBJ_customerDetails = null;
                    JSONObject jsonOBJ_addressDetails = null;

                    JSONObject jsonOBJ_customer_residence_address_details = null;

                    try {
                        jsonOBJ_customerDetails = jsonOBJ.getJSONObject("customerDTO");
                        jsonAddressTypeObj = jsonOBJ_customerDetails.getJSONObject("addressTypeDTO");
                        editor.putString(PreferenceVariables.addressType, jsonAddressTypeObj.getString("addressTypeDescription"));
                        editor.putString(PreferenceVariables.addressTypeId, jsonAddressTypeObj.getString("addressTypeId"));

                        ((EditText) hMapEditText.get("Address type *")).setText(jsonAddressTypeObj.getString("addressTypeDescription"));
                        hMapDropdownId.put("Address type *", jsonAddressTypeObj.getString("addressTypeId"));

                    } catch (Exception e) {

                    }
                    JSONObject jsonOBJ_cityDetails = null;
                    JSONObject jsonOBJ_stateDetails = null;
                    JSONObject jsonOBJ_pinDetails = null;
                    // Address type id 1 reads the address from customerResidenceAddressDTO and id
                    // 2 from customerAddressDTO, matching how fillUserDTO writes them; the pincode
                    // text also serves as its stored id.
                    if ( jsonAddressTypeObj != null && jsonAddressTypeObj.getString("addressTypeId").equalsIgnoreCase("1")) {
                        try {
                            jsonOBJ_customer_residence_address_details = jsonOBJ_customerDetails.getJSONObject("customerResidenceAddressDTO");
                            jsonOBJ_cityDetails = jsonOBJ_customer_residence_address_details.getJSONObject("cityDTO");
                            editor.putString(PreferenceVariables.cityId, jsonOBJ_cityDetails.getString("cityId"));
                            editor.putString(PreferenceVariables.city, jsonOBJ_cityDetails.getString("cityDescription"));
                            ((EditText) hMapEditText.get("City *")).setText(jsonOBJ_cityDetails.getString("cityDescription"));
                            hMapDropdownId.put("City *", jsonOBJ_cityDetails.getString("cityId"));
                        } catch (Exception e) {

                        }

                        try {
                            jsonOBJ_stateDetails = jsonOBJ_customer_residence_address_details.getJSONObject("stateDTO");
                            editor.putString(PreferenceVariables.stateId, jsonOBJ_stateDetails.getString("stateId"));
                            editor.putString(PreferenceVariables.state, jsonOBJ_stateDetails.getString("stateDescription"));
                            ((EditText) hMapEditText.get("State *")).setText(jsonOBJ_stateDetails.getString("stateDescription"));
                            hMapDropdownId.put("State *", jsonOBJ_stateDetails.getString("stateId"));
                        } catch (Exception e) {

                        }
                        try {

                            jsonOBJ_pinDetails = jsonOBJ_customer_residence_address_details.getJSONObject("pincodeDTO");
                            editor.putString(PreferenceVariables.pin, jsonOBJ_pinDetails.getString("pincode"));
                            ((EditText) hMapEditText.get("Pincode *")).setText(jsonOBJ_pinDetails.getString("pincode"));
                            hMapDropdownId.put("Pincode *", jsonOBJ_pinDetails.getString("pincode"));
                        } catch (Exception e) {

                        }
                        try {

                            editor.putString(PreferenceVariables.residentialAddress, jsonOBJ_customer_residence_address_details.getString("addressLine"));
                            ((EditText) hMapEditText.get("Address for communication *")).setText(jsonOBJ_customer_residence_address_details.getString("addressLine"));
                        } catch (Exception e) {

                        }
                    } else if ( jsonAddressTypeObj != null && jsonAddressTypeObj.getString("addressTypeId").equalsIgnoreCase("2")) {
                        try {
                            jsonOBJ_addressDetails = jsonOBJ_customerDetails.getJSONObject("customerAddressDTO");
                            jsonOBJ_cityDetails = jsonOBJ_addressDetails.getJSONObject("cityDTO");
                            editor.putString(PreferenceVariables.cityId, jsonOBJ_cityDetails.getString("cityId"));
                            editor.putString(PreferenceVariables.city, jsonOBJ_cityDetails.getString("cityDescription"));
                            ((EditText) hMapEditText.get("City *")).setText(jsonOBJ_cityDetails.getString("cityDescription"));
                            hMapDropdownId.put("City *", jsonOBJ_cityDetails.getString("cityId"));
                        } catch (Exception e) {

                        }

                        try {
                            jsonOBJ_stateDetails = jsonOBJ_addressDetails.getJSONObject("stateDTO");
                            editor.putString(PreferenceVariables.stateId, jsonOBJ_stateDetails.getString("stateId"));
                            editor.putString(PreferenceVariables.state, jsonOBJ_stateDetails.getString("stateDescription"));
                            ((EditText) hMapEditText.get("State *")).setText(jsonOBJ_stateDetails.getString("stateDescription"));
                            hMapDropdownId.put("State *", jsonOBJ_stateDetails.getString("stateId"));
                        } catch (Exception e) {

                        }
                        try {

                            jsonOBJ_pinDetails = jsonOBJ_addressDetails.getJSONObject("pincodeDTO");
                            editor.putString(PreferenceVariables.pin, jsonOBJ_pinDetails.getString("pincode"));
                            ((EditText) hMapEditText.get("Pincode *")).setText(jsonOBJ_pinDetails.getString("pincode"));
                            hMapDropdownId.put("Pincode *", jsonOBJ_pinDetails.getString("pincode"));
                        } catch (Exception e) {

                        }
                        try {

                            editor.putString(PreferenceVariables.residentialAddress, jsonOBJ_addressDetails.getString("addressLine"));
                            ((EditText) hMapEditText.get("Address for communication *")).setText(jsonOBJ_addressDetails.getString("addressLine"));
                        } catch (Exception e) {

                        }
                    }

                    // Every preference write above lands in this one commit.
                    editor.commit();

                } catch (JSONException e) {
                }

            } else {

                AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
                alert.setTitle(R.string.error);
                alert.setMessage(R.string.server_error_message).setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                alert.create();
                alert.show();
            }
        }
    }

    /**
     * Saving on every stop keeps typed values when the user leaves and returns; the next
     * onCreateView reads them back through populateExistingData.
     */
    @Override
    public void onStop() {
        super.onStop();
        savePopulatedData();
    }

    /**
     * Every label read here must exist in hMapEditText or this throws. An id is null when nothing
     * was picked, and putString with null removes that key, so an id from an earlier save is not
     * kept.
     */
    private void savePopulatedData() {
        SharedPreferences.Editor editor = my_pref_personal_data.edit();
        editor.putString("email", ((EditText) hMapEditText.get("Email *")).getText().toString());
        editor.putString("first_name", ((EditText) hMapEditText.get("First name *")).getText().toString());
        editor.putString("middle_name", ((EditText) hMapEditText.get("Middle name")).getText().toString());
        editor.putString("last_name", ((EditText) hMapEditText.get("Last name *")).getText().toString());
        editor.putString("mobile", ((EditText) hMapEditText.get("Mobile *")).getText().toString());
        editor.putString("telephone", ((EditText) hMapEditText.get("Telephone")).getText().toString());
        editor.putString("dob", ((EditText) hMapEditText.get("Date of birth *")).getText().toString());
        editor.putString("communication_address", ((EditText) hMapEditText.get("Address for communication *")).getText().toString());
        editor.putString("address_type", ((EditText) hMapEditText.get("Address type *")).getText().toString());
        editor.putString("address_type_id", (String) hMapDropdownId.get("Address type *"));
        editor.putString("occupation", ((EditText) hMapEditText.get("Occupation *")).getText().toString());
        editor.putString("occupation_id", (String) hMapDropdownId.get("Occupation *"));
        editor.putString("state", ((EditText) hMapEditText.get("State *")).getText().toString());
        editor.putString("state_id", (String) hMapDropdownId.get("State *"));
        editor.putString("city", ((EditText) hMapEditText.get("City *")).getText().toString());
        editor.putString("city_id", (String) hMapDropdownId.get("City *"));
        editor.putString("pin", ((EditText) hMapEditText.get("Pincode *")).getText().toString());
        editor.putString("pin_id", (String) hMapDropdownId.get("Pincode *"));
        editor.commit();
    }

    /**
     * Restores each saved text only when it is non-empty, so blank saved values never clear what
     * is on screen. For dropdowns the id is restored with its text, defaulting to an empty string
     * when no id was saved.
     */
    private void populateExistingData() {
        if ( my_pref_personal_data.getString("email", "").length() > 0 )
            ((EditText) hMapEditText.get("Email *")).setText(my_pref_personal_data.getString("email", ""));

        if ( my_pref_personal_data.getString("first_name", "").length() > 0 )
            ((EditText) hMapEditText.get("First name *")).setText(my_pref_personal_data.getString("first_name", ""));

        if ( my_pref_personal_data.getString("middle_name", "").length() > 0 )
            ((EditText) hMapEditText.get("Middle name")).setText(my_pref_personal_data.getString("middle_name", ""));

        if ( my_pref_personal_data.getString("last_name", "").length() > 0 )
            ((EditText) hMapEditText.get("Last name *")).setText(my_pref_personal_data.getString("last_name", ""));

        if ( my_pref_personal_data.getString("mobile", "").length() > 0 )
            ((EditText) hMapEditText.get("Mobile *")).setText(my_pref_personal_data.getString("mobile", ""));

        if ( my_pref_personal_data.getString("telephone", "").length() > 0 )
            ((EditText) hMapEditText.get("Telephone")).setText(my_pref_personal_data.getString("telephone", ""));

        if ( my_pref_personal_data.getString("dob", "").length() > 0 )
            ((EditText) hMapEditText.get("Date of birth *")).setText(my_pref_personal_data.getString("dob", ""));

        if ( my_pref_personal_data.getString("communication_address", "").length() > 0 )
            ((EditText) hMapEditText.get("Address for communication *")).setText(my_pref_personal_data.getString("communication_address", ""));

        if ( my_pref_personal_data.getString("address_type", "").length() > 0 ) {
            ((EditText) hMapEditText.get("Address type *")).setText(my_pref_personal_data.getString("address_type", ""));
            hMapDropdownId.put("Address type *", my_pref_personal_data.getString("address_type_id", ""));
        }

        if ( my_pref_personal_data.getString("occupation", "").length() > 0 ) {
            ((EditText) hMapEditText.get("Occupation *")).setText(my_pref_personal_data.getString("occupation", ""));
            hMapDropdownId.put("Occupation *", my_pref_personal_data.getString("occupation_id", ""));
        }

        if ( my_pref_personal_data.getString("state", "").length() > 0 ) {
            ((EditText) hMapEditText.get("State *")).setText(my_pref_personal_data.getString("state", ""));
            hMapDropdownId.put("State *", my_pref_personal_data.getString("state_id", ""));
        }

        if ( my_pref_personal_data.getString("city", "").length() > 0 ) {
            ((EditText) hMapEditText.get("City *")).setText(my_pref_personal_data.getString("city", ""));
            hMapDropdownId.put("City *", my_pref_personal_data.getString("city_id", ""));
        }

        if ( my_pref_personal_data.getString("pin", "").length() > 0 ) {
            ((EditText) hMapEditText.get("Pincode *")).setText(my_pref_personal_data.getString("pin", ""));
            hMapDropdownId.put("Pincode *", my_pref_personal_data.getString("pin_id", ""));
        }
    }

    /**
     * Unregisters the three receivers that onCreateView registered, before the base class tears
     * the fragment down.
     */
    @Override
    public void onDestroy() {
        if (mMessageReceiver != null) {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mMessageReceiver);
        }
        if (mMessageReceiverAgent != null) {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mMessageReceiverAgent);
        }
        if (mMessageReceiverBroker != null) {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mMessageReceiverBroker);
        }
        super.onDestroy();
    }

    /**
     * On a customer login broadcast the flag is read again, the pre-populate checkbox is checked
     * and disabled so it cannot start another login, and the profile is fetched into the form. The
     * checkbox is looked up by its full label, so that row must exist in the XML.
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            intent.getStringExtra("message");

            isCustomerloggedIn = preferences.getBoolean("is_customer_logged_in", false);
            CheckBox checkBox = (CheckBox) hMapCheckBox.get("I am a registered portal user and want to pre-populate my personal details.");
            checkBox.setChecked(true);
            checkBox.setEnabled(false);
            if (SupportFunctions.isInternetConnectionAvailable(mActivity))
                new GetUserDetails(preferences.getString(PreferenceVariables.userId, "")).execute();
            else
                showNoConnectionAlert();
        }
    };

    /**
     * Agent and broker logins only refresh their flags; the form is not refilled, and the new
     * flags apply from the next Continue.
     */
    private BroadcastReceiver mMessageReceiverAgent = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            intent.getStringExtra("message");

            isAgentLoggedIn = preferences.getBoolean("is_agent_logged_in", false);
        }
    };

    private BroadcastReceiver mMessageReceiverBroker = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            intent.getStringExtra("message");

            isBrokerLoggedIn = preferences.getBoolean("is_broker_logged_in", false);
        }
    };

    /**
     * Shared by onCreateView, GetServerData and mMessageReceiver for the no-connection case.
     */
    private void showNoConnectionAlert() {
        SupportFunctions.showAlertStatic(mActivity, getResources().getString(R.string.internet_connection_not_available));
    }

}

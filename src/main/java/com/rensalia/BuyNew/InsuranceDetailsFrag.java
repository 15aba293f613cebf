/*
 * Builds a product's insurance-details form at run time from an XML asset and keeps each field
 * view and dropdown choice in maps keyed by the field name plus the Radio2 question it sits under.
 * onCreateView reads the product from the arguments and turns the asset into rows. Dropdown taps
 * run GetListData or open a fixed list, and the pick comes back through onDropdownSelect, which
 * stores the id and empties dropdowns that depend on a changed choice. On the premium tap, onClick
 * checks mandatory fields only in visible sections, buildDto turns the maps into the product's
 * request DTO, and CalculatePremium posts it and either adds CalculatedPremiumFrag or shows a
 * stored error message. The view maps are filled once while the form is built and only read
 * afterwards, while hMapDropdownId changes with each pick.
 */
package com.rensalia.BuyNew;

import android.app.AlertDialog;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.res.AssetManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.rensalia.DTO.CityDTO;
import com.rensalia.DTO.CoPayTypeDTO;
import com.rensalia.DTO.GenderDTO;
import com.rensalia.DTO.HouseHolderJewelleryDTO;
import com.rensalia.DTO.HouseholderPolicyDTO;
import com.rensalia.DTO.IndvMediclaimInsuredPersonsDTO;
import com.rensalia.DTO.IndvMediclaimPolicyDTO;
import com.rensalia.DTO.JanataPersonalAccidentDTO;
import com.rensalia.DTO.JanataPersonalAccidentDetailsDTO;
import com.rensalia.DTO.MedicalExtensionsDTO;
import com.rensalia.DTO.NagarikSurakshaAssgineeDTO;
import com.rensalia.DTO.NagarikSurakshaDTO;
import com.rensalia.DTO.NagarikSurakshaDetailsDTO;
import com.rensalia.DTO.OccupationDTO;
import com.rensalia.DTO.OiclBranchDTO;
import com.rensalia.DTO.OverseasMediclaimDTO;
import com.rensalia.DTO.PersonalAccidentDTO;
import com.rensalia.DTO.PersonalAccidentDetailsDTO;
import com.rensalia.DTO.PincodeDTO;
import com.rensalia.DTO.RelationshipDTO;
import com.rensalia.DTO.RiskClassDTO;
import com.rensalia.DTO.ShopkeeperConstructionClassDTO;
import com.rensalia.DTO.ShopkeeperPolicyDTO;
import com.rensalia.DTO.SumInsuredDTO;
import com.rensalia.DTO.TableOfCoverDTO;
import com.rensalia.Database.DatabaseAccess;
import com.rensalia.ListDialog2;
import com.rensalia.ListDialogDynamic;
import com.rensalia.R;
import com.rensalia.ServerCommunication.ServerLinkCommunication;
import com.rensalia.ServerCommunication.ServerLinks;
import com.rensalia.Utility.DatePickerDialogCustom;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.StaticVariables;
import com.rensalia.Utility.SupportFunctions;
import com.rensalia.restservice.RestInterface;

import org.json.JSONArray;
import org.json.JSONObject;
import org.springframework.http.converter.StringHttpMessageConverter;
import org.springframework.http.converter.json.MappingJacksonHttpMessageConverter;
import org.springframework.web.client.RestTemplate;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import dagger.android.AndroidInjection;

/**
 * First step of the legacy buy flow shared by the Personal Accident, Janata Personal Accident,
 * Nagarik Suraksha, Individual Mediclaim, Shopkeeper and Householder hosts (and the Happy Family
 * Floater / Overseas Mediclaim hosts). The host adds it with the tag "personal_accident_frag" and
 * the argument "called_from" naming the product. The form is built from the product's asset
 * (see {@link #assetFor}) the same way PersonalDetailsFrag builds its own: each "dict" is a
 * TextField, Date, Dropdown or Radio2 (Yes/No) whose "cdict" children show on Yes. Dropdowns come
 * from the server (hasWebService="Yes", value = path under OICLWebServiceProvider/rest/, its id
 * appended to the path for the dropdown named in "dependent") through ListDialogDynamic, or from
 * the comma-separated "value" list through ListDialog2; both hand the pick back through
 * onDropdownSelect / onDropdownSelect2 with "way" = the question the field belongs to ("" for
 * top-level fields). "Calculate premium" checks the mandatory fields, fills the product DTO, asks
 * &lt;product&gt;/calculatePremium and adds CalculatedPremiumFrag with the answer.
 */
public class InsuranceDetailsFrag extends Fragment implements View.OnClickListener {

    @Inject
    RestInterface restInterface;
    /**
     * Supplies the authorization sent with each dropdown list request in GetListData; it is
     * injected in onCreateView, so it is unset before that runs.
     */
    @Inject
    Preference preference;

    /**
     * Product key from the "called_from" argument; assetFor, buildDto and calculateUrl all switch
     * on it, and a key they don't know gives no form and no request.
     */
    String called_from = "";
    /** Only the non-OICL PA renewal sends it: the new cover starts the day after. */
    String nonOiclEndDate;

    /**
     * Created in onCreateView; GetListData sends its list requests through it.
     */
    ServerLinkCommunication serverCommunication;
    /**
     * Shows this fragment's alerts; created in onCreateView.
     */
    SupportFunctions supportFunction;

    /** Field views by key: name for top-level fields, name + question for child fields. */
    HashMap<String, View> hMapField = new LinkedHashMap<>();
    /** Selected id of each dropdown, same keys. */
    HashMap<String, String> hMapDropdownId = new HashMap<>();
    /** Dropdown key -> key of the dropdown it depends on. */
    HashMap<String, String> hMapDependent = new HashMap<>();
    /** Mandatory field keys -> the Radio2 question they hang under ("" for top-level). */
    LinkedHashMap<String, String> hMapMandatory = new LinkedHashMap<>();
    /** Radio2 question -> its Yes button. */
    HashMap<String, RadioButton> hMapYes = new HashMap<>();
    /** Radio2 question -> its hidden child section. */
    HashMap<String, LinearLayout> hMapChildLayout = new HashMap<>();

    /**
     * Pattern of the cover dates period() returns, and the first pattern it tries when reading
     * nonOiclEndDate.
     */
    static final String DATE_FORMAT = "dd/MM/yyyy";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection comes first so preference is set before any dropdown request can read it.
        AndroidInjection.inject(this);
        View v = inflater.inflate(R.layout.insurance_details_frag, container, false);
        // Keeps the keyboard closed when the form opens; Date and Dropdown fields are not
        // focusable, so tapping them doesn't bring it up.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        serverCommunication = new ServerLinkCommunication(getActivity());
        supportFunction = new SupportFunctions(getActivity());

        // getArguments() must be set by the host; a missing value becomes "" because a switch on a
        // null String, as in assetFor and buildDto, throws NullPointerException.
        called_from = getArguments().getString("called_from");
        if (called_from == null) called_from = "";
        // Null when the host sends no previous-insurer end date; period() then starts cover today.
        nonOiclEndDate = getArguments().getString("non_oicl_end_date_of_policy");

        // Builds every row and fills the lookup maps that the click handlers and buildDto read.
        createData(v);
        v.findViewById(R.id.tv_calculate_premium).setOnClickListener(this);
        return v;
    }

    /** The form asset of each product. */
    static String assetFor(String called_from) {
        // Any key not listed returns null, and createData then builds no form.
        switch (called_from) {
            case "personal_accident_policy": return "pa_insurancedetails.xml";
            case "janata_personal_accident_policy": return "janata_insurancedetails.xml";
            case "nagarik_suraksha_policy": return "nagarik_insurancedetails.xml";
            case "individual_mediclaim_policy": return "individual_mediclaim_insurancedetails.xml";
            case "shopkeeper_insurance_policy": return "shopkeeper_insurancedetails.xml";
            case "householder_policy": return "householder_insurancedetails.xml";
            case "overseas_mediclaim_policy": return "overseas_insurancedetails.xml";
            default: return null;
        }
    }

    /**
     * getElementsByTagName searches all descendants, so for a dict this finds its own Name or Type
     * only if that comes before those of its cdict children in document order; a missing tag gives
     * "".
     */
    private static String text(Element e, String tag) {
        NodeList l = e.getElementsByTagName(tag);
        return l.getLength() == 0 ? "" : l.item(0).getTextContent().trim();
    }

    /**
     * The attributes are read from the element's first Type descendant; a missing attribute gives
     * "", which every equalsIgnoreCase check below reads as no.
     */
    private static String attr(Element e, String name) {
        NamedNodeMap map = e.getElementsByTagName("Type").item(0).getAttributes();
        Node n = map.getNamedItem(name);
        return n == null ? "" : n.getTextContent();
    }

    private void createData(View v) {
        // With no asset for the product the layout stays empty and buildDto later returns null, so
        // the premium button sends nothing.
        String asset = assetFor(called_from);
        if (asset == null) return;
        LinearLayout ll_parent = (LinearLayout) v.findViewById(R.id.ll_parent);
        try {
            AssetManager assetManager = getActivity().getAssets();
            // The stream is closed in the finally below whether or not parsing succeeds.
            InputStream input = assetManager.open(asset);
            Document doc;
            try {
                DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
                try {
                    // Turns off expansion of external general entities; a parser that doesn't know
                    // the feature throws ParserConfigurationException, which is ignored so the
                    // form still loads with that parser's default.
                    dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
                } catch (ParserConfigurationException ignored) {
                }
                DocumentBuilder db = dbf.newDocumentBuilder();
                doc = db.parse(input);
            } finally {
                input.close();
            }
            // Merges adjacent text nodes so getTextContent in text() returns whole values.
            doc.getDocumentElement().normalize();

            // All rows go into one vertical layout inside a ScrollView so a long form can scroll.
            ScrollView scrollView = new ScrollView(getActivity());
            scrollView.setVerticalScrollBarEnabled(false);
            LinearLayout ll_scroll_child = new LinearLayout(getActivity());
            ll_scroll_child.setOrientation(LinearLayout.VERTICAL);

            // Only elements named dict match; cdict children have a different tag and are reached
            // below through their parent.
            NodeList nList = doc.getElementsByTagName("dict");
            for (int i = 0; i < nList.getLength(); i++) {
                Element dict = (Element) nList.item(i);
                String name = text(dict, "Name");
                String type = text(dict, "Type");
                // Top-level fields pass "" as way, so their map key is the plain name.
                addField(ll_scroll_child, dict, name, type, "");
                // A Radio2 gets a hidden section holding its cdict fields, keyed by the question
                // name so the Yes/No listener and isYes can find it; the section is added straight
                // after the question's rows so it opens beneath them.
                if (type.equals("Radio2")) {
                    LinearLayout ll_child = new LinearLayout(getActivity());
                    ll_child.setOrientation(LinearLayout.VERTICAL);
                    ll_child.setVisibility(View.GONE);
                    NodeList cList = dict.getElementsByTagName("cdict");
                    for (int c = 0; c < cList.getLength(); c++) {
                        Element cdict = (Element) cList.item(c);
                        // Child fields pass the question as way, so a child "Name *" under "Insure
                        // spouse" is stored as "Name *Insure spouse" and doesn't clash with a
                        // top-level "Name *".
                        addField(ll_child, cdict, text(cdict, "Name"), text(cdict, "Type"), name);
                    }
                    // Registered only after addField has returned for the question, which is why
                    // the radio listener looks the section up at tap time instead of holding it.
                    hMapChildLayout.put(name, ll_child);
                    ll_scroll_child.addView(ll_child);
                }
            }
            scrollView.addView(ll_scroll_child);
            ll_parent.addView(scrollView);
        } catch (Exception e) {
            // The scroll view is attached only after the loop ends, so a failure to open, parse or
            // lay out the asset shows this alert and no rows at all.
            supportFunction.showAlert("Unable to load the form", "Error");
        }
    }

    private LinearLayout.LayoutParams rowParams() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Margins are raw pixels and apply to every row.
        params.setMargins(10, 15, 10, 0);
        return params;
    }

    /** Adds one field; way is the Radio2 question it belongs to, "" for a top-level field. */
    private void addField(LinearLayout parent, Element e, final String name, String type, final String way) {
        // Same key scheme as all the field maps: the name alone at top level, the name followed by
        // the question inside a Radio2 section.
        final String key = name + way;
        // Radio2 rows are a label and a Yes/No group; they get no EditText, never enter hMapField
        // and never count as mandatory.
        if (type.equals("Radio2")) {
            TextView tv_question = new TextView(getActivity());
            tv_question.setText(name);
            tv_question.setTextSize(15);
            tv_question.setLayoutParams(rowParams());
            parent.addView(tv_question);
            RadioGroup rg = new RadioGroup(getActivity());
            rg.setOrientation(RadioGroup.HORIZONTAL);
            final RadioButton rb_yes = new RadioButton(getActivity());
            rb_yes.setText("Yes");
            RadioButton rb_no = new RadioButton(getActivity());
            rb_no.setText("No");
            rg.addView(rb_yes);
            rg.addView(rb_no);
            // No starts checked, so each section starts hidden and isYes reports false until Yes
            // is tapped; the listener is set after this call so it doesn't fire for the default.
            rb_no.setChecked(true);
            rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // Looked up on each change because the section is put into hMapChildLayout
                    // only after this method returns; hiding a section keeps whatever was typed in
                    // it.
                    LinearLayout ll_child = hMapChildLayout.get(name);
                    if (ll_child != null)
                        ll_child.setVisibility(rb_yes.isChecked() ? View.VISIBLE : View.GONE);
                }
            });
            // Keyed by the question alone, which is what isYes, flag, yn and the mandatory check
            // pass in.
            hMapYes.put(name, rb_yes);
            parent.addView(rg);
            return;
        }

        // Every non-Radio2 field is an EditText whose hint is its name; val and the mandatory
        // check read its text.
        final EditText et = new EditText(getActivity());
        et.setHint(name);
        et.setTextSize(15);
        // Stored with its question so onClick can skip it while that question is answered No.
        if (attr(e, "mandatory").equalsIgnoreCase("yes"))
            hMapMandatory.put(key, way);
        hMapField.put(key, et);

        if (type.equals("TextField")) {
            et.setLayoutParams(rowParams());
            // validation="number" opens the numeric keyboard; other values leave the default text
            // input.
            if (attr(e, "validation").equalsIgnoreCase("number"))
                et.setInputType(InputType.TYPE_CLASS_NUMBER);
            parent.addView(et);
        } else if (type.equals("Date")) {
            et.setLayoutParams(rowParams());
            // Not focusable, so a tap runs the listener below and opens the picker, which is given
            // this EditText.
            et.setFocusable(false);
            et.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DatePickerDialogCustom datePickerDialog = new DatePickerDialogCustom(getActivity(), et, "back", 0);
                    datePickerDialog.show(getFragmentManager(), "datePicker");
                }
            });
            parent.addView(et);
        } else if (type.equals("Dropdown")) {
            // The arrow and the field share a FrameLayout, with the arrow pinned to the right edge
            // and centred vertically.
            FrameLayout frame = new FrameLayout(getActivity());
            frame.setLayoutParams(rowParams());
            et.setFocusable(false);
            ImageView iv_arrow = new ImageView(getActivity());
            iv_arrow.setImageDrawable(getResources().getDrawable(R.drawable.down_arrow));
            iv_arrow.setLayoutParams(new FrameLayout.LayoutParams(50, 50, Gravity.RIGHT | Gravity.CENTER_VERTICAL));
            frame.addView(iv_arrow);
            frame.addView(et);

            // Attributes are read once at build time and captured by the tap listener below.
            final boolean hasWebService = attr(e, "hasWebService").equalsIgnoreCase("Yes");
            final String value = attr(e, "value");
            String dependent = attr(e, "dependent");
            // The parent dropdown is looked up in the same section: dependent="X" under question
            // "Q" gives key "XQ", and a top-level dropdown depends on a top-level one.
            final String dependentKey = dependent.length() > 0 ? dependent + way : null;
            // Recorded so clearDependents can find this dropdown when its parent's pick changes.
            if (dependentKey != null) hMapDependent.put(key, dependentKey);

            et.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (hasWebService) {
                        String path = value;
                        if (dependentKey != null) {
                            // No parent id means nothing is picked above it yet, or the pick was
                            // cleared, so this list can't be asked for.
                            String parentId = hMapDropdownId.get(dependentKey);
                            if (parentId == null) {
                                // The message shows the parent's name with this section's question
                                // and the asterisk taken out.
                                supportFunction.showAlert("Please select " + dependentKey.replace(way, "").replace("*", "").trim() + " first", "Alert");
                                return;
                            }
                            // The parent id is appended directly, so value has to end where the id
                            // belongs; value "a/b/" with parent id "7" asks for "a/b/7".
                            path = path + parentId;
                        }
                        // Name and way travel with the request so the pick can come back under the
                        // same key.
                        new GetListData(ServerLinks.baseUrl + path, name, way).execute();
                    } else {
                        ArrayList<String> items = new ArrayList<>();
                        // Items are split on commas and trimmed, so "Yes, No" gives the entries
                        // Yes and No.
                        for (String item : value.split(",")) items.add(item.trim());
                        ListDialog2 dialog_frag = new ListDialog2();
                        Bundle bundle_args = new Bundle();
                        bundle_args.putSerializable("data", items);
                        bundle_args.putString("element_name", name);
                        bundle_args.putString("way", way);
                        bundle_args.putString("type", "");
                        bundle_args.putString("called_from", "insurance_details_frag");
                        dialog_frag.setArguments(bundle_args);
                        dialog_frag.show(getFragmentManager(), "list_dialog");
                    }
                }
            });
            parent.addView(frame);
        }
    }

    /** A pick from a server list (ListDialogDynamic): id and text of the item. */
    public void onDropdownSelect(String selected_id, String selected_name, String element_name, String way) {
        // A null way is treated as a top-level field.
        if (way == null) way = "";
        String key = element_name + way;
        EditText et = (EditText) hMapField.get(key);
        // A pick for a name that is not on this form is ignored.
        if (et == null) return;
        // Read before the overwrite so a change can be told apart from picking the same item
        // again.
        String old = hMapDropdownId.get(key);
        et.setText(selected_name);
        hMapDropdownId.put(key, selected_id);
        // Dependents are emptied only when the id actually changes, so picking the same item again
        // keeps the choices under it.
        if (old == null || !old.equals(selected_id)) clearDependents(key);
    }

    /** A pick from a fixed list (ListDialog2): the text is also the id. */
    public void onDropdownSelect2(String selected_item, String element_name, String way) {
        // Fixed-list items have no separate id, so the text is stored as both; id() then returns
        // the item text for these fields.
        onDropdownSelect(selected_item, selected_item, element_name, way);
    }

    /** Empties the dropdowns that were filled for the previous choice of key, and theirs. */
    private void clearDependents(String key) {
        // Walks every recorded dependency; only hMapDropdownId is changed, not the map being
        // iterated, so the recursion doesn't disturb this loop.
        for (String child : hMapDependent.keySet()) {
            // A child is cleared and followed further only if it held an id: for a chain A, B, C
            // where B and C were picked, a new pick in A clears B and then C.
            if (key.equals(hMapDependent.get(child)) && hMapDropdownId.remove(child) != null) {
                ((EditText) hMapField.get(child)).setText("");
                clearDependents(child);
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_calculate_premium) {
            // Collects every empty mandatory field so one alert lists them all.
            StringBuilder missing = new StringBuilder();
            // hMapMandatory keeps build order, so the alert lists fields in the order they appear
            // on screen.
            for (String key : hMapMandatory.keySet()) {
                // way is both the question the field sits under and the suffix of key, which lets
                // the label drop it: key "Building value *Premises owned" is reported as "Premises
                // owned: Building value".
                String way = hMapMandatory.get(key);
                // Fields in a section whose question is answered No are hidden, so they are
                // skipped.
                if (way.length() > 0 && !isYes(way)) continue;
                // The cast holds because only EditText rows are entered in hMapMandatory.
                if (((EditText) hMapField.get(key)).getText().toString().trim().length() == 0)
                    missing.append(way.length() > 0 ? way + ": " : "")
                            .append(key.substring(0, key.length() - way.length()).replace("*", "").trim()).append("\n");
            }
            if (missing.length() > 0) {
                supportFunction.showAlert("Please fill in:\n" + missing, "Error");
                return;
            }
            // Connectivity is checked only after the form passes, so missing fields are reported
            // even when offline.
            if (!SupportFunctions.isInternetConnectionAvailable(getActivity())) {
                SupportFunctions.showAlertStatic(getActivity(), getResources().getString(R.string.internet_connection_not_available));
                return;
            }
            Object dto = buildDto();
            // buildDto returns null for an unknown product, and then no request is sent.
            if (dto != null) new CalculatePremium(dto).execute();
        }
    }

    // ------------------------------------------------------------------ reading the form

    private String val(String name) {
        // Shorthand for a top-level field.
        return val(name, "");
    }

    private String val(String name, String way) {
        // A name not on this form reads as "", the same as a blank field, so the DTO builders
        // below still run when an asset leaves a field out.
        View v = hMapField.get(name + way);
        return v == null ? "" : ((EditText) v).getText().toString().trim();
    }

    private String id(String name, String way) {
        // Empty when nothing was picked or the pick was cleared by a parent change.
        String id = hMapDropdownId.get(name + way);
        return id == null ? "" : id;
    }

    private boolean isYes(String question) {
        // False for a question not on the form as well as for No.
        RadioButton rb = hMapYes.get(question);
        return rb != null && rb.isChecked();
    }

    private GenderDTO gender(String way) {
        // The "Gender *" field is read under way, so one builder serves the top-level person (way
        // "") and a section such as "Insure spouse".
        GenderDTO g = new GenderDTO();
        g.setGenderId(id("Gender *", way));
        g.setDescription(val("Gender *", way));
        return g;
    }

    private SumInsuredDTO sumInsured(String name, String way) {
        // Only the visible text is sent; no id is set for the sum insured.
        SumInsuredDTO s = new SumInsuredDTO();
        s.setDescription(val(name, way));
        return s;
    }

    private RelationshipDTO relation(String name, String way) {
        RelationshipDTO r = new RelationshipDTO();
        // Carries both the picked id and its text.
        r.setRelationshipId(id(name, way));
        r.setDescription(val(name, way));
        return r;
    }

    private OiclBranchDTO branch() {
        OiclBranchDTO b = new OiclBranchDTO();
        // The branch dropdown is always read at top level.
        b.setOiclBranchId(id("OICL office *", ""));
        b.setDescription(val("OICL office *"));
        return b;
    }

    private OccupationDTO occupation(String way) {
        OccupationDTO o = new OccupationDTO();
        o.setOccupationId(id("Occupation *", way));
        o.setOccupationDescription(val("Occupation *", way));
        return o;
    }

    /** Cover starts today, or the day after the previous insurer's cover ends; it runs one year. */
    private String[] period() {
        // Output always uses dd/MM/yyyy, whatever format the end date came in.
        SimpleDateFormat f = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault());
        Calendar c = Calendar.getInstance();
        // Without a previous end date c stays at the current time.
        if (nonOiclEndDate != null && nonOiclEndDate.length() > 0) {
            // Patterns are tried in turn and the first that parses wins; with lenient parsing off,
            // an impossible day such as 31 in February fails instead of rolling into March, and if
            // none parse c stays at now.
            for (String pattern : new String[]{DATE_FORMAT, "dd-MM-yyyy", "yyyy-MM-dd"}) {
                try {
                    SimpleDateFormat parser = new SimpleDateFormat(pattern, Locale.getDefault());
                    parser.setLenient(false);
                    Date end = parser.parse(nonOiclEndDate);
                    c.setTime(end);
                    c.add(Calendar.DAY_OF_MONTH, 1);
                    // A previous cover that has already ended would give a start in the past, so
                    // the start falls back to today.
                    if (c.getTime().before(new Date())) c = Calendar.getInstance();
                    break;
                } catch (Exception e) {
                }
            }
        }
        String start = f.format(c.getTime());
        // The end is one year on, less a day: a start on the 10th of a month ends on the 9th of
        // that month a year later.
        c.add(Calendar.YEAR, 1);
        c.add(Calendar.DAY_OF_MONTH, -1);
        return new String[]{start, f.format(c.getTime())};
    }

    private PersonalAccidentDetailsDTO paPerson(String way, String name) {
        // Fills one insured person from the fields under way; the caller passes the name because
        // self and spouse take it from different places.
        PersonalAccidentDetailsDTO p = new PersonalAccidentDetailsDTO();
        p.setName(name);
        p.setDateOfBirth(val("Date of birth *", way));
        p.setGenderDTO(gender(way));
        // Any text starting with Y sends "1"; anything else, blank included, sends "0".
        p.setIsEmployed(val("Employed *", way).startsWith("Y") ? "1" : "0");
        p.setMonthlyIncome(val("Monthly income *", way));
        p.setSumInsuredDTO(sumInsured("Sum insured *", way));
        // Risk class, table of cover and medical extension send only their text.
        RiskClassDTO risk = new RiskClassDTO();
        risk.setDescription(val("Risk class *", way));
        p.setRiskClassDTO(risk);
        TableOfCoverDTO table = new TableOfCoverDTO();
        table.setDescription(val("Table of cover *", way));
        p.setTableOfCoverDTO(table);
        MedicalExtensionsDTO medical = new MedicalExtensionsDTO();
        medical.setDescription(val("Medical extension *", way));
        p.setMedicalExtensionsDTO(medical);
        p.setMedicalHistory(val("Medical history", way));
        p.setAssigneeName(val("Assignee name *", way));
        p.setAssigneeRelationshipDTO(relation("Assignee relationship *", way));
        return p;
    }

    private NagarikSurakshaDetailsDTO nagarikPerson(String way, String name) {
        NagarikSurakshaDetailsDTO p = new NagarikSurakshaDetailsDTO();
        p.setName(name);
        p.setDob(val("Date of birth *", way));
        p.setGenderDTO(gender(way));
        p.setOccupationDTO(occupation(way));
        p.setYearlyIncome(val("Yearly income *", way));
        // Sends the first letter of the chosen text, so "Yes" gives "Y", and "N" when the field is
        // blank.
        p.setIsEmployed(val("Employed *", way).length() > 0 ? val("Employed *", way).substring(0, 1) : "N");
        p.setDisability(val("Disability *", way).length() > 0 ? val("Disability *", way).substring(0, 1) : "N");
        p.setDisabilityType(val("Disability type", way));
        p.setSumInsuredDTO(sumInsured("Sum insured *", way));
        NagarikSurakshaAssgineeDTO assignee = new NagarikSurakshaAssgineeDTO();
        assignee.setAssigneeName(val("Assignee name *", way));
        assignee.setRelationshipDTO(relation("Assignee relationship *", way));
        // The single assignee takes the whole share.
        assignee.setSharePercentage("100");
        // Wrapped in an ArrayList so the DTO gets a resizable list rather than the fixed-size
        // Arrays.asList view.
        p.setAssigneeList(new ArrayList<>(Arrays.asList(assignee)));
        return p;
    }

    /** 1/0 flag of a Radio2 question, as the shopkeeper DTO keeps its sections. */
    private String flag(String question) {
        return isYes(question) ? "1" : "0";
    }

    /** Y/N flag of a Radio2 question, as the householder DTO keeps its sections. */
    private String yn(String question) {
        return isYes(question) ? "Y" : "N";
    }

    private String amount(String name, String way) {
        // Blank amounts are sent as "0" rather than an empty string.
        String v = val(name, way);
        return v.length() == 0 ? "0" : v;
    }

    /** The product DTO filled from the form. */
    private Object buildDto() {
        // Dates are worked out once whichever product is built, even for overseas mediclaim, which
        // doesn't use them.
        String[] period = period();
        switch (called_from) {
            case "personal_accident_policy": {
                PersonalAccidentDTO dto = new PersonalAccidentDTO();
                // Self details come from the top-level fields, with an empty name.
                dto.setPersonalAccidentDetails(paPerson("", ""));
                // Spouse fields are read only when the spouse question is Yes, and the spouse's
                // name comes from the "Name *" field inside that section.
                if (isYes("Insure spouse"))
                    dto.setPersonalAccidentDetailsForSpouse(paPerson("Insure spouse", val("Name *", "Insure spouse")));
                // The entire-family flag mirrors the spouse answer.
                dto.setIsEntireFamilyInsured(isYes("Insure spouse") ? "1" : "0");
                dto.setOiclBranchDTO(branch());
                dto.setStartDate(period[0]);
                dto.setEndDate(period[1]);
                return dto;
            }
            case "janata_personal_accident_policy": {
                JanataPersonalAccidentDTO dto = new JanataPersonalAccidentDTO();
                JanataPersonalAccidentDetailsDTO p = new JanataPersonalAccidentDetailsDTO();
                p.setName(val("Name *"));
                p.setBirthDate(val("Date of birth *"));
                p.setGenderDTO(gender(""));
                p.setAddress(val("Address *"));
                p.setFatherOrSpouseName(val("Father or spouse name *"));
                p.setEmployeeNumber(val("Employee number"));
                p.setSumInsuredDTO(sumInsured("Sum insured *", ""));
                p.setAssigneeName(val("Assignee name *"));
                p.setAssigneeDobDt(val("Assignee date of birth *"));
                p.setRelationshipDTO(relation("Assignee relationship *", ""));
                p.setWitness(val("Witness"));
                // Janata carries its one insured person as a one-item list.
                dto.setJanataPersonalAccidentDetailsDTOList(new ArrayList<>(Arrays.asList(p)));
                dto.setOiclBranchDTO(branch());
                dto.setStartDate(period[0]);
                dto.setEndDate(period[1]);
                return dto;
            }
            case "nagarik_suraksha_policy": {
                NagarikSurakshaDTO dto = new NagarikSurakshaDTO();
                dto.setSelfDetails(nagarikPerson("", ""));
                if (isYes("Insure spouse"))
                    dto.setSpouseDetails(nagarikPerson("Insure spouse", val("Name *", "Insure spouse")));
                // No dependent children are collected on this form, so an empty list is sent.
                dto.setDependentChildDetailsList(new ArrayList<NagarikSurakshaDetailsDTO>());
                dto.setOiclBranchDTO(branch());
                dto.setStartDate(period[0]);
                dto.setEndDate(period[1]);
                return dto;
            }
            case "individual_mediclaim_policy": {
                IndvMediclaimPolicyDTO dto = new IndvMediclaimPolicyDTO();
                IndvMediclaimInsuredPersonsDTO self = new IndvMediclaimInsuredPersonsDTO();
                self.setDateOfBirth(val("Date of birth *"));
                self.setGenderDTO(gender(""));
                RelationshipDTO selfRelation = new RelationshipDTO();
                // The self relationship has only a description, no id.
                selfRelation.setDescription("Self");
                self.setRelationshipByAsRelationDTO(selfRelation);
                self.setAssigneeName(val("Assignee name *"));
                self.setPreExistingAilments(val("Pre-existing ailments"));
                self.setSufferingSince(val("Suffering since"));
                dto.setIndvMedPersonSelf(self);
                // No family members are collected: the child list is empty and the family flag is
                // "0".
                dto.setIndvMedPersonChildList(new ArrayList<IndvMediclaimInsuredPersonsDTO>());
                dto.setHaveInsuredEntireFamily("0");
                dto.setSumInsuredDTO(sumInsured("Sum insured *", ""));
                CoPayTypeDTO coPay = new CoPayTypeDTO();
                coPay.setDescription(val("Co-payment *"));
                dto.setCoPayTypeDTO(coPay);
                // The TPA question is read as a 1/0 flag.
                dto.setWantTpaService(isYes("Want TPA service") ? "1" : "0");
                dto.setPhysicianName(val("Physician name"));
                dto.setPhysicianAddress(val("Physician address"));
                dto.setPanNumber(val("PAN number"));
                dto.setOiclBranchDTO(branch());
                dto.setStartDate(period[0]);
                dto.setEndDate(period[1]);
                return dto;
            }
            case "shopkeeper_insurance_policy": {
                ShopkeeperPolicyDTO dto = new ShopkeeperPolicyDTO();
                dto.setNatureOfBusiness(val("Nature of business *"));
                dto.setPremiseAddress(val("Premises address *"));
                CityDTO city = new CityDTO();
                // City comes from a server dropdown, so both its id and text are sent, while the
                // pincode sends only its text.
                city.setCityId(id("Premises city *", ""));
                city.setCityDescription(val("Premises city *"));
                dto.setCityByPremiseCityId(city);
                PincodeDTO pin = new PincodeDTO();
                pin.setPincode(val("Premises pincode *"));
                dto.setPincodeByPremPinId(pin);
                ShopkeeperConstructionClassDTO construction = new ShopkeeperConstructionClassDTO();
                construction.setDescription(val("Construction class *"));
                dto.setShopkeeperConstructionClassDTO(construction);
                dto.setIsPremisesOwned(yn("Premises owned"));
                // Building cover comes from the "Premises owned" section only when that answer is
                // Yes; otherwise "0".
                dto.setSection1aSumInsured(isYes("Premises owned") ? amount("Building value *", "Premises owned") : "0");
                dto.setContentsStocksInTrade(amount("Stocks in trade *", ""));
                dto.setContentsGoodsHeldInTrade(amount("Goods held in trust", ""));
                dto.setContentsFixturesAndFittings(amount("Fixtures and fittings", ""));
                dto.setContentsAllOtherContents(amount("All other contents", ""));
                // Burglary cover repeats the contents amounts set just above, so the contents
                // setters have to run first.
                dto.setBurglaryStocksInTrade(dto.getContentsStocksInTrade());
                dto.setBurglaryGoodsHeldInTrade(dto.getContentsGoodsHeldInTrade());
                dto.setBurglaryFixturesAndFittings(dto.getContentsFixturesAndFittings());
                dto.setBurglaryAllOtherContents(dto.getContentsAllOtherContents());
                dto.setIsMoneyInsurance(flag("Money insurance"));
                // Money, baggage and liability follow one pattern: a 1/0 flag from the question,
                // and the amount inside its section or "0" when the answer is No.
                dto.setMoneyInTransitValue(isYes("Money insurance") ? amount("Money in transit *", "Money insurance") : "0");
                dto.setIsBaggage(flag("Baggage"));
                dto.setBaggageDescription(val("Baggage description *", "Baggage"));
                dto.setBaggageValue(isYes("Baggage") ? amount("Baggage value *", "Baggage") : "0");
                dto.setIsLiabilities(flag("Public liability"));
                dto.setPublicLiability(isYes("Public liability") ? amount("Liability limit *", "Public liability") : "0");
                // Sections this form doesn't ask about are sent as not chosen.
                dto.setIsPedalCycle("0");
                dto.setIsPlateGlass("0");
                dto.setIsNeonSigns("0");
                dto.setIsPersonalAccident("0");
                dto.setIsFidelityGuarantee("0");
                dto.setIsWorkmanCompensation("0");
                dto.setIsBusinessInterruption("0");
                dto.setOiclBranch(branch());
                dto.setStartDate(period[0]);
                dto.setEndDate(period[1]);
                return dto;
            }
            case "householder_policy": {
                HouseholderPolicyDTO dto = new HouseholderPolicyDTO();
                dto.setPremiseAddress(val("Premises address *"));
                CityDTO city = new CityDTO();
                city.setCityId(id("Premises city *", ""));
                city.setCityDescription(val("Premises city *"));
                dto.setCityByPremCityId(city);
                PincodeDTO pin = new PincodeDTO();
                pin.setPincode(val("Premises pincode *"));
                dto.setPincodeByPremPinId(pin);
                // Householder sends Y/N flags where shopkeeper sends 1/0.
                dto.setIsPremiseOwned(yn("Premises owned"));
                dto.setBuilding(isYes("Premises owned") ? amount("Building value *", "Premises owned") : "0");
                // Boundary walls count only when the premises are owned, and a blank value goes
                // out as "0".
                dto.setBoundaryWalls(isYes("Premises owned") ? amount("Boundary walls", "Premises owned") : "0");
                dto.setFurnishings(amount("Furnishings *", ""));
                dto.setClothings(amount("Clothing", ""));
                dto.setKitchenAppliances(amount("Kitchen appliances", ""));
                dto.setFittingsFixtures(amount("Fittings and fixtures", ""));
                dto.setMiscellaneous(amount("Miscellaneous", ""));
                // House-breaking amounts copy the contents amounts set just above, so those
                // setters have to run first.
                dto.setHouseBreakingFurnishing(dto.getFurnishings());
                dto.setHouseBreakingClothing(dto.getClothings());
                dto.setHouseBreakingKitchen(dto.getKitchenAppliances());
                dto.setHouseBreakingMisc(dto.getMiscellaneous());
                // No electrical items are collected, so an empty list is sent.
                dto.setElectricalItemDetailsDTOList(new ArrayList<com.rensalia.DTO.ElectricalItemDetailsDTO>());
                dto.setIsJewellery(yn("Jewellery"));
                // The jewellery list setter is called only when the answer is Yes; with No it
                // isn't called at all.
                if (isYes("Jewellery")) {
                    HouseHolderJewelleryDTO jewel = new HouseHolderJewelleryDTO();
                    jewel.setItemDescription(val("Item description *", "Jewellery"));
                    jewel.setItemWeight(val("Weight (grams)", "Jewellery"));
                    jewel.setJewlleryValue(amount("Value *", "Jewellery"));
                    jewel.setValuationCertificateNumber(val("Valuation certificate number", "Jewellery"));
                    dto.setHouseHolderJewelleryDTOList(new ArrayList<>(Arrays.asList(jewel)));
                }
                dto.setIsBaggage(yn("Baggage"));
                dto.setBaggageDescription(val("Baggage description *", "Baggage"));
                dto.setBaggageSumInsured(isYes("Baggage") ? amount("Baggage value *", "Baggage") : "0");
                dto.setIsLiabilities(yn("Public liability"));
                dto.setPublicLiability(isYes("Public liability") ? amount("Liability limit *", "Public liability") : "0");
                // Sections not on this form are sent as N.
                dto.setIsPlateglass("N");
                dto.setIsElectricalEquipment("N");
                dto.setIsPedalcycle("N");
                dto.setIsPersonalAccident("N");
                dto.setIsWorkmanCompensation("N");
                dto.setOiclBranchDTO(branch());
                dto.setPeriodOfInsuranceFrom(period[0]);
                dto.setPeriodOfInsuranceTo(period[1]);
                return dto;
            }
            case "overseas_mediclaim_policy": {
                OverseasMediclaimDTO dto = new OverseasMediclaimDTO();
                // Sends occupation, passport expiry, the winter-sports answer and branch; no cover
                // dates are set for this product.
                dto.setOccupationDTO(occupation(""));
                dto.setPassportExpiryDate(val("Passport expiry date *"));
                dto.setWillEngageInWinterSportsMountaineering(isYes("Winter sports or mountaineering") ? "1" : "0");
                dto.setOiclBranchDTO(branch());
                return dto;
            }
            default:
                return null;
        }
    }

    /** The calculatePremium address of each product. */
    private String calculateUrl() {
        // Same product keys as assetFor; an unknown key gives null, though buildDto has already
        // stopped such a request.
        switch (called_from) {
            case "personal_accident_policy": return ServerLinks.personalAccidentPolicyCalculatePremium;
            case "janata_personal_accident_policy": return ServerLinks.janataPolicyCalculatePremium;
            case "nagarik_suraksha_policy": return ServerLinks.nagarikSurakshaPolicyCalculatePremium;
            case "individual_mediclaim_policy": return ServerLinks.individualMediclaimPolicyCalculatePremium;
            case "shopkeeper_insurance_policy": return ServerLinks.shopkeeperPolicyCalculatePremium;
            case "householder_policy": return ServerLinks.houseHolderPolicyCalculatePremium;
            case "overseas_mediclaim_policy": return ServerLinks.overseasMediclaimPolicyCalculatePremium;
            default: return null;
        }
    }

    /** Arguments of CalculatedPremiumFrag for the premium the server sent back. */
    private Bundle premiumArgs(Object answer) {
        // called_from and the whole answer are passed on, with the headline figures picked out per
        // product type below.
        Bundle b = new Bundle();
        b.putString("called_from", called_from);
        // The answer has to be Serializable both for this cast and to go into the bundle.
        b.putSerializable("data", (java.io.Serializable) answer);
        if (answer instanceof PersonalAccidentDTO) {
            PersonalAccidentDTO d = (PersonalAccidentDTO) answer;
            // annualPremium is used when present, and premium is used when it is null.
            b.putString("annual_premium", d.getAnnualPremium() != null ? d.getAnnualPremium() : d.getPremium());
            b.putString("proposal_number", d.getProposalNumber());
        } else if (answer instanceof JanataPersonalAccidentDTO) {
            JanataPersonalAccidentDTO d = (JanataPersonalAccidentDTO) answer;
            b.putString("annual_premium", d.getPremium());
            b.putString("proposal_number", d.getProposalNumber());
        } else if (answer instanceof NagarikSurakshaDTO) {
            NagarikSurakshaDTO d = (NagarikSurakshaDTO) answer;
            b.putString("annual_premium", d.getAnnualPremium());
            b.putString("proposal_number", d.getProposalNumber());
        } else if (answer instanceof IndvMediclaimPolicyDTO) {
            IndvMediclaimPolicyDTO d = (IndvMediclaimPolicyDTO) answer;
            b.putString("annual_premium", d.getAnnualPremium());
            // The proposal number comes from the output field for this product.
            b.putString("proposal_number", d.getOutputProposalNumber());
            b.putString("family_discount", d.getFamilyDiscountPerc());
            b.putString("without_tax", d.getPremiumWithoutServiceTax());
            b.putString("service_tax", d.getServiceTax());
        } else if (answer instanceof ShopkeeperPolicyDTO) {
            ShopkeeperPolicyDTO d = (ShopkeeperPolicyDTO) answer;
            // The headline figure is the grand premium, followed by each section's premium under
            // the premium_sec keys.
            b.putString("annual_premium", d.getGrandPremium());
            b.putString("proposal_number", d.getProposalNumber());
            b.putString("premium_sec1a", d.getSection1aPremium());
            b.putString("premium_sec1b", d.getSection1bPremium());
            b.putString("premium_sec2", d.getSection2Premium());
            b.putString("premium_sec3", d.getSection3Premium());
            b.putString("premium_sec4", d.getSection4Premium());
            b.putString("premium_sec5", d.getSection5Premium());
            b.putString("premium_sec6", d.getSection6Premium());
            b.putString("premium_sec7", d.getSection7Premium());
            b.putString("premium_sec8", d.getSection8Premium());
            b.putString("premium_sec9", d.getSection9Premium());
            b.putString("premium_sec10a", d.getSection12aPremium());
            b.putString("premium_sec10b", d.getSection12bPremium());
            b.putString("premium_sec11", d.getSection13Premium());
        } else if (answer instanceof HouseholderPolicyDTO) {
            HouseholderPolicyDTO d = (HouseholderPolicyDTO) answer;
            b.putString("annual_premium", d.getAnnualPremium());
            b.putString("proposal_number", d.getProposalNumber());
            b.putString("premium_sec1a", d.getSection1aPremium());
            b.putString("premium_sec1b", d.getSection1bPremium());
            b.putString("premium_sec2", d.getSection2Premium());
            b.putString("premium_sec3", d.getSection3Premium());
            b.putString("premium_sec4", d.getSection4Premium());
            b.putString("premium_sec5", d.getSection5Premium());
            b.putString("premium_sec6", d.getSection6Premium());
            b.putString("premium_sec7", d.getSection7Premium());
            b.putString("premium_sec8", d.getSection8Premium());
            b.putString("premium_sec9", d.getSection9Premium());
            b.putString("premium_sec9b", d.getSection9bPremium());
        } else if (answer instanceof OverseasMediclaimDTO) {
            OverseasMediclaimDTO d = (OverseasMediclaimDTO) answer;
            b.putString("annual_premium", d.getAnnualPremium());
            b.putString("proposal_number", d.getProposalNumber());
            b.putString("premium", d.getPremium());
            b.putString("service_tax", d.getServiceTax());
        }
        return b;
    }

    private static String errorCode(Object answer) {
        // Only BaseDTO answers carry an error code; any other answer gives null, which
        // onPostExecute treats as an error.
        return answer instanceof com.rensalia.DTO.BaseDTO ? ((com.rensalia.DTO.BaseDTO) answer).getErrorCode() : null;
    }

    /** Posts the product DTO to its calculatePremium address and shows the answer. */
    private class CalculatePremium extends AsyncTask<Void, Void, Object> {
        /**
         * Sent as is; its class is also the type the answer is read back into.
         */
        final Object request;
        ProgressDialog progressDialog;

        CalculatePremium(Object request) {
            this.request = request;
        }

        @Override
        protected void onPreExecute() {
            // Shown on the UI thread before the post and dismissed in onPostExecute whatever the
            // outcome.
            progressDialog = new ProgressDialog(getActivity(), R.style.StyledDialog);
            progressDialog.setIndeterminate(true);
            // Tapping outside doesn't dismiss it, so the form stays covered until the answer
            // arrives.
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected Object doInBackground(Void... params) {
            try {
                // A new RestTemplate per request, with Jackson for JSON bodies and a plain-string
                // converter added to its converter list.
                RestTemplate restTemplate = new RestTemplate();
                restTemplate.getMessageConverters().add(new MappingJacksonHttpMessageConverter());
                restTemplate.getMessageConverters().add(new StringHttpMessageConverter());
                // The answer is read into the request's own class, so each product gets back the
                // same DTO type, now filled by the server.
                return restTemplate.postForObject(calculateUrl(), request, request.getClass());
            } catch (Exception e) {
                // Any network or conversion failure becomes null, which is reported as no
                // response.
                return null;
            }
        }

        @Override
        protected void onPostExecute(Object answer) {
            // Dismissed before the isAdded check so the dialog doesn't stay up over a detached
            // fragment.
            progressDialog.dismiss();
            // Once the fragment is detached getActivity() returns null, so nothing more is shown.
            if (!isAdded()) return;
            if (answer == null) {
                SupportFunctions.showAlertStatic(getActivity(), getResources().getString(R.string.no_response_try_again));
                return;
            }
            String error_code = errorCode(answer);
            // "0" marks success; putting the literal first means a null code just fails the test.
            if ("0".equalsIgnoreCase(error_code)) {
                CalculatedPremiumFrag premiumFrag = new CalculatedPremiumFrag();
                premiumFrag.setArguments(premiumArgs(answer));
                // The result fragment is added into its own container below the form.
                getFragmentManager().beginTransaction()
                        .add(R.id.ll_calculated_premium_container, premiumFrag, "calculated_premium_frag").commit();
            } else {
                // Other codes are looked up in the local database, wrapped in double quotes first;
                // the connection is opened only for this lookup and closed straight after.
                DatabaseAccess databaseAccess = DatabaseAccess.getInstance(getActivity());
                databaseAccess.open();
                String error_message = databaseAccess.getErrorMessage("\"" + error_code + "\"");
                databaseAccess.close();
                supportFunction.showAlert(error_message, "Error !");
            }
        }
    }

    /** Fetches a server list for a dropdown and opens ListDialogDynamic on it. */
    private class GetListData extends AsyncTask<Void, Void, String> {
        /**
         * element_name and way are carried to the list dialog so the pick comes back to the right
         * field.
         */
        final String url, element_name, way;
        ProgressDialog progressDialog;

        GetListData(String url, String element_name, String way) {
            this.url = url;
            this.element_name = element_name;
            this.way = way;
        }

        @Override
        protected void onPreExecute() {
            // Same covering progress dialog as CalculatePremium.
            progressDialog = new ProgressDialog(getActivity(), R.style.StyledDialog);
            progressDialog.setIndeterminate(true);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
        }

        @Override
        protected String doInBackground(Void... params) {
            HashMap<String, String> data = new HashMap<>();
            // Spaces in the built path are sent as "+".
            data.put(StaticVariables.LINK, url.replace(" ", "+"));
            try {
                // Posts with the stored authorization; any failure returns null, which the JSON
                // parse below rejects.
                return serverCommunication.RequestDataIn_POST(data, preference.getAuthorization());
            } catch (Exception e) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(String all_data) {
            progressDialog.dismiss();
            if (!isAdded()) return;
            // Keyed by id in server order; a repeated id keeps its first position and its last
            // text.
            LinkedHashMap<String, String> items = new LinkedHashMap<>();
            try {
                // A reply that doesn't parse as a JSON array shows the server error alert.
                JSONArray jsonArr = new JSONArray(all_data);
                for (int i = 0; i < jsonArr.length(); i++) {
                    JSONObject jsonObj = jsonArr.getJSONObject(i);
                    // Field names differ from list to list, so the first key ending in Id or named
                    // id is taken as the id, and the first key containing description or ending in
                    // Name as the text; {cityId, cityDescription} gives id cityId and text
                    // cityDescription, and a lone pincode key serves as both.
                    String idKey = null, textKey = null;
                    Iterator<String> keys = jsonObj.keys();
                    while (keys.hasNext()) {
                        String k = keys.next();
                        if (idKey == null && (k.endsWith("Id") || k.equals("id") || k.equals("pincode"))) idKey = k;
                        if (textKey == null && (k.toLowerCase(Locale.ROOT).contains("description") || k.endsWith("Name") || k.equals("pincode"))) textKey = k;
                    }
                    // Objects without both an id key and a text key are skipped.
                    if (idKey == null || textKey == null) continue;
                    items.put(jsonObj.getString(idKey), jsonObj.getString(textKey));
                }
            } catch (Exception e) {
                SupportFunctions.showAlertStatic(getActivity(), getResources().getString(R.string.server_error_message));
                return;
            }
            // When nothing usable came back, the user is told there are no records and no list
            // opens.
            if (items.isEmpty()) {
                AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
                alert.setTitle(R.string.alert);
                alert.setMessage(R.string.no_record_found).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                alert.show();
                return;
            }
            // Opened with the id-to-text map and the same element_name and way the tap supplied.
            ListDialogDynamic dialog_frag = new ListDialogDynamic();
            Bundle bundle_args = new Bundle();
            bundle_args.putSerializable("data", items);
            bundle_args.putString("element_name", element_name);
            bundle_args.putString("way", way);
            bundle_args.putString("called_from", "insurance_details_frag");
            dialog_frag.setArguments(bundle_args);
            dialog_frag.show(getFragmentManager(), "list_dialog");
        }
    }
}

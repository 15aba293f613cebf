/*
 * Builds a form at runtime from the bundled asset overseas_insurancedetails.xml rather than from a
 * fixed layout. onCreateView inflates a host layout and calls createData, which parses the asset
 * with DOM and walks every dict element. Each dict's Type text becomes a text field, a date field,
 * a dropdown-style field or a Yes/No radio pair. When ChildFor is Yes, the dict also gets a hidden
 * panel of widgets built from its cdict children. The fragment's maps index these widgets by their
 * Name text, and the radio click handlers show or hide a child panel by looking it up in hMap
 * under an answer key.
 */
package com.rensalia.BuyNew.OverseasMediclaim;

import android.app.Fragment;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.rensalia.R;
import com.rensalia.ServerCommunication.ServerLinkCommunication;
import com.rensalia.Utility.DatePickerFragment;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.LinkedHashMap;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class OverseasMediclaimFrag extends Fragment {

    ServerLinkCommunication serverCommunication;

    /**
     * Maps Name text to a widget for both top-level and child fields, and maps answer keys such as
     * Smokeryes or Smokerno to a child panel. All of these share one key space, so a later put
     * with the same key replaces the earlier entry.
     */
    HashMap hMap = new HashMap();
    /**
     * Holds radio buttons by answer key. The Yes click handler finds its No button here.
     */
    HashMap hMapradio = new HashMap();
    /**
     * Keeps insertion order, so iteration follows the asset's field order. It holds text fields,
     * dropdown text fields and each Yes radio button, keyed by Name or by answer key.
     */
    LinkedHashMap hMapEditText = new LinkedHashMap();
    /**
     * Maps a dropdown's Name to its arrow ImageView.
     */
    HashMap hMapDropDown = new HashMap();
    HashMap hMapCheckBox = new HashMap();
    /**
     * Holds child widgets keyed by child Name followed by parent Name, in asset order.
     */
    LinkedHashMap hMapChild = new LinkedHashMap();
    LinkedHashMap hMapChildParent = new LinkedHashMap();

    /**
     * Inflates personal_accident_frag, which must contain ll_parent, and fills it synchronously
     * before returning. The soft keyboard is kept hidden so it does not open over the form on
     * entry.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.personal_accident_frag, container,
                false);

        getActivity().getWindow()
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        createData(v);

        return v;

    }

    /**
     * Builds every widget into myllp inside a new ScrollView, and attaches that ScrollView to
     * ll_parent only after the loop ends. Any exception while parsing or building, such as a
     * missing Name, Type or ChildFor element, therefore leaves ll_parent without the form.
     * getElementsByTagName on an element searches all descendants, so item(0) of Name or Type is
     * the first one in document order. That is the dict's own element only when it comes before
     * its cdict children.
     */
    private void createData(View v) {


        AssetManager assetManager = getActivity().getBaseContext().getAssets();

        InputStream inputStream = null;
        try {
            inputStream = assetManager
                    .open("overseas_insurancedetails.xml");


            DocumentBuilderFactory fctr = DocumentBuilderFactory.newInstance();
            // Turns off external general entities where the parser supports it, so the asset
            // cannot pull in outside content while it is parsed.
            try {
                fctr.setFeature("http://xml.org/sax/features/external-general-entities", false);
            } catch (ParserConfigurationException ignored) {
            }
            DocumentBuilder bldr = fctr.newDocumentBuilder();
            Document doc = bldr.parse(inputStream);
            // Merges adjacent text nodes and drops empty ones across the tree before any lookups
            // run.
            doc.getDocumentElement().normalize();
            NodeList nListDict = doc.getElementsByTagName("dict");


            // yes and no outlive each dict. They hold the answer keys of the most recent Radio2
            // built and are reused when a later ChildFor panel is registered.
            RadioButton rdbtnYes = null, rdbtnNo = null;
            String yes = "", no = "";
            LinearLayout mainLlayout = (LinearLayout) v.findViewById(R.id.ll_parent);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            ScrollView scrollView = new ScrollView(getActivity());

            scrollView.setVerticalScrollBarEnabled(false);
            scrollView.setHorizontalScrollBarEnabled(false);
            scrollView.setHorizontalFadingEdgeEnabled(false);
            scrollView.setVerticalFadingEdgeEnabled(false);
            scrollView.setOverScrollMode(ScrollView.OVER_SCROLL_NEVER);

            LinearLayout myllp = new LinearLayout(getActivity());
            myllp.setOrientation(LinearLayout.VERTICAL);
            // All top-level widgets share this one LayoutParams object. The 15 px top margin set
            // here, before the loop, applies to each of them, and changing it would move every
            // field.
            params.setMargins(0, 15, 0, 0);


            for (int index = 0; index < nListDict.getLength(); index++) {

                Node nNodeDict = nListDict.item(index);

                if (nNodeDict.getNodeType() == Node.ELEMENT_NODE) {

                    Element eElementdict = (Element) nNodeDict;

                    eElementdict.getElementsByTagName("Name")
                            .item(0).getTextContent();


                    // The four Type checks are independent ifs on exact, case-sensitive text. A
                    // Type that matches none of them adds no top-level widget, but the ChildFor
                    // step still runs.
                    if (eElementdict.getElementsByTagName("Type").item(0)
                            .getTextContent().equals("TextField")) {

                        final EditText _editText = new EditText(getActivity());
                        _editText.setHint(eElementdict.getElementsByTagName("Name").item(0).getTextContent().toString());
                        _editText.setTextSize(15);
                        _editText.setLayoutParams(params);

                        String _name = eElementdict.getElementsByTagName("Name").item(0).getTextContent().toString();
                        // A repeated Name overwrites the earlier entry in both maps, although both
                        // widgets stay on screen.
                        hMap.put(_name, _editText);
                        hMapEditText.put(_name, _editText);
                        myllp.addView(_editText);

                        NamedNodeMap mandatory3 = eElementdict.getElementsByTagName("Type").item(0).getAttributes();

                        Node mandatory = mandatory3.getNamedItem("mandatory");
                        Node node13 = mandatory3.getNamedItem("validation");

                    }

                    if (eElementdict.getElementsByTagName("Type").item(0)
                            .getTextContent().equals("Date")) {
                        final EditText _editText = new EditText(getActivity());
                        _editText.setHint(eElementdict.getElementsByTagName("Name").item(0).getTextContent().toString());
                        _editText.setTextSize(15);
                        // Not focusable, so a tap never brings up the keyboard and instead reaches
                        // the click listener. The listener opens a date picker, tagged datePicker,
                        // bound to this field with the pattern dd-MM-yyyy.
                        _editText.setFocusable(false);
                        _editText.setEnabled(true);
                        _editText.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {

                                DatePickerFragment newFragment = new DatePickerFragment(_editText, "dd-MM-yyyy", true);
                                newFragment.show(getFragmentManager(), "datePicker");
                            }
                        });
                        _editText.setLayoutParams(params);
                        String _name = eElementdict.getElementsByTagName("Name").item(0).getTextContent().toString();
                        hMap.put(_name, _editText);
                        hMapEditText.put(_name, _editText);
                        myllp.addView(_editText);
                    }


                    if (eElementdict.getElementsByTagName("Type").item(0)
                            .getTextContent().equals("Dropdown")) {


                        // A dropdown is a FrameLayout that stacks a 50x50 px down arrow at the
                        // right edge and a non-focusable EditText. The text field is added after
                        // the arrow, so it is drawn on top of it.
                        FrameLayout frame = new FrameLayout(getActivity());
                        FrameLayout.LayoutParams fmlrParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                        frame.setLayoutParams(params);
                        final EditText _editText = new EditText(getActivity());
                        _editText.setHint(eElementdict.getElementsByTagName("Name").item(0).getTextContent().toString());
                        _editText.setTextSize(15);
                        _editText.setFocusable(false);
                        _editText.setEnabled(true);

                        ImageView iv_arrow = new ImageView(getActivity());
                        iv_arrow.setImageDrawable(getResources().getDrawable(R.drawable.down_arrow));
                        FrameLayout.LayoutParams imgParams = new FrameLayout.LayoutParams(50, 50, Gravity.RIGHT);
                        iv_arrow.setLayoutParams(imgParams);


                        frame.addView(iv_arrow);
                        frame.addView(_editText);

                        hMapDropDown.put(eElementdict.getElementsByTagName("Name").item(0).getTextContent().toString(), iv_arrow);
                        final String name = eElementdict.getElementsByTagName("Name").item(0).getTextContent().toString();

                        NamedNodeMap mandatory3 = eElementdict.getElementsByTagName("Type").item(0).getAttributes();

                        Node hasWebservice = mandatory3.getNamedItem("hasWebService");
                        // value is read as text without a null check. A Type without a value
                        // attribute throws here and ends the build.
                        Node cData = mandatory3.getNamedItem("value");
                        String value = cData.getTextContent().toString();

                        _editText.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                name.contains("risk type");
                            }
                        });

                        // hMap and hMapDropDown keep the arrow, while hMapEditText keeps the text
                        // field, so a dropdown's text is reached through hMapEditText.
                        String _name = eElementdict.getElementsByTagName("Name").item(0).getTextContent().toString();
                        hMap.put(_name, iv_arrow);
                        hMapEditText.put(_name, _editText);
                        myllp.addView(frame);

                    }


                    if (eElementdict.getElementsByTagName("Type").item(0)
                            .getTextContent().equals("Radio2")) {

                        // A Radio2 shows a label with the Name, then a horizontal RadioGroup
                        // holding Yes and No, built in that order by the j loop.
                        TextView tv = new TextView(getActivity());
                        tv.setText(eElementdict.getElementsByTagName("Name").item(0).getTextContent().toString());
                        tv.setTextSize(15);
                        tv.setLayoutParams(params);

                        myllp.addView(tv);
                        RadioGroup radioGroup = new RadioGroup(getActivity());
                        radioGroup.setLayoutParams(params);
                        for (int j = 0; j < 2; j++) {
                            String _name = eElementdict.getElementsByTagName("Name").item(0).getTextContent().toString();
                            if (j == 0) {
                                rdbtnYes = new RadioButton(getActivity());
                                rdbtnYes.setText("Yes");
                                // For a Name of Smoker, Yes is stored under Smokeryes in hMapradio
                                // and hMapEditText, and yes becomes Smokeryes.
                                final String answerKey = _name + "yes";
                                hMapradio.put(answerKey, rdbtnYes);
                                hMapEditText.put(answerKey, rdbtnYes);
                                final RadioButton yesButton = rdbtnYes;
                                rdbtnYes.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The panel is shown only when hMap holds one under
                                        // Smokeryes, which a ChildFor section sets. The No button
                                        // is then unchecked through hMapradio under Smokeryesno.
                                        if (hMap.get(answerKey) != null)
                                            ((LinearLayout) hMap.get(answerKey)).setVisibility(View.VISIBLE);
                                        ((RadioButton) hMapradio.get(answerKey + "no")).setChecked(false);
                                        yesButton.setChecked(true);

                                    }
                                });
                                yes = answerKey;
                            } else {
                                rdbtnNo = new RadioButton(getActivity());
                                rdbtnNo.setText("No");
                                rdbtnNo.setChecked(true);
                                final String answerKey = _name + "no";
                                // The No button is stored under yes plus no (Smokeryesno), which
                                // the Yes handler reads. It is also stored under yes itself, which
                                // replaces the Yes button's entry in hMapradio, while hMapEditText
                                // still holds the Yes button.
                                hMapradio.put(yes + "no", rdbtnNo);
                                hMapradio.put(yes, rdbtnNo);
                                rdbtnNo.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // No hides the panel found under Smokerno, so the panel's
                                        // visibility follows the last answer clicked.
                                        if (hMap.get(answerKey) != null)
                                            ((LinearLayout) hMap.get(answerKey))
                                                    .setVisibility(View.GONE);

                                    }
                                });
                                no = answerKey;
                            }
                        }
                        // No is checked at creation and Yes is not, so each pair starts on No with
                        // its panel hidden.
                        if (rdbtnYes.isChecked()) {
                            rdbtnNo.setChecked(false);
                        }
                        RadioGroup.LayoutParams rprms = new RadioGroup.LayoutParams
                                (RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
                        radioGroup.setOrientation(RadioGroup.HORIZONTAL);
                        radioGroup.addView(rdbtnYes, rprms);
                        radioGroup.addView(rdbtnNo, rprms);
                        myllp.addView(radioGroup);
                    }



                    // Runs for every dict, whatever its Type. A dict with no ChildFor element
                    // throws here and ends the build.
                    if (eElementdict.getElementsByTagName("ChildFor")
                            .item(0).getTextContent()
                            .equals("Yes")) {

                        NodeList nListChildDict = eElementdict
                                .getElementsByTagName("cdict");
                        // The panel starts hidden, and only a Yes click whose key maps to it in
                        // hMap makes it visible.
                        LinearLayout llayout = new LinearLayout(getActivity());

                        llayout.setVisibility(View.GONE);
                        // With no cdict children the loop never runs. The empty panel is still
                        // added but is never registered in hMap, so no radio can show it.
                        for (int p = 0; p < nListChildDict.getLength(); p++) {

                            Node nNodeChildDict = nListChildDict.item(p);
                            // The panel is registered under the answer keys of the latest Radio2.
                            // Those keys belong to this dict when it is a Radio2 itself, and
                            // otherwise to an earlier dict. The same puts repeat on each pass with
                            // the same values.
                            hMap.put(yes, llayout);
                            hMap.put(no, llayout);
                            hMap.put("", llayout);
                            llayout.setOrientation(LinearLayout.VERTICAL);

                            LinearLayout.LayoutParams params11 = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.MATCH_PARENT);
                            // Child rows use their own params with a 20 px top margin, separate
                            // from the shared top-level params.
                            params11.setMargins(0, 20, 0, 0);

                            if (nNodeChildDict.getNodeType() == Node.ELEMENT_NODE) {

                                Element eElementChileDict = (Element) nNodeChildDict;

                                eElementChileDict
                                        .getElementsByTagName("Name").item(0)
                                        .getTextContent().toString();

                                if (eElementChileDict
                                        .getElementsByTagName("Type").item(0)
                                        .getTextContent().equals("TextField")) {
                                    EditText _editText = new EditText(getActivity());
                                    _editText.setLayoutParams(params11);
                                    _editText.setHint(eElementChileDict.getElementsByTagName("Name").item(0).getTextContent().toString());
                                    _editText.setTextSize(15);
                                    String cName = eElementChileDict.getElementsByTagName("Name").item(0).getTextContent().toString();
                                    hMap.put(cName, _editText);
                                    llayout.addView(_editText);
                                    // For example, child Age under parent Smoker goes into
                                    // hMapChild as AgeSmoker. hMap gets plain Age, which replaces
                                    // any top-level field of that name.
                                    hMapChild.put(cName + eElementdict.getElementsByTagName("Name").item(0).getTextContent().toString(), _editText);

                                }
                                if (eElementChileDict
                                        .getElementsByTagName("Type").item(0)
                                        .getTextContent().equals("Date")) {
                                    final EditText _editText = new EditText(getActivity());
                                    _editText.setHint(eElementChileDict.getElementsByTagName("Name").item(0).getTextContent().toString());
                                    _editText.setTextSize(15);
                                    _editText.setFocusable(false);
                                    _editText.setOnClickListener(new View.OnClickListener() {

                                        @Override
                                        public void onClick(View v) {

                                            DatePickerFragment newFragment = new DatePickerFragment(_editText, "dd-MM-yyyy", true);
                                            newFragment.show(getFragmentManager(), "datePicker");
                                        }
                                    });
                                    _editText.setLayoutParams(params11);
                                    String cName = eElementChileDict.getElementsByTagName("Name").item(0).getTextContent().toString();
                                    hMap.put(cName, _editText);
                                    hMapChild.put(cName + eElementdict.getElementsByTagName("Name").item(0).getTextContent().toString(), _editText);
                                    llayout.addView(_editText);
                                }

                                if (eElementChileDict.getElementsByTagName("Type").item(0).getTextContent().equals("Dropdown")) {

                                    FrameLayout frame = new FrameLayout(getActivity());

                                    FrameLayout.LayoutParams fmlrParams1 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);

                                    final EditText _editText = new EditText(getActivity());
                                    _editText.setHint(eElementChileDict.getElementsByTagName("Name").item(0).getTextContent().toString());
                                    _editText.setTextSize(15);
                                    _editText.setFocusable(false);
                                    _editText.setEnabled(true);

                                    ImageView iv_arrow = new ImageView(getActivity());
                                    iv_arrow.setImageDrawable(getResources().getDrawable(R.drawable.down_arrow));
                                    FrameLayout.LayoutParams imgParams2 = new FrameLayout.LayoutParams(50, 50, Gravity.RIGHT);
                                    iv_arrow.setLayoutParams(imgParams2);


                                    frame.addView(iv_arrow);
                                    frame.addView(_editText);
                                    frame.setLayoutParams(params11);

                                    String cName = eElementChileDict.getElementsByTagName("Name").item(0).getTextContent().toString();
                                    _editText.setOnClickListener(new View.OnClickListener() {

                                        @Override
                                        public void onClick(View v) {

                                        }
                                    });
                                    hMap.put(cName, _editText);
                                    hMapChild.put(cName + eElementdict.getElementsByTagName("Name").item(0).getTextContent().toString(), _editText);
                                    llayout.addView(frame);
                                }


                                // A Checkbox child is a box beside a label in a horizontal row.
                                // The box goes into no map, so its state can be reached only
                                // through the view tree.
                                if (eElementChileDict
                                        .getElementsByTagName("Type").item(0)
                                        .getTextContent()
                                        .equals("Checkbox")) {

                                    LinearLayout checkLayout = new LinearLayout(getActivity());
                                    checkLayout.setOrientation(LinearLayout.HORIZONTAL);
                                    LinearLayout.LayoutParams params12 = new LinearLayout.LayoutParams(
                                            LinearLayout.LayoutParams.MATCH_PARENT,
                                            LinearLayout.LayoutParams.WRAP_CONTENT);

                                    params12.setMargins(0, 0, 0, 0);
                                    // dynamically creating checkbox

                                    CheckBox checkCB = new CheckBox(getActivity());
                                    checkCB.setLayoutParams(params12);
                                    checkLayout.addView(checkCB);
                                    TextView tv = new TextView(getActivity());
                                    tv.setText(eElementChileDict.getElementsByTagName("Name").item(0).getTextContent().toString());
                                    tv.setTextSize(15);
                                    tv.setLayoutParams(params12);
                                    checkLayout.addView(tv);
                                    llayout.addView(checkLayout);
                                }

                            }
                        }
                        // The panel is appended after the dict's own widgets, so when the dict is
                        // a Radio2 it sits directly below its radio group.
                        myllp.addView(llayout);

                    }

                }
            }

            // Reached only when the whole asset was built. The empty catch below swallows any
            // exception, and in that case ll_parent gets nothing.
            scrollView.addView(myllp);

            mainLlayout.addView(scrollView);
        } catch (Exception e) {
        } finally {
            // The asset stream is closed on both the success and the failure path, and a failure
            // to close is ignored.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
        }

    }
}

package com.rensalia.BuyNew.HappyCashPolicy;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.rensalia.Adapters.ChildListHappyCashAdapter;
import com.rensalia.Database.DatabaseAccess;
import com.rensalia.R;
import com.rensalia.ServerCommunication.ServerLinkCommunication;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.SharedPreferenceClass;
import com.rensalia.Utility.SupportFunctions;
import com.rensalia.module.happy_cash_policy_request.HappyCashDetailsForchildList;
import com.rensalia.module.happy_cash_policy_request.HappyCashPolicyRequest;
import com.rensalia.restservice.RestInterface;

import dagger.android.AndroidInjection;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Proposal form for the happy cash policy. Each yes/no radio group stores its answer as the string
 * "1" for yes or "0" for no, and several groups also show or hide a section or switch other
 * options on and off.
 */
public class HappycashpolicyFragment extends Fragment implements View.OnClickListener {
    String currentdate = "";
    String enddate = "";

    private RadioGroup rg_ped, rg_tpa_service, rg_Declaration;
    @Inject
    Preference preference;


    @Inject
    RestInterface restInterface;

    private RadioGroup rg_ped_spouse, rg_nominee, rg_proposer, rg_dependant_children;
    private RadioGroup rg_father, rg_mother, rg_father_in_law, rg_mother_in_law, rg_spouse;
    private RadioGroup rg_father_ped, rg_mother_ped, rg_father_in_law_ped, rg_mother_in_law_ped;
    private LinearLayout ll_spouse, ll_father_in_law_insure, ll_mother_in_law_insure, ll_father_insure, ll_mother_insure, ll_nominee;
    private RadioButton rb_father_in_law_yes, rb_mother_in_law_yes,rb_father_yes, rb_mother_yes;

    private Button btn_add_child;

    AlertDialog.Builder builder;
    SupportFunctions supportFunction;
    SharedPreferenceClass sharedPreferenceClass;
    DatabaseAccess databaseAccess;
    ServerLinkCommunication serverCommunication;
    StringBuffer stringBuffer;
    View view;
    ConnectedThread ct;
    private Handler handler;

    private EditText et_start_date, et_end_date, et_tpa;

    /**
     * Answer flags as "1"/"0" strings. onCreateView resets most of them, so only
     * isDependentChildren, istpaservice and isdeclaration rely on the "0" given here.
     */
    String isped = "", isPedSpouse = "", isNominee = "", isproposer = "", isDependentChildren = "0",
            isfather_in_law = "", ismother_in_law = "",father_in_law="", mother_in_law="", isfather = "", father = "", ismother = "", mother = "",
            isspouse = "", istpaservice = "0", isdeclaration = "0";
    private HappyCashPolicyRequest happyCashPolicyRequest;
    SharedPreferences my_pref;
    SharedPreferences preferences;
    boolean isCustomerloggedIn = false, isAgentLoggedIn = false, isBrokerLoggedIn = false;
    SimpleDateFormat sdf;

    private ChildListHappyCashAdapter childListHappyCashAdapter;
    private List<HappyCashDetailsForchildList> dataList;
    // image keys of the children, kept in step with dataList
    private List<String> childImageKeyList;
    /**
     * Index into childImageKeyList that receives the key from the next dependent child photo
     * upload.
     */
    private int childKeyListPosition;

    // label of the section whose photograph is being uploaded
    String textImageUpload;

    String image_self = "", image_spouse = "", image_father = "", image_mother = "", image_father_in_law = "", image_mother_in_law = "", image_depandant_child = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection comes first because the adapter below and the user type check at the end read
        // preference and restInterface.
        AndroidInjection.inject(this);
        super.onCreateView(inflater, container, savedInstanceState);
        view = inflater.inflate(R.layout.fragment_happy_cash_policy, container, false);
        initView();
        initClick();
        happyCashPolicyRequest = new HappyCashPolicyRequest();
        serverCommunication = new ServerLinkCommunication(getActivity());
        supportFunction = new SupportFunctions(getActivity());
        builder = new AlertDialog.Builder(getActivity());
        stringBuffer = new StringBuffer();
        sharedPreferenceClass = new SharedPreferenceClass(getActivity());
        databaseAccess =DatabaseAccess.getInstance(getActivity());
        // This form's data lives in its own preferences file. The login flags come from "OICL" and
        // are read only once, when the view is created.
        my_pref = getActivity().getSharedPreferences("happy_cash_policy_data", Activity.MODE_PRIVATE);
        preferences = getActivity().getSharedPreferences("OICL", Activity.MODE_PRIVATE);
        isCustomerloggedIn = preferences.getBoolean("is_customer_logged_in", false);
        isAgentLoggedIn = preferences.getBoolean("is_agent_logged_in", false);
        isBrokerLoggedIn = preferences.getBoolean("is_broker_logged_in", false);
        //set Date in pickers



        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        // This date is formatted here and parsed back below, so calnew holds midnight of today
        // instead of the current time.
        currentdate = dateFormat.format(new Date());

        sdf = new SimpleDateFormat("dd/MM/yyyy");


        //end date: one year from today, minus one day
        Calendar calnew = Calendar.getInstance();
        // If parsing fails, calnew keeps the current instant and the end date is still computed
        // from today.
        try {
            Date d = sdf.parse(currentdate);
            calnew.setTime(d);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Subtracting the day before adding the year matters when the start is 29 February. That
        // start gives 28 February, then 28 February of the next year. Adding the year first would
        // give 28 February, then 27 February.
        calnew.add(Calendar.DATE, -1);
        calnew.add(Calendar.YEAR, 1);
        enddate = new SimpleDateFormat("dd/MM/yyyy").format(calnew.getTime());

        et_start_date.setText(currentdate);
        et_end_date.setText(enddate);

        // Starting values for the flags. The proposer counts as insured ("1") and every other
        // option counts as "no", so a request built before any radio change still has defined
        // values.
        isped = "0";
        isPedSpouse = "0";
        isNominee = "0";
        isproposer = "1";
        isspouse = "0";
        isfather = "0";
        ismother = "0";
        isfather_in_law = "0";
        ismother_in_law = "0";
        istpaservice = "0";
        RecyclerView rvChildList = view.findViewById(R.id.rvChildList);

        rvChildList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // The remove callback drops the same index from both lists, which keeps the child rows and
        // their photo keys aligned.
        childListHappyCashAdapter = new ChildListHappyCashAdapter(restInterface, preference, getActivity(), dataList, new ChildListHappyCashAdapter.OnClickView() {
            @Override
            public void removeChild(View view, int postion) {
                dataList.remove(postion);
                childImageKeyList.remove(postion);
                childListHappyCashAdapter.notifyDataSetChanged();
            }
        });
        rvChildList.setAdapter(childListHappyCashAdapter);


        // handler to update UI if any changes received from connected thread
        handler = new Handler() {
            public void handleMessage(Message msg) {


                if (msg.what == 1) {
                    String rcvData = (String) msg.obj;
                    if (!rcvData.equalsIgnoreCase("Error in Connection")) {
                        String extractHeader = "";
                        // The JSON part runs from the first "{" to the first "}", and the "}" is
                        // added back below. For example, text ending in {"imageKey":"k1"} yields
                        // that object. A nested object would be cut off at its first "}". The
                        // reply must contain a "{" before its first "}".
                        int index1 = rcvData.indexOf("}");
                        int index2 = rcvData.indexOf("{");
                        extractHeader = rcvData.substring(index2, index1);
                        JSONObject jsonObject;
                        try {
                            jsonObject = new JSONObject(extractHeader + "}");
                            String imageKey = jsonObject.getString("imageKey");
                            if (imageKey != null) {
                                System.out.println("value of textImageUpload" + textImageUpload);
                                // The key goes to whichever section started the upload. The first
                                // two labels must match exactly. The others ignore case.
                                if (textImageUpload.equals("Upload a photograph of the person to be insured *")) {
                                    image_self = jsonObject.getString("imageKey");
                                } else if (textImageUpload.equals("Do you wish to insure your spouse?")) {
                                    System.out.println("value of key image" + jsonObject.getString("imageKey"));
                                    image_spouse = jsonObject.getString("imageKey");
                                } else if (textImageUpload.equalsIgnoreCase("Do you wish to insure your father?")) {
                                    image_father = jsonObject.getString("imageKey");
                                } else if (textImageUpload.equalsIgnoreCase("Do you wish to insure your mother?")) {
                                    image_mother = jsonObject.getString("imageKey");
                                } else if (textImageUpload.equalsIgnoreCase("Do you wish to insure your father-in-law?")) {
                                    image_father_in_law = jsonObject.getString("imageKey");
                                } else if (textImageUpload.equalsIgnoreCase("Do you wish to insure your mother-in-law?")) {
                                    image_mother_in_law = jsonObject.getString("imageKey");
                                } else if (textImageUpload.equalsIgnoreCase("Do you wish to insure your dependent children?")) {
                                    image_depandant_child = jsonObject.getString("imageKey");
                                    // A child photo key also replaces the entry at
                                    // childKeyListPosition, so that position must already exist in
                                    // childImageKeyList.
                                    childImageKeyList.set(childKeyListPosition, image_depandant_child);

                                }
                            }


                            try {
                                // The loader is hidden after a key is parsed. A parse failure
                                // below also hides it, so the screen does not stay blocked.
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        hideLoader();
                                    }
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } catch (JSONException e) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    hideLoader();
                                }
                            });
                            e.printStackTrace();
                        }
                        // Drops the reference to the thread that produced this reply.
                        ct = null;
                    }
                }
            }
        };

        //Nominee
        rg_nominee.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radioButton = rg_nominee.findViewById(checkedId);
                // Index 0 is the yes button and 1 is the no button. When nothing is checked the
                // index is -1, no case matches, and the flag keeps its old value.
                int radioId = rg_nominee.indexOfChild(radioButton);

                switch (radioId) {
                    case 0:
                        isNominee = "1";
                        ll_nominee.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        isNominee = "0";
                        ll_nominee.setVisibility(View.GONE);
                        break;
                }
            }
        });


        //Spouse
        rg_spouse.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radioButton = rg_spouse.findViewById(checkedId);
                int radioId = rg_spouse.indexOfChild(radioButton);

                switch (radioId) {
                    case 0:
                        isspouse = "1";
                        ll_spouse.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        isspouse = "0";
                        ll_spouse.setVisibility(View.GONE);
                        break;
                }
            }
        });


        //check dependent children
        rg_dependant_children.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radioButton = rg_dependant_children.findViewById(checkedId);
                int radioId = rg_dependant_children.indexOfChild(radioButton);

                switch (radioId) {
                    // Choosing yes adds one empty child row and a matching empty key. The listener
                    // fires only when the selection changes, so more rows come from btn_add_child.
                    case 0:

                        HappyCashDetailsForchildList cdfc = new HappyCashDetailsForchildList();
                        dataList.add(cdfc);
                        childImageKeyList.add("");
                        childListHappyCashAdapter.notifyDataSetChanged();
                        btn_add_child.setVisibility(View.VISIBLE);
                        isDependentChildren = "1";
                        break;
                    case 1:
                        // Choosing no removes every child row and photo key together.
                        dataList.clear();
                        childImageKeyList.clear();
                        childListHappyCashAdapter.notifyDataSetChanged();
                        btn_add_child.setVisibility(View.GONE);
                        isDependentChildren = "0";

                        break;

                }
            }
        });


        // Parents and parents-in-law exclude each other. Choosing a parent disables both in-law
        // yes buttons, and choosing an in-law disables both parent yes buttons. Choosing no
        // re-enables them.
        rg_father.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radioButton = rg_father.findViewById(checkedId);
                int radioId = rg_father.indexOfChild(radioButton);

                switch (radioId) {
                    case 0:
                        isfather = "1";
                        // Only the matching in-law flag is cleared here. ismother_in_law is left
                        // as it is.
                        isfather_in_law = "0";
                        ll_father_insure.setVisibility(View.VISIBLE);
                        rb_father_in_law_yes.setEnabled(false);
                        rb_mother_in_law_yes.setEnabled(false);
                        // This text matches the father label in the handler, so an upload for this
                        // section can be routed by it.
                        father = "Do you wish to insure your father?";
                        break;
                    case 1:
                        isfather = "0";
                        ll_father_insure.setVisibility(View.GONE);
                        rb_father_in_law_yes.setEnabled(true);
                        rb_mother_in_law_yes.setEnabled(true);

                        break;
                }
            }
        });


        rg_mother.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radioButton = rg_mother.findViewById(checkedId);
                int radioId = rg_mother.indexOfChild(radioButton);

                switch (radioId) {
                    case 0:
                        ismother = "1";
                        ismother_in_law = "0";
                        // Same label text the handler checks for the mother's photo key.
                        mother = "Do you wish to insure your mother?";
                        ll_mother_insure.setVisibility(View.VISIBLE);
                        rb_father_in_law_yes.setEnabled(false);
                        rb_mother_in_law_yes.setEnabled(false);
                        break;
                    case 1:
                        ismother = "0";
                        ll_mother_insure.setVisibility(View.GONE);
                        rb_father_in_law_yes.setEnabled(true);
                        rb_mother_in_law_yes.setEnabled(true);
                        break;
                }
            }
        });


        rg_father_in_law.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radioButton = rg_father_in_law.findViewById(checkedId);
                int radioId = rg_father_in_law.indexOfChild(radioButton);

                switch (radioId) {
                    case 0:
                        isfather_in_law = "1";
                        isfather = "0";
                        // Same label text the handler checks for the father-in-law's photo key.
                        father_in_law = "Do you wish to insure your father-in-law?";
                        ll_father_in_law_insure.setVisibility(View.VISIBLE);
                        rb_father_yes.setEnabled(false);
                        rb_mother_yes.setEnabled(false);
                        break;
                    case 1:
                        isfather_in_law = "0";
                        ll_father_in_law_insure.setVisibility(View.GONE);
                        rb_father_yes.setEnabled(true);
                        rb_mother_yes.setEnabled(true);
                        break;
                }
            }
        });



        rg_mother_in_law.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radioButton = rg_mother_in_law.findViewById(checkedId);
                int radioId = rg_mother_in_law.indexOfChild(radioButton);

                switch (radioId) {
                    case 0:
                        ismother_in_law = "1";
                        ismother = "0";
                        // Same label text the handler checks for the mother-in-law's photo key.
                        mother_in_law = "Do you wish to insure your mother-in-law?";
                        ll_mother_in_law_insure.setVisibility(View.VISIBLE);
                        rb_father_yes.setEnabled(false);
                        rb_mother_yes.setEnabled(false);
                        break;
                    case 1:
                        ismother_in_law = "0";
                        ll_mother_in_law_insure.setVisibility(View.GONE);
                        rb_father_yes.setEnabled(true);
                        rb_mother_yes.setEnabled(true);
                        break;
                }
            }
        });

        //checking for other pre existing disease
        rg_ped.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radioButton = rg_ped.findViewById(checkedId);
                int radioId = rg_ped.indexOfChild(radioButton);

                switch (radioId) {
                    case 0:
                        // The flag stays "1" after the dialog closes. The dialog only informs and
                        // resets nothing.
                        isped = "1";

                        // builder is shared by all the pre-existing disease groups. setMessage
                        // replaces the previous text each time, so every dialog shows this
                        // message.
                        builder.setMessage("These proposals are not allowed online, please contact ACME office").setCancelable(false).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(final DialogInterface dialog, final int id) {
                                dialog.cancel();
                            }
                        });
                        final AlertDialog alert = builder.create();
                        alert.setTitle("Notification");
                        alert.show();
                        break;
                    case 1:
                        isped = "0";
                        break;
                }
            }
        });


        //checking for pre existing disease spouse
        rg_ped_spouse.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radioButton = rg_ped_spouse.findViewById(checkedId);
                int radioId = rg_ped_spouse.indexOfChild(radioButton);

                switch (radioId) {
                    case 0:
                        isPedSpouse = "1";
                        builder.setMessage("These proposals are not allowed online, please contact ACME office").setCancelable(false).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(final DialogInterface dialog, final int id) {
                                dialog.cancel();
                            }
                        });
                        final AlertDialog alert = builder.create();
                        alert.setTitle("Notification");
                        alert.show();
                        break;
                    case 1:
                        isPedSpouse = "0";
                        break;
                }
            }
        });


        //CHECK FOR PROPOSER
        rg_proposer.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radioButton = rg_proposer.findViewById(checkedId);
                int radioId = rg_proposer.indexOfChild(radioButton);

                switch (radioId) {
                    case 0:
                        isproposer = "1";
                        break;
                    case 1:
                        isproposer = "0";
                        break;
                }
            }
        });


        //check pre existing
        //Father
        rg_father_ped.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radioButton = rg_father_ped.findViewById(checkedId);
                int radioId = rg_father_ped.indexOfChild(radioButton);

                switch (radioId) {
                    case 0:
                        // Self, father, mother and both in-law disease groups all write the same
                        // isped, so the group changed last decides its value.
                        isped = "1";

                        builder.setMessage("These proposals are not allowed online, please contact ACME office").setCancelable(false).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(final DialogInterface dialog, final int id) {
                                dialog.cancel();
                            }
                        });
                        final AlertDialog alert = builder.create();
                        alert.setTitle("Notification");
                        alert.show();
                        break;
                    case 1:
                        isped = "0";
                        break;
                }
            }
        });

        //check pre existing
        //Mother
        rg_mother_ped.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radioButton = rg_mother_ped.findViewById(checkedId);
                int radioId = rg_mother_ped.indexOfChild(radioButton);

                switch (radioId) {
                    case 0:
                        isped = "1";

                        builder.setMessage("These proposals are not allowed online, please contact ACME office").setCancelable(false).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(final DialogInterface dialog, final int id) {
                                dialog.cancel();
                            }
                        });
                        final AlertDialog alert = builder.create();
                        alert.setTitle("Notification");
                        alert.show();
                        break;
                    case 1:
                        isped = "0";
                        break;
                }
            }
        });

        //check pre existing
        //Father-in-law
        rg_father_in_law_ped.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radioButton = rg_father_in_law_ped.findViewById(checkedId);
                int radioId = rg_father_in_law_ped.indexOfChild(radioButton);

                switch (radioId) {
                    case 0:
                        isped = "1";

                        builder.setMessage("These proposals are not allowed online, please contact ACME office").setCancelable(false).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(final DialogInterface dialog, final int id) {
                                dialog.cancel();
                            }
                        });
                        final AlertDialog alert = builder.create();
                        alert.setTitle("Notification");
                        alert.show();
                        break;
                    case 1:
                        isped = "0";
                        break;
                }
            }
        });

        //check pre existing
        //Mother-in-law
        rg_mother_in_law_ped.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radioButton = rg_mother_in_law_ped.findViewById(checkedId);
                int radioId = rg_mother_in_law_ped.indexOfChild(radioButton);

                switch (radioId) {
                    case 0:
                        isped = "1";

                        builder.setMessage("These proposals are not allowed online, please contact ACME office").setCancelable(false).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(final DialogInterface dialog, final int id) {
                                dialog.cancel();
                            }
                        });
                        final AlertDialog alert = builder.create();
                        alert.setTitle("Notification");
                        alert.show();
                        break;
                    case 1:
                        isped = "0";
                        break;
                }
            }
        });


        //check TPA SERVICE
        rg_tpa_service.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radioButton = rg_tpa_service.findViewById(checkedId);
                int radioId = rg_tpa_service.indexOfChild(radioButton);

                switch (radioId) {
                    case 0:
                        istpaservice = "1";
                        // The TPA text field is shown only while TPA service is yes. Hiding it
                        // does not clear its text.
                        et_tpa.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        istpaservice = "0";
                        et_tpa.setVisibility(View.GONE);

                        break;
                }
            }
        });


        //check Declaration
        rg_Declaration.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radioButton = rg_Declaration.findViewById(checkedId);
                int radioId = rg_Declaration.indexOfChild(radioButton);

                switch (radioId) {
                    case 0:
                        isdeclaration = "1";
                        break;
                    case 1:
                        isdeclaration = "0";
                        break;
                }
            }
        });


        // Both values are checked for null before equalsIgnoreCase. Only user type "002" gets the
        // form pre-filled from the stored user details.
        if (preference.getUserTypeId() != null && preference.getUserDetails() != null) {
            if (preference.getUserTypeId().equalsIgnoreCase("002")) {
                loadDataLoggedInUser(preference.getUserDetails());
            }
        }

        return view;
    }
}

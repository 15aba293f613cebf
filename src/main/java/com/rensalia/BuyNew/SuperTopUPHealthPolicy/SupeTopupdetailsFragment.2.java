package com.rensalia.BuyNew.SuperTopUPHealthPolicy;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.Context;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.rensalia.Adapters.ChildListSuperHealthTopUpAdapter;
import com.rensalia.DTO.SuperTopUpPolicyDTO;
import com.rensalia.Database.DatabaseAccess;
import com.rensalia.R;
import com.rensalia.ServerCommunication.ServerLinkCommunication;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.PreferenceVariables;
import com.rensalia.Utility.SharedPreferenceClass;
import com.rensalia.Utility.SupportFunctions;
import com.rensalia.module.super_health_top_up.DeductibleDTO;
import com.rensalia.module.super_health_top_up.SuperTopUpPolicyPersonsChildList;
import com.rensalia.module.super_health_top_up.SuperTopupSumInsuredDTO;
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
 * Super top-up health policy details fragment. On creation it reads the logged-in
 * agent's office details, fills in the default dates, wires the child list adapter
 * and the image-upload handler, and attaches the radio-group listeners that show or
 * hide the insured-person sections.
 */
public class SupeTopupdetailsFragment extends Fragment implements View.OnClickListener {

    @Inject
    Preference preference;

    @Inject
    RestInterface restInterface;

    private EditText et_start_date, et_end_date, et_tpa, et_oicl_office_branch, et_oicl_office_City, et_oicl_office_state;
    String planid="", currentdate="", enddate="", spouse="", father="", mother="", father_in_law="", mother_in_law="";
    String isfather="", ismother="", isfather_in_law="", ismother_in_law="", currentdate1="", enddate1="", isdependentchildren="";
    boolean isCustomerloggedIn, isAgentLoggedIn, isBrokerLoggedIn;
    /**
     * Image keys received from uploads, one per insured person. The dependent-child field starts
     * as null, unlike the others, and per-child keys live in childImageKeyList.
     */
    String image_self="", image_spouse="", image_father="", image_mother="", image_father_in_law="", image_mother_in_law="", image_depandant_child=null;
    ProgressDialog progressDialog_long;
    SimpleDateFormat sdf;
    View view;
    RadioGroup rg_proposer, rg_dependant_children, rg_father, rg_mother, rg_father_in_law, rg_mother_in_law, rg_spouse, rg_nominee, rg_ped,
            rg_ped_spouse, rg_father_ped, rg_mother_ped, rg_father_in_law_ped, rg_mother_in_law_ped;
    private RadioGroup rg_tpa_service;
    private RadioButton rb_father_yes, rb_mother_yes, rb_father_in_law_yes, rb_mother_in_law_yes;
    private LinearLayout ll_spouse, ll_father_insure, ll_mother_insure, ll_father_in_law_insure, ll_mother_in_law_insure, ll_nominee;
    private ImageView iv_oicl_office_branch, iv_oicl_office_state, iv_oicl_office_City;
    String textImageUpload;
    ConnectedThread ct;
    /**
     * Row index in childImageKeyList that the next dependent-child image key is written to.
     */
    private int childKeyListPosition;
    private List<String> childImageKeyList;
    private Button btn_add_child;
    SupportFunctions supportFunction;
    ServerLinkCommunication serverCommunication;
    StringBuffer stringBuffer;
    private ChildListSuperHealthTopUpAdapter childListHappyCashAdapter;
    //creating Dialog
    private Dialog dialog;
    AlertDialog.Builder builder;
    SharedPreferences preferences;
    SharedPreferences my_pref;
    String stateId;
    String OiclcityId;
    String oicl_branch_id;
    String isped;
    String is_spouse;
    private String istpaservice;
    private String isped_spouse;
    private String isped_father;
    private String isped_mother;
    private String isped_father_in_law;
    private String isped_mother_in_law;
    SharedPreferenceClass sharedPreferenceClass;
    String isDependantOnProposer;
    /**
     * Child rows shown by the adapter. It is kept index-aligned with childImageKeyList.
     */
    public List<SuperTopUpPolicyPersonsChildList> dataList;
    String isNominee;
    private Handler handler;
    SuperTopUpPolicyDTO superTopUpPolicyDTO;
    DatabaseAccess databaseAccess;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Injection must run before preference and restInterface are used, which first happens
        // when the child adapter is built.
        AndroidInjection.inject(this);
        view = inflater.inflate(R.layout.fragment_supertopupdetails, container, false);
        initview();
        initclick();
        serverCommunication = new ServerLinkCommunication(getActivity());
        supportFunction = new SupportFunctions(getActivity());
        stringBuffer = new StringBuffer();
        sharedPreferenceClass = new SharedPreferenceClass(getActivity());
        databaseAccess = DatabaseAccess.getInstance(getActivity());
        my_pref = getActivity().getSharedPreferences("super_policy_data", Context.MODE_PRIVATE);
        preferences = getActivity().getSharedPreferences("OICL", Context.MODE_PRIVATE);
        isCustomerloggedIn = preferences.getBoolean("is_customer_logged_in", false);
        isAgentLoggedIn = preferences.getBoolean("is_agent_logged_in", false);
        isBrokerLoggedIn = preferences.getBoolean("is_broker_logged_in", false);
        // Only for an agent login, the office branch, city and state are filled from the agent's
        // stored details and locked. Their ids are kept for later use. For other logins these
        // fields stay editable and the ids stay unset here.
        if (preferences.getBoolean("is_agent_logged_in", false)){
            System.out.println("Yes Agent Logged In... ");
            et_oicl_office_branch.setText(preferences.getString(PreferenceVariables.oiclIdentificationBranchDescription, ""));
            oicl_branch_id = preferences.getString(PreferenceVariables.oiclIdentificationBranchId, "");
            et_oicl_office_branch.setEnabled(false);
            iv_oicl_office_branch.setClickable(false);
            et_oicl_office_City.setText(preferences.getString(PreferenceVariables.oiclIdentificationCityDescription, ""));
            OiclcityId = preferences.getString(PreferenceVariables.oiclIdentificationCityId, "");
            et_oicl_office_City.setEnabled(false);
            iv_oicl_office_City.setClickable(false);
            et_oicl_office_state.setText(preferences.getString(PreferenceVariables.oiclIdentificationStateDescription, ""));
            stateId = preferences.getString(PreferenceVariables.oiclIdentificationStateId, "");
            et_oicl_office_state.setEnabled(false);
            iv_oicl_office_state.setClickable(false);
        }
        // Default cover runs from today to the day before the same date next year. A start on the
        // 10th ends on the 9th of that month a year later. Parsing the formatted text back drops
        // the time of day. If parsing fails, the calendar keeps the current instant, and the end
        // date is computed the same way.
        currentdate = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date());
        sdf = new SimpleDateFormat("dd/MM/yyyy");
        Calendar c1 = Calendar.getInstance();
        try {
            c1.setTime(sdf.parse(currentdate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The day is taken off before the year is added. For a start on 29 February this gives 28
        // February next year. The other order would give 27 February.
        c1.add(Calendar.DATE, -1); // subtract a day
        c1.add(Calendar.YEAR, 1); // add 1 years
        enddate = new SimpleDateFormat("dd/MM/yyyy").format(c1.getTime());
        et_start_date.setText(currentdate);
        et_end_date.setText(enddate);

        // Same one-year span as above, in yyyy-MM-dd form. Keep both pairs computed the same way
        // so the displayed dates and these values agree.
        currentdate1 = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        try {
            c.setTime(format.parse(currentdate1));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        c.add(Calendar.DATE, -1); // subtract a day
        c.add(Calendar.YEAR, 1); // add 1 years
        enddate1 = new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());

        //createObject of Alert Dialog
        builder = new AlertDialog.Builder(getActivity());
        // Defaults match the "no" answer of each yes/no group, except dependency on the proposer,
        // which starts as "1". All flags are the strings "1" and "0", not booleans.
        isDependantOnProposer = "1";
        isfather_in_law = "0";
        ismother_in_law = "0";
        is_spouse = "0";
        isfather = "0";
        ismother = "0";
        isdependentchildren = "0";
        isped = "0";

        RecyclerView rvChild = view.findViewById(R.id.rvChildList);
        rvChild.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // The adapter receives dataList and planid as they are at this point. Rows change through
        // dataList and are redrawn with notifyDataSetChanged.
        childListHappyCashAdapter = new ChildListSuperHealthTopUpAdapter(restInterface, preference, getActivity(), dataList, planid, new ChildListSuperHealthTopUpAdapter.OnClickView() {
            @Override
            public void removeChild(View page, int position) {
                // dataList and childImageKeyList are parallel lists indexed by the same row
                // position. Removing from both keeps each child paired with its own image key.
                dataList.remove(position);
                childImageKeyList.remove(position);
                childListHappyCashAdapter.notifyDataSetChanged();
            }

            @Override
            public void deductibleChild(View page, int position, String id, String code, String description) {
                DeductibleDTO deductibleDTO = new DeductibleDTO();
                deductibleDTO.setId(id);
                deductibleDTO.setCode(code);
                deductibleDTO.setDescription(description);
                // Stores the chosen deductible on the child at this row position. The position
                // must be valid in dataList.
                dataList.get(position).setSuperTopupDeductibleDTO(deductibleDTO);
                System.out.println("dataList data"+ dataList.get(position).getSuperTopupDeductibleDTO().getCode());
            }

            @Override
            public void sumInsuredChild(View page, int position, String id, String code, String description) {
                SuperTopupSumInsuredDTO superTopupSumInsuredDTO = new SuperTopupSumInsuredDTO();
                superTopupSumInsuredDTO.setId(id);
                superTopupSumInsuredDTO.setCode(code);
                superTopupSumInsuredDTO.setDescription(description);
                // Stores the chosen sum insured on the child at this row position.
                dataList.get(position).setSuperTopupSumInsuredDTO(superTopupSumInsuredDTO);
            }

            @Override
            public void materialChild(View page, int position, String value) {
                // Stores the chosen optional type on the child at this row position.
                dataList.get(position).setDependentFemaleOptionalType(value);
            }
        });
        rvChild.setAdapter(childListHappyCashAdapter);

        // Created on the thread running onCreateView, so messages are handled on that thread's
        // looper. what == 1 carries the upload response text in obj.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {

                if (msg.what == 1) {

                    //to get response from the request
                    String response_string = (String) msg.obj;

                    // "Error in Connection" is the text that marks a failed request. Such a
                    // response is not parsed at all.
                    if (!response_string.equalsIgnoreCase("Error in Connection")) {

                        //to parse the string to json object for getting particular details
                        String Insurer_server_response = response_string.substring(response_string.indexOf("{"), response_string.indexOf("}"));

                        try {
                            JSONObject jsonObject = new JSONObject(Insurer_server_response + "}");
                            // getString throws JSONException when "imageKey" is absent. That case
                            // goes to the catch below, which still closes the progress dialog.
                            jsonObject.getString("imageKey");

                            if (jsonObject.getString("imageKey") != null) {
                                System.out.println("value of textImageUpload" + textImageUpload);
                                // textImageUpload must hold exactly one of these question labels
                                // for the key to be stored. The first two compare case-sensitively
                                // and the rest ignore case. The same labels are written into
                                // spouse, father, mother, father_in_law and mother_in_law by the
                                // radio listeners, so changing a label means changing it in both
                                // places.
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
                                }
                                else if (textImageUpload.equalsIgnoreCase("Do you wish to insure your dependent children?")) {
                                    image_depandant_child = jsonObject.getString("imageKey");
                                    // Overwrites the placeholder added when the child was added,
                                    // at index childKeyListPosition. That index must still point
                                    // at the same child in dataList when the response arrives, or
                                    // the key lands on another row.
                                    childImageKeyList.set(childKeyListPosition, image_depandant_child);
                                }

                            }


                            try {
                                // The dismiss is posted to the UI thread because the dialog
                                // belongs to the activity's views.
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        progressDialog_long.dismiss();

                                    }
                                });

                            } catch (Exception e) {
                                e.printStackTrace();

                            }


                        } catch (JSONException e) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    progressDialog_long.dismiss();

                                }
                            });
                            e.printStackTrace();
                        }

                        // The upload thread reference is cleared only after a response other than
                        // the connection-error text has been handled.
                        ct = null;
                    }
                }

            }

        };
        //calls when tpa service radio btn is clicked
        rg_tpa_service.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                // The answer is taken from the button's position in the group, not its id. Index 0
                // is yes and 1 is no, so reordering the buttons in the layout swaps the meaning.
                // After the check is cleared, no child matches, the index is -1, and the default
                // case leaves everything unchanged.
                View view = rg_tpa_service.findViewById(id);
                int responseid = rg_tpa_service.indexOfChild(view);

                switch (responseid) {

                    case 0:
                        // TPA yes shows the TPA name field, and no hides it.
                        istpaservice = "1";
                        et_tpa.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        istpaservice = "0";
                        et_tpa.setVisibility(View.GONE);
                        break;
                    default:
                        break;

                }

            }
        });

        //calls when Nominee radio btn is clicked
        rg_nominee.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                View view = rg_nominee.findViewById(id);
                int responseid = rg_nominee.indexOfChild(view);

                switch (responseid) {

                    case 0:
                        // The nominee section is shown only while the nominee answer is yes.
                        isNominee = "1";
                        ll_nominee.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        isNominee = "0";
                        ll_nominee.setVisibility(View.GONE);
                        break;
                    default:
                        break;

                }

            }
        });


        rg_spouse.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                View view = rg_spouse.findViewById(id);
                int responseid = rg_spouse.indexOfChild(view);

                switch (responseid) {
                    case 0:
                        // Yes also sets spouse to the spouse question label, which the image
                        // handler matches.
                        is_spouse = "1";
                        ll_spouse.setVisibility(View.VISIBLE);
                        spouse = "Do you wish to insure your spouse?";
                        break;
                    case 1:
                        is_spouse = "0";
                        ll_spouse.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
            }
        });


        rg_proposer.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                View view = rg_proposer.findViewById(id);
                int responseid = rg_proposer.indexOfChild(view);

                switch (responseid) {

                    case 0:
                        // Index 0 marks the insured as dependent on the proposer, which is the
                        // default.
                        isDependantOnProposer = "1";
                        break;
                    case 1:
                        isDependantOnProposer = "0";
                        break;
                    default:
                        break;

                }

            }
        });


        rg_dependant_children.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                View view = rg_dependant_children.findViewById(id);
                int responseid = rg_dependant_children.indexOfChild(view);

                switch (responseid) {

                    case 0:
                        // Yes starts the list with one empty child row and shows the add-child
                        // button for more rows.
                        SuperTopUpPolicyPersonsChildList superTopUpPolicyPersonsChildList = new SuperTopUpPolicyPersonsChildList();
                        dataList.add(superTopUpPolicyPersonsChildList);
                        // Reserves this child's slot in childImageKeyList so a later upload can
                        // set it by position. Without it, set() at that index would fail.
                        childImageKeyList.add("");
                        childListHappyCashAdapter.notifyDataSetChanged();
                        btn_add_child.setVisibility(View.VISIBLE);
                        isdependentchildren = "1";
                        break;
                    case 1:
                        // No empties the child rows and hides the add-child button.
                        dataList.clear();
                        childListHappyCashAdapter.notifyDataSetChanged();
                        btn_add_child.setVisibility(View.GONE);
                        isdependentchildren = "0";
                        break;
                    default:
                        break;

                }

            }
        });


        rg_father.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                View view = rg_father.findViewById(id);
                int responseid = rg_father.indexOfChild(view);

                switch (responseid) {

                    case 0:
                        isfather = "1";
                        ll_father_insure.setVisibility(View.VISIBLE);
                        father = "Do you wish to insure your father?";
                        // Parents and parents-in-law exclude each other. Yes for father disables
                        // the in-law yes buttons, and no re-enables them.
                        rb_father_in_law_yes.setEnabled(false);
                        rb_mother_in_law_yes.setEnabled(false);
                        break;
                    case 1:
                        isfather = "0";
                        ll_father_insure.setVisibility(View.GONE);
                        rb_father_in_law_yes.setEnabled(true);
                        rb_mother_in_law_yes.setEnabled(true);
                        break;
                    default:
                        break;

                }

            }

        });


        rg_mother.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                View view = rg_mother.findViewById(id);
                int responseid = rg_mother.indexOfChild(view);

                switch (responseid) {

                    case 0:
                        ismother = "1";
                        mother = "Do you wish to insure your mother?";
                        ll_mother_insure.setVisibility(View.VISIBLE);
                        // Same exclusion as for father: yes for mother disables the in-law yes
                        // buttons, and no enables them again.
                        rb_father_in_law_yes.setEnabled(false);
                        rb_mother_in_law_yes.setEnabled(false);
                        break;
                    case 1:
                        ismother = "0";
                        ll_mother_insure.setVisibility(View.GONE);
                        rb_father_in_law_yes.setEnabled(true);
                        rb_mother_in_law_yes.setEnabled(true);
                        break;
                    default:
                        break;

                }
            }

        });


        rg_ped.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                View view = rg_ped.findViewById(id);
                int responseid = rg_ped.indexOfChild(view);

                switch (responseid) {

                    case 0:
                        // A pre-existing-disease answer of yes still sets the flag to "1". The
                        // notice only tells the user such proposals are not taken online; it does
                        // not change the selection.
                        isped = "1";
                        // The shared builder is reused by every PED listener. setMessage replaces
                        // the previous text, so each dialog shows only this message.
                        builder.setMessage("These proposals are not allowed online, please contact OICL office")
                                .setCancelable(false)
                                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.cancel();
                                    }
                                });
                        AlertDialog alert = builder.create();
                        alert.setTitle("Notification");
                        alert.show();
                        break;
                    case 1:
                        isped = "0";
                        break;
                    default:
                        break;

                }
            }
        });


        rg_ped_spouse.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                View view = rg_ped_spouse.findViewById(id);
                int responseid = rg_ped_spouse.indexOfChild(view);

                switch (responseid) {
                    case 0:
                        isped_spouse = "1";
                        builder.setMessage("These proposals are not allowed online, please contact OICL office")
                                .setCancelable(false)
                                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.cancel();
                                    }
                                });
                        AlertDialog alert = builder.create();
                        alert.setTitle("Notification");
                        alert.show();
                        break;
                    case 1:
                        isped_spouse = "0";
                        break;
                    default:
                        break;

                }
            }
        });


        rg_father_ped.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                View view = rg_father_ped.findViewById(id);
                int responseid = rg_father_ped.indexOfChild(view);

                switch (responseid) {
                    case 0:
                        isped_father = "1";
                        builder.setMessage("These proposals are not allowed online, please contact OICL office")
                                .setCancelable(false)
                                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.cancel();
                                    }
                                });
                        AlertDialog alert = builder.create();
                        alert.setTitle("Notification");
                        alert.show();
                        break;
                    case 1:
                        isped_father = "0";
                        break;
                    default:
                        break;

                }
            }
        });

        rg_mother_ped.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                View view = rg_mother_ped.findViewById(id);
                int responseid = rg_mother_ped.indexOfChild(view);

                switch (responseid) {
                    case 0:
                        isped_mother = "1";
                        builder.setMessage("These proposals are not allowed online, please contact OICL office")
                                .setCancelable(false)
                                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.cancel();
                                    }
                                });
                        AlertDialog alert = builder.create();
                        alert.setTitle("Notification");
                        alert.show();
                        break;
                    case 1:
                        isped_mother = "0";
                        break;
                    default:
                        break;

                }
            }
        });

        rg_father_in_law.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                View view = rg_father_in_law.findViewById(id);
                int responseid = rg_father_in_law.indexOfChild(view);

                switch (responseid) {

                    case 0:
                        isfather_in_law = "1";
                        father_in_law = "Do you wish to insure your father-in-law?";
                        ll_father_in_law_insure.setVisibility(View.VISIBLE);
                        // The reverse of the parent rule. Yes for father-in-law disables the
                        // father and mother yes buttons.
                        rb_father_yes.setEnabled(false);
                        rb_mother_yes.setEnabled(false);
                        break;
                    case 1:
                        isfather_in_law = "0";
                        ll_father_in_law_insure.setVisibility(View.GONE);
                        rb_father_yes.setEnabled(true);
                        rb_mother_yes.setEnabled(true);
                        break;
                    default:
                        break;

                }
            }
        });

        rg_mother_in_law.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                View view = rg_mother_in_law.findViewById(id);
                int responseid = rg_mother_in_law.indexOfChild(view);
                //0 is yes 1 is no from resources
                switch (responseid) {

                    case 0:
                        ismother_in_law = "1";
                        mother_in_law = "Do you wish to insure your mother-in-law?";
                        ll_mother_in_law_insure.setVisibility(View.VISIBLE);
                        // Yes for mother-in-law also disables the father and mother yes buttons.
                        // No re-enables them.
                        rb_father_yes.setEnabled(false);
                        rb_mother_yes.setEnabled(false);
                        break;
                    case 1:
                        ismother_in_law = "0";
                        ll_mother_in_law_insure.setVisibility(View.GONE);
                        rb_father_yes.setEnabled(true);
                        rb_mother_yes.setEnabled(true);
                        break;
                    default:
                        break;

                }
            }
        });


        rg_father_in_law_ped.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                View view = rg_father_in_law_ped.findViewById(id);
                int responseid = rg_father_in_law_ped.indexOfChild(view);

                switch (responseid) {
                    case 0:
                        isped_father_in_law = "1";
                        builder.setMessage("These proposals are not allowed online, please contact OICL office")
                                .setCancelable(false)
                                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.cancel();
                                    }
                                });
                        AlertDialog alert = builder.create();
                        alert.setTitle("Notification");
                        alert.show();
                        break;
                    case 1:
                        isped_father_in_law = "0";
                        break;
                    default:
                        break;

                }
            }
        });


        rg_mother_in_law_ped.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                View view = rg_mother_in_law_ped.findViewById(id);
                int responseid = rg_mother_in_law_ped.indexOfChild(view);

                switch (responseid) {
                    case 0:
                        isped_mother_in_law = "1";
                        builder.setMessage("These proposals are not allowed online, please contact OICL office")
                                .setCancelable(false)
                                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.cancel();
                                    }
                                });
                        AlertDialog alert = builder.create();
                        alert.setTitle("Notification");
                        alert.show();
                        break;
                    case 1:
                        isped_mother_in_law = "0";
                        break;
                    default:
                        break;

                }
            }
        });

        // Runs once while the view is created, before any upload response. A key that arrives
        // later updates image_self only.
        if (image_self != null)
        superTopUpPolicyDTO.setInsuredImageKey(image_self);


        return view;
    }
}

package com.rensalia.BuyNew.MotorInsurance;

import android.app.Activity;
import android.app.Fragment;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.rensalia.Database.DatabaseAccess;
import com.rensalia.R;
import com.rensalia.ServerCommunication.ServerLinkCommunication;
import com.rensalia.Utility.PreferenceVariables;
import com.rensalia.Utility.SharedPreferenceClass;
import com.rensalia.Utility.SupportFunctions;

import dagger.android.AndroidInjection;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * This fragment holds the motor insurance details form. Its NCB sections, default policy dates and
 * office fields depend on the stored came_from value and on which role is logged in.
 */
public class MotorInsurance_InsuranceDetailsFrag extends Fragment implements View.OnClickListener {

    SharedPreferenceClass sharedPreferenceClass;

    SupportFunctions supportFunction;

    DatabaseAccess databaseAccess;

    ServerLinkCommunication serverCommunication;

    SharedPreferences my_pref,preferences;


    String date_of_purchase_of_vehicle = "";
    String end_date_of_policy = "";
    LinearLayout ll_non_electrical_accessories_block;
    CheckBox cb_non_electrical;
    LinearLayout ll_electrical_accessories_block;
    CheckBox cb_electrical;
    LinearLayout ll_side_car_accessories_block;
    CheckBox cb_side_car;
    TextView calculate_premium;
    String isExistingVehicle = "0";

    boolean isCustomerloggedIn, isAgentLoggedIn, isBrokerLoggedIn;

    EditText ed_oicl_office_state, ed_oicl_city_town, ed_oicl_branch_office;
    ImageView iv_oicl_office_state, iv_oicl_city_town, iv_oicl_branch_office;

    String selected_oicl_office_state_id = "";
    String selected_oicl_city_id = "";
    String selected_oicl_branch_id = "";
    String cameFrom = "";

    LinearLayout ncb,ncb_claim_expiry;
    LinearLayout radio_ncb_declaration;
    private EditText ed_date_of_purchase_of_vehicle, ed_start_date_of_policy, ed_end_date_of_policy;
    private TextView textView2;
    String nonElectricalAccessories = "0";
    String electricalAccessories = "0";
    String sideCarAccessories = "0";

    TextView branch_office_label, city_town_label, oicl_office_state_label;
    LinearLayout ncb_declaration;

    String renew_non_oicl_end_date;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        AndroidInjection.inject(this);
        View view = inflater.inflate(R.layout.motor_ins_insurance_details_frag, container, false);


        TextView textView2 = view.findViewById(R.id.textView2);
        textView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        // Two private preference files are used: "motor_data" and "OICL". The login flags and
        // agent office data are read from "OICL".
        my_pref = getActivity().getSharedPreferences("motor_data", 0);
        preferences = getActivity().getSharedPreferences("OICL", 0);
        serverCommunication = new ServerLinkCommunication(getActivity());
        supportFunction = new SupportFunctions(getActivity());
        databaseAccess = DatabaseAccess.getInstance(getActivity());
        sharedPreferenceClass = new SharedPreferenceClass(getActivity());

        cameFrom = sharedPreferenceClass.getValue_string("came_from");

        // This must run before the branch below, which changes the visibility of ncb,
        // ncb_claim_expiry, ncb_declaration and radio_ncb_declaration.
        viewDeclarationNcb(view);

        // NCB sections are only shown when renewing a non-OICL policy
        if (cameFrom.equalsIgnoreCase("renew_non_oicl_policy")) {
            ncb.setVisibility(View.VISIBLE);
            ncb_claim_expiry.setVisibility(View.VISIBLE);
            ncb_declaration.setVisibility(View.VISIBLE);
            radio_ncb_declaration.setVisibility(View.VISIBLE);
            // Renewals are marked as existing vehicles with "1". For any came_from value other
            // than the two checked here, the flag stays "0" and the NCB sections keep their layout
            // visibility.
            isExistingVehicle = "1";

        } else if (cameFrom.equalsIgnoreCase("motor_insurance_policy")) {
            ncb.setVisibility(View.GONE);
            ncb_claim_expiry.setVisibility(View.GONE);
            ncb_declaration.setVisibility(View.GONE);
            radio_ncb_declaration.setVisibility(View.GONE);
            isExistingVehicle = "0";
        }

        isCustomerloggedIn = preferences.getBoolean("is_customer_logged_in", false);
        isAgentLoggedIn = preferences.getBoolean("is_agent_logged_in", false);
        isBrokerLoggedIn = preferences.getBoolean("is_broker_logged_in", false);

        // These calls must precede the listeners and setText calls below, which use the
        // checkboxes, blocks and date and office fields.
        viewDeclaration(view);

        viewDeclaration2(view);
        viewDeclaration3(view);


        // Each accessory flag mirrors its checkbox as "1" or "0" and the block below it is shown
        // only while the box is checked. The flags start at "0" and change only when a box is
        // toggled.
        cb_non_electrical.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ll_non_electrical_accessories_block.setVisibility(View.VISIBLE);
                    nonElectricalAccessories = "1";
                } else {
                    ll_non_electrical_accessories_block.setVisibility(View.GONE);
                    nonElectricalAccessories = "0";
                }
            }
        });


        cb_electrical.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ll_electrical_accessories_block.setVisibility(View.VISIBLE);
                    electricalAccessories = "1";
                } else {
                    ll_electrical_accessories_block.setVisibility(View.GONE);
                    electricalAccessories = "0";
                }
            }
        });

        cb_side_car.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ll_side_car_accessories_block.setVisibility(View.VISIBLE);
                    sideCarAccessories = "1";
                } else {
                    ll_side_car_accessories_block.setVisibility(View.GONE);
                    sideCarAccessories = "0";
                }
            }
        });

        calculate_premium = view.findViewById(R.id.tv_calculate_premium);
        calculate_premium.setOnClickListener(this);

        // The soft keyboard is hidden only when some view holds focus, because with no focused
        // view there is no window token to pass.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (getActivity().getCurrentFocus() != null)
            imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);


        // Default policy period: today until one day before the same date next year
        Calendar c = Calendar.getInstance();
        date_of_purchase_of_vehicle = new SimpleDateFormat("dd/MM/yyyy").format(c.getTime());
        Date date = c.getTime();
        // Subtracting a day before adding a year makes the period end the day before the
        // anniversary. Example: today 10/03/2024 gives an end date of 09/03/2025.
        c.add(Calendar.DATE, -1);
        c.add(Calendar.YEAR, 1);
        Date newDate = c.getTime();
        end_date_of_policy = new SimpleDateFormat("dd/MM/yyyy").format(c.getTime());

        // For renewals these fields are not given today's defaults. The start and end dates are
        // set from the previous policy further down.
        if (!cameFrom.equalsIgnoreCase("renew_non_oicl_policy")) {
            ed_date_of_purchase_of_vehicle.setText(date_of_purchase_of_vehicle);
            ed_start_date_of_policy.setText(date_of_purchase_of_vehicle);
            ed_end_date_of_policy.setText(end_date_of_policy);
        } else {
            ed_date_of_purchase_of_vehicle.setText(ed_date_of_purchase_of_vehicle.getText().toString());
        }

        branch_office_label = view.findViewById(R.id.tv_branch_offc_label);
        city_town_label = view.findViewById(R.id.tv_city_town_label);
        oicl_office_state_label = view.findViewById(R.id.tv_oicl_office_state_label);


        // A renewed policy starts the day after the previous policy ends
        if (cameFrom.equalsIgnoreCase("renew_non_oicl_policy")) {
            // The previous policy's end date is read from the launching intent and parsed as
            // dd/MM/yyyy.
            renew_non_oicl_end_date = getActivity().getIntent().getStringExtra("end_date_of_policy");

            SimpleDateFormat sdfDueDate = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
            Date dueDate = null;
            try {
                dueDate = sdfDueDate.parse(renew_non_oicl_end_date);
            } catch (ParseException e) {
            }
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(dueDate);
            calendar.add(Calendar.DATE, 1);
            String sd1 = sdfDueDate.format(calendar.getTime());
            ed_start_date_of_policy.setText(sd1);

            // The calendar now holds the new start date, so stepping back one day and forward one
            // year gives an end date one day before the start's anniversary. Example: previous end
            // 31/03/2024 gives start 01/04/2024 and end 31/03/2025.
            calendar.add(Calendar.DATE, -1);
            calendar.add(Calendar.YEAR, 1);
            String ed1 = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(calendar.getTime());
            ed_end_date_of_policy.setText(ed1);
        }

        // The office labels are visible only to agents. Customers, brokers and users who are not
        // logged in get them hidden.
        if (isAgentLoggedIn) {
            branch_office_label.setVisibility(View.VISIBLE);
            city_town_label.setVisibility(View.VISIBLE);
            oicl_office_state_label.setVisibility(View.VISIBLE);
        } else {
            branch_office_label.setVisibility(View.GONE);
            city_town_label.setVisibility(View.GONE);
            oicl_office_state_label.setVisibility(View.GONE);
        }

        // Agents are bound to their own office, so the office fields are prefilled and locked
        if (preferences.getBoolean("is_agent_logged_in",false)){
            ed_oicl_branch_office.setText(preferences.getString(PreferenceVariables.oiclIdentificationBranchDescription,""));
            // The stored id is kept alongside the displayed description. A missing preference
            // yields "" for both.
            selected_oicl_branch_id = preferences.getString(PreferenceVariables.oiclIdentificationBranchId,"");

            // The text field and its picker icon are both disabled, so an agent cannot choose a
            // different office.
            ed_oicl_branch_office.setEnabled(false);
            iv_oicl_branch_office.setClickable(false);


            ed_oicl_city_town.setText(preferences.getString(PreferenceVariables.oiclIdentificationCityDescription,""));
            selected_oicl_city_id = preferences.getString(PreferenceVariables.oiclIdentificationCityId,"");
            ed_oicl_city_town.setEnabled(false);
            iv_oicl_city_town.setClickable(false);

            ed_oicl_office_state.setText(preferences.getString(PreferenceVariables.oiclIdentificationStateDescription,""));
            selected_oicl_office_state_id = preferences.getString(PreferenceVariables.oiclIdentificationStateId,"");
            ed_oicl_office_state.setEnabled(false);
            iv_oicl_office_state.setClickable(false);
        }

        return view;
    }

}

/*
 * Shows a catalogue of insurance policies and turns a tap on any registered tile into navigation:
 * most tiles start a policy screen, and two open a declaration dialog over this screen instead.
 * onCreate injects two dependencies, reads three login flags from private preferences, looks up
 * the tiles and registers this activity as their one click listener, so onClick routes purely by
 * view id. onResume blanks three stored user fields each time the screen is shown, so a new
 * purchase starts empty. onBackPressed uses the login flags captured in onCreate to pick the
 * dashboard or landing screen to return to, and finishes this activity in every branch.
 */
package com.rensalia.BuyNew;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rensalia.Agent.AgentDashboard;
import com.rensalia.Broker.BrokerDashboard;
import com.rensalia.BuyNew.BasePolicyActivity.BasePolicyActivity;
import com.rensalia.BuyNew.FireInsurancePolicy.FireInsuranceActivity;
import com.rensalia.BuyNew.HappyCashPolicy.HappycashPolicyActivity;
import com.rensalia.BuyNew.HouseholderPolicy.HouseholderDeclarationDialog;
import com.rensalia.BuyNew.IndividualMediclaim.IndividualMediclaimPolicy;
import com.rensalia.BuyNew.JanataPersonalAccident.JanataPersonalAccidentPolicy;
import com.rensalia.BuyNew.MarinePolicy.MarinepolicyActivity;
import com.rensalia.BuyNew.MotorInsurance.MotorInsurancePolicy;
import com.rensalia.BuyNew.NagarikSuraksha.NagarikSurakshaPolicy;
import com.rensalia.BuyNew.PersonalAccident.PersonalAccidentPolicy;
import com.rensalia.BuyNew.ShopkeeperInsurance.ShopkeeperDeclarationDialog;
import com.rensalia.BuyNew.SuperTopUPHealthPolicy.SuperTopupInsuranceActivity;
import com.rensalia.Customer.CustomerDashboard;
import com.rensalia.LandingScreen;
import com.rensalia.R;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.SharedPreferenceClass;
import com.rensalia.restservice.RestInterface;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

public class BuyNewPolicy extends Activity implements View.OnClickListener {
    /**
     * Policy tiles shown as images; a tile reacts only if onCreate gives it this activity as
     * listener and onClick has a case for its layout id (not its field name), otherwise the tap
     * falls to the default branch and does nothing.
     */
    ImageView cancerProtectPolicy, motor_insurance_policy, personal_accident_policy, overseas_mediclaim_policy, householder_policy, happy_family_floater_policy, nagarik_suraksha_policy, iv_fire_insurance_policy, iv_super_health_top_up_policy, iv_marine_single_voyage_inland_policy, farmerPumpsetPolicy, ivCattlePolicy, ivgmcPolicy, ivcpaPolicy, ivindividualPolicy,
            individual_mediclaim_policy, shopkeeper_insurance_policy, janata_personal_accident_policy, ivsarala_surakshya, criticalIllnessPolicy, ivBharatDarshanPolicy, ivOverseasMediclaimPolicy, ivOrientalDengueKavach,
            ivProfessionalIndemnityOtherThanDoctors, ivProfessionalIndemnityDoctors, ivDirectorsAndOfficersLiabilityPolicy, ivArogyaSanjeevaniPolicy, iv_public_liability_act,
            ivBurglaryPolicy, ivOfficeUmbrellaPolicy, ivFlightCouponPolicy, ivWorkmanPolicy;
    /**
     * Whole-row click targets; for farmer pumpset, cattle, GMC, CPA, individual and sarala
     * suraksha the image inside the row also has a listener, and both ids map to the same
     * policyName in onClick, so either tap opens the same screen.
     */
    LinearLayout ll_cancer_policy, ll_sheepgoat_policy, ll_cattle_policy, ll_criticalillness_policy, ll_farmerpumpset_policy, ll_oriental_happy_familynischintrahein_policy, ll_gmc_policy, ll_cpa_policy, ll_individual_policy,ll_sarala_surakshya;
    /**
     * Private preferences read only in onCreate, where the three login flags are copied out once.
     */
    SharedPreferences preferences;    @Inject
    RestInterface restInterface;
    /**
     * Injected store for the user fields cleared in onResume; it is null until
     * AndroidInjection.inject runs at the top of onCreate.
     */
    @Inject
    Preference preference;
    /**
     * Snapshot of login state taken in onCreate; a login or logout elsewhere while this activity
     * stays alive is not seen here until a fresh onCreate. When more than one is true,
     * onBackPressed honours customer first, then agent, then broker.
     */
    boolean isCustomerloggedIn, isAgentLoggedIn, isBrokerLoggedIn;
    TextView txt_header;
    /**
     * Used only by the motor and fire cases, to store a came_from marker before those screens
     * start.
     */
    SharedPreferenceClass sharedPreferenceClass;

    /**
     * Injection runs before super.onCreate, as the Android injection helper requires for
     * activities, so both injected fields are set before any later callback such as onResume.
     * setContentView must come before every findViewById, or each lookup returns null and the
     * setOnClickListener calls that follow throw.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(BuyNewPolicy.this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.buy_new_policy);
        sharedPreferenceClass = new SharedPreferenceClass(BuyNewPolicy.this);
        // With a default of false, a missing key counts as logged out, so on a device with no
        // stored flags the back button leads to the landing screen.
        preferences = getSharedPreferences("OICL", MODE_PRIVATE);
        isCustomerloggedIn = preferences.getBoolean("is_customer_logged_in", false);
        isAgentLoggedIn = preferences.getBoolean("is_agent_logged_in", false);
        isBrokerLoggedIn = preferences.getBoolean("is_broker_logged_in", false);
        txt_header = (TextView) findViewById(R.id.txt_header);
        ivFlightCouponPolicy = (ImageView) findViewById(R.id.ivFlightCouponPolicy);
        ivBurglaryPolicy = (ImageView) findViewById(R.id.ivBurglaryPolicy);
        iv_public_liability_act = (ImageView) findViewById(R.id.iv_public_liability_act);
        ivArogyaSanjeevaniPolicy = (ImageView) findViewById(R.id.ivArogyaSanjeevaniPolicy);
        ivDirectorsAndOfficersLiabilityPolicy = (ImageView) findViewById(R.id.ivDirectorsAndOfficersLiabilityPolicy);
        ivProfessionalIndemnityDoctors = (ImageView) findViewById(R.id.ivProfessionalIndemnityDoctors);
        ivProfessionalIndemnityOtherThanDoctors = (ImageView) findViewById(R.id.ivProfessionalIndemnityOtherThanDoctors);
        ivOrientalDengueKavach = (ImageView) findViewById(R.id.ivOrientalDengueKavach);
        ivOfficeUmbrellaPolicy = (ImageView) findViewById(R.id.ivOfficeUmbrellaPolicy);
        ivBharatDarshanPolicy = (ImageView) findViewById(R.id.ivBharatDarshanPolicy);
        ivOverseasMediclaimPolicy = (ImageView) findViewById(R.id.ivOverseasMediclaimPolicy);
        cancerProtectPolicy = (ImageView) findViewById(R.id.ivCancerProtectPolicy);
        ll_cancer_policy = (LinearLayout) findViewById(R.id.ll_cancer_policy);
        farmerPumpsetPolicy = (ImageView) findViewById(R.id.ivFarmerPumpsetPolicy);
        ll_farmerpumpset_policy = (LinearLayout) findViewById(R.id.ll_farmerpumpset_policy);
        ivCattlePolicy = (ImageView) findViewById(R.id.ivCattlePolicy);
        ll_cattle_policy = (LinearLayout) findViewById(R.id.ll_cattle_policy);
        ll_gmc_policy = (LinearLayout) findViewById(R.id.ll_gmc_policy);
        ivgmcPolicy = (ImageView) findViewById(R.id.ivgmcPolicy);
        ll_cpa_policy = (LinearLayout) findViewById(R.id.ll_cpa_policy);
        ivcpaPolicy = (ImageView) findViewById(R.id.ivcpaPolicy);
        ll_individual_policy = (LinearLayout) findViewById(R.id.ll_individual_policy);
        ivindividualPolicy = (ImageView) findViewById(R.id.ivindividualPolicy);
        ll_sarala_surakshya= (LinearLayout) findViewById(R.id.ll_sarala_surakshya);
        ivsarala_surakshya= (ImageView) findViewById(R.id.ivsarala_surakshya);
        txt_header.setText("Buy New Policy");
        // Tiles in this block get their listener right after lookup; the remaining views are all
        // registered together further down, once every lookup is done.
        motor_insurance_policy = (ImageView) findViewById(R.id.iv_motor_insurance);
        motor_insurance_policy.setOnClickListener(BuyNewPolicy.this);
        personal_accident_policy = (ImageView) findViewById(R.id.iv_personal_accident);
        personal_accident_policy.setOnClickListener(BuyNewPolicy.this);
        overseas_mediclaim_policy = (ImageView) findViewById(R.id.iv_overseas_mediclaim);
        overseas_mediclaim_policy.setOnClickListener(BuyNewPolicy.this);
        happy_family_floater_policy = (ImageView) findViewById(R.id.iv_happy_family_floater);
        happy_family_floater_policy.setOnClickListener(BuyNewPolicy.this);
        individual_mediclaim_policy = (ImageView) findViewById(R.id.iv_individual_mediclaim);
        individual_mediclaim_policy.setOnClickListener(BuyNewPolicy.this);
        shopkeeper_insurance_policy = (ImageView) findViewById(R.id.iv_shopkeeper);
        shopkeeper_insurance_policy.setOnClickListener(BuyNewPolicy.this);
        janata_personal_accident_policy = (ImageView) findViewById(R.id.iv_janata_personal_accident);
        janata_personal_accident_policy.setOnClickListener(BuyNewPolicy.this);
        householder_policy = (ImageView) findViewById(R.id.iv_householder);
        householder_policy.setOnClickListener(BuyNewPolicy.this);
        nagarik_suraksha_policy = (ImageView) findViewById(R.id.iv_nagarik_suraksha);
        // For critical illness and cancer only the rows receive the listener, so onClick has cases
        // for ll_criticalillness_policy and ll_cancer_policy and none for the image ids of these
        // two.
        criticalIllnessPolicy = (ImageView) findViewById(R.id.ivCriticalIllnessPolicy);
        ll_criticalillness_policy = (LinearLayout) findViewById(R.id.ll_criticalillness_policy);
        // The sheep and goat policy has only a row, found by the id sheep_goat_policy_linear,
        // which is the id its onClick case matches.
        ll_sheepgoat_policy = (LinearLayout) findViewById(R.id.sheep_goat_policy_linear);
        nagarik_suraksha_policy.setOnClickListener(BuyNewPolicy.this);
        iv_fire_insurance_policy = (ImageView) findViewById(R.id.iv_fire_insurance_policy);
        iv_super_health_top_up_policy = (ImageView) findViewById(R.id.iv_super_health_top_up_policy);
        iv_marine_single_voyage_inland_policy = (ImageView) findViewById(R.id.iv_marine_single_voyage_inland_policy);
        // For the happy family nischint policy the row itself is the click target; onClick sends
        // it to HappycashPolicyActivity.
        ll_oriental_happy_familynischintrahein_policy = (LinearLayout) findViewById(R.id.ll_oriental_happy_familynischintrahein_policy);

        // Every view meant to respond is registered from here on; a view looked up above but never
        // registered here never reaches onClick.
        iv_fire_insurance_policy.setOnClickListener(BuyNewPolicy.this);
        iv_super_health_top_up_policy.setOnClickListener(BuyNewPolicy.this);
        iv_marine_single_voyage_inland_policy.setOnClickListener(BuyNewPolicy.this);
        ll_oriental_happy_familynischintrahein_policy.setOnClickListener(BuyNewPolicy.this);
        ivFlightCouponPolicy.setOnClickListener(BuyNewPolicy.this);
        ivBurglaryPolicy.setOnClickListener(BuyNewPolicy.this);
        iv_public_liability_act.setOnClickListener(BuyNewPolicy.this);
        ivArogyaSanjeevaniPolicy.setOnClickListener(BuyNewPolicy.this);
        ivDirectorsAndOfficersLiabilityPolicy.setOnClickListener(BuyNewPolicy.this);
        ivProfessionalIndemnityDoctors.setOnClickListener(BuyNewPolicy.this);
        ivProfessionalIndemnityOtherThanDoctors.setOnClickListener(BuyNewPolicy.this);
        ivOrientalDengueKavach.setOnClickListener(BuyNewPolicy.this);
        ivOfficeUmbrellaPolicy.setOnClickListener(BuyNewPolicy.this);
        ivBharatDarshanPolicy.setOnClickListener(BuyNewPolicy.this);
        ivOverseasMediclaimPolicy.setOnClickListener(BuyNewPolicy.this);
        ll_cancer_policy.setOnClickListener(BuyNewPolicy.this);
        ll_criticalillness_policy.setOnClickListener(BuyNewPolicy.this);
        farmerPumpsetPolicy.setOnClickListener(BuyNewPolicy.this);
        ll_farmerpumpset_policy.setOnClickListener(BuyNewPolicy.this);
        // setOnClickListener replaces any earlier listener on the view, so setting the same
        // activity again leaves one listener and each tap still calls onClick once.
        farmerPumpsetPolicy.setOnClickListener(BuyNewPolicy.this);
        ivCattlePolicy.setOnClickListener(BuyNewPolicy.this);
        ll_cattle_policy.setOnClickListener(BuyNewPolicy.this);
        ll_cancer_policy.setOnClickListener(BuyNewPolicy.this);
        ll_gmc_policy.setOnClickListener(BuyNewPolicy.this);
        ivgmcPolicy.setOnClickListener(BuyNewPolicy.this);
        ll_cpa_policy.setOnClickListener(BuyNewPolicy.this);
        ivcpaPolicy.setOnClickListener(BuyNewPolicy.this);
        ivindividualPolicy.setOnClickListener(BuyNewPolicy.this);
        ll_individual_policy.setOnClickListener(BuyNewPolicy.this);
        ivindividualPolicy.setOnClickListener(BuyNewPolicy.this);
        ll_sheepgoat_policy.setOnClickListener(BuyNewPolicy.this);
        ivsarala_surakshya.setOnClickListener(BuyNewPolicy.this);
        ll_sarala_surakshya.setOnClickListener(BuyNewPolicy.this);
    }

    /**
     * Runs each time the screen comes to the front, including the return from a BasePolicyActivity
     * launch that left this activity on the back stack, so personal data, GST number and Aadhaar
     * number from the previous flow do not carry into the next purchase. It relies on preference
     * already being injected, which holds because onCreate always runs before the first onResume.
     */
    @Override
    protected void onResume() {
        super.onResume();
        preference.setUserPersonalData("");
        preference.setUserGSTNo("");
        preference.setUserAadharNo("");
    }

    /**
     * Routes by view id. The dedicated screens, plus the happy family floater tile and the first
     * overseas mediclaim tile, call finish(), so pressing back on them does not come back here.
     * Every BasePolicyActivity case from Bharat Darshan onward leaves this activity on the stack,
     * and onResume clears the user fields when it reappears. In each case
     * overridePendingTransition follows startActivity so the slide animation applies to that
     * transition.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_motor_insurance:
                // Motor and fire record came_from twice with different values: the preference
                // holds the policy name ("motor_insurance_policy"), while the intent extra holds
                // the origin ("Buy_new_policy"). The preference copy outlives this intent.
                sharedPreferenceClass.setValue_string("came_from", "motor_insurance_policy");
                startActivity(new Intent(BuyNewPolicy.this, MotorInsurancePolicy.class).putExtra("came_from", "Buy_new_policy"));
                overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
                finish();
                break;
            case R.id.iv_personal_accident:
                startActivity(new Intent(BuyNewPolicy.this, PersonalAccidentPolicy.class).putExtra("came_from", "Buy_new_policy"));
                overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
                finish();
                break;
            case R.id.iv_happy_family_floater:
                // BasePolicyActivity serves many tiles, and the policyName string is the only
                // thing that differs between those cases, so adding such a tile means adding a
                // case with its own string.
                startActivity(new Intent(BuyNewPolicy.this, BasePolicyActivity.class).putExtra("policyName", "HFFPolicy"));
                overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
                finish();
                break;
            // Individual mediclaim, janata, super top-up, marine, nagarik and happy cash start
            // with no extras at all, unlike motor, personal accident and fire, which pass
            // came_from.
            case R.id.iv_individual_mediclaim:
                startActivity(new Intent(BuyNewPolicy.this, IndividualMediclaimPolicy.class));
                overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
                finish();
                break;
            // Same policyName as the ivOverseasMediclaimPolicy case below, but this case also
            // finishes, so the two tiles differ only in whether back returns to this screen.
            case R.id.iv_overseas_mediclaim:
                startActivity(new Intent(BuyNewPolicy.this, BasePolicyActivity.class).putExtra("policyName", "OverseasMediclaimPolicy"));
                overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
                finish();
                break;
            case R.id.iv_shopkeeper:
                // Shows a dialog fragment through the platform fragment manager instead of
                // navigating; with no finish() this screen stays underneath. The shopkeeper and
                // householder tags differ, so the manager can tell the two dialogs apart.
                new ShopkeeperDeclarationDialog().show(getFragmentManager(), "shopkeeper_dialog");
                break;

            case R.id.iv_householder:
                new HouseholderDeclarationDialog().show(getFragmentManager(), "house_holder_dialog");
                break;
            case R.id.iv_janata_personal_accident:
                startActivity(new Intent(BuyNewPolicy.this, JanataPersonalAccidentPolicy.class));
                overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
                finish();
                break;
            case R.id.iv_fire_insurance_policy:
                sharedPreferenceClass.setValue_string("came_from", "fire_insurance_policy");
                startActivity(new Intent(BuyNewPolicy.this, FireInsuranceActivity.class).putExtra("came_from", "Buy_new_policy"));
                overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
                finish();
                break;
            case R.id.iv_super_health_top_up_policy:
                startActivity(new Intent(BuyNewPolicy.this, SuperTopupInsuranceActivity.class));
                overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
                finish();
                break;
            case R.id.iv_marine_single_voyage_inland_policy:
                startActivity(new Intent(BuyNewPolicy.this, MarinepolicyActivity.class));
                overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
                finish();
                break;
            case R.id.iv_nagarik_suraksha:
                startActivity(new Intent(BuyNewPolicy.this, NagarikSurakshaPolicy.class));
                overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
                finish();
                break;
            case R.id.ll_oriental_happy_familynischintrahein_policy:
                startActivity(new Intent(BuyNewPolicy.this, HappycashPolicyActivity.class));
                overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
                finish();
                break;
            // From here on each case starts BasePolicyActivity without finish(), so back from the
            // policy screen returns to this list.
            case R.id.ivBharatDarshanPolicy:
                startActivity(new Intent(BuyNewPolicy.this, BasePolicyActivity.class).putExtra("policyName", "BharatDarshanPolicy"));
                overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
                break;
            case R.id.ivOverseasMediclaimPolicy:
                startActivity(new Intent(BuyNewPolicy.this, BasePolicyActivity.class).putExtra("policyName", "OverseasMediclaimPolicy"));
                overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
                break;
            case R.id.ll_criticalillness_policy:
                startActivity(new Intent(BuyNewPolicy.this, BasePolicyActivity.class).putExtra("policyName", "CriticalIllnessPolicy"));
                overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
                break;
            case R.id.ivFarmerPumpsetPolicy:
                startActivity(new Intent(BuyNewPolicy.this, BasePolicyActivity.class).putExtra("policyName", "FarmerPumpsetPolicy"));
                overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
                break;
            case R.id.ivCattlePolicy:
                startActivity(new Intent(BuyNewPolicy.this, BasePolicyActivity.class).putExtra("policyName", "CattleInsurancePolicy"));
                overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
                break;
            case R.id.ivOrientalDengueKavach:
                startActivity(new Intent(BuyNewPolicy.this, BasePolicyActivity.class).putExtra("policyName", "OrientalDengueKavach"));
                overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
                break;
            case R.id.ivProfessionalIndemnityOtherThanDoctors:
                startActivity(new Intent(BuyNewPolicy.this, BasePolicyActivity.class).putExtra("policyName", "ProfessionalIndemnityOtherThanDoctors"));
                overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
                break;
            case R.id.ivProfessionalIndemnityDoctors:
                startActivity(new Intent(BuyNewPolicy.this, BasePolicyActivity.class).putExtra("policyName", "ProfessionalIndemnityDoctors"));
                overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
                break;
            case R.id.ivArogyaSanjeevaniPolicy:
                startActivity(new Intent(BuyNewPolicy.this, BasePolicyActivity.class).putExtra("policyName", "ArogyaSanjeevaniPolicy"));
                overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
                break;
            case R.id.ivDirectorsAndOfficersLiabilityPolicy:
                startActivity(new Intent(BuyNewPolicy.this, BasePolicyActivity.class).putExtra("policyName", "DirectorsAndOfficersLiabilityPolicy"));
                overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
                break;
            case R.id.ivBurglaryPolicy:
                startActivity(new Intent(BuyNewPolicy.this, BasePolicyActivity.class).putExtra("policyName", "BurglaryPolicy"));
                overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
                break;
            case R.id.iv_public_liability_act:
                startActivity(new Intent(BuyNewPolicy.this, BasePolicyActivity.class).putExtra("policyName", "PublicLiabilityAct"));
                overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
                break;
            case R.id.ivFlightCouponPolicy:
                startActivity(new Intent(BuyNewPolicy.this, BasePolicyActivity.class).putExtra("policyName", "FlightCouponPolicy"));
                overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
                break;
            case R.id.ivOfficeUmbrellaPolicy:
                startActivity(new Intent(BuyNewPolicy.this, BasePolicyActivity.class).putExtra("policyName", "OfficeUmbrellaPolicy"));
                overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
                break;
            // Row and image ids for the same policy have separate cases with identical policyName
            // strings; renaming a policy means changing both cases, or the row and the image would
            // open different screens.
            case R.id.ll_farmerpumpset_policy:
                startActivity(new Intent(BuyNewPolicy.this, BasePolicyActivity.class).putExtra("policyName", "FarmerPumpsetPolicy"));
                overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
                break;
            case R.id.ll_cattle_policy:
                startActivity(new Intent(BuyNewPolicy.this, BasePolicyActivity.class).putExtra("policyName", "CattleInsurancePolicy"));
                overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
                break;
            case R.id.ll_cancer_policy:
                startActivity(new Intent(BuyNewPolicy.this, BasePolicyActivity.class).putExtra("policyName", "CancerProtectPolicy"));
                overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
                break;
            case R.id.ivgmcPolicy:
                startActivity(new Intent(BuyNewPolicy.this, BasePolicyActivity.class).putExtra("policyName", "GMCPolicy"));
                overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
                break;
            case R.id.ll_gmc_policy:
                startActivity(new Intent(BuyNewPolicy.this, BasePolicyActivity.class).putExtra("policyName", "GMCPolicy"));
                overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
                break;
            case R.id.ivcpaPolicy:
                startActivity(new Intent(BuyNewPolicy.this, BasePolicyActivity.class).putExtra("policyName", "CPAPolicy"));
                overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
                break;
            case R.id.ll_cpa_policy:
                startActivity(new Intent(BuyNewPolicy.this, BasePolicyActivity.class).putExtra("policyName", "CPAPolicy"));
                overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
                break;
            case R.id.ivindividualPolicy:
                startActivity(new Intent(BuyNewPolicy.this, BasePolicyActivity.class).putExtra("policyName", "IndividualPolicy"));
                overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
                break;
            case R.id.ll_individual_policy:
                startActivity(new Intent(BuyNewPolicy.this, BasePolicyActivity.class).putExtra("policyName", "IndividualPolicy"));
                overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
                break;
            case R.id.sheep_goat_policy_linear:
                startActivity(new Intent(BuyNewPolicy.this, BasePolicyActivity.class).putExtra("policyName", "SheepandGoatPolicy"));
                overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
                break;
            case R.id.ivsarala_surakshya:
                startActivity(new Intent(BuyNewPolicy.this, BasePolicyActivity.class).putExtra("policyName", "SaralSurakshaPolicy"));
                overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
                break;
            case R.id.ll_sarala_surakshya:
                startActivity(new Intent(BuyNewPolicy.this, BasePolicyActivity.class).putExtra("policyName", "SaralSurakshaPolicy"));
                overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
                break;
            // Any id without a case, such as a tile that was looked up but never registered, ends
            // here and nothing happens.
            default:
                break;
        }
    }

    /**
     * Replaces the default back handling: super is not called, so the activity closes only through
     * the explicit finish() in each branch, after the next screen has started. Example: with
     * customer false and both agent and broker true, the agent dashboard opens with login_from
     * "Agent_Login".
     */
    @Override
    public void onBackPressed() {
        if (isCustomerloggedIn) {
            startActivity(new Intent(BuyNewPolicy.this, CustomerDashboard.class).putExtra("login_from", "Customer_Login"));
            overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
            finish();
        } else if (isAgentLoggedIn) {
            startActivity(new Intent(BuyNewPolicy.this, AgentDashboard.class).putExtra("login_from", "Agent_Login"));
            overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
            finish();
        } else if (isBrokerLoggedIn) {
            startActivity(new Intent(BuyNewPolicy.this, BrokerDashboard.class).putExtra("login_from", "Broker_Login"));
            overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
            finish();
        } else {
            // No login flag is set, including when none was ever stored, so this returns to the
            // landing screen without a login_from extra.
            startActivity(new Intent(BuyNewPolicy.this, LandingScreen.class));
            overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
            finish();
        }
    }
}

/*
 * Hosts one insurance-policy screen chosen by the "policyName" intent extra. After Dagger fills
 * its fields, it inflates a layout that has a header TextView and a frameLayout container. It then
 * compares the extra, ignoring case, with a fixed set of keys, and for the matching key sets a
 * display title and swaps a new policy fragment into the container. Every key except
 * SheepandGoatPolicy goes through the framework fragment manager; SheepandGoatPolicy goes through
 * the AndroidX support manager. If no key matches, the header keeps its layout text and the
 * container stays empty.
 */
package com.rensalia.BuyNew.BasePolicyActivity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.rensalia.BuyNew.ArogyaSanjeevaniPolicy.ArogyaSanjeevaniPolicyFragment;
import com.rensalia.BuyNew.BharatDarshanPloicy.BharatDarshanPolicyFragment;
import com.rensalia.BuyNew.BurglaryPolicy.BurglaryPolicyFragment;
import com.rensalia.BuyNew.CancerProtectPolicy.CancerPolicyTestFragment;
import com.rensalia.BuyNew.CattleInsurancePolicy.CattleInsurancePolicyInsuredDetailsFragment;
import com.rensalia.BuyNew.CriticalIllness.CriticalIllnessFragment;
import com.rensalia.BuyNew.DirectorsAndOfficersLiabilityPolicy.DirectorsAndOfficersLiabilityPolicyFragment;
import com.rensalia.BuyNew.FarmerPumpSet.FarmerPumsetInsuranceDetailsFragment;
import com.rensalia.BuyNew.FlightCouponPolicyFragment.FlightCouponPolicyFragment;
import com.rensalia.BuyNew.GroupMediclaimPolicy.GroupMediclaimInsuranceDetailsFragment;
import com.rensalia.BuyNew.HappyFamilyFloater.NewHappyFloaterFamilydetailsFragment;
import com.rensalia.BuyNew.IndividualMediclaim.IndividualMediclaimPolicy_New_Fragment;
import com.rensalia.BuyNew.OfficeUmbrellaPolicy.OfficeUmbrellaFragment;
import com.rensalia.BuyNew.OrientalDengueKavach.OrientalDengueKavachFragment;
import com.rensalia.BuyNew.OverseasMediclaimPolicyFragment.OverseasMediclaimPolicyFragment;
import com.rensalia.BuyNew.ProfessionalIndemnityDoctors.ProfessionalIndemnityDoctorsFragment;
import com.rensalia.BuyNew.ProfessionalIndemnityOtherThanDoctors.ProfessionalIndemnityOtherThanDoctorsFragment;
import com.rensalia.BuyNew.PublicLiabilityAct.PublicLiabilityActFragment;
import com.rensalia.BuyNew.Sarala_Surakhsha.SaralSurakshaBimaPolicyFragment;
import com.rensalia.BuyNew.SheepandGoatPolicy.SheepandGoatFragment;
import com.rensalia.BuyNew.WorkmenCompensationPolicy.WorkmenCompensationPolicyFragment;
import com.rensalia.BuyNew.motor_CPA.MotorPolicy_CPA_Fragment;
import com.rensalia.R;
import com.rensalia.Utility.Preference;
import com.rensalia.restservice.RestInterface;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

public class BasePolicyActivity extends AppCompatActivity {
    /**
     * Assigned by BasePolicyActivity_MembersInjector when AndroidInjection.inject runs; it is
     * package-visible rather than private so that injector can write to it.
     */
    @Inject
    RestInterface restInterface;

    /**
     * Filled the same way as restInterface, from its own provider, in the same injection pass.
     */
    @Inject
    Preference preference;
    private TextView txt_header;
    /**
     * Key read from the launching intent. Comparisons ignore case, so "cpapolicy" and "CPAPolicy"
     * select the same screen.
     */
    private String policyName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so both injected fields are already set when the
        // base class does its own creation work, including restoring any saved fragments.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        // The layout must contain both txt_header and frameLayout, because every branch below
        // writes a title into the first and places a fragment in the second.
        setContentView(R.layout.activity_base_policy);


        txt_header = findViewById(R.id.txt_header);

        // Built before the key is checked, but only the SheepandGoatPolicy branch at the end
        // attaches it; for every other key the instance is dropped when onCreate returns.
        SheepandGoatFragment sheepandGoatFragment = new SheepandGoatFragment();
        if (getIntent() != null) {
            policyName = getIntent().getStringExtra("policyName");
        }
        // The first eight checks are separate if statements, so each is tested even after an
        // earlier one matched. Because all keys differ, at most one branch can match for a given
        // value.
        if (policyName.equalsIgnoreCase("OverseasMediclaimPolicy")) {
            txt_header.setText("Overseas Mediclaim Policy");
            // replace removes any fragment already in frameLayout and adds the new one. commit
            // only schedules the transaction, so the fragment is attached after onCreate returns
            // rather than at this line.
            getFragmentManager().beginTransaction().replace(R.id.frameLayout, new OverseasMediclaimPolicyFragment(), "OverseasMediclaimPolicyFragment").commit();
        }

        if (policyName.equalsIgnoreCase("CancerProtectPolicy")) {
            txt_header.setText("Oriental Cancer Protect Policy");
            getFragmentManager().beginTransaction().replace(R.id.frameLayout, new CancerPolicyTestFragment(), "CancerProtectPolicyFragment").commit();
        }

        if (policyName.equalsIgnoreCase("CriticalIllnessPolicy")) {
            txt_header.setText("Oriental Critical Illness Policy");
            // This is the only branch whose fragment receives the activity through its
            // constructor.
            getFragmentManager().beginTransaction().replace(R.id.frameLayout, new CriticalIllnessFragment(this), "CriticalIllnessFragment").commit();
        }

        if (policyName.equalsIgnoreCase("SaralSurakshaPolicy")) {
            txt_header.setText("Oriental SaralSuraksha Policy");
            getFragmentManager().beginTransaction().replace(R.id.frameLayout, new SaralSurakshaBimaPolicyFragment(), "SaralSurakshaPolicyFragment").commit();
        }

        if (policyName.equalsIgnoreCase("CattleInsurancePolicy")) {
            txt_header.setText("CattleInsurancePolicy");
            getFragmentManager().beginTransaction().replace(R.id.frameLayout, new CattleInsurancePolicyInsuredDetailsFragment(), "CriticalIllnessFragment").commit();
        }

        if (policyName.equalsIgnoreCase("HFFPolicy")) {
            txt_header.setText("Happy Family Floater Policy");
            getFragmentManager().beginTransaction().replace(R.id.frameLayout, new NewHappyFloaterFamilydetailsFragment(), "NewHappyFloaterFamilydetailsFragment").commit();
        }

        if (policyName.equalsIgnoreCase("FarmerPumpsetPolicy")) {
            txt_header.setText("Farmer Pumpset Policy");
            getFragmentManager().beginTransaction().replace(R.id.frameLayout, new FarmerPumsetInsuranceDetailsFragment(), "FarmerPumsetInsuranceDetailsFragment").commit();
        }

        if (policyName.equalsIgnoreCase("GMCPolicy")) {
            txt_header.setText("Mediclaim Insurance Policy (Group)");
            getFragmentManager().beginTransaction().replace(R.id.frameLayout, new GroupMediclaimInsuranceDetailsFragment(), "GMCPolicyFragment").commit();
        }
        if (policyName.equalsIgnoreCase("IndividualPolicy")) {
            txt_header.setText("IndividualMediclaim Policy )");
            getFragmentManager().beginTransaction().replace(R.id.frameLayout, new IndividualMediclaimPolicy_New_Fragment(), "IndividualMediclaimPolicyFragment_new").commit();
        }
        // From here the checks form one else-if chain, and testing stops at the first match.
        // Example: "burglarypolicy" fails the eight separate checks, then fails CPAPolicy and
        // FlightCouponPolicy, matches BurglaryPolicy, and stops. A key matched above, such as
        // "GMCPolicy", runs through this whole chain without a match.
        if (policyName.equalsIgnoreCase("CPAPolicy")) {
            txt_header.setText("CPA Insurance Policy (Motor)");
            getFragmentManager().beginTransaction().replace(R.id.frameLayout, new MotorPolicy_CPA_Fragment(), "MotorPolicy_CPA_Fragment").commit();
        } else if (policyName.equalsIgnoreCase("FlightCouponPolicy")) {
            txt_header.setText("Flight Coupon Policy");
            getFragmentManager().beginTransaction().replace(R.id.frameLayout, new FlightCouponPolicyFragment(), "FlightCouponPolicyFragment").commit();
        } else if (policyName.equalsIgnoreCase("BurglaryPolicy")) {
            txt_header.setText("Burglary Policy");
            getFragmentManager().beginTransaction().replace(R.id.frameLayout, new BurglaryPolicyFragment(), "BurglaryPolicyFragment").commit();
        } else if (policyName.equalsIgnoreCase("PublicLiabilityAct")) {
            txt_header.setText("Public Liability-Act");
            getFragmentManager().beginTransaction().replace(R.id.frameLayout, new PublicLiabilityActFragment(), "PublicLiabilityActFragment").commit();
        } else if (policyName.equalsIgnoreCase("ArogyaSanjeevaniPolicy")) {
            txt_header.setText("Arogya Sanjeevani Policy");
            getFragmentManager().beginTransaction().replace(R.id.frameLayout, new ArogyaSanjeevaniPolicyFragment(), "ArogyaSanjeevaniPolicyFragment").commit();
        } else if (policyName.equalsIgnoreCase("DirectorsAndOfficersLiabilityPolicy")) {
            txt_header.setText("Director and Officers Liability Policy");
            getFragmentManager().beginTransaction().replace(R.id.frameLayout, new DirectorsAndOfficersLiabilityPolicyFragment(), "DirectorsAndOfficersLiabilityPolicyFragment").commit();
        } else if (policyName.equalsIgnoreCase("ProfessionalIndemnityDoctors")) {
            txt_header.setText("Professional Indemnity Doctors");
            getFragmentManager().beginTransaction().replace(R.id.frameLayout, new ProfessionalIndemnityDoctorsFragment(), "ProfessionalIndemnityDoctorsFragment").commit();
        } else if (policyName.equalsIgnoreCase("ProfessionalIndemnityOtherThanDoctors")) {
            txt_header.setText("Professional Indemnity-Other than Doctors");
            getFragmentManager().beginTransaction().replace(R.id.frameLayout, new ProfessionalIndemnityOtherThanDoctorsFragment(), "ProfessionalIndemnityOtherThanDoctorsFragment").commit();
        } else if (policyName.equalsIgnoreCase("OrientalDengueKavach")) {
            txt_header.setText("Oriental Dengue Kavach");
            getFragmentManager().beginTransaction().replace(R.id.frameLayout, new OrientalDengueKavachFragment(), "OrientalDengueKavachFragment").commit();
        } else if (policyName.equalsIgnoreCase("OfficeUmbrellaPolicy")) {
            txt_header.setText("Office Umbrella Policy");
            // The header and the fragment are the Office Umbrella ones, but the transaction tag is
            // the same as in the Dengue Kavach branch.
            getFragmentManager().beginTransaction().replace(R.id.frameLayout, new OfficeUmbrellaFragment(), "OrientalDengueKavachFragment").commit();
        } else if (policyName.equalsIgnoreCase("WorkmenCompensationPolicy")) {
            txt_header.setText("Workmen Compensation Policy");
            getFragmentManager().beginTransaction().replace(R.id.frameLayout, new WorkmenCompensationPolicyFragment(), "WorkmenCompensationPolicyFragment").commit();
        } else if (policyName.equalsIgnoreCase("BharatDarshanPolicy")) {
            txt_header.setText("Bharat Darshan Policy");
            getFragmentManager().beginTransaction().replace(R.id.frameLayout, new BharatDarshanPolicyFragment(), "BharatDarshanPolicyFragment").commit();
        } else if (policyName.equalsIgnoreCase("SheepandGoatPolicy")) {
            txt_header.setText("Sheep Goat Insurance Policy");
            // Unlike every other branch, this one uses the AndroidX support fragment manager,
            // which takes androidx Fragments. The other branches use the framework
            // getFragmentManager, so their fragments are managed separately from this one.
            getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout, sheepandGoatFragment, "CriticalIllnessFragment").commit();
        }
    }
}

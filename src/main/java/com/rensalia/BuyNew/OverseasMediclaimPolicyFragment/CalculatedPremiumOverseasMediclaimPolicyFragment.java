/*
 * Displays the premium, GST and total premium of a quote, and only lets the user move on to the
 * personal-details step after choosing yes on a declaration. onCreateView injects the Preference
 * and RestInterface fields and inflates the layout. onViewCreated then calls init, which binds the
 * views, registers this fragment as their click listener and uses policyName from the arguments to
 * choose which policy model to parse from JSON. onClick works on that state: the yes/no radios set
 * the declaration flag, back removes the fragment, and continue either shows an error dialog or
 * passes every model, the raw premium response and the doctor-indemnity extras on to
 * PersonalDetailsFragment.
 */
package com.rensalia.BuyNew.OverseasMediclaimPolicyFragment;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.rensalia.DTO.OiclBranchDTO;
import com.rensalia.DTO.OverseasMediclaimDTO;
import com.rensalia.R;
import com.rensalia.Utility.Preference;
import com.rensalia.module.arogya_sanjeevni_policy.ArogyaSanjeevniModel;
import com.rensalia.module.bharat_darshan_policy.BharatDarshanPolicyRequest;
import com.rensalia.module.buglary_policy.BurglaryPolicyModel;
import com.rensalia.module.daol_model.DirectorsAndOfficersLiabilityPolicyModel;
import com.rensalia.module.filght_coupon_policy.FlightCouponPolicyModel;
import com.rensalia.module.office_umbrella_policy.OfficeUmbrellaPolicyRequest;
import com.rensalia.module.oriental_dengue_kavach.OrientalDengueKavachRequest;
import com.rensalia.module.overseas_mediclaim_policy.OverseasMediclaimPolicyModel;
import com.rensalia.module.pid_model.PIDModel;
import com.rensalia.module.piod_model.PIODModel;
import com.rensalia.module.public_liability_act.PublicLiabilityActModel;
import com.rensalia.restservice.RestInterface;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

public class CalculatedPremiumOverseasMediclaimPolicyFragment extends Fragment implements View.OnClickListener {

    /**
     * Assigned by the members injector when AndroidInjection.inject runs in onCreateView, so it is
     * null before that call.
     */
    @Inject
    Preference preference;

    @Inject
    RestInterface restInterface;

    private TextView tvPremium, tvGst, tvTotalPremium, tvPrev, tvContinue;
    private RadioButton radio_declaration_yes, radio_declaration_no;
    private TextView tvProposalNumber;

    /**
     * Declaration flag: 0 until the yes radio is tapped, 1 after it, and tapping no sets it back
     * to 0. Continue proceeds only when it is 1, so a user who never touches the radios gets the
     * error dialog.
     */
    private int is_agreed_to_declaration = 0;
    private String policyName;
    /**
     * Every policy model starts as an empty instance so onClick can serialize all eleven of them,
     * even though init replaces at most one, chosen by policyName.
     */
    private OverseasMediclaimPolicyModel overseasMediclaimPolicyModel = new OverseasMediclaimPolicyModel();
    private OiclBranchDTO oiclBranchDTO = new OiclBranchDTO();
    private OverseasMediclaimDTO overseasMediclaimDTO = new OverseasMediclaimDTO();
    private FlightCouponPolicyModel flightCouponPolicyModel = new FlightCouponPolicyModel();
    private BurglaryPolicyModel burglaryPolicyModel = new BurglaryPolicyModel();
    private ArogyaSanjeevniModel arogyaSanjeevniModel = new ArogyaSanjeevniModel();
    private PublicLiabilityActModel publicLiabilityActModel = new PublicLiabilityActModel();
    private DirectorsAndOfficersLiabilityPolicyModel daolPolicyModel = new DirectorsAndOfficersLiabilityPolicyModel();
    private OrientalDengueKavachRequest orientalDengueKavachRequest = new OrientalDengueKavachRequest();
    private OfficeUmbrellaPolicyRequest officeUmbrellaPolicyRequest = new OfficeUmbrellaPolicyRequest();
    private BharatDarshanPolicyRequest bharatDarshanPolicyRequest = new BharatDarshanPolicyRequest();
    private PIDModel pidModel = new PIDModel();
    private PIODModel piodModel = new PIODModel();

    /**
     * serializeNulls makes toJson write null fields as explicit JSON nulls instead of dropping
     * them, so each forwarded model keeps all of its keys.
     */
    private Gson gson = new GsonBuilder().serializeNulls().create();
    /**
     * Raw premium-calculation response from the arguments; it is never parsed here, only forwarded
     * unchanged on continue.
     */
    private String calculatePremiumResponse = "";
    /**
     * Premium figures as strings, copied from whichever model init parsed; they stay empty strings
     * when policyName matches no branch.
     */
    private String premium = "";
    private String serviceTax = "";
    private String totalPremium = "";
    /**
     * Read from the arguments only for the directors-and-officers policy; getBoolean yields false
     * when the key is absent.
     */
    private boolean isDAOLPDF = false;
    /**
     * Doctor-indemnity details, filled only in the ProfessionalIndemnityDoctorsFragment branch.
     * Other policies forward the empty defaults, while a missing key in that branch turns a field
     * into null because Bundle.getString returns null.
     */
    private String specialization = "", categorySpecialization = "", branchMedicine = "", territory = "", jurisdiction = "", aoa_aoyRatio = "";
    private String proposalNumber = "";

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // Injection runs first so the Dagger-provided fields are set before any later lifecycle
        // call uses them.
        AndroidInjection.inject(this);
        // attachToRoot is false because the fragment returns the view and the framework adds it to
        // the container itself.
        View view = layoutInflater.inflate(R.layout.overseas_mediclaim_policy_calculate_premium_frag, viewGroup, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init runs here rather than in onCreateView because it needs the inflated view to find
        // the child views.
        init(view);
    }

    private void init(View view) {
        tvContinue = (TextView) view.findViewById(R.id.tvContinue);
        tvPremium = (TextView) view.findViewById(R.id.tv_premium);
        tvGst = (TextView) view.findViewById(R.id.tv_gst);
        tvTotalPremium = (TextView) view.findViewById(R.id.tv_total_premium);
        tvPrev = (TextView) view.findViewById(R.id.tv_prev);
        radio_declaration_yes = (RadioButton) view.findViewById(R.id.radio_declaration_yes);
        radio_declaration_no = (RadioButton) view.findViewById(R.id.radio_declaration_no);
        tvProposalNumber = (TextView) view.findViewById(R.id.tv_proposal_number);

        tvContinue.setOnClickListener(this);
        tvPrev.setOnClickListener(this);
        radio_declaration_no.setOnClickListener(this);
        radio_declaration_yes.setOnClickListener(this);

        // With no arguments policyName stays null, every branch below is skipped, and all models
        // and premium strings keep their defaults.
        Bundle bundle = getArguments();
        if (bundle != null) {
            policyName = bundle.getString("policyName");
            calculatePremiumResponse = bundle.getString("calculatePremiumResponse");
        }
        // The policyName null check also guarantees that bundle is non-null inside each branch,
        // since policyName is only ever assigned from it. Matching ignores case, so
        // overseasmediclaimpolicyfragment also selects this branch.
        if (policyName != null && policyName.equalsIgnoreCase("OverseasMediclaimPolicyFragment")) {
            // The JSON sits under the key overseasMediclaimDTO but is parsed into
            // OverseasMediclaimPolicyModel. Gson returns null for a null string, so the arguments
            // must carry this key before the getters below can be called.
            overseasMediclaimPolicyModel = gson.fromJson(bundle.getString("overseasMediclaimDTO"), OverseasMediclaimPolicyModel.class);
            Log.d("ObjectRES", String.valueOf(overseasMediclaimPolicyModel));
            premium = overseasMediclaimPolicyModel.getPremium();
            serviceTax = overseasMediclaimPolicyModel.getServiceTax();
            totalPremium = overseasMediclaimPolicyModel.getTotalPremium();
            proposalNumber = overseasMediclaimPolicyModel.getProposalNumber();

            // Checked first because Log.d rejects a null message.
            if (overseasMediclaimPolicyModel.getTotalPremium() != null) {
                Log.d("TOTAL::::", overseasMediclaimPolicyModel.getTotalPremium());
            }

            // Only this branch writes the figures to the text views; the branches below just keep
            // them in fields for forwarding.
            tvPremium.setText(premium);
            tvProposalNumber.setText(proposalNumber);
            tvTotalPremium.setText(totalPremium);
            tvGst.setText(serviceTax);
        } else if (policyName != null && policyName.equalsIgnoreCase("FlightCouponPolicyFragment")) {
            flightCouponPolicyModel = gson.fromJson(bundle.getString("flightCouponPolicyModel"), FlightCouponPolicyModel.class);
            premium = flightCouponPolicyModel.getPremium();
            serviceTax = flightCouponPolicyModel.getServiceTax();
            totalPremium = flightCouponPolicyModel.getTotalPremium();
        } else if (policyName != null && policyName.equalsIgnoreCase("BurglaryPolicyFragment")) {
            burglaryPolicyModel = gson.fromJson(bundle.getString("burglaryPolicyModel"), BurglaryPolicyModel.class);
            premium = burglaryPolicyModel.getPremium();
            serviceTax = burglaryPolicyModel.getServiceTax();
            totalPremium = burglaryPolicyModel.getTotalPremium();
        } else if (policyName != null && policyName.equalsIgnoreCase("PublicLiabilityActFragment")) {
            publicLiabilityActModel = gson.fromJson(bundle.getString("publicLiabilityActModel"), PublicLiabilityActModel.class);
            premium = publicLiabilityActModel.getPremium();
            serviceTax = publicLiabilityActModel.getServiceTax();
            totalPremium = publicLiabilityActModel.getTotalPremium();
        } else if (policyName != null && policyName.equalsIgnoreCase("ArogyaSanjeevaniPolicyFragment")) {
            arogyaSanjeevniModel = gson.fromJson(bundle.getString("arogyaSanjeevniModel"), ArogyaSanjeevniModel.class);
            premium = arogyaSanjeevniModel.getPremium();
            serviceTax = arogyaSanjeevniModel.getServiceTax();
            totalPremium = arogyaSanjeevniModel.getTotalPremium();
        } else if (policyName != null && policyName.equalsIgnoreCase("DirectorsAndOfficersLiabilityPolicyFragment")) {
            daolPolicyModel = gson.fromJson(bundle.getString("daolPolicyModel"), DirectorsAndOfficersLiabilityPolicyModel.class);
            isDAOLPDF = bundle.getBoolean("isDAOLPDF");
            premium = daolPolicyModel.getPremium();
            serviceTax = daolPolicyModel.getServiceTax();
            totalPremium = daolPolicyModel.getTotalPremium();
        } else if (policyName != null && policyName.equalsIgnoreCase("ProfessionalIndemnityOtherThanDoctorsFragment")) {
            piodModel = gson.fromJson(bundle.getString("piodModel"), PIODModel.class);
            premium = piodModel.getPremium();
            serviceTax = piodModel.getServiceTax();
            totalPremium = piodModel.getTotalPremium();
        } else if (policyName != null && policyName.equalsIgnoreCase("ProfessionalIndemnityDoctorsFragment")) {
            pidModel = gson.fromJson(bundle.getString("pidModel"), PIDModel.class);
            // These indemnity details arrive as plain strings next to the model JSON and are
            // forwarded under the same keys on continue.
            specialization = bundle.getString("specialization");
            categorySpecialization = bundle.getString("categorySpecialization");
            branchMedicine = bundle.getString("branchMedicine");
            territory = bundle.getString("territory");
            jurisdiction = bundle.getString("jurisdiction");
            aoa_aoyRatio = bundle.getString("aoa_aoyRatio");
            premium = pidModel.getPremium();
            serviceTax = pidModel.getServiceTax();
            totalPremium = pidModel.getTotalPremium();
        } else if (policyName != null && policyName.equalsIgnoreCase("OrientalDengueKavachFragment")) {
            orientalDengueKavachRequest = gson.fromJson(bundle.getString("orientalDengueKavachRequest"), OrientalDengueKavachRequest.class);
            premium = orientalDengueKavachRequest.getPremium();
            serviceTax = orientalDengueKavachRequest.getServiceTax();
            totalPremium = orientalDengueKavachRequest.getTotalPremium();
        } else if (policyName != null && policyName.equalsIgnoreCase("OfficeUmbrellaFragment")) {
            officeUmbrellaPolicyRequest = gson.fromJson(bundle.getString("officeUmbrellaPolicyRequest"), OfficeUmbrellaPolicyRequest.class);
            premium = officeUmbrellaPolicyRequest.getPremium();
            serviceTax = officeUmbrellaPolicyRequest.getServiceTax();
            totalPremium = officeUmbrellaPolicyRequest.getTotalPremium();
        } else if (policyName != null && policyName.equalsIgnoreCase("BharatDarshanPolicyFragment")) {
            bharatDarshanPolicyRequest = gson.fromJson(bundle.getString("bharatDarshanPolicyRequest"), BharatDarshanPolicyRequest.class);
            premium = bharatDarshanPolicyRequest.getPremium();
            serviceTax = bharatDarshanPolicyRequest.getServiceTax();
            totalPremium = bharatDarshanPolicyRequest.getTotalPremium();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_prev:
                // Back removes only this fragment, with no back-stack entry, in one asynchronous
                // commit.
                getFragmentManager().beginTransaction().remove(this).commit();
                break;
            case R.id.tvContinue:
                // A value of 0 covers both never answering and answering no.
                if (is_agreed_to_declaration == 0) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle(R.string.error);
                    builder.setMessage(R.string.agree_declaration)
                            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {

                                }
                            });
                    AlertDialog alert = builder.create();
                    alert.show();
                } else {
                    PersonalDetailsFragment personalDetailsFragment = new PersonalDetailsFragment();
                    // The outgoing bundle carries every model, including the empty ones. They are
                    // keyed by fragment name rather than by the keys init read
                    // (flightCouponPolicyModel in, FlightCouponPolicyFragment out), and policyName
                    // tells the next screen which one holds data.
                    Bundle bundle = new Bundle();
                    bundle.putString("calculatePremiumResponse", calculatePremiumResponse);
                    bundle.putString("FlightCouponPolicyFragment", gson.toJson(flightCouponPolicyModel));
                    bundle.putString("OverseasMediclaimPolicyModel", gson.toJson(overseasMediclaimPolicyModel));
                    // The overseas model is written twice, so it is present under both
                    // OverseasMediclaimPolicyModel and overseasMediclaimDTO.
                    bundle.putString("overseasMediclaimDTO", gson.toJson(overseasMediclaimPolicyModel));
                    bundle.putString("BurglaryPolicyFragment", gson.toJson(burglaryPolicyModel));
                    bundle.putString("ArogyaSanjeevaniPolicyFragment", gson.toJson(arogyaSanjeevniModel));
                    bundle.putString("DirectorsAndOfficersLiabilityPolicyFragment", gson.toJson(daolPolicyModel));
                    bundle.putString("PublicLiabilityActFragment", gson.toJson(publicLiabilityActModel));
                    bundle.putString("ProfessionalIndemnityDoctorsFragment", gson.toJson(pidModel));
                    bundle.putString("OrientalDengueKavachFragment", gson.toJson(orientalDengueKavachRequest));
                    bundle.putString("OfficeUmbrellaFragment", gson.toJson(officeUmbrellaPolicyRequest));
                    bundle.putString("BharatDarshanPolicyFragment", gson.toJson(bharatDarshanPolicyRequest));
                    bundle.putString("ProfessionalIndemnityOtherThanDoctorsFragment", gson.toJson(piodModel));
                    bundle.putString("specialization", specialization);
                    bundle.putString("categorySpecialization", categorySpecialization);
                    bundle.putString("branchMedicine", branchMedicine);
                    bundle.putString("territory", territory);
                    bundle.putString("jurisdiction", jurisdiction);
                    bundle.putString("aoa_aoyRatio", aoa_aoyRatio);
                    bundle.putBoolean("isDAOLPDF", isDAOLPDF);
                    bundle.putString("policyName", policyName);
                    personalDetailsFragment.setArguments(bundle);
                    // add rather than replace keeps this fragment in the manager underneath the
                    // new one in R.id.frameLayout. The tag lets PersonalDetailsFragment be found
                    // later with findFragmentByTag.
                    getFragmentManager().beginTransaction().add(R.id.frameLayout, personalDetailsFragment, "PersonalDetailsFragment").commit();
                }
                break;
            case R.id.radio_declaration_no:
                // The radios only update the flag; their checked state is not read anywhere else.
                is_agreed_to_declaration = 0;
                break;
            case R.id.radio_declaration_yes:
                is_agreed_to_declaration = 1;
                break;
        }
    }
}

/*
 * Shows the premium breakdown for one of eight policy types and makes the buyer agree to a
 * declaration before moving on to the personal details step. onCreateView reads the "called_from"
 * argument and uses it to choose three things: which DTO to take from the "data" argument, which
 * declaration text to show, and which premium rows to reveal and fill from string arguments.
 * onClick records the declaration radio buttons in is_agreed_to_declaration. Once the buyer has
 * agreed, continue passes the same called_from value and DTO to a new PersonalDetailsFrag. The
 * state shared between the two methods is called_from, the single DTO field it selects, and the
 * agreement flag.
 */
package com.rensalia.BuyNew;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.rensalia.DTO.HappyFamilyFloaterPolicyDTO;
import com.rensalia.DTO.HouseholderPolicyDTO;
import com.rensalia.DTO.IndvMediclaimPolicyDTO;
import com.rensalia.DTO.JanataPersonalAccidentDTO;
import com.rensalia.DTO.NagarikSurakshaDTO;
import com.rensalia.DTO.OverseasMediclaimDTO;
import com.rensalia.DTO.PersonalAccidentDTO;
import com.rensalia.DTO.ShopkeeperPolicyDTO;
import com.rensalia.R;
import com.rensalia.Utility.Preference;
import com.rensalia.restservice.RestInterface;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

/**
 * The fragment is its own click listener, so a single onClick switch handles both declaration
 * radio buttons, the previous button and the continue button.
 */
public class CalculatedPremiumFrag extends Fragment implements View.OnClickListener{
    /**
     * This field and preference are filled by CalculatedPremiumFrag_MembersInjector when
     * AndroidInjection.inject runs at the start of onCreateView.
     */
    @Inject
    RestInterface restInterface;
    @Inject
    Preference preference;
    TextView previous,continue_btn,premium_amount,sum_insured,premium,family_discount,service_tax,premium_service_without_tax;
    RadioButton radio_declaration_yes,radio_declaration_no;
    /**
     * onCreateView assigns only the DTO that matches called_from, so the other seven fields stay
     * null. onClick forwards that same field under the key "data".
     */
    IndvMediclaimPolicyDTO indvMediclaimPolicyDTO;
    PersonalAccidentDTO personalAccidentDto;
    HappyFamilyFloaterPolicyDTO happyFamilyFloaterPolicyDTO;
    HouseholderPolicyDTO householderPolicyDTO;
    OverseasMediclaimDTO overseasMediclaimDTO;
    JanataPersonalAccidentDTO janataPersonalAccidentDTO;
    NagarikSurakshaDTO nagarikSurakshaDTO;
    ShopkeeperPolicyDTO shopkeeperPolicyDTO;
    /**
     * Overwritten from the fragment arguments in onCreateView. Both onCreateView and onClick
     * compare it case-insensitively against the same policy keys, so "Householder_Policy" selects
     * the same branch as "householder_policy".
     */
    String called_from="";
    /**
     * Starts at 0, becomes 1 when yes is clicked and returns to 0 when no is clicked. Continue
     * goes on to the next step only while the value is not 0.
     */
    int is_agreed_to_declaration=0;
    /**
     * Headings for the optional section rows. Only the shopkeeper branch sets their text; every
     * other branch keeps the heading the layout gives.
     */
    TextView proposal_number,declaration_motor,section1a_heading,section1b_heading,section3_heading,section4_heading, section5_heading,section6_heading,section9_heading,section9b_heading;
    /**
     * Amount text views for the itemised section rows. Each is filled from a "premium_sec..."
     * argument, but only after its row has been made visible.
     */
    TextView premium1a,premium1b,premium2,premium3,premium4,premium5,premium6,premium7,premium8,premium9,premium9b,premium10b,premium11;
    /**
     * Row containers for the optional amounts. onCreateView only ever sets them to VISIBLE, so
     * which rows appear depends on the layout's default visibility plus the one policy branch that
     * runs.
     */
    LinearLayout ll_sum_insured,ll_premium1a,ll_premium1b,ll_premium2,ll_premium3,ll_premium4,ll_premium5,ll_premium6,ll_premium7,ll_premium8,ll_premium9,ll_premium9b,ll_premium10b,ll_premium11,ll_premium,
            ll_family_discount,ll_service_tax,ll_premium_service_without_tax;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection has to come first so that restInterface and preference are set before any
        // other code in the fragment can use them.
        AndroidInjection.inject(this);
        View view = inflater.inflate(R.layout.premium_details, container, false);
        // getArguments() is dereferenced directly, so the caller must always supply a bundle. It
        // must contain called_from, because every branch below and in onClick compares this value.
        this.called_from = getArguments().getString("called_from");

        // This single text view shows the declaration for every policy branch. Each branch sets
        // its own string resource on it.
        declaration_motor=(TextView) view.findViewById(R.id.tv_declaration_motor);
        family_discount=(TextView) view.findViewById(R.id.tv_family_discount);
        service_tax=(TextView) view.findViewById(R.id.tv_service_tax);
        premium_service_without_tax=(TextView) view.findViewById(R.id.tv_premium_without_tax);

        sum_insured=(TextView) view.findViewById(R.id.tv_sum_insured);
        premium=(TextView) view.findViewById(R.id.tv_premium);
        premium1a=(TextView) view.findViewById(R.id.tv_premium_1A);
        premium1b=(TextView) view.findViewById(R.id.tv_premium_1B);
        premium2=(TextView) view.findViewById(R.id.tv_premium_2);
        premium3=(TextView) view.findViewById(R.id.tv_premium_3);
        premium4=(TextView) view.findViewById(R.id.tv_premium_4);
        premium5=(TextView) view.findViewById(R.id.tv_premium_5);
        premium6=(TextView) view.findViewById(R.id.tv_premium_6);
        premium7=(TextView) view.findViewById(R.id.tv_premium_7);
        premium8=(TextView) view.findViewById(R.id.tv_premium_8);
        premium9=(TextView) view.findViewById(R.id.tv_premium_9);
        premium9b=(TextView) view.findViewById(R.id.tv_premium_9b);
        premium10b=(TextView) view.findViewById(R.id.tv_premium_10b);
        premium11=(TextView) view.findViewById(R.id.tv_premium_11);

        //headings
        section1a_heading=(TextView) view.findViewById(R.id.tv_section1a_heading);
        section1b_heading=(TextView) view.findViewById(R.id.tv_sec1B_heading);
        section3_heading=(TextView) view.findViewById(R.id.tv_sec3_heading);
        section4_heading=(TextView) view.findViewById(R.id.tv_sec4_heading);
        section5_heading=(TextView) view.findViewById(R.id.tv_sec5_heading);
        section6_heading=(TextView) view.findViewById(R.id.tv_sec6_heading);
        section9_heading=(TextView) view.findViewById(R.id.tv_sec9_heading);
        section9b_heading=(TextView) view.findViewById(R.id.tv_sec9b_heading);

        // These three rows are revealed only by the individual mediclaim, happy family floater and
        // overseas mediclaim branches, and not all three in each.
        ll_family_discount=(LinearLayout) view.findViewById(R.id.ll_family_discount);
        ll_service_tax=(LinearLayout) view.findViewById(R.id.ll_service_tax);
        ll_premium_service_without_tax=(LinearLayout) view.findViewById(R.id.ll_premium_without_tax);

        ll_sum_insured=(LinearLayout) view.findViewById(R.id.ll_sum_insured);
        ll_premium=(LinearLayout) view.findViewById(R.id.ll_premium);
        ll_premium1a=(LinearLayout) view.findViewById(R.id.ll_premium_1A);
        ll_premium1b=(LinearLayout) view.findViewById(R.id.ll_premium_1B);
        ll_premium2=(LinearLayout) view.findViewById(R.id.ll_premium_2);
        ll_premium3=(LinearLayout) view.findViewById(R.id.ll_premium_3);
        ll_premium4=(LinearLayout) view.findViewById(R.id.ll_premium_4);
        ll_premium5=(LinearLayout) view.findViewById(R.id.ll_premium_5);
        ll_premium6=(LinearLayout) view.findViewById(R.id.ll_premium_6);
        ll_premium7=(LinearLayout) view.findViewById(R.id.ll_premium_7);
        ll_premium8=(LinearLayout) view.findViewById(R.id.ll_premium_8);
        ll_premium9=(LinearLayout) view.findViewById(R.id.ll_premium_9);
        ll_premium9b=(LinearLayout) view.findViewById(R.id.ll_premium_9b);
        ll_premium10b=(LinearLayout) view.findViewById(R.id.ll_premium_10b);
        ll_premium11=(LinearLayout) view.findViewById(R.id.ll_premium_11);

        // Exactly one branch runs, chosen by called_from. The personal accident, janata and
        // nagarik branches set only the declaration and reveal no itemised row, so for those
        // policies the annual premium below is the only amount filled.
        if(called_from.equalsIgnoreCase("personal_accident_policy")){
            personalAccidentDto=(PersonalAccidentDTO) getArguments().getSerializable("data");
            declaration_motor.setVisibility(View.VISIBLE);
            declaration_motor.setText(R.string.declaration_personal_premium);
        }
        else if(called_from.equalsIgnoreCase("individual_mediclaim_policy")) {
            indvMediclaimPolicyDTO = (IndvMediclaimPolicyDTO) getArguments().getSerializable("data");
            declaration_motor.setVisibility(View.VISIBLE);
            declaration_motor.setText(R.string.declaration_individual_premium);

            ll_premium_service_without_tax.setVisibility(View.VISIBLE);
            ll_service_tax.setVisibility(View.VISIBLE);
            ll_family_discount.setVisibility(View.VISIBLE);
            // Each optional amount is written only when the caller put its key in the arguments. A
            // missing key leaves the layout's existing text in place instead of blanking it.
            if(getArguments().getString("family_discount")!=null) {
                family_discount.setText(getArguments().getString("family_discount"));
            }
            if(getArguments().getString("without_tax")!=null) {
                premium_service_without_tax.setText(getArguments().getString("without_tax"));
            }
            if(getArguments().getString("service_tax")!=null) {
                service_tax.setText(getArguments().getString("service_tax"));
            }
        }
        else if(called_from.equalsIgnoreCase("happy_family_floater")){
            // Happy family floater shows the premium and service tax rows but not sum insured.
            // Overseas mediclaim, below, reveals all three.
            happyFamilyFloaterPolicyDTO=(HappyFamilyFloaterPolicyDTO)getArguments().getSerializable("data");
            declaration_motor.setVisibility(View.VISIBLE);
            declaration_motor.setText(R.string.declaration_happy_premium);
            ll_premium.setVisibility(View.VISIBLE);
            ll_service_tax.setVisibility(View.VISIBLE);
            if(getArguments().getString("premium")!=null) {
                premium.setText(getArguments().getString("premium"));
            }
            if(getArguments().getString("service_tax")!=null) {
                service_tax.setText(getArguments().getString("service_tax"));
            }
        }
        else if(called_from.equalsIgnoreCase("overseas_mediclaim_policy")){
            overseasMediclaimDTO=(OverseasMediclaimDTO)getArguments().getSerializable("data");
            declaration_motor.setVisibility(View.VISIBLE);
            declaration_motor.setText(R.string.declaration_overseas_premium);
            ll_sum_insured.setVisibility(View.VISIBLE);
            ll_premium.setVisibility(View.VISIBLE);
            ll_service_tax.setVisibility(View.VISIBLE);
            if(getArguments().getString("sum_insured")!=null) {
                sum_insured.setText(getArguments().getString("sum_insured"));
            }
            if(getArguments().getString("premium")!=null) {
                premium.setText(getArguments().getString("premium"));
            }
            if(getArguments().getString("service_tax")!=null) {
                service_tax.setText(getArguments().getString("service_tax"));
            }
        }
        else if(called_from.equalsIgnoreCase("janata_personal_accident_policy")){
            janataPersonalAccidentDTO=(JanataPersonalAccidentDTO)getArguments().getSerializable("data");
            declaration_motor.setVisibility(View.VISIBLE);
            declaration_motor.setText(R.string.declaration_janata_premium);
        }
        else if(called_from.equalsIgnoreCase("nagarik_suraksha_policy")){
            nagarikSurakshaDTO=(NagarikSurakshaDTO)getArguments().getSerializable("data");
            declaration_motor.setVisibility(View.VISIBLE);
            declaration_motor.setText(R.string.declaration_nagarik_premium);
        }
        else if(called_from.equalsIgnoreCase("shopkeeper_insurance_policy")){
            // For shopkeeper, each optional section row is shown only when its DTO flag equals
            // "1". Section 1A is the exception: it is keyed on premises owned equal to "Y".
            // Sections 1B and 2 are always shown in this branch.
            shopkeeperPolicyDTO=(ShopkeeperPolicyDTO)getArguments().getSerializable("data");
            declaration_motor.setVisibility(View.VISIBLE);
            declaration_motor.setText(R.string.declaration_shopkeeper_premium);
            // Example: a DTO with premises owned "Y", money insurance "1" and every other flag "0"
            // reveals rows 1A, 1B, 2 and 3. The comparisons use equals, so they are
            // case-sensitive: "y" would not reveal row 1A.
            if(shopkeeperPolicyDTO.getIsPremisesOwned().equals("Y")){
                ll_premium1a.setVisibility(View.VISIBLE);
                // Headings are set in code for sections 1A, 3, 4, 5, 6, 9 and 10A only. Rows 7, 8,
                // 10B and 11 keep the heading defined in the layout.
                section1a_heading.setText("Section 1A - Building (Fire and Special Perils)");
                if(getArguments().getString("premium_sec1a")!=null) {
                    premium1a.setText(getArguments().getString("premium_sec1a"));
                }

            }
            ll_premium1b.setVisibility(View.VISIBLE);
            if(getArguments().getString("premium_sec1b")!=null) {
                premium1b.setText(getArguments().getString("premium_sec1b"));
            }
            ll_premium2.setVisibility(View.VISIBLE);
            if(getArguments().getString("premium_sec2")!=null) {
                premium2.setText(getArguments().getString("premium_sec2"));
            }
            if(shopkeeperPolicyDTO.getIsMoneyInsurance().equals("1")){
                ll_premium3.setVisibility(View.VISIBLE);
                section3_heading.setText("Section 3 - Money Insurance");
                if(getArguments().getString("premium_sec3")!=null) {
                    premium3.setText(getArguments().getString("premium_sec3"));
                }
            }
            if(shopkeeperPolicyDTO.getIsPedalCycle().equals("1")){
                ll_premium4.setVisibility(View.VISIBLE);
                section4_heading.setText("Section 4 - Pedal Cycle");
                if(getArguments().getString("premium_sec4")!=null) {
                    premium4.setText(getArguments().getString("premium_sec4"));
                }
            }
            if(shopkeeperPolicyDTO.getIsPlateGlass().equals("1")){
                ll_premium5.setVisibility(View.VISIBLE);
                section5_heading.setText("Section 5 - Plate Glass ");
                if(getArguments().getString("premium_sec5")!=null) {
                    premium5.setText(getArguments().getString("premium_sec5"));
                }
            }
            if(shopkeeperPolicyDTO.getIsNeonSigns().equals("1")){
                ll_premium6.setVisibility(View.VISIBLE);
                section6_heading.setText("Section 6 - Neon Signs ");
                if(getArguments().getString("premium_sec6")!=null) {
                    premium6.setText(getArguments().getString("premium_sec6"));
                }
            }
            // Rows 7 and 8 reuse the same view ids as the householder baggage and personal
            // accident rows, and read the same argument keys.
            if(shopkeeperPolicyDTO.getIsBaggage().equals("1")){
                ll_premium7.setVisibility(View.VISIBLE);
                if(getArguments().getString("premium_sec7")!=null) {
                    premium7.setText(getArguments().getString("premium_sec7"));
                }
            }
            if(shopkeeperPolicyDTO.getIsPersonalAccident().equals("1")){
                ll_premium8.setVisibility(View.VISIBLE);
                if(getArguments().getString("premium_sec8")!=null) {
                    premium8.setText(getArguments().getString("premium_sec8"));
                }
            }
            if(shopkeeperPolicyDTO.getIsFidelityGuarantee().equals("1")){
                ll_premium9.setVisibility(View.VISIBLE);
                section9_heading.setText("Section 9 - Fidelity Guarantee");
                if(getArguments().getString("premium_sec9")!=null) {
                    premium9.setText(getArguments().getString("premium_sec9"));
                }
            }
            if(shopkeeperPolicyDTO.getIsLiabilities().equals("1")){
                ll_premium9b.setVisibility(View.VISIBLE);
                // The 9b row is reused here for section 10A and filled from "premium_sec10a". The
                // householder branch fills the same row from "premium_sec9b".
                section9b_heading.setText("Section 10A - Public Liability ");
                if(getArguments().getString("premium_sec10a")!=null) {
                    premium9b.setText(getArguments().getString("premium_sec10a"));
                }
            }
            // Workman compensation goes in row 10b for shopkeeper, while the householder branch
            // puts it in row 9b.
            if(shopkeeperPolicyDTO.getIsWorkmanCompensation().equals("1")){
                ll_premium10b.setVisibility(View.VISIBLE);
                if(getArguments().getString("premium_sec10b")!=null) {
                    premium10b.setText(getArguments().getString("premium_sec10b"));
                }
            }
            if(shopkeeperPolicyDTO.getIsBusinessInterruption().equals("1")){
                ll_premium11.setVisibility(View.VISIBLE);
                if(getArguments().getString("premium_sec11")!=null) {
                    premium11.setText(getArguments().getString("premium_sec11"));
                }
            }
        }
        else if(called_from.equalsIgnoreCase("householder_policy")){
            // For householder, the optional rows are keyed on DTO flags equal to "Y" rather than
            // "1". No headings are set here, so the shared row views keep their layout headings.
            householderPolicyDTO=(HouseholderPolicyDTO) getArguments().getSerializable("data");
            declaration_motor.setVisibility(View.VISIBLE);
            declaration_motor.setText(R.string.declaraion_house_premium);
            if(householderPolicyDTO.getIsPremiseOwned().equals("Y")){
                ll_premium1a.setVisibility(View.VISIBLE);
                if(getArguments().getString("premium_sec1a")!=null) {
                    premium1a.setText(getArguments().getString("premium_sec1a"));
                }
            }
            // Section 1B is shown for every householder. Section 1A depends on whether the
            // premises are owned.
            ll_premium1b.setVisibility(View.VISIBLE);
            if(getArguments().getString("premium_sec1b")!=null) {
                premium1b.setText(getArguments().getString("premium_sec1b"));
            }
            // Section 2 depends only on the electrical item list being non-null, so an empty but
            // non-null list still reveals the row.
            if(householderPolicyDTO.getSection2electricalItemDetailsDTOList()!=null){
                ll_premium2.setVisibility(View.VISIBLE);
                if(getArguments().getString("premium_sec2")!=null) {
                    premium2.setText(getArguments().getString("premium_sec2"));
                }
            }
            if(householderPolicyDTO.getIsJewellery().equals("Y")){
                ll_premium3.setVisibility(View.VISIBLE);
                if(getArguments().getString("premium_sec3")!=null) {
                    premium3.setText(getArguments().getString("premium_sec3"));
                }
            }
            if(householderPolicyDTO.getIsPlateglass().equals("Y")){
                ll_premium4.setVisibility(View.VISIBLE);
                if(getArguments().getString("premium_sec4")!=null) {
                    premium4.setText(getArguments().getString("premium_sec4"));
                }
            }
            if(householderPolicyDTO.getIsElectricalEquipment().equals("Y")){
                ll_premium5.setVisibility(View.VISIBLE);
                if(getArguments().getString("premium_sec5")!=null) {
                    premium5.setText(getArguments().getString("premium_sec5"));
                }
            }
            if(householderPolicyDTO.getIsPedalcycle().equals("Y")){
                ll_premium6.setVisibility(View.VISIBLE);
                if(getArguments().getString("premium_sec6")!=null) {
                    premium6.setText(getArguments().getString("premium_sec6"));
                }
            }
            if(householderPolicyDTO.getIsBaggage().equals("Y")){
                ll_premium7.setVisibility(View.VISIBLE);
                if(getArguments().getString("premium_sec7")!=null) {
                    premium7.setText(getArguments().getString("premium_sec7"));
                }
            }
            if(householderPolicyDTO.getIsPersonalAccident().equals("Y")){
                ll_premium8.setVisibility(View.VISIBLE);
                if(getArguments().getString("premium_sec8")!=null) {
                    premium8.setText(getArguments().getString("premium_sec8"));
                }
            }
            // Householder liabilities use row 9 with "premium_sec9". Shopkeeper liabilities use
            // row 9b instead.
            if(householderPolicyDTO.getIsLiabilities().equals("Y")){
                ll_premium9.setVisibility(View.VISIBLE);
                if(getArguments().getString("premium_sec9")!=null) {
                    premium9.setText(getArguments().getString("premium_sec9"));
                }
            }
            if(householderPolicyDTO.getIsWorkmanCompensation().equals("Y")){
                ll_premium9b.setVisibility(View.VISIBLE);
                if(getArguments().getString("premium_sec9b")!=null) {
                    premium9b.setText(getArguments().getString("premium_sec9b"));
                }
            }

        }

        // The buttons are wired after the policy branches. All four route to this fragment's
        // onClick.
        previous=(TextView) view.findViewById(R.id.tv_prev);
        previous.setOnClickListener(this);
        continue_btn=(TextView) view.findViewById(R.id.tv_continue);
        continue_btn.setOnClickListener(this);
        radio_declaration_yes=(RadioButton) view.findViewById(R.id.radio_declaration_yes);
        radio_declaration_yes.setOnClickListener(this);
        radio_declaration_no=(RadioButton) view.findViewById(R.id.radio_declaration_no);
        radio_declaration_no.setOnClickListener(this);
        premium_amount=(TextView) view.findViewById(R.id.tv_total_premium_amount);

        // The proposal number view is hidden unconditionally. Its text is still set from the
        // arguments below, but it stays invisible.
        proposal_number=(TextView) view.findViewById(R.id.tv_proposal_number);
        proposal_number.setVisibility(View.GONE);

        // "annual_premium" fills the total for every policy type, whichever itemised rows were
        // revealed above.
        if(getArguments().getString("annual_premium")!=null) {
            premium_amount.setText(getArguments().getString("annual_premium"));
        }
        if(getArguments().getString("proposal_number")!=null) {
            proposal_number.setText(getArguments().getString("proposal_number"));
        }
        return view;
    }
    /**
     * The radio buttons only update the agreement flag; the flag is checked when continue is
     * clicked. Previous and continue each start a new fragment transaction.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.radio_declaration_yes:
                is_agreed_to_declaration = 1;
                break;
            case R.id.radio_declaration_no:
                is_agreed_to_declaration = 0;
                break;
            case R.id.tv_prev:
                // Previous removes only this fragment in its own transaction, and the agreement
                // flag and views are discarded with it.
                getFragmentManager().beginTransaction().remove(this).commit();
                break;
            case R.id.tv_continue:
                // Until yes has been clicked, continue only shows an error dialog asking for
                // agreement. Its OK button has an empty handler, so pressing it just closes the
                // dialog.
                if(is_agreed_to_declaration==0){
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle(R.string.error);
                    builder.setMessage(R.string.agree_declaration).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                        }
                    });
                    builder.create();
                    builder.show();
                }
                else{
                    // The next step receives the same called_from key, so it can branch the same
                    // way, plus the single DTO that onCreateView read.
                    PersonalDetailsFrag personal_details_frag = new PersonalDetailsFrag();
                    Bundle bundle = new Bundle();
                    bundle.putString("called_from", called_from);
                    // If called_from matches none of the keys, the bundle is sent with called_from
                    // only and no "data" entry.
                    if (called_from.equalsIgnoreCase("personal_accident_policy")) {
                        bundle.putSerializable("data",personalAccidentDto);
                    }
                    else if (called_from.equalsIgnoreCase("individual_mediclaim_policy")) {
                        bundle.putSerializable("data",indvMediclaimPolicyDTO);
                    }
                    else if (called_from.equalsIgnoreCase("happy_family_floater")) {
                        bundle.putSerializable("data",happyFamilyFloaterPolicyDTO);
                    }
                    else if (called_from.equalsIgnoreCase("overseas_mediclaim_policy")) {
                        bundle.putSerializable("data",overseasMediclaimDTO);
                    }
                    else if (called_from.equalsIgnoreCase("janata_personal_accident_policy")) {
                        bundle.putSerializable("data",janataPersonalAccidentDTO);
                    }
                    else if (called_from.equalsIgnoreCase("nagarik_suraksha_policy")) {
                        bundle.putSerializable("data",nagarikSurakshaDTO);
                    }
                    else if (called_from.equalsIgnoreCase("householder_policy")) {
                        bundle.putSerializable("data",householderPolicyDTO);
                    }
                    else if (called_from.equalsIgnoreCase("shopkeeper_insurance_policy")) {
                        bundle.putSerializable("data",shopkeeperPolicyDTO);
                    }
                    else if (called_from.equalsIgnoreCase("householder_policy")) {
                        bundle.putSerializable("data",householderPolicyDTO);
                    }
                    personal_details_frag.setArguments(bundle);
                    // The personal details fragment is added into ll_personal_details_container
                    // with the tag "personal_details_frag", not swapped in, so this fragment stays
                    // in the fragment manager. Each agreed continue tap adds a new instance.
                    getFragmentManager().beginTransaction().add(R.id.ll_personal_details_container, personal_details_frag, "personal_details_frag").commit();
                }
                break;
            default:
                break;
        }
    }

}

/*
 * Exercises the older product flow, in which each product's host shows an InsuranceDetailsFrag
 * whose inputs sit in hMapField, keyed by their labels, with mandatory ones ending in " *". start
 * taps a tile on the BuyNewPolicy catalogue, agrees to the product's declaration dialog when there
 * is one, and builds the activity the catalogue tried to start. form then finds the first step,
 * which is looked up under the same tag for every host. Tests fill fields with type and choose,
 * press Calculate and compare the summary's total. A few go on through PersonalDetailsFrag to
 * payment, and two recreate the host to check that the proposer survives.
 */
package com.rensalia.BuyNew;

import static com.rensalia.ScreenSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.rensalia.BuyNew.OverseasMediclaim.OverseasMediclaimPolicy;
import com.rensalia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Legacy pipeline (InsuranceDetailsFrag forms from the *_insurancedetails.xml assets): each product's host as the
 * catalogue starts it, mandatory fields filled, Calculate pressed, the stand-in's premium shown on CalculatedPremiumFrag
 * (stand-in rule: premium = max(minimum, SI x rate); products.txt).
 */
@RunWith(RobolectricTestRunner.class)
public class LegacyProductsTest {

    private static InsuranceDetailsFrag open(int tile, String declaration) {
        // For tests that do not need the controller; the recreation tests call start and form
        // separately so they keep it.
        return form(start(tile, declaration).get());
    }

    /** Taps a catalogue tile (agreeing to the declaration where there is one) and starts the host it opens. */
    private static ActivityController<? extends Activity> start(int tile, String declaration) {
        BuyNewPolicy menu = Robolectric.buildActivity(BuyNewPolicy.class).setup().get();
        menu.findViewById(tile).performClick();
        // Robolectric's paused main looper runs posted work only when idled, so this lets the
        // click's dialog or launch take place before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        if (declaration != null) {
            // The dialog fragment is found by the tag the caller passes, and its agree radio is
            // checked before the started intent is read below.
            DialogFragment d = (DialogFragment) menu.getFragmentManager().findFragmentByTag(declaration);
            ((RadioButton) d.getView().findViewById(R.id.radio_agree)).setChecked(true);
        }
        Intent next = shadowOf(menu).getNextStartedActivity();
        // The class named in the intent is built with that same intent, so the host receives the
        // extras the catalogue set.
        return Robolectric.buildActivity(activityClass(next), next).setup();
    }

    /** The host's first step. */
    private static InsuranceDetailsFrag form(Activity host) {
        shadowOf(Looper.getMainLooper()).idle();
        // Every legacy host is looked up under personal_accident_frag, whatever the product.
        return (InsuranceDetailsFrag) host.getFragmentManager().findFragmentByTag("personal_accident_frag");
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent i) {
        try {
            // The cast is unchecked; a class name that fails to load becomes an AssertionError, so
            // the test fails without start declaring a checked exception.
            return (Class<? extends Activity>) Class.forName(i.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static void type(InsuranceDetailsFrag f, String key, String text) {
        ((EditText) f.hMapField.get(key)).setText(text);
    }

    /** Taps a dropdown and picks the row with this text (the first row when text is null) from the list it opens. */
    static void choose(InsuranceDetailsFrag f, String key, String text) throws InterruptedException {
        choose(f.hMapField.get(key), text);
    }

    static void choose(View field, String text) throws InterruptedException {
        // The dialog shown before the click is remembered, so the wait ends only on a new dialog
        // that holds the list, not on one left from an earlier choice.
        Dialog before = ShadowDialog.getLatestDialog();
        field.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.lv_list) != null);
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.lv_list);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Each row is built straight from the adapter with no recycled view, rather than read
            // from the laid-out ListView.
            View row = list.getAdapter().getView(i, null, list);
            // A null text takes row 0; otherwise the row's tv_item text must match exactly,
            // including case and spaces.
            if (text == null || text.equals(((TextView) row.findViewById(R.id.tv_item)).getText().toString())) {
                row.performClick();
                // Idling lets whatever the pick posted to the main looper finish before the
                // caller's next step.
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // Reached when no row matches, including when the list is empty.
        throw new AssertionError("no row " + text);
    }

    private static void office(InsuranceDetailsFrag f) throws InterruptedException {
        // State, then city, then office, each taking its first row, in that order.
        choose(f, "OICL office state *", null);
        choose(f, "OICL office city *", null);
        choose(f, "OICL office *", null);
    }

    private static void premises(InsuranceDetailsFrag f) throws InterruptedException {
        type(f, "Premises address *", "1 Market Road");
        choose(f, "Premises state *", null);
        choose(f, "Premises city *", null);
        choose(f, "Premises pincode *", null);
    }

    /** Presses Calculate premium and returns the premium summary's view once it shows. */
    private static View calculate(InsuranceDetailsFrag f) throws InterruptedException {
        f.getView().findViewById(R.id.tv_calculate_premium).performClick();
        // waitFor polls because the summary fragment is added after the click has returned.
        waitFor(() -> f.getFragmentManager().findFragmentByTag("calculated_premium_frag") != null);
        return f.getFragmentManager().findFragmentByTag("calculated_premium_frag").getView();
    }

    private static String premium(View summary) {
        // The total is returned as displayed text, so tests compare strings such as "755".
        return ((TextView) summary.findViewById(R.id.tv_total_premium_amount)).getText().toString();
    }

    /** The view under root showing exactly this text (the proposer form's built-in buttons carry no id). */
    private static View withText(View root, String text) {
        // The search is depth-first in child order, and the first TextView with exactly this text
        // wins, Buttons included since they extend TextView; it returns null when none matches.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View v = withText(g.getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    @Test
    public void personalAccidentGoesOnThroughProposerDetailsToPayment() throws Exception {
        // Personal accident opens without a declaration dialog, hence null.
        InsuranceDetailsFrag f = open(R.id.iv_personal_accident, null);
        type(f, "Date of birth *", "01/01/1985");
        choose(f, "Gender *", null);
        choose(f, "Employed *", "Yes");
        type(f, "Monthly income *", "50000");
        type(f, "Sum insured *", "500000");
        choose(f, "Risk class *", "Class I");
        choose(f, "Table of cover *", "Table A");
        choose(f, "Medical extension *", "0%");
        type(f, "Assignee name *", "Sita Kumar");
        choose(f, "Assignee relationship *", "Spouse");
        f.hMapYes.get("Insure spouse").setChecked(true);
        // The spouse section's keys are the main field labels with this section name appended,
        // e.g. "Name *Insure spouse".
        String s = "Insure spouse";
        type(f, "Name *" + s, "Sita Kumar");
        type(f, "Date of birth *" + s, "01/01/1987");
        choose(f, "Gender *" + s, null);
        choose(f, "Employed *" + s, "Yes");
        type(f, "Monthly income *" + s, "30000");
        type(f, "Sum insured *" + s, "300000");
        choose(f, "Risk class *" + s, "Class I");
        choose(f, "Table of cover *" + s, "Table A");
        choose(f, "Medical extension *" + s, "0%");
        type(f, "Assignee name *" + s, "Ravi Kumar");
        choose(f, "Assignee relationship *" + s, "Spouse");
        office(f);
        View summary = calculate(f);
        // Worked: 0.08% of 500000 is 400 and of 300000 is 240, 640 in all; 18% GST adds 115.2,
        // giving 755.2, shown as 755.
        assertEquals("755", premium(summary)); // 0.08% of 5 + 3 lakh + 18% GST, the amount the payment page charges

        summary.findViewById(R.id.radio_declaration_yes).performClick();
        summary.findViewById(R.id.tv_continue).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The legacy proposer keeps its inputs in hMapEditText, keyed by label like the form's
        // fields.
        PersonalDetailsFrag proposer = (PersonalDetailsFrag) f.getFragmentManager().findFragmentByTag("personal_details_frag");
        java.util.Map<?, ?> fields = proposer.hMapEditText;
        ((EditText) fields.get("First name *")).setText("Ravi");
        ((EditText) fields.get("Last name *")).setText("Kumar");
        ((EditText) fields.get("Date of birth *")).setText("01/01/1985");
        ((EditText) fields.get("Email *")).setText("ravi.kumar@mail.example");
        ((EditText) fields.get("Mobile *")).setText("9876543210");
        ((EditText) fields.get("Address for communication *")).setText("1 Market Road, Pune");
        // Each of these dropdowns takes its first row.
        for (String list : new String[]{"Occupation *", "Address type *", "State *", "City *", "Pincode *"})
            choose((View) fields.get(list), null);
        View form = proposer.getView();
        // Agree and Continue carry no id, so they are found by their visible text.
        withText(form, "Agree").performClick();
        withText(form, "Continue").performClick();
        waitFor(() -> f.getFragmentManager().findFragmentByTag("make_payment_frag") != null);
        View payment = f.getFragmentManager().findFragmentByTag("make_payment_frag").getView();
        assertEquals("755", ((TextView) payment.findViewById(R.id.tv_total_premium)).getText().toString());
        String proposal = ((TextView) payment.findViewById(R.id.tv_proposal_number)).getText().toString();
        // tv_spouse_employed repeats the Yes chosen for the spouse's Employed field.
        assertEquals("Yes", ((TextView) payment.findViewById(R.id.tv_spouse_employed)).getText().toString());
        assertEquals("Yes", ((TextView) payment.findViewById(R.id.tv_entire_family_insured)).getText().toString());
        payment.findViewById(R.id.tv_make_payment).performClick();
        // Unlike the Flight Coupon flow, the data extra here is a serialized PersonalAccidentDTO
        // rather than a JSON string; its proposal number must match the one the payment page
        // showed.
        Intent gateway = BuyNewSteps.gateway(f.getActivity(), "personal_accident_policy");
        assertEquals(proposal, ((com.rensalia.DTO.PersonalAccidentDTO) gateway.getSerializableExtra("data")).getProposalNumber());
    }

    @Test
    public void janataPersonalAccident() throws Exception {
        InsuranceDetailsFrag f = open(R.id.iv_janata_personal_accident, null);
        type(f, "Name *", "Ravi Kumar");
        type(f, "Date of birth *", "01/01/1985");
        choose(f, "Gender *", null);
        type(f, "Address *", "1 Market Road, Pune");
        type(f, "Father or spouse name *", "Mohan Kumar");
        choose(f, "Sum insured *", "100000");
        type(f, "Assignee name *", "Sita Kumar");
        type(f, "Assignee date of birth *", "01/01/1987");
        choose(f, "Assignee relationship *", "Spouse");
        office(f);
        // Worked: 0.2% of 100000 is 200, and the asserted total includes no GST.
        assertEquals("200", premium(calculate(f))); // 0.2% of 1 lakh
    }

    @Test
    public void nagarikSuraksha() throws Exception {
        InsuranceDetailsFrag f = open(R.id.iv_nagarik_suraksha, null);
        type(f, "Date of birth *", "01/01/1985");
        choose(f, "Gender *", null);
        choose(f, "Occupation *", null);
        type(f, "Yearly income *", "600000");
        choose(f, "Employed *", "Yes");
        choose(f, "Disability *", "No");
        choose(f, "Sum insured *", "500000");
        type(f, "Assignee name *", "Sita Kumar");
        choose(f, "Assignee relationship *", "Spouse");
        office(f);
        // Worked: 0.05% of 500000 is 250, and 18% GST adds 45, giving 295.
        assertEquals("295", premium(calculate(f))); // 0.05% of 5 lakh + 18% GST
    }

    @Test
    public void individualMediclaim() throws Exception {
        InsuranceDetailsFrag f = open(R.id.iv_individual_mediclaim, null);
        type(f, "Date of birth *", "01/01/1985");
        choose(f, "Gender *", null);
        choose(f, "Sum insured *", "300000");
        choose(f, "Co-payment *", "No co-payment");
        type(f, "Assignee name *", "Sita Kumar");
        office(f);
        // Worked: 1.8% of 300000 is 5400, and 18% GST adds 972, giving 6372.
        assertEquals("6372", premium(calculate(f))); // 1.8% of 3 lakh + 18% GST
    }

    /** Shopkeeper from its tile: a grocery's premises, construction, stock of 10 lakh and office. */
    private static InsuranceDetailsFrag shopkeeperForm() throws Exception {
        // The shopkeeper tile opens a declaration dialog tagged shopkeeper_dialog before its host
        // starts.
        return shopkeeperForm(open(R.id.iv_shopkeeper, "shopkeeper_dialog"));
    }

    /**
     * Kept separate so the recreation test can fill the form of the rebuilt host as well.
     */
    private static InsuranceDetailsFrag shopkeeperForm(InsuranceDetailsFrag f) throws Exception {
        type(f, "Nature of business *", "Grocery");
        premises(f);
        choose(f, "Construction class *", "Class I");
        type(f, "Stocks in trade *", "1000000");
        office(f);
        return f;
    }

    @Test
    public void shopkeeper() throws Exception {
        InsuranceDetailsFrag f = shopkeeperForm();
        // Worked: 0.15% of 1000000 is 1500, and GST adds 270, giving 1770.
        assertEquals("1770", premium(calculate(f))); // 0.15% of the stock's 10 lakh + 18% GST
    }

    @Test
    public void householder() throws Exception {
        // The householder tile also has a declaration, tagged house_holder_dialog.
        InsuranceDetailsFrag f = open(R.id.iv_householder, "house_holder_dialog");
        premises(f);
        type(f, "Furnishings *", "500000");
        office(f);
        // Worked: 0.1% of 500000 is 500, and GST adds 90, giving 590.
        assertEquals("590", premium(calculate(f))); // 0.1% of furnishings of 5 lakh + 18% GST
    }

    /** Calculates the premium, agrees to its declaration and returns the legacy proposer step it continues to. */
    private static PersonalDetailsFrag proposer(InsuranceDetailsFrag f) throws InterruptedException {
        View summary = calculate(f);
        // The declaration must be agreed before Continue adds the proposer under
        // personal_details_frag.
        summary.findViewById(R.id.radio_declaration_yes).performClick();
        summary.findViewById(R.id.tv_continue).performClick();
        // Idled so the added fragment is already in the manager when it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        return (PersonalDetailsFrag) f.getFragmentManager().findFragmentByTag("personal_details_frag");
    }

    private static EditText firstName(PersonalDetailsFrag proposer) {
        return (EditText) proposer.hMapEditText.get("First name *");
    }

    /**
     * A name typed on the shopkeeper's proposer step is there again after the host is recreated (a rotation) and the
     * premium is calculated again: the flow goes on, so its saved proposer is kept.
     */
    @Test
    public void shopkeeperKeepsTheProposerAcrossARecreation() throws Exception {
        // The controller is kept so the same host can be recreated later.
        ActivityController<? extends Activity> host = start(R.id.iv_shopkeeper, "shopkeeper_dialog");
        firstName(proposer(shopkeeperForm(form(host.get())))).setText("Ravi");
        // recreate destroys and rebuilds the activity, and host.get() then returns the new
        // instance, whose form is filled and priced again before the proposer is read.
        host.recreate();
        assertEquals("Ravi", firstName(proposer(shopkeeperForm(form(host.get())))).getText().toString());
    }

    /** The older Overseas Mediclaim host, started directly (no tile opens it): its proposer is kept across a recreation too. */
    @Test
    public void overseasMediclaimKeepsTheProposerAcrossARecreation() throws Exception {
        // Built directly, with no intent, since no catalogue tile leads to this host.
        ActivityController<OverseasMediclaimPolicy> host = Robolectric.buildActivity(OverseasMediclaimPolicy.class).setup();
        firstName(proposer(overseasForm(form(host.get())))).setText("Ravi");
        host.recreate();
        assertEquals("Ravi", firstName(proposer(overseasForm(form(host.get())))).getText().toString());
    }

    /** The older Overseas Mediclaim's first step: occupation, passport expiry and office. */
    private static InsuranceDetailsFrag overseasForm(InsuranceDetailsFrag f) throws Exception {
        choose(f, "Occupation *", null);
        type(f, "Passport expiry date *", "01/01/2030");
        office(f);
        return f;
    }

    /**
     * Shopkeeper after its premium: the legacy proposer (PersonalDetailsFrag), shopkeeperPolicy/personalDetailsContinue,
     * the shopkeeper's review page, its confirm (validateUserForBuy) and, for a guest, the gateway with the proposal.
     */
    @Test
    public void shopkeeperGoesOnThroughProposerDetailsToThePaymentGateway() throws Exception {
        InsuranceDetailsFrag f = shopkeeperForm();
        View summary = calculate(f);
        summary.findViewById(R.id.radio_declaration_yes).performClick();
        summary.findViewById(R.id.tv_continue).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PersonalDetailsFrag proposer = (PersonalDetailsFrag) f.getFragmentManager().findFragmentByTag("personal_details_frag");
        java.util.Map<?, ?> fields = proposer.hMapEditText;
        String[][] typed = {{"First name *", "Ravi"}, {"Last name *", "Kumar"}, {"Date of birth *", "01/01/1985"},
                {"Email *", "ravi.kumar@mail.example"}, {"Mobile *", "9876543210"}, {"Address for communication *", "1 Market Road, Pune"}};
        for (String[] t : typed) ((EditText) fields.get(t[0])).setText(t[1]);
        for (String list : new String[]{"Occupation *", "Address type *", "State *", "City *", "Pincode *"})
            choose((View) fields.get(list), null);
        withText(proposer.getView(), "Agree").performClick();
        withText(proposer.getView(), "Continue").performClick();
        // The shopkeeper's review page is its own fragment, tagged payment_shopkeeper, instead of
        // make_payment_frag.
        waitFor(() -> f.getFragmentManager().findFragmentByTag("payment_shopkeeper") != null);
        View payment = f.getFragmentManager().findFragmentByTag("payment_shopkeeper").getView();
        assertEquals("1770", ((TextView) payment.findViewById(R.id.tv_total_premium)).getText().toString()); // its grand premium, as quoted
        String proposal = ((TextView) payment.findViewById(R.id.tv_proposal_number)).getText().toString();

        // tv_confirm plays the part that Make payment plays for personal accident; for a guest it
        // leads to the gateway.
        payment.findViewById(R.id.tv_confirm).performClick();
        Activity host = f.getActivity();
        Intent gateway = BuyNewSteps.gateway(host, "shopkeeper_insurance_policy");
        // The data extra is a serialized ShopkeeperPolicyDTO whose proposal number must match the
        // one on the review page.
        assertEquals(proposal, ((com.rensalia.DTO.ShopkeeperPolicyDTO) gateway.getSerializableExtra("data")).getProposalNumber());
        Robolectric.buildActivity(PaymentGatewayView.class, gateway).setup(); // its shopkeeper branch posts the DTO
    }
}

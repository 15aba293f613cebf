/*
 * Drives two products in BasePolicyActivity under Robolectric by tapping the same fields a user
 * would, then checks the quote, the proposal and the JSON carried between screens. The local
 * helpers choose and pickDate open a field's dialog and answer it. dengueForm combines them with
 * startProduct and type to build a complete Dengue Kavach form in which only the sum insured
 * position varies. Tests that go on to propose call resetServer and loginCustomer first, and then
 * calculate, propose and gateway take the flow forward. Payment fragments' argument bundles are
 * parsed with Gson to check what the flow handed on.
 */
package com.rensalia.BuyNew;

import static com.rensalia.BuyNew.BuyNewSteps.*;
import static com.rensalia.ScreenSteps.layout;
import static com.rensalia.ScreenSteps.loginCustomer;
import static com.rensalia.ScreenSteps.pick;
import static com.rensalia.ScreenSteps.resetServer;
import static com.rensalia.ScreenSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.rensalia.BuyNew.BasePolicyActivity.BasePolicyActivity;
import com.rensalia.BuyNew.OrientalDengueKavach.OrientalDenguePaymentFragment;
import com.rensalia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

/**
 * Oriental Dengue Kavach and Sheep and Goat (BasePolicyActivity, lists picked from plain item dialogs): the form
 * filled, Calculate Premium pressed, the stand-in's quote on the premium summary (premium = max(minimum,
 * SI x rate + perMember), GST 18%); then the proposer with KYC up to the payment summary.
 */
@RunWith(RobolectricTestRunner.class)
public class DengueAndSheepGoatTest {

    /** Taps a field that offers an item dialog (fetched from the server or not) and picks the entry at position. */
    private static void choose(View field, int position) throws InterruptedException {
        // The dialog showing before the tap is remembered, so the wait below ends only on a newly
        // opened dialog and not on one left over from an earlier field.
        Dialog before = ShadowDialog.getLatestDialog();
        field.performClick();
        // The click alone does not guarantee the list is there yet, so this waits until the newest
        // dialog is a different AlertDialog that has a ListView.
        waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ((AlertDialog) ShadowDialog.getLatestDialog()).getListView() != null);
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // performItemClick needs a row view, so getView builds one from the adapter with no view
        // to recycle; the position is also passed as the item id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        // A waitFor whose condition is already true is called only for what waitFor does before it
        // checks, giving the click's follow-up work a turn before the next field is touched.
        waitFor(() -> true);
    }

    /** Opens a date field's picker and sets the date daysAgo days before today. */
    private static void pickDate(View field, int daysAgo) throws InterruptedException {
        // As in choose, the earlier dialog is kept so the wait below ends only when this field's
        // own picker has opened.
        Dialog before = ShadowDialog.getLatestDialog();
        field.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog() instanceof DatePickerDialog);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar.add with a negative day count rolls the month and year back as needed; in a
        // non-leap year, 100 days before 10 March is 30 November of the year before.
        Calendar date = Calendar.getInstance();
        date.add(Calendar.DAY_OF_MONTH, -daysAgo);
        // Both Calendar and updateDate use zero-based months, so the month passes straight through
        // without adjustment.
        picker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        // Pressing the positive button delivers the date to the picker's listener; updateDate
        // alone only moves the picker's wheels.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> true);
    }

    /** The Dengue Kavach form with the insured (36 years old), the sum insured at position si, nominee and office. */
    private static View dengueForm(int si) throws InterruptedException {
        View form = startProduct("OrientalDengueKavach", "OrientalDengueKavachFragment");
        type(form, R.id.etInsuredName, "Asha Rao");
        // Going back 36 × 365 days makes no allowance for leap days, so the date lands some eight
        // or nine days short of the exact 36th birthday.
        pickDate(form.findViewById(R.id.etDateOfBirth), 36 * 365);
        choose(form.findViewById(R.id.etGender), 0);
        choose(form.findViewById(R.id.etSumInsured), si); // 10,000 / 25,000 / 50,000
        type(form, R.id.etNomineeName, "Ravi Rao");
        choose(form.findViewById(R.id.etNomineeRelationship), 1);
        // These fields offer AlertDialog item lists rather than rv_item popups, so choose is used
        // here instead of pickOffice from the shared steps.
        choose(form.findViewById(R.id.etOICLOfficeState), 0);
        choose(form.findViewById(R.id.etCity), 0);
        choose(form.findViewById(R.id.etBranch), 0);
        return form;
    }

    @Test
    public void dengueKavach() throws Exception {
        // The server is reset and a customer is signed in before the form is built, because this
        // test goes on to propose and reach the gateway.
        resetServer();
        loginCustomer();
        View form = dengueForm(2);
        // The form's context is the hosting activity, and propose and gateway need it for its
        // fragment manager and the intents it starts.
        Activity host = (Activity) form.getContext();
        View summary = calculate(form);
        // GST is 18% of 350, which gives 63, and the total is 350 + 63 = 413.
        assertSummary(summary, "350", "63", "413"); // 0.5% of 50,000 + 100 for the insured

        View payment = propose(host, summary, "OrientalDenguePaymentFragment");
        assertEquals("413", text(payment, R.id.tvTotalPremium));
        assertTrue(text(payment, R.id.tvProposalNo).length() > 0);
        // The payment summary shows the date the KYC step was run with, in slash form, not the
        // dash form that propose types into the proposer's field.
        assertEquals("12/05/1985", text(payment, R.id.tvDOB));
        payment.findViewById(R.id.tvContinue).performClick();
        // gateway checks that the next activity started is the payment gateway and that its
        // called_from extra names the Dengue form's tag.
        gateway(host, "OrientalDengueKavachFragment");
    }

    /** A proposal insuring both father and father-in-law shows each one's sum insured in that one's own section. */
    @Test
    public void fatherAndFatherInLawEachShowTheirOwnSumInsured() throws Exception {
        resetServer();
        loginCustomer();
        View form = dengueForm(2);
        Activity host = (Activity) form.getContext();
        // Only the arguments the payment fragment received are kept from this run; their request
        // JSON is the base to which the two parents are added.
        propose(host, calculate(form), "OrientalDenguePaymentFragment");
        Bundle args = host.getFragmentManager().findFragmentByTag("OrientalDenguePaymentFragment").getArguments();
        JsonObject request = JsonParser.parseString(args.getString("OrientalDengueKavachRequest")).getAsJsonObject();
        // deepCopy keeps the edits below off the insured's object that is still inside the
        // request, and keeps the two parents off each other.
        JsonObject father = request.getAsJsonObject("dengueKavachInsuredDetails").deepCopy();
        father.addProperty("name", "Raghu Rao");
        father.addProperty("sumInsured", "25000");
        JsonObject fatherInLaw = father.deepCopy();
        fatherInLaw.addProperty("name", "Mohan Iyer");
        fatherInLaw.addProperty("sumInsured", "10000");
        // For each parent, a flag and a person object are set as a pair.
        request.addProperty("isFatherInsured", "1");
        request.add("dengueKavachPolicyPersonsFather", father);
        request.addProperty("isFatherInLawInsured", "1");
        request.add("dengueKavachPolicyPersonsFatherInLaw", fatherInLaw);
        // The Bundle copy constructor carries every other argument over, so only the request
        // string differs from what the proposer step passed on.
        Bundle family = new Bundle(args); // as the proposer step hands it on, with the two parents insured
        family.putString("OrientalDengueKavachRequest", request.toString());
        // A new payment fragment is added under its own tag next to the one propose left, so its
        // view is built only from these arguments.
        OrientalDenguePaymentFragment payment = new OrientalDenguePaymentFragment();
        payment.setArguments(family);
        host.getFragmentManager().beginTransaction().add(R.id.frameLayout, payment, "FamilyPayment").commit();
        // The fragment's view exists only after the transaction has run, so the text checks wait
        // for it.
        waitFor(() -> payment.getView() != null);
        // 25000 and 10000 differ from each other and from the insured's 50,000, so a section
        // showing another person's sum insured fails one of these checks.
        assertEquals("25000", text(payment.getView(), R.id.tvFatherSumInsured));
        assertEquals("10000", text(payment.getView(), R.id.tvFatherinLawSumInsured));
    }

    @Test
    public void aDependentChildIsCoveredFrom91DaysOldAndOnlyWithItsDetails() throws Exception {
        // Position 0 gives the insured 10,000, which the final quote in this test uses.
        View form = dengueForm(0);
        Activity host = (Activity) form.getContext();
        // The new row is found only after layout binds it; the child added here sits at position
        // 0.
        form.findViewById(R.id.btnAddChild).performClick();
        RecyclerView children = form.findViewById(R.id.rvChildList);
        layout(children);
        View child = children.findViewHolderForAdapterPosition(0).itemView;
        type(child, R.id.etName, "Anu Rao");
        // Position 2 of the child's sum insured list is the 50,000 counted in the final quote.
        pick(child.findViewById(R.id.etSumInsured), R.id.rv_item, 2);
        // 60 days is under the 91-day minimum in the message, so the date is refused.
        pickDate(child.findViewById(R.id.etDateOfBirth), 60);
        assertEquals("Dependent age must be between the ages of 91 days to 25 years", text(dialogWith(R.id.txt_msg).getWindow().getDecorView(), R.id.txt_msg));

        // With only a refused birth date the child is incomplete, so Calculate Premium shows a
        // message and adds no summary fragment.
        form.findViewById(R.id.tvCalculatePremium).performClick();
        assertEquals("Please Enter Name, Date Of Birth And Sum Insured Of Each Child", text(dialogWith(R.id.txt_msg).getWindow().getDecorView(), R.id.txt_msg));
        assertNull(host.getFragmentManager().findFragmentByTag("CalculatedPremiumFragment"));

        // 100 days is over 91, so this date is accepted and both members are then quoted.
        pickDate(child.findViewById(R.id.etDateOfBirth), 100);
        // 0.5% of the insured's 10,000 and the child's 50,000, + 100 for each of the two
        assertSummary(calculate(form), "500", "90", "590");
    }

    @Test
    public void sheepAndGoatUpToThePaymentSummary() throws Exception {
        resetServer();
        loginCustomer();
        // Sheep and Goat is started here rather than through startProduct, because its form is
        // read from the support fragment manager, under the tag CriticalIllnessFragment.
        BasePolicyActivity host = Robolectric.buildActivity(BasePolicyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BasePolicyActivity.class).putExtra("policyName", "SheepandGoatPolicy")).setup().get();
        waitFor(() -> host.getSupportFragmentManager().findFragmentByTag("CriticalIllnessFragment") != null);
        View form = host.getSupportFragmentManager().findFragmentByTag("CriticalIllnessFragment").getView();
        type(form, R.id.etInsuredName, "Mohan Patil");
        type(form, R.id.etAddress, "Wagholi, Pune");
        choose(form.findViewById(R.id.etScheme), 0);
        choose(form.findViewById(R.id.etAnimalType), 3); // Goat
        choose(form.findViewById(R.id.etSex), 1);
        choose(form.findViewById(R.id.etOrigin), 0);
        choose(form.findViewById(R.id.etPurpose), 2);
        choose(form.findViewById(R.id.etTacColor), 0);
        type(form, R.id.etEarTagNo, "ET1001");
        // The market value and the sum insured are given different numbers; the quote below is
        // worked from the 5,000 sum insured.
        type(form, R.id.etMarketValue, "6000");
        type(form, R.id.etSumInsured, "5000");
        type(form, R.id.etCertificateNo, "HC-2001");
        // A real file with content is written so the upload has bytes to read; deleteOnExit
        // removes it when the JVM stops.
        java.io.File certificate = java.io.File.createTempFile("certificate", ".pdf");
        certificate.deleteOnExit();
        java.nio.file.Files.write(certificate.toPath(), "Health certificate of ET1001".getBytes());
        // The upload button starts an activity to pick the file; receiveResult answers that intent
        // with the file's URI as if the user had chosen it.
        form.findViewById(R.id.btnUploadCertificate).performClick();
        shadowOf(host).receiveResult(shadowOf(host).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.fromFile(certificate)));
        waitFor(() -> text(form, R.id.tvCertificateFile).length() > 0); // uploaded
        View summary = calculate(form);
        // GST is 18% of 200, which gives 36, and the total is 236.
        assertSummary(summary, "200", "36", "236"); // 4% of the goat's 5,000

        // Sheep and Goat's payment summary is added under the plain PaymentFragment tag.
        View payment = propose(host, summary, "PaymentFragment");
        assertEquals("236", text(payment, R.id.tvTotalPremium));
        assertTrue(text(payment, R.id.tvProposalNo).length() > 0);
        // The payment fragment's argument holds the proposal response as JSON; its first risk
        // detail is the one goat entered on the form.
        com.google.gson.JsonObject animal = com.google.gson.JsonParser.parseString(host.getFragmentManager().findFragmentByTag("PaymentFragment")
                .getArguments().getString("sheepGoatPolicyPersonalResponse")).getAsJsonObject().getAsJsonArray("sheepAndGoatRiskDetailsDTO").get(0).getAsJsonObject();
        assertEquals("HC-2001", animal.get("certificateNo").getAsString());
        assertTrue(animal.get("fileNameCert").getAsString().startsWith("IMG")); // the key the server gave the uploaded certificate
    }

    /** A child's birth date refused after an accepted one: the accepted date, which the child keeps, stays on screen. */
    @Test
    public void aRefusedChildBirthDateLeavesTheAcceptedOneShown() throws Exception {
        // Nothing is proposed in this test, so the server is neither reset nor signed in to.
        View form = startProduct("OrientalDengueKavach", "OrientalDengueKavachFragment");
        form.findViewById(R.id.btnAddChild).performClick();
        RecyclerView children = form.findViewById(R.id.rvChildList);
        layout(children);
        View child = children.findViewHolderForAdapterPosition(0).itemView;
        // 100 days is accepted, and the text that date leaves in the field is kept for the
        // comparison after the refusal.
        pickDate(child.findViewById(R.id.etDateOfBirth), 100);
        String accepted = text(child, R.id.etDateOfBirth);
        // 60 days is refused; the field must still hold the accepted text rather than the refused
        // date or an empty field.
        pickDate(child.findViewById(R.id.etDateOfBirth), 60);
        assertEquals("Dependent age must be between the ages of 91 days to 25 years", text(dialogWith(R.id.txt_msg).getWindow().getDecorView(), R.id.txt_msg));
        assertEquals(accepted, text(child, R.id.etDateOfBirth));
    }
}

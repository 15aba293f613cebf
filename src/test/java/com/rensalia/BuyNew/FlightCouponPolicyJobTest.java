/*
 * Drives the Flight Coupon purchase through Robolectric, from the product form to the payment
 * gateway intent, for a signed-in customer, an agent and a guest. The private quote helper fills
 * the form and returns the premium summary's view. It hands the host activity back through a
 * one-element array, because a Java method returns only one value. Most tests then go on with the
 * shared BuyNewSteps helpers, such as propose and gateway. Tests that reach the proposer step
 * first reset the server stub, through resetServer or the stub-admin/reset call; the ones that
 * stop earlier do not.
 */
package com.rensalia.BuyNew;

import static com.rensalia.BuyNew.BuyNewSteps.*;
import static com.rensalia.ScreenSteps.admin;
import static com.rensalia.ScreenSteps.layout;
import static com.rensalia.ScreenSteps.loginCustomer;
import static com.rensalia.ScreenSteps.pick;
import static com.rensalia.ScreenSteps.resetServer;
import static com.rensalia.ScreenSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.rensalia.Agent.AgentDashboard;
import com.rensalia.Agent.AgentLogin;
import com.rensalia.LoginSteps;
import com.rensalia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import co.belrabex.hyperkyc.ui.MainActivity;
import co.belrabex.hypersnapsdk.StandInCapture;

/** Flight Coupon, the whole purchase: form, server quote, proposer + KYC, proposal, payment summary, payment page. */
@RunWith(RobolectricTestRunner.class)
public class FlightCouponPolicyJobTest {

    /** Fills the Flight Coupon form (the office too, unless an agent's login fixed it), presses Calculate Premium and returns the premium summary's view. */
    private static View quote(Activity[] hostOut, String sumInsured, boolean pickOffice) throws Exception {
        // startProduct returns the form's root view, whose context is the hosting activity;
        // callers later need that activity for its dialogs, fragments and started intents.
        View form = startProduct("FlightCouponPolicy", "FlightCouponPolicyFragment");
        Activity host = (Activity) form.getContext();
        hostOut[0] = host;
        type(form, R.id.etFlightNo, "AI 101");
        type(form, R.id.etAirlinesCompany, "Air Example");
        type(form, R.id.etDateOfTravel, "20/01/2027");
        type(form, R.id.etFlightFrom, "Delhi");
        type(form, R.id.etFlightTo, "Mumbai");
        type(form, R.id.etSumInsured, sumInsured);
        if (pickOffice) {
            pickOffice(form);
        }
        // findViewHolderForAdapterPosition returns null on a RecyclerView that has not been laid
        // out, so layout runs before row 0 is read; the single row given a share of 100 takes the
        // whole cover.
        RecyclerView assignees = form.findViewById(R.id.rvAssigneeDetails);
        layout(assignees);
        View row = assignees.findViewHolderForAdapterPosition(0).itemView;
        type(row, R.id.etName, "Ravi Rao");
        type(row, R.id.etShare, "100");
        // Takes row 0 of the relationship list that the field opens, whatever its text.
        pick(row.findViewById(R.id.etAssigneeRelationship), R.id.lv_list, 0);
        return calculate(form);
    }

    @Test
    public void aCustomerBuysAFlightCouponPolicyUpToThePaymentPage() throws Exception {
        resetServer();
        loginCustomer();
        Activity[] hosts = new Activity[1];
        View summary = quote(hosts, "500000", true);
        Activity host = hosts[0];
        // stand-in rule: 0.05% of 500000 + 99 for each of the 2 persons (traveller, assignee); 18% GST
        assertEquals("448", text(summary, R.id.tv_premium));
        assertEquals("81", text(summary, R.id.tv_gst));
        assertEquals("529", text(summary, R.id.tv_total_premium));

        // propose carries the summary on to the fragment tagged PaymentFragment and returns its
        // view; the total must reach that page unchanged.
        View payment = propose(host, summary, "PaymentFragment");
        assertEquals("529", text(payment, R.id.tvTotalPremium));
        assertTrue(text(payment, R.id.tvProposalNo).length() > 0);

        // Continue hands over to the gateway; the data extra of the started intent is a JSON
        // string, so it is parsed here to compare single fields.
        payment.findViewById(R.id.tvContinue).performClick();
        Intent gateway = gateway(host, "FlightCouponPolicyFragment");
        JsonObject posted = JsonParser.parseString(gateway.getStringExtra("data")).getAsJsonObject();
        assertEquals(text(payment, R.id.tvProposalNo), posted.get("proposalNumber").getAsString());
        assertEquals("OT", posted.get("paymentType").getAsString());
        // The purchase host must already be finishing once it has handed over to the gateway.
        assertTrue(host.isFinishing());
        Robolectric.buildActivity(PaymentGatewayView.class, gateway).setup(); // its Flight Coupon branch reads the data
    }

    /** A signed-in customer whose KYC record has no birth date: the proposal carries her own, not a made-up one. */
    @Test
    public void aKycWithoutABirthDateKeepsTheSignedInCustomersOwn() throws Exception {
        resetServer();
        loginCustomer();
        Activity[] hosts = new Activity[1];
        View summary = quote(hosts, "500000", true);
        // Same path as the first test, but the KYC step runs with an address type, a null birth
        // date and this PAN.
        View payment = propose(hosts[0], summary, "PaymentFragment", "Residence Address", null, "CDEPK4321M");
        payment.findViewById(R.id.tvContinue).performClick();
        JsonObject posted = JsonParser.parseString(gateway(hosts[0], "FlightCouponPolicyFragment").getStringExtra("data")).getAsJsonObject();
        // Both the personal details and the KYC block of the posted data carry the customer's date
        // in slash form, while the proposer form shows it with hyphens (see the last test).
        assertEquals("12/05/1985", posted.getAsJsonObject("personalDetailsUserDTO").get("dob").getAsString());
        assertEquals("12/05/1985", posted.getAsJsonObject("kycDto").get("dob").getAsString());
    }

    @Test
    public void anAgentWhoseDepositDoesNotCoverThePremiumIsToldSoAndCanPayOnTheBillDeskPage() throws Exception {
        // The agent flow resets through the admin stub call and then signs in on the agent login
        // screen instead of as a customer.
        admin("stub-admin/reset");
        LoginSteps.signInTo(AgentLogin.class, "AG1001", "Agent@1234", AgentDashboard.class);
        Activity[] hosts = new Activity[1];
        // the form takes the agent's own office (Pune, deposit 250000); premium 300198 + GST 54036
        View summary = quote(hosts, "600000000", false);
        View payment = propose(hosts[0], summary, "PaymentFragment");
        assertEquals("354234", text(payment, R.id.tvTotalPremium));

        payment.findViewById(R.id.tvContinue).performClick();
        // Each Continue opens a dialog offering the deposit option (tv_cd_balance) and the gateway
        // option (tv_bill_desk); dialogWith locates the dialog holding the given id.
        dialogWith(R.id.tv_cd_balance).findViewById(R.id.tv_cd_balance).performClick();
        assertEquals("The CD account balance is not sufficient for this premium.",
                ((android.widget.TextView) dialogWith(R.id.txt_msg).findViewById(R.id.txt_msg)).getText().toString());
        // The short deposit is refused with a message and no activity is started, so the buyer
        // stays on the same payment page.
        assertEquals(null, shadowOf(hosts[0]).getNextStartedActivity());

        // Continue is pressed again because the first dialog was spent on the deposit option.
        payment.findViewById(R.id.tvContinue).performClick();
        dialogWith(R.id.tv_bill_desk).findViewById(R.id.tv_bill_desk).performClick();
        Intent gateway = shadowOf(hosts[0]).getNextStartedActivity();
        // The gateway learns which flow started it from called_from, and the payment type is OT,
        // as in the customer's purchase.
        assertEquals("FlightCouponPolicyFragment", gateway.getStringExtra("called_from"));
        assertEquals("OT", JsonParser.parseString(gateway.getStringExtra("data")).getAsJsonObject().get("paymentType").getAsString());
    }

    @Test
    public void aMissingRequiredFieldIsNamedAndNothingIsPriced() throws Exception {
        // The test needs no server reset or login, because the form is checked before anything is
        // priced.
        View form = startProduct("FlightCouponPolicy", "FlightCouponPolicyFragment");
        Activity host = (Activity) form.getContext();
        type(form, R.id.etFlightNo, "AI 101");
        type(form, R.id.etDateOfTravel, "20/01/2027");
        // Only the flight number and travel date are filled, and the message names the airline
        // company, which was left empty.
        form.findViewById(R.id.tvCalculatePremium).performClick();
        assertEquals("Enter Airlines Company",
                ((android.widget.TextView) dialogWith(R.id.txt_msg).findViewById(R.id.txt_msg)).getText().toString());
        // No premium summary fragment was added, so nothing was priced.
        assertEquals(null, host.getFragmentManager().findFragmentByTag("CalculatedPremiumFragment"));
    }

    @Test
    public void theSummaryGoesOnOnlyOnceTheDeclarationIsAgreed() throws Exception {
        Activity[] hosts = new Activity[1];
        View summary = quote(hosts, "500000", true);
        // The declaration radio is left unanswered, so Continue only shows the agree_declaration
        // string and adds no proposer fragment.
        summary.findViewById(R.id.tvContinue).performClick();
        assertEquals(hosts[0].getString(R.string.agree_declaration),
                ((android.widget.TextView) dialogWith(android.R.id.message).findViewById(android.R.id.message)).getText().toString());
        assertEquals(null, hosts[0].getFragmentManager().findFragmentByTag("PersonalDetailsFragment"));
    }

    /** A guest's proposer step, reached from the premium summary once the declaration is agreed. */
    private static android.app.Fragment proposerAsGuest(Activity[] hosts) throws Exception {
        // The stub is reset with no login, so the proposer step is reached as a guest.
        admin("stub-admin/reset");
        View summary = quote(hosts, "500000", true);
        // Agreeing to the declaration is what lets Continue add the proposer; a fragment commit
        // runs asynchronously, so waitFor polls until the fragment can be found.
        summary.findViewById(R.id.radio_declaration_yes).performClick();
        summary.findViewById(R.id.tvContinue).performClick();
        waitFor(() -> hosts[0].getFragmentManager().findFragmentByTag("PersonalDetailsFragment") != null);
        return hosts[0].getFragmentManager().findFragmentByTag("PersonalDetailsFragment");
    }

    @Test
    public void aCancelledOrDeclinedKycLeavesTheProposerUnfilledAndGoesNoFurther() throws Exception {
        Activity[] hosts = new Activity[1];
        android.app.Fragment proposer = proposerAsGuest(hosts);
        View details = proposer.getView();
        // Tapping KYC starts the KYC activity, but Robolectric only records the intent, so each
        // run builds that activity from getNextStartedActivity.
        details.findViewById(R.id.tv_kyc).performClick();
        StandInCapture.cancelNext = true; // the user backs out of the document capture, the workflow's first step
        MainActivity cancelled = Robolectric.buildActivity(MainActivity.class, shadowOf(hosts[0]).getNextStartedActivity()).setup().get();
        waitFor(cancelled::isFinishing);
        // Robolectric does not route a finished activity's result back to the fragment that
        // started it, so the result is passed in directly with request code 101.
        proposer.onActivityResult(101, Activity.RESULT_OK, shadowOf(cancelled).getResultIntent());
        assertEquals("user_cancelled", ShadowToast.getTextOfLatestToast());
        details.findViewById(R.id.tv_kyc).performClick();
        // A second KYC run with a different PAN and birth date; the assertions below show that its
        // result is not accepted.
        Intent result = runKyc(shadowOf(hosts[0]).getNextStartedActivity(), "ZZZZZ9999Z", "01/01/1990");
        proposer.onActivityResult(101, Activity.RESULT_OK, result);
        // A refused result keeps Continue hidden and leaves the proposer's email empty.
        assertEquals(View.INVISIBLE, details.findViewById(R.id.tvContinue).getVisibility());
        assertTrue(details.findViewById(R.id.tv_kyc).isEnabled()); // KYC can be tried again
        assertEquals("", text(details, R.id.et_email));
    }

    @Test
    public void aGuestSigningInAtTheProposerStepGetsTheirDetailsFilledIn() throws Exception {
        Activity[] hosts = new Activity[1];
        android.app.Fragment proposer = proposerAsGuest(hosts);
        View details = proposer.getView();
        // Ticking the registered-user box sends the guest to the customer login screen, checked
        // below by its class name.
        details.findViewById(R.id.cb_registered_portal_user).performClick();
        Intent toLogin = shadowOf(hosts[0]).getNextStartedActivity();
        assertEquals(com.rensalia.Customer.CustomerLogin.class.getName(), toLogin.getComponent().getClassName());
        signInBackToTheForm(toLogin);
        proposer.onResume(); // as the host's return from the login screen resumes it
        assertEquals("asha.rao@mail.example", text(details, R.id.et_email));
        assertEquals("Asha", text(details, R.id.etFirstName));
        // After the login, the registered-user box is hidden, because the buyer is now signed in.
        assertEquals(View.GONE, details.findViewById(R.id.cb_registered_portal_user).getVisibility());
    }

    /** Two assignees, the first removed: the row left shows the second one's name and share, which stay in its item. */
    @Test
    public void theAssigneeLeftAfterTheFirstIsRemovedShowsItsOwnNameAndShare() throws Exception {
        View form = startProduct("FlightCouponPolicy", "FlightCouponPolicyFragment");
        // Adds a second row to the one the form starts with, so positions 0 and 1 both exist after
        // the layout.
        form.findViewById(R.id.tvADDROW).performClick();
        RecyclerView assignees = form.findViewById(R.id.rvAssigneeDetails);
        layout(assignees);
        // Shares of 40 and 60 make up 100 between the two assignees.
        String[][] typed = {{"Ravi Rao", "40"}, {"Mira Rao", "60"}};
        for (int i = 0; i < 2; i++) {
            type(assignees.findViewHolderForAdapterPosition(i).itemView, R.id.etName, typed[i][0]);
            type(assignees.findViewHolderForAdapterPosition(i).itemView, R.id.etShare, typed[i][1]);
        }
        // Removing position 0 moves the second item to position 0; layout runs again so the holder
        // there is rebound before it is read.
        assignees.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnRemove).performClick();
        layout(assignees);
        View left = assignees.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Mira Rao", text(left, R.id.etName));
        assertEquals("60", text(left, R.id.etShare));
    }

    /** An agent's proposer step opened again from the summary is filled from the one submitted before: birth date, occupation, address. */
    @Test
    public void aProposerOpenedAgainIsFilledFromTheDetailsSubmittedBefore() throws Exception {
        // The agent is signed in before quote, so quote is called with pickOffice false and the
        // office comes from the agent.
        admin("stub-admin/reset");
        LoginSteps.signInTo(AgentLogin.class, "AG1001", "Agent@1234", AgentDashboard.class);
        Activity[] hosts = new Activity[1];
        View summary = quote(hosts, "500000", false);
        // propose leaves its PersonalDetailsFragment in the manager, and the state and pin code
        // that the first proposer chose are noted from it.
        propose(hosts[0], summary, "PaymentFragment");
        android.app.Fragment first = hosts[0].getFragmentManager().findFragmentByTag("PersonalDetailsFragment");
        String state = text(first.getView(), R.id.etState), pinCode = text(first.getView(), R.id.etPinCode);
        // tvPrev returns to the summary, and the summary's Continue then opens a new proposer
        // instance.
        first.getView().findViewById(R.id.tvPrev).performClick();
        summary.findViewById(R.id.tvContinue).performClick();
        // The wait also requires a different instance from the first, or it would end at once on
        // the old, already filled view.
        waitFor(() -> hosts[0].getFragmentManager().findFragmentByTag("PersonalDetailsFragment") != null
                && hosts[0].getFragmentManager().findFragmentByTag("PersonalDetailsFragment") != first);
        View again = hosts[0].getFragmentManager().findFragmentByTag("PersonalDetailsFragment").getView();
        // The birth date appears with hyphens here, while the posted data in the second test
        // carries it with slashes.
        assertEquals("12-05-1985", text(again, R.id.etDateOfBirth));
        assertEquals("Salaried", text(again, R.id.etOccupation));
        assertEquals("Residence Address", text(again, R.id.etAddressType));
        assertEquals(state, text(again, R.id.etState));
        assertEquals(pinCode, text(again, R.id.etPinCode));
    }
}

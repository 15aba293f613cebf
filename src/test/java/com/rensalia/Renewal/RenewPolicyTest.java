/*
 * Walks the renewal screens under Robolectric. RenewPolicies finds a policy, and
 * RenewPolicyDetails fetches its premium and then the contact step. The payment step either starts
 * PaymentGatewayView or opens a payment-method dialog. The helpers quoted and priced carry a
 * policy from the find screen to a priced details screen, waiting both on the started intent and
 * on the premium text. Signed-in cases first sign in through LoginSteps; because that sign-in
 * leaves started intents queued, the tests drain them before reading the renewal's own. Policies
 * from other insurers go through RenewPolicyNonOiclDetails, which checks its form and passes the
 * details on as intent extras.
 */
package com.rensalia.Renewal;

import static com.rensalia.ScreenSteps.pickText;
import static com.rensalia.ScreenSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.rensalia.BuyNew.MotorInsurance.MotorInsurancePolicy;
import com.rensalia.BuyNew.PaymentGatewayView;
import com.rensalia.R;
import com.rensalia.ScreenSteps;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import android.Manifest;
import android.os.Environment;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import com.rensalia.Agent.AgentDashboard;
import com.rensalia.Agent.AgentLogin;
import com.rensalia.Broker.BrokerDashboard;
import com.rensalia.Broker.BrokerLogin;
import com.rensalia.Customer.CustomerDashboard;
import com.rensalia.Customer.CustomerLogin;
import com.rensalia.BuyNew.PersonalAccident.PersonalAccidentPolicy;
import com.rensalia.LoginSteps;
import com.rensalia.ServerCommunication.ServerLinks;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/** Renewal of an OICL policy by a guest from the landing screen: find it, get the premium, go to payment. */
@RunWith(RobolectricTestRunner.class)
public class RenewPolicyTest {

    @Before
    public void setUp() throws Exception {
        // The server is reset before each test so every test starts from the same server state.
        ScreenSteps.resetServer();
    }

    @Test
    public void aDuePolicyIsQuotedAndSentToPaymentWithItsPremium() throws Exception {
        RenewPolicies find = Robolectric.buildActivity(RenewPolicies.class,
                new Intent(RuntimeEnvironment.getApplication(), RenewPolicies.class)).setup().get();
        ((EditText) find.findViewById(R.id.ed_policy_number)).setText("2702/2025/100011");
        find.findViewById(R.id.tv_renew).performClick();
        // The find screen asks the server first, so the test waits for RenewPolicyDetails to be
        // started and only then takes it off the queue.
        waitFor(() -> shadowOf(find).peekNextStartedActivity() != null);
        Intent next = shadowOf(find).getNextStartedActivity();
        assertEquals(RenewPolicyDetails.class.getName(), next.getComponent().getClassName());

        // The details screen is built from the exact intent the find screen started, so whatever
        // that intent carried reaches its setup.
        RenewPolicyDetails renew = Robolectric.buildActivity(RenewPolicyDetails.class, next).setup().get();
        assertEquals("Asha Rao", ((TextView) renew.findViewById(R.id.tv_insured_name)).getText().toString());
        renew.findViewById(R.id.tv_calculate_premium).performClick();
        TextView premium = renew.findViewById(R.id.tv_premium_amount);
        // The premium text stays empty until the quote reply arrives.
        waitFor(() -> premium.getText().length() > 0);
        String quoted = premium.getText().toString();
        // Accepts a positive whole or decimal number with no leading zero, such as 5900 or
        // 5900.50, but not 0 or 059.
        assertTrue(quoted, quoted.matches("[1-9]\\d*(\\.\\d+)?"));

        renew.findViewById(R.id.tv_proceed).performClick();
        // Proceed fills the e-mail from the found policy's details.
        assertEquals("asha.rao@mail.example", ((EditText) renew.findViewById(R.id.ed_email)).getText().toString());
        renew.findViewById(R.id.tv_make_payment).performClick();
        Intent pay = shadowOf(renew).getNextStartedActivity();
        assertEquals(PaymentGatewayView.class.getName(), pay.getComponent().getClassName());
        assertEquals("renew_policy", pay.getStringExtra("called_from"));
        JSONObject data = new JSONObject(pay.getStringExtra("data"));
        // The payment data's totalPremium must equal the text shown, so the amount sent on is the
        // one quoted.
        assertEquals(quoted, data.getJSONObject("insuranceDTO").getString("totalPremium"));
        assertEquals("2702/2025/100011", data.getJSONObject("insuranceDTO").getString("existingPolicyNumber"));
    }

    @Test
    public void aPolicyNotYetDueIsRefusedWithTheServersMessage() throws Exception {
        RenewPolicies find = Robolectric.buildActivity(RenewPolicies.class,
                new Intent(RuntimeEnvironment.getApplication(), RenewPolicies.class)).setup().get();
        ((EditText) find.findViewById(R.id.ed_policy_number)).setText("2702/2025/100012"); // ends in 165 days
        // The dialog current before the tap is kept, so that only a dialog opened after the tap
        // counts.
        Dialog before = ShadowDialog.getLatestDialog();
        find.findViewById(R.id.tv_renew).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().findViewById(R.id.txt_msg) != null);
        assertEquals("This policy is not due for renewal yet.",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_msg)).getText().toString());
        // Nothing was started, so the refused policy never reaches the details screen.
        assertNull(shadowOf(find).getNextStartedActivity());
    }

    @Test
    public void aMotorPolicyFromAnotherInsurerGoesToTheMotorPurchaseWithItsDetails() throws Exception {
        RenewPolicies find = Robolectric.buildActivity(RenewPolicies.class,
                new Intent(RuntimeEnvironment.getApplication(), RenewPolicies.class)).setup().get();
        // The radio switches the screen to policies from other insurers, whose policy type is
        // chosen from a list dialog.
        find.findViewById(R.id.radio_non_oicl).performClick();
        Dialog before = ShadowDialog.getLatestDialog();
        find.findViewById(R.id.tv_select_policy).performClick();
        pickText(before, "Motor Insurance Policy");
        ((EditText) find.findViewById(R.id.ed_policy_number)).setText("4512/2025");
        find.findViewById(R.id.tv_renew).performClick();
        // The start is read with no wait, so the tap must start the details screen before it
        // returns.
        Intent next = shadowOf(find).getNextStartedActivity();
        assertEquals(RenewPolicyNonOiclDetails.class.getName(), next.getComponent().getClassName());

        RenewPolicyNonOiclDetails details = Robolectric.buildActivity(RenewPolicyNonOiclDetails.class, next).setup().get();
        before = ShadowDialog.getLatestDialog();
        details.findViewById(R.id.tv_company_name).performClick();
        pickText(before, "Sample Assurance Ltd.");
        ((EditText) details.findViewById(R.id.et_address)).setText("9 Hill Road, Pune");
        ((EditText) details.findViewById(R.id.et_phone)).setText("02026000000");
        // A start 345 days back and an end 20 days ahead give a 365-day period that is about to
        // end. The end date is kept to compare with the extra.
        String end = LocalDate.now().plusDays(20).format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
        ((TextView) details.findViewById(R.id.tv_start_date)).setText(LocalDate.now().minusDays(345).format(DateTimeFormatter.ofPattern("dd/MM/yyyy")));
        ((TextView) details.findViewById(R.id.tv_end_date)).setText(end);
        details.findViewById(R.id.tv_continue).performClick();

        Intent buy = shadowOf(details).getNextStartedActivity();
        assertEquals(MotorInsurancePolicy.class.getName(), buy.getComponent().getClassName());
        assertEquals("renew_non_oicl_policy", buy.getStringExtra("came_from"));
        assertEquals("Sample Assurance Ltd.", buy.getStringExtra("existing_company_name"));
        assertEquals("4512/2025", buy.getStringExtra("existing_policy_number"));
        assertEquals(end, buy.getStringExtra("existing_policy_end_date"));
    }

    /** Finds a due policy on RenewPolicies as the signed-in user (or a guest), gets its premium and opens the contact step. */
    private RenewPolicyDetails quoted(String policyNo) throws Exception {
        RenewPolicies find = Robolectric.buildActivity(RenewPolicies.class,
                new Intent(RuntimeEnvironment.getApplication(), RenewPolicies.class)).setup().get();
        ((EditText) find.findViewById(R.id.ed_policy_number)).setText(policyNo);
        while (shadowOf(find).getNextStartedActivity() != null) ; // what the sign-in started before
        RenewPolicyDetails renew = priced(find);
        renew.findViewById(R.id.tv_proceed).performClick();
        return renew;
    }

    /** Renew on RenewPolicies opens the policy's details, where Calculate Premium fills the premium. */
    private static RenewPolicyDetails priced(RenewPolicies find) throws Exception {
        // The caller must already have entered or picked the policy number on find.
        find.findViewById(R.id.tv_renew).performClick();
        waitFor(() -> shadowOf(find).peekNextStartedActivity() != null);
        RenewPolicyDetails renew = Robolectric.buildActivity(RenewPolicyDetails.class, shadowOf(find).getNextStartedActivity()).setup().get();
        renew.findViewById(R.id.tv_calculate_premium).performClick();
        TextView premium = renew.findViewById(R.id.tv_premium_amount);
        waitFor(() -> premium.getText().length() > 0);
        return renew;
    }

    @Test
    public void aPaidRenewalContinuesThePolicyAndItsScheduleIsDownloaded() throws Exception {
        // The server's payment setting is changed before any renewal request is made.
        ScreenSteps.admin("stub-admin/payments?paid=1");
        // The schedule is written to the public Downloads folder, so the app needs this
        // permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RenewPolicyDetails renew = quoted("2702/2025/100011");
        ((EditText) renew.findViewById(R.id.ed_email)).setText("asha.r@mail.example"); // her new contact
        ((EditText) renew.findViewById(R.id.ed_mobile)).setText("9811100005");
        renew.findViewById(R.id.tv_make_payment).performClick();
        Intent pay = shadowOf(renew).getNextStartedActivity();
        PaymentGatewayView gateway = Robolectric.buildActivity(PaymentGatewayView.class, pay).setup().get();
        // The gateway's WebView registers its bridge under the name JSInterface. The test calls
        // the bridge's method directly, as the page's script would.
        PaymentGatewayView.WebAppInterface bridge = (PaymentGatewayView.WebAppInterface)
                shadowOf((WebView) gateway.findViewById(R.id.webView)).getJavascriptInterface("JSInterface");

        // ScreenSteps supplies the message the payment page sends for this data, and it must be a
        // link.
        String link = ScreenSteps.paymentPageMessage(ServerLinks.billdeskApiForRenewPolicy, pay.getStringExtra("data"));
        assertTrue(link, link.startsWith("http"));
        // The new policy number is the text after the last '=', so a link ending in "?x=A/B" gives
        // "A/B".
        String newPolicy = link.substring(link.lastIndexOf('=') + 1);
        Dialog before = ShadowDialog.getLatestDialog();
        bridge.detectMessage(link);
        // Each '/' in the policy number becomes '_' in the PDF's file name.
        File schedule = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), newPolicy.replace("/", "_") + ".pdf");
        waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null
                && ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString().startsWith("Download Successful"));
        // ISO-8859-1 maps every byte to exactly one char, so the PDF's bytes can be searched as
        // text.
        String text = new String(Files.readAllBytes(schedule.toPath()), StandardCharsets.ISO_8859_1);
        // the renewal runs on from the day after the old policy ends (today+30)
        String from = LocalDate.now().plusDays(31).format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
        assertTrue(text, text.contains("Insured: Asha Rao") && text.contains("Period: " + from + " to ")
                && text.contains("Contact: 9811100005, asha.r@mail.example"));

        // A plain success message ends the flow and sends the user back to RenewPolicies.
        bridge.detectMessage("payment success");
        assertEquals(RenewPolicies.class.getName(), shadowOf(gateway).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aBrokersRenewalFromAnUnderfundedDepositIsRefused() throws Exception {
        // The broker's sign-in stays in effect for the renewal screens that follow.
        LoginSteps.signInTo(BrokerLogin.class, "BR1001", "Broker@1234", BrokerDashboard.class);
        RenewPolicyDetails renew = quoted("2702/2025/100011"); // Andheri office, where BR1001's deposit is 1500
        ((EditText) renew.findViewById(R.id.ed_email)).setText("asha.rao@mail.example");
        ((EditText) renew.findViewById(R.id.ed_mobile)).setText("9800000005");
        renew.findViewById(R.id.tv_make_payment).performClick();
        // For a broker, make-payment opens a method dialog instead of starting the gateway. The
        // CD-balance entry marks that dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_cd_balance) != null);
        Dialog methods = ShadowDialog.getLatestDialog();
        // The method dialog offers no cheque option to a broker.
        assertEquals(View.GONE, methods.findViewById(R.id.tv_cheque).getVisibility());
        methods.findViewById(R.id.tv_cd_balance).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != methods && ShadowDialog.getLatestDialog().findViewById(R.id.txt_msg) != null);
        assertEquals("The CD account balance is not sufficient for this premium.",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_msg)).getText().toString());
        // The refusal starts nothing.
        assertNull(shadowOf(renew).getNextStartedActivity());
    }

    @Test
    public void aSignedInCustomerPicksHerPolicyFromHerOwnListAndGetsItsPremium() throws Exception {
        // The list is cleared so that waiting for it to become non-null proves this sign-in's
        // fetch filled it.
        CustomerDashboard.arrayListPolicyNumber = null; // the dashboard's static list, filled by its own fetch below
        LoginSteps.signInTo(CustomerLogin.class, "asha.rao@mail.example", "Cust@1234", CustomerDashboard.class);
        waitFor(() -> CustomerDashboard.arrayListPolicyNumber != null);
        RenewPolicies find = Robolectric.buildActivity(RenewPolicies.class,
                new Intent(RuntimeEnvironment.getApplication(), RenewPolicies.class)).setup().get();
        // Renew stays disabled until a policy has been chosen.
        assertTrue(!find.findViewById(R.id.tv_renew).isEnabled());
        Dialog before = ShadowDialog.getLatestDialog();
        // For a signed-in customer, tapping the number field opens their policy list in a dialog.
        find.findViewById(R.id.ed_policy_number).performClick();
        pickText(before, "2702/2025/100011");
        while (shadowOf(find).getNextStartedActivity() != null) ; // the dashboard's permission request
        RenewPolicyDetails renew = priced(find);
        assertEquals("Asha Rao", ((TextView) renew.findViewById(R.id.tv_insured_name)).getText().toString());
        assertEquals("5900", ((TextView) renew.findViewById(R.id.tv_premium_amount)).getText().toString()); // last premium 5000 + 18% GST, no discount for a customer
    }

    @Test
    public void aSignedInCustomerTypesHerPolicyNumberValidatesItAndGetsItsPremium() throws Exception {
        LoginSteps.signInTo(CustomerLogin.class, "asha.rao@mail.example", "Cust@1234", CustomerDashboard.class);
        RenewPolicies find = Robolectric.buildActivity(RenewPolicies.class,
                new Intent(RuntimeEnvironment.getApplication(), RenewPolicies.class)).setup().get();
        EditText number = find.findViewById(R.id.ed_policy_no_manual);
        // Each key is appended on its own so the field's rules act on every character, and the
        // letter is dropped.
        for (char key : "2702/2025/1A00011".toCharArray()) number.append(String.valueOf(key)); // the letter is refused
        assertEquals("2702/2025/100011", number.getText().toString());
        // The insured code must validate together with the number before Renew is enabled.
        find.findViewById(R.id.rdb_insured_code).performClick();
        ((EditText) find.findViewById(R.id.ed_insured_code)).setText("C100005");
        find.findViewById(R.id.tv_validate).performClick();
        waitFor(() -> find.findViewById(R.id.tv_renew).isEnabled());
        while (shadowOf(find).getNextStartedActivity() != null) ; // what the sign-in started before
        assertEquals("5900", ((TextView) priced(find).findViewById(R.id.tv_premium_amount)).getText().toString());
    }

    @Test
    public void aPersonalAccidentPolicyFromAnotherInsurerNeedsEachMembersDetailsBeforeThePurchase() throws Exception {
        RenewPolicies find = Robolectric.buildActivity(RenewPolicies.class,
                new Intent(RuntimeEnvironment.getApplication(), RenewPolicies.class)).setup().get();
        find.findViewById(R.id.radio_non_oicl).performClick();
        Dialog before = ShadowDialog.getLatestDialog();
        find.findViewById(R.id.tv_select_policy).performClick();
        pickText(before, "Personal Accident Policy");
        ((EditText) find.findViewById(R.id.ed_policy_number)).setText("PA-7788/2025");
        find.findViewById(R.id.tv_renew).performClick();
        // The controller is kept so the screen can be paused, stopped and resumed later in the
        // test.
        org.robolectric.android.controller.ActivityController<RenewPolicyNonOiclDetails> shown = Robolectric.buildActivity(
                RenewPolicyNonOiclDetails.class, shadowOf(find).getNextStartedActivity()).setup();
        RenewPolicyNonOiclDetails details = shown.get();
        before = ShadowDialog.getLatestDialog();
        details.findViewById(R.id.tv_company_name).performClick();
        pickText(before, "Stand-in General Insurance Co.");
        ((EditText) details.findViewById(R.id.et_address)).setText("5 Park Street, Pune");
        ((EditText) details.findViewById(R.id.et_phone)).setText("02026111111");
        ((TextView) details.findViewById(R.id.tv_start_date)).setText(LocalDate.now().minusDays(340).format(DateTimeFormatter.ofPattern("dd/MM/yyyy")));
        String end = LocalDate.now().plusDays(25).format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
        ((TextView) details.findViewById(R.id.tv_end_date)).setText(end);

        details.findViewById(R.id.tv_continue).performClick(); // the one member row is still empty
        // The message lists one line for each empty field of the member row, each line ending in a
        // space and a newline.
        assertEquals("Please fill in: Name of the Individual \nPlease fill in: Relation \nPlease fill in: Sum insured \n",
                String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()));
        assertNull(shadowOf(details).getNextStartedActivity());

        ListView members = details.findViewById(R.id.lv_policyList);
        // The shown child is passed as convertView so the adapter can rebind the row that is on
        // screen.
        View row = members.getAdapter().getView(0, members.getChildAt(0), members);
        EditText name = row.findViewById(R.id.ed_name);
        name.setText("Asha Rao");
        // The focus change is called by hand because setText alone does not change focus.
        name.getOnFocusChangeListener().onFocusChange(name, false); // the row keeps the name when its field loses focus
        before = ShadowDialog.getLatestDialog();
        row.findViewById(R.id.tv_relation).performClick();
        // opened is a fixed copy for the lambda, because before is reassigned later.
        Dialog opened = before;
        waitFor(() -> ShadowDialog.getLatestDialog() != opened && ShadowDialog.getLatestDialog().findViewById(R.id.lv_list) != null);
        android.os.Bundle state = new android.os.Bundle(); // the app goes to the background with the relation list open
        // The screen is paused, its state saved and then stopped while the relation dialog is
        // still open, and afterwards restarted.
        shown.pause().saveInstanceState(state).stop();
        // Writing the saved state into a Parcel fails if any value in it cannot be parcelled.
        android.os.Parcel.obtain().writeBundle(state);
        shown.start().resume();
        // The pick is made on the dialog opened before the screen went to the background, and the
        // choice must still reach the row.
        pickText(before, "Self");
        // getView rebinds the row so it shows the chosen relation.
        row = members.getAdapter().getView(0, row, members);
        before = ShadowDialog.getLatestDialog();
        row.findViewById(R.id.tv_sum_insured).performClick();
        pickText(before, "500000");
        // With name, relation and sum insured all set, continue now starts the purchase screen.
        details.findViewById(R.id.tv_continue).performClick();

        Intent buy = shadowOf(details).getNextStartedActivity();
        assertEquals(PersonalAccidentPolicy.class.getName(), buy.getComponent().getClassName());
        assertEquals("renew_non_oicl_policy", buy.getStringExtra("came_from"));
        assertEquals(end, buy.getStringExtra("end_date_of_policy"));
    }

    @Test
    public void anAgentsChequeMustCoverThePremiumAndGoesWithItsDetailsToPayment() throws Exception {
        LoginSteps.signInTo(AgentLogin.class, "AG1001", "Agent@1234", AgentDashboard.class);
        // Because an agent is signed in, the payment step opens a method dialog that includes the
        // cheque option.
        RenewPolicyDetails renew = quoted("2702/2025/100011");
        ((EditText) renew.findViewById(R.id.ed_email)).setText("asha.rao@mail.example");
        ((EditText) renew.findViewById(R.id.ed_mobile)).setText("9800000005");
        renew.findViewById(R.id.tv_make_payment).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_cheque) != null);
        Dialog methods = ShadowDialog.getLatestDialog();
        methods.findViewById(R.id.tv_cheque).performClick();
        assertEquals(View.VISIBLE, methods.findViewById(R.id.ll_cheque).getVisibility());
        assertEquals("5900", ((TextView) methods.findViewById(R.id.tv_total_premium)).getText().toString());
        ((EditText) methods.findViewById(R.id.et_total_amount_collected)).setText("5000");
        // 5000 collected is less than the 5900 premium, so the collected-amount validation message
        // shows and nothing is started.
        methods.findViewById(R.id.tv_proceed_cheque).performClick();
        assertEquals(renew.getString(R.string.validation_amount_collected),
                String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()));
        assertNull(shadowOf(renew).getNextStartedActivity());

        ((EditText) methods.findViewById(R.id.et_total_amount_collected)).setText("5900");
        ((EditText) methods.findViewById(R.id.et_cheque_no)).setText("104455");
        ((EditText) methods.findViewById(R.id.et_micr_code)).setText("411002003");
        ((EditText) methods.findViewById(R.id.et_cheque_date)).setText("14/12/2026");
        ((EditText) methods.findViewById(R.id.et_drawee_bank_name)).setText("State Bank");
        ((EditText) methods.findViewById(R.id.et_drawee_bank_branch)).setText("Pune Camp");
        methods.findViewById(R.id.radio_yes).performClick();
        methods.findViewById(R.id.tv_proceed_cheque).performClick();
        // With the full amount and the cheque details, the gateway starts at once. Its data
        // carries CHQ as the payment type and the cheque number and amount in insuranceDTO.
        Intent pay = shadowOf(renew).getNextStartedActivity();
        assertEquals(PaymentGatewayView.class.getName(), pay.getComponent().getClassName());
        JSONObject data = new JSONObject(pay.getStringExtra("data"));
        assertEquals("CHQ", data.getString("paymentType"));
        assertEquals("104455", data.getJSONObject("insuranceDTO").getString("chequeNo"));
        assertEquals("5900", data.getJSONObject("insuranceDTO").getString("totalAmountCollected"));
    }
}

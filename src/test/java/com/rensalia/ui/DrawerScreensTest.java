/*
 * Opens the drawer's screens under Robolectric and checks them against a server reset before each
 * test. The tests cover policy registration with its three outcomes, the endorsement's field
 * checks and expiry picker, and the profile form for an agent and for a guest. They also cover the
 * broker's brokerage report and a sweep of forms that only need to open. Helpers open a screen
 * from a dashboard's drawer intent, wait for a real alert, and read the app's own alert layout.
 * The report tests create today's sales by posting straight to the server with the Authorization
 * stored in Preference after the broker signs in.
 */
package com.rensalia.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rensalia.Agent.AgentDashboard;
import com.rensalia.Agent.AgentLogin;
import com.rensalia.Broker.BrokerDashboard;
import com.rensalia.Broker.BrokerLogin;
import com.rensalia.LoginSteps;
import com.rensalia.R;
import com.rensalia.ScreenSteps;
import com.rensalia.Utility.Preference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

/** The ui/* screens of the drawer: register a policy, endorsement, edit profile, brokerage report, and the plain forms. */
@RunWith(RobolectricTestRunner.class)
public class DrawerScreensTest {

    @Before
    public void reset() throws Exception {
        // Each test starts from the server's initial data, since registrations and sales change
        // it.
        ScreenSteps.resetServer();
    }

    /**
     * Clicks the drawer item and asserts that the dashboard started this screen. It then builds
     * the screen from that same intent, so any extras reach it.
     */
    private static <T extends Activity> T fromDrawer(Activity dashboard, int item, Class<T> screen) {
        dashboard.findViewById(item).performClick();
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /**
     * ProgressDialog is itself an AlertDialog, so the wait passes over the spinner and returns the
     * first real answer.
     */
    private static AlertDialog answer() throws Exception {
        ScreenSteps.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** The message of the app's own alert layout (SupportFunctions.showAlert). */
    private static String alertText() {
        Dialog shown = ShadowDialog.getLatestDialog();
        return ((TextView) shown.findViewById(R.id.txt_msg)).getText().toString();
    }

    /**
     * Uses the policy 2702/2025/100011 with an expiry thirty days from today.
     */
    private static RegisterPoliciesActivity register(String insuredCode) {
        return register("2702/2025/100011", insuredCode, 30);
    }

    private static RegisterPoliciesActivity register(String policyNo, String insuredCode, int daysToExpiry) {
        // The form is filled and submitted. The expiry is typed as d/M/yyyy without leading zeros
        // and counted from today, so it always lies in the future.
        RegisterPoliciesActivity screen = Robolectric.buildActivity(RegisterPoliciesActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.et_policy_no)).setText(policyNo);
        ((EditText) screen.findViewById(R.id.et_insured_code)).setText(insuredCode);
        ((EditText) screen.findViewById(R.id.et_date_of_expiry)).setText(LocalDate.now().plusDays(daysToExpiry).format(DateTimeFormatter.ofPattern("d/M/yyyy")));
        screen.findViewById(R.id.btn_submit).performClick();
        return screen;
    }

    @Test
    public void registeringAPolicyAlreadyOnAnAccountSaysSoAndReopensTheForm() throws Exception {
        RegisterPoliciesActivity screen = register("C100005");
        AlertDialog alert = answer();
        assertEquals("This PolicyNo already registered", shadowOf(alert).getMessage().toString());
        // Confirming the alert should start the register screen again.
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(RegisterPoliciesActivity.class.getName(), LoginSteps.nextScreen(screen));
    }

    @Test
    public void registeringAPolicyNotYetOnAnAccountSucceeds() throws Exception {
        register("2702/2025/100013", "C100101", 325); // Vivek Nair's fire policy, on no login yet
        assertEquals("Policy registered successfully", shadowOf(answer()).getMessage().toString());
    }

    @Test
    public void registeringWithAWrongInsuredCodeFails() throws Exception {
        register("C999999");
        assertEquals("Policy registration failed", shadowOf(answer()).getMessage().toString());
    }

    @Test
    public void endorsementChecksItsFields() {
        EndorsementActivity screen = Robolectric.buildActivity(EndorsementActivity.class).setup().get();
        // An empty form stops at its first missing field, the policy number.
        screen.findViewById(R.id.btn_validate).performClick();
        assertEquals("Enter policy number", alertText());
        ((EditText) screen.findViewById(R.id.et_policy_no)).setText("2702/2025/100011");
        ((EditText) screen.findViewById(R.id.et_insured_code)).setText("C100005");
        ((EditText) screen.findViewById(R.id.et_date_of_expiry)).setText("01/01/2026");
        // Once all three fields are filled, the same button reports Done.
        screen.findViewById(R.id.btn_validate).performClick();
        assertEquals("Done", alertText());
    }

    @Test
    public void endorsementTakesTheFutureExpiryOfAPolicyInForce() throws Exception {
        EndorsementActivity screen = Robolectric.buildActivity(EndorsementActivity.class).setup().get();
        screen.findViewById(R.id.et_date_of_expiry).performClick();
        // Tapping the expiry field opens a DatePickerDialog, which becomes the latest dialog.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        LocalDate expiry = LocalDate.now().plusDays(200);
        long day = expiry.atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        // The picker's min and max dates bound the days it offers, and a day 200 days ahead must
        // fall inside them.
        assertTrue("the picker offers the day", picker.getDatePicker().getMinDate() <= day && day <= picker.getDatePicker().getMaxDate());
        // DatePicker months are zero-based, hence getMonthValue minus one.
        picker.updateDate(expiry.getYear(), expiry.getMonthValue() - 1, expiry.getDayOfMonth());
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        ScreenSteps.waitFor(() -> true);
        // The chosen date comes back as dd/MM/yyyy with leading zeros, unlike the d/M/yyyy that
        // the register helper types.
        assertEquals(expiry.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")),
                ((EditText) screen.findViewById(R.id.et_date_of_expiry)).getText().toString());
    }

    @Test
    public void editProfileShowsTheAgentsOwnDetails() throws Exception {
        AgentDashboard dashboard = LoginSteps.signInTo(AgentLogin.class, "AG1001", "Agent@1234", AgentDashboard.class);
        Preference preference = new Preference(RuntimeEnvironment.getApplication());
        // The drawer is opened only after the sign-in has stored non-empty user details, which the
        // profile form then shows.
        ScreenSteps.waitFor(() -> preference.getUserDetails() != null && !preference.getUserDetails().isEmpty());
        EditProfileActivity profile = fromDrawer(dashboard, R.id.edit_profile, EditProfileActivity.class);
        assertEquals(View.VISIBLE, profile.findViewById(R.id.ll_agent).getVisibility());
        assertEquals(true, profile.findViewById(R.id.et_agent_code).isShown());
        assertEquals(false, profile.findViewById(R.id.et_r_state).isShown()); // a customer's field
        assertEquals("AG1001", ((EditText) profile.findViewById(R.id.et_agent_code)).getText().toString());
        assertEquals("9800000002", ((EditText) profile.findViewById(R.id.et_agent_mobile_no)).getText().toString());
        assertEquals("270201", ((EditText) profile.findViewById(R.id.et_office_code)).getText().toString());
        assertEquals("31/12/2027", ((EditText) profile.findViewById(R.id.et_license_expiry_date)).getText().toString());
    }

    @Test
    public void editProfileOffersTheCitiesOfTheChosenState() throws Exception {
        // Stores the guest user type id 005 before the form opens, so the customer address fields
        // with state and city are shown.
        new Preference(RuntimeEnvironment.getApplication()).setUserTypeId("005");
        EditProfileActivity profile = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        // pick opens the state list and takes its first rv_item entry; the city is picked only
        // after a state has been set.
        ScreenSteps.pick(profile.findViewById(R.id.et_r_state), R.id.rv_item, 0);
        EditText state = profile.findViewById(R.id.et_r_state);
        assertEquals(false, state.getText().toString().isEmpty());
        ScreenSteps.pick(profile.findViewById(R.id.et_r_city), R.id.rv_item, 0);
        assertEquals(false, ((EditText) profile.findViewById(R.id.et_r_city)).getText().toString().isEmpty());
    }

    /** Signs the broker in on a device with shared storage (the report screen asks whether it may manage all its files). */
    private static BrokerDashboard brokerSignedIn() throws Exception {
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("sdcard");
        return LoginSteps.signInTo(BrokerLogin.class, "BR1001", "Broker@1234", BrokerDashboard.class);
    }

    /** Opens the brokerage report from the broker's drawer and asks for the month of this day. */
    private static BrokerageReportActivity brokerageReport(BrokerDashboard dashboard, LocalDate day) throws Exception {
        // The month spinner is then set to the zero-based month and the year spinner to the year
        // minus 2012, so 2013, for example, selects position 1.
        BrokerageReportActivity report = fromDrawer(dashboard, R.id.tv_brokerage_report, BrokerageReportActivity.class);
        ((Spinner) report.findViewById(R.id.month_spinner)).setSelection(day.getMonthValue() - 1);
        ((Spinner) report.findViewById(R.id.year_spinner)).setSelection(day.getYear() - 2012);
        ScreenSteps.waitFor(() -> true);
        report.findViewById(R.id.get_report).performClick();
        RecyclerView list = report.findViewById(R.id.display_broker_report);
        // The adapter appears only once the report answer is bound, so waiting for it marks the
        // request as finished.
        ScreenSteps.waitFor(() -> list.getAdapter() != null);
        return report;
    }

    /** POSTs a JSON body to the stand-in server, with this Authorization (or none), and gives back its answer. */
    private static String post(String path, String auth, String json) throws Exception {
        // The path is appended directly to the rensalia.server property, so that base URL must end
        // with a slash.
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("rensalia.server") + path).openConnection();
        c.setRequestMethod("POST");
        c.setRequestProperty("Content-Type", "application/json");
        if (auth != null) c.setRequestProperty("Authorization", auth);
        // getInputStream sends the request and throws for an error status, so a refused call fails
        // the helper instead of returning a body.
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The signed-in broker sells a policy of this product today: its quote under his session, then a paid payment page. */
    private static void soldToday(String product, String servlet) throws Exception {
        // The quote is sent under the signed-in broker's stored Authorization, so the proposal
        // belongs to that session.
        String quote = post("OICLWebServiceProvider/rest/" + product + "/calculatePremium",
                new Preference(RuntimeEnvironment.getApplication()).getAuthorization(), "{\"sumInsured\":\"100000\"}");
        // The proposal number from the quote's JSON is what the payment page is then asked about.
        String proposal = com.google.gson.JsonParser.parseString(quote).getAsJsonObject().get("proposalNumber").getAsString();
        // Set before the payment page is loaded, so that page sees a paid payment.
        ScreenSteps.admin("stub-admin/payments?paid=1");
        ScreenSteps.paymentPageMessage(System.getProperty("rensalia.server") + "OICLWebServiceProvider/" + servlet, "{\"proposalNumber\":\"" + proposal + "\"}");
    }

    @Test
    public void theBrokerageReportListsTheMonthsBusiness() throws Exception {
        LocalDate issued = LocalDate.now().minusDays(10); // 2702/2025/100015, sold by this broker
        BrokerageReportActivity report = brokerageReport(brokerSignedIn(), issued);
        // The header is the month's short English name in upper case, a hyphen, then the year, as
        // in JAN-YYYY for January.
        assertEquals(issued.getMonth().getDisplayName(java.time.format.TextStyle.SHORT, Locale.ENGLISH).toUpperCase() + "-" + issued.getYear(),
                ((TextView) report.findViewById(R.id.display_date)).getText().toString());
        RecyclerView list = report.findViewById(R.id.display_broker_report);
        assertNotNull(list.getAdapter());
        // A hidden no_data view means the report came back with rows.
        assertEquals(View.GONE, report.findViewById(R.id.no_data).getVisibility());
    }

    @Test
    public void theBrokerageReportSendsItsServiceLoginInTheBodyNotInTheUrl() throws Exception {
        BrokerageReportActivity report = brokerageReport(brokerSignedIn(), LocalDate.now().minusDays(10));
        assertEquals(View.GONE, report.findViewById(R.id.no_data).getVisibility()); // the report service took the login
        // The query string the server last received for the report endpoint must not contain the
        // text Password.
        String query = ScreenSteps.lastQuery("Portal_Inter_LIVE/Prtl_Inter_Rep.svc/PRTL_Intermediary_Details");
        assertFalse(query, query.contains("Password"));
    }

    @Test
    public void eachBrokerageReportRowShowsItsOwnDepartmentSummary() throws Exception {
        BrokerDashboard dashboard = brokerSignedIn();
        soldToday("dengueKavachPolicy", "DengueKavachPolicyServlet"); // department Health
        soldToday("firePolicyResource", "FirePolicyServlet"); // department Fire
        RecyclerView list = brokerageReport(dashboard, LocalDate.now()).findViewById(R.id.display_broker_report);
        RecyclerView.Adapter adapter = list.getAdapter();
        // one row view bound to each report row in turn, as the list recycles it
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(1));
        List<String> departments = new ArrayList<>();
        // The loop starts at position 1, the same position whose view type built the single
        // holder, so position 0 is left out. Rebinding one holder means a row that failed to
        // overwrite dept_code_text would repeat the previous department, and the size check below
        // would catch that.
        for (int i = 1; i < adapter.getItemCount(); i++) {
            adapter.onBindViewHolder(row, i);
            departments.add(((TextView) row.itemView.findViewById(R.id.dept_code_text)).getText().toString());
        }
        // Both new sales must appear among the departments, and no department may appear twice.
        assertTrue(departments.toString(), departments.containsAll(List.of("Health", "Fire")));
        assertEquals(departments.toString(), departments.size(), new HashSet<>(departments).size());
    }

    @Test
    public void thePlainDrawerFormsOpen() {
        for (Class<? extends Activity> form : java.util.List.of(GrievanceActivity.class, SearchGrievnaceActivity.class,
                ViewTransactionsActivity.class, ChangePasswordActivity.class, CheckRenewalActivity.class,
                UploadPolicyDocumentsActivity.class, EmailPayResendLinkActivity.class)) {
            // setup runs each form through create, start and resume, so the real check is that
            // setup does not throw.
            assertNotNull(form.getSimpleName(), Robolectric.buildActivity(form).setup().get().getWindow().getDecorView());
        }
        BusinessRequestActivity requests = Robolectric.buildActivity(BusinessRequestActivity.class).setup().get();
        // The add button must start AddBusinessRequestActivity, which is then built from that same
        // intent to show that it opens.
        requests.findViewById(R.id.btn_add).performClick();
        Intent add = shadowOf(requests).getNextStartedActivity();
        assertEquals(AddBusinessRequestActivity.class.getName(), add.getComponent().getClassName());
        Robolectric.buildActivity(AddBusinessRequestActivity.class, add).setup();
    }
}

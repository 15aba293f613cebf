/*
 * Tests the role dashboards reached through a real login, the shared drawer's items for each role,
 * and logout. Before each test the server is reset and storage permission is granted. rows waits
 * for a list to fill, and leadsTo checks which screen a drawer item starts. Each role's test
 * asserts which items are hidden and where the others lead. Further tests cover the bell's notices
 * per role, an unreachable server, a session ended on the server, and the customer menu's drawer,
 * which only finishes sliding once frames are drawn.
 */
package com.rensalia.Customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.rensalia.Agent.AgentDashboard;
import com.rensalia.Agent.AgentLogin;
import com.rensalia.Broker.BrokerDashboard;
import com.rensalia.Broker.BrokerLogin;
import com.rensalia.BuyNew.BuyNewPolicy;
import com.rensalia.Claim.ClaimActivity;
import com.rensalia.ContactUs;
import com.rensalia.Employee.EmployeeDashboard;
import com.rensalia.Employee.EmployeeLogin;
import com.rensalia.Employee.EmployeeReportActivity;
import com.rensalia.Employee.SearchInvestigatorActivity;
import com.rensalia.LoginSteps;
import com.rensalia.R;
import com.rensalia.Renewal.RenewPolicies;
import com.rensalia.ScreenSteps;
import com.rensalia.SearchPolicies.SearchPolicyActivity;
import com.rensalia.ServerCommunication.ServerLinks;
import com.rensalia.Utility.Preference;
import com.rensalia.ui.BrokerageReportActivity;
import com.rensalia.ui.BusinessRequestActivity;
import com.rensalia.ui.ChangePasswordActivity;
import com.rensalia.ui.CheckRenewalActivity;
import com.rensalia.ui.EditProfileActivity;
import com.rensalia.ui.EndorsementActivity;
import com.rensalia.ui.GrievanceActivity;
import com.rensalia.ui.RegisterPoliciesActivity;
import com.rensalia.ui.SearchGrievnaceActivity;
import com.rensalia.ui.UploadPolicyDocumentsActivity;
import com.rensalia.ui.ViewTransactionsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.net.InetAddress;
import java.net.ServerSocket;

/** The dashboards after a real login, the shared drawer CustomerLeftMenu per role, and logout. */
@RunWith(RobolectricTestRunner.class)
public class DashboardsAndDrawerTest {

    @Before
    public void reset() throws Exception {
        // Clears server sessions, so every test starts from its own login.
        ScreenSteps.resetServer();
        // the customer dashboard shows its policies once the user grants the storage permission it asks for
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * getNextStartedActivity consumes the intent, so successive calls in one test each see only
     * the screen their own click started.
     */
    private static void leadsTo(Activity dashboard, int item, Class<?> screen) {
        dashboard.findViewById(item).performClick();
        assertEquals(screen.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Waits for the list to have an adapter with at least one row and returns its count. The null
     * check keeps the return at zero if waitFor ends without the list filling.
     */
    private static int rows(Activity screen, int list) throws Exception {
        ScreenSteps.waitFor(() -> ((ListView) screen.findViewById(list)).getAdapter() != null
                && ((ListView) screen.findViewById(list)).getAdapter().getCount() > 0);
        ListView view = screen.findViewById(list);
        return view.getAdapter() == null ? 0 : view.getAdapter().getCount();
    }

    @Test
    public void customerDashboardListsThePoliciesAndTheDrawerLeadsToEachScreen() throws Exception {
        CustomerDashboard dashboard = LoginSteps.signInTo(CustomerLogin.class, "asha.rao@mail.example", "Cust@1234", CustomerDashboard.class);
        assertTrue(rows(dashboard, R.id.list_policyList) > 0);
        // For a customer, the search and brokerage report items are hidden in the drawer.
        assertEquals(View.GONE, dashboard.findViewById(R.id.tv_search_policies).getVisibility());
        assertEquals(View.GONE, dashboard.findViewById(R.id.tv_brokerage_report).getVisibility());
        leadsTo(dashboard, R.id.tv_buy_new_policy, BuyNewPolicy.class);
        leadsTo(dashboard, R.id.tv_renew_existing_policy, RenewPolicies.class);
        leadsTo(dashboard, R.id.tv_claim, ClaimActivity.class);
        leadsTo(dashboard, R.id.tv_hospital, LocateHospital.class);
        leadsTo(dashboard, R.id.tv_contact_us, ContactUs.class);
        leadsTo(dashboard, R.id.edit_profile, EditProfileActivity.class);
        leadsTo(dashboard, R.id.register_policies, RegisterPoliciesActivity.class);
        leadsTo(dashboard, R.id.view_transactions, ViewTransactionsActivity.class);
        leadsTo(dashboard, R.id.change_password, ChangePasswordActivity.class);
        leadsTo(dashboard, R.id.endorsement, EndorsementActivity.class);
        leadsTo(dashboard, R.id.upload_policy_document, UploadPolicyDocumentsActivity.class);
        leadsTo(dashboard, R.id.check_renewal, CheckRenewalActivity.class);
        leadsTo(dashboard, R.id.grievance, GrievanceActivity.class);
        leadsTo(dashboard, R.id.search_grievnace, SearchGrievnaceActivity.class);
        leadsTo(dashboard, R.id.business_request, BusinessRequestActivity.class);
    }

    @Test
    public void theClaimTabsListTheCustomersClaimsAndOpenTheTpaPortal() throws Exception {
        CustomerDashboard dashboard = LoginSteps.signInTo(CustomerLogin.class, "asha.rao@mail.example", "Cust@1234", CustomerDashboard.class);
        // Waits for the policy list first, so the claim tab is used on a loaded dashboard.
        rows(dashboard, R.id.list_policyList);
        ListView list = dashboard.findViewById(R.id.list_policyList);
        // The claim tabs reuse the same ListView, refilling it with claims.
        dashboard.findViewById(R.id.btn_claimList).performClick();
        // Collecting into a set makes the check independent of row order.
        java.util.Set<String> claims = new java.util.HashSet<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++)
            claims.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.tv_claim_no)).getText().toString());
        assertEquals(java.util.Set.of("CR2025000011", "CR2025000012"), claims);
        dashboard.findViewById(R.id.btn_claimStatus).performClick();
        // The status tab refills the same list, with a single row.
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("2702/2025/100011", ((TextView) row.findViewById(R.id.tv_policy_no)).getText().toString());
        row.findViewById(R.id.btn_claim_status).performClick();
        // The claim status button opens a URL whose query carries the claim's TPA code.
        assertTrue(shadowOf(dashboard).getNextStartedActivity().getData().toString().endsWith("tpaPortal?tpaCode=TPA01"));
    }

    @Test
    public void theCustomersBellShowsOnlyTheNoticesForCustomers() throws Exception {
        CustomerDashboard dashboard = LoginSteps.signInTo(CustomerLogin.class, "asha.rao@mail.example", "Cust@1234", CustomerDashboard.class);
        // The bell is clicked only after the identification id has been saved to preferences.
        ScreenSteps.waitFor(() -> !dashboard.getSharedPreferences("OICL", Activity.MODE_PRIVATE).getString("oiclIdentificationId", "").isEmpty());
        // img_logout is the view that opens the notices dialog fragment, tagged per role.
        dashboard.findViewById(R.id.img_logout).performClick();
        ScreenSteps.waitFor(() -> dashboard.getFragmentManager().findFragmentByTag("notification_customer") != null);
        ListView notices = ((android.app.DialogFragment) dashboard.getFragmentManager().findFragmentByTag("notification_customer"))
                .getView().findViewById(R.id.lv_notification);
        ScreenSteps.waitFor(() -> notices.getAdapter() != null);
        // The customer sees a single notice, so notices for other roles are filtered out.
        assertEquals(1, notices.getAdapter().getCount());
        assertEquals("Renew on time", ((TextView) notices.getAdapter().getView(0, null, notices).findViewById(R.id.tv_subject)).getText().toString());
    }

    @Test
    public void brokerDashboardShowsTheDepositAccountsAndOffersTheBrokerageReport() throws Exception {
        BrokerDashboard dashboard = LoginSteps.signInTo(BrokerLogin.class, "BR1001", "Broker@1234", BrokerDashboard.class);
        // The broker has two deposit account rows.
        assertEquals(2, rows(dashboard, R.id.list_cdBalance));
        leadsTo(dashboard, R.id.tv_search_policies, SearchPolicyActivity.class);
        leadsTo(dashboard, R.id.tv_brokerage_report, BrokerageReportActivity.class);
    }

    @Test
    public void aBrokerDashboardThatCannotReachTheServerShowsTheErrorWithoutItsSpinner() throws Exception {
        // The dashboard is built from the login's intent with a controller kept, so its lifecycle
        // can be driven below.
        ActivityController<BrokerDashboard> controller = Robolectric.buildActivity(BrokerDashboard.class,
                LoginSteps.signIn(BrokerLogin.class, "BR1001", "Broker@1234")).setup();
        // The first load must succeed before the server address is changed.
        rows(controller.get(), R.id.list_cdBalance);
        // Pausing and stopping here lets the restart below run the start that refetches.
        controller.pause().stop();
        String root = ServerLinks.baseUrl;
        // Port 0 picks a free loopback port. Once the socket closes nothing listens there, so
        // connections to it are refused.
        try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            ServerLinks.baseUrl = "http://127.0.0.1:" + closed.getLocalPort() + "/OICLWebServiceProvider/rest/"; // the port is gone once closed
        }
        // baseUrl is static, so the finally block restores it even if the wait fails, keeping
        // other tests pointed at the real address.
        try {
            controller.restart().start().resume(); // each start fetches the dashboard again
            ScreenSteps.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.txt_msg) != null);
        } finally {
            ServerLinks.baseUrl = root;
        }
        assertEquals("No response from server", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_msg)).getText().toString());
        // Checks every dialog shown during the test, not only the latest: no ProgressDialog may
        // still be showing.
        for (Dialog shown : ShadowDialog.getShownDialogs())
            assertFalse("a progress dialog is still shown", shown instanceof ProgressDialog && shown.isShowing());
    }

    @Test
    public void theBrokersBellShowsTheNoticesForBrokers() throws Exception {
        BrokerDashboard dashboard = LoginSteps.signInTo(BrokerLogin.class, "BR1001", "Broker@1234", BrokerDashboard.class);
        ScreenSteps.waitFor(() -> !dashboard.getSharedPreferences("OICL", Activity.MODE_PRIVATE).getString("oiclIdentificationId", "").isEmpty());
        dashboard.findViewById(R.id.img_logout).performClick();
        ScreenSteps.waitFor(() -> dashboard.getFragmentManager().findFragmentByTag("notification_broker") != null);
        ListView notices = ((android.app.DialogFragment) dashboard.getFragmentManager().findFragmentByTag("notification_broker"))
                .getView().findViewById(R.id.lv_notification);
        ScreenSteps.waitFor(() -> notices.getAdapter() != null);
        // The broker sees two notices, in this order.
        assertEquals(java.util.List.of("Renew on time", "CD account statement"), java.util.List.of(
                ((android.widget.TextView) notices.getAdapter().getView(0, null, notices).findViewById(R.id.tv_subject)).getText().toString(),
                ((android.widget.TextView) notices.getAdapter().getView(1, null, notices).findViewById(R.id.tv_subject)).getText().toString()));
        View row = notices.getAdapter().getView(0, null, notices);
        // Dates are relative to today in dd/MM/yyyy: the start and update dates are ten days ago,
        // and the expiry is sixty days ahead.
        assertEquals(java.util.List.of(day(-10), day(60), day(-10)), java.util.List.of(
                ((TextView) row.findViewById(R.id.tv_startDate)).getText().toString(),
                ((TextView) row.findViewById(R.id.tv_expiryDate)).getText().toString(),
                ((TextView) row.findViewById(R.id.tv_updateDate)).getText().toString()));
    }

    @Test
    public void agentDashboardShowsItsDepositAccountAndSearchPoliciesButNoBrokerageReport() throws Exception {
        AgentDashboard dashboard = LoginSteps.signInTo(AgentLogin.class, "AG1001", "Agent@1234", AgentDashboard.class);
        // The agent has a single deposit account row.
        assertEquals(1, rows(dashboard, R.id.list_cdBalance));
        assertEquals(View.GONE, dashboard.findViewById(R.id.tv_brokerage_report).getVisibility());
        leadsTo(dashboard, R.id.tv_search_policies, SearchPolicyActivity.class);
    }

    @Test
    public void employeeDrawerHidesTheSalesItemsAndOffersTheEmployeeScreens() throws Exception {
        EmployeeDashboard dashboard = LoginSteps.signInTo(EmployeeLogin.class, "EMP1001", "Emp@1234", EmployeeDashboard.class);
        // The employee drawer hides the buy and claim items.
        assertEquals(View.GONE, dashboard.findViewById(R.id.tv_buy_new_policy).getVisibility());
        assertEquals(View.GONE, dashboard.findViewById(R.id.tv_claim).getVisibility());
        leadsTo(dashboard, R.id.tv_search_investigator, SearchInvestigatorActivity.class);
        leadsTo(dashboard, R.id.tv_my_bdo_report, EmployeeReportActivity.class);
        leadsTo(dashboard, R.id.tv_search_policies, SearchPolicyActivity.class);
    }

    @Test
    public void logoutFromTheDrawerEndsTheSessionAndOpensTheLogin() throws Exception {
        CustomerDashboard dashboard = LoginSteps.signInTo(CustomerLogin.class, "asha.rao@mail.example", "Cust@1234", CustomerDashboard.class);
        dashboard.findViewById(R.id.tv_logout).performClick();
        // nextScreen yields the class name of the screen started from the dashboard.
        assertEquals(CustomerLogin.class.getName(), LoginSteps.nextScreen(dashboard));
        // The default of true makes a missing flag fail the check, so logout must write false
        // explicitly.
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("OICL", Activity.MODE_PRIVATE)
                .getBoolean("is_customer_logged_in", true));
        assertFalse(new Preference(RuntimeEnvironment.getApplication()).getAuthorization().startsWith("Bearer "));
    }

    @Test
    public void aSessionEndedOnTheServerLogsTheCustomerOutAtTheNextRefusedCall() throws Exception {
        CustomerDashboard dashboard = LoginSteps.signInTo(CustomerLogin.class, "asha.rao@mail.example", "Cust@1234", CustomerDashboard.class);
        rows(dashboard, R.id.list_policyList);
        // The next call with the old token is refused, which is what triggers the logout.
        ScreenSteps.resetServer(); // the server forgets the session: it answers the old token with 401
        dashboard.findViewById(R.id.register_policies).performClick();
        RegisterPoliciesActivity register = Robolectric.buildActivity(RegisterPoliciesActivity.class,
                shadowOf(dashboard).getNextStartedActivity()).setup().get();
        ((EditText) register.findViewById(R.id.et_policy_no)).setText("2702/2025/100011");
        ((EditText) register.findViewById(R.id.et_insured_code)).setText("C100005");
        ((EditText) register.findViewById(R.id.et_date_of_expiry)).setText(java.time.LocalDate.now().plusDays(30)
                .format(java.time.format.DateTimeFormatter.ofPattern("d/M/yyyy")));
        // This submit is the call refused with 401, and it must send the user back to the customer
        // login.
        register.findViewById(R.id.btn_submit).performClick();
        assertEquals(CustomerLogin.class.getName(), LoginSteps.nextScreen(dashboard));
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("OICL", Activity.MODE_PRIVATE)
                .getBoolean("is_customer_logged_in", true));
        // The authorization is cleared to an empty string, not just stripped of its Bearer prefix.
        assertEquals("", new Preference(RuntimeEnvironment.getApplication()).getAuthorization());
    }

    @Test
    public void theCustomerMenuShowsItsHomeContentOnStartAndFromItsFirstEntry() throws Exception {
        // The customer menu is built without any login; its home content must be present straight
        // after setup.
        CustomerMenu menu = Robolectric.buildActivity(CustomerMenu.class).setup().get();
        assertNotNull(menu.findViewById(R.id.btn_policyList));
        ListView entries = menu.findViewById(R.id.list_slidermenu);
        // Clicks the first drawer entry with no row view, as the list would.
        entries.performItemClick(null, 0, 0);
        // Runs pending main-looper work, such as the fragment change the click posts, before the
        // check.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(menu.findViewById(R.id.btn_policyList));
    }

    @Test
    public void theCustomerMenusHomeButtonOpensAndClosesTheDrawer() throws Exception {
        CustomerMenu menu = Robolectric.buildActivity(CustomerMenu.class).setup().get();
        androidx.drawerlayout.widget.DrawerLayout drawer = menu.findViewById(R.id.drawer_layout);
        // Each home click toggles the drawer; drawFrames lets the slide finish before the state is
        // read.
        shadowOf(menu).clickMenuItem(android.R.id.home);
        drawFrames(menu);
        assertTrue(drawer.isDrawerOpen(androidx.core.view.GravityCompat.START));
        shadowOf(menu).clickMenuItem(android.R.id.home);
        drawFrames(menu);
        assertFalse(drawer.isDrawerOpen(androidx.core.view.GravityCompat.START));
    }

    /** Draws a second's frames of the screen, which runs the drawer's slide to its end (nothing draws under Robolectric). */
    private static void drawFrames(Activity screen) {
        // Draws onto a bitmap sized to the decor view, because nothing draws under Robolectric on
        // its own.
        View root = screen.getWindow().getDecorView();
        android.graphics.Canvas canvas = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(root.getWidth(), root.getHeight(), android.graphics.Bitmap.Config.ARGB_8888));
        // Sixty steps of 16 ms advance the clock by 960 ms, close to one second.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            // Drawing calls the drawer's computeScroll, which advances its settle animation along
            // the moved clock.
            root.draw(canvas);
        }
    }

    /**
     * Formats today shifted by offset days as dd/MM/yyyy; day(-10) is the date ten days ago.
     */
    private static String day(int offset) {
        return java.time.LocalDate.now().plusDays(offset).format(java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy"));
    }
}

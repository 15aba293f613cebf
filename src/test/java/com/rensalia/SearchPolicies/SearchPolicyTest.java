/*
 * Drives the policy search screen under Robolectric against the test server, which is reset before
 * each test. Each test signs in with one role, gets a SearchPolicyActivity into the shared field,
 * sets the month and year spinners from a date counted back from today, submits, and reads the
 * outcome. The outcome is either the policy numbers in the result fragment's list or the latest
 * alert's message. The helpers all act on that field, so it must be set before any of them is
 * called.
 */
package com.rensalia.SearchPolicies;

import static com.rensalia.ScreenSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.rensalia.Agent.AgentDashboard;
import com.rensalia.Agent.AgentLogin;
import com.rensalia.Broker.BrokerDashboard;
import com.rensalia.Broker.BrokerLogin;
import com.rensalia.Employee.EmployeeDashboard;
import com.rensalia.Employee.EmployeeLogin;
import com.rensalia.LoginSteps;
import com.rensalia.R;
import com.rensalia.ScreenSteps;
import com.rensalia.pdf_download.PdfDownloadActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/** Policy search from the drawer: an agent by approval month and year (with a policy's claims and PDF link);
 *  a broker and an employee also pick an OICL office, a broker finding only what he sold, an employee all of the office. */
@RunWith(RobolectricTestRunner.class)
public class SearchPolicyTest {

    /**
     * Null until openFromDrawer or the agent test assigns it; each test builds its own activity.
     */
    private SearchPolicyActivity screen;

    @Before
    public void reset() throws Exception {
        // A non-200 reply to the reset POST throws an AssertionError, so a test never runs on the
        // previous test's data.
        ScreenSteps.resetServer();
    }

    private void openFromDrawer(Activity dashboard) {
        dashboard.findViewById(R.id.tv_search_policies).performClick();
        // The activity is built from the intent the dashboard actually started, so the screen gets
        // exactly what the drawer entry sends.
        screen = Robolectric.buildActivity(SearchPolicyActivity.class, shadowOf(dashboard).getNextStartedActivity()).setup().get();
    }

    private void choose(int field, String row) throws InterruptedException {
        // Capturing the current dialog lets pickText wait for a new one instead of matching a
        // dialog already on screen.
        Dialog before = ShadowDialog.getLatestDialog();
        screen.findViewById(field).performClick();
        ScreenSteps.pickText(before, row);
    }

    /**
     * The month position equals getMonthValue, so January is position 1. The year position is 1
     * plus the years since issue: a date in the current year selects position 1, and one in the
     * year before selects 2.
     */
    private void approvedIn(LocalDate issued) {
        ((Spinner) screen.findViewById(R.id.sp_month)).setSelection(issued.getMonthValue());
        ((Spinner) screen.findViewById(R.id.sp_year)).setSelection(1 + LocalDate.now().getYear() - issued.getYear());
    }

    /** Picks the office, searches and gives back the policy numbers listed (or the alert's message). */
    private List<String> searchInOffice(String city, String branch) throws Exception {
        // Fields are filled in state, city, branch order, and each pick waits for its own new
        // dialog before tapping the named row.
        choose(R.id.ed_oicl_office_state, "Maharashtra");
        choose(R.id.ed_city_town, city);
        choose(R.id.ed_branch_office, branch);
        // Taken before the tap so the wait ignores an older alert, such as the missing-office one
        // from earlier in the broker test.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        screen.findViewById(R.id.tv_submit).performClick();
        // ProgressDialog is an AlertDialog, so the loader is excluded here; otherwise the wait
        // would stop on it before the real answer arrives.
        waitFor(() -> screen.getFragmentManager().findFragmentByTag("search_policy_result") != null
                || (ShadowAlertDialog.getLatestAlertDialog() != before && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog)));
        if (screen.getFragmentManager().findFragmentByTag("search_policy_result") == null)
            return List.of(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        ListView policies = screen.findViewById(R.id.lv_search_result);
        List<String> found = new ArrayList<>();
        // A list with no adapter yields an empty result rather than an exception.
        for (int i = 0; policies.getAdapter() != null && i < policies.getAdapter().getCount(); i++)
            found.add(((TextView) policies.getAdapter().getView(i, null, policies).findViewById(R.id.tv_policy_number)).getText().toString());
        return found;
    }

    @Test
    public void aBrokerMustPickAnOfficeAndFindsOnlyThePoliciesHeSoldThere() throws Exception {
        openFromDrawer(LoginSteps.signInTo(BrokerLogin.class, "BR1001", "Broker@1234", BrokerDashboard.class));
        approvedIn(LocalDate.now().minusDays(10)); // 2702/2025/100015, sold by BR1001 at Mumbai Divisional Office 1
        screen.findViewById(R.id.tv_submit).performClick();
        // The check runs right after the tap with no wait, so this alert is expected to be raised
        // at once.
        assertEquals("Please select OICL office state, city/town and branch",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        approvedIn(LocalDate.now().minusDays(100)); // 2702/2025/100014, sold there by an agent
        // The policy lies in the chosen office but was not sold by this broker, so the search ends
        // in the no-record alert.
        assertEquals(List.of(RuntimeEnvironment.getApplication().getString(R.string.no_record_found)), searchInOffice("Pune", "Pune Divisional Office"));
        approvedIn(LocalDate.now().minusDays(10));
        assertEquals(List.of("2702/2025/100015"), searchInOffice("Mumbai", "Mumbai Divisional Office 1"));
    }

    @Test
    public void anEmployeeFindsTheOfficesPoliciesWhoeverSoldThem() throws Exception {
        openFromDrawer(LoginSteps.signInTo(EmployeeLogin.class, "EMP1001", "Emp@1234", EmployeeDashboard.class));
        approvedIn(LocalDate.now().minusDays(100)); // 2702/2025/100014, sold by agent AG1001 at Pune Divisional Office
        // The same agent-sold policy the broker could not see is listed for an employee of that
        // office.
        assertEquals(List.of("2702/2025/100014"), searchInOffice("Pune", "Pune Divisional Office"));
    }

    @Test
    public void aMonthsPoliciesAreFoundWithTheirClaimsAndPdfLink() throws Exception {
        LoginSteps.signInTo(AgentLogin.class, "AG1001", "Agent@1234", AgentDashboard.class);
        // The screen is built from a plain intent with no drawer tap; the agent sign-in still runs
        // first and its dashboard is unused.
        screen = Robolectric.buildActivity(SearchPolicyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchPolicyActivity.class)).setup().get();
        approvedIn(LocalDate.now().minusDays(201)); // 2702/2025/100012, sold by AG1001
        // An agent search needs no office, so submitting right after the date is enough.
        screen.findViewById(R.id.tv_submit).performClick();
        waitFor(() -> screen.getFragmentManager().findFragmentByTag("search_policy_result") != null);

        ListView policies = screen.findViewById(R.id.lv_search_result);
        assertEquals(1, policies.getAdapter().getCount());
        View row = policies.getAdapter().getView(0, null, policies);
        assertEquals("2702/2025/100012", ((TextView) row.findViewById(R.id.tv_policy_number)).getText().toString());

        row.findViewById(R.id.tv_download_policy_link).performClick();
        Intent pdf = shadowOf(screen).getNextStartedActivity();
        assertEquals(PdfDownloadActivity.class.getName(), pdf.getComponent().getClassName());
        // The URL itself is the failure message, so a mismatch shows what was sent.
        assertTrue(pdf.getStringExtra("downloadurl"), pdf.getStringExtra("downloadurl").contains("2702/2025/100012"));

        row.findViewById(R.id.tv_claim_details).performClick();
        // The claims list reuses the lv_search_result id, so the wait needs both the fragment and
        // an adapter, and the view is looked up again rather than reusing the policies list.
        waitFor(() -> screen.getFragmentManager().findFragmentByTag("claim_details_frag") != null
                && ((ListView) screen.findViewById(R.id.lv_search_result)).getAdapter() != null);
        ListView claims = screen.findViewById(R.id.lv_search_result);
        assertEquals(1, claims.getAdapter().getCount());
        assertEquals("CR2025000012", ((TextView) claims.getAdapter().getView(0, null, claims).findViewById(R.id.tv_claim_number)).getText().toString());
    }
}

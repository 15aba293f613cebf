package com.rensalia.SearchPolicies;

import static com.rensalia.ScreenSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.rensalia.Agent.AgentDashboard;
import com.rensalia.Agent.AgentLogin;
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

import java.time.LocalDate;

/** An agent searches the policies he sold by approval month and year, then opens a policy's claims and its PDF link. */
@RunWith(RobolectricTestRunner.class)
public class SearchPolicyTest {

    private SearchPolicyActivity screen;

    @Before
    public void signIn() throws Exception {
        ScreenSteps.resetServer();
        LoginSteps.signInTo(AgentLogin.class, "AG1001", "Agent@1234", AgentDashboard.class);
        screen = Robolectric.buildActivity(SearchPolicyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchPolicyActivity.class)).setup().get();
    }

    @Test
    public void aMonthsPoliciesAreFoundWithTheirClaimsAndPdfLink() throws Exception {
        LocalDate issued = LocalDate.now().minusDays(201); // PN/2025/100012, sold by AG1001
        ((Spinner) screen.findViewById(R.id.sp_month)).setSelection(issued.getMonthValue());
        ((Spinner) screen.findViewById(R.id.sp_year)).setSelection(1 + LocalDate.now().getYear() - issued.getYear());
        screen.findViewById(R.id.tv_submit).performClick();
        waitFor(() -> screen.getFragmentManager().findFragmentByTag("search_policy_result") != null);

        ListView policies = screen.findViewById(R.id.lv_search_result);
        assertEquals(1, policies.getAdapter().getCount());
        View row = policies.getAdapter().getView(0, null, policies);
        assertEquals("PN/2025/100012", ((TextView) row.findViewById(R.id.tv_policy_number)).getText().toString());

        row.findViewById(R.id.tv_download_policy_link).performClick();
        Intent pdf = shadowOf(screen).getNextStartedActivity();
        assertEquals(PdfDownloadActivity.class.getName(), pdf.getComponent().getClassName());
        assertTrue(pdf.getStringExtra("downloadurl"), pdf.getStringExtra("downloadurl").contains("PN/2025/100012"));

        row.findViewById(R.id.tv_claim_details).performClick();
        waitFor(() -> screen.getFragmentManager().findFragmentByTag("claim_details_frag") != null
                && ((ListView) screen.findViewById(R.id.lv_search_result)).getAdapter() != null);
        ListView claims = screen.findViewById(R.id.lv_search_result);
        assertEquals(1, claims.getAdapter().getCount());
        assertEquals("CR2025000012", ((TextView) claims.getAdapter().getView(0, null, claims).findViewById(R.id.tv_claim_number)).getText().toString());
    }
}

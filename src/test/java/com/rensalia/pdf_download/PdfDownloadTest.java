/*
 * Covers both ways into PdfDownloadActivity: a tap on the agent login's product image, and the
 * download link of a policy found through the policy search after an agent sign-in. The second
 * test checks that the viewer's WebView loads the URL from the intent's downloadurl extra. It also
 * checks that the viewer's download listener queues a DownloadManager request for that URL with a
 * destination ending in oicl.pdf.
 */
package com.rensalia.pdf_download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.Spinner;

import com.rensalia.Agent.AgentDashboard;
import com.rensalia.Agent.AgentLogin;
import com.rensalia.LoginSteps;
import com.rensalia.R;
import com.rensalia.ScreenSteps;
import com.rensalia.SearchPolicies.SearchPolicyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDownloadManager;

import java.time.LocalDate;

/** The PDF viewer: opened from the agent login's product image, and with the download link of a policy search result. */
@RunWith(RobolectricTestRunner.class)
public class PdfDownloadTest {

    @Test
    public void theAgentLoginsProductImageOpensTheViewer() {
        AgentLogin login = Robolectric.buildActivity(AgentLogin.class).setup().get();
        login.findViewById(R.id.imageview_agent_login).performClick();
        assertEquals(PdfDownloadActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aSearchedPolicysLinkIsShownAndItsDownloadGoesToDownloads() throws Exception {
        ScreenSteps.resetServer();
        LoginSteps.signInTo(AgentLogin.class, "AG1001", "Agent@1234", AgentDashboard.class);
        SearchPolicyActivity search = Robolectric.buildActivity(SearchPolicyActivity.class).setup().get();
        LocalDate issued = LocalDate.now().minusDays(201); // 2702/2025/100012, sold by AG1001
        ((Spinner) search.findViewById(R.id.sp_month)).setSelection(issued.getMonthValue());
        ((Spinner) search.findViewById(R.id.sp_year)).setSelection(1 + LocalDate.now().getYear() - issued.getYear());
        // The year spinner position is 1 plus the years between now and the issue: a policy issued
        // this year selects 1, and one issued last year selects 2.
        search.findViewById(R.id.tv_submit).performClick();
        ScreenSteps.waitFor(() -> search.getFragmentManager().findFragmentByTag("search_policy_result") != null);
        ListView policies = search.findViewById(R.id.lv_search_result);
        policies.getAdapter().getView(0, null, policies).findViewById(R.id.tv_download_policy_link).performClick();
        Intent intent = shadowOf(search).getNextStartedActivity();
        String url = intent.getStringExtra("downloadurl");
        // Building the viewer from the link's own intent hands it the downloadurl extra just as a
        // tap would.
        PdfDownloadActivity viewer = Robolectric.buildActivity(PdfDownloadActivity.class, intent).setup().get();
        WebView web = viewer.findViewById(R.id.webView);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());

        // Calls the listener the viewer registered on its WebView directly, as if the page had
        // started a download.
        shadowOf(web).getDownloadListener().onDownloadStart(url, "test-agent", "attachment; filename=policy.pdf", "application/pdf", 1000);
        DownloadManager manager = (DownloadManager) viewer.getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager downloads = shadowOf(manager);
        ShadowDownloadManager.ShadowRequest request = null;
        // Request ids are probed from 0 to 99 until one has this URL. If none matches, request
        // stays null and the next assertion fails with the URL in its message.
        for (long id = 0; request == null && id < 100; id++) {
            DownloadManager.Request queued = downloads.getRequest(id);
            if (queued != null && url.equals(shadowOf(queued).getUri().toString())) request = shadowOf(queued);
        }
        assertTrue("no download of " + url, request != null);
        // Only the file name is fixed; the directory in front of /oicl.pdf is not checked.
        assertTrue(request.getDestination().toString(), request.getDestination().toString().endsWith("/oicl.pdf"));
    }
}

package com.rensalia.pdf_download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.rensalia.Agent.AgentLogin;
import com.rensalia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;

/** The PDF viewer: opened from the agent login's product image, and with a policy's download link. */
@RunWith(RobolectricTestRunner.class)
public class PdfDownloadTest {

    @Test
    public void theAgentLoginsProductImageOpensTheViewer() {
        AgentLogin login = Robolectric.buildActivity(AgentLogin.class).setup().get();
        login.findViewById(R.id.imageview_agent_login).performClick();
        assertEquals(PdfDownloadActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPolicyLinkIsShownAndItsDownloadGoesToDownloads() {
        String url = System.getProperty("rensalia.server") + "OICLWebServiceProvider/policyPdf?policyNo=2702/2025/100011";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PdfDownloadActivity.class).putExtra("downloadurl", url);
        PdfDownloadActivity viewer = Robolectric.buildActivity(PdfDownloadActivity.class, intent).setup().get();
        WebView web = viewer.findViewById(R.id.webView);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());

        shadowOf(web).getDownloadListener().onDownloadStart(url, "test-agent", "attachment; filename=policy.pdf", "application/pdf", 1000);
        DownloadManager manager = (DownloadManager) viewer.getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager downloads = shadowOf(manager);
        ShadowDownloadManager.ShadowRequest request = null;
        for (long id = 0; request == null && id < 100; id++) {
            DownloadManager.Request queued = downloads.getRequest(id);
            if (queued != null && url.equals(shadowOf(queued).getUri().toString())) request = shadowOf(queued);
        }
        assertTrue("no download of " + url, request != null);
        assertTrue(request.getDestination().toString(), request.getDestination().toString().endsWith("/oicl.pdf"));
    }
}

/*
 * Runs the payment screen through an unpaid and a paid scenario against a resettable stub server.
 * Each test gets a proposal number from the premium endpoint and starts the activity with the same
 * intent extras the payment step uses. It then posts the same JSON to the payment servlet, pulls
 * out the string the returned page passes to tell(), and hands that string to the screen's
 * registered JavaScript interface. Each test calls the stub reset first, so payment state set by
 * one test cannot carry into the other.
 */
package com.rensalia.BuyNew;

import static com.rensalia.BuyNew.BuyNewSteps.*;
import static com.rensalia.ScreenSteps.admin;
import static com.rensalia.ScreenSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.webkit.WebView;
import android.widget.TextView;

import com.rensalia.R;
import com.rensalia.ServerCommunication.ServerLinks;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The payment page (PaymentGatewayView) for a Flight Coupon proposal. The test plays the web view's part: it posts
 * the form the screen posts to its servlet and hands the page's script message to the screen's JS bridge.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentGatewayViewTest {

    /**
     * Writes the body as UTF-8 and returns the whole reply; HttpURLConnection.getInputStream
     * throws on an HTTP error status, so a failing endpoint fails the test instead of returning an
     * error page.
     */
    private static String post(String url, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static String proposal() throws Exception {
        String quote = post(ServerLinks.baseUrl + "flightCouponPolicy/calculatePremium", "{\"totalSumInsured\":\"500000\"}");
        // Reads the proposal number with a regex rather than a JSON parser; for a reply like
        // {"proposalNumber":"P1"} the group is P1, and if nothing matches the assertion message
        // shows the whole reply.
        Matcher m = Pattern.compile("\"proposalNumber\"\\s*:\\s*\"([^\"]+)\"").matcher(quote);
        assertTrue(quote, m.find());
        return m.group(1);
    }

    /** Opens the payment page as the payment step does and returns the message the loaded page tells the bridge. */
    private static String open(PaymentGatewayView[] screen, String proposalNumber) throws Exception {
        // The same JSON goes into the intent extra and the servlet post, so the screen and the
        // page refer to one proposal.
        String data = "{\"proposalNumber\":\"" + proposalNumber + "\",\"paymentType\":\"OT\"}";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentGatewayView.class)
                .putExtra("called_from", "FlightCouponPolicyFragment").putExtra("data", data);
        // The one-element array lets the helper hand back the created activity as well as the
        // message; setup() takes the activity through create, start and resume.
        screen[0] = Robolectric.buildActivity(PaymentGatewayView.class, intent).setup().get();
        String page = post(ServerLinks.billdiskApiForFCPPaymentServlet, "jsonAsString=" + URLEncoder.encode(data, "UTF-8"));
        // Captures the single-quoted argument just before the closing script tag, so a page ending
        // in tell('payment failed');</script> yields payment failed.
        Matcher m = Pattern.compile("tell\\('([^']*)'\\);</script>").matcher(page);
        assertTrue(page, m.find());
        return m.group(1);
    }

    private static void tellBridge(PaymentGatewayView screen, String message) {
        // Fetches the object the screen registered under the name JSInterface.
        WebView web = screen.findViewById(R.id.webView);
        ((PaymentGatewayView.WebAppInterface) shadowOf(web).getJavascriptInterface("JSInterface")).detectMessage(message);
    }

    @Test
    public void anUnpaidPageFailsAndLeadsBackToTheCatalogue() throws Exception {
        admin("stub-admin/reset");
        PaymentGatewayView[] screen = new PaymentGatewayView[1];
        String message = open(screen, proposal());
        assertEquals("payment failed", message);
        tellBridge(screen[0], message);
        assertEquals(BuyNewPolicy.class.getName(), shadowOf(screen[0]).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen[0].isFinishing());
    }

    @Test
    public void aPaidPageIssuesThePolicyAndItsScheduleIsDownloaded() throws Exception {
        admin("stub-admin/reset");
        // Puts the stub into the paid state, so the page tells the bridge a link instead of a
        // failure message.
        admin("stub-admin/payments?paid=1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PaymentGatewayView[] screen = new PaymentGatewayView[1];
        String link = open(screen, proposal());
        assertTrue(link, link.startsWith("http"));
        Thread bridge = new Thread(() -> tellBridge(screen[0], link)); // the web view calls the bridge on its own thread
        bridge.start();
        bridge.join();
        // join only waits for the bridge call to return, so the test polls until the dialog
        // reporting the finished download is showing.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null
                && ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString().startsWith("Download Successful"));
        assertEquals("Download Successful! Do you want to view your policy document?",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        // Takes the text after the last '='; a link ending in =FC/001 gives FC/001, which is
        // expected on disk as FC_001.pdf.
        String policyNo = link.substring(link.lastIndexOf('=') + 1);
        assertTrue(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), policyNo.replace("/", "_") + ".pdf").length() > 0);
    }
}

/*
 * Drives the landing screen under Robolectric and checks which activity class it starts. Each test
 * builds the screen fresh after resetting the server, then taps a tile or an entry in a dialog.
 * Started intents are read from the shadow's queue, so each check uses up one intent and the next
 * check sees the following one. Dialogs are reached through ShadowDialog, ShadowAlertDialog or the
 * fragment manager. Anything that depends on a server reply is awaited with ScreenSteps.waitFor
 * before it is read.
 */
package com.rensalia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.widget.ListView;
import android.widget.TextView;

import com.rensalia.Agent.AgentLogin;
import com.rensalia.Broker.BrokerDashboard;
import com.rensalia.Broker.BrokerLogin;
import com.rensalia.BuyNew.BuyNewPolicy;
import com.rensalia.Customer.CustomerLogin;
import com.rensalia.Customer.LocateHospital;
import com.rensalia.Employee.EmployeeLogin;
import com.rensalia.Investigator.InvestigatorLogin;
import com.rensalia.PMFBY.PMFBY_Activity;
import com.rensalia.Renewal.RenewPolicies;
import com.rensalia.Surveyor.SurveyorLogin;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** The landing hub: its tiles, the other-login dialog, contact / locate, and the alert ticker from the server. */
@RunWith(RobolectricTestRunner.class)
public class LandingTest {

    /**
     * Rebuilt before every test, so no test sees another test's started intents or dialogs.
     */
    private LandingScreen landing;

    @Before
    public void open() throws Exception {
        // Reset comes first so the requests the screen makes during setup, such as the one that
        // fills the alert ticker, reach a freshly reset server.
        ScreenSteps.resetServer();
        landing = Robolectric.buildActivity(LandingScreen.class).setup().get();
    }

    private String next() {
        // getNextStartedActivity removes the intent it returns, so two calls in a row report two
        // different starts. If nothing was started, it returns null and getComponent throws.
        return shadowOf(landing).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Taps a view inside a dialog and checks that the landing screen, not the dialog, started the
     * expected activity.
     */
    private void tapIn(Dialog dialog, int id, Class<? extends Activity> expected) {
        dialog.findViewById(id).performClick();
        assertEquals(expected.getName(), next());
    }

    @Test
    public void theTilesLeadToTheirScreens() {
        landing.findViewById(R.id.img_customerLogin).performClick();
        assertEquals(CustomerLogin.class.getName(), next());
        landing.findViewById(R.id.img_brokerLogin).performClick();
        assertEquals(BrokerLogin.class.getName(), next());
        landing.findViewById(R.id.img_buyPolicy).performClick();
        assertEquals(BuyNewPolicy.class.getName(), next());
        landing.findViewById(R.id.img_renewPolicy).performClick();
        assertEquals(RenewPolicies.class.getName(), next());
        landing.findViewById(R.id.ll_img_pmfby_policy).performClick();
        assertEquals(PMFBY_Activity.class.getName(), next());
    }

    @Test
    public void theOtherLoginDialogOffersEachRolesLogin() {
        // Each pair holds a view id in the other-login dialog and an index into the class array
        // below. For example, {R.id.img_agentLogin, 2} expects AgentLogin. The dialog is opened
        // anew each round and the latest one is taken, so every entry is tapped on a newly shown
        // dialog.
        for (int[] pair : new int[][]{{R.id.img_empLogin, 0}, {R.id.img_surveyorLogin, 1}, {R.id.img_agentLogin, 2}, {R.id.ll_investigatorlogin, 3}}) {
            landing.findViewById(R.id.img_otherLogin).performClick();
            Class<? extends Activity> expected = new Class[]{EmployeeLogin.class, SurveyorLogin.class, AgentLogin.class, InvestigatorLogin.class}[pair[1]];
            tapIn(ShadowDialog.getLatestDialog(), pair[0], expected);
        }
    }

    @Test
    public void aLoggedInBrokerGoesStraightToTheDashboard() {
        // commit writes synchronously, so the flag is stored before the tap reads it. With the
        // flag true, the broker tile starts BrokerDashboard instead of BrokerLogin.
        RuntimeEnvironment.getApplication().getSharedPreferences("OICL", Activity.MODE_PRIVATE).edit().putBoolean("is_broker_logged_in", true).commit();
        landing.findViewById(R.id.img_brokerLogin).performClick();
        assertEquals(BrokerDashboard.class.getName(), next());
    }

    @Test
    public void contactLeadsToContactUsAndLocateToTheHospitalSearch() throws Exception {
        landing.findViewById(R.id.img_contactInfo).performClick();
        tapIn(ShadowAlertDialog.getLatestAlertDialog(), R.id.iv_contact_us, ContactUs.class);

        landing.findViewById(R.id.img_contactInfo).performClick();
        AlertDialog contact = ShadowAlertDialog.getLatestAlertDialog();
        contact.findViewById(R.id.iv_locate_us).performClick();
        // The locate list is a DialogFragment shown some time after the tap, so it is looked up by
        // its tag only once it is attached.
        ScreenSteps.waitFor(() -> landing.getFragmentManager().findFragmentByTag("list_dialog_2") != null);
        DialogFragment locate = (DialogFragment) landing.getFragmentManager().findFragmentByTag("list_dialog_2");
        ListView list = locate.getDialog().findViewById(R.id.lv_list);
        // getView with a null convertView builds the first row as the adapter renders it; clicking
        // that row is what starts LocateHospital.
        list.getAdapter().getView(0, null, list).performClick();
        assertEquals(LocateHospital.class.getName(), next());
    }

    @Test
    public void theAlertTickerShowsTheServersMessages() throws Exception {
        TextView ticker = landing.findViewById(R.id.tv_alert_msg);
        // The ticker is filled from a server reply after setup, so the test waits for the second
        // message before reading the text.
        ScreenSteps.waitFor(() -> ticker.getText().toString().contains("Report claims"));
        assertTrue(ticker.getText().toString(), ticker.getText().toString().contains("Buy health cover online"));
        assertTrue(ticker.getText().toString().contains("Report claims 24x7"));
        // The exact match shows the two messages are joined by a space, a bar and a space, in the
        // order the server sends them.
        assertEquals("Buy health cover online and pay with any card. | Report claims 24x7 from the Claims menu.", ticker.getText().toString());
    }
}

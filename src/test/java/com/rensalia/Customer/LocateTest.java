/*
 * Robolectric tests drive the customer's locate, contact, SMS and USSD screens, each opened as if
 * from the customer drawer. Every test starts from a freshly reset server, so lists fetched over
 * the network come from a known state. The locate tests pick entries in the state, city and, for
 * agents, branch choosers, then press search. They follow the recorded intent into the details
 * screen and wait for its list to fill. The other tests click a control and inspect the intent the
 * screen would have started.
 */
package com.rensalia.Customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.rensalia.ContactUs;

import com.rensalia.R;
import com.rensalia.ScreenSteps;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Locate a network hospital, an office and an agent, started from the drawer, down to the result list; contact us, SMS and USSD. */
@RunWith(RobolectricTestRunner.class)
public class LocateTest {

    /**
     * Runs before every test so that changes one test makes on the server cannot affect the next.
     */
    @Before
    public void reset() throws Exception {
        ScreenSteps.resetServer();
    }

    /**
     * Runs the screen through create, start and resume with the "called_from" extra the drawer
     * sets, so it behaves as when opened from the customer menu, and returns the running activity.
     */
    private static <T extends Activity> T open(Class<T> screen) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("called_from", "customer_left_menu");
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Robolectric records started intents without launching them, so after search is clicked the
     * details screen is built here from the captured intent, once its target class has been
     * checked. The returned row count is 0 if no adapter is set when the wait returns.
     */
    private static int results(Activity from, Class<? extends Activity> details) throws Exception {
        from.findViewById(R.id.bSearch).performClick();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(details.getName(), next.getComponent().getClassName());
        Activity shown = Robolectric.buildActivity(details, next).setup().get();
        ListView list = shown.findViewById(R.id.list_hospitalList);
        // The result list is filled asynchronously after a server reply, so it is polled rather
        // than read at once.
        ScreenSteps.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount();
    }

    @Test
    public void hospitalsOfTheChosenCityAreListed() throws Exception {
        LocateHospital locate = open(LocateHospital.class);
        // Each pick opens the field's chooser and selects the row at the given index of lv_list;
        // the state is chosen before the city.
        ScreenSteps.pick(locate.findViewById(R.id.et_select_state), R.id.lv_list, 0);
        ScreenSteps.pick(locate.findViewById(R.id.et_select_city), R.id.lv_list, 0);
        assertTrue(results(locate, HospitalDetails.class) > 0);
    }

    @Test
    public void officesOfTheChosenCityAreListed() throws Exception {
        LocateOiclOffice locate = open(LocateOiclOffice.class);
        ScreenSteps.pick(locate.findViewById(R.id.et_select_state), R.id.lv_list, 0);
        ScreenSteps.pick(locate.findViewById(R.id.et_select_city), R.id.lv_list, 0);
        assertTrue(results(locate, OfficeDetails.class) > 0);
    }

    @Test
    public void agentsOfTheChosenBranchAreListed() throws Exception {
        LocateAgent locate = open(LocateAgent.class);
        ScreenSteps.pick(locate.findViewById(R.id.et_select_state), R.id.lv_list, 0);
        ScreenSteps.pick(locate.findViewById(R.id.et_select_city), R.id.lv_list, 1); // Pune, where the agent works
        ScreenSteps.pick(locate.findViewById(R.id.et_select_branch), R.id.lv_list, 0);
        assertTrue(results(locate, AgentDetails.class) > 0);
    }

    @Test
    public void searchingWithoutAStateAsksForOne() {
        LocateHospital locate = open(LocateHospital.class);
        // Search is pressed with nothing picked, and the test expects an alert with this exact
        // message.
        locate.findViewById(R.id.bSearch).performClick();
        assertEquals("Please select State", shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void contactUsWritesToTheHelpdeskAndDialsTheTollFreeNumber() {
        ContactUs contact = open(ContactUs.class);
        contact.findViewById(R.id.tv_mail_to_csd).performClick();
        // The mail click starts an intent that wraps the SENDTO intent, so the mail intent is read
        // from its EXTRA_INTENT extra.
        Intent mail = shadowOf(contact).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals("helpdesk@insurer.example", mail.getData().getSchemeSpecificPart());
        contact.findViewById(R.id.tv_toll_free_1).performClick();
        // getNextStartedActivity hands out recorded intents in order, so after the mail intent was
        // consumed this returns the dial intent.
        Intent dial = shadowOf(contact).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:1800000000", dial.getData().toString());
    }

    @Test
    public void theSmsServiceOpensAMessageToItsShortCode() {
        CustomerSms sms = open(CustomerSms.class);
        sms.findViewById(R.id.bSendSms).performClick();
        Intent message = shadowOf(sms).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, message.getAction());
        assertEquals("smsto:56767", message.getData().toString());
    }

    @Test
    public void theUssdServiceShowsTheCodesAndDialsTheHelpline() {
        CustomerUssd ussd = open(CustomerUssd.class);
        ussd.findViewById(R.id.bUssd).performClick();
        // The codes screen is built from the intent the first screen recorded when its button was
        // clicked.
        CustomerUssdSecond codes = Robolectric.buildActivity(CustomerUssdSecond.class, shadowOf(ussd).getNextStartedActivity()).setup().get();
        codes.findViewById(R.id.tv_policies).performClick();
        codes.findViewById(R.id.textView1).performClick();
        // The two clicks above are expected to leave the llCheck section visible.
        assertEquals(View.VISIBLE, codes.findViewById(R.id.llCheck).getVisibility());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE); // dialing needs no grant; a granted one must not stop it
        codes.findViewById(R.id.tv_call).performClick();
        Intent dial = shadowOf(codes).getNextStartedActivity();
        // The helpline is opened with ACTION_DIAL, which only fills in the dialer and places no
        // call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:1800000000", dial.getData().toString());
    }
}

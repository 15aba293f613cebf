/*
 * Signs in through each role's login screen under Robolectric and checks which dashboard is
 * started and what is stored in Preference. Password logins go through LoginSteps.signIn. OTP
 * logins go through otpSent, which switches the screen to mobile entry and waits for the OTP box;
 * withOtp then types the code and submits it. Every test starts from ScreenSteps.resetServer and
 * awaits server-dependent steps with waitFor or by polling lastQuery. Timers are moved on by
 * idling the main Looper for set durations. Later tests cover the other-device prompt, the OTP
 * countdown, refused numbers and failures that arrive after the screen has closed.
 */
package com.rensalia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.rensalia.Agent.AgentDashboard;
import com.rensalia.Agent.AgentLogin;
import com.rensalia.Broker.BrokerDashboard;
import com.rensalia.Broker.BrokerLogin;
import com.rensalia.Customer.CustomerDashboard;
import com.rensalia.Customer.CustomerLogin;
import com.rensalia.Employee.EmployeeDashboard;
import com.rensalia.Employee.EmployeeLogin;
import com.rensalia.Investigator.InvestigatorDashboard;
import com.rensalia.Investigator.InvestigatorLogin;
import com.rensalia.Surveyor.SurveyorDashboard;
import com.rensalia.Surveyor.SurveyorLogin;
import com.rensalia.Utility.Preference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The six logins (user id + password, and mobile + OTP), each as its screen sends it, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class LoginsTest {

    @Before
    public void reset() throws Exception {
        ScreenSteps.resetServer();
    }

    /**
     * Reduces the started intent to its activity class name, or null when signIn saw no start.
     */
    private static String withPassword(Class<? extends Activity> screen, String user, String password) throws Exception {
        Intent next = LoginSteps.signIn(screen, user, password);
        return next == null ? null : next.getComponent().getClassName();
    }

    /** Opens the login screen, asks for an OTP for mobile and waits for the OTP box. */
    private static Activity otpSent(Class<? extends Activity> screen, String mobile) throws Exception {
        // The screen is built to the resumed state. Mobile mode is chosen with a click so the
        // screen's own listener swaps the fields.
        Activity login = Robolectric.buildActivity(screen).setup().get();
        ((RadioButton) login.findViewById(R.id.radio_mobile)).performClick();
        ((EditText) login.findViewById(R.id.mobile_edt)).setText(mobile);
        login.findViewById(R.id.btn_generateToken).performClick();
        // isShown is true only when the box and every parent are visible, so this waits until the
        // OTP reply has revealed it.
        ScreenSteps.waitFor(() -> login.findViewById(R.id.otp_layout).isShown());
        return login;
    }

    private static String withOtp(Class<? extends Activity> screen, String mobile, String otp) throws Exception {
        Activity login = otpSent(screen, mobile);
        ((EditText) login.findViewById(R.id.edt_otp)).setText(otp);
        login.findViewById(R.id.btn_submit).performClick();
        // nextScreen waits for a start and returns null if none came.
        return LoginSteps.nextScreen(login);
    }

    private static Preference preference() {
        // A new Preference is made on each call, so every assertion reads what the screen last
        // stored.
        return new Preference(RuntimeEnvironment.getApplication());
    }

    @Test
    public void agentWithPassword() throws Exception {
        assertEquals(AgentDashboard.class.getName(), withPassword(AgentLogin.class, "AG1001", "Agent@1234"));
        // Checking the stored user type id and a token starting with "Bearer " shows the login
        // reply was saved, not just that the dashboard opened.
        assertEquals("002", preference().getUserTypeId());
        assertTrue(preference().getAuthorization().startsWith("Bearer "));
    }

    @Test
    public void brokerWithPassword() throws Exception {
        assertEquals(BrokerDashboard.class.getName(), withPassword(BrokerLogin.class, "BR1001", "Broker@1234"));
    }

    @Test
    public void employeeWithPassword() throws Exception {
        assertEquals(EmployeeDashboard.class.getName(), withPassword(EmployeeLogin.class, "EMP1001", "Emp@1234"));
    }

    @Test
    public void surveyorWithPassword() throws Exception {
        assertEquals(SurveyorDashboard.class.getName(), withPassword(SurveyorLogin.class, "SV1001", "Survey@1234"));
    }

    @Test
    public void investigatorWithPassword() throws Exception {
        assertEquals(InvestigatorDashboard.class.getName(), withPassword(InvestigatorLogin.class, "IN1001", "Invest@1234"));
    }

    /** Signs in with the password on the screen and gives back the query parameters its login request carried in its URL. */
    private static String loginQuery(Class<? extends Activity> screen, String user, String password, Class<?> dashboard) throws Exception {
        // This fails before the query is read if the login did not reach its dashboard.
        assertEquals(dashboard.getName(), withPassword(screen, user, password));
        // Only the most recent request to the path is reported, so it must be read before the next
        // sign-in overwrites it.
        return ScreenSteps.lastQuery("OICLWebServiceProvider/rest/login/authenticateUser");
    }

    @Test
    public void noPasswordLoginPutsThePasswordInARequestAddress() throws Exception {
        // The array is built in full before the loop starts. All six sign-ins therefore run first,
        // and each fails on its own dashboard check if it goes wrong. Only then are the six
        // queries checked for a uName parameter and the absence of any pwd parameter.
        for (String query : new String[]{
                loginQuery(CustomerLogin.class, "asha.rao@mail.example", "Cust@1234", CustomerDashboard.class),
                loginQuery(AgentLogin.class, "AG1001", "Agent@1234", AgentDashboard.class),
                loginQuery(BrokerLogin.class, "BR1001", "Broker@1234", BrokerDashboard.class),
                loginQuery(EmployeeLogin.class, "EMP1001", "Emp@1234", EmployeeDashboard.class),
                loginQuery(SurveyorLogin.class, "SV1001", "Survey@1234", SurveyorDashboard.class),
                loginQuery(InvestigatorLogin.class, "IN1001", "Invest@1234", InvestigatorDashboard.class)})
            assertTrue(query, query.contains("uName") && !query.contains("pwd"));
    }

    @Test
    public void customerWithOtp() throws Exception {
        // The customer's OTP login must leave a Bearer token, like the password logins do.
        assertEquals(CustomerDashboard.class.getName(), withOtp(CustomerLogin.class, "9800000005", "112233"));
        assertTrue(preference().getAuthorization().startsWith("Bearer "));
    }

    @Test
    public void agentWithOtp() throws Exception {
        assertEquals(AgentDashboard.class.getName(), withOtp(AgentLogin.class, "9800000002", "223344"));
        assertEquals("AG1001", preference().getUserId()); // the user id the server returned
    }

    @Test
    public void brokerWithOtp() throws Exception {
        assertEquals(BrokerDashboard.class.getName(), withOtp(BrokerLogin.class, "9800000012", "334455"));
    }

    @Test
    public void employeeWithOtp() throws Exception {
        assertEquals(EmployeeDashboard.class.getName(), withOtp(EmployeeLogin.class, "9800000009", "445566"));
    }

    @Test
    public void surveyorWithOtp() throws Exception {
        assertEquals(SurveyorDashboard.class.getName(), withOtp(SurveyorLogin.class, "9800000007", "556677"));
    }

    @Test
    public void investigatorWithOtp() throws Exception {
        assertEquals(InvestigatorDashboard.class.getName(), withOtp(InvestigatorLogin.class, "9800000011", "667788"));
        assertEquals("IN1001", preference().getUserId()); // the user id the server returned
    }

    @Test
    public void aLoginActiveOnAnotherDeviceIsEndedThereOnceTheUserAgrees() throws Exception {
        // The first sign-in leaves a session open, which the second sign-in of the same user then
        // meets.
        assertEquals(SurveyorDashboard.class.getName(), withPassword(SurveyorLogin.class, "SV1001", "Survey@1234"));
        // Kept so the test can show that the second login replaced the token rather than reusing
        // it.
        String otherDevice = preference().getAuthorization();
        Activity login = Robolectric.buildActivity(SurveyorLogin.class).setup().get();
        ((EditText) login.findViewById(R.id.edt_userId)).setText("SV1001");
        ((EditText) login.findViewById(R.id.edt_password)).setText("Survey@1234");
        login.findViewById(R.id.btn_signIn).performClick();
        // The wait is for a dialog that has a yes button. Any other dialog that is latest at that
        // moment does not count.
        ScreenSteps.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes) != null);
        assertEquals("You are logged in on another device. Log out there and continue here?",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_msg)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        assertEquals(SurveyorDashboard.class.getName(), LoginSteps.nextScreen(login));
        // After yes, the screen completes the sign-in and stores a token that differs from the
        // first one.
        assertNotEquals(otherDevice, preference().getAuthorization());
    }

    @Test
    public void aBrokerSignedInWithOtpIsKnownByTheUserIdTheServerReturns() throws Exception {
        Activity login = otpSent(BrokerLogin.class, "9800000012");
        ((EditText) login.findViewById(R.id.edt_otp)).setText("334455");
        login.findViewById(R.id.btn_submit).performClick();
        // nextIntent waits for the start. The user id the server returned travels in the user_id
        // extra as well as into Preference.
        assertEquals("BR1001", LoginSteps.nextIntent(login).getStringExtra("user_id"));
        assertEquals("BR1001", preference().getUserId());
        android.content.SharedPreferences oicl = login.getSharedPreferences("OICL", Activity.MODE_PRIVATE);
        // login_id_new is written to the OICL preferences after the dashboard is started, so the
        // test waits for it instead of reading at once. The empty default stands for "not yet
        // written".
        ScreenSteps.waitFor(() -> !oicl.getString("login_id_new", "").isEmpty());
        assertEquals("BR1001", oicl.getString("login_id_new", ""));
    }

    @Test
    public void theBrokersOtpCountdownRunsOutAndHidesTheOtpBox() throws Exception {
        Activity login = otpSent(BrokerLogin.class, "9800000012");
        // Idling the main Looper for 51 s runs every timer due in that span. Afterwards the OTP
        // box must be gone and the generate button enabled again.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(51));
        assertEquals(android.view.View.GONE, login.findViewById(R.id.otp_layout).getVisibility());
        assertTrue(login.findViewById(R.id.btn_generateToken).isEnabled());
    }

    @Test
    public void aSurveyorsSecondOtpKeepsTheOtpBoxForItsOwnCountdown() throws Exception {
        Activity login = otpSent(SurveyorLogin.class, "9800000007");
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(30));
        // At 30 s into the first countdown, a second OTP is requested.
        login.findViewById(R.id.btn_generateToken).performClick();
        // Waits until the latest dialog is no longer showing, meaning the second request has been
        // handled.
        ScreenSteps.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        // This point is 55 s after the first OTP but only 25 s after the second. The box must
        // still be visible, so the first countdown does not hide it.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(25));
        assertEquals(android.view.View.VISIBLE, login.findViewById(R.id.otp_layout).getVisibility());
    }

    @Test
    public void aMobileNumberThatGetsNoOtpStaysOnScreenToBeCorrected() throws Exception {
        for (Class<? extends Activity> screen : java.util.List.of(CustomerLogin.class, AgentLogin.class)) {
            Activity login = Robolectric.buildActivity(screen).setup().get();
            ((RadioButton) login.findViewById(R.id.radio_mobile)).performClick();
            // The two screens use different ids for the mobile-number layout, so the id is chosen
            // per screen.
            android.view.View number = login.findViewById(screen == CustomerLogin.class ? R.id.customer_mobile_no_layout : R.id.mobile_no_layout);
            ((EditText) login.findViewById(R.id.mobile_edt)).setText("12345"); // not a mobile number
            // The five-digit number is checked right after the tap with no wait, and the number
            // entry must stay on screen.
            login.findViewById(R.id.btn_generateToken).performClick();
            assertTrue(screen.getSimpleName(), number.isShown());
            ((EditText) login.findViewById(R.id.mobile_edt)).setText("9800000099"); // no user has it
            login.findViewById(R.id.btn_generateToken).performClick();
            // The unknown number gets a message dialog from the server's reply. The number entry
            // must still be shown so the user can correct it.
            ScreenSteps.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.txt_msg) != null);
            assertTrue(screen.getSimpleName(), number.isShown());
        }
    }

    /** Waits, without running what the screen has queued, until the stand-in has answered a request to path. */
    private static void answered(String path) throws Exception {
        // Polls every 25 ms for at most 400 rounds, about 10 s, until the path shows a query other
        // than "{}". Thread.sleep does not run the main Looper, so the screen's handling of the
        // reply stays queued.
        for (int i = 0; i < 400 && ScreenSteps.lastQuery(path).equals("{}"); i++) Thread.sleep(25);
        // A further 300 ms gives the answer time to complete before the caller goes on.
        Thread.sleep(300);
    }

    @Test
    public void userDetailsThatFailAfterTheLoginScreenClosedRaiseNoDialogOnIt() throws Exception {
        java.util.List<Class<? extends Activity>> screens = java.util.List.of(CustomerLogin.class, AgentLogin.class,
                BrokerLogin.class, EmployeeLogin.class, SurveyorLogin.class, InvestigatorLogin.class);
        // User ids and passwords are stored in pairs. Entry 2*i is the id and entry 2*i+1 the
        // password for screens.get(i); for example, i = 2 gives BR1001 and Broker@1234 for
        // BrokerLogin.
        String[] users = {"asha.rao@mail.example", "Cust@1234", "AG1001", "Agent@1234", "BR1001", "Broker@1234",
                "EMP1001", "Emp@1234", "SV1001", "Survey@1234", "IN1001", "Invest@1234"};
        for (int i = 0; i < screens.size(); i++) {
            // With login_called_from set to personal_details, the screen goes on after login to
            // request the user's details, which is the request awaited below.
            Activity login = Robolectric.buildActivity(screens.get(i), new Intent().putExtra("login_called_from", "personal_details")).setup().get();
            ((EditText) login.findViewById(R.id.edt_userId)).setText(users[2 * i]);
            ((EditText) login.findViewById(R.id.edt_password)).setText(users[2 * i + 1]);
            login.findViewById(R.id.btn_signIn).performClick();
            answered("OICLWebServiceProvider/rest/login/authenticateUser"); // the screen has not read the reply yet
            // After the reset, the session from the login reply the screen is about to read is no
            // longer valid on the server.
            ScreenSteps.resetServer(); // so the session ends before the screen asks for the user's details
            // The details request is awaited only after the screen is finishing, so its failure
            // arrives on a screen that has closed.
            ScreenSteps.waitFor(login::isFinishing);
            answered("OICLWebServiceProvider/rest/registration/getUserDetails");
            // idle() runs the queued handling, including whatever the failed details request sets
            // off.
            shadowOf(android.os.Looper.getMainLooper()).idle();
            // The base context is compared because a dialog's context wraps the activity it was
            // made for. Dialogs belonging to other screens are allowed.
            for (android.app.Dialog shown : ShadowDialog.getShownDialogs()) // the login's own: the 401 also logs out screens earlier tests left
                assertFalse(screens.get(i).getSimpleName(), shown.isShowing() && ((android.content.ContextWrapper) shown.getContext()).getBaseContext() == login);
        }
    }

    @Test
    public void anEmployeeOtpForAnUnknownMobileOpensNoOtpBox() throws Exception {
        Activity login = Robolectric.buildActivity(EmployeeLogin.class).setup().get();
        ((RadioButton) login.findViewById(R.id.radio_mobile)).performClick();
        ((EditText) login.findViewById(R.id.mobile_edt)).setText("9800000099");
        login.findViewById(R.id.btn_generateToken).performClick();
        // An unknown mobile number gets only a message dialog, and the OTP box must stay hidden.
        ScreenSteps.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.txt_msg) != null);
        assertEquals(android.view.View.GONE, login.findViewById(R.id.otp_layout).getVisibility());
    }
}

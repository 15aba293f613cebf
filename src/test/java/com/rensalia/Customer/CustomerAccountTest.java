/*
 * Covers customer self-registration across its four screens and the forgot-password flow, against
 * a server reset before each test. The next helper follows each screen to the one it starts: it
 * checks the class, then builds that activity from the same intent, so the walk from login through
 * personal details, residence, office and submit carries every extra forward. The registration
 * test closes the loop by logging in with the generated password and reading the stored profile.
 * Forgot-password tests check the confirmation alert and the return to the login screen they came
 * from, or the refusal for an unknown user.
 */
package com.rensalia.Customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.rensalia.Investigator.InvestigatorLogin;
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

/** Customer self-registration (4 steps) and forgot password, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class CustomerAccountTest {

    @Before
    public void reset() throws Exception {
        // Clears server state, so accounts and sessions from other tests do not leak into this
        // one.
        ScreenSteps.resetServer();
    }

    /**
     * Waits until the given screen starts another activity, asserts it is the expected class, and
     * returns that activity fully set up from the same intent.
     */
    private static <T extends Activity> T next(Activity from, Class<T> expected) throws Exception {
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity below still
        // receives it.
        ScreenSteps.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        Dialog shown = ShadowDialog.getLatestDialog();
        // When no activity started, the failure message appends the latest dialog's message text
        // when that dialog has a message view, so a server error shows up in the test output.
        assertNotNull("nothing started from " + from.getClass().getSimpleName() + (shown != null && shown.findViewById(R.id.txt_msg) != null
                ? ": " + ((TextView) shown.findViewById(R.id.txt_msg)).getText() : ""), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // Building from the received intent keeps any extras the previous screen put on it.
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void aNewCustomerRegistersAndLogsInWithTheGivenPassword() throws Exception {
        // Milliseconds modulo one billion give at most nine digits, unique enough per run. For
        // example, 1700000123456 gives 123456, padded below to 000123456 for mobile 9000123456.
        String stamp = String.valueOf(System.currentTimeMillis() % 1_000_000_000L);
        String mobile = "9" + String.format("%09d", Long.parseLong(stamp));
        String email = "kiran" + stamp + "@mail.test"; // the form takes top-level domains of 2-4 letters
        CustomerLogin login = Robolectric.buildActivity(CustomerLogin.class).setup().get();
        login.findViewById(R.id.txt_newUser).performClick();

        CustomerRegistrationPersonalDetails personal = next(login, CustomerRegistrationPersonalDetails.class);
        type(personal, R.id.edt_firstName, "Kiran");
        type(personal, R.id.edt_lastName, "Desai");
        type(personal, R.id.edt_email, email);
        type(personal, R.id.edt_mobileNo, mobile);
        type(personal, R.id.edt_dob, "01/01/1990");
        // Each list field gets its first entry picked, so the test does not depend on the entries'
        // wording.
        ScreenSteps.pick(personal.findViewById(R.id.edt_occupation), View.NO_ID, 0);
        ScreenSteps.pick(personal.findViewById(R.id.edt_communicationAddress), View.NO_ID, 0); // Residence
        personal.findViewById(R.id.btn_personalNext).performClick();

        CustomerRegistrationResidentialAddress residence = next(personal, CustomerRegistrationResidentialAddress.class);
        type(residence, R.id.edt_res1, "3 Hill Road");
        type(residence, R.id.edt_telephone, "02227001234");
        ScreenSteps.pick(residence.findViewById(R.id.edt_state), View.NO_ID, 0);
        ScreenSteps.pick(residence.findViewById(R.id.edt_city), View.NO_ID, 0);
        ScreenSteps.pick(residence.findViewById(R.id.edt_pin), View.NO_ID, 0);
        residence.findViewById(R.id.btn_residentialNext).performClick();

        CustomerRegistrationOfficialAddress office = next(residence, CustomerRegistrationOfficialAddress.class);
        type(office, R.id.edt_office1, "8 Mill Lane");
        ScreenSteps.pick(office.findViewById(R.id.edt_state), View.NO_ID, 0);
        ScreenSteps.pick(office.findViewById(R.id.edt_city), View.NO_ID, 0);
        ScreenSteps.pick(office.findViewById(R.id.edt_pin), View.NO_ID, 0);
        office.findViewById(R.id.btn_officialNext).performClick();

        CustomerRegistrationSubmit submit = next(office, CustomerRegistrationSubmit.class);
        // The user id is set to the email address, and the later login uses that same address.
        type(submit, R.id.edt_userId, email);
        submit.findViewById(R.id.btn_submit).performClick();
        // Registration succeeds when a dialog with an OK button appears; its title is then checked
        // against the welcome string.
        ScreenSteps.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_Ok) != null);
        Dialog welcome = ShadowDialog.getLatestDialog();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.welcome_title_oicl),
                ((TextView) welcome.findViewById(R.id.txt_title)).getText().toString());
        // Confirming the welcome dialog takes the user back to the customer login.
        welcome.findViewById(R.id.btn_Ok).performClick();

        CustomerLogin again = next(submit, CustomerLogin.class);
        type(again, R.id.edt_userId, email);
        // The mobile number has ten characters, so substring(6) gives its last four; 9000123456
        // yields the password Welcome@3456.
        type(again, R.id.edt_password, "Welcome@" + mobile.substring(6));
        again.findViewById(R.id.btn_signIn).performClick();
        next(again, CustomerDashboard.class);
        // the profile the app keeps from the login holds both addresses as given, with no blank lines' spaces
        JsonObject customer = JsonParser.parseString(new Preference(again).getUserDetails()).getAsJsonObject().getAsJsonObject("customerDTO");
        // Both addresses come back exactly as typed, one in the residence object and one in the
        // customer address object.
        assertEquals("3 Hill Road", customer.getAsJsonObject("customerResidenceAddressDTO").get("addressLine").getAsString());
        assertEquals("8 Mill Lane", customer.getAsJsonObject("customerAddressDTO").get("addressLine").getAsString());
    }

    @Test
    public void registeringAnEmailAlreadyInUseShowsTheErrorTextFromTheLocalErrorDatabase() throws Exception {
        // The submit screen is opened on its own, so the values the earlier steps would have saved
        // are written to preferences first.
        com.rensalia.Utility.SharedPreferenceClass saved = new com.rensalia.Utility.SharedPreferenceClass(RuntimeEnvironment.getApplication());
        saved.setValue_string(com.rensalia.Utility.PreferenceVariables.fname, "Asha"); // what the earlier steps save
        saved.setValue_string(com.rensalia.Utility.PreferenceVariables.lname, "Rao");
        saved.setValue_string(com.rensalia.Utility.PreferenceVariables.email, "asha.rao@mail.example");
        saved.setValue_string(com.rensalia.Utility.PreferenceVariables.mobileNo, "9811111111");
        CustomerRegistrationSubmit submit = Robolectric.buildActivity(CustomerRegistrationSubmit.class).setup().get();
        type(submit, R.id.edt_userId, "asha.rao@mail.example");
        submit.findViewById(R.id.btn_submit).performClick();
        ScreenSteps.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_Ok) != null);
        // The address is already registered, so the dialog's message must show this readable text
        // for the duplicate.
        assertEquals("A user with this e-mail or mobile number already exists.",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_msg)).getText().toString());
    }

    /**
     * Opens the forgot-password screen on the customer path, marked by the customer extra, types
     * the user and sends; callers wait for the answer.
     */
    private static ForgotPassword forgot(String user) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ForgotPassword.class).putExtra("customer", "customer");
        ForgotPassword screen = Robolectric.buildActivity(ForgotPassword.class, intent).setup().get();
        ((EditText) screen.findViewById(R.id.et_userId)).setText(user);
        screen.findViewById(R.id.btn_send).performClick();
        return screen;
    }

    /** Waits for the reset answer, confirms it and checks the login screen it goes back to. */
    private static void resetLeadsBackTo(ForgotPassword screen, Class<? extends Activity> login) throws Exception {
        // ProgressDialog is itself an AlertDialog, so the extra check skips the spinner and waits
        // for the real answer.
        ScreenSteps.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() instanceof AlertDialog
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("A link to reset your password has been sent to your registered email address.", shadowOf(alert).getMessage().toString());
        // The positive button is what moves the screen on to the login.
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        next(screen, login);
    }

    @Test
    public void forgotPasswordForAKnownUserLeadsBackToTheLogin() throws Exception {
        resetLeadsBackTo(forgot("asha.rao@mail.example"), CustomerLogin.class);
    }

    @Test
    public void forgotPasswordFromTheInvestigatorLoginLeadsBackToIt() throws Exception {
        // Entered from the investigator login, the forgot-password screen must return to that
        // login rather than to the customer one.
        InvestigatorLogin login = Robolectric.buildActivity(InvestigatorLogin.class).setup().get();
        login.findViewById(R.id.tv_forgot_password).performClick();
        ForgotPassword screen = next(login, ForgotPassword.class);
        type(screen, R.id.et_userId, "IN1001");
        screen.findViewById(R.id.btn_send).performClick();
        resetLeadsBackTo(screen, InvestigatorLogin.class);
    }

    @Test
    public void forgotPasswordForAnUnknownUserSaysSo() throws Exception {
        ForgotPassword screen = forgot("nobody@mail.example");
        ScreenSteps.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() instanceof AlertDialog
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        // The message comes from the user_not_present string resource.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.user_not_present),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // An unknown user stays on the forgot-password screen, with no activity started.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}

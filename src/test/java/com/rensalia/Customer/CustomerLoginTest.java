/*
 * Tests customer login end to end, with server state reset before each test. signIn fills the
 * fixed user id and a chosen password and clicks, without waiting; each test then waits for its
 * own outcome. A correct password must open the dashboard and leave a Bearer authorization and the
 * user id in preferences. A wrong password must show an error dialog and start nothing, and a
 * customer with no address type on file must still have their first name stored.
 */
package com.rensalia.Customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.TextView;

import com.rensalia.LoginSteps;
import com.rensalia.R;
import com.rensalia.ScreenSteps;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.PreferenceVariables;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;


/** Customer login (user id + password) against the stand-in server, as the login screen sends it. */
@RunWith(RobolectricTestRunner.class)
public class CustomerLoginTest {

    @Before
    public void forgetEarlierSessions() throws Exception {
        // Clears server sessions so no earlier login carries over into the next test.
        ScreenSteps.resetServer();
    }

    private CustomerLogin signIn(String password) throws InterruptedException {
        CustomerLogin login = Robolectric.buildActivity(CustomerLogin.class).setup().get();
        ((EditText) login.findViewById(R.id.edt_userId)).setText("asha.rao@mail.example");
        ((EditText) login.findViewById(R.id.edt_password)).setText(password);
        // Returns at once; the server answer arrives later, so each test polls for its own
        // outcome.
        login.findViewById(R.id.btn_signIn).performClick();
        return login;
    }

    @Test
    public void theRightPasswordOpensTheDashboard() throws Exception {
        CustomerLogin login = signIn("Cust@1234");
        // Waits without consuming the intent, so the assertion below can take it.
        ScreenSteps.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(CustomerDashboard.class.getName(), next.getComponent().getClassName());
        Preference preference = new Preference(RuntimeEnvironment.getApplication());
        // The stored authorization must be a Bearer token, and the user id must be the one typed
        // in.
        assertTrue(preference.getAuthorization().startsWith("Bearer "));
        assertEquals("asha.rao@mail.example", preference.getUserId());
    }

    @Test
    public void aWrongPasswordShowsTheServersErrorAndStays() throws Exception {
        CustomerLogin login = signIn("wrong");
        // Waits for a showing dialog that has a message view, which is how the server error
        // appears.
        ScreenSteps.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.txt_msg) != null);
        Dialog alert = ShadowDialog.getLatestDialog();
        assertEquals("Error!", ((TextView) alert.findViewById(R.id.txt_title)).getText().toString());
        // A refused login starts no activity.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void aCustomerWithNoAddressTypeOnFileHasTheirDetailsStored() throws Exception {
        // LoginSteps.signIn yields the started intent, whose target must be the customer
        // dashboard.
        assertEquals(CustomerDashboard.class.getName(),
                LoginSteps.signIn(CustomerLogin.class, "kiran.das@mail.example", "Cust@5678").getComponent().getClassName());
        SharedPreferences oicl = RuntimeEnvironment.getApplication().getSharedPreferences("OICL", Context.MODE_PRIVATE);
        // The first name is written to preferences asynchronously after login, so the test polls
        // until it is non-empty.
        ScreenSteps.waitFor(() -> !oicl.getString(PreferenceVariables.fname, "").isEmpty());
        assertEquals("Kiran", oicl.getString(PreferenceVariables.fname, ""));
    }
}

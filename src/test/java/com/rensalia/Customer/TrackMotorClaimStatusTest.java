/*
 * Signs a customer in through the real login screen and opens "Track motor claim status" from her
 * dashboard. It then checks the screen's header and its back button. Back must start the customer
 * dashboard with login_from set to "Customer_Login" and finish the tracking screen.
 */
package com.rensalia.Customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.TextView;

import com.rensalia.LoginSteps;
import com.rensalia.R;
import com.rensalia.ScreenSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** "Track motor claim status" from the customer's drawer: the screen opens, and back leads to her dashboard. */
@RunWith(RobolectricTestRunner.class)
public class TrackMotorClaimStatusTest {

    @Test
    public void theDrawerItemOpensTheScreenAndBackReturnsToTheCustomersDashboard() throws Exception {
        // Reset first, so the sign-in runs against the server's known accounts.
        ScreenSteps.resetServer();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        CustomerDashboard dashboard = LoginSteps.signInTo(CustomerLogin.class, "asha.rao@mail.example", "Cust@1234", CustomerDashboard.class);
        dashboard.findViewById(R.id.tv_track_motor_claim_status).performClick();
        Intent open = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(CustomerTrackMotorStatus.class.getName(), open.getComponent().getClassName());

        // The screen is built from the intent the dashboard click recorded, because Robolectric
        // does not launch it.
        CustomerTrackMotorStatus screen = Robolectric.buildActivity(CustomerTrackMotorStatus.class, open).setup().get();
        assertEquals("Track Motor Claim Status", ((TextView) screen.findViewById(R.id.header_title_wallet)).getText().toString());
        screen.findViewById(R.id.iv_back).performClick();
        Intent back = shadowOf(screen).getNextStartedActivity();
        assertEquals(CustomerDashboard.class.getName(), back.getComponent().getClassName());
        assertEquals("Customer_Login", back.getStringExtra("login_from"));
        // The tracking screen must finish as well as start the dashboard, so it does not stay on
        // the back stack.
        assertTrue(screen.isFinishing());
    }
}

/*
 * Drives the app's launch screens under Robolectric and checks where each start leads. A first
 * start goes from the splash screen to the disclaimer, and accepting the disclaimer leads to the
 * landing screen and clears the first-start flag. A saved customer login skips straight to the
 * customer dashboard. Every check reads the hand-off from the next started activity after the main
 * looper has been idled, and the saved state lives in the "OICL" shared preferences.
 */
package com.rensalia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.RadioButton;

import com.rensalia.Customer.CustomerDashboard;
import com.rensalia.di.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** The start path: BaseApplication's injector, the splash timer, the disclaimer, the saved login. */
@RunWith(RobolectricTestRunner.class)
public class StartPathTest {

    /**
     * Advances the main looper by ten simulated seconds so that a posted splash timer can fire. It
     * then pops the next started intent off the shadow and returns that intent's target class
     * name, or null when nothing was started. The intent is consumed, so a second call sees only
     * later starts.
     */
    private static String nextScreen(Activity activity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void firstStartShowsTheDisclaimerAndAcceptingLeadsToLanding() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof BaseApplication);
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        assertNotNull(splash.preference);
        assertEquals(DisclaimerScreen.class.getName(), nextScreen(splash));

        DisclaimerScreen disclaimer = Robolectric.buildActivity(DisclaimerScreen.class).setup().get();
        ((RadioButton) disclaimer.findViewById(R.id.radio_accept)).performClick();
        assertEquals(LandingScreen.class.getName(), nextScreen(disclaimer));
        // Reading with a default of true means that a missing key fails the assertion just as a
        // stored true would.
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("OICL", Activity.MODE_PRIVATE)
                .getBoolean("is_first_time", true));
    }

    @Test
    public void leavingDuringTheSplashStartsNoScreen() {
        ActivityController<SplashScreen> splash = Robolectric.buildActivity(SplashScreen.class).setup();
        splash.get().onBackPressed();
        // The splash is taken through pause, stop and destroy before nextScreen idles the looper,
        // so a timer that fires after destruction must start nothing.
        splash.pause().stop().destroy();
        assertNull(nextScreen(splash.get()));
    }

    @Test
    public void aSavedCustomerLoginStartsAtTheCustomerDashboard() {
        SharedPreferences preferences = RuntimeEnvironment.getApplication().getSharedPreferences("OICL", Activity.MODE_PRIVATE);
        // commit writes synchronously, so the splash screen built next already sees both flags.
        preferences.edit().putBoolean("is_first_time", false).putBoolean("is_customer_logged_in", true).commit();
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        assertEquals(CustomerDashboard.class.getName(), nextScreen(splash));
    }
}

package com.rensalia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import org.robolectric.Robolectric;

/** Signs in through a login screen and hands back the screen it starts. */
public final class LoginSteps {
    private LoginSteps() {
    }

    /** Types user id and password into the login screen, taps sign-in and returns the intent it starts (or null). */
    public static Intent signIn(Class<? extends Activity> screen, String user, String password) throws Exception {
        Activity login = Robolectric.buildActivity(screen).setup().get();
        ((EditText) login.findViewById(R.id.edt_userId)).setText(user);
        ((EditText) login.findViewById(R.id.edt_password)).setText(password);
        login.findViewById(R.id.btn_signIn).performClick();
        return nextIntent(login);
    }

    public static Intent nextIntent(Activity from) throws Exception {
        ScreenSteps.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    public static String nextScreen(Activity from) throws Exception {
        Intent next = nextIntent(from);
        return next == null ? null : next.getComponent().getClassName();
    }

    /** Taps the dashboard's logout button, confirms the question and returns the screen it starts. */
    public static String logOutConfirmed(Activity dashboard, int logoutButton) throws Exception {
        dashboard.findViewById(logoutButton).performClick();
        org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        return nextScreen(dashboard);
    }

    /** Signs in and builds the screen the login starts, with the login's intent. */
    public static <T extends Activity> T signInTo(Class<? extends Activity> screen, String user, String password, Class<T> dashboard) throws Exception {
        Intent next = signIn(screen, user, password);
        if (next == null || !dashboard.getName().equals(next.getComponent().getClassName()))
            throw new AssertionError("login started " + next);
        return Robolectric.buildActivity(dashboard, next).setup().get();
    }
}

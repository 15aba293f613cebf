/*
 * Robolectric tests for an investigator who is signed in against a reset server before each test.
 * They cover fees paid in a date range, the profile shown and updated, the notice bell, logout,
 * and a pause-resume cycle. Dashboard tiles are opened through tile, which clicks a control and
 * checks the screen its intent targets. It then starts that screen, because Robolectric only
 * records the intent.
 */
package com.rensalia.Investigator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rensalia.Investigator.edit_profile.Edit_Profile_Investigator_Activity;
import com.rensalia.Investigator.view_fees.ViewFees_Investigator_Activity;
import com.rensalia.LoginSteps;
import com.rensalia.R;
import com.rensalia.ScreenSteps;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

/** Investigator: dashboard tiles, fees paid in a period, own profile shown and updated. */
@RunWith(RobolectricTestRunner.class)
public class InvestigatorJobsTest {

    /**
     * Dashboard from the sign-in, replaced before every test.
     */
    private InvestigatorDashboard dashboard;

    @Before
    public void signIn() throws Exception {
        ScreenSteps.resetServer();
        dashboard = LoginSteps.signInTo(InvestigatorLogin.class, "IN1001", "Invest@1234", InvestigatorDashboard.class);
    }

    /**
     * The check fails at once if the clicked control leads to another screen than the one
     * expected.
     */
    private <T extends android.app.Activity> T tile(int id, Class<T> screen) throws Exception {
        dashboard.findViewById(id).performClick();
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    @Test
    public void feesPaidInThePeriodAreListed() throws Exception {
        // The fees screen is the one behind the control with id tv_pending_tasks, and the tile
        // helper pins that mapping.
        ViewFees_Investigator_Activity fees = tile(R.id.tv_pending_tasks, ViewFees_Investigator_Activity.class);
        // The range runs from 50 days ago to today, written in the dd/MM/yyyy form the date fields
        // take.
        DateTimeFormatter shown = DateTimeFormatter.ofPattern("dd/MM/yyyy");
        ((EditText) fees.findViewById(R.id.et_issue_from_date)).setText(LocalDate.now().minusDays(50).format(shown));
        ((EditText) fees.findViewById(R.id.et_issue_to_date)).setText(LocalDate.now().format(shown));
        fees.findViewById(R.id.tv_details).performClick();
        RecyclerView list = fees.findViewById(R.id.recyclerView_viewfees_list);
        ScreenSteps.waitFor(() -> list.getAdapter() != null);
        assertEquals(1, list.getAdapter().getItemCount()); // the cheque of 40 days ago, not the one of 65
        // The total counts only the one listed cheque.
        assertEquals("Total Fees Paid INR 4500", ((TextView) fees.findViewById(R.id.txt_total_amount)).getText().toString());
    }

    @Test
    public void theProfileIsShownAndAnUpdateIsSavedAndReloaded() throws Exception {
        // The profile screen sits behind the control with id tv_closed_tasks.
        Edit_Profile_Investigator_Activity profile = tile(R.id.tv_closed_tasks, Edit_Profile_Investigator_Activity.class);
        EditText name = profile.findViewById(R.id.et_Name);
        ScreenSteps.waitFor(() -> name.getText().length() > 0);
        assertEquals("Meera Joshi", name.getText().toString());
        assertEquals("Western Co-operative Bank", ((EditText) profile.findViewById(R.id.etBankName)).getText().toString());

        // The nanoTime part makes the address differ from the seeded one, so the reloaded value
        // proves the save.
        String address = "Flat " + System.nanoTime() % 1000 + ", 18 Law College Road";
        ((EditText) profile.findViewById(R.id.et_address)).setText(address);
        profile.findViewById(R.id.tv_update).performClick();
        // After saving, the profile screen starts itself again. Building it from that intent makes
        // it load again, so the address shown comes from the server.
        Intent reload = LoginSteps.nextIntent(profile);
        assertEquals(Edit_Profile_Investigator_Activity.class.getName(), reload.getComponent().getClassName());
        Edit_Profile_Investigator_Activity again = Robolectric.buildActivity(Edit_Profile_Investigator_Activity.class, reload).setup().get();
        EditText shownAddress = again.findViewById(R.id.et_address);
        ScreenSteps.waitFor(() -> shownAddress.getText().length() > 0);
        assertEquals(address, shownAddress.getText().toString());
    }

    @Test
    public void theBellShowsTheNoticesForInvestigators() throws Exception {
        // The bell is clicked only after the dashboard has saved a non-empty oiclIdentificationId
        // in the "OICL" preferences, which happens asynchronously after sign-in.
        ScreenSteps.waitFor(() -> !dashboard.getSharedPreferences("OICL", android.content.Context.MODE_PRIVATE).getString("oiclIdentificationId", "").isEmpty());
        dashboard.findViewById(R.id.iv_notification).performClick();
        // Exactly one notice subject is expected for investigators.
        assertEquals(List.of("Investigation reports"), ScreenSteps.noticeSubjects(dashboard));
    }

    @Test
    public void logoutAfterConfirmingEndsTheSessionAndOpensTheInvestigatorLogin() throws Exception {
        assertEquals(InvestigatorLogin.class.getName(), LoginSteps.logOutConfirmed(dashboard, R.id.iv_logout));
        // The flag is read with a default of true, so only a stored false passes.
        assertEquals(false, dashboard.getSharedPreferences("OICL", android.content.Context.MODE_PRIVATE).getBoolean("is_investigator_logged_in", true));
        assertEquals(true, dashboard.isFinishing());
    }

    @Test
    public void aPromptOverTheDashboardLeavesItWorkingWhenItResumes() throws Exception {
        // A second dashboard built from the same intent goes through pause and resume before
        // logout, so the test covers the resume path leaving the logout control working.
        InvestigatorDashboard again = Robolectric.buildActivity(InvestigatorDashboard.class, dashboard.getIntent()).setup().pause().resume().get();
        assertEquals(InvestigatorLogin.class.getName(), LoginSteps.logOutConfirmed(again, R.id.iv_logout));
    }
}

/*
 * Exercises claim search on SearchClaimActivity under Robolectric: the search form, the result
 * list fragment and the claim details that a result opens. Each test starts from a reset server
 * and a signed-in customer, and keeps the ActivityController so it can pause, stop, resume or
 * recreate the screen. Three tests hold network answers in a PausedExecutorService installed for
 * AsyncTask. They release the answers with runAll after a lifecycle change, to check what the
 * screen shows when an answer arrives late. The rest search by claim number, by office and dates,
 * or with nothing filled in.
 */
package com.rensalia.ClaimSearch;

import static com.rensalia.ScreenSteps.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.rensalia.R;
import com.rensalia.ScreenSteps;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowDialog;

/** Claim search from the drawer: search form -> result list -> claim details. */
@RunWith(RobolectricTestRunner.class)
public class SearchClaimTest {

    /**
     * Kept for the lifecycle steps; screen must be reassigned after recreate, since recreate makes
     * a new activity instance.
     */
    private ActivityController<SearchClaimActivity> controller;
    private SearchClaimActivity screen;

    @Before
    public void signIn() throws Exception {
        ScreenSteps.resetServer();
        ScreenSteps.loginCustomer();
        controller = Robolectric.buildActivity(SearchClaimActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchClaimActivity.class)).setup();
        screen = controller.get();
    }

    @Test
    public void aClaimNumberFindsTheClaimAndItsDetails() throws Exception {
        ((EditText) screen.findViewById(R.id.ed_claim_number)).setText("CR2025000012");
        screen.findViewById(R.id.tv_submit).performClick();
        // The result list appears as a fragment once the search is answered.
        waitFor(() -> screen.getFragmentManager().findFragmentByTag("search_claim_result") != null);
        ListView results = screen.findViewById(R.id.lv_search_result);
        assertEquals(1, results.getAdapter().getCount());
        android.view.View row = results.getAdapter().getView(0, null, results);
        assertEquals("Asha Rao", ((TextView) row.findViewById(R.id.tv_insured_name)).getText().toString());

        // Tapping the claim reference on the row opens the details. The wait allows for the total
        // view being absent at first and for it being empty until the details are answered.
        row.findViewById(R.id.tv_claim_ref_nop).performClick();
        waitFor(() -> screen.findViewById(R.id.tv_total_amount_paid) != null
                && ((TextView) screen.findViewById(R.id.tv_total_amount_paid)).getText().length() > 0);
        assertEquals("2702/2025/100012", ((TextView) screen.findViewById(R.id.tv_policy_number)).getText().toString());
        assertEquals("Settled", ((TextView) screen.findViewById(R.id.tv_claim_status)).getText().toString());
        assertEquals("28000", ((TextView) screen.findViewById(R.id.tv_total_amount_paid)).getText().toString());
    }

    /** Searches CR2025000012; its answer is held back (network) until the test lets it through. */
    private PausedExecutorService searchHeldBack() {
        // AsyncTask work goes to this executor and waits there until runAll, so the test decides
        // when the answer arrives.
        PausedExecutorService network = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(network);
        ((EditText) screen.findViewById(R.id.ed_claim_number)).setText("CR2025000012");
        screen.findViewById(R.id.tv_submit).performClick();
        return network;
    }

    @Test
    public void aSearchAnsweredWhileTheAppIsInTheBackgroundIsShownOnReturn() throws Exception {
        PausedExecutorService network = searchHeldBack();
        // The screen is paused, its state saved and the screen stopped, as when the app goes to
        // the background, before the held answer is let through.
        controller.pause().saveInstanceState(new Bundle()).stop();
        network.runAll();
        // The result fragment must be added while the screen is stopped, and its list must still
        // be there after start and resume.
        waitFor(() -> screen.getFragmentManager().findFragmentByTag("search_claim_result") != null);
        controller.start().resume();
        ListView results = screen.findViewById(R.id.lv_search_result);
        assertEquals(1, results.getAdapter().getCount());
    }

    @Test
    public void aSearchAnsweredAfterARotationLeavesTheFormToSearchAgain() throws Exception {
        PausedExecutorService network = searchHeldBack();
        // recreate builds a new activity, as a rotation does, while the held request still belongs
        // to the old screen.
        screen = controller.recreate().get();
        network.runAll();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle(); // the first answer comes to the rotated-away form
        // The new screen shows no result from the first search, so the form stays there to search
        // again.
        assertEquals(null, screen.getFragmentManager().findFragmentByTag("search_claim_result"));
        ((EditText) screen.findViewById(R.id.ed_claim_number)).setText("CR2025000012");
        screen.findViewById(R.id.tv_submit).performClick();
        // The second search's request is released the same way.
        network.runAll();
        waitFor(() -> screen.getFragmentManager().findFragmentByTag("search_claim_result") != null);
        ListView results = screen.findViewById(R.id.lv_search_result);
        assertEquals(1, results.getAdapter().getCount());
    }

    @Test
    public void theOfficeListAnsweredAfterARotationDoesNotCrashTheForm() throws Exception {
        PausedExecutorService network = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(network);
        screen.findViewById(R.id.ed_office).performClick(); // the offices are asked for,
        screen = controller.recreate().get(); // and the screen turns before they come
        network.runAll();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        // No office list dialog may appear on the new screen once the held answer arrives.
        assertEquals(null, screen.getFragmentManager().findFragmentByTag("list_dialog_search_claim"));
    }

    @Test
    public void anEmptyFormIsRefused() throws Exception {
        screen.findViewById(R.id.tv_submit).performClick();
        // The refusal shows at once, so the latest dialog is read with no wait.
        Dialog alert = ShadowDialog.getLatestDialog();
        assertEquals("Please enter a value in a single input field",
                String.valueOf(org.robolectric.Shadows.shadowOf((android.app.AlertDialog) alert).getMessage()));
    }

    @Test
    public void anOfficeFindsOnlyTheClaimsOnItsPoliciesWithinTheDates() throws Exception {
        Dialog before = ShadowDialog.getLatestDialog();
        screen.findViewById(R.id.ed_office).performClick();
        ScreenSteps.pickText(before, "Andheri Branch Office"); // 2702/2025/100011 is issued there, 2702/2025/100012 (also claimed within the dates) in Pune
        // The range runs from 100 days before today up to today, in dd/MM/yyyy, so the window
        // moves with the clock whenever the test runs.
        java.time.format.DateTimeFormatter dmy = java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy");
        ((TextView) screen.findViewById(R.id.tv_from_date)).setText(java.time.LocalDate.now().minusDays(100).format(dmy));
        ((TextView) screen.findViewById(R.id.tv_to_date)).setText(java.time.LocalDate.now().format(dmy));
        screen.findViewById(R.id.tv_submit).performClick();
        waitFor(() -> screen.getFragmentManager().findFragmentByTag("search_claim_result") != null);
        ListView results = screen.findViewById(R.id.lv_search_result);
        // Of the claims within the dates, only the one whose policy was issued at the chosen
        // office is listed.
        assertEquals(1, results.getAdapter().getCount());
        android.view.View row = results.getAdapter().getView(0, null, results);
        assertEquals("2702/2025/100011", ((TextView) row.findViewById(R.id.tv_policy_number)).getText().toString());
    }
}

/*
 * Fills the crop-loss intimation form, submits it and reads the alert or message dialog that the
 * server's answer produces. fillIn must run first. It opens the screen, picks a language, and
 * rebuilds the screen from the intent that the pick starts, because choosing a language relaunches
 * the screen with a languageId extra. Every later choose call acts on that rebuilt screen, held in
 * the screen field, so the last test can go on editing the form left by fillIn.
 */
package com.rensalia.PMFBY;

import static com.rensalia.ScreenSteps.pick;
import static com.rensalia.ScreenSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;


import com.rensalia.R;
import com.rensalia.ScreenSteps;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** PMFBY crop-loss intimation, opened from the landing tile, in English and in Marathi. */
@RunWith(RobolectricTestRunner.class)
public class PmfbyLossIntimationTest {

    @Before
    public void setUp() throws Exception {
        ScreenSteps.resetServer();
    }

    private PMFBY_Activity screen;

    private void choose(int field, int position) throws InterruptedException {
        // Picks the entry at the given position from the list the field offers, where list rows
        // are found by the rv_item id.
        pick(screen.findViewById(field), R.id.rv_item, position);
    }

    /** Opens the screen as the landing tile does, picks the language (1 English, 3 Marathi) and fills the whole form. */
    private void fillIn(int language, int season, int coverage, String mobile) throws Exception {
        screen = Robolectric.buildActivity(PMFBY_Activity.class,
                new Intent(RuntimeEnvironment.getApplication(), PMFBY_Activity.class)).setup().get();
        choose(R.id.et_select_language, language);
        Intent chosen = shadowOf(screen).getNextStartedActivity();
        // The extra holds the chosen position as text, so position 3 gives "3".
        assertEquals(String.valueOf(language), chosen.getStringExtra("languageId"));
        screen = Robolectric.buildActivity(PMFBY_Activity.class, chosen).setup().get();

        choose(R.id.et_session, season);
        choose(R.id.et_coverage, coverage);
        ((EditText) screen.findViewById(R.id.et_farmer_application_id)).setText("FA-2025-0001");
        ((EditText) screen.findViewById(R.id.et_farmer_Name)).setText("Ramesh Pawar");
        ((EditText) screen.findViewById(R.id.et_mobile_number)).setText(mobile);
        // Location fields are chosen top-down, from district to village, each taking its first
        // entry.
        choose(R.id.etDistrict, 0);
        choose(R.id.et_taluka, 0);
        choose(R.id.et_revenue_circle, 0);
        choose(R.id.et_gramapanchayat, 0);
        choose(R.id.et_village, 0);
        choose(R.id.et_crop_life_cycle, 0);
        choose(R.id.et_crop_name, 0);
        ((EditText) screen.findViewById(R.id.et_land_suvey_number)).setText("112/3");
        choose(R.id.et_cause_loss, 0);
        ((EditText) screen.findViewById(R.id.et_loss_Date)).setText("02/11/2025");

        screen.findViewById(R.id.tv_submit).performClick();
    }

    @Test
    public void aCompleteIntimationInMarathiGetsADocketNumberNamingTheChosenSeasonAndCoverage() throws Exception {
        fillIn(3, 0, 1, "9800000044"); // Kharif (M), Post harvest loss (M)
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "Success!".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle())));
        String message = String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        // The message must name the season and coverage picked at positions 0 and 1 and end in
        // PMFBY followed by digits.
        assertTrue(message, message.matches("Intimation saved for Kharif \\(M\\), Post harvest loss \\(M\\)\\. Docket number PMFBY\\d+"));
    }

    @Test
    public void aShortMobileNumberIsRefusedWithTheServersMessage() throws Exception {
        // The five-digit number reaches the server, and the message shown is the one the server
        // sends back.
        fillIn(1, 1, 0, "98000"); // Rabi, Localised calamity
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.txt_msg) != null);
        assertEquals("Required details are missing.",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_msg)).getText().toString());
    }

    @Test
    public void anotherDistrictClearsTheVillageChosenInTheFirstOne() throws Exception {
        fillIn(1, 1, 0, "9800000044"); // saved, and the form keeps its values
        // A new district followed by a taluka leaves the village unset, so submit stops at the
        // village check.
        choose(R.id.etDistrict, 1);
        choose(R.id.et_taluka, 0);
        screen.findViewById(R.id.tv_submit).performClick();
        assertEquals("Please Select Village", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_msg)).getText().toString());
    }
}

/*
 * Takes a signed-in customer, and in one test a broker, through claim intimation on ClaimActivity
 * under Robolectric. Before each test the server is reset, the customer signed in and the screen
 * built. The helpers then pick a claim group and a policy, proceed to the details fragment,
 * submit, and read the reference from the success dialog. Most waits key on a dialog newer than
 * the one showing before a tap, or on a fragment tag appearing, because the screen answers through
 * network calls. Each successful intimation gives a reference of CI and ten digits, and two tests
 * follow it into document upload.
 */
package com.rensalia.Claim;

import static com.rensalia.ScreenSteps.pickText;
import static com.rensalia.ScreenSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.rensalia.Broker.BrokerDashboard;
import com.rensalia.Broker.BrokerLogin;
import com.rensalia.ClaimUpload.UploadClaimDocumentsFrag;
import com.rensalia.LoginSteps;
import com.rensalia.R;
import com.rensalia.ScreenSteps;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/** Claim intimation from the drawer's "Claim" item, by a signed-in customer. */
@RunWith(RobolectricTestRunner.class)
public class IntimateClaimTest {

    /**
     * Rebuilt in the broker test after the sign-in changes, so every helper acts on the current
     * screen.
     */
    private ClaimActivity screen;

    @Before
    public void signIn() throws Exception {
        // The server is reset first, then the login runs, then the screen is built, so the screen
        // starts with a signed-in customer and known server data.
        ScreenSteps.resetServer();
        ScreenSteps.loginCustomer();
        screen = Robolectric.buildActivity(ClaimActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ClaimActivity.class)).setup().get();
    }

    private void choose(int field, String row) throws InterruptedException {
        // The dialog showing before the tap is passed to pickText together with the row text to
        // pick.
        Dialog before = ShadowDialog.getLatestDialog();
        screen.findViewById(field).performClick();
        pickText(before, row);
    }

    private void proceed(String detailsTag) throws InterruptedException {
        screen.findViewById(R.id.tv_procced_to_claim).performClick();
        // The details fragment appears only after the proceed lookup is answered, so the wait
        // polls for its tag.
        waitFor(() -> screen.getFragmentManager().findFragmentByTag(detailsTag) != null);
    }

    /** An accident claim on the customer's other policy 2702/2025/100015, up to its details. */
    private void openAccidentClaim() throws InterruptedException {
        // The group is picked first, then the policy type, then the policy number, in that order,
        // so the number is chosen with the type already set.
        choose(R.id.ed_intimate_claim_for, "Other policies");
        choose(R.id.ed_other_policy_type, "Accident");
        choose(R.id.ed_claim_policy_no, "2702/2025/100015");
        proceed("intimate_claim_other_details_fragment");
    }

    /** Submits the details and returns the success dialog that then shows. */
    private Dialog submit() throws InterruptedException {
        Dialog before = ShadowDialog.getLatestDialog();
        screen.findViewById(R.id.tv_submit).performClick();
        // Both checks are needed: the dialog must differ from the earlier one and must hold
        // tv_claim_ref_no, so that any other new dialog is not taken for the success.
        waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().findViewById(R.id.tv_claim_ref_no) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** The success dialog's reference text, checked to carry a new claim number. */
    private static String reference(Dialog success) {
        String reference = ((TextView) success.findViewById(R.id.tv_claim_ref_no)).getText().toString();
        // The text must be exactly Reference No. followed by CI and ten digits; the text itself is
        // the failure message.
        assertTrue(reference, reference.matches("Reference No\\. CI\\d{10}"));
        return reference;
    }

    @Test
    public void aHealthClaimGetsAReferenceNumberAndLeadsToTheUpload() throws Exception {
        choose(R.id.ed_intimate_claim_for, "Health");
        choose(R.id.ed_claim_policy_no, "2702/2025/100011");
        proceed("intimate_claim_health_details_fragment");
        // Checks that the details screen shows the insured named on the chosen policy.
        assertEquals("Asha Rao", ((TextView) screen.findViewById(R.id.tv_insured_name)).getText().toString());

        ((EditText) screen.findViewById(R.id.ed_admission_date)).setText("01/12/2026");
        ((TextView) screen.findViewById(R.id.tv_discharge_date)).setText("05/12/2026");
        ((EditText) screen.findViewById(R.id.ed_hospital_name)).setText("City Care Hospital");
        choose(R.id.ed_cause_hospitalization, "Hospitalisation");
        ((EditText) screen.findViewById(R.id.ed_hospital_address)).setText("2 Station Road, Pune");
        ((EditText) screen.findViewById(R.id.ed_estimated_expense)).setText("42000");
        screen.findViewById(R.id.radio_declaration_yes).performClick();
        Dialog success = submit();
        String reference = reference(success);

        success.findViewById(R.id.tv_upload_doc).performClick();
        waitFor(() -> screen.getFragmentManager().findFragmentByTag("upload_claim_documents_frag") != null);
        UploadClaimDocumentsFrag upload = (UploadClaimDocumentsFrag) screen.getFragmentManager().findFragmentByTag("upload_claim_documents_frag");
        // Dropping the 14-character Reference No. prefix leaves the CI number, which the upload
        // fragment must receive as claim_intimation_number.
        assertEquals(reference.substring("Reference No. ".length()), upload.getArguments().getString("claim_intimation_number"));
    }

    @Test
    public void anAccidentClaimOnAnOtherPolicyGetsAReferenceNumber() throws Exception {
        // openAccidentClaim leaves the screen on the other-policy details, where the accident
        // fields below are.
        openAccidentClaim();

        ((EditText) screen.findViewById(R.id.ed_accident_loss_date)).setText("10/12/2026");
        ((EditText) screen.findViewById(R.id.ed_description_of_loss)).setText("Fell from a ladder");
        ((EditText) screen.findViewById(R.id.ed_accident_amount_loss)).setText("15000");
        choose(R.id.ed_cause_of_loss_accident, "Accidental injury");
        screen.findViewById(R.id.radio_declaration_yes).performClick();
        reference(submit());
    }

    @Test
    public void aPolicyNumberTypedAndValidatedByItsExpiryDateLeadsToTheClaimDetails() throws Exception {
        choose(R.id.ed_intimate_claim_for, "Health");
        EditText number = screen.findViewById(R.id.ed_policy_no_manual);
        // The number is appended one character at a time, so listeners on the field see each
        // keystroke as typing would give them.
        for (char key : "2702/2025/100011".toCharArray()) number.append(String.valueOf(key));
        // Validation by expiry date is chosen. The date given is thirty days from today, in
        // dd/MM/yyyy, so it stays ahead of the clock whenever the test runs.
        screen.findViewById(R.id.rdb_date_of_expiry).performClick();
        ((EditText) screen.findViewById(R.id.ed_date_of_expiry)).setText(
                LocalDate.now().plusDays(30).format(DateTimeFormatter.ofPattern("dd/MM/yyyy")));
        screen.findViewById(R.id.tv_validate).performClick();
        // Proceed is enabled only once validation is answered, so the test waits for that before
        // proceeding.
        waitFor(() -> screen.findViewById(R.id.tv_procced_to_claim).isEnabled());
        proceed("intimate_claim_health_details_fragment");
        assertEquals("Asha Rao", ((TextView) screen.findViewById(R.id.tv_insured_name)).getText().toString());
    }

    @Test
    public void aPolicyOutsideTheChosenGroupIsRefused() throws Exception {
        choose(R.id.ed_intimate_claim_for, "Health");
        // This policy is picked under Health; the motor test below picks the same policy under
        // Motor.
        choose(R.id.ed_claim_policy_no, "2702/2025/100012");
        Dialog before = ShadowDialog.getLatestDialog();
        screen.findViewById(R.id.tv_procced_to_claim).performClick();
        // After the tap, the test waits for a new dialog that has a txt_msg, the refusal.
        waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().findViewById(R.id.txt_msg) != null);
        assertEquals("The policy does not belong to the selected claim group.",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_msg)).getText().toString());
        // The refusal keeps the screen on the form, and no health details fragment is added.
        assertNull(screen.getFragmentManager().findFragmentByTag("intimate_claim_health_details_fragment"));
    }

    @Test
    public void aMotorPolicyTakenToProceedLeavesTheAppRunningOnThisScreen() throws Exception {
        choose(R.id.ed_intimate_claim_for, "Motor");
        choose(R.id.ed_claim_policy_no, "2702/2025/100012");
        screen.findViewById(R.id.tv_procced_to_claim).performClick();
        // The latest dialog stops showing once the lookup is answered. The screen must then still
        // be on the form, with no details fragment added.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing()); // the details lookup is answered
        assertNull(screen.getFragmentManager().findFragmentByTag("intimate_claim_other_details_fragment"));
    }

    @Test
    public void aBrokerTypesThePolicyNumberAndATheftNeedsThePoliceDetailsBeforeItGetsAReference() throws Exception {
        // Clearing the shared preferences file ends the customer session that signIn started.
        RuntimeEnvironment.getApplication().getSharedPreferences("OICL", Activity.MODE_PRIVATE).edit().clear().commit(); // the customer signs out
        while (shadowOf(screen).getNextStartedActivity() != null) ; // and her login's dashboard is left behind
        // Signs in as broker BR1001, ending on BrokerDashboard, and then builds a fresh
        // ClaimActivity for that session.
        LoginSteps.signInTo(BrokerLogin.class, "BR1001", "Broker@1234", BrokerDashboard.class);
        screen = Robolectric.buildActivity(ClaimActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ClaimActivity.class)).setup().get();
        choose(R.id.ed_intimate_claim_for, "Other policies");
        choose(R.id.ed_other_policy_type, "Theft");
        ((EditText) screen.findViewById(R.id.ed_claim_policy_no)).setText("2702/2025/100015"); // sold by BR1001
        proceed("intimate_claim_other_details_fragment");
        // A theft claim shows the theft block on the details fragment.
        assertEquals(android.view.View.VISIBLE, screen.findViewById(R.id.ll_theft_block).getVisibility());

        ((EditText) screen.findViewById(R.id.ed_date_of_theft)).setText("12/12/2026");
        ((TextView) screen.findViewById(R.id.tv_time_of_theft)).setText("22:30");
        ((EditText) screen.findViewById(R.id.ed_address_of_theft)).setText("5 Park Street, Pune");
        ((EditText) screen.findViewById(R.id.ed_estimated_loss_theft)).setText("60000");
        choose(R.id.ed_cause_of_loss_of_theft, "Burglary");
        screen.findViewById(R.id.radio_theft_police_notified_yes).performClick();
        ((EditText) screen.findViewById(R.id.ed_police_notification_date)).setText("13/12/2026");
        ((EditText) screen.findViewById(R.id.ed_police_notification_time)).setText("09:15");
        ((EditText) screen.findViewById(R.id.ed_police_station_location)).setText("Koregaon Park");
        screen.findViewById(R.id.radio_declaration_yes).performClick();
        // Submitting with the police notified but no FIR/Diary number is refused in an alert with
        // that message.
        screen.findViewById(R.id.tv_submit).performClick();
        assertEquals("Please enter FIR/Diary number", String.valueOf(shadowOf(
                org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).getMessage()));

        ((EditText) screen.findViewById(R.id.ed_fir_diary_number)).setText("FIR-221/2026");
        ((EditText) screen.findViewById(R.id.ed_crime_number)).setText("CR-88");
        reference(submit()); // past the refusal's dialog
    }

    @Test
    public void aDocumentUploadedRightAfterTheIntimationIsFiledUnderTheNewClaim() throws Exception {
        // Only the fields this test needs are set before submitting; the success dialog's upload
        // button then leads to the upload fragment.
        openAccidentClaim();
        ((EditText) screen.findViewById(R.id.ed_accident_loss_date)).setText("10/12/2026");
        choose(R.id.ed_cause_of_loss_accident, "Accidental injury");
        screen.findViewById(R.id.radio_declaration_yes).performClick();
        submit().findViewById(R.id.tv_upload_doc).performClick();
        waitFor(() -> screen.getFragmentManager().findFragmentByTag("upload_claim_documents_frag") != null);
        // The upload screen shows the new claim's number in the same form, CI and ten digits.
        String claim = ((TextView) screen.findViewById(R.id.tv_claim_intimation_number)).getText().toString();
        assertTrue(claim, claim.matches("CI\\d{10}"));

        choose(R.id.ed_document_type, "Claim Form");
        // A small file with a PDF header is written to external storage, to be returned as the
        // chosen document.
        File form = new File(Environment.getExternalStorageDirectory(), "claim_form.pdf");
        Files.write(form.toPath(), "%PDF-1.4 claim form".getBytes(StandardCharsets.US_ASCII));
        // Write permission is granted before the upload tap.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        screen.findViewById(R.id.tv_upload).performClick();
        // The activity that the upload tap started is answered with RESULT_OK and the file's URI,
        // as a file chooser would answer.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(form)));
        TextView fileName = screen.findViewById(R.id.tv_file_name);
        // The name shown must be the file's name, taken from the URI.
        waitFor(() -> fileName.getText().toString().equals("claim_form.pdf"));
        ((EditText) screen.findViewById(R.id.ed_doc_identification_no)).setText("CF-1");
        ((EditText) screen.findViewById(R.id.ed_comments)).setText("Signed claim form");
        screen.findViewById(R.id.tv_submit).performClick();
        ListView documents = screen.findViewById(R.id.lv_download_list);
        // The submitted document list must hold exactly one row, the one just uploaded.
        waitFor(() -> documents.getAdapter() != null && documents.getAdapter().getCount() == 1);
        android.view.View row = documents.getAdapter().getView(0, null, documents);
        assertEquals("Claim Form", ((TextView) row.findViewById(R.id.tv_document_type)).getText().toString());
    }
}

/*
 * Drives the claim document upload screen under Robolectric, clearing server state before each
 * test so every scenario starts without a session. Helpers open the activity, pick a claim and a
 * document type through picker dialogs, and answer the file chooser with a real file, so a test
 * can follow one path from selection through upload, submit and download. Agent tests type the
 * claim number instead, and check that an unknown or edited number is validated before any
 * document goes. Other tests cover a list entry with a field missing, answers that arrive after
 * the screen is destroyed, and an upload the server refuses.
 */
package com.rensalia.ClaimUpload;

import static com.rensalia.ScreenSteps.pickText;
import static com.rensalia.ScreenSteps.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.rensalia.Agent.AgentDashboard;
import com.rensalia.Agent.AgentLogin;
import com.rensalia.LoginSteps;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Claim document upload from the drawer: a customer picks a claim, uploads a file, submits it and downloads it back. */
@RunWith(RobolectricTestRunner.class)
public class UploadClaimDocumentsTest {

    /**
     * The activity under test, assigned by open(); choose and upload read views from it, so open()
     * must run before either is called.
     */
    private UploadClaimDocumentsActivity screen;

    @Before
    public void setUp() throws Exception {
        // Resetting the server ends any earlier login, so each test logs in afresh; some tests
        // call it again mid-test so that later calls are refused.
        ScreenSteps.resetServer();
    }

    private void open() {
        // setup() takes the activity through create, start and resume, so its views exist and its
        // start-up requests are already sent before any helper clicks.
        screen = Robolectric.buildActivity(UploadClaimDocumentsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UploadClaimDocumentsActivity.class)).setup().get();
    }

    /**
     * Clicks a field that opens a picker dialog, then selects the row carrying the given text.
     */
    private void choose(int field, String row) throws InterruptedException {
        // The latest dialog is captured before the click and handed to pickText as the dialog that
        // existed before the picker opened.
        Dialog before = ShadowDialog.getLatestDialog();
        screen.findViewById(field).performClick();
        pickText(before, row);
    }

    /** A customer's CR2025000011 with Final Hospital Bill chosen; returns its document list. */
    private ListView finalBillChosen() throws Exception {
        // A customer login comes first because the claim numbers offered in the picker belong to
        // the logged-in user.
        ScreenSteps.loginCustomer();
        open();
        ListView documents = screen.findViewById(R.id.lv_download_list);
        choose(R.id.ed_claim_registration_no, "CR2025000011");
        // The claim starts with exactly one listed document. The test waits for it before choosing
        // the type, and the first test's count of two after submit relies on this.
        waitFor(() -> documents.getAdapter() != null && documents.getAdapter().getCount() == 1);
        choose(R.id.ed_document_type, "Final Hospital Bill");
        return documents;
    }

    /** Picks final_bill.pdf, holding bill, in the file chooser. */
    private void upload(byte[] bill) throws Exception {
        // A real file is written so that the chooser result can point at it with a file URI and
        // the screen can read its bytes.
        File picked = new File(Environment.getExternalStorageDirectory(), "final_bill.pdf");
        Files.write(picked.toPath(), bill);
        // Storage permission is granted before the upload click, so the click proceeds with
        // storage access already allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        screen.findViewById(R.id.tv_upload).performClick();
        // The upload click starts a chooser intent. Answering it with RESULT_OK and the file's URI
        // stands for the user picking final_bill.pdf.
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        shadowOf(screen).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
    }

    @Test
    public void anUploadedDocumentIsListedAndComesBackByteForByte() throws Exception {
        ListView documents = finalBillChosen();
        // A short US-ASCII payload beginning with a PDF header. These exact bytes are compared
        // against the downloaded file at the end.
        byte[] bill = "%PDF-1.4 final bill 42000".getBytes(StandardCharsets.US_ASCII);
        upload(bill);
        TextView fileName = screen.findViewById(R.id.tv_file_name);
        // The upload completes asynchronously, and the file name label only changes once it has
        // finished, so the test polls for it.
        waitFor(() -> fileName.getText().toString().equals("final_bill.pdf"));
        assertEquals("final_bill.pdf", fileName.getText().toString());

        ((EditText) screen.findViewById(R.id.ed_doc_identification_no)).setText("HB-7781");
        ((EditText) screen.findViewById(R.id.ed_comments)).setText("Final bill from City Care");
        // Submitting with an identification number and comments adds the new document to the
        // claim, taking the list from one row to two.
        screen.findViewById(R.id.tv_submit).performClick();
        waitFor(() -> documents.getAdapter().getCount() == 2);
        assertEquals(2, documents.getAdapter().getCount());

        // The download is expected under a fixed subfolder of external storage, under the uploaded
        // file's name.
        File downloaded = new File(Environment.getExternalStorageDirectory(), "oicl/final_bill.pdf");
        // Row order is not assumed. Both rows are inflated, and download is clicked only on the
        // row whose type reads Final Hospital Bill.
        for (int i = 0; i < 2; i++) {
            // Passing a null convertView makes the adapter inflate a fresh row, with its own click
            // listeners, that can be clicked directly.
            android.view.View row = documents.getAdapter().getView(i, null, documents);
            if (((TextView) row.findViewById(R.id.tv_document_type)).getText().toString().equals("Final Hospital Bill"))
                row.findViewById(R.id.tv_download).performClick();
        }
        // Polls until the download has written the file, then compares it byte for byte with what
        // was uploaded.
        waitFor(downloaded::exists);
        assertArrayEquals(bill, Files.readAllBytes(downloaded.toPath()));
    }

    @Test
    public void aListedDocumentMissingOneOfItsFieldsLeavesTheOthersShowing() throws Exception {
        ListView documents = finalBillChosen();
        // The nested stage object supplies the type description, Discharge Summary, that the row
        // is expected to show.
        String stage = "\"productStageMapDTO\":{\"errorCode\":null,\"id\":1,\"product\":\"Health\",\"stage\":\"Claim\",\"type\":\"DS\",\"typeDesc\":\"Discharge Summary\"}";
        // whole is a complete document entry. The second copy below is the same entry with its
        // updateDate field cut out, so the list holds one complete entry and one incomplete one.
        String whole = "{" + stage + ",\"claimIntimationNo\":\"CI2025000011\",\"claimRegistrationNo\":\"CR2025000011\",\"fileName\":\"a.pdf\","
                + "\"relativeFilePath\":\"claims/a.pdf\",\"dmsUuid\":\"DMS1\",\"uploadDate\":\"01-01-2026\",\"createDate\":\"01-01-2026\",\"updateDate\":\"01-01-2026\",\"id\":1}";
        ((UploadClaimDocumentsFrag) screen.getFragmentManager().findFragmentByTag("upload_claim_documents_frag"))
                .setValueInField_ClaimDocLIst("[" + whole + "," + whole.replace(",\"updateDate\":\"01-01-2026\"", "") + "]");
        // Only one row is listed: the entry missing updateDate is left out, while the complete one
        // still shows.
        assertEquals(1, documents.getAdapter().getCount());
        assertEquals("Discharge Summary", ((TextView) documents.getAdapter().getView(0, null, documents).findViewById(R.id.tv_document_type)).getText().toString());
    }

    @Test
    public void anAgentsUnknownClaimNumberIsRefused() throws Exception {
        // An agent session; for agents the claim number is typed into the field rather than picked
        // from a list.
        LoginSteps.signInTo(AgentLogin.class, "AG1001", "Agent@1234", AgentDashboard.class);
        open();
        ((EditText) screen.findViewById(R.id.ed_claim_registration_no)).setText("CR2099999999");
        Dialog before = ShadowDialog.getLatestDialog();
        // For an agent, submit first validates the typed number with the server.
        screen.findViewById(R.id.tv_submit).performClick();
        // Waits for a dialog that differs from the one captured before the click and that has a
        // message view, meaning the refusal arrived.
        waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().findViewById(R.id.txt_msg) != null);
        assertEquals("Claim number not valid.", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_msg)).getText().toString());
        // The claim intimation block stays hidden, so no document fields open for a refused
        // number.
        assertEquals(android.view.View.GONE, screen.findViewById(R.id.ll_claim_intimation_block).getVisibility());
    }

    @Test
    public void anAgentsNumberEditedAfterItsValidationIsValidatedAgainBeforeADocumentGoes() throws Exception {
        LoginSteps.signInTo(AgentLogin.class, "AG1001", "Agent@1234", AgentDashboard.class);
        open();
        EditText number = screen.findViewById(R.id.ed_claim_registration_no);
        number.setText("CR2025000011");
        screen.findViewById(R.id.tv_submit).performClick(); // validates the number and loads its document types
        // The block becomes visible only once the number is accepted, which is the signal that
        // document types are loaded.
        waitFor(() -> screen.findViewById(R.id.ll_claim_intimation_block).getVisibility() == android.view.View.VISIBLE);
        choose(R.id.ed_document_type, "Final Hospital Bill");
        upload("%PDF-1.4 final bill 42000".getBytes(StandardCharsets.US_ASCII));
        TextView fileName = screen.findViewById(R.id.tv_file_name);
        waitFor(() -> fileName.getText().toString().equals("final_bill.pdf"));
        ((EditText) screen.findViewById(R.id.ed_doc_identification_no)).setText("HB-7781");
        ((EditText) screen.findViewById(R.id.ed_comments)).setText("Final bill from City Care");

        // Edits the number after it was validated, with a document already chosen and filled in.
        number.setText("CR2099999999");
        Dialog before = ShadowDialog.getLatestDialog();
        screen.findViewById(R.id.tv_submit).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().findViewById(R.id.txt_msg) != null);
        assertEquals("Claim number not valid.", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_msg)).getText().toString());
        // The last product stage map query carries the edited number, showing that validation ran
        // again on the new value instead of reusing the earlier result.
        assertEquals("{\"claimRegistrationNo\":\"CR2099999999\"}", ScreenSteps.lastQuery("OICLWebServiceProvider/rest/claim/getProductStageMap"));
    }

    @Test
    public void claimNumbersAnsweredAfterTheScreenWasLeftDoNotCrashIt() throws Exception {
        ScreenSteps.loginCustomer();
        PausedExecutorService network = new PausedExecutorService(); // answers wait until the test lets them through
        // AsyncTask work is routed to the paused executor, so the claim number request stays
        // queued until runAll releases it.
        ShadowPausedAsyncTask.overrideExecutor(network);
        ActivityController<UploadClaimDocumentsActivity> shown = Robolectric.buildActivity(UploadClaimDocumentsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UploadClaimDocumentsActivity.class)).setup();
        shown.get().findViewById(R.id.ed_claim_registration_no).performClick(); // the claim numbers are asked for,
        shown.pause().stop().destroy(); // and the user leaves before they come
        // Lets the queued request and its answer run only after the activity has been destroyed.
        network.runAll();
        // Calls waitFor with a condition that is already met, so whatever waitFor does before
        // returning happens before the check below.
        waitFor(() -> true);
        // The latest dialog is still the progress dialog from the request, so the late answer
        // opened no picker on the destroyed screen.
        assertEquals(ProgressDialog.class, ShadowDialog.getLatestDialog().getClass()); // no list opens
    }

    @Test
    public void anUploadTheServerRefusesDoesNotLeaveTheSpinnerShowing() throws Exception {
        finalBillChosen();
        ScreenSteps.resetServer(); // the session ends, so the upload is answered 401
        upload("%PDF-1.4 final bill 42000".getBytes(StandardCharsets.US_ASCII));
        // Right after the chooser result, the upload shows a ProgressDialog.
        Dialog spinner = ShadowDialog.getLatestDialog();
        assertEquals(ProgressDialog.class, spinner.getClass());
        // The 401 answer must dismiss that same dialog; the test polls until it is no longer
        // showing.
        waitFor(() -> !spinner.isShowing());
        assertEquals(false, spinner.isShowing());
    }
}

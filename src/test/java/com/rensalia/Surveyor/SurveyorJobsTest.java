/*
 * Exercises the surveyor dashboard against the server that ScreenSteps resets before each sign-in
 * as SV1001. The tests cover pending tasks and the claim-number check that opens the upload form,
 * refusal of an unknown number, closed tasks with a document download, the upload of a survey
 * report, notices and logout. Screens are found by fragment tag and dialogs through Robolectric's
 * shadows, and asynchronous answers are awaited with ScreenSteps.waitFor. Several tests hold back
 * or refuse network answers to check that late answers neither crash the dashboard nor leave a
 * spinner showing.
 */
package com.rensalia.Surveyor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.app.ProgressDialog;
import android.os.Environment;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.rensalia.LoginSteps;
import com.rensalia.R;
import com.rensalia.ScreenSteps;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

/** Surveyor: pending tasks and claim-number check, the upload of a survey document, closed tasks and the download of a claim document, notices. */
@RunWith(RobolectricTestRunner.class)
public class SurveyorJobsTest {

    /**
     * Dashboard the signed-in surveyor lands on; signIn sets it anew before every test.
     */
    private SurveyorDashboard dashboard;

    @Before
    public void signIn() throws Exception {
        // The reset comes before the sign-in because a reset also ends any session, as the later
        // tests rely on.
        ScreenSteps.resetServer();
        dashboard = LoginSteps.signInTo(SurveyorLogin.class, "SV1001", "Survey@1234", SurveyorDashboard.class);
    }

    /**
     * Polls until the view exists and has an adapter, because a list is only filled once the
     * server answers. The view is looked up again on each poll rather than held, since switching
     * tabs can replace it.
     */
    private ListView listed(int id) throws Exception {
        ScreenSteps.waitFor(() -> dashboard.findViewById(id) != null && ((ListView) dashboard.findViewById(id)).getAdapter() != null);
        return dashboard.findViewById(id);
    }

    /**
     * Types the number and presses proceed; the outcome, an upload form or a refusal alert,
     * arrives asynchronously, so callers wait for it themselves.
     */
    private void checkClaimNumber(String number) {
        ((EditText) dashboard.findViewById(R.id.et_claim_number)).setText(number);
        dashboard.findViewById(R.id.tv_procced).performClick();
    }

    @Test
    public void pendingTasksAreListedAndAValidClaimNumberOpensTheUpload() throws Exception {
        ListView pending = listed(R.id.lv_pending_tasks);
        // The data the server starts from holds exactly one pending task.
        assertEquals(1, pending.getAdapter().getCount());
        checkClaimNumber("CR2025000011");
        ScreenSteps.waitFor(() -> dashboard.getFragmentManager().findFragmentByTag("upload_claimdoc_dialog_frag") != null);
        Fragment upload = dashboard.getFragmentManager().findFragmentByTag("upload_claimdoc_dialog_frag");
        assertTrue(upload instanceof UploadClaimDocFrag);
        // The form gets the checked number through its fragment arguments, under the key
        // claim_number.
        assertEquals("CR2025000011", upload.getArguments().getString("claim_number"));
    }

    @Test
    public void anUnknownClaimNumberIsRefused() throws Exception {
        listed(R.id.lv_pending_tasks);
        checkClaimNumber("CR1999000001");
        // ProgressDialog extends AlertDialog, so the wait skips the spinner shown during the check
        // and holds out for the real answer.
        ScreenSteps.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.invalid_claim_number),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // A refused number must leave no upload form behind.
        assertEquals(null, dashboard.getFragmentManager().findFragmentByTag("upload_claimdoc_dialog_frag"));
    }

    @Test
    public void aClosedTasksDocumentIsDownloadedToStorage() throws Exception {
        dashboard.findViewById(R.id.tv_closed_tasks).performClick();
        ListView closed = listed(R.id.lv_closed_tasks);
        assertEquals(1, closed.getAdapter().getCount());
        // getView builds a fresh row for position 0 outside the list's layout, and clicking its
        // view-documents control runs the same handler a tap would.
        closed.getAdapter().getView(0, null, closed).findViewById(R.id.tv_view_documents).performClick();

        ScreenSteps.waitFor(() -> dashboard.getFragmentManager().findFragmentByTag("download_claimdoc_dialog_frag") != null);
        DownloadClaimDocFrag download = (DownloadClaimDocFrag) dashboard.getFragmentManager().findFragmentByTag("download_claimdoc_dialog_frag");
        // The document list lives in the dialog fragment's own dialog, not in the dashboard's view
        // tree.
        ListView documents = download.getDialog().findViewById(R.id.lv_document_list);
        ScreenSteps.waitFor(() -> documents.getAdapter() != null);
        assertNotNull(documents.getAdapter());
        // The document's radio button must be chosen before download is pressed, or no document is
        // selected.
        documents.getAdapter().getView(0, null, documents).findViewById(R.id.rb_document).performClick();
        download.getDialog().findViewById(R.id.tv_download).performClick();

        ScreenSteps.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        AlertDialog open = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do you want to Open the document?", shadowOf(open).getMessage().toString());
        // File.length is 0 for a missing file, so a positive length proves the download was
        // written under oicl/survey_report.pdf.
        File saved = new File(Environment.getExternalStorageDirectory(), "oicl/survey_report.pdf");
        assertTrue(saved.length() > 0);
    }

    @Test
    public void taskListsAnsweredAfterTheirTabWasLeftDoNotCrashTheDashboard() throws Exception {
        listed(R.id.lv_pending_tasks);
        ScreenSteps.resetServer(); // the session ends, so the task lists are answered 401
        android.app.FragmentManager tabs = dashboard.getFragmentManager();
        dashboard.findViewById(R.id.tv_closed_tasks).performClick();
        tabs.executePendingTransactions(); // the closed tasks are asked for,
        dashboard.findViewById(R.id.tv_pending_tasks).performClick();
        tabs.executePendingTransactions(); // the tab is left before they come, and so is the pending tab
        dashboard.findViewById(R.id.tv_closed_tasks).performClick();
        tabs.executePendingTransactions();
        String refused = RuntimeEnvironment.getApplication().getString(R.string.no_response_try_again);
        // Only this exact message ends the wait. Each tab switch above fires a task-list request
        // that the ended session refuses, and those answers arrive after their tab was left.
        ScreenSteps.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog)
                && refused.equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
        assertEquals(refused, String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()));
    }

    @Test
    public void dialogsCancelledBeforeTheirListsComeDoNotCrashTheDashboard() throws Exception {
        listed(R.id.lv_pending_tasks);
        checkClaimNumber("CR2025000011");
        ScreenSteps.waitFor(() -> uploadForm() != null);
        PausedExecutorService network = new PausedExecutorService(); // answers wait until the test lets them through
        // AsyncTask work now goes through the paused executor and runs only on runAll. This lets
        // the test cancel a dialog while its request is still held.
        ShadowPausedAsyncTask.overrideExecutor(network);
        android.app.FragmentManager screens = dashboard.getFragmentManager();
        Dialog form = uploadForm().getDialog();
        form.findViewById(R.id.ed_type_of_document).performClick(); // the document types are asked for,
        form.findViewById(R.id.tv_cancel).performClick();
        screens.executePendingTransactions(); // and the form is cancelled before they come
        // Releases the held document-type request only after the form is gone.
        network.runAll();
        ScreenSteps.waitFor(() -> true);
        // An answer that arrives for a cancelled form must not open the list dialog of document
        // types.
        assertEquals(null, screens.findFragmentByTag("list_dialog_upload_claim_document"));

        dashboard.findViewById(R.id.tv_closed_tasks).performClick();
        screens.executePendingTransactions();
        // The closed-task request is also held by the paused executor, so it has to be released
        // before listed can see an adapter.
        network.runAll();
        ListView closed = listed(R.id.lv_closed_tasks);
        ScreenSteps.resetServer(); // the session ends, so the document list is answered 401
        closed.getAdapter().getView(0, null, closed).findViewById(R.id.tv_view_documents).performClick();
        screens.executePendingTransactions();
        ((DownloadClaimDocFrag) screens.findFragmentByTag("download_claimdoc_dialog_frag")).getDialog().findViewById(R.id.tv_cancel).performClick();
        screens.executePendingTransactions(); // the document list is cancelled before it comes
        network.runAll();
        ScreenSteps.waitFor(() -> true);
        assertEquals(null, screens.findFragmentByTag("download_claimdoc_dialog_frag"));
    }

    @Test
    public void anUploadTheServerRefusesDoesNotLeaveTheSpinnerShowing() throws Exception {
        // The form is built while the sign-in session is still valid; only the upload itself meets
        // the ended session.
        Dialog form = surveyReportForm();
        ScreenSteps.resetServer(); // the session ends, so the upload is answered 401
        uploadReport(form);
        // Right after the file is chosen, the latest dialog should be the upload spinner.
        Dialog spinner = ShadowDialog.getLatestDialog();
        assertTrue(spinner instanceof ProgressDialog);
        // The refused upload must dismiss the spinner; without the wait the check would race the
        // answer.
        ScreenSteps.waitFor(() -> !spinner.isShowing());
        assertEquals(false, spinner.isShowing());
    }

    /**
     * Returns null until a claim-number check has opened the form, so callers poll it through
     * waitFor.
     */
    private UploadClaimDocFrag uploadForm() {
        return (UploadClaimDocFrag) dashboard.getFragmentManager().findFragmentByTag("upload_claimdoc_dialog_frag");
    }

    /** CR2025000011's upload form with Survey Report chosen. */
    private Dialog surveyReportForm() throws Exception {
        listed(R.id.lv_pending_tasks);
        checkClaimNumber("CR2025000011");
        ScreenSteps.waitFor(() -> uploadForm() != null);
        // Captured before the click, so pickText is given the dialog that was latest before the
        // document-type list opened.
        Dialog before = ShadowDialog.getLatestDialog();
        uploadForm().getDialog().findViewById(R.id.ed_type_of_document).performClick();
        ScreenSteps.pickText(before, "Survey Report");
        // The wait ends only when the form's arguments carry callType "second", which this test
        // takes as the sign that the chosen type was applied.
        ScreenSteps.waitFor(() -> uploadForm() != null && "second".equals(uploadForm().getArguments().getString("callType")));
        return uploadForm().getDialog();
    }

    /** Picks survey_cr11.pdf in the form's file chooser. */
    private void uploadReport(Dialog form) throws Exception {
        File report = new File(Environment.getExternalStorageDirectory(), "survey_cr11.pdf");
        // Real bytes are written so that the chooser result points at a non-empty file.
        Files.write(report.toPath(), "%PDF-1.4 survey of CR2025000011".getBytes(StandardCharsets.US_ASCII));
        // The permission is granted before the click, so the button is not held up by a runtime
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        form.findViewById(R.id.bt_upload).performClick();
        // The upload button starts a chooser activity. Feeding that same intent back with
        // RESULT_OK and a file URI plays the user's pick without a real chooser.
        Intent chooser = shadowOf(dashboard).getNextStartedActivity();
        shadowOf(dashboard).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(report)));
    }

    @Test
    public void anUploadedSurveyReportClosesTheTaskAndIsListedWithItsDocuments() throws Exception {
        Dialog form = surveyReportForm();
        assertEquals("Survey Report", ((TextView) form.findViewById(R.id.ed_type_of_document)).getText().toString());

        uploadReport(form);
        TextView fileName = form.findViewById(R.id.tv_file_name);
        // The file-name label changes only after the picked file has been handled, hence the wait.
        ScreenSteps.waitFor(() -> fileName.getText().toString().equals("survey_cr11.pdf"));
        assertEquals("survey_cr11.pdf", fileName.getText().toString());

        ((EditText) form.findViewById(R.id.ed_doc_identification_no)).setText("SR-11");
        ((EditText) form.findViewById(R.id.et_comments1)).setText("Spot survey done");
        form.findViewById(R.id.tv_submit).performClick();
        // The extra message check skips an alert whose message is not set yet.
        ScreenSteps.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog)
                && shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage() != null);
        AlertDialog done = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Claim document uploaded successfully", shadowOf(done).getMessage().toString());
        // Dismissing the success alert returns control to the dashboard before the tab switch.
        done.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        dashboard.findViewById(R.id.tv_closed_tasks).performClick();
        ListView closed = listed(R.id.lv_closed_tasks);
        // The upload moves CR2025000011 from pending to closed, so the closed list grows from one
        // row to two.
        assertEquals(2, closed.getAdapter().getCount());
        // Row order is not fixed, so each row is built and only the one for CR2025000011 is
        // clicked.
        for (int i = 0; i < 2; i++) {
            android.view.View row = closed.getAdapter().getView(i, null, closed);
            if (((TextView) row.findViewById(R.id.tv_claim_number)).getText().toString().equals("CR2025000011"))
                row.findViewById(R.id.tv_view_documents).performClick();
        }
        ScreenSteps.waitFor(() -> dashboard.getFragmentManager().findFragmentByTag("download_claimdoc_dialog_frag") != null);
        ListView documents = ((DownloadClaimDocFrag) dashboard.getFragmentManager().findFragmentByTag("download_claimdoc_dialog_frag"))
                .getDialog().findViewById(R.id.lv_document_list);
        ScreenSteps.waitFor(() -> documents.getAdapter() != null);
        // Two documents are expected, the one already there plus the uploaded survey_cr11.pdf at
        // position 1.
        assertEquals(2, documents.getAdapter().getCount());
        assertEquals("survey_cr11.pdf", ((TextView) documents.getAdapter().getView(1, null, documents).findViewById(R.id.rb_document)).getText().toString());
    }

    @Test
    public void theBellShowsTheNoticesForSurveyors() throws Exception {
        // Waits until the sign-in has stored a non-empty oiclIdentificationId before the bell is
        // pressed.
        ScreenSteps.waitFor(() -> !dashboard.getSharedPreferences("OICL", Activity.MODE_PRIVATE).getString("oiclIdentificationId", "").isEmpty());
        dashboard.findViewById(R.id.iv_notification).performClick();
        assertEquals(List.of("Survey turnaround"), ScreenSteps.noticeSubjects(dashboard));
    }

    @Test
    public void logoutAfterConfirmingEndsTheSessionAndOpensTheSurveyorLogin() throws Exception {
        // logOutConfirmed presses the logout icon, confirms, and gives back the class name of the
        // screen that opens.
        assertEquals(SurveyorLogin.class.getName(), LoginSteps.logOutConfirmed(dashboard, R.id.iv_logout));
        // Reading with a default of true means the flag must have been stored as false explicitly.
        assertEquals(false, dashboard.getSharedPreferences("OICL", Activity.MODE_PRIVATE).getBoolean("is_surveyor_logged_in", true));
    }
}

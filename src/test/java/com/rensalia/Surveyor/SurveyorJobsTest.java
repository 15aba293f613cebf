package com.rensalia.Surveyor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.os.Environment;
import android.widget.EditText;
import android.widget.ListView;

import com.rensalia.LoginSteps;
import com.rensalia.R;
import com.rensalia.ScreenSteps;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;

/** Surveyor: pending tasks and claim-number check, closed tasks and the download of a claim document. */
@RunWith(RobolectricTestRunner.class)
public class SurveyorJobsTest {

    private SurveyorDashboard dashboard;

    @Before
    public void signIn() throws Exception {
        ScreenSteps.resetServer();
        dashboard = LoginSteps.signInTo(SurveyorLogin.class, "SV1001", "Survey@1234", SurveyorDashboard.class);
    }

    private ListView listed(int id) throws Exception {
        ScreenSteps.waitFor(() -> dashboard.findViewById(id) != null && ((ListView) dashboard.findViewById(id)).getAdapter() != null);
        return dashboard.findViewById(id);
    }

    private void checkClaimNumber(String number) {
        ((EditText) dashboard.findViewById(R.id.et_claim_number)).setText(number);
        dashboard.findViewById(R.id.tv_procced).performClick();
    }

    @Test
    public void pendingTasksAreListedAndAValidClaimNumberOpensTheUpload() throws Exception {
        ListView pending = listed(R.id.lv_pending_tasks);
        assertEquals(1, pending.getAdapter().getCount());
        checkClaimNumber("CR2025000011");
        ScreenSteps.waitFor(() -> dashboard.getFragmentManager().findFragmentByTag("upload_claimdoc_dialog_frag") != null);
        Fragment upload = dashboard.getFragmentManager().findFragmentByTag("upload_claimdoc_dialog_frag");
        assertTrue(upload instanceof UploadClaimDocFrag);
        assertEquals("CR2025000011", upload.getArguments().getString("claim_number"));
    }

    @Test
    public void anUnknownClaimNumberIsRefused() throws Exception {
        listed(R.id.lv_pending_tasks);
        checkClaimNumber("CR1999000001");
        ScreenSteps.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.invalid_claim_number),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals(null, dashboard.getFragmentManager().findFragmentByTag("upload_claimdoc_dialog_frag"));
    }

    @Test
    public void aClosedTasksDocumentIsDownloadedToStorage() throws Exception {
        dashboard.findViewById(R.id.tv_closed_tasks).performClick();
        ListView closed = listed(R.id.lv_closed_tasks);
        assertEquals(1, closed.getAdapter().getCount());
        closed.getAdapter().getView(0, null, closed).findViewById(R.id.tv_view_documents).performClick();

        ScreenSteps.waitFor(() -> dashboard.getFragmentManager().findFragmentByTag("download_claimdoc_dialog_frag") != null);
        DownloadClaimDocFrag download = (DownloadClaimDocFrag) dashboard.getFragmentManager().findFragmentByTag("download_claimdoc_dialog_frag");
        ListView documents = download.getDialog().findViewById(R.id.lv_document_list);
        ScreenSteps.waitFor(() -> documents.getAdapter() != null);
        assertNotNull(documents.getAdapter());
        documents.getAdapter().getView(0, null, documents).findViewById(R.id.rb_document).performClick();
        download.getDialog().findViewById(R.id.tv_download).performClick();

        ScreenSteps.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        AlertDialog open = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do you want to Open the document?", shadowOf(open).getMessage().toString());
        File saved = new File(Environment.getExternalStorageDirectory(), "oicl/survey_report.pdf");
        assertTrue(saved.length() > 0);
    }
}

/*
 * Robolectric tests for an employee who is signed in through the real login before each test. They
 * cover the dashboard's notice list and its documents, investigator search and update, the report
 * screen, session expiry and logout. Screens reached by a click are built from the intent the
 * previous screen recorded. Server replies arrive asynchronously, so each list, field, toast or
 * dialog is first polled with ScreenSteps.waitFor.
 */
package com.rensalia.Employee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rensalia.DialogDownloadAttachments;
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
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/** Employee: "What's new" notices with their documents, and searching / updating an investigator. */
@RunWith(RobolectricTestRunner.class)
public class EmployeeJobsTest {

    /**
     * Dashboard returned by the sign-in in signIn; it is replaced before every test.
     */
    private EmployeeDashboard dashboard;

    @Before
    public void signIn() throws Exception {
        ScreenSteps.resetServer();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        dashboard = LoginSteps.signInTo(EmployeeLogin.class, "EMP1001", "Emp@1234", EmployeeDashboard.class);
    }

    @Test
    public void noticesAreListedAndTheirDocumentOpensThroughTheEmployeeCorner() throws Exception {
        ListView notices = dashboard.findViewById(R.id.lv_employee);
        ScreenSteps.waitFor(() -> notices.getAdapter() != null);
        // The reset server holds exactly two notices.
        assertEquals(2, notices.getAdapter().getCount());
        // Row views are built straight from the adapter, since the ListView may have laid out no
        // children in a test. Clicking the row's download control opens the attachments dialog
        // fragment.
        notices.getAdapter().getView(0, null, notices).findViewById(R.id.tv_download).performClick();
        // The fragment is looked up by tag in the platform fragment manager and polled, because it
        // may appear only after a reply.
        ScreenSteps.waitFor(() -> dashboard.getFragmentManager().findFragmentByTag("dialogDownloadAttachments") != null);
        DialogDownloadAttachments attachments = (DialogDownloadAttachments) dashboard.getFragmentManager().findFragmentByTag("dialogDownloadAttachments");
        // The document list may sit in the fragment's own view or only in its dialog, so both
        // places are tried.
        ListView documents = attachments.getView() != null ? attachments.getView().findViewById(R.id.lv_document_list)
                : attachments.getDialog().findViewById(R.id.lv_document_list);
        ScreenSteps.waitFor(() -> documents.getAdapter() != null);
        View row = documents.getAdapter().getView(0, null, documents);
        row.performClick();
        Intent view = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The document must open through a VIEW intent whose data passes the employee id to the
        // employee corner login servlet. The full data string is used as the failure message.
        assertTrue(view.getDataString(), view.getDataString().contains("EmployeeCornerLoginServlet?userId=EMP1001&pageUrl="));
    }

    @Test
    public void eachNoticeShowsItsOwnStartExpiryAndCreateDates() throws Exception {
        ListView notices = dashboard.findViewById(R.id.lv_employee);
        ScreenSteps.waitFor(() -> notices.getAdapter() != null);
        View row = notices.getAdapter().getView(0, null, notices);
        assertEquals("Motor tariff circular", ((TextView) row.findViewById(R.id.tv_subject)).getText().toString());
        // Dates are expected relative to today, so the test holds on any run day: day(-5) is five
        // days before today. The update date stays empty for a notice that was never updated.
        assertEquals(day(-5), ((TextView) row.findViewById(R.id.tv_startDate)).getText().toString());
        assertEquals(day(30), ((TextView) row.findViewById(R.id.tv_expiryDate)).getText().toString());
        assertEquals(day(-5), ((TextView) row.findViewById(R.id.tv_createDate)).getText().toString());
        assertEquals("", ((TextView) row.findViewById(R.id.tv_updateDate)).getText().toString());
    }

    /** The date offset days from today as the stand-in server writes it (dd/MM/yyyy). */
    private static String day(int offset) {
        // Uses the default clock and zone; for example an offset of 30 gives the day thirty days
        // ahead as two-digit day, two-digit month and four-digit year.
        return LocalDate.now().plusDays(offset).format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
    }

    @Test
    public void anInvestigatorIsFoundWithTasksAndAnUpdateShowsInTheTrail() throws Exception {
        dashboard.findViewById(R.id.tv_search_investigator).performClick();
        SearchInvestigatorActivity search = Robolectric.buildActivity(SearchInvestigatorActivity.class,
                shadowOf(dashboard).getNextStartedActivity()).setup().get();
        ((EditText) search.findViewById(R.id.et_investigator_code)).setText("IN1001");
        // The fetch fills the name field and the task list, and both are awaited together because
        // either may arrive last.
        search.findViewById(R.id.btn_fetch).performClick();
        EditText name = search.findViewById(R.id.et_Name);
        RecyclerView tasks = search.findViewById(R.id.recyclerView_investigator_list);
        ScreenSteps.waitFor(() -> name.getText().length() > 0 && tasks.getAdapter() != null);
        assertEquals("Meera Joshi", name.getText().toString());
        assertEquals(2, tasks.getAdapter().getItemCount());
        // A RecyclerView that has not been laid out has no view holders, so it is laid out before
        // one is asked for by position.
        ScreenSteps.layout(tasks);
        assertEquals("500101", ((TextView) tasks.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txt_policy_number)).getText().toString());

        // The number part (nanoTime modulo 100000) makes the email differ from the seeded one, so
        // reading it back proves the update was stored.
        String email = "meera." + System.nanoTime() % 100000 + "@mail.example";
        ((EditText) search.findViewById(R.id.etEmail)).setText(email);
        search.findViewById(R.id.tv_update).performClick();
        ScreenSteps.waitFor(() -> "Profile updated".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Profile updated", ShadowToast.getTextOfLatestToast());
        // Fetching again reads back what the server now holds, and the wait needs both a trail
        // entry and the new email in the field.
        search.findViewById(R.id.btn_fetch).performClick();
        RecyclerView trail = search.findViewById(R.id.recyclerView_investigator_trail_list);
        ScreenSteps.waitFor(() -> trail.getAdapter() != null && trail.getAdapter().getItemCount() > 0
                && ((EditText) search.findViewById(R.id.etEmail)).getText().toString().equals(email));
        assertEquals(email, ((EditText) search.findViewById(R.id.etEmail)).getText().toString());
        assertTrue(trail.getAdapter().getItemCount() > 0);
    }

    @Test
    public void theBdoReportOpensAndBackReturnsToTheDashboard() {
        dashboard.findViewById(R.id.tv_my_bdo_report).performClick();
        EmployeeReportActivity report = Robolectric.buildActivity(EmployeeReportActivity.class,
                shadowOf(dashboard).getNextStartedActivity()).setup().get();
        // Back must start the dashboard explicitly, not just finish the report screen.
        report.onBackPressed();
        assertEquals(EmployeeDashboard.class.getName(), shadowOf(report).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void afterTheSessionEndsTheDashboardSaysSoAndOpensTheEmployeeLogin() throws Exception {
        // Resetting here drops the session the sign-in created, so a newly built dashboard gets no
        // valid reply.
        ScreenSteps.resetServer(); // the server forgets the session
        EmployeeDashboard again = Robolectric.buildActivity(EmployeeDashboard.class).setup().get();
        // The failure appears as a custom dialog whose text sits in txt_msg, so the dialog and
        // that view are awaited before the message is read.
        ScreenSteps.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.txt_msg) != null);
        assertEquals("No response from server", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_msg)).getText().toString());
        assertEquals(EmployeeLogin.class.getName(), LoginSteps.nextScreen(again));
    }

    @Test
    public void logoutAfterConfirmingEndsTheSessionAndOpensTheEmployeeLogin() throws Exception {
        assertEquals(EmployeeLogin.class.getName(), LoginSteps.logOutConfirmed(dashboard, R.id.img_logout));
        // The flag is read with a default of true, so the check passes only if logout actually
        // stored false.
        assertEquals(false, RuntimeEnvironment.getApplication().getSharedPreferences("OICL", android.content.Context.MODE_PRIVATE).getBoolean("is_employee_logged_in", true));
    }

    @Test
    public void anUpdateBeforeTheInvestigatorIsFetchedIsNotSent() throws Exception {
        dashboard.findViewById(R.id.tv_search_investigator).performClick();
        SearchInvestigatorActivity search = Robolectric.buildActivity(SearchInvestigatorActivity.class,
                shadowOf(dashboard).getNextStartedActivity()).setup().get();
        ((EditText) search.findViewById(R.id.et_investigator_code)).setText("IN1001");
        ((EditText) search.findViewById(R.id.etMobileno)).setText("9800000011");
        ((EditText) search.findViewById(R.id.etEmail)).setText("meera.new@mail.example");
        // Code, mobile and email are filled in but fetch is never pressed, so the update must be
        // refused with a message dialog.
        search.findViewById(R.id.tv_update).performClick();
        ScreenSteps.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.txt_msg) != null);
        assertEquals("Please Fetch Investigator Details", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_msg)).getText().toString());
    }
}

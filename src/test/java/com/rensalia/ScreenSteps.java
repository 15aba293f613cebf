package com.rensalia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.rensalia.Customer.CustomerLogin;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Small steps the claim/renewal/search/PMFBY job tests share. */
public final class ScreenSteps {
    private ScreenSteps() {
    }

    /** POSTs to one of the stand-in server's test-only paths, e.g. "stub-admin/reset". */
    public static void admin(String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("rensalia.server") + path).openConnection();
        c.setRequestMethod("POST");
        if (c.getResponseCode() != 200) throw new AssertionError(path + " failed");
    }

    /** The query parameters (a JSON object) that the last request to this path of the stand-in server carried in its URL. */
    public static String lastQuery(String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("rensalia.server") + "stub-admin/last-query?path=" + path).openConnection();
        c.setRequestMethod("POST");
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The test plays the web view: posts the form PaymentGatewayView posts and gives back the message the page tells its bridge. */
    public static String paymentPageMessage(String url, String data) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(("jsonAsString=" + URLEncoder.encode(data, "UTF-8")).getBytes(StandardCharsets.UTF_8));
        }
        String page;
        try (InputStream in = c.getInputStream()) {
            page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Matcher m = Pattern.compile("tell\\('([^']*)'\\);</script>").matcher(page);
        if (!m.find()) throw new AssertionError(page);
        return m.group(1);
    }

    public static void resetServer() throws Exception {
        admin("stub-admin/reset");
    }

    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Taps a field that opens a list dialog and picks the row at position of the dialog's list: the view listId (a
     * RecyclerView or a ListView), or with View.NO_ID an AlertDialog's own list. A list the dialog shows before the
     * screen's task has loaded it is closed and the field tapped again; while a loader shows, the tap waits for it.
     */
    public static void pick(View field, int listId, int position) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            waitFor(() -> !(ShadowDialog.getLatestDialog() instanceof android.app.ProgressDialog && ShadowDialog.getLatestDialog().isShowing()));
            Dialog before = ShadowDialog.getLatestDialog();
            field.performClick();
            waitFor(() -> ShadowDialog.getLatestDialog() != before && list(ShadowDialog.getLatestDialog(), listId) != null);
            Dialog shown = ShadowDialog.getLatestDialog();
            if (shown == before) break;
            View list = list(shown, listId);
            if (list instanceof ListView && ((ListView) list).getCount() > position) {
                ListView lv = (ListView) list;
                View row = lv.getAdapter().getView(position, null, lv);
                if (!row.performClick()) lv.performItemClick(row, position, lv.getItemIdAtPosition(position));
            } else if (list instanceof RecyclerView && ((RecyclerView) list).getAdapter().getItemCount() > position) {
                layout(list);
                ((RecyclerView) list).findViewHolderForAdapterPosition(position).itemView.performClick();
            } else {
                shown.dismiss();
                Thread.sleep(50);
                continue;
            }
            shadowOf(Looper.getMainLooper()).idle();
            return;
        }
        throw new AssertionError("no list for " + field);
    }

    private static View list(Dialog dialog, int listId) {
        if (dialog == null) return null;
        return listId == View.NO_ID && dialog instanceof AlertDialog ? ((AlertDialog) dialog).getListView() : dialog.findViewById(listId);
    }

    /** Lays a list out on a tall screen, so that its rows have views to tap. */
    public static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1000, 4000);
    }

    /** Waits for a new dialog with a ListView lv_list and taps the row whose text is the given one. */
    public static void pickText(Dialog before, String text) throws InterruptedException {
        waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.lv_list) != null);
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.lv_list);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (text.equals(((TextView) row.findViewById(R.id.tv_item)).getText().toString())) {
                row.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** Waits for the notice list the dashboard's bell opened (NotificationFrag) and gives the subjects it shows. */
    public static List<String> noticeSubjects(Activity dashboard) throws InterruptedException {
        waitFor(() -> dashboard.getFragmentManager().findFragmentByTag("download_claimdoc_dialog_frag") != null);
        ListView list = dashboard.getFragmentManager().findFragmentByTag("download_claimdoc_dialog_frag").getView().findViewById(R.id.lv_notification);
        waitFor(() -> list.getAdapter() != null);
        List<String> subjects = new ArrayList<>();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++)
            subjects.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.tv_subject)).getText().toString());
        return subjects;
    }

    /** Signs the stand-in customer in through the app's login screen (sets the session the app keeps). */
    public static void loginCustomer() throws InterruptedException {
        CustomerLogin login = Robolectric.buildActivity(CustomerLogin.class).setup().get();
        ((EditText) login.findViewById(R.id.edt_userId)).setText("asha.rao@mail.example");
        ((EditText) login.findViewById(R.id.edt_password)).setText("Cust@1234");
        login.findViewById(R.id.btn_signIn).performClick();
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        if (shadowOf(login).getNextStartedActivity() == null) throw new AssertionError("login failed");
    }
}

package com.rensalia.BuyNew;

import static com.rensalia.ScreenSteps.admin;
import static com.rensalia.ScreenSteps.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rensalia.BuyNew.BasePolicyActivity.BasePolicyActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Steps the buy-new job tests share (T2): start a product, wait for the server, pick from its lists. */
final class BuyNewSteps {
    private BuyNewSteps() {
    }

    /** BasePolicyActivity started as the catalogue starts it, with its product's fragment view. */
    static View startProduct(String policyName, String fragmentTag) {
        Activity host = Robolectric.buildActivity(BasePolicyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BasePolicyActivity.class).putExtra("policyName", policyName)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return host.getFragmentManager().findFragmentByTag(fragmentTag).getView();
    }

    static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    /** The newest showing dialog that holds a view with this id (a server list popup). */
    static Dialog dialogWith(int id) throws InterruptedException {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** Taps a field that fetches a list from the server and picks the row at position in the popup's RecyclerView. */
    static void pickFromList(View field, int listId, int position) throws InterruptedException {
        Dialog before = ShadowDialog.getLatestDialog();
        field.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(listId) != null);
        View list = ShadowDialog.getLatestDialog().findViewById(listId);
        if (list instanceof ListView) {
            ListView lv = (ListView) list;
            lv.getAdapter().getView(position, null, lv).performClick();
        } else {
            RecyclerView rv = (RecyclerView) list;
            layout(rv);
            rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1000, 4000);
    }

    /** Signs in as the stand-in customer Asha Rao through the login screen (stores the session as the app does). */
    static void signInAsCustomer() throws Exception {
        admin("stub-admin/reset");
        com.rensalia.Customer.CustomerLogin login = Robolectric.buildActivity(com.rensalia.Customer.CustomerLogin.class).setup().get();
        type(login.getWindow().getDecorView(), com.rensalia.R.id.edt_userId, "asha.rao@mail.example");
        type(login.getWindow().getDecorView(), com.rensalia.R.id.edt_password, "Cust@1234");
        login.findViewById(com.rensalia.R.id.btn_signIn).performClick();
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        shadowOf(login).getNextStartedActivity();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}

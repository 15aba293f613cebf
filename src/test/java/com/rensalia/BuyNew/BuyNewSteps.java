package com.rensalia.BuyNew;

import static com.rensalia.ScreenSteps.pick;
import static com.rensalia.ScreenSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.Fragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import co.belrabex.hyperkyc.ui.MainActivity;

import com.rensalia.BuyNew.BasePolicyActivity.BasePolicyActivity;
import com.rensalia.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Steps the buy-new job tests share: start a product, wait for the server, pick from its lists. */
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

    /**
     * At a proposer's "registered portal user" box: signs in as Asha Rao on the login screen it opened, which
     * finishes back to the form, not to the dashboard.
     */
    static void signInBackToTheForm(Intent toLogin) throws Exception {
        Activity login = Robolectric.buildActivity(com.rensalia.Customer.CustomerLogin.class, toLogin).setup().get();
        type(login.getWindow().getDecorView(), R.id.edt_userId, "asha.rao@mail.example");
        type(login.getWindow().getDecorView(), R.id.edt_password, "Cust@1234");
        login.findViewById(R.id.btn_signIn).performClick();
        waitFor(login::isFinishing);
        assertEquals(null, shadowOf(login).getNextStartedActivity());
    }

    /** The payment gateway the host starts next, called from calledFrom. */
    static Intent gateway(Activity host, String calledFrom) throws InterruptedException {
        waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
        Intent gateway = shadowOf(host).getNextStartedActivity();
        assertEquals(PaymentGatewayView.class.getName(), gateway.getComponent().getClassName());
        assertEquals(calledFrom, gateway.getStringExtra("called_from"));
        return gateway;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Presses the form's Calculate Premium and returns the premium summary added under tag. */
    static View calculate(View form, String tag) throws InterruptedException {
        form.findViewById(R.id.tvCalculatePremium).performClick();
        Activity host = (Activity) form.getContext();
        waitFor(() -> host.getFragmentManager().findFragmentByTag(tag) != null);
        return host.getFragmentManager().findFragmentByTag(tag).getView();
    }

    static View calculate(View form) throws InterruptedException {
        return calculate(form, "CalculatedPremiumFragment");
    }

    static void assertSummary(View summary, String premium, String gst, String total) {
        assertEquals(premium, text(summary, R.id.tv_premium));
        assertEquals(gst, text(summary, R.id.tv_gst));
        assertEquals(total, text(summary, R.id.tv_total_premium));
    }

    /** Picks the first office state, city and branch from the fields with these ids. */
    static void pickOffice(View form, int state, int city, int branch) throws InterruptedException {
        pick(form.findViewById(state), R.id.rv_item, 0);
        pick(form.findViewById(city), R.id.rv_item, 0);
        pick(form.findViewById(branch), R.id.rv_item, 0);
    }

    static void pickOffice(View form) throws InterruptedException {
        pickOffice(form, R.id.etOICLOfficeState, R.id.etCity, R.id.etBranch);
    }

    /**
     * From the premium summary: declaration, proposer Asha Rao with her KYC (PersonalDetailsFragment), proposal;
     * returns the view of the payment summary added under paymentTag.
     */
    static View propose(Activity host, View summary, String paymentTag) throws Exception {
        return propose(host, summary, paymentTag, "Residence Address");
    }

    /** As propose above, with the proposer's address of this type (a title of its menu). */
    static View propose(Activity host, View summary, String paymentTag, String addressType) throws Exception {
        return propose(host, summary, paymentTag, addressType, "12-05-1985", "ABCPR1234K");
    }

    /** As propose above, the birth date typed unless null (the one already filled in is kept), the KYC run with this PAN. */
    static View propose(Activity host, View summary, String paymentTag, String addressType, String dob, String pan) throws Exception {
        summary.findViewById(R.id.radio_declaration_yes).performClick();
        summary.findViewById(R.id.tvContinue).performClick();
        waitFor(() -> host.getFragmentManager().findFragmentByTag("PersonalDetailsFragment") != null);
        Fragment proposer = host.getFragmentManager().findFragmentByTag("PersonalDetailsFragment");
        View details = proposer.getView();
        type(details, R.id.et_email, "asha.rao@mail.example");
        type(details, R.id.etMobile, "9800000005");
        if (dob != null) type(details, R.id.etDateOfBirth, dob);
        type(details, R.id.etOccupation, "Salaried");
        type(details, R.id.etAddressType, addressType);
        type(details, R.id.etAddressForCommunication, "14 Lake View Road, Andheri");
        pick(details.findViewById(R.id.etState), R.id.rv_item, 0);
        pick(details.findViewById(R.id.etCity), R.id.rv_item, 0);
        pick(details.findViewById(R.id.etPinCode), R.id.rv_item, 0);
        ((RadioButton) details.findViewById(R.id.rbYes)).setChecked(true);
        details.findViewById(R.id.tv_kyc).performClick();
        proposer.onActivityResult(101, Activity.RESULT_OK, runKyc(shadowOf(host).getNextStartedActivity(), pan, "12/05/1985"));
        assertEquals(View.VISIBLE, details.findViewById(R.id.tvContinue).getVisibility());
        details.findViewById(R.id.tvContinue).performClick();
        waitFor(() -> host.getFragmentManager().findFragmentByTag(paymentTag) != null);
        return host.getFragmentManager().findFragmentByTag(paymentTag).getView();
    }

    /** The KYC screens the app opened, answered as KycFlowTest does; returns their result intent. */
    static Intent runKyc(Intent start, String pan, String dob) throws Exception {
        MainActivity kyc = Robolectric.buildActivity(MainActivity.class, start).setup().get();
        waitFor(() -> kyc.findViewById(co.belrabex.hyperkyc.R.id.llContent) != null
                && ((ViewGroup) kyc.findViewById(co.belrabex.hyperkyc.R.id.llContent)).getChildCount() > 0);
        ViewGroup content = kyc.findViewById(co.belrabex.hyperkyc.R.id.llContent);
        ((EditText) content.findViewWithTag("idNumber").findViewById(co.belrabex.hyperkyc.R.id.textInputEditText)).setText(pan);
        content.findViewWithTag("dob").findViewById(co.belrabex.hyperkyc.R.id.etDate).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        String[] d = dob.split("/");
        date.updateDate(Integer.parseInt(d[2]), Integer.parseInt(d[1]) - 1, Integer.parseInt(d[0]));
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        content.findViewWithTag("submit").performClick();
        waitFor(kyc::isFinishing);
        return shadowOf(kyc).getResultIntent();
    }
}

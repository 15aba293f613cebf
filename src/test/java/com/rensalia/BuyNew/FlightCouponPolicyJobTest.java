package com.rensalia.BuyNew;

import static com.rensalia.BuyNew.BuyNewSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.rensalia.ScreenSteps.admin;
import static com.rensalia.ScreenSteps.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Fragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import co.belrabex.hyperkyc.ui.MainActivity;

import com.rensalia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Flight Coupon, the whole purchase: form, server quote, proposer + KYC, proposal, payment summary. */
@RunWith(RobolectricTestRunner.class)
public class FlightCouponPolicyJobTest {

    /** Fills the Flight Coupon form, presses Calculate Premium and returns the premium summary's view. */
    private static View quote(Activity[] hostOut) throws Exception {
        View form = startProduct("FlightCouponPolicy", "FlightCouponPolicyFragment");
        Activity host = (Activity) form.getContext();
        hostOut[0] = host;
        type(form, R.id.etFlightNo, "AI 101");
        type(form, R.id.etAirlinesCompany, "Air Example");
        type(form, R.id.etDateOfTravel, "20/01/2027");
        type(form, R.id.etFlightFrom, "Delhi");
        type(form, R.id.etFlightTo, "Mumbai");
        type(form, R.id.etSumInsured, "500000");
        pickFromList(form.findViewById(R.id.etOICLOfficeState), R.id.rv_item, 0);
        pickFromList(form.findViewById(R.id.etCity), R.id.rv_item, 0);
        pickFromList(form.findViewById(R.id.etBranch), R.id.rv_item, 0);
        RecyclerView assignees = form.findViewById(R.id.rvAssigneeDetails);
        layout(assignees);
        View row = assignees.findViewHolderForAdapterPosition(0).itemView;
        type(row, R.id.etName, "Ravi Rao");
        type(row, R.id.etShare, "100");
        pickFromList(row.findViewById(R.id.etAssigneeRelationship), R.id.lv_list, 0);
        form.findViewById(R.id.tvCalculatePremium).performClick();
        waitFor(() -> host.getFragmentManager().findFragmentByTag("CalculatedPremiumFragment") != null);
        return host.getFragmentManager().findFragmentByTag("CalculatedPremiumFragment").getView();
    }

    @Test
    public void aCustomerBuysAFlightCouponPolicyUpToThePaymentSummary() throws Exception {
        signInAsCustomer();
        Activity[] hosts = new Activity[1];
        View summary = quote(hosts);
        Activity host = hosts[0];
        // stand-in rule: 0.05% of 500000 + 99 for each of the 2 persons (traveller, assignee); 18% GST
        assertEquals("448", text(summary, R.id.tv_premium));
        assertEquals("81", text(summary, R.id.tv_gst));
        assertEquals("529", text(summary, R.id.tv_total_premium));

        summary.findViewById(R.id.radio_declaration_yes).performClick();
        summary.findViewById(R.id.tvContinue).performClick();
        waitFor(() -> host.getFragmentManager().findFragmentByTag("PersonalDetailsFragment") != null);
        Fragment proposer = host.getFragmentManager().findFragmentByTag("PersonalDetailsFragment");
        View details = proposer.getView();
        type(details, R.id.et_email, "asha.rao@mail.example");
        type(details, R.id.etMobile, "9800000005");
        type(details, R.id.etDateOfBirth, "12-05-1985");
        type(details, R.id.etOccupation, "Salaried");
        type(details, R.id.etAddressType, "Residence");
        type(details, R.id.etAddressForCommunication, "14 Lake View Road, Andheri");
        pickFromList(details.findViewById(R.id.etState), R.id.rv_item, 0);
        pickFromList(details.findViewById(R.id.etCity), R.id.rv_item, 0);
        pickFromList(details.findViewById(R.id.etPinCode), R.id.rv_item, 0);
        ((RadioButton) details.findViewById(R.id.rbYes)).setChecked(true);

        details.findViewById(R.id.tv_kyc).performClick();
        Intent kycStart = shadowOf(host).getNextStartedActivity();
        proposer.onActivityResult(101, Activity.RESULT_OK, runKyc(kycStart, "ABCPR1234K", "12/05/1985"));
        assertEquals(View.VISIBLE, details.findViewById(R.id.tvContinue).getVisibility());

        details.findViewById(R.id.tvContinue).performClick();
        waitFor(() -> host.getFragmentManager().findFragmentByTag("PaymentFragment") != null);
        View payment = host.getFragmentManager().findFragmentByTag("PaymentFragment").getView();
        assertEquals("529", text(payment, R.id.tvTotalPremium));
        assertTrue(text(payment, R.id.tvProposalNo).length() > 0);
    }

    @Test
    public void aMissingRequiredFieldIsNamedAndNothingIsPriced() throws Exception {
        View form = startProduct("FlightCouponPolicy", "FlightCouponPolicyFragment");
        Activity host = (Activity) form.getContext();
        type(form, R.id.etFlightNo, "AI 101");
        type(form, R.id.etDateOfTravel, "20/01/2027");
        form.findViewById(R.id.tvCalculatePremium).performClick();
        assertEquals("Enter Airlines Company",
                ((android.widget.TextView) dialogWith(R.id.txt_msg).findViewById(R.id.txt_msg)).getText().toString());
        assertEquals(null, host.getFragmentManager().findFragmentByTag("CalculatedPremiumFragment"));
    }

    @Test
    public void theSummaryGoesOnOnlyOnceTheDeclarationIsAgreed() throws Exception {
        Activity[] hosts = new Activity[1];
        View summary = quote(hosts);
        summary.findViewById(R.id.tvContinue).performClick();
        assertEquals(hosts[0].getString(R.string.agree_declaration),
                ((android.widget.TextView) dialogWith(android.R.id.message).findViewById(android.R.id.message)).getText().toString());
        assertEquals(null, hosts[0].getFragmentManager().findFragmentByTag("PersonalDetailsFragment"));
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

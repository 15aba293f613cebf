/*
 * Runs the Happy Cash proposer fragment inside its host activity and launches the KYC library's
 * activity from it. It fills that activity's generated form with a PAN and a birth date, then
 * hands the finished result back to the fragment. proposerAfterKyc performs the whole sequence and
 * returns the proposer's view. The three tests differ only in the policy data, the PAN and whether
 * a customer signs in first, and then check what the result wrote into the proposer.
 */
package com.rensalia.BuyNew.HappyCashPolicy;

import static com.rensalia.ScreenSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.rensalia.R;
import com.rensalia.ScreenSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import co.belrabex.hyperkyc.ui.MainActivity;

/** The Happy Cash proposer screen starts the KYC workflow and fills the proposer from its approved result. */
@RunWith(RobolectricTestRunner.class)
public class HappyCashKycPrefillTest {

    @Test
    public void anApprovedKycFillsTheProposersDetails() throws Exception {
        View details = proposerAfterKyc("{\"proposalNumber\":\"500777\"}", "ABCPR1234K");
        assertEquals("Asha Rao", ((EditText) details.findViewById(R.id.ed_insured_name)).getText().toString());
        assertEquals("Mumbai", ((EditText) details.findViewById(R.id.ed_kyc_city)).getText().toString());
        assertEquals("400053", ((EditText) details.findViewById(R.id.ed_kyc_pincode)).getText().toString());
        // An approved result shows Continue and disables the KYC button, so KYC cannot be run
        // again on this screen.
        assertEquals(View.VISIBLE, details.findViewById(R.id.tvContinue).getVisibility());
        assertEquals(false, details.findViewById(R.id.tv_kyc).isEnabled());
    }

    /** A KYC record without a birth date leaves the one entered for the insured, in the form the proposal reads. */
    @Test
    public void aKycWithoutABirthDateKeepsTheEnteredOne() throws Exception {
        // The policy data carries the entered birth date with slashes; the proposer is expected to
        // show it with hyphens.
        View details = proposerAfterKyc("{\"proposalNumber\":\"500777\",\"dob\":\"01/01/1990\"}", "CDEPK4321M");
        assertEquals("01-01-1990", ((EditText) details.findViewById(R.id.etDOB)).getText().toString());
    }

    /** As above for a signed-in customer: her profile's birth date stays. */
    @Test
    public void aKycWithoutABirthDateKeepsTheSignedInCustomersOwn() throws Exception {
        // The customer signs in before the proposer is created, so her profile is in place when
        // the KYC result arrives.
        ScreenSteps.loginCustomer();
        View details = proposerAfterKyc("{\"proposalNumber\":\"500777\"}", "CDEPK4321M");
        assertEquals("12-05-1985", ((EditText) details.findViewById(R.id.etDOB)).getText().toString());
    }

    /** The proposer step with this policy data, after a KYC run with this PAN; returns its view. */
    private static View proposerAfterKyc(String policyData, String pan) throws Exception {
        ScreenSteps.resetServer();
        HappycashPolicyActivity host = Robolectric.buildActivity(HappycashPolicyActivity.class).setup().get();
        HappyCashPersonalDetailsFragment proposer = new HappyCashPersonalDetailsFragment();
        Bundle bundle = new Bundle(); // as HappyCashCalculatePremiumFragment hands it on
        bundle.putString("calculatedPrimiumResponse", "{\"proposalNumber\":\"500777\"}");
        bundle.putString("happyCashPolicyData", policyData);
        bundle.putString("image_self_string", "");
        proposer.setArguments(bundle);
        // Added under a tag and onto the back stack, as a real step would be; the commit is
        // asynchronous, so waitFor polls until the fragment has a view.
        host.getFragmentManager().beginTransaction().add(R.id.ll_insurance_container_happycashpolicy, proposer,
                "HappyCashPersonalDetailsFragment").addToBackStack(null).commit();
        waitFor(() -> proposer.getView() != null);
        View details = proposer.getView();

        details.findViewById(R.id.tv_kyc).performClick();
        // The intent is only recorded by Robolectric; it must name the KYC library's MainActivity,
        // which is then built from that same intent.
        Intent kycStart = shadowOf(host).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), kycStart.getComponent().getClassName());
        MainActivity kyc = Robolectric.buildActivity(MainActivity.class, kycStart).setup().get();
        // The KYC screen builds its fields after it starts, so the test waits until llContent has
        // children and then finds each field by its tag.
        waitFor(() -> kyc.findViewById(co.belrabex.hyperkyc.R.id.llContent) != null
                && ((ViewGroup) kyc.findViewById(co.belrabex.hyperkyc.R.id.llContent)).getChildCount() > 0);
        ViewGroup form = kyc.findViewById(co.belrabex.hyperkyc.R.id.llContent);
        ((EditText) form.findViewWithTag("idNumber").findViewById(co.belrabex.hyperkyc.R.id.textInputEditText)).setText(pan);
        form.findViewWithTag("dob").findViewById(co.belrabex.hyperkyc.R.id.etDate).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog counts months from zero, so (1985, 4, 12) is 12 May 1985.
        date.updateDate(1985, 4, 12);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        form.findViewWithTag("submit").performClick();
        // The result intent is read only after submit has made the KYC activity finish.
        waitFor(kyc::isFinishing);
        // The result is passed in by hand with the fragment's own REQUEST_CODE, because
        // Robolectric does not route it back to the fragment.
        proposer.onActivityResult(HappyCashPersonalDetailsFragment.REQUEST_CODE, Activity.RESULT_OK, shadowOf(kyc).getResultIntent());
        return details;
    }
}

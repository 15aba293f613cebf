package com.rensalia.Renewal;

import static com.rensalia.ScreenSteps.pickText;
import static com.rensalia.ScreenSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.rensalia.BuyNew.MotorInsurance.MotorInsurancePolicy;
import com.rensalia.BuyNew.PaymentGatewayView;
import com.rensalia.R;
import com.rensalia.ScreenSteps;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/** Renewal of an OICL policy by a guest from the landing screen: find it, get the premium, go to payment. */
@RunWith(RobolectricTestRunner.class)
public class RenewPolicyTest {

    @Before
    public void setUp() throws Exception {
        ScreenSteps.resetServer();
    }

    @Test
    public void aDuePolicyIsQuotedAndSentToPaymentWithItsPremium() throws Exception {
        RenewPolicies find = Robolectric.buildActivity(RenewPolicies.class,
                new Intent(RuntimeEnvironment.getApplication(), RenewPolicies.class)).setup().get();
        ((EditText) find.findViewById(R.id.ed_policy_number)).setText("PN/2025/100011");
        find.findViewById(R.id.tv_renew).performClick();
        waitFor(() -> shadowOf(find).peekNextStartedActivity() != null);
        Intent next = shadowOf(find).getNextStartedActivity();
        assertEquals(RenewPolicyDetails.class.getName(), next.getComponent().getClassName());

        RenewPolicyDetails renew = Robolectric.buildActivity(RenewPolicyDetails.class, next).setup().get();
        assertEquals("Asha Rao", ((TextView) renew.findViewById(R.id.tv_insured_name)).getText().toString());
        renew.findViewById(R.id.tv_calculate_premium).performClick();
        TextView premium = renew.findViewById(R.id.tv_premium_amount);
        waitFor(() -> premium.getText().length() > 0);
        String quoted = premium.getText().toString();
        assertTrue(quoted, quoted.matches("[1-9]\\d*(\\.\\d+)?"));

        renew.findViewById(R.id.tv_proceed).performClick();
        assertEquals("asha.rao@mail.example", ((EditText) renew.findViewById(R.id.ed_email)).getText().toString());
        renew.findViewById(R.id.tv_make_payment).performClick();
        Intent pay = shadowOf(renew).getNextStartedActivity();
        assertEquals(PaymentGatewayView.class.getName(), pay.getComponent().getClassName());
        assertEquals("renew_policy", pay.getStringExtra("called_from"));
        JSONObject data = new JSONObject(pay.getStringExtra("data"));
        assertEquals(quoted, data.getJSONObject("insuranceDTO").getString("totalPremium"));
        assertEquals("PN/2025/100011", data.getJSONObject("insuranceDTO").getString("existingPolicyNumber"));
    }

    @Test
    public void aPolicyNotYetDueIsRefusedWithTheServersMessage() throws Exception {
        RenewPolicies find = Robolectric.buildActivity(RenewPolicies.class,
                new Intent(RuntimeEnvironment.getApplication(), RenewPolicies.class)).setup().get();
        ((EditText) find.findViewById(R.id.ed_policy_number)).setText("PN/2025/100012"); // ends in 165 days
        Dialog before = ShadowDialog.getLatestDialog();
        find.findViewById(R.id.tv_renew).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().findViewById(R.id.txt_msg) != null);
        assertEquals("This policy is not due for renewal yet.",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_msg)).getText().toString());
        assertNull(shadowOf(find).getNextStartedActivity());
    }

    @Test
    public void aMotorPolicyFromAnotherInsurerGoesToTheMotorPurchaseWithItsDetails() throws Exception {
        RenewPolicies find = Robolectric.buildActivity(RenewPolicies.class,
                new Intent(RuntimeEnvironment.getApplication(), RenewPolicies.class)).setup().get();
        find.findViewById(R.id.radio_non_oicl).performClick();
        Dialog before = ShadowDialog.getLatestDialog();
        find.findViewById(R.id.tv_select_policy).performClick();
        pickText(before, "Motor Insurance Policy");
        ((EditText) find.findViewById(R.id.ed_policy_number)).setText("4512/2025");
        find.findViewById(R.id.tv_renew).performClick();
        Intent next = shadowOf(find).getNextStartedActivity();
        assertEquals(RenewPolicyNonOiclDetails.class.getName(), next.getComponent().getClassName());

        RenewPolicyNonOiclDetails details = Robolectric.buildActivity(RenewPolicyNonOiclDetails.class, next).setup().get();
        before = ShadowDialog.getLatestDialog();
        details.findViewById(R.id.tv_company_name).performClick();
        pickText(before, "Sample Assurance Ltd.");
        ((EditText) details.findViewById(R.id.et_address)).setText("9 Hill Road, Pune");
        ((EditText) details.findViewById(R.id.et_phone)).setText("02026000000");
        String end = LocalDate.now().plusDays(20).format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
        ((TextView) details.findViewById(R.id.tv_start_date)).setText(LocalDate.now().minusDays(345).format(DateTimeFormatter.ofPattern("dd/MM/yyyy")));
        ((TextView) details.findViewById(R.id.tv_end_date)).setText(end);
        details.findViewById(R.id.tv_continue).performClick();

        Intent buy = shadowOf(details).getNextStartedActivity();
        assertEquals(MotorInsurancePolicy.class.getName(), buy.getComponent().getClassName());
        assertEquals("renew_non_oicl_policy", buy.getStringExtra("came_from"));
        assertEquals("Sample Assurance Ltd.", buy.getStringExtra("existing_company_name"));
        assertEquals("4512/2025", buy.getStringExtra("existing_policy_number"));
        assertEquals(end, buy.getStringExtra("existing_policy_end_date"));
    }
}

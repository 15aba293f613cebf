package com.rensalia.Renewal;

import static com.rensalia.ScreenSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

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

/** Renewal of an OICL policy by a guest from the landing screen: find it, get the premium, go to payment. */
@RunWith(RobolectricTestRunner.class)
public class RenewPolicyTest {

    @Before
    public void setUp() throws Exception {
        ScreenSteps.init();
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
}

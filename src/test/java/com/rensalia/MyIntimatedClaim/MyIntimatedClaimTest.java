/*
 * Signs in a customer on a freshly reset server and opens the intimated-claims screen directly. It
 * then checks the list filled from the server's reply: two claims, with the first row showing its
 * portal claim number and policy number.
 */
package com.rensalia.MyIntimatedClaim;

import static com.rensalia.ScreenSteps.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.rensalia.R;
import com.rensalia.ScreenSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** "My intimated claims" from the drawer lists the signed-in customer's claims. */
@RunWith(RobolectricTestRunner.class)
public class MyIntimatedClaimTest {

    @Test
    public void theCustomersClaimsAreListed() throws Exception {
        ScreenSteps.resetServer();
        ScreenSteps.loginCustomer();
        MyIntimatedClaimActivity screen = Robolectric.buildActivity(MyIntimatedClaimActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyIntimatedClaimActivity.class)).setup().get();
        ListView claims = screen.findViewById(R.id.lv_my_intimated_claim);
        // The adapter is set only after the claims arrive, so its presence marks the reply as
        // handled.
        waitFor(() -> claims.getAdapter() != null);
        assertEquals(2, claims.getAdapter().getCount());
        // getView with a null convertView inflates the first row fresh and binds it as the list
        // would.
        android.view.View row = claims.getAdapter().getView(0, null, claims);
        assertEquals("CI2025000011", ((TextView) row.findViewById(R.id.tv_portal_claim_number)).getText().toString());
        assertEquals("2702/2025/100011", ((TextView) row.findViewById(R.id.tv_policy_number)).getText().toString());
    }
}

package com.rensalia.BuyNew;

import static com.rensalia.BuyNew.BuyNewSteps.*;
import static com.rensalia.ScreenSteps.resetServer;
import static com.rensalia.ScreenSteps.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.rensalia.BuyNew.MarinePolicy.MarinepolicyActivity;
import com.rensalia.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Products with their own host activity (jobs §10b), started as BuyNewPolicy starts them: the first step's
 * fields filled from its server lists, calculate pressed, the stand-in server's quote shown on the premium step
 * (stand-in rule: premium = max(minimum, SI x rate) + per member, GST 18%).
 */
@RunWith(RobolectricTestRunner.class)
public class OwnHostProductsTest {

    @Before
    public void reset() throws Exception {
        resetServer();
    }

    private static View fragmentView(Activity host, String tag) throws InterruptedException {
        waitFor(() -> host.getFragmentManager().findFragmentByTag(tag) != null
                && host.getFragmentManager().findFragmentByTag(tag).getView() != null);
        return host.getFragmentManager().findFragmentByTag(tag).getView();
    }

    @Test
    public void marine() throws Exception {
        Activity host = Robolectric.buildActivity(MarinepolicyActivity.class).setup().get();
        View form = fragmentView(host, "Marine_insurance_details");
        type(form, R.id.et_start_date, "20/12/2026");
        pickFromList(form.findViewById(R.id.et_marine_policy_type), R.id.lv_list, 0);
        type(form, R.id.et_Voyage_From, "Mumbai");
        type(form, R.id.et_Voyage_to, "Pune");
        pickFromList(form.findViewById(R.id.et_mode_transit), R.id.lv_list, 0);
        pickFromList(form.findViewById(R.id.et_basis_valuation), R.id.lv_list, 0);
        type(form, R.id.et_valuation_percentage, "10");
        type(form, R.id.et_Claim_settled, "No");
        form.findViewById(R.id.rb_clauseA_yes).performClick();
        form.findViewById(R.id.rg_inland_transit_rail_yes).performClick();
        form.findViewById(R.id.radio_agree_yes).performClick();
        pickFromList(form.findViewById(R.id.et_oicl_office_state), R.id.lv_list, 0);
        pickFromList(form.findViewById(R.id.et_oicl_office_City), R.id.lv_list, 0);
        pickFromList(form.findViewById(R.id.et_oicl_office_branch), R.id.lv_list, 0);
        form.findViewById(R.id.tv_calculate_premium).performClick();
        View premium = fragmentView(host, "marineinsurance_calculate_premium");
        assertEquals("500", text(premium, R.id.tv_premium)); // no commodity sum: the minimum
        assertEquals("90", text(premium, R.id.tv_gst));
    }
}

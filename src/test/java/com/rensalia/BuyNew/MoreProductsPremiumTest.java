package com.rensalia.BuyNew;

import static com.rensalia.ScreenSteps.waitFor;

import static com.rensalia.BuyNew.BuyNewSteps.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.rensalia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * More products hosted by BasePolicyActivity (T6): required fields filled, Calculate Premium pressed, the stand-in's
 * quote shown on the premium summary (premium = max(minimum, SI x rate + perMember x members), GST 18%).
 */
@RunWith(RobolectricTestRunner.class)
public class MoreProductsPremiumTest {

    private static View calculate(View form) throws InterruptedException {
        form.findViewById(R.id.tvCalculatePremium).performClick();
        Activity host = (Activity) form.getContext();
        waitFor(() -> host.getFragmentManager().findFragmentByTag("CalculatedPremiumFragment") != null);
        return host.getFragmentManager().findFragmentByTag("CalculatedPremiumFragment").getView();
    }

    private static void assertSummary(View form, String premium, String gst, String total) throws InterruptedException {
        View summary = calculate(form);
        assertEquals(premium, text(summary, R.id.tv_premium));
        assertEquals(gst, text(summary, R.id.tv_gst));
        assertEquals(total, text(summary, R.id.tv_total_premium));
    }

    @Test
    public void motorCpa() throws Exception {
        View form = startProduct("CPAPolicy", "MotorPolicy_CPA_Fragment");
        type(form, R.id.etSumInsuredPlan, "1500000"); // the plan menu's only title
        View summary = calculate(form);
        // the CPA premium DTO carries the total under premium (0.05% of 15 lakh = 750, + 135 GST)
        assertEquals("885", text(summary, R.id.tv_premium));
        assertEquals("135", text(summary, R.id.tv_gst));
    }

    @Test
    public void farmerPumpset() throws Exception {
        View form = startProduct("FarmerPumpsetPolicy", "FarmerPumsetInsuranceDetailsFragment");
        pickFromList(form.findViewById(R.id.etSumInsuredPeriod), R.id.rv_item, 0);
        pickFromList(form.findViewById(R.id.select_scheme), R.id.rv_item, 0);
        pickFromList(form.findViewById(R.id.type_of_pump), R.id.rv_item, 0);
        type(form, R.id.horse_power, "10");
        type(form, R.id.year_of_model, "01/01/2020");
        type(form, R.id.pump_age, "5");
        type(form, R.id.pump_serial_no, "PS-1001");
        type(form, R.id.location, "Field 7, Nashik");
        type(form, R.id.make, "Kirloskar");
        type(form, R.id.market_value, "60000");
        type(form, R.id.sum_insured, "50000");
        pickFromList(form.findViewById(R.id.etOICLOfficeState), R.id.rv_item, 0);
        pickFromList(form.findViewById(R.id.etOICLOfficeCity), R.id.rv_item, 0);
        pickFromList(form.findViewById(R.id.etBranch), R.id.rv_item, 0);
        form.findViewById(R.id.rbDeclarationYes).performClick();
        assertSummary(form, "500", "90", "590"); // 1% of the pump's 50,000
    }
}

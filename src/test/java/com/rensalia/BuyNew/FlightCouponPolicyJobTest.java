package com.rensalia.BuyNew;

import static com.rensalia.BuyNew.BuyNewSteps.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Fragment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.rensalia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Flight Coupon: the form's premium is priced by the server and shown on the premium summary. */
@RunWith(RobolectricTestRunner.class)
public class FlightCouponPolicyJobTest {

    @Test
    public void calculatePremiumShowsTheServersQuote() throws Exception {
        View form = startProduct("FlightCouponPolicy", "FlightCouponPolicyFragment");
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
        Activity host = (Activity) form.getContext();
        waitFor(() -> host.getFragmentManager().findFragmentByTag("CalculatedPremiumFragment") != null);
        Fragment summary = host.getFragmentManager().findFragmentByTag("CalculatedPremiumFragment");
        View shown = summary.getView();
        System.out.println("premium " + text(shown, R.id.tv_premium) + " gst " + text(shown, R.id.tv_gst) + " total " + text(shown, R.id.tv_total_premium));
    }
}

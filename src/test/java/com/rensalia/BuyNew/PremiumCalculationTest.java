package com.rensalia.BuyNew;

import static com.rensalia.ScreenSteps.admin;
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
 * Products hosted by BasePolicyActivity: the required fields filled, Calculate Premium pressed, the server's quote
 * shown on the premium summary (stand-in rule: premium = max(minimum, SI x rate), GST 18%).
 */
@RunWith(RobolectricTestRunner.class)
public class PremiumCalculationTest {

    private static void pickOffice(View form) throws InterruptedException {
        pickFromList(form.findViewById(R.id.etOICLOfficeState), R.id.rv_item, 0);
        pickFromList(form.findViewById(R.id.etCity), R.id.rv_item, 0);
        pickFromList(form.findViewById(R.id.etBranch), R.id.rv_item, 0);
    }

    private static void assertSummary(View form, String premium, String gst, String total) throws InterruptedException {
        form.findViewById(R.id.tvCalculatePremium).performClick();
        Activity host = (Activity) form.getContext();
        waitFor(() -> host.getFragmentManager().findFragmentByTag("CalculatedPremiumFragment") != null);
        View summary = host.getFragmentManager().findFragmentByTag("CalculatedPremiumFragment").getView();
        assertEquals(premium, text(summary, R.id.tv_premium));
        assertEquals(gst, text(summary, R.id.tv_gst));
        assertEquals(total, text(summary, R.id.tv_total_premium));
    }

    @Test
    public void burglary() throws Exception {
        View form = startProduct("BurglaryPolicy", "BurglaryPolicyFragment");
        pickOffice(form);
        form.findViewById(R.id.radioStockYes).performClick();
        type(form, R.id.etSumInsuredStock, "1000000");
        assertSummary(form, "3000", "540", "3540"); // 0.3% of the stock's 10 lakh
    }

    @Test
    public void directorsAndOfficersLiability() throws Exception {
        View form = startProduct("DirectorsAndOfficersLiabilityPolicy", "DirectorsAndOfficersLiabilityPolicyFragment");
        type(form, R.id.etNameOfCompany, "Example Traders Ltd");
        type(form, R.id.etRegOfficeAddress, "1 Market Road, Mumbai");
        type(form, R.id.etTotalAssets, "50000000");
        type(form, R.id.etCINNumber, "L12345MH2000PLC123456");
        type(form, R.id.etQDNameOfCompany, "Example Traders Ltd");
        type(form, R.id.etAddressOfHeadOffice, "1 Market Road, Mumbai");
        type(form, R.id.etCountryOfRegistration, "India");
        type(form, R.id.etBusinessActivitiesOfCompany, "Trading");
        type(form, R.id.etListOfDO, "No");
        type(form, R.id.etIndemnityLimit, "10000000");
        pickOffice(form);
        assertSummary(form, "50000", "9000", "59000"); // 0.5% of an indemnity limit of 1 crore
    }

    @Test
    public void professionalIndemnityOtherThanDoctors() throws Exception {
        View form = startProduct("ProfessionalIndemnityOtherThanDoctors", "ProfessionalIndemnityOtherThanDoctorsFragment");
        androidx.recyclerview.widget.RecyclerView professions = form.findViewById(R.id.rvEmployeeDetails);
        layout(professions);
        View row = professions.findViewHolderForAdapterPosition(0).itemView;
        pickFromList(row.findViewById(R.id.etProfession), R.id.rv_item, 0);
        pickFromList(row.findViewById(R.id.etTerritory), R.id.rv_item, 0);
        pickFromList(row.findViewById(R.id.etJurisdiction), R.id.rv_item, 0);
        type(row, R.id.etTwoYr, "800000");
        type(row, R.id.etThreeYr, "700000");
        type(row, R.id.etEstimatedFee, "900000");
        type(row, R.id.etQualifiedPersons, "2");
        type(row, R.id.etIndemnityCoverSI, "2000000");
        type(form, R.id.etBasicCoverSumInsured, "2000000");
        type(form, R.id.etAOALimit, "2000000");
        pickOffice(form);
        assertSummary(form, "10000", "1800", "11800"); // 0.5% of an indemnity cover of 20 lakh
    }
}

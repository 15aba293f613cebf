/*
 * Drives product forms hosted by BasePolicyActivity under Robolectric. Each test opens a form with
 * startProduct, fills it with the shared type, pick and pickOffice steps, and presses Calculate
 * Premium through calculate. calculate returns the summary view, which assertSummary checks as
 * premium, GST and total; every worked quote keeps GST at 18% of the premium and the total as
 * their sum. The two burglary-location tests instead work the location RecyclerView directly,
 * laying it out after each change so its view holders exist. One of them reads back the JSON the
 * summary fragment was given, to see what each location sent.
 */
package com.rensalia.BuyNew;

import static com.rensalia.ScreenSteps.admin;
import static com.rensalia.ScreenSteps.layout;
import static com.rensalia.ScreenSteps.pick;

import static com.rensalia.BuyNew.BuyNewSteps.*;

import static org.junit.Assert.assertEquals;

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

    @Test
    public void burglary() throws Exception {
        View form = startProduct("BurglaryPolicy", "BurglaryPolicyFragment");
        pickOffice(form);
        form.findViewById(R.id.radioStockYes).performClick();
        type(form, R.id.etSumInsuredStock, "1000000");
        form.findViewById(R.id.radioGoodsYes).performClick();
        type(form, R.id.etSumInsuredGoods, "500000");
        // Worked: (1000000 + 500000) x 0.003 = 4500; 18% GST on 4500 is 810; 4500 + 810 = 5310.
        assertSummary(calculate(form), "4500", "810", "5310"); // 0.3% of both sections: stock 10 lakh and goods held in trust 5 lakh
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
        type(form, R.id.etIndemnityLimit, "50000000"); // the limit of an earlier D&O policy
        type(form, R.id.etCover, "10000000");
        pickOffice(form);
        // GST on 50000 is 9000 and 50000 + 9000 = 59000. The 5 crore of assets and of the earlier
        // limit would give 250000 at that rate, so the expected 50000 ties the quote to etCover.
        assertSummary(calculate(form), "50000", "9000", "59000"); // 0.5% of the cover asked for, 1 crore
    }

    @Test
    public void professionalIndemnityOtherThanDoctors() throws Exception {
        View form = startProduct("ProfessionalIndemnityOtherThanDoctors", "ProfessionalIndemnityOtherThanDoctorsFragment");
        androidx.recyclerview.widget.RecyclerView professions = form.findViewById(R.id.rvEmployeeDetails);
        // A RecyclerView creates its view holders only once it is laid out; without this call,
        // findViewHolderForAdapterPosition(0) below would return null.
        layout(professions);
        View row = professions.findViewHolderForAdapterPosition(0).itemView;
        // Profession, territory and jurisdiction each open a list, and the first rv_item is
        // picked; these fields belong to the first professional row, not to the form.
        pick(row.findViewById(R.id.etProfession), R.id.rv_item, 0);
        pick(row.findViewById(R.id.etTerritory), R.id.rv_item, 0);
        pick(row.findViewById(R.id.etJurisdiction), R.id.rv_item, 0);
        type(row, R.id.etTwoYr, "800000");
        type(row, R.id.etThreeYr, "700000");
        type(row, R.id.etEstimatedFee, "900000");
        type(row, R.id.etQualifiedPersons, "2");
        type(row, R.id.etIndemnityCoverSI, "2000000");
        type(form, R.id.etBasicCoverSumInsured, "2000000");
        type(form, R.id.etAOALimit, "2000000");
        pickOffice(form);
        // 2000000 x 0.005 = 10000, GST 1800, total 11800.
        assertSummary(calculate(form), "10000", "1800", "11800"); // 0.5% of an indemnity cover of 20 lakh
    }

    /** Removing the first of two burglary locations leaves the second one's address, state and answers on the row that stays, as they are sent. */
    @Test
    public void burglaryLocationRemovedLeavesTheOtherLocationsAddress() throws Exception {
        View form = startProduct("BurglaryPolicy", "BurglaryPolicyFragment");
        androidx.recyclerview.widget.RecyclerView locations = form.findViewById(R.id.rvLocation);
        layout(locations);
        // The first location gets an address, a fire-policy Yes and a state, so that after it is
        // removed each of these can be checked on the row that takes its place.
        type(locations.findViewHolderForAdapterPosition(0).itemView, R.id.etAddress, "1 Market Road, Pune");
        locations.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.radioIsFirePolicyYes).performClick();
        pick(locations.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.etOICLOfficeState), R.id.rv_item, 0);
        form.findViewById(R.id.ivAdd).performClick();
        // Layout runs again after the add, because the new row's holder at position 1 exists only
        // after layout; the same holds after the removal below.
        layout(locations);
        type(locations.findViewHolderForAdapterPosition(1).itemView, R.id.etAddress, "2 Station Road, Pune");
        locations.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnRemove).performClick();
        layout(locations);
        // Position 0 now holds the second location: its typed address has moved up, while the
        // removed row's state and fire-policy Yes are not carried onto it.
        assertEquals("2 Station Road, Pune", text(locations.findViewHolderForAdapterPosition(0).itemView, R.id.etAddress));
        assertEquals("", text(locations.findViewHolderForAdapterPosition(0).itemView, R.id.etOICLOfficeState));
        assertEquals(false, ((android.widget.RadioButton) locations.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.radioIsFirePolicyYes)).isChecked());
    }

    /**
     * Of two burglary locations, the first with a state picked and its CCTV Yes tapped twice, the second with its fire
     * policy ticked and a pincode picked before another city: each sends the answers it shows.
     */
    @Test
    public void burglaryLocationsSendTheAnswersTheyShow() throws Exception {
        View form = startProduct("BurglaryPolicy", "BurglaryPolicyFragment");
        androidx.recyclerview.widget.RecyclerView locations = form.findViewById(R.id.rvLocation);
        // Both rows exist before any answer is set, and the answers are given out of row order,
        // the second row first, so each answer must land on the row it was set on.
        form.findViewById(R.id.ivAdd).performClick();
        layout(locations);
        locations.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.radioIsFirePolicyYes).performClick();
        locations.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.radioIsCCTVCameraYes).performClick();
        locations.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.radioIsCCTVCameraYes).performClick(); // stays ticked
        View second = locations.findViewHolderForAdapterPosition(1).itemView;
        pick(locations.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.etOICLOfficeState), R.id.rv_item, 0);
        pick(second.findViewById(R.id.etOICLOfficeState), R.id.rv_item, 0);
        pick(second.findViewById(R.id.etCity), R.id.rv_item, 0);
        pick(second.findViewById(R.id.etPincode), R.id.rv_item, 0);
        // Picking another city after the pincode leaves the second row's pincode empty in what is
        // sent, as the last assertion checks.
        pick(second.findViewById(R.id.etCity), R.id.rv_item, 1);
        pickOffice(form);
        // Stock Yes and its sum insured are set only so the calculation goes through; the quote
        // itself is not checked here.
        form.findViewById(R.id.radioStockYes).performClick();
        type(form, R.id.etSumInsuredStock, "1000000");
        calculate(form);
        // The request sent for the quote is read back from the summary fragment's
        // burglaryPolicyModel argument, and its per-location list is taken in row order.
        com.google.gson.JsonArray sent = com.google.gson.JsonParser.parseString(((android.app.Activity) form.getContext()).getFragmentManager()
                .findFragmentByTag("CalculatedPremiumFragment").getArguments().getString("burglaryPolicyModel"))
                .getAsJsonObject().getAsJsonArray("burglaryRiskDetailsDTOList");
        // The flags go as the strings 0 and 1: the first row never had its fire policy ticked,
        // while the second did.
        assertEquals("0", sent.get(0).getAsJsonObject().get("isFirePolicyEnabled").getAsString());
        assertEquals("1", sent.get(1).getAsJsonObject().get("isFirePolicyEnabled").getAsString());
        assertEquals("1", sent.get(0).getAsJsonObject().get("isCctvPresent").getAsString());
        assertEquals("", sent.get(1).getAsJsonObject().getAsJsonObject("locationPincodeDTO").get("pincode").getAsString());
    }
}

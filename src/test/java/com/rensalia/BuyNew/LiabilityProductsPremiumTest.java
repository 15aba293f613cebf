package com.rensalia.BuyNew;

import static com.rensalia.BuyNew.BuyNewSteps.*;
import static com.rensalia.ScreenSteps.layout;
import static com.rensalia.ScreenSteps.loginCustomer;
import static com.rensalia.ScreenSteps.pick;
import static com.rensalia.ScreenSteps.resetServer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.rensalia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Liability products hosted by BasePolicyActivity (hb): the required fields filled, Calculate Premium pressed, the
 * stand-in's quote shown on the premium summary (premium = max(minimum, SI x rate), GST 18%).
 */
@RunWith(RobolectricTestRunner.class)
public class LiabilityProductsPremiumTest {

    /** The first row of a section's list. */
    private static View row(View form, int listId) {
        return row(form, listId, 0);
    }

    /** The row at position of a section's list. */
    private static View row(View form, int listId, int position) {
        RecyclerView list = form.findViewById(listId);
        layout(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The premises: location 1, its description, the first entry of each list (ownership: Owner). */
    private static void premises(View form, String description) throws InterruptedException {
        type(form, R.id.etLocationNo, "1");
        type(form, R.id.etLocationAddress, "12 MG Road, Pune");
        type(form, R.id.etDescOfPremises, description);
        pick(form.findViewById(R.id.etPemisesOccupied), R.id.rv_item, 0);
        pick(form.findViewById(R.id.etOwnershipPremises), R.id.rv_item, 0); // Owner
        pick(form.findViewById(R.id.etOccupancy), R.id.rv_item, 0);
        pick(form.findViewById(R.id.etEqZone), R.id.rv_item, 0);
    }

    /** The office contents' first row at location 1, its business furniture insured for the sum given. */
    private static void officeContents(View form, String furniture) throws InterruptedException {
        View contents = row(form, R.id.rvOfficeContentsChildList);
        type(contents, R.id.etLocationNo, "1");
        type(contents, R.id.etLocationAddress, "12 MG Road, Pune");
        type(contents, R.id.etRiskDesc, "Office");
        pick(contents.findViewById(R.id.etOccupancy), R.id.rv_item, 0);
        pick(contents.findViewById(R.id.etEqZone), R.id.rv_item, 0);
        contents.findViewById(R.id.rbBusinessFurnitureYes).performClick();
        type(contents, R.id.etSumAssuredBusinessFurniture, furniture);
    }

    @Test
    public void professionalIndemnityDoctors() throws Exception {
        View form = startProduct("ProfessionalIndemnityDoctors", "ProfessionalIndemnityDoctorsFragment");
        type(form, R.id.etNameDoctor, "Dr Meera Iyer");
        type(form, R.id.etMedicalRegistrationNo, "MCI-44821");
        pick(form.findViewById(R.id.etYearRegistration), R.id.rv_item, 0);
        type(form, R.id.etNameMedicalAssociationCouncil, "Maharashtra Medical Council");
        pick(form.findViewById(R.id.etSpecialization), R.id.rv_item, 0);
        pick(form.findViewById(R.id.etCategorySpecialization), R.id.rv_item, 0);
        pick(form.findViewById(R.id.etBranchMedicine), R.id.rv_item, 0);
        pick(form.findViewById(R.id.etTerritory), R.id.rv_item, 0);
        pick(form.findViewById(R.id.etJurisdiction), R.id.rv_item, 0);
        type(form, R.id.etAOAAmount, "0");
        type(form, R.id.etAOYAmount, "0");
        assertEquals("0:0", text(form, R.id.etAOA_AOYRatio)); // zero amounts have no ratio to reduce
        type(form, R.id.etAOAAmount, "500000");
        type(form, R.id.etAOYAmount, "2000000");
        assertEquals("1:4", text(form, R.id.etAOA_AOYRatio)); // the AOA:AOY ratio follows the AOY amount
        pickOffice(form);
        assertSummary(calculate(form), "12000", "2160", "14160"); // 0.6% of the AOY limit of 20 lakh
    }

    /** Types two rows of a list (fields first and second), removes the first and checks the row left shows the second. */
    private static void removeTheFirstOfTwoRows(View form, int listId, int first, int second) {
        type(row(form, listId, 0), first, "1");
        type(row(form, listId, 0), second, "12 MG Road, Pune");
        type(row(form, listId, 1), first, "2");
        type(row(form, listId, 1), second, "7 FC Road, Pune");
        row(form, listId, 0).findViewById(R.id.btnRemove).performClick();
        assertEquals("2", text(row(form, listId, 0), first));
        assertEquals("7 FC Road, Pune", text(row(form, listId, 0), second));
    }

    /** Professional Indemnity's locations and facilities and Public Liability's hazardous units: the row left after a removal shows its own text. */
    @Test
    public void theRowLeftAfterARemovalShowsItsOwnText() throws Exception {
        View doctors = startProduct("ProfessionalIndemnityDoctors", "ProfessionalIndemnityDoctorsFragment");
        ((CheckBox) doctors.findViewById(R.id.cbAddressDetails)).setChecked(true);
        doctors.findViewById(R.id.tvAddAddress).performClick();
        removeTheFirstOfTwoRows(doctors, R.id.rvAddressDetails, R.id.etLocationNo, R.id.etLocationAddress);
        ((CheckBox) doctors.findViewById(R.id.cbFacilities)).setChecked(true);
        doctors.findViewById(R.id.tvAddFacility).performClick();
        removeTheFirstOfTwoRows(doctors, R.id.rvFacilities, R.id.etSrNo, R.id.etDescriptionOfFacilities);
        View liability = startProduct("PublicLiabilityAct", "PublicLiabilityActFragment");
        ((CheckBox) liability.findViewById(R.id.cbHazardousSubstances)).setChecked(true);
        liability.findViewById(R.id.ivAdd).performClick();
        removeTheFirstOfTwoRows(liability, R.id.rvHazardousSubstances, R.id.et_sr_no, R.id.et_units_address);
    }

    @Test
    public void officeUmbrellaOwnerUpToThePaymentSummary() throws Exception {
        resetServer();
        loginCustomer();
        // BasePolicyActivity registers this form under the Dengue Kavach tag
        View form = startProduct("OfficeUmbrellaPolicy", "OrientalDengueKavachFragment");
        form.findViewById(R.id.rgOwnershipOwner).performClick();
        premises(form, "Ground floor office");
        form.findViewById(R.id.rgBuildingSmiYes).performClick();
        type(form, R.id.etSumAssuredBuildingSmi, "2000000");
        for (int cb : new int[]{R.id.cbLigalTanentsLiabality, R.id.cbAllRisks, R.id.cbMoneyInsurance, R.id.cbFidelityGuarantee,
                R.id.cbWorkmensCompensation}) {
            ((CheckBox) form.findViewById(cb)).setChecked(true); // an owner takes at least 5 sections
        }
        pickOffice(form);
        // the office contents' row left empty is refused, not sent
        assertEquals("Please enter Location no", alertAfterCalculate(form));
        officeContents(form, "400000"); // the row sends this in its total and as the item
        View summary = calculate(form);
        // 0.25% of the building's 20 lakh and the contents' 4 lakh, each counted once
        assertEquals("6000", text(summary, R.id.tv_premium));
        assertEquals("7080", text(summary, R.id.tv_total_premium));

        View payment = propose((Activity) form.getContext(), summary, "OfficeUmbrellaPaymentFragment");
        assertEquals("7080", text(payment, R.id.tvTotalPremium));
        assertTrue(text(payment, R.id.tvProposalNo).length() > 0);
    }

    /** The message of the alert Calculate Premium raised (SupportFunctions.showAlert), then closed. */
    private static String alertAfterCalculate(View form) throws InterruptedException {
        form.findViewById(R.id.tvCalculatePremium).performClick();
        android.app.Dialog alert = dialogWith(R.id.txt_msg);
        String msg = ((android.widget.TextView) alert.findViewById(R.id.txt_msg)).getText().toString();
        alert.findViewById(R.id.btn_Ok).performClick();
        return msg;
    }

    @Test
    public void officeUmbrellaTenantRules() throws Exception {
        View form = startProduct("OfficeUmbrellaPolicy", "OrientalDengueKavachFragment"); // Tenant is preset
        premises(form, "Rented office");
        pickOffice(form);
        // the premises' ownership must match the Tenant/Owner choice
        assertEquals("Ownership of the Premises should be same as selected above", alertAfterCalculate(form));
        pick(form.findViewById(R.id.etOwnershipPremises), R.id.rv_item, 1); // Tenant

        officeContents(form, "500000");
        for (int cb : new int[]{R.id.cbLigalTanentsLiabality, R.id.cbAllRisks, R.id.cbFidelityGuarantee, R.id.cbMoneyInsurance}) {
            ((CheckBox) form.findViewById(cb)).setChecked(true); // a tenant takes at least 4 sections
        }
        View risk = row(form, R.id.rvAllRisksChildList);
        type(risk, R.id.etMake, "Dell");
        type(risk, R.id.etModel, "Latitude 5440");
        type(risk, R.id.etIdentificationNumber, "SN-77310");
        type(risk, R.id.etSumInsured, "80000");
        View fidelity = row(form, R.id.rvFidelityGuaranteeChildList);
        type(fidelity, R.id.etNoOfPersons, "2");
        type(fidelity, R.id.etDesignation, "Cashier");
        type(fidelity, R.id.etSalary, "25000");
        type(fidelity, R.id.etLimitAnyOnePerson, "100000");
        View money = row(form, R.id.rvMoneyInsuranceChildList);
        type(money, R.id.etLocationNo, "1");
        type(money, R.id.etLocationAddress, "12 MG Road, Pune");
        type(money, R.id.etSumInsured, "50000");
        type(money, R.id.etAOALimit, "50000");
        type(money, R.id.etAOYLimit, "100000");
        // the tenant's legal liability row left empty is refused, not sent
        assertEquals("Please enter Location no", alertAfterCalculate(form));

        View liability = row(form, R.id.rvLigalTanentsLiabalityChildList);
        type(liability, R.id.etLocationNo, "1");
        type(liability, R.id.etLocationAddress, "12 MG Road, Pune");
        type(liability, R.id.etRiskDesc, "Office");
        type(liability, R.id.etAOALimit, "100000");
        type(liability, R.id.etAOYLimit, "200000");
        View contents = row(form, R.id.rvOfficeContentsChildList);
        contents.findViewById(R.id.rbTemporaryRemovalOfDocumentsYes).performClick();
        type(contents, R.id.etTemporaryRemovalOfDocumentsSumInsured, "20000");
        calculate(form);
        String sent = ((Activity) form.getContext()).getFragmentManager().findFragmentByTag("CalculatedPremiumFragment").getArguments().getString("officeUmbrellaPolicyRequest");
        // the temporary removal of documents goes with its own amount
        assertEquals("20000", com.google.gson.JsonParser.parseString(sent).getAsJsonObject().getAsJsonArray("officeUmbrellaOfficeContentsList")
                .get(0).getAsJsonObject().getAsJsonObject("temporaryRemovalSMI").get("sumInsured").getAsString());
    }

    /** Two office-contents locations: each row totals its own amounts, a ten-digit amount included. */
    @Test
    public void officeContentsRowsTotalTheirOwnAmounts() throws Exception {
        View form = startProduct("OfficeUmbrellaPolicy", "OrientalDengueKavachFragment");
        officeContents(form, "400000");
        form.findViewById(R.id.btnOfficeContentsAddChild).performClick();
        View second = row(form, R.id.rvOfficeContentsChildList, 1);
        second.findViewById(R.id.rbDocumentsYes).performClick();
        type(second, R.id.etSumAssuredDocuments, "100000");
        View first = row(form, R.id.rvOfficeContentsChildList);
        type(first, R.id.etSumAssuredBusinessFurniture, "450000");
        assertEquals("450000", text(first, R.id.etSumInsured)); // not the second row's documents added in
        assertEquals("100000", text(second, R.id.etSumInsured));
        type(second, R.id.etSumAssuredDocuments, "5000000000");
        assertEquals("5000000000", text(second, R.id.etSumInsured));
    }
}

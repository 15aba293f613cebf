/*
 * Runs more product forms in BasePolicyActivity under Robolectric, picking every server-fed field
 * from a plain list dialog rather than through the shared pick step. choose, dateOfBirth, office
 * and animal wrap the dialog and date-picker handling, and the tests combine them with BuyNewSteps
 * to fill a form and press Calculate Premium. Each quote is checked as premium, 18% GST and total,
 * where premium = max(minimum, SI x rate + perMember x members). One test goes on past the summary
 * to the proposal and the payment. Others check a refused journey and what the server's answer
 * records for the cattle beneficiary.
 */
package com.rensalia.BuyNew;

import static com.rensalia.BuyNew.BuyNewSteps.assertSummary;
import static com.rensalia.BuyNew.BuyNewSteps.calculate;
import static com.rensalia.BuyNew.BuyNewSteps.startProduct;
import static com.rensalia.BuyNew.BuyNewSteps.text;
import static com.rensalia.BuyNew.BuyNewSteps.type;
import static com.rensalia.ScreenSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.rensalia.R;
import com.rensalia.ScreenSteps;
import com.rensalia.ServerCommunication.ServerLinks;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Overseas Mediclaim, Cattle and Individual Mediclaim (new) in BasePolicyActivity: required fields filled, Calculate
 * Premium pressed, the stand-in's quote on the premium summary (premium = max(minimum, SI x rate + perMember x
 * members), GST 18%; products.txt).
 */
@RunWith(RobolectricTestRunner.class)
public class WrittenProductScreensPremiumTest {

    /** Taps a field whose server list opens in a plain list dialog and picks the entry at position. */
    private static void choose(View form, int field, int position) throws InterruptedException {
        // The dialog showing before the tap is kept so the wait below accepts only a newer one;
        // otherwise the list left over from the previous choose would be picked again.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        form.findViewById(field).performClick();
        waitFor(() -> {
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            // Requiring a list view skips any newer dialog that has no list, until the list dialog
            // itself is showing.
            return d != null && d != before && d.isShowing() && d.getListView() != null;
        });
        ListView list = ShadowAlertDialog.getLatestAlertDialog().getListView();
        // The row view is built from the adapter and handed to performItemClick with its position
        // and id, as a tap on that row would be.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, list.getAdapter().getItemId(position));
        // Idling the main looper lets anything the pick posted to the main thread run before the
        // next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the date-of-birth field and sets the date in its picker. */
    private static void dateOfBirth(View form, int field, int year, int month, int day) {
        form.findViewById(field).performClick();
        // Idling lets the picker fragment be added, so findFragmentByTag can find it.
        shadowOf(Looper.getMainLooper()).idle();
        // The date is set by calling the picker fragment's listener directly, with no picker view.
        // Month follows the Calendar convention, so 0 is January.
        Activity host = (Activity) form.getContext();
        ((DatePickerDialog.OnDateSetListener) host.getFragmentManager().findFragmentByTag("datePicker")).onDateSet(null, year, month, day);
    }

    private static void office(View form) throws InterruptedException {
        // Each office field is chosen at position 0, in the order state, city, branch.
        choose(form, R.id.etOICLOfficeState, 0);
        choose(form, R.id.etCity, 0);
        choose(form, R.id.etBranch, 0);
    }

    /** Fills one animal: the first scheme, the animal type at animalType, the second sex, the first age, its ear tag and sum insured. */
    private static void animal(View form, int animalType, String earTag, String sumInsured) throws InterruptedException {
        // Fills the animal section that is on the form; after btnAddAnimal the same fields are
        // filled again for the next animal.
        choose(form, R.id.etScheme, 0);
        choose(form, R.id.etAnimalType, animalType);
        choose(form, R.id.etSex, 1);
        choose(form, R.id.etAgeYear, 0);
        type(form, R.id.etEarTagNo, earTag);
        type(form, R.id.etSumInsured, sumInsured);
    }

    @Test
    public void overseasMediclaim() throws Exception {
        View form = startProduct("OverseasMediclaimPolicy", "OverseasMediclaimPolicyFragment");
        type(form, R.id.etName, "Asha Rao");
        dateOfBirth(form, R.id.etDateOfBirth, 1990, 0, 1);
        choose(form, R.id.etGender, 0);
        type(form, R.id.etPassportNo, "Z1234567");
        choose(form, R.id.etTripType, 0);
        choose(form, R.id.etPlanCategory, 0);
        choose(form, R.id.etPlanType, 0);
        choose(form, R.id.etSumInsured, 1); // the category's second option, 100000
        choose(form, R.id.etPurposeOfVisit, 0);
        type(form, R.id.etCountryOfVisit, "Singapore");
        form.findViewById(R.id.etJourneyStartDate).performClick(); // its picker opens on today
        shadowOf(Looper.getMainLooper()).idle();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date()), text(form, R.id.etJourneyStartDate));
        // Fixed dates then replace today's, so the journey does not depend on the day the test
        // runs.
        type(form, R.id.etJourneyStartDate, "01/03/2027");
        type(form, R.id.etJourneyEndDate, "14/03/2027");
        type(form, R.id.etAssigneeName, "Ravi Rao");
        choose(form, R.id.etAssigneeRelationship, 0);
        office(form);
        // 100000 x 1% = 1000, plus 500 for one traveller, gives 1500; GST 270; total 1770.
        assertSummary(calculate(form, "CalculatedPremiumOverseasMediclaimPolicyFragment"), "1500", "270", "1770"); // 1% of 100000 + 500 for the traveller
    }

    /** Sum insured offered only for the plan category chosen; a journey ending before it starts is refused. */
    @Test
    public void overseasCategoryLimitsSumInsuredAndJourneyMustNotEndBeforeItStarts() throws Exception {
        View form = startProduct("OverseasMediclaimPolicy", "OverseasMediclaimPolicyFragment");
        type(form, R.id.etName, "Asha Rao");
        dateOfBirth(form, R.id.etDateOfBirth, 1990, 0, 1);
        choose(form, R.id.etGender, 0);
        type(form, R.id.etPassportNo, "Z1234567");
        choose(form, R.id.etTripType, 1);
        choose(form, R.id.etPlanCategory, 1); // Employment
        choose(form, R.id.etPlanType, 2);
        choose(form, R.id.etSumInsured, 0);
        // The sum-insured list just used is still the latest dialog. Its single entry shows that
        // the Employment category offers only one sum insured.
        assertEquals(1, ShadowAlertDialog.getLatestAlertDialog().getListView().getAdapter().getCount());
        choose(form, R.id.etPurposeOfVisit, 2);
        type(form, R.id.etCountryOfVisit, "Germany");
        // The end date typed falls before the start date, to draw the refusal below.
        type(form, R.id.etJourneyStartDate, "14/03/2027");
        type(form, R.id.etJourneyEndDate, "01/03/2027");
        type(form, R.id.etAssigneeName, "Ravi Rao");
        office(form);
        // Calculate Premium is tapped directly rather than through calculate, since no summary is
        // expected; the refusal appears in a dialog whose txt_msg is read.
        form.findViewById(R.id.tvCalculatePremium).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Please Select Journey Start And End Dates", text(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView(), R.id.txt_msg));
        // Moving the end date past the start is the only change the quote needs: 250000 x 1% + 500
        // = 3000, GST 540, total 3540.
        type(form, R.id.etJourneyEndDate, "30/03/2027");
        assertSummary(calculate(form, "CalculatedPremiumOverseasMediclaimPolicyFragment"), "3000", "540", "3540"); // 1% of the category's 250000 + 500
    }

    @Test
    public void cattle() throws Exception {
        View form = startProduct("CattleInsurancePolicy", "CriticalIllnessFragment");
        type(form, R.id.etNameOfBen, "Ramesh Patil");
        type(form, R.id.etBenfAddress, "Village Wai, Satara");
        animal(form, 0, "ET1001", "30000");
        // btnAddAnimal is tapped between the two animals, and the second animal takes the animal
        // type at position 1.
        form.findViewById(R.id.btnAddAnimal).performClick();
        animal(form, 1, "ET1002", "20000");
        office(form);
        // (30000 + 20000) x 4% = 2000; GST 360; total 2360.
        assertSummary(calculate(form), "2000", "360", "2360"); // 4% of both animals' 50000
    }

    @Test
    public void individualMediclaim() throws Exception {
        View form = startProduct("IndividualPolicy", "IndividualMediclaimPolicyFragment_new");
        type(form, R.id.etInsuredName, "Asha Rao");
        // Month 4 is May under the zero-based month the picker uses.
        dateOfBirth(form, R.id.etDateOfBirth, 1985, 4, 12);
        choose(form, R.id.etGender, 1);
        choose(form, R.id.etSumInsured, 2); // 300000
        type(form, R.id.etNomineeName, "Ravi Rao");
        choose(form, R.id.etNomineeRelationship, 0);
        office(form);
        View summary = calculate(form);
        // 300000 x 1.8% = 5400; GST 972; total 6372.
        assertSummary(summary, "5400", "972", "6372"); // 1.8% of 3 lakh

        Activity host = (Activity) form.getContext();
        // The summary is proposed and the payment screen opens; its proposal number is kept for
        // the failure message below.
        View payment = BuyNewSteps.propose(host, summary, "PaymentFragment");
        String proposal = text(payment, R.id.tvProposalNo);
        // The server is set to report the payment as paid before Continue is tapped, so the page
        // reached is the paid one.
        ScreenSteps.admin("stub-admin/payments?paid=1");
        payment.findViewById(R.id.tvContinue).performClick();
        // The data extra of the intent returned by the gateway step is passed, with the gateway's
        // link, to paymentPageMessage. The result must be a link starting with http.
        String link = ScreenSteps.paymentPageMessage(ServerLinks.billdeskApiForIndividualMediclaim,
                BuyNewSteps.gateway(host, "IndividualMediclaimPolicyFragment_new").getStringExtra("data"));
        assertTrue(proposal + " not paid: " + link, link.startsWith("http")); // the paid page links the new policy's schedule
    }

    @Test
    public void cattleBeneficiaryTypedAfterTheFirstAnimalGoesOnEveryAnimal() throws Exception {
        View form = startProduct("CattleInsurancePolicy", "CriticalIllnessFragment");
        // Only the first animal is filled before btnAddAnimal; the beneficiary name and address
        // are typed afterwards, while the second animal is on the form.
        animal(form, 0, "ET1001", "30000");
        form.findViewById(R.id.btnAddAnimal).performClick();
        type(form, R.id.etNameOfBen, "Ramesh Patil");
        type(form, R.id.etBenfAddress, "Village Wai, Satara");
        office(form);
        // The summary view is not needed; only the server's answer stored in the summary
        // fragment's arguments is read.
        calculate(form);
        Activity host = (Activity) form.getContext();
        // the server's answer holds the request it was sent
        com.google.gson.JsonObject animal = com.google.gson.JsonParser.parseString(host.getFragmentManager().findFragmentByTag("CalculatedPremiumFragment")
                .getArguments().getString("calculatePremiumResponse")).getAsJsonObject().getAsJsonArray("cattleRiskDetailsDTOList").get(0).getAsJsonObject();
        // The first animal, entered before the beneficiary was typed, must still carry the
        // beneficiary's name and address.
        assertEquals("Ramesh Patil", animal.get("nameOfBen").getAsString());
        assertEquals("Village Wai, Satara", animal.get("benfAddress").getAsString());
    }
}

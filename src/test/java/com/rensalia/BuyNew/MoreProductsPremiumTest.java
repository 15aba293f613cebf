package com.rensalia.BuyNew;

import static com.rensalia.BuyNew.BuyNewSteps.*;
import static com.rensalia.ScreenSteps.layout;
import static com.rensalia.ScreenSteps.pick;
import static com.rensalia.ScreenSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.Fragment;
import android.content.DialogInterface;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.rensalia.BuyNew.CancerProtectPolicy.CancerProtectPersonalDetailsFragment;
import com.rensalia.BuyNew.FarmerPumpSet.FarmerPumpsetPersonalDetailsFragment;
import com.rensalia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * More products hosted by BasePolicyActivity: required fields filled, Calculate Premium pressed, the stand-in's
 * quote shown on the premium summary (premium = max(minimum, SI x rate + perMember x members), GST 18%).
 */
@RunWith(RobolectricTestRunner.class)
public class MoreProductsPremiumTest {

    @Test
    public void motorCpa() throws Exception {
        View form = startProduct("CPAPolicy", "MotorPolicy_CPA_Fragment");
        type(form, R.id.etSumInsuredPlan, "1500000"); // the plan menu's only title
        View summary = calculate(form);
        assertSummary(summary, "750", "135", "885"); // 0.05% of 15 lakh, + 135 GST
        summary.findViewById(R.id.tv_prev).performClick();
        waitFor(() -> true);
        android.app.Fragment again = ((android.app.Activity) calculate(form).getContext()).getFragmentManager().findFragmentByTag("CalculatedPremiumFragment");
        com.google.gson.JsonObject request = com.google.gson.JsonParser.parseString(again.getArguments().getString("arogyaSanjeevniModel_cpa_new")).getAsJsonObject();
        assertEquals(1, request.getAsJsonArray("standaloneCpaNomineeDetails").size()); // calculated twice, still the one nominee with 100%
    }

    @Test
    public void farmerPumpset() throws Exception {
        View form = startProduct("FarmerPumpsetPolicy", "FarmerPumsetInsuranceDetailsFragment");
        pick(form.findViewById(R.id.etSumInsuredPeriod), R.id.rv_item, 0);
        pick(form.findViewById(R.id.select_scheme), R.id.rv_item, 0);
        pick(form.findViewById(R.id.type_of_pump), R.id.rv_item, 0);
        android.widget.EditText horsePower = form.findViewById(R.id.horse_power);
        for (int key : new int[]{android.view.KeyEvent.KEYCODE_7, android.view.KeyEvent.KEYCODE_PERIOD, android.view.KeyEvent.KEYCODE_5})
            horsePower.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, key));
        assertEquals("75", text(form, R.id.horse_power)); // whole numbers only, as Calculate reads them
        type(form, R.id.horse_power, "10");
        type(form, R.id.year_of_model, "01/01/2020");
        type(form, R.id.pump_age, "5");
        type(form, R.id.pump_serial_no, "PS-1001");
        type(form, R.id.location, "Field 7, Nashik");
        type(form, R.id.make, "Kirloskar");
        type(form, R.id.market_value, "90000");
        type(form, R.id.sum_insured, "80000");
        pick(form.findViewById(R.id.etOICLOfficeState), R.id.rv_item, 0);
        pick(form.findViewById(R.id.etOICLOfficeCity), R.id.rv_item, 0);
        pick(form.findViewById(R.id.etBranch), R.id.rv_item, 0);
        form.findViewById(R.id.rbDeclarationYes).performClick();
        View summary = calculate(form);
        assertSummary(summary, "800", "144", "944"); // 1% of the pump's 80,000
        summary.findViewById(R.id.tv_prev).performClick();
        com.rensalia.ScreenSteps.waitFor(() -> true);
        type(form, R.id.sum_insured, "45000");
        assertSummary(calculate(form), "450", "81", "531"); // the pump's new 45,000 only
    }

    @Test
    public void motorCpaWithoutAPlanAsksForIt() throws Exception {
        View form = startProduct("CPAPolicy", "MotorPolicy_CPA_Fragment");
        form.findViewById(R.id.tvCalculatePremium).performClick();
        assertEquals("Please select Date of Birth", text(dialogWith(R.id.txt_msg).getWindow().getDecorView(), R.id.txt_msg)); // the plan-missing message as written
    }

    @Test
    public void saralSuraksha() throws Exception {
        View form = startProduct("SaralSurakshaPolicy", "SaralSurakshaPolicyFragment");
        type(form, R.id.etStartDate, "01/01/2027");
        type(form, R.id.et_sr_no, "1");
        pick(form.findViewById(R.id.etGender), R.id.rv_item, 0);
        pick(form.findViewById(R.id.et_relation_ship), R.id.rv_item, 0);
        type(form, R.id.et_date_of_birth, "01/01/1990");
        type(form, R.id.et_age_primary_insured, "36");
        type(form, R.id.et_occupation, "Salaried");
        type(form, R.id.et_monthly_income, "40000");
        pick(form.findViewById(R.id.etSumInsured), R.id.rv_item, 0);
        pick(form.findViewById(R.id.et_risk_group), R.id.rv_item, 0);
        type(form, R.id.et_assign_name, "Ravi Rao");
        pick(form.findViewById(R.id.et_assignee_Gender), R.id.rv_item, 0);
        pick(form.findViewById(R.id.et_assignee_relation_ship), R.id.rv_item, 3); // Father
        form.findViewById(R.id.rb_hospitalization_Yes).performClick();
        pickOffice(form);
        form.findViewById(R.id.rbTpaServiceYes).performClick();
        pick(form.findViewById(R.id.etTpa), R.id.rv_item, 1); // Gamma Stand-in TPA
        form.findViewById(R.id.rbDeclarationYes).performClick();
        View summary = calculate(form);
        assertSummary(summary, "450", "81", "531"); // 0.1% of the picked 2.5 lakh + 100 for each of insured and assignee
        summary.findViewById(R.id.tv_prev).performClick();
        pick(form.findViewById(R.id.etSumInsured), R.id.rv_item, 1);
        summary = calculate(form);
        assertSummary(summary, "700", "126", "826"); // 5 lakh, still one insured and one assignee

        android.app.Activity host = (android.app.Activity) form.getContext();
        propose(host, summary, "PaymentFragment").findViewById(R.id.tvContinue).performClick();
        com.google.gson.JsonObject data = com.google.gson.JsonParser.parseString(
                gateway(host, "SaralSurakshaBimaPolicyFragment").getStringExtra("data")).getAsJsonObject();
        assertEquals("RG1", data.getAsJsonArray("saralSurakshaPersonalDetails").get(0).getAsJsonObject()
                .getAsJsonObject("riskGroup").get("code").getAsString()); // the picked risk group
        assertEquals("Ravi Rao", data.getAsJsonArray("saralSurakshaAssigneeDetails").get(0).getAsJsonObject().get("assigneeName").getAsString());
        assertEquals("1", data.getAsJsonArray("saralSurakshaPersonalDetails").get(0).getAsJsonObject()
                .getAsJsonObject("relatonship").get("relationshipId").getAsString()); // the picked Spouse
        com.google.gson.JsonObject assigneeRelation = data.getAsJsonArray("saralSurakshaAssigneeDetails").get(0).getAsJsonObject()
                .getAsJsonObject("assingeeRelatonship");
        assertEquals("4", assigneeRelation.get("id").getAsString()); // the picked Father
        assertEquals("4", assigneeRelation.get("relationshipId").getAsString());
        assertEquals("Y", data.getAsJsonArray("saralSurakshaPersonalDetails").get(0).getAsJsonObject().get("hosp").getAsString());
        assertEquals("TPA03", data.get("tpaId").getAsString()); // the TPA picked
    }

    /** Public Liability Act sold by an agent (the form takes the agent's office), paid from his deposit (CD) account there. */
    @Test
    public void publicLiabilityAct() throws Exception {
        com.rensalia.LoginSteps.signInTo(com.rensalia.Agent.AgentLogin.class, "AG1001", "Agent@1234", com.rensalia.Agent.AgentDashboard.class);
        View form = startProduct("PublicLiabilityAct", "PublicLiabilityActFragment");
        type(form, R.id.et_paid_up_capital, "5000000");
        pick(form.findViewById(R.id.et_nature_of_business), R.id.rv_item, 0);
        type(form, R.id.et_total_hazardous_substances, "1");
        type(form, R.id.et_proposed_year, "2000000");
        type(form, R.id.et_no_of_units, "1");
        type(form, R.id.et_aoa_limit, "1000000");
        pick(form.findViewById(R.id.et_risk_group), R.id.rv_item, 0);
        pick(form.findViewById(R.id.et_category_of_industry), R.id.rv_item, 0);
        pick(form.findViewById(R.id.et_industry_sector), R.id.rv_item, 0);
        pick(form.findViewById(R.id.et_pli_policy_purchaser), R.id.rv_item, 0);
        ((android.widget.CheckBox) form.findViewById(R.id.cbHazardousSubstances)).setChecked(true);
        androidx.recyclerview.widget.RecyclerView units = form.findViewById(R.id.rvHazardousSubstances);
        layout(units);
        View row = units.findViewHolderForAdapterPosition(0).itemView;
        type(row, R.id.et_sr_no, "1");
        type(row, R.id.et_units_address, "Plot 4, MIDC, Pune");
        View summary = calculate(form);
        assertSummary(summary, "2000", "360", "2360"); // 0.2% of an AOA limit of 10 lakh
        android.app.Activity host = (android.app.Activity) form.getContext();
        propose(host, summary, "PaymentFragment").findViewById(R.id.tvContinue).performClick();
        dialogWith(R.id.tv_cd_balance).findViewById(R.id.tv_cd_balance).performClick(); // the Pune office's deposit: 250000
        gateway(host, "PublicLiabilityActFragment");
    }

    @Test
    public void groupMediclaim() throws Exception {
        View form = startProduct("GMCPolicy", "GMCPolicyFragment");
        pick(form.findViewById(R.id.et_employe_dep), R.id.rv_item, 0);
        type(form, R.id.et_employee_id, "E-1001");
        type(form, R.id.et_name_of_the_insured, "Asha Rao");
        pick(form.findViewById(R.id.etGender), R.id.rv_item, 0);
        type(form, R.id.etDateOfBirth, "01/01/1990");
        pick(form.findViewById(R.id.etSumInsuredPlan), R.id.rv_item, 2);
        pick(form.findViewById(R.id.et_relaionship_primaryinsured), R.id.rv_item, 0);
        pickOffice(form);
        form.findViewById(R.id.rbDeclarationYes).performClick();
        calculate(form).findViewById(R.id.tv_prev).performClick();
        pick(form.findViewById(R.id.etSumInsuredPlan), R.id.rv_item, 3); // recalculated for another plan
        assertSummary(calculate(form), "7400", "1332", "8732"); // 1.4% of a 5 lakh plan + 400 for the one employee
    }

    @Test
    public void arogyaSanjeevani() throws Exception {
        View form = startProduct("ArogyaSanjeevaniPolicy", "ArogyaSanjeevaniPolicyFragment");
        pick(form.findViewById(R.id.etPlan), R.id.rv_item, 0);
        type(form, R.id.etDateOfBirth, "01/01/1990");
        pick(form.findViewById(R.id.etSumInsured), R.id.rv_item, 0);
        pick(form.findViewById(R.id.etGender), R.id.rv_item, 0);
        pickOffice(form);
        form.findViewById(R.id.rbDeclarationYes).performClick();
        assertSummary(calculate(form), "2000", "360", "2360"); // 1.5% of 1 lakh + 500 for the insured
    }

    @Test
    public void cancerProtect() throws Exception {
        View form = startProduct("CancerProtectPolicy", "CancerProtectPolicyFragment");
        type(form, R.id.date_of_birth, "01/01/1990");
        type(form, R.id.etSumInsured, "1000000"); // a title of the age's plan menu
        pick(form.findViewById(R.id.etGender), R.id.rv_item, 0);
        pickOffice(form);
        form.findViewById(R.id.rbDeclarationYes).performClick();
        assertSummary(calculate(form), "8300", "1494", "9794"); // 0.8% of 10 lakh + 300 for the insured
    }

    /**
     * A child's birth date 100 days back is picked in the one ranged picker and taken: no second picker and no age
     * alert is left open over the form.
     */
    @Test
    public void arogyaSanjeevaniChildBirthDateTakesOnePicker() throws Exception {
        View form = startProduct("ArogyaSanjeevaniPolicy", "ArogyaSanjeevaniPolicyFragment");
        form.findViewById(R.id.rbChildrenYes).performClick();
        RecyclerView children = form.findViewById(R.id.rvChildList);
        layout(children);
        View child = children.findViewHolderForAdapterPosition(0).itemView;
        child.findViewById(R.id.etDateOfBirth).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog && ShadowDialog.getLatestDialog().isShowing());
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        java.time.LocalDate born = java.time.LocalDate.now().minusDays(100);
        picker.updateDate(born.getYear(), born.getMonthValue() - 1, born.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> true);
        assertEquals(born.format(java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy")), text(child, R.id.etDateOfBirth));
        assertEquals(0, ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.isShowing() && (d instanceof DatePickerDialog || d.findViewById(R.id.txt_msg) != null)).count());
    }

    /** The product's proposer step, added over its form on the product's host; returns its view. */
    private static View proposerStep(String policyName, String formTag, Fragment proposer) throws InterruptedException {
        Activity host = (Activity) startProduct(policyName, formTag).getContext();
        host.getFragmentManager().beginTransaction().add(R.id.frameLayout, proposer, "ProposerStep").commit();
        waitFor(() -> proposer.getView() != null);
        return proposer.getView();
    }

    /** Taps a field once and picks the first row of the server list it opens; fails when no list opens. */
    private static void pickFirst(View field) throws InterruptedException {
        Dialog before = ShadowDialog.getLatestDialog();
        field.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().findViewById(R.id.rv_item) != null);
        Dialog shown = ShadowDialog.getLatestDialog();
        assertNotSame("no list opened", before, shown);
        RecyclerView list = shown.findViewById(R.id.rv_item);
        layout(list);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor(() -> true);
    }

    /** The cancer proposer's pincode, occupation and address type each open the server's list and take the row picked. */
    @Test
    public void cancerProtectProposerPicksPincodeOccupationAndAddressType() throws Exception {
        View details = proposerStep("CancerProtectPolicy", "CancerProtectPolicyFragment", new CancerProtectPersonalDetailsFragment());
        pickFirst(details.findViewById(R.id.etState));
        pickFirst(details.findViewById(R.id.etCity));
        pickFirst(details.findViewById(R.id.etPinCode));
        pickFirst(details.findViewById(R.id.etOccupation));
        pickFirst(details.findViewById(R.id.etAddressType));
        assertEquals("Mumbai", text(details, R.id.etCity));
        assertEquals("400001", text(details, R.id.etPinCode));
        assertEquals("Salaried", text(details, R.id.etOccupation));
        assertEquals("Residence", text(details, R.id.etAddressType));
    }

    /**
     * The cancer proposer's date of birth opens a picker whose date it shows, the portal-user box opens the login screen
     * for a proposer step, Continue adds the payment step and Prev takes this step away.
     */
    @Test
    public void cancerProtectProposerTakesItsDateOfBirthPortalUserContinueAndPrev() throws Exception {
        View details = proposerStep("CancerProtectPolicy", "CancerProtectPolicyFragment", new CancerProtectPersonalDetailsFragment());
        Activity host = (Activity) details.getContext();
        details.findViewById(R.id.etDateOfBirth).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog && ShadowDialog.getLatestDialog().isShowing());
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(1990, 0, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> !picker.isShowing());
        assertEquals("01/01/1990", text(details, R.id.etDateOfBirth));
        details.findViewById(R.id.cb_registered_portal_user).performClick();
        assertEquals("personal_details", org.robolectric.Shadows.shadowOf(host).getNextStartedActivity().getStringExtra("login_called_from"));
        details.findViewById(R.id.tvContinue).performClick();
        waitFor(() -> host.getFragmentManager().findFragmentByTag("CancerProtectPayment") != null);
        assertNotNull(host.getFragmentManager().findFragmentByTag("CancerProtectPayment"));
        details.findViewById(R.id.tvPrev).performClick();
        waitFor(() -> host.getFragmentManager().findFragmentByTag("ProposerStep") == null);
        assertNull(host.getFragmentManager().findFragmentByTag("ProposerStep"));
    }

    /** The older cancer form over the product's host: the spouse's gender opens the server's gender list and takes the row picked. */
    @Test
    public void cancerProtectSpouseGenderOpensTheGenderList() throws Exception {
        View form = proposerStep("CancerProtectPolicy", "CancerProtectPolicyFragment", new com.rensalia.BuyNew.CancerProtectPolicy.CancerProtectPolicyFragment());
        form.findViewById(R.id.rbSpouseYes).performClick();
        pickFirst(form.findViewById(R.id.etSpouseGender));
        assertEquals("Male", text(form, R.id.etSpouseGender));
    }

    /** Taps a field and waits two seconds: no dialog (list or loader) opens. */
    private static void assertNothingOpens(View field) throws InterruptedException {
        Dialog before = ShadowDialog.getLatestDialog();
        field.performClick();
        for (int i = 0; i < 40 && ShadowDialog.getLatestDialog() == before; i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertSame(before, ShadowDialog.getLatestDialog());
    }

    /**
     * An office state picked again, after its city and branch, clears both (text and id): the branch field opens nothing
     * until a city of the new state is picked; a city picked again clears the branch.
     */
    @Test
    public void anotherOfficeStateClearsItsCityAndBranch() throws Exception {
        String[][] forms = {{"BurglaryPolicy", "BurglaryPolicyFragment"}, {"SaralSurakshaPolicy", "SaralSurakshaPolicyFragment"},
                {"FarmerPumpsetPolicy", "FarmerPumsetInsuranceDetailsFragment"}, {"FlightCouponPolicy", "FlightCouponPolicyFragment"},
                {"PublicLiabilityAct", "PublicLiabilityActFragment"}, {"ProfessionalIndemnityDoctors", "ProfessionalIndemnityDoctorsFragment"},
                {"ProfessionalIndemnityOtherThanDoctors", "ProfessionalIndemnityOtherThanDoctorsFragment"}};
        for (String[] f : forms) {
            View form = startProduct(f[0], f[1]);
            int city = f[0].startsWith("Farmer") ? R.id.etOICLOfficeCity : R.id.etCity;
            pickOffice(form, R.id.etOICLOfficeState, city, R.id.etBranch); // Maharashtra, Mumbai, its first office
            pick(form.findViewById(R.id.etOICLOfficeState), R.id.rv_item, 1); // Karnataka
            assertEquals(f[0], "", text(form, city));
            assertEquals(f[0], "", text(form, R.id.etBranch));
            assertNothingOpens(form.findViewById(R.id.etBranch));
            pick(form.findViewById(city), R.id.rv_item, 0);
            pick(form.findViewById(R.id.etBranch), R.id.rv_item, 0);
            assertEquals(f[0], "Bengaluru Regional Office", text(form, R.id.etBranch));
            pick(form.findViewById(city), R.id.rv_item, 1); // Mysuru
            assertEquals(f[0], "", text(form, R.id.etBranch));
        }
    }

    /** A proposer's state picked again, after its city: the pincode field opens nothing until a city of the new state is picked. */
    @Test
    public void anotherProposerStateOffersNoPincodeOfTheOldCity() throws Exception {
        org.robolectric.Robolectric.buildActivity(com.rensalia.SplashScreen.class).setup(); // a guest, as the app starts
        Object[][] steps = {{"FarmerPumpsetPolicy", "FarmerPumsetInsuranceDetailsFragment", new FarmerPumpsetPersonalDetailsFragment()},
                {"FlightCouponPolicy", "FlightCouponPolicyFragment", new com.rensalia.BuyNew.FlightCouponPolicyFragment.PersonalDetailsFragment()},
                {"OverseasMediclaimPolicy", "OverseasMediclaimPolicyFragment", new com.rensalia.BuyNew.OverseasMediclaimPolicyFragment.PersonalDetailsFragment()}};
        for (Object[] s : steps) {
            View details = proposerStep((String) s[0], (String) s[1], (Fragment) s[2]);
            pickFirst(details.findViewById(R.id.etState));
            pickFirst(details.findViewById(R.id.etCity)); // Mumbai
            pick(details.findViewById(R.id.etState), R.id.rv_item, 1); // Karnataka
            assertNothingOpens(details.findViewById(R.id.etPinCode));
            pickFirst(details.findViewById(R.id.etCity)); // Bengaluru
            pickFirst(details.findViewById(R.id.etPinCode));
            assertEquals((String) s[0], "560001", text(details, R.id.etPinCode));
        }
    }

    /** The Overseas Mediclaim proposer after a KYC whose record has no birth date: no made-up date is filled in. */
    @Test
    public void overseasProposerTakesNoMadeUpBirthDateFromAKycWithoutOne() throws Exception {
        org.robolectric.Robolectric.buildActivity(com.rensalia.SplashScreen.class).setup(); // a guest, as the app starts
        Fragment proposer = new com.rensalia.BuyNew.OverseasMediclaimPolicyFragment.PersonalDetailsFragment();
        View details = proposerStep("OverseasMediclaimPolicy", "OverseasMediclaimPolicyFragment", proposer);
        details.findViewById(R.id.tv_kyc).performClick();
        proposer.onActivityResult(101, Activity.RESULT_OK, runKyc(org.robolectric.Shadows.shadowOf((Activity) details.getContext())
                .getNextStartedActivity(), "CDEPK4321M", "12/05/1985"));
        assertEquals("Kiran Patil", text(details, R.id.ed_insured_name));
        assertEquals("", text(details, R.id.etDateOfBirth));
    }

    /** The farmer pump-set proposer's pincode opens the picked city's pincodes and takes the row picked. */
    @Test
    public void farmerPumpsetProposerPicksAPincodeOfItsCity() throws Exception {
        View details = proposerStep("FarmerPumpsetPolicy", "FarmerPumsetInsuranceDetailsFragment", new FarmerPumpsetPersonalDetailsFragment());
        pickFirst(details.findViewById(R.id.etState));
        pickFirst(details.findViewById(R.id.etCity));
        pickFirst(details.findViewById(R.id.etPinCode));
        assertEquals("400001", text(details, R.id.etPinCode));
    }
}

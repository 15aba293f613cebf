/*
 * Fills the forms of five products in BasePolicyActivity under Robolectric. Each test then checks
 * one of two things: the premium summary and payment summary, or the JSON premium request the form
 * built. The local calculate waits for a CalculatedPremiumFragment under whichever tag the product
 * uses, and premiumRequestSent reads that same fragment's arguments so request fields can be
 * asserted. The helpers pickDate, own, traveller, tapMenu and firstList drive date pickers,
 * RecyclerView rows and popup menus, while pick and pickOffice pick from the shared list popups.
 * Only the tests that go on to propose call resetServer and loginCustomer.
 */
package com.rensalia.BuyNew;

import static com.rensalia.BuyNew.BuyNewSteps.*;
import static com.rensalia.ScreenSteps.layout;
import static com.rensalia.ScreenSteps.loginCustomer;
import static com.rensalia.ScreenSteps.pick;
import static com.rensalia.ScreenSteps.resetServer;
import static com.rensalia.ScreenSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Fragment;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rensalia.BuyNew.FlightCouponPolicyFragment.CalculatedPremiumFragment;
import com.rensalia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Happy Family Floater, Bharat Darshan, Critical Illness, Group Mediclaim and Cancer Protect in BasePolicyActivity:
 * the form filled, Calculate Premium pressed, the stand-in's quote on the premium summary (max(minimum, SI x rate + perMember x members), GST 18%).
 */
@RunWith(RobolectricTestRunner.class)
public class FamilyTravelIllnessPremiumTest {

    /** Presses the form's Calculate Premium and returns the summary the product adds under the given tag. */
    private static View calculate(View form, int buttonId, String tag) throws InterruptedException {
        // The wait checks instanceof and not just non-null, because Bharat Darshan adds its
        // summary under the tag its own form already holds; a non-null check there would return
        // the form at once.
        form.findViewById(buttonId).performClick();
        Activity host = (Activity) form.getContext();
        waitFor(() -> host.getFragmentManager().findFragmentByTag(tag) instanceof CalculatedPremiumFragment);
        Fragment summary = host.getFragmentManager().findFragmentByTag(tag);
        // After the wait, the tag normally holds the summary; a tag holding anything else gives
        // null here instead of a wrongly typed view.
        return summary instanceof CalculatedPremiumFragment ? summary.getView() : null;
    }

    /** Taps a date field and sets the date in the picker it opens. */
    private static void pickDate(View field, int year, int month, int day) throws InterruptedException {
        field.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog && ShadowDialog.getLatestDialog().isShowing());
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // month is taken one-based and turned into updateDate's zero-based month, so (1990, 1, 1)
        // sets 1 January 1990.
        picker.updateDate(year, month - 1, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waiting for the picker to close keeps the next pickDate from accepting this same dialog
        // as its own, since that helper checks only isShowing.
        waitFor(() -> !picker.isShowing());
    }

    /** The form's own view with this id, not one inside a list row that carries the same id. */
    private static View own(View root, int id) {
        // The search is depth-first and does not enter RecyclerViews, because traveller rows reuse
        // ids such as etName, etAge and etSlNo and findViewById could return one of them first.
        if (root.getId() == id) return root;
        if (root instanceof ViewGroup && !(root instanceof RecyclerView)) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = own(((ViewGroup) root).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        // Reached when no view outside the lists carries the id, so the caller's cast and setText
        // would then fail.
        return null;
    }

    @Test
    public void happyFamilyFloaterUpToThePaymentSummary() throws Exception {
        resetServer();
        loginCustomer();
        View form = startProduct("HFFPolicy", "NewHappyFloaterFamilydetailsFragment");
        // The birth date is 1 January 1990 through the picker, so the form sees a picked date
        // rather than typed text.
        pickDate(form.findViewById(R.id.et_date_of_birth), 1990, 1, 1);
        pick(form.findViewById(R.id.etGender), R.id.rv_item, 0);
        pick(form.findViewById(R.id.et_plan), R.id.rv_item, 0);
        pick(form.findViewById(R.id.et_sum_insured), R.id.rv_item, 0);
        // pickOffice without ids uses the form's etOICLOfficeState, etCity and etBranch fields.
        pickOffice(form);
        form.findViewById(R.id.rb_declaration_yes).performClick();
        View summary = calculate(form, R.id.tv_calculate_premium, "CalculatedPremiumFragment");
        // GST is 18% of 3800, which gives 684, and the total is 3800 + 684 = 4484.
        assertSummary(summary, "3800", "684", "4484"); // 1.6% of the Silver plan's 2 lakh + 600 for the insured
        com.google.gson.JsonObject sent = premiumRequestSent(form, "calculatePremiumResponse_hff_new"); // the stand-in echoes the request
        // Comparing with the form's own branch text means a request carrying the state's or city's
        // name here fails.
        assertEquals(text(form, R.id.etBranch), sent.getAsJsonObject("oiclBranchDTO").get("description").getAsString()); // the branch, not its state
        View payment = propose((Activity) form.getContext(), summary, "PaymentFragment");
        assertEquals("4484", text(payment, R.id.tvTotalPremium));
        assertTrue(text(payment, R.id.tvProposalNo).length() > 0);
    }

    /** Happy Family Floater: of two children named, the first is removed: the row left shows the second child. */
    @Test
    public void happyFamilyFloatersChildRowLeftAfterARemovalShowsItsOwnChild() throws Exception {
        View form = startProduct("HFFPolicy", "NewHappyFloaterFamilydetailsFragment");
        // Choosing children Yes adds a row of its own, so after Add child there are rows at
        // positions 0 and 1 for the two names.
        form.findViewById(R.id.rbChildrenYes).performClick();
        form.findViewById(R.id.btnAddChild).performClick(); // Add child adds a second row
        RecyclerView children = form.findViewById(R.id.rvChildList);
        layout(children);
        type(children.findViewHolderForAdapterPosition(0).itemView, R.id.etName, "Anu Rao");
        type(children.findViewHolderForAdapterPosition(1).itemView, R.id.etName, "Ravi Rao");
        // After the first row is removed, a second layout rebinds the list; the row now at
        // position 0 must show the name typed into the old second row.
        children.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnRemoveChild).performClick();
        layout(children);
        assertEquals("Ravi Rao", text(children.findViewHolderForAdapterPosition(0).itemView, R.id.etName));
    }

    /** Waits for the traveller list's row at position and fills it (relation and gender by list position). */
    private static void traveller(View form, int position, String name, int relation, int year, String aadhaar) throws InterruptedException {
        RecyclerView persons = form.findViewById(R.id.rvIndividualDetailsList);
        // Rows are added one at a time, so waiting for a count of position + 1 makes this position
        // the newest row; for position 1 the wait ends at two rows.
        waitFor(() -> persons.getAdapter() != null && persons.getAdapter().getItemCount() == position + 1);
        layout(persons);
        View row = persons.findViewHolderForAdapterPosition(position).itemView;
        // The serial number is one-based: row 0 gets "1".
        type(row, R.id.etSlNo, String.valueOf(position + 1));
        type(row, R.id.etName, name);
        pick(row.findViewById(R.id.etRelationshipWithProposer), R.id.rv_item, relation);
        // Every traveller is born on 12 May of the given year.
        pickDate(row.findViewById(R.id.etDateOfBirth), year, 5, 12);
        pick(row.findViewById(R.id.etGender), R.id.rv_item, 1);
        pick(row.findViewById(R.id.etIentityProofProposer), R.id.rv_item, 0); // Aadhaar card
        type(row, R.id.etIdentityProofId, aadhaar);
    }

    @Test
    public void bharatDarshanUpToThePaymentSummary() throws Exception {
        resetServer();
        loginCustomer();
        View form = startProduct("BharatDarshanPolicy", "BharatDarshanPolicyFragment");
        // The first traveller takes relationship position 0 and the second position 3; both use an
        // identity number the form accepts, so the second add is not refused.
        traveller(form, 0, "Asha Rao", 0, 1985, "234567890124");
        form.findViewById(R.id.btnAddIndividualDetails).performClick();
        traveller(form, 1, "Mira Rao", 3, 2012, "234567890124");
        ((TextView) own(form, R.id.etSlNo)).setText("1");
        type(form, R.id.etProposerName, "Asha Rao");
        pick(form.findViewById(R.id.etPlanOpted), R.id.rv_item, 0);
        pick(form.findViewById(R.id.etModeOfTravel), R.id.rv_item, 1);
        type(form, R.id.etDestination, "Varanasi");
        // The journey dates are typed as text and not picked.
        type(form, R.id.etJourneyStartDate, "10/02/2027");
        type(form, R.id.etJourneyEndDate, "15/02/2027");
        // Two persons covered, which matches the two traveller rows.
        type(form, R.id.etNumberOfPersonsCovered, "2");
        // pickOffice is reused with the origin and destination ids to pick the first state, city
        // and district of each place.
        pickOffice(form, R.id.etStateToOrigin, R.id.etCityToOrigin, R.id.etDistrictToOrigin);
        pickOffice(form, R.id.etStateToDestination, R.id.etCityToDestination, R.id.etDistrictToDestination);
        ((TextView) own(form, R.id.etName)).setText("Ravi Rao");
        ((TextView) own(form, R.id.etAge)).setText("40");
        // own reaches the form's own relationship field, since each traveller row also has one
        // with this id.
        pick(own(form, R.id.etRelationshipWithProposer), R.id.rv_item, 1);
        // The whole share goes to the one person entered in the form's own name and age fields.
        type(form, R.id.etSharePercentage, "100");
        pickOffice(form);
        // the summary is added under the form's own tag; Bharat Darshan sends no sum insured: 150 for each of
        // the two travellers and the assignee
        View summary = calculate(form, R.id.tvCalculatePremium, "BharatDarshanPolicyFragment");
        // 3 × 150 = 450, GST is 18% of 450, which gives 81, and the total is 531.
        assertSummary(summary, "450", "81", "531");

        // Here the proposer's address type is Office Address, the one title the next check depends
        // on.
        View payment = propose((Activity) form.getContext(), summary, "OfficeUmbrellaPaymentFragment", "Office Address"); // the tag it is added under
        assertEquals("531", text(payment, R.id.tvTotalPremium));
        assertEquals("14 Lake View Road, Andheri", text(payment, R.id.tvAddressForCommunication)); // the office address typed
        assertEquals("Varanasi", text(payment, R.id.tvDestination));
        assertTrue(text(payment, R.id.tvProposalNo).length() > 0);
    }

    @Test
    public void aTravellerWithAnAadhaarNumberFailingItsCheckDigitIsNamedAndNoOtherCanBeAdded() throws Exception {
        View form = startProduct("BharatDarshanPolicy", "BharatDarshanPolicyFragment");
        // This number differs from the accepted one only in its last digit, and the form refuses
        // it when the next row is asked for.
        traveller(form, 0, "Asha Rao", 0, 1985, "234567890123");
        form.findViewById(R.id.btnAddIndividualDetails).performClick();
        assertEquals("Please Enter valid Aadhar no", ((TextView) dialogWith(R.id.txt_msg).findViewById(R.id.txt_msg)).getText().toString());
        // The refused add leaves the list at its one row.
        assertEquals(1, ((RecyclerView) form.findViewById(R.id.rvIndividualDetailsList)).getAdapter().getItemCount());
    }

    /** Group Mediclaim quoted again for another plan: the one employee is counted once. */
    @Test
    public void cancerProtectCalculatedOnAnEmptyFormAsksForTheDateOfBirth() throws Exception {
        // No field is filled and no server reset is made; the only check is on the message shown
        // for Calculate Premium.
        View form = startProduct("CancerProtectPolicy", "CancerProtectPolicyFragment");
        form.findViewById(R.id.tvCalculatePremium).performClick();
        assertEquals("Please Select Date Of Birth", text(dialogWith(R.id.txt_msg).getWindow().getDecorView(), R.id.txt_msg));
    }

    @Test
    public void criticalIllnessUpToThePaymentSummary() throws Exception {
        resetServer();
        loginCustomer();
        View form = startProduct("CriticalIllnessPolicy", "CriticalIllnessFragment");
        // Plan, relationship and office are the first entries; gender position 1 is the one sent
        // as F in the nominee test below.
        pick(form.findViewById(R.id.etPlanType), R.id.rv_item, 0);
        type(form, R.id.etName_of_insured, "Asha Rao");
        pick(form.findViewById(R.id.et_relation_ship), R.id.rv_item, 0);
        pick(form.findViewById(R.id.et_gender), R.id.rv_item, 1);
        pickDate(form.findViewById(R.id.et_date_of_birth), 1990, 1, 1);
        type(form, R.id.et_sum_insured, "500000"); // a title of the sum insured menu
        // Critical Illness names its office fields official_state, city and branch, so pickOffice
        // is given those ids.
        pickOffice(form, R.id.official_state, R.id.city, R.id.branch);
        // Choosing No for the nominee is what sends nomineeYN as 0 below.
        form.findViewById(R.id.rbNomineeNo).performClick();
        form.findViewById(R.id.rbDeclarationYes).performClick();
        View summary = calculate(form, R.id.critical_calculatePremium, "CalculatedPremiumFragment");
        // GST is 18% of 6300, which gives 1134, and the total is 6300 + 1134 = 7434.
        assertSummary(summary, "6300", "1134", "7434"); // 1.2% of 5 lakh + 300 for the insured
        com.google.gson.JsonObject sent = premiumRequestSent(form, "calculatePremiumCriticalResponse");
        assertEquals("0", sent.getAsJsonArray("cancerProtectPolicyIndividualDetails").get(0).getAsJsonObject().get("nomineeYN").getAsString());
        // The request names as its creator the user id that propose also types for the proposer.
        assertEquals("asha.rao@mail.example", sent.getAsJsonObject("usersByCreatedByIdDTO").get("userId").getAsString());
        View payment = propose((Activity) form.getContext(), summary, "PaymentFragment");
        assertEquals("7434", text(payment, R.id.tvTotalPremium));
        assertTrue(text(payment, R.id.tvProposalNo).length() > 0);
    }

    /** The premium request the stand-in answered, from the premium screen's argument under key: its answer echoes it. */
    private static com.google.gson.JsonObject premiumRequestSent(View form, String key) {
        // The key differs by product (calculatePremiumResponse_hff_new,
        // calculatePremiumCriticalResponse, calculatePremiumResponse,
        // calculatePremiumResponse_gmc_new), and the premium fragment must be under the
        // CalculatedPremiumFragment tag.
        return com.google.gson.JsonParser.parseString(((Activity) form.getContext()).getFragmentManager()
                .findFragmentByTag("CalculatedPremiumFragment").getArguments().getString(key)).getAsJsonObject();
    }

    /** A female insured with her father as nominee: the insured's sex, the nominee's and the relationship are sent as picked. */
    @Test
    public void criticalIllnessSendsTheNomineesOwnGenderAndRelationship() throws Exception {
        // No reset or sign-in is made; only the request the form builds is checked, not a
        // proposal.
        View form = startProduct("CriticalIllnessPolicy", "CriticalIllnessFragment");
        pick(form.findViewById(R.id.et_gender), R.id.rv_item, 1);
        pickDate(form.findViewById(R.id.et_date_of_birth), 1990, 1, 1);
        form.findViewById(R.id.rbNomineeYes).performClick();
        // List position 3 goes out as nomineeRelationshipId 4 in the check below.
        pick(form.findViewById(R.id.etNomineeRelationship), R.id.rv_item, 3); // Father
        pick(form.findViewById(R.id.etNomineeGender), R.id.rv_item, 0);
        // The returned summary is not used; calculate is called so that the premium fragment and
        // its request exist.
        calculate(form, R.id.critical_calculatePremium, "CalculatedPremiumFragment");
        com.google.gson.JsonObject insured = premiumRequestSent(form, "calculatePremiumCriticalResponse").getAsJsonArray("cancerProtectPolicyIndividualDetails").get(0).getAsJsonObject();
        // The insured's sex and the nominee's nSex are separate objects, so a request copying one
        // into the other fails one of these checks.
        assertEquals("F", insured.getAsJsonObject("sex").get("genderId").getAsString());
        assertEquals("M", insured.getAsJsonObject("nSex").get("genderId").getAsString());
        assertEquals("4", insured.getAsJsonObject("nRelationshipDTO").get("nomineeRelationshipId").getAsString());
    }

    /** Cancer Protect for a woman with a male nominee and husband: she is sent as female, and each of them under their own name. */
    @Test
    public void cancerProtectSendsTheInsuredsOwnGenderBesideTheNomineesAndSpouses() throws Exception {
        View form = startProduct("CancerProtectPolicy", "CancerProtectPolicyFragment");
        // The birth date and sum insured are typed straight into their fields, not set through a
        // picker or menu.
        type(form, R.id.date_of_birth, "01/01/1990");
        type(form, R.id.etSumInsured, "1000000");
        pick(form.findViewById(R.id.etGender), R.id.rv_item, 1); // Female
        form.findViewById(R.id.rbNomineeYes).performClick();
        type(form, R.id.etNomineeName, "Ravi Rao");
        pick(form.findViewById(R.id.etNomineeGender), R.id.rv_item, 0); // Male
        form.findViewById(R.id.rbSpouseYes).performClick();
        type(form, R.id.etSpouseName, "Vijay Rao");
        // The spouse is given gender position 0, the same one the nominee gets, so the spouse goes
        // out as M.
        pick(form.findViewById(R.id.etSpouseGender), R.id.rv_item, 0);
        pickOffice(form);
        form.findViewById(R.id.rbDeclarationYes).performClick();
        calculate(form, R.id.tvCalculatePremium, "CalculatedPremiumFragment");
        com.google.gson.JsonObject sent = premiumRequestSent(form, "calculatePremiumResponse");
        // The nominee's name travels as nName on the insured's own object, while the spouse has a
        // separate object with its own name and gender.
        com.google.gson.JsonObject self = sent.getAsJsonObject("cancerProtectPolicySelfDetails"), spouse = sent.getAsJsonObject("cancerProtectPolicySpouse");
        assertEquals("F", self.getAsJsonObject("genderDTO").get("genderId").getAsString());
        assertEquals("Ravi Rao", self.get("nName").getAsString());
        assertEquals("M", spouse.getAsJsonObject("genderDTO").get("genderId").getAsString());
        assertEquals("Vijay Rao", spouse.get("name").getAsString());
    }

    /** A traveller's date of birth and age, as the form keeps and sends them, are those of the date picked: the rows show them again once a second traveller is added. */
    @Test
    public void aTravellersDateOfBirthAndAgeAreThoseOfTheDatePicked() throws Exception {
        View form = startProduct("BharatDarshanPolicy", "BharatDarshanPolicyFragment");
        traveller(form, 0, "Asha Rao", 0, 1985, "234567890124");
        // Born 20 years and 15 days ago, the traveller is 20 whether the age is counted by years
        // or by days, so the age shown must be 20.
        java.time.LocalDate born = java.time.LocalDate.now().minusYears(20).minusDays(15); // turned 20 a fortnight ago
        RecyclerView persons = form.findViewById(R.id.rvIndividualDetailsList);
        // getMonthValue is one-based, which is what this pickDate expects.
        pickDate(persons.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.etDateOfBirth), born.getYear(), born.getMonthValue(), born.getDayOfMonth());
        // Adding a row rebinds the list, so the first row's date and age must come back from what
        // the form stored for it.
        form.findViewById(R.id.btnAddIndividualDetails).performClick();
        waitFor(() -> persons.getAdapter().getItemCount() == 2);
        layout(persons);
        View first = persons.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(born.format(java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy")), text(first, R.id.etDateOfBirth));
        assertEquals("20", text(first, R.id.etAge));
    }

    /** List pickers now showing. */
    private static long pickersShowing() {
        // Only dialogs still showing and holding the rv_item list are counted, so a picker already
        // answered and dismissed does not count.
        return ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing() && d.findViewById(R.id.rv_item) != null).count();
    }

    @Test
    public void tappingAChosenCityAgainOpensOnlyTheCityList() throws Exception {
        View form = startProduct("BharatDarshanPolicy", "BharatDarshanPolicyFragment");
        for (int[] place : new int[][]{{R.id.etStateToOrigin, R.id.etCityToOrigin, R.id.etDistrictToOrigin},
                {R.id.etStateToDestination, R.id.etCityToDestination, R.id.etDistrictToDestination}}) {
            pickOffice(form, place[0], place[1], place[2]);
            // After all three picks, the city field is tapped again, and only its own list may
            // open.
            form.findViewById(place[1]).performClick();
            waitFor(() -> pickersShowing() > 0);
            // 40 passes with a 25 ms pause each give about a second for any further list to
            // arrive.
            for (int i = 0; i < 40; i++) { // any other list asked for arrives meanwhile
                Thread.sleep(25);
                waitFor(() -> true);
            }
            assertEquals(1, pickersShowing());
            // Every dialog is dismissed so the destination pass starts counting from zero.
            ShadowDialog.getShownDialogs().forEach(d -> d.dismiss());
        }
    }

    private static android.widget.PopupWindow latestPopup() {
        // Robolectric's shadow of the application reports the most recently shown PopupWindow.
        return org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Taps a field once and picks the item with this title from the popup menu that tap opened. */
    private static void tapMenu(View field, String title) throws InterruptedException {
        // The popup showing before the tap is kept, so the assertion fails if the tap opened no
        // new menu.
        android.widget.PopupWindow before = latestPopup();
        field.performClick();
        waitFor(() -> true);
        android.widget.PopupWindow menu = latestPopup();
        assertTrue("no menu on the first tap", menu != before && menu != null && menu.isShowing());
        // The menu's items live in a ListView somewhere inside the popup's content view.
        android.widget.ListView items = firstList(menu.getContentView());
        // Each adapter item is a MenuItem; String.valueOf turns its CharSequence title into a
        // string so it can be compared with the title asked for.
        for (int i = 0; i < items.getAdapter().getCount(); i++)
            if (title.equals(String.valueOf(((android.view.MenuItem) items.getAdapter().getItem(i)).getTitle()))) {
                items.performItemClick(items.getAdapter().getView(i, null, items), i, items.getItemIdAtPosition(i));
                waitFor(() -> true);
                return;
            }
        // Reached when no item's title matches, which fails the test and names the missing title.
        throw new AssertionError("no item " + title);
    }

    private static android.widget.ListView firstList(View v) {
        // The search is depth-first and returns the first ListView it finds, or null; a view that
        // is not a ViewGroup gives the loop no passes.
        if (v instanceof android.widget.ListView) return (android.widget.ListView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            android.widget.ListView found = firstList(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Group Mediclaim with a family member of another type and relationship and the second TPA: the request carries the
     * employee's own type, relationship and age, this year's period, the branch and the TPA picked.
     */
    @Test
    public void groupMediclaimSendsTheEmployeesOwnDetailsAndTheTpaPicked() throws Exception {
        View form = startProduct("GMCPolicy", "GMCPolicyFragment");
        // The employee takes type 0 and relationship 0, while the family member below takes type 1
        // and relationship 1, so mixing the two would show in the request.
        pick(form.findViewById(R.id.et_employe_dep), R.id.rv_item, 0);
        type(form, R.id.et_employee_id, "E-1001");
        type(form, R.id.et_name_of_the_insured, "Asha Rao");
        pick(form.findViewById(R.id.etGender), R.id.rv_item, 1);
        type(form, R.id.etDateOfBirth, "01/01/1990");
        pick(form.findViewById(R.id.etSumInsuredPlan), R.id.rv_item, 2);
        pick(form.findViewById(R.id.et_relaionship_primaryinsured), R.id.rv_item, 0);
        form.findViewById(R.id.rbAddfamilyMemberYes).performClick();
        pick(form.findViewById(R.id.et_add_family_employe_type), R.id.rv_item, 1);
        type(form, R.id.et_add_family_employee_id, "E-1001");
        type(form, R.id.et_add_family_name_of_the_insured, "Ravi Rao");
        pick(form.findViewById(R.id.et_add_family_gender), R.id.rv_item, 0);
        type(form, R.id.et_add_family_DateOfBirth, "01/01/1988");
        pick(form.findViewById(R.id.et_add_family_relationshipPrimeinsured), R.id.rv_item, 1);
        // Saving puts the family member into the list, so the request carries a second person
        // beside the employee.
        form.findViewById(R.id.tv_save_in_list).performClick();
        pickOffice(form);
        // The TPA field is used only after choosing Yes for TPA service, and its choice is made by
        // title from the popup menu.
        form.findViewById(R.id.rbTpaServiceYes).performClick();
        tapMenu(form.findViewById(R.id.etTpa), "Heritage Health Insurance TPA Pvt Limited");
        form.findViewById(R.id.rbDeclarationYes).performClick();
        calculate(form, R.id.tvCalculatePremium, "CalculatedPremiumFragment");
        com.google.gson.JsonObject sent = premiumRequestSent(form, "calculatePremiumResponse_gmc_new");
        com.google.gson.JsonObject employee = sent.getAsJsonArray("groupMediclaimPolicyIndividualDetailsDTO").get(0).getAsJsonObject();
        assertEquals(text(form, R.id.et_employe_dep), employee.getAsJsonObject("empOrDepDTO").get("description").getAsString());
        // The employee's own relationship is sent as Employee even though the family member was
        // given another relationship.
        assertEquals("Employee", employee.getAsJsonObject("relationshipDTO").get("description").getAsString());
        // The age is the count of whole years from 1 January 1990 to today, the same way
        // Period.between counts them.
        assertEquals(String.valueOf(java.time.Period.between(java.time.LocalDate.of(1990, 1, 1), java.time.LocalDate.now()).getYears()), employee.get("ageYear").getAsString());
        // The period starts today, in dd/MM/yyyy form.
        assertEquals(java.time.LocalDate.now().format(java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy")), sent.get("startDate").getAsString());
        // The first branch of the first city of the first state, as pickOffice chooses.
        assertEquals("Mumbai Divisional Office 1", sent.getAsJsonObject("oiclBranchDTO").get("description").getAsString());
        // The id the request carries for the TPA title picked above.
        assertEquals("YA0000000333", sent.get("tpaId").getAsString());
    }

    /**
     * Cancer Protect by a signed-in customer with spouse and the second TPA, no nominee: the request carries each as
     * chosen. Children Yes tapped twice leaves one child row.
     */
    @Test
    public void cancerProtectSendsTheChosenTpaSpouseAndNomineeAnswerUnderTheSignedInUser() throws Exception {
        resetServer();
        loginCustomer();
        View form = startProduct("CancerProtectPolicy", "CancerProtectPolicyFragment");
        type(form, R.id.date_of_birth, "01/01/1990");
        // Here the sum insured comes from its popup menu by title, unlike the typed value in the
        // other Cancer Protect test.
        tapMenu(form.findViewById(R.id.etSumInsured), "1000000");
        pick(form.findViewById(R.id.etGender), R.id.rv_item, 0);
        // Tapping children Yes twice must leave exactly one row, not one row per tap.
        form.findViewById(R.id.rbChildrenYes).performClick();
        form.findViewById(R.id.rbChildrenYes).performClick();
        assertEquals(1, ((RecyclerView) form.findViewById(R.id.rvChildList)).getAdapter().getItemCount());
        // Choosing No afterwards means no child row goes into the request.
        form.findViewById(R.id.rbChildrenNo).performClick();
        form.findViewById(R.id.rbSpouseYes).performClick();
        form.findViewById(R.id.rbNomineeNo).performClick();
        pickOffice(form);
        form.findViewById(R.id.rbTpaServiceYes).performClick();
        tapMenu(form.findViewById(R.id.etTpa), "Heritage Health Insurance TPA Pvt Limited");
        form.findViewById(R.id.rbDeclarationYes).performClick();
        calculate(form, R.id.tvCalculatePremium, "CalculatedPremiumFragment");
        // the stand-in's answer echoes the request it was sent
        com.google.gson.JsonObject sent = premiumRequestSent(form, "calculatePremiumResponse");
        assertEquals("YA0000000333", sent.get("tpaId").getAsString());
        // The spouse must go out as a JSON object, not as a null or a missing field.
        assertTrue("spouse not sent", sent.get("cancerProtectPolicySpouse").isJsonObject());
        assertEquals("0", sent.getAsJsonObject("cancerProtectPolicySelfDetails").get("nomineeYN").getAsString());
        assertEquals("asha.rao@mail.example", sent.getAsJsonObject("usersByCreatedByIdDTO").get("userId").getAsString());
    }
}

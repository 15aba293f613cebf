package com.rensalia.BuyNew;

import static com.rensalia.BuyNew.BuyNewSteps.*;
import static com.rensalia.ScreenSteps.layout;
import static com.rensalia.ScreenSteps.loginCustomer;
import static com.rensalia.ScreenSteps.pick;
import static com.rensalia.ScreenSteps.resetServer;
import static com.rensalia.ScreenSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.rensalia.BuyNew.FireInsurancePolicy.FireInsuranceActivity;
import com.rensalia.BuyNew.HappyCashPolicy.HappycashPolicyActivity;
import com.rensalia.BuyNew.HappyFamilyFloater.HappyFamilyFloaterPolicy;
import com.rensalia.BuyNew.HouseholderPolicy.HouseholderPolicy;
import com.rensalia.BuyNew.IndividualMediclaim.IndividualMediclaimPolicy;
import com.rensalia.BuyNew.JanataPersonalAccident.JanataPersonalAccidentPolicy;
import com.rensalia.BuyNew.MarinePolicy.MarinepolicyActivity;
import com.rensalia.BuyNew.MotorInsurance.MotorInsurancePolicy;
import com.rensalia.BuyNew.NagarikSuraksha.NagarikSurakshaPolicy;
import com.rensalia.BuyNew.PersonalAccident.PersonalAccidentPolicy;
import com.rensalia.BuyNew.SuperTopUPHealthPolicy.SuperTopupInsuranceActivity;
import com.rensalia.R;
import com.rensalia.Utility.PreferenceVariables;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Products with their own host activity, started as BuyNewPolicy starts them: the first step's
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
        View premium = premiumStep(host, marineForm(host), "marineinsurance_calculate_premium");
        assertEquals("500", text(premium, R.id.tv_premium)); // no commodity sum: the minimum
        assertEquals("90", text(premium, R.id.tv_gst));
    }

    @Test
    public void motor() throws Exception {
        Activity host = motorHost();
        View form = motorForm(host, 0);
        assertEquals("522500", text(form, R.id.ed_sum_insured)); // the variant's value the server gave
        form.findViewById(R.id.radio_cover_nil_depreciation_yes).performClick();
        View premium = premiumStep(host, form, "motor_ins_calculate_premium");
        assertEquals("12540", text(premium, R.id.tv_own_damage_premium_amt)); // 2% of the sum insured + 0.4% for nil depreciation
        assertEquals("3416", text(premium, R.id.tv_third_party_premium_amount)); // the variant's 1197 cc
        assertEquals("2872", text(premium, R.id.tv_service_tax_amount));
        assertEquals("18828", text(premium, R.id.tv_total_premium_amount));
    }

    @Test
    public void motorLiabilityOnlyChargesNoOwnDamage() throws Exception {
        Activity host = motorHost();
        View premium = premiumStep(host, motorForm(host, 1), "motor_ins_calculate_premium"); // policy type "Liability only"
        assertEquals("0", text(premium, R.id.tv_own_damage_premium_amt));
        assertEquals("3416", text(premium, R.id.tv_third_party_premium_amount));
        assertEquals("4031", text(premium, R.id.tv_total_premium_amount));
    }

    @Test
    public void fire() throws Exception {
        Activity host = fireHost();
        View form = fireForm(host, "Mumbai");
        android.widget.RadioGroup building = form.findViewById(R.id.rg_building), stock = form.findViewById(R.id.rg_stock);
        building.check(building.getChildAt(0).getId());
        type(form, R.id.et_sum_insured, "1000000");
        stock.check(stock.getChildAt(0).getId());
        type(form, R.id.et_sum_insured_stock, "500000");
        pickOffice(form);
        View premium = premiumStep(host, form, "fireinsurance_calculate_premium");
        assertEquals("1500", text(premium, R.id.tv_premium)); // 0.1% of both items: building 10 lakh and stock 5 lakh
        assertEquals("270", text(premium, R.id.tv_gst));
    }

    /** Presses the form's upload button and answers the gallery pick with a small JPEG (then uploaded to the server). */
    private static void uploadPhoto(Activity host, View form, int button) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE);
        shadowOf(android.webkit.MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("jpg", "image/jpeg");
        java.io.File photo = java.io.File.createTempFile("insured", ".jpg");
        photo.deleteOnExit();
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(60, 80, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        form.findViewById(button).performClick();
        shadowOf(host).receiveResult(shadowOf(host).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.fromFile(photo)));
    }

    private static void pickOffice(View form) throws InterruptedException {
        pick(form.findViewById(R.id.et_oicl_office_state), R.id.lv_list, 0);
        pick(form.findViewById(R.id.et_oicl_office_City), R.id.lv_list, 0);
        pick(form.findViewById(R.id.et_oicl_office_branch), R.id.lv_list, 0);
    }

    @Test
    public void superTopUp() throws Exception {
        org.robolectric.android.controller.ActivityController<SuperTopupInsuranceActivity> top = Robolectric.buildActivity(SuperTopupInsuranceActivity.class).setup();
        Activity host = top.get();
        View form = fragmentView(host, "Super_top_up_details");
        pick(form.findViewById(R.id.et_plan), R.id.lv_list, 0);
        pick(form.findViewById(R.id.et_Deductible), R.id.lv_list, 0);
        pick(form.findViewById(R.id.et_sum_insured), R.id.lv_list, 2); // the deductible's third sum insured
        pick(form.findViewById(R.id.tv_gender), R.id.lv_list, 0);
        type(form, R.id.et_date_of_birth, "01/01/1990");
        uploadPhoto(host, form, R.id.btn_upload);
        pickOffice(form);
        form.findViewById(R.id.tv_calculate_premium).performClick();
        View premium = fragmentView(host, "topup_calculate_premium");
        assertEquals("3400", text(premium, R.id.tv_premium)); // 0.3% of 10 lakh + 400 for the one member
        assertEquals("612", text(premium, R.id.tv_gst));
        form.findViewById(R.id.et_date_of_birth).performClick(); // the date-of-birth picker is open at the rotation
        top.recreate(); // a rotation: the restored form keeps what was entered
        assertEquals("01/01/1990", text(fragmentView(top.get(), "Super_top_up_details"), R.id.et_date_of_birth));
        android.app.DatePickerDialog dob = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals(java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) - 18, dob.getDatePicker().getYear()); // and opens again 18 years back
    }

    @Test
    public void happyCashWithTheSpouse() throws Exception {
        Activity host = Robolectric.buildActivity(HappycashPolicyActivity.class).setup().get();
        View form = happyCashForm(host);
        android.widget.RadioGroup spouse = form.findViewById(R.id.rg_spouse);
        spouse.check(spouse.getChildAt(0).getId());
        uploadPhoto(host, form, R.id.btn_upload_spouse);
        type(form, R.id.et_spouse_name, "Ravi Rao");
        type(form, R.id.et_date_of_birth_spouse, "01/01/1988");
        pick(form.findViewById(R.id.et_spuse_gender), R.id.lv_list, 0);
        pick(form.findViewById(R.id.et_daily_cash_value_spouse), R.id.lv_list, 1);
        View premium = premiumStep(host, form, "HappyCashPolicyDetails");
        assertEquals("3100", text(premium, R.id.tv_premium)); // 1.5% of 60 days of 1000 + 2000 a day, + 200 for each of the two
        assertEquals("558", text(premium, R.id.tv_gst));
    }

    /** Motor from the catalogue up to its review page: form, premium, declaration, proposer with KYC, proposal. */
    private static View motorReviewPage(Activity host) throws Exception {
        agreeAndContinue(premiumStep(host, motorForm(host, 0), "motor_ins_calculate_premium"));
        return proposeWithKyc(host, "motor_ins_personal_details", "payment_motor_policy");
    }

    /** Motor's first step filled from its server lists, vehicle type to variant: the first of each, the policy type at policyType. */
    private static View motorForm(Activity host, int policyType) throws InterruptedException {
        View form = fragmentView(host, "motor_ins_insurance_details");
        for (int id : new int[]{R.id.ed_type_of_vehicle, R.id.ed_type_of_policy, R.id.ed_city_of_purchase,
                R.id.ed_manufacturer_name, R.id.ed_model, R.id.ed_variant})
            pick(form.findViewById(id), R.id.lv_list, id == R.id.ed_type_of_policy ? policyType : 0);
        type(form, R.id.ed_chasis_number, "MA3EWDE1S00123456");
        type(form, R.id.ed_engine_number, "K12MN4567890");
        return form;
    }

    /** Presses the first step's calculate and returns the premium step added under premiumTag. */
    private static View premiumStep(Activity host, View form, String premiumTag) throws InterruptedException {
        form.findViewById(R.id.tv_calculate_premium).performClick();
        return fragmentView(host, premiumTag);
    }

    /** Agrees to the premium step's declaration and continues to the proposer. */
    private static void agreeAndContinue(View premium) {
        premium.findViewById(R.id.radio_declaration_yes).performClick();
        premium.findViewById(R.id.tv_continue).performClick();
    }

    /**
     * The proposer step under detailsTag: Asha Rao's contact, the first of each list, the declaration and her KYC;
     * returns the review page added under paymentTag.
     */
    private static View proposeWithKyc(Activity host, String detailsTag, String paymentTag) throws Exception {
        return proposeWithKyc(host, detailsTag, paymentTag, "ABCPR1234K");
    }

    /** As above, the KYC run with this PAN. */
    private static View proposeWithKyc(Activity host, String detailsTag, String paymentTag, String pan) throws Exception {
        View details = fragmentView(host, detailsTag);
        android.app.Fragment proposer = host.getFragmentManager().findFragmentByTag(detailsTag);
        type(details, R.id.ed_email, "asha.rao@mail.example");
        type(details, R.id.ed_mobile, "9800000005");
        type(details, R.id.ed_address_1, "14 Lake View Road, Andheri");
        for (int id : new int[]{R.id.ed_occupation, R.id.ed_address_type, R.id.ed_state, R.id.ed_city, R.id.ed_pin_code})
            pick(details.findViewById(id), R.id.lv_list, 0);
        details.findViewById(R.id.radio_declaration_yes).performClick();
        details.findViewById(R.id.tv_kyc).performClick();
        proposer.onActivityResult(101, Activity.RESULT_OK, runKyc(shadowOf(host).getNextStartedActivity(), pan, "12/05/1985"));
        details.findViewById(R.id.tv_continue).performClick();
        return fragmentView(host, paymentTag);
    }

    private static Activity fireHost() {
        return Robolectric.buildActivity(FireInsuranceActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                FireInsuranceActivity.class).putExtra("came_from", "Buy_new_policy")).setup().get();
    }

    /** Fire's first step: its lists but the office, and the premises typed in (address: 1 Market Road, town). */
    private static View fireForm(Activity host, String town) throws InterruptedException {
        View form = fragmentView(host, "Fire_insurance_details");
        for (int id : new int[]{R.id.et_Indemnity_Code, R.id.et_state, R.id.et_city, R.id.et_pincode, R.id.et_district,
                R.id.et_select_section, R.id.et_select_occupancy, R.id.et_select_Occ_Perils_Opted, R.id.et_select_Occ_Type_Construction,
                R.id.et_select_Occ_Elect_Regul_Complied, R.id.et_select_Protection_Type})
            pick(form.findViewById(id), R.id.lv_list, 0);
        type(form, R.id.et_location_description, "Shop premises");
        type(form, R.id.et_address, "1 Market Road, " + town);
        type(form, R.id.et_occupation_description, "Retail shop");
        type(form, R.id.et_building_age, "5");
        type(form, R.id.et_building_height, "10");
        return form;
    }

    /** Marine's first step: voyage, transit, valuation, clauses, agreement and office. */
    private static View marineForm(Activity host) throws InterruptedException {
        View form = fragmentView(host, "Marine_insurance_details");
        type(form, R.id.et_start_date, "20/12/2026");
        pick(form.findViewById(R.id.et_marine_policy_type), R.id.lv_list, 0);
        type(form, R.id.et_Voyage_From, "Mumbai");
        type(form, R.id.et_Voyage_to, "Pune");
        pick(form.findViewById(R.id.et_mode_transit), R.id.lv_list, 0);
        pick(form.findViewById(R.id.et_basis_valuation), R.id.lv_list, 0);
        type(form, R.id.et_valuation_percentage, "10");
        type(form, R.id.et_Claim_settled, "No");
        form.findViewById(R.id.rb_clauseA_yes).performClick();
        form.findViewById(R.id.rg_inland_transit_rail_yes).performClick();
        form.findViewById(R.id.radio_agree_yes).performClick();
        pickOffice(form);
        return form;
    }

    /** Happy Cash's first step: cover, the insured with photo, office and declaration. */
    private static View happyCashForm(Activity host) throws Exception {
        View form = fragmentView(host, "happycash_details");
        pick(form.findViewById(R.id.tv_Deductible), R.id.lv_list, 0);
        pick(form.findViewById(R.id.tv_daily_cash), R.id.lv_list, 1);
        pick(form.findViewById(R.id.tv_gender), R.id.lv_list, 0);
        type(form, R.id.et_date_of_birth, "01/01/1990");
        uploadPhoto(host, form, R.id.btn_upload);
        pick(form.findViewById(R.id.et_daily_cash_value), R.id.lv_list, 0);
        pickOffice(form);
        android.widget.RadioGroup declaration = form.findViewById(R.id.rg_Declaration);
        declaration.check(declaration.getChildAt(0).getId());
        return form;
    }

    private static Activity motorHost() {
        return Robolectric.buildActivity(MotorInsurancePolicy.class, new Intent(RuntimeEnvironment.getApplication(),
                MotorInsurancePolicy.class).putExtra("came_from", "Buy_new_policy")).setup().get();
    }

    /**
     * Motor after its premium: declaration, proposer with KYC, motorPolicy/personalDetailsContinue, the review page,
     * its confirm (validateUserForBuy), and for a guest the gateway straight away with the motor payload.
     */
    @Test
    public void motorGoesOnThroughProposerAndKycToThePaymentGateway() throws Exception {
        Activity host = motorHost();
        View payment = motorReviewPage(host);
        assertEquals("Asha Rao", text(payment, R.id.tv_name_insured)); // the name KYC verified
        assertEquals("16362", text(payment, R.id.tv_total_premium)); // own damage 10450 + third party 3416, + 2496 GST
        assertEquals("400001", text(payment, R.id.tv_pincode)); // the pin code picked, not the KYC's 400053
        String proposal = text(payment, R.id.tv_proposal_number);
        payment.findViewById(R.id.tv_confirm).performClick();
        Intent gateway = gateway(host, "motor_insurance_policy");
        com.google.gson.JsonObject data = com.google.gson.JsonParser.parseString(gateway.getStringExtra("data")).getAsJsonObject();
        assertEquals(proposal, data.getAsJsonObject("motorInsurancePremiumDTO").get("proposalNumber").getAsString());
        assertEquals("16362", data.getAsJsonObject("motorInsurancePremiumDTO").get("premium").getAsString());
        assertEquals("MA3EWDE1S00123456", data.get("chassisNumber").getAsString()); // the numbers typed on the first step
        assertEquals("K12MN4567890", data.get("engineNumber").getAsString());
        assertEquals("400001", data.getAsJsonObject("motorInsurancePremiumDTO").getAsJsonObject("motorInsuranceBasicsDTO")
                .getAsJsonObject("pincodeDTO").get("pincode").getAsString());
        assertEquals("400053", data.getAsJsonObject("kycDto").get("pincode").getAsString()); // the KYC's own
        assertEquals("12/05/1985", data.getAsJsonObject("kycDto").get("dob").getAsString()); // the KYC's, as the proposer step sent it
        assertTrue(host.isFinishing());
        Robolectric.buildActivity(PaymentGatewayView.class, gateway).setup(); // its motor branch posts the data
    }

    /** An agent paying motor by cheque: a cheque below the premium is refused; a full one goes to the gateway with its details. */
    @Test
    public void anAgentsChequeMustCoverTheMotorPremium() throws Exception {
        com.rensalia.LoginSteps.signInTo(com.rensalia.Agent.AgentLogin.class, "AG1001", "Agent@1234", com.rensalia.Agent.AgentDashboard.class);
        Activity host = motorHost();
        motorReviewPage(host).findViewById(R.id.tv_confirm).performClick();
        android.app.Dialog choice = dialogWith(R.id.tv_proceed_cheque);
        choice.findViewById(R.id.tv_cheque).performClick();
        assertEquals(View.VISIBLE, choice.findViewById(R.id.ll_cheque).getVisibility());
        type(choice.getWindow().getDecorView(), R.id.et_total_amount_collected, "16000"); // premium 16362
        type(choice.getWindow().getDecorView(), R.id.et_cheque_no, "004512");
        type(choice.getWindow().getDecorView(), R.id.et_micr_code, "400002011");
        type(choice.getWindow().getDecorView(), R.id.et_cheque_date, "10/12/2026");
        type(choice.getWindow().getDecorView(), R.id.et_drawee_bank_name, "Western Co-operative Bank");
        type(choice.getWindow().getDecorView(), R.id.et_drawee_bank_branch, "Andheri");
        choice.findViewById(R.id.radio_yes).performClick();
        choice.findViewById(R.id.tv_proceed_cheque).performClick();
        assertEquals(host.getString(R.string.validation_amount_collected),
                ((TextView) dialogWith(android.R.id.message).findViewById(android.R.id.message)).getText().toString());
        assertEquals(null, shadowOf(host).getNextStartedActivity());

        type(choice.getWindow().getDecorView(), R.id.et_total_amount_collected, "16362");
        choice.findViewById(R.id.tv_proceed_cheque).performClick();
        Intent gateway = shadowOf(host).getNextStartedActivity();
        assertEquals("motor_insurance_policy", gateway.getStringExtra("called_from"));
        com.google.gson.JsonObject data = com.google.gson.JsonParser.parseString(gateway.getStringExtra("data")).getAsJsonObject();
        assertEquals("CHQ", data.get("paymentType").getAsString());
        assertEquals("004512", data.get("chequeNo").getAsString());
        assertEquals("16362", data.get("totalAmountCollected").getAsString());
    }

    /**
     * Super top-up after its premium: declaration, proposer with KYC, superHealthTopUp/personalDetailsContinue, the
     * review page, its confirm (validateUserForBuy), and for a guest the gateway with the top-up proposal.
     */
    @Test
    public void superTopUpGoesOnThroughProposerAndKycToThePaymentGateway() throws Exception {
        Activity host = Robolectric.buildActivity(SuperTopupInsuranceActivity.class).setup().get();
        agreeAndContinue(premiumStep(host, superTopUpForm(host), "topup_calculate_premium"));
        View payment = proposeWithKyc(host, "topup_personal_details", "topup_payment_details");
        assertEquals("Asha Rao", text(payment, R.id.tv_name_insured));
        assertEquals("4012", text(payment, R.id.tv_total_premium)); // 3400 + 612 GST
        String proposal = text(payment, R.id.tv_proposal_number);
        payment.findViewById(R.id.tv_confirm).performClick();
        Intent gateway = gateway(host, "super_policy_data");
        assertEquals(proposal, ((com.rensalia.DTO.SuperTopupInsuranceDetailsDTO)
                gateway.getSerializableExtra("data")).getProposalNumber());
        assertTrue(host.isFinishing());
        Robolectric.buildActivity(PaymentGatewayView.class, gateway).setup(); // its top-up branch posts the DTO
    }

    /** Super top-up whose KYC record has no birth date: the proposer goes on with the insured's date of birth entered on the first step. */
    @Test
    public void superTopUpKycWithoutABirthDateKeepsTheEnteredOne() throws Exception {
        Activity host = Robolectric.buildActivity(SuperTopupInsuranceActivity.class).setup().get();
        agreeAndContinue(premiumStep(host, superTopUpForm(host), "topup_calculate_premium"));
        proposeWithKyc(host, "topup_personal_details", "topup_payment_details", "CDEPK4321M");
        assertEquals("01-01-1990", text(fragmentView(host, "topup_personal_details"), R.id.ed_date_of_birth));
    }

    /** As above for a signed-in customer: her profile's birth date goes on. */
    @Test
    public void superTopUpKycWithoutABirthDateKeepsTheSignedInCustomersOwn() throws Exception {
        loginCustomer();
        Activity host = Robolectric.buildActivity(SuperTopupInsuranceActivity.class).setup().get();
        agreeAndContinue(premiumStep(host, superTopUpForm(host), "topup_calculate_premium"));
        proposeWithKyc(host, "topup_personal_details", "topup_payment_details", "CDEPK4321M");
        assertEquals("12-05-1985", text(fragmentView(host, "topup_personal_details"), R.id.ed_date_of_birth));
    }

    /** Super top-up's first step: plan, deductible, the third sum insured, the insured born 1 January 1990 with photo, office. */
    private static View superTopUpForm(Activity host) throws Exception {
        View form = fragmentView(host, "Super_top_up_details");
        pick(form.findViewById(R.id.et_plan), R.id.lv_list, 0);
        pick(form.findViewById(R.id.et_Deductible), R.id.lv_list, 0);
        pick(form.findViewById(R.id.et_sum_insured), R.id.lv_list, 2);
        pick(form.findViewById(R.id.tv_gender), R.id.lv_list, 0);
        form.findViewById(R.id.et_date_of_birth).performClick(); // the picker keeps the date the request sends
        shadowOf(android.os.Looper.getMainLooper()).idle();
        android.app.DatePickerDialog dob = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        dob.updateDate(1990, 0, 1);
        dob.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        uploadPhoto(host, form, R.id.btn_upload);
        pickOffice(form);
        return form;
    }

    @Test
    public void aGuestSigningInAtTheMotorProposerStepGetsTheirDetailsFilledIn() throws Exception {
        Activity host = motorHost();
        agreeAndContinue(premiumStep(host, motorForm(host, 0), "motor_ins_calculate_premium"));
        View details = fragmentView(host, "motor_ins_personal_details");

        details.findViewById(R.id.cb_registered_portal_user).performClick();
        Intent toLogin = shadowOf(host).getNextStartedActivity();
        assertEquals("personal_details", toLogin.getStringExtra("login_called_from"));
        signInBackToTheForm(toLogin);
        waitFor(() -> text(details, R.id.ed_email).length() > 0);
        assertEquals("asha.rao@mail.example", text(details, R.id.ed_email));
        assertEquals("Asha", text(details, R.id.ed_first_name));
        assertTrue(((android.widget.CheckBox) details.findViewById(R.id.cb_registered_portal_user)).isChecked());
    }

    /** A customer signed in at the motor proposer step whose KYC record has no birth date: her own goes on, not a made-up one. */
    @Test
    public void aMotorKycWithoutABirthDateKeepsTheSignedInProposersOwn() throws Exception {
        Activity host = motorHost();
        agreeAndContinue(premiumStep(host, motorForm(host, 0), "motor_ins_calculate_premium"));
        View details = fragmentView(host, "motor_ins_personal_details");
        details.findViewById(R.id.cb_registered_portal_user).performClick();
        signInBackToTheForm(shadowOf(host).getNextStartedActivity());
        waitFor(() -> text(details, R.id.ed_date_of_birth).length() > 0);
        View payment = proposeWithKyc(host, "motor_ins_personal_details", "payment_motor_policy", "CDEPK4321M");
        payment.findViewById(R.id.tv_confirm).performClick();
        com.google.gson.JsonObject data = com.google.gson.JsonParser.parseString(
                gateway(host, "motor_insurance_policy").getStringExtra("data")).getAsJsonObject();
        assertEquals("12/05/1985", data.getAsJsonObject("kycDto").get("dob").getAsString());
    }

    /** Motor recreated after a proposal: the birth date saved from the first goes on when the next KYC record has none. */
    @Test
    public void aMotorProposerRecreatedKeepsItsSavedBirthDateWhenTheKycHasNone() throws Exception {
        org.robolectric.android.controller.ActivityController<MotorInsurancePolicy> motor = Robolectric.buildActivity(MotorInsurancePolicy.class,
                new Intent(RuntimeEnvironment.getApplication(), MotorInsurancePolicy.class).putExtra("came_from", "Buy_new_policy")).setup();
        motorReviewPage(motor.get());
        motor.recreate();
        Activity host = motor.get();
        agreeAndContinue(premiumStep(host, motorForm(host, 0), "motor_ins_calculate_premium"));
        proposeWithKyc(host, "motor_ins_personal_details", "payment_motor_policy", "CDEPK4321M").findViewById(R.id.tv_confirm).performClick();
        com.google.gson.JsonObject data = com.google.gson.JsonParser.parseString(
                gateway(host, "motor_insurance_policy").getStringExtra("data")).getAsJsonObject();
        assertEquals("12/05/1985", data.getAsJsonObject("kycDto").get("dob").getAsString());
    }

    /**
     * Fire after its premium, sold by an agent (the form takes the agent's office): proposer, the proposal, the review
     * page's confirm, the agent's payment choice (cancelled once) of the deposit (CD) account, which covers the premium there, and the
     * gateway with the fire proposal.
     */
    @Test
    public void fireSoldByAnAgentIsPaidFromTheDepositAccountThroughTheGateway() throws Exception {
        com.rensalia.LoginSteps.signInTo(com.rensalia.Agent.AgentLogin.class, "AG1001", "Agent@1234", com.rensalia.Agent.AgentDashboard.class);
        Activity host = fireHost();
        agreeAndContinue(premiumStep(host, fireForm(host, "Pune"), "fireinsurance_calculate_premium"));

        View details = fragmentView(host, "fireinsurance_personal_details");
        type(details, R.id.ed_email, "ravi.kumar@mail.example");
        type(details, R.id.ed_first_name, "Ravi");
        type(details, R.id.ed_last_name, "Kumar");
        type(details, R.id.ed_mobile, "9876543210");
        type(details, R.id.ed_date_of_birth, "01/01/1985");
        type(details, R.id.ed_address_1, "1 Market Road, Pune");
        for (int id : new int[]{R.id.ed_occupation, R.id.ed_address_type, R.id.ed_state, R.id.ed_city, R.id.ed_pin_code})
            pick(details.findViewById(id), R.id.lv_list, 0);
        details.findViewById(R.id.radio_declaration_yes).performClick();
        details.findViewById(R.id.tv_continue).performClick();

        View payment = fragmentView(host, "fireinsurance_payment_details");
        assertEquals("590", text(payment, R.id.tv_total_premium)); // the minimum 500 + 90 GST
        String proposal = text(payment, R.id.tv_proposal_number);
        payment.findViewById(R.id.tv_confirm).performClick();
        android.app.Dialog first = dialogWith(R.id.tv_cash);
        first.findViewById(R.id.tv_cash).performClick();
        first.findViewById(R.id.tv_cancel).performClick();
        payment.findViewById(R.id.tv_confirm).performClick(); // the choice built again: cash opens on its first tap
        android.app.Dialog choice = dialogWith(R.id.tv_cash);
        choice.findViewById(R.id.tv_cash).performClick();
        assertEquals(View.VISIBLE, choice.findViewById(R.id.ll_cash).getVisibility());
        choice.findViewById(R.id.tv_cd_balance).performClick(); // the Pune office's deposit: 250000
        Intent gateway = gateway(host, "fire_policy_data");
        com.rensalia.DTO.FireInsuranceDetailsDTO data = (com.rensalia.DTO.FireInsuranceDetailsDTO) gateway.getSerializableExtra("data");
        assertEquals(proposal, data.getProposalNumber());
        assertEquals("CD", data.getPaymentType());
        Robolectric.buildActivity(PaymentGatewayView.class, gateway).setup(); // its fire branch posts the DTO
    }

    /**
     * Marine with a commodity's sum insured after its premium, bought by a signed-in customer: the proposer filled
     * from her profile on the server, the proposal, the review page's confirm, and the gateway straight away with the
     * marine proposal.
     */
    @Test
    public void marineBoughtByASignedInCustomerGoesOnWithHerProfileToThePaymentGateway() throws Exception {
        resetServer();
        loginCustomer();
        Activity host = Robolectric.buildActivity(MarinepolicyActivity.class).setup().get();
        View form = marineForm(host);
        form.findViewById(R.id.et_Commodities).performClick();
        androidx.recyclerview.widget.RecyclerView list = dialogWith(R.id.rv_list).findViewById(R.id.rv_list);
        layout(list);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.chk_item).performClick();
        androidx.recyclerview.widget.RecyclerView sums = form.findViewById(R.id.rv_commodities);
        layout(sums);
        type(sums.findViewHolderForAdapterPosition(0).itemView, R.id.et_sum, "500000");
        agreeAndContinue(premiumStep(host, form, "marineinsurance_calculate_premium"));

        View details = fragmentView(host, "marine_personal_details");
        waitFor(() -> text(details, R.id.ed_pin_code).length() > 0);
        assertEquals("asha.rao@mail.example", text(details, R.id.ed_email)); // from her profile
        assertEquals("Rao", text(details, R.id.ed_last_name));
        details.findViewById(R.id.radio_declaration_yes).performClick();
        details.findViewById(R.id.tv_continue).performClick();

        View payment = fragmentView(host, "marine_payment_details");
        assertEquals("1180", text(payment, R.id.tv_total_premium)); // 0.2% of the commodity's 5 lakh + 180 GST
        String proposal = text(payment, R.id.tv_proposal_number);
        payment.findViewById(R.id.tv_confirm).performClick();
        Intent gateway = gateway(host, "marine_policy_data");
        assertEquals(proposal, ((com.rensalia.DTO.MarineInsuranceDetailsDTO) gateway.getSerializableExtra("data")).getProposalNumber());
        Robolectric.buildActivity(PaymentGatewayView.class, gateway).setup(); // its marine branch posts the DTO
    }

    /**
     * Marine's proposer kept across a recreation of its host (a rotation): a signed-in customer changes her mobile on the
     * proposer step and goes on to the review page; with the host recreated and the first steps done again, the proposer
     * shows the mobile she gave, not her profile's.
     */
    @Test
    public void marineKeepsTheProposerAcrossARecreation() throws Exception {
        loginCustomer();
        org.robolectric.android.controller.ActivityController<MarinepolicyActivity> marine = Robolectric.buildActivity(MarinepolicyActivity.class).setup();
        agreeAndContinue(premiumStep(marine.get(), marineForm(marine.get()), "marineinsurance_calculate_premium"));
        View details = fragmentView(marine.get(), "marine_personal_details");
        waitFor(() -> text(details, R.id.ed_pin_code).length() > 0);
        type(details, R.id.ed_mobile, "9811122233");
        details.findViewById(R.id.radio_declaration_yes).performClick();
        details.findViewById(R.id.tv_continue).performClick();
        fragmentView(marine.get(), "marine_payment_details");

        marine.recreate();
        Activity host = marine.get();
        agreeAndContinue(premiumStep(host, marineForm(host), "marineinsurance_calculate_premium"));
        View again = fragmentView(host, "marine_personal_details");
        waitFor(() -> text(again, R.id.ed_pin_code).length() > 0);
        assertEquals("9811122233", text(again, R.id.ed_mobile));
    }

    /**
     * A signed-in customer with no address type on file (Kiran Das) at the fire, marine and super top-up proposer
     * steps: each fills in her details from her profile and stores them as well, here where her login's own store of
     * them is gone (as when that request fails).
     */
    @Test
    public void aCustomerWithNoAddressTypeOnFileHasHerDetailsStoredAtEachProposerStep() throws Exception {
        com.rensalia.LoginSteps.signIn(com.rensalia.Customer.CustomerLogin.class, "kiran.das@mail.example", "Cust@5678");
        SharedPreferences oicl = RuntimeEnvironment.getApplication().getSharedPreferences("OICL", Context.MODE_PRIVATE);
        waitFor(() -> !oicl.getString(PreferenceVariables.fname, "").isEmpty()); // the login's own store
        oicl.edit().remove(PreferenceVariables.fname).commit();

        Activity fire = fireHost();
        View fireForm = fireForm(fire, "Mumbai");
        pickOffice(fireForm);
        agreeAndContinue(premiumStep(fire, fireForm, "fireinsurance_calculate_premium"));
        assertKiranStored(fire, "fireinsurance_personal_details", oicl);

        Activity marine = Robolectric.buildActivity(MarinepolicyActivity.class).setup().get();
        agreeAndContinue(premiumStep(marine, marineForm(marine), "marineinsurance_calculate_premium"));
        assertKiranStored(marine, "marine_personal_details", oicl);

        Activity top = Robolectric.buildActivity(SuperTopupInsuranceActivity.class).setup().get();
        View topForm = fragmentView(top, "Super_top_up_details");
        for (int id : new int[]{R.id.et_plan, R.id.et_Deductible, R.id.et_sum_insured, R.id.tv_gender})
            pick(topForm.findViewById(id), R.id.lv_list, 0);
        type(topForm, R.id.et_date_of_birth, "01/01/1990");
        uploadPhoto(top, topForm, R.id.btn_upload);
        pickOffice(topForm);
        agreeAndContinue(premiumStep(top, topForm, "topup_calculate_premium"));
        assertKiranStored(top, "topup_personal_details", oicl);

        Activity motor = motorHost();
        agreeAndContinue(premiumStep(motor, motorForm(motor, 0), "motor_ins_calculate_premium"));
        assertKiranStored(motor, "motor_ins_personal_details", oicl);
    }

    /** The proposer step under tag, its profile request answered: her name shown and stored; the store is then undone again. */
    private static void assertKiranStored(Activity host, String tag, SharedPreferences oicl) throws InterruptedException {
        View details = fragmentView(host, tag);
        waitFor(() -> text(details, R.id.ed_first_name).length() > 0);
        assertEquals("Kiran", text(details, R.id.ed_first_name));
        assertEquals(tag, "Kiran", oicl.getString(PreferenceVariables.fname, ""));
        oicl.edit().remove(PreferenceVariables.fname).commit();
    }

    /**
     * The other hosts that keep their flow's entries in a preferences file, each started as the app starts it: a recreation
     * (a rotation) keeps the entries, as the flow goes on; finishing the host clears them.
     */
    @Test
    public void hostsKeepTheirSavedEntriesAcrossARecreationAndClearThemWhenTheyFinish() {
        Object[][] hosts = { // host, its preferences file, its came_from extra
                {FireInsuranceActivity.class, "fire_policy_data", "Buy_new_policy"},
                {MotorInsurancePolicy.class, "motor_data", "Buy_new_policy"},
                {SuperTopupInsuranceActivity.class, "super_policy_data", null},
                {PersonalAccidentPolicy.class, "personal_data", "Buy_new_policy"},
                {IndividualMediclaimPolicy.class, "personal_data", null},
                {JanataPersonalAccidentPolicy.class, "personal_data", null},
                {NagarikSurakshaPolicy.class, "personal_data", null},
                {HouseholderPolicy.class, "personal_data", null},
                {HappyFamilyFloaterPolicy.class, "personal_data", null}};
        for (Object[] h : hosts) {
            @SuppressWarnings("unchecked") Class<? extends Activity> type = (Class<? extends Activity>) h[0];
            SharedPreferences data = RuntimeEnvironment.getApplication().getSharedPreferences((String) h[1], Context.MODE_PRIVATE);
            data.edit().putString("first_name", "Ravi").commit();
            Intent start = new Intent(RuntimeEnvironment.getApplication(), type);
            if (h[2] != null) start.putExtra("came_from", (String) h[2]);
            org.robolectric.android.controller.ActivityController<? extends Activity> host = Robolectric.buildActivity(type, start).setup();

            host.recreate();
            assertEquals(type.getSimpleName(), "Ravi", data.getString("first_name", null));
            host.get().finish();
            host.pause().stop().destroy();
            assertNull(type.getSimpleName(), data.getString("first_name", null));
        }
    }

    /**
     * Happy Cash after its premium, sold by a broker: proposer with KYC, happyCashPolicyResource/personalDetailsContinue,
     * the review page's continue, the broker's payment choice (online or deposit only), the deposit at the Mumbai
     * office covering the premium, and the gateway with the Happy Cash proposal.
     */
    @Test
    public void happyCashSoldByABrokerIsPaidFromTheDepositAccountThroughTheGateway() throws Exception {
        com.rensalia.LoginSteps.signInTo(com.rensalia.Broker.BrokerLogin.class, "BR1001", "Broker@1234", com.rensalia.Broker.BrokerDashboard.class);
        Activity host = Robolectric.buildActivity(HappycashPolicyActivity.class).setup().get();
        agreeAndContinue(premiumStep(host, happyCashForm(host), "HappyCashPolicyDetails")); // office: Mumbai, where the broker's deposit is 500000

        View details = fragmentView(host, "HappyCashPersonalDetailsFragment");
        android.app.Fragment proposer = host.getFragmentManager().findFragmentByTag("HappyCashPersonalDetailsFragment");
        type(details, R.id.et_email, "ravi.kumar@mail.example");
        type(details, R.id.etMobile, "9876543210");
        type(details, R.id.etAddressForCommunication, "1 Market Road, Mumbai");
        for (int id : new int[]{R.id.etOccupation, R.id.etAddressType, R.id.etState, R.id.etCity, R.id.etPinCode})
            pick(details.findViewById(id), R.id.lv_list, 0);
        android.widget.RadioGroup agree = details.findViewById(R.id.rgDeclaration);
        agree.check(agree.getChildAt(0).getId());
        assertEquals(View.GONE, details.findViewById(R.id.tvContinue).getVisibility()); // not before the KYC
        details.findViewById(R.id.tv_kyc).performClick();
        proposer.onActivityResult(com.rensalia.BuyNew.HappyCashPolicy.HappyCashPersonalDetailsFragment.REQUEST_CODE, Activity.RESULT_OK,
                runKyc(shadowOf(host).getNextStartedActivity(), "ABCPR1234K", "12/05/1985"));
        details.findViewById(R.id.tvContinue).performClick();

        View payment = fragmentView(host, "HappyCashPaymentFragment");
        assertEquals("1298", text(payment, R.id.tvTotalPremium)); // 1.5% of 60 days of 1000 a day + 200 for the one insured, + 198 GST
        assertEquals("Male", text(payment, R.id.tvGender)); // the insured's own, not the nominee's (none given: Female)
        String proposal = text(payment, R.id.tvProposalNo);
        payment.findViewById(R.id.tvContinue).performClick();
        android.app.Dialog choice = dialogWith(R.id.tv_cd_balance);
        assertEquals(View.GONE, choice.findViewById(R.id.tv_cash).getVisibility()); // brokers take no cash or cheque
        choice.findViewById(R.id.tv_cd_balance).performClick();
        Intent gateway = gateway(host, "happy_cash_policy_data");
        com.google.gson.JsonObject data = com.google.gson.JsonParser.parseString(gateway.getStringExtra("data")).getAsJsonObject();
        assertEquals(proposal, data.get("proposalNumber").getAsString());
        assertEquals("CD", data.get("paymentType").getAsString());
        assertEquals("M", data.getAsJsonObject("happyCashInsuredDetails").getAsJsonObject("genderDTO").get("genderId").getAsString());
        assertEquals("2701", data.getAsJsonObject("cityDTO").get("cityId").getAsString()); // the office's city, Mumbai
        Robolectric.buildActivity(PaymentGatewayView.class, gateway).setup(); // its Happy Cash branch posts the data
    }

    /** A son who is a student: his ticked box lets his date of birth lie 20 years back (students up to 26, not 18). */
    @Test
    public void superTopUpStudentSonBornTwentyYearsAgo() throws Exception {
        Activity host = Robolectric.buildActivity(SuperTopupInsuranceActivity.class).setup().get();
        View form = fragmentView(host, "Super_top_up_details");
        pick(form.findViewById(R.id.et_plan), R.id.lv_list, 0);
        android.widget.RadioGroup children = form.findViewById(R.id.rg_dependant_children);
        children.check(children.getChildAt(0).getId());
        androidx.recyclerview.widget.RecyclerView list = form.findViewById(R.id.rvChildList);
        layout(list);
        View son = list.findViewHolderForAdapterPosition(0).itemView;
        pick(son.findViewById(R.id.et_dependent_gender), R.id.lv_list, 0); // Male
        son.findViewById(R.id.cb_dependent_status).performClick();
        son.findViewById(R.id.et_dependant_dob).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        android.app.DatePickerDialog dob = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        int year = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) - 20;
        dob.updateDate(year, 0, 1);
        dob.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("01/01/" + year, text(son, R.id.et_dependant_dob));
    }
}

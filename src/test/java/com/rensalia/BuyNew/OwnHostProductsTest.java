package com.rensalia.BuyNew;

import static com.rensalia.BuyNew.BuyNewSteps.*;
import static com.rensalia.ScreenSteps.resetServer;
import static com.rensalia.ScreenSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.rensalia.BuyNew.FireInsurancePolicy.FireInsuranceActivity;
import com.rensalia.BuyNew.HappyCashPolicy.HappycashPolicyActivity;
import com.rensalia.BuyNew.MarinePolicy.MarinepolicyActivity;
import com.rensalia.BuyNew.MotorInsurance.MotorInsurancePolicy;
import com.rensalia.BuyNew.SuperTopUPHealthPolicy.SuperTopupInsuranceActivity;
import com.rensalia.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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

    @Test
    public void motor() throws Exception {
        Activity host = Robolectric.buildActivity(MotorInsurancePolicy.class, new Intent(RuntimeEnvironment.getApplication(),
                MotorInsurancePolicy.class).putExtra("came_from", "Buy_new_policy")).setup().get();
        View form = fragmentView(host, "motor_ins_insurance_details");
        pickFromList(form.findViewById(R.id.ed_type_of_vehicle), R.id.lv_list, 0);
        pickFromList(form.findViewById(R.id.ed_type_of_policy), R.id.lv_list, 0);
        pickFromList(form.findViewById(R.id.ed_city_of_purchase), R.id.lv_list, 0);
        pickFromList(form.findViewById(R.id.ed_manufacturer_name), R.id.lv_list, 0);
        pickFromList(form.findViewById(R.id.ed_model), R.id.lv_list, 0);
        pickFromList(form.findViewById(R.id.ed_variant), R.id.lv_list, 0);
        assertEquals("522500", text(form, R.id.ed_sum_insured)); // the variant's value the server gave
        form.findViewById(R.id.tv_calculate_premium).performClick();
        View premium = fragmentView(host, "motor_ins_calculate_premium");
        assertEquals("10450", text(premium, R.id.tv_own_damage_premium_amt)); // 2% of the sum insured
        assertEquals("538", text(premium, R.id.tv_third_party_premium_amount));
        assertEquals("1978", text(premium, R.id.tv_service_tax_amount));
        assertEquals("12966", text(premium, R.id.tv_total_premium_amount));
    }

    @Test
    public void fire() throws Exception {
        Activity host = Robolectric.buildActivity(FireInsuranceActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                FireInsuranceActivity.class).putExtra("came_from", "Buy_new_policy")).setup().get();
        View form = fragmentView(host, "Fire_insurance_details");
        for (int id : new int[]{R.id.et_Indemnity_Code, R.id.et_state, R.id.et_city, R.id.et_pincode, R.id.et_district,
                R.id.et_select_section, R.id.et_select_occupancy, R.id.et_select_Occ_Perils_Opted, R.id.et_select_Occ_Type_Construction,
                R.id.et_select_Occ_Elect_Regul_Complied, R.id.et_select_Protection_Type,
                R.id.et_oicl_office_state, R.id.et_oicl_office_City, R.id.et_oicl_office_branch})
            pickFromList(form.findViewById(id), R.id.lv_list, 0);
        type(form, R.id.et_location_description, "Shop premises");
        type(form, R.id.et_address, "1 Market Road, Mumbai");
        type(form, R.id.et_occupation_description, "Retail shop");
        type(form, R.id.et_building_age, "5");
        type(form, R.id.et_building_height, "10");
        form.findViewById(R.id.tv_calculate_premium).performClick();
        View premium = fragmentView(host, "fireinsurance_calculate_premium");
        assertEquals("500", text(premium, R.id.tv_premium)); // no sum insured entered: the minimum
        assertEquals("90", text(premium, R.id.tv_gst));
    }

    /** Presses the form's upload button and answers the gallery pick with a small JPEG (then uploaded to the server). */
    private static void uploadPhoto(Activity host, View form) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE);
        shadowOf(android.webkit.MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("jpg", "image/jpeg");
        java.io.File photo = java.io.File.createTempFile("insured", ".jpg");
        photo.deleteOnExit();
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(60, 80, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        form.findViewById(R.id.btn_upload).performClick();
        shadowOf(host).receiveResult(shadowOf(host).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.fromFile(photo)));
    }

    private static void pickOffice(View form) throws InterruptedException {
        pickFromList(form.findViewById(R.id.et_oicl_office_state), R.id.lv_list, 0);
        pickFromList(form.findViewById(R.id.et_oicl_office_City), R.id.lv_list, 0);
        pickFromList(form.findViewById(R.id.et_oicl_office_branch), R.id.lv_list, 0);
    }

    @Test
    public void superTopUp() throws Exception {
        Activity host = Robolectric.buildActivity(SuperTopupInsuranceActivity.class).setup().get();
        View form = fragmentView(host, "Super_top_up_details");
        pickFromList(form.findViewById(R.id.et_plan), R.id.lv_list, 0);
        pickFromList(form.findViewById(R.id.et_Deductible), R.id.lv_list, 0);
        pickFromList(form.findViewById(R.id.et_sum_insured), R.id.lv_list, 2); // the deductible's third sum insured
        pickFromList(form.findViewById(R.id.tv_gender), R.id.lv_list, 0);
        type(form, R.id.et_date_of_birth, "01/01/1990");
        uploadPhoto(host, form);
        pickOffice(form);
        form.findViewById(R.id.tv_calculate_premium).performClick();
        View premium = fragmentView(host, "topup_calculate_premium");
        assertEquals("3400", text(premium, R.id.tv_premium)); // 0.3% of 10 lakh + 400 for the one member
        assertEquals("612", text(premium, R.id.tv_gst));
    }

    @Test
    public void happyCash() throws Exception {
        Activity host = Robolectric.buildActivity(HappycashPolicyActivity.class).setup().get();
        View form = fragmentView(host, "happycash_details");
        pickFromList(form.findViewById(R.id.tv_Deductible), R.id.lv_list, 0);
        pickFromList(form.findViewById(R.id.tv_daily_cash), R.id.lv_list, 1);
        pickFromList(form.findViewById(R.id.tv_gender), R.id.lv_list, 0);
        type(form, R.id.et_date_of_birth, "01/01/1990");
        uploadPhoto(host, form);
        pickFromList(form.findViewById(R.id.et_daily_cash_value), R.id.lv_list, 0);
        pickOffice(form);
        android.widget.RadioGroup declaration = form.findViewById(R.id.rg_Declaration);
        declaration.check(declaration.getChildAt(0).getId());
        form.findViewById(R.id.tv_calculate_premium).performClick();
        View premium = fragmentView(host, "HappyCashPolicyDetails");
        assertEquals("900", text(premium, R.id.tv_premium)); // 900 for the one member
        assertEquals("162", text(premium, R.id.tv_gst));
    }
}

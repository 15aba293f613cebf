/*
 * Checks what each tile of the BuyNewPolicy catalogue starts, using Robolectric's record of
 * started activities. Some tiles start their own host class. Others start BasePolicyActivity with
 * a policyName extra naming the product. Two tiles first show a declaration dialog and start their
 * host only when it is accepted. touch sends real touch events to the point under an icon, and a
 * separate test checks the back action.
 */
package com.rensalia.BuyNew;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DialogFragment;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;

import com.rensalia.BuyNew.BasePolicyActivity.BasePolicyActivity;
import com.rensalia.BuyNew.FireInsurancePolicy.FireInsuranceActivity;
import com.rensalia.BuyNew.HappyCashPolicy.HappycashPolicyActivity;
import com.rensalia.BuyNew.HouseholderPolicy.HouseholderPolicy;
import com.rensalia.BuyNew.IndividualMediclaim.IndividualMediclaimPolicy;
import com.rensalia.BuyNew.JanataPersonalAccident.JanataPersonalAccidentPolicy;
import com.rensalia.BuyNew.MarinePolicy.MarinepolicyActivity;
import com.rensalia.BuyNew.MotorInsurance.MotorInsurancePolicy;
import com.rensalia.BuyNew.NagarikSuraksha.NagarikSurakshaPolicy;
import com.rensalia.BuyNew.PersonalAccident.PersonalAccidentPolicy;
import com.rensalia.BuyNew.ShopkeeperInsurance.ShopkeeperInsurancePolicy;
import com.rensalia.BuyNew.SuperTopUPHealthPolicy.SuperTopupInsuranceActivity;
import com.rensalia.LandingScreen;
import com.rensalia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The product catalogue: each tile starts its product's host (or its declaration, then the host). */
@RunWith(RobolectricTestRunner.class)
public class BuyNewPolicyCatalogueTest {

    /**
     * A fresh menu per tap, so the next started activity can only come from this click. If nothing
     * starts, the result is null and the caller's getComponent throws.
     */
    private static Intent tap(int tile) {
        BuyNewPolicy menu = Robolectric.buildActivity(BuyNewPolicy.class).setup().get();
        menu.findViewById(tile).performClick();
        return shadowOf(menu).getNextStartedActivity();
    }

    /**
     * Compares fully qualified class names of the started component.
     */
    private static void assertOpens(int tile, Class<?> host) {
        assertEquals(host.getName(), tap(tile).getComponent().getClassName());
    }

    /**
     * The host alone cannot tell products apart, so the policyName extra is checked as well.
     */
    private static void assertOpensBase(int tile, String policyName) {
        Intent next = tap(tile);
        assertEquals(BasePolicyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(policyName, next.getStringExtra("policyName"));
    }

    @Test
    public void tilesWithTheirOwnHostStartIt() {
        assertOpens(R.id.iv_motor_insurance, MotorInsurancePolicy.class);
        assertOpens(R.id.iv_personal_accident, PersonalAccidentPolicy.class);
        assertOpens(R.id.iv_individual_mediclaim, IndividualMediclaimPolicy.class);
        assertOpens(R.id.iv_janata_personal_accident, JanataPersonalAccidentPolicy.class);
        assertOpens(R.id.iv_nagarik_suraksha, NagarikSurakshaPolicy.class);
        assertOpens(R.id.iv_fire_insurance_policy, FireInsuranceActivity.class);
        assertOpens(R.id.iv_super_health_top_up_policy, SuperTopupInsuranceActivity.class);
        assertOpens(R.id.iv_marine_single_voyage_inland_policy, MarinepolicyActivity.class);
        assertOpens(R.id.ll_oriental_happy_familynischintrahein_policy, HappycashPolicyActivity.class);
    }

    @Test
    public void tilesOfBasePolicyProductsNameTheirProduct() {
        assertOpensBase(R.id.iv_happy_family_floater, "HFFPolicy");
        assertOpensBase(R.id.ivBharatDarshanPolicy, "BharatDarshanPolicy");
        assertOpensBase(R.id.ivOverseasMediclaimPolicy, "OverseasMediclaimPolicy");
        // Two tiles may lead to one product: both overseas tiles name OverseasMediclaimPolicy, and
        // both cattle tiles name CattleInsurancePolicy.
        assertOpensBase(R.id.iv_overseas_mediclaim, "OverseasMediclaimPolicy");
        assertOpensBase(R.id.ll_criticalillness_policy, "CriticalIllnessPolicy");
        assertOpensBase(R.id.ivFarmerPumpsetPolicy, "FarmerPumpsetPolicy");
        assertOpensBase(R.id.ivCattlePolicy, "CattleInsurancePolicy");
        assertOpensBase(R.id.ll_cattle_policy, "CattleInsurancePolicy");
        assertOpensBase(R.id.ivOrientalDengueKavach, "OrientalDengueKavach");
        assertOpensBase(R.id.ivProfessionalIndemnityOtherThanDoctors, "ProfessionalIndemnityOtherThanDoctors");
        assertOpensBase(R.id.ivProfessionalIndemnityDoctors, "ProfessionalIndemnityDoctors");
        assertOpensBase(R.id.ivArogyaSanjeevaniPolicy, "ArogyaSanjeevaniPolicy");
        assertOpensBase(R.id.ivDirectorsAndOfficersLiabilityPolicy, "DirectorsAndOfficersLiabilityPolicy");
        assertOpensBase(R.id.ivBurglaryPolicy, "BurglaryPolicy");
        assertOpensBase(R.id.iv_public_liability_act, "PublicLiabilityAct");
        assertOpensBase(R.id.ivFlightCouponPolicy, "FlightCouponPolicy");
        assertOpensBase(R.id.ivOfficeUmbrellaPolicy, "OfficeUmbrellaPolicy");
        assertOpensBase(R.id.ll_cancer_policy, "CancerProtectPolicy");
        assertOpensBase(R.id.ivgmcPolicy, "GMCPolicy");
        assertOpensBase(R.id.ivcpaPolicy, "CPAPolicy");
        assertOpensBase(R.id.ivindividualPolicy, "IndividualPolicy");
        assertOpensBase(R.id.sheep_goat_policy_linear, "SheepandGoatPolicy");
        assertOpensBase(R.id.ivsarala_surakshya, "SaralSurakshaPolicy");
    }

    /** A finger's tap on the middle of a view: the touch goes to whichever view there takes it. */
    private static Intent touch(int view) {
        // Unlike performClick, which calls the view's own listener, these events go through the
        // decor view. So any view that covers the icon or takes the touch is what gets tested.
        BuyNewPolicy menu = Robolectric.buildActivity(BuyNewPolicy.class).setup().get();
        View v = menu.findViewById(view);
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // The middle point in window coordinates: a view at (40, 1200) sized 100 by 80 is touched
        // at (90, 1240).
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        menu.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event comes 50 ms after the down, at the same point, so it is a plain tap rather
        // than a drag.
        menu.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // The click on ACTION_UP is posted to the main looper, so idling is needed before anything
        // is started.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(menu).getNextStartedActivity();
    }

    @Test
    @Config(qualifiers = "h2000dp") // the whole catalogue on the screen
    public void theCancerAndCriticalIllnessIconsStartTheirProduct() {
        // Only the extra is checked, so this passes for any host that carries the right
        // policyName.
        assertEquals("CancerProtectPolicy", touch(R.id.ivCancerProtectPolicy).getStringExtra("policyName"));
        assertEquals("CriticalIllnessPolicy", touch(R.id.ivCriticalIllnessPolicy).getStringExtra("policyName"));
    }

    @Test
    public void shopkeeperAndHouseholderOpenOnlyOnceTheDeclarationIsAccepted() {
        assertAgreeing(R.id.iv_shopkeeper, "shopkeeper_dialog", ShopkeeperInsurancePolicy.class);
        assertAgreeing(R.id.iv_householder, "house_holder_dialog", HouseholderPolicy.class);
    }

    private static void assertAgreeing(int tile, String tag, Class<?> host) {
        BuyNewPolicy menu = Robolectric.buildActivity(BuyNewPolicy.class).setup().get();
        // Idling after the click lets the pending fragment transaction show the dialog, so
        // findFragmentByTag can find it.
        menu.findViewById(tile).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment declaration = (DialogFragment) menu.getFragmentManager().findFragmentByTag(tag);
        ((RadioButton) declaration.getView().findViewById(R.id.radio_disagree)).setChecked(true);
        // getNextStartedActivity consumes what it returns, so null here also shows that the tile
        // click itself started nothing.
        assertEquals(null, shadowOf(menu).getNextStartedActivity());
        ((RadioButton) declaration.getView().findViewById(R.id.radio_agree)).setChecked(true);
        // Only after accepting does the host start, matched by its class name.
        assertEquals(host.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backWithoutLoginGoesToTheLandingScreen() {
        BuyNewPolicy menu = Robolectric.buildActivity(BuyNewPolicy.class).setup().get();
        // onBackPressed on a freshly built menu, with no login state set up by the test, must
        // start LandingScreen.
        menu.onBackPressed();
        assertEquals(LandingScreen.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }
}

package com.rensalia.di;

import com.rensalia.BuyNew.ArogyaSanjeevaniPolicy.ArogyaSanjeevaniPolicyFragment;
import com.rensalia.BuyNew.ArogyaSanjeevaniPolicy.ArogyaSanjeevaniPolicyFragment_MembersInjector;
import com.rensalia.BuyNew.BurglaryPolicy.BurglaryPolicyFragment;
import com.rensalia.BuyNew.BurglaryPolicy.BurglaryPolicyFragment_MembersInjector;
import com.rensalia.BuyNew.BuyNewPolicy;
import com.rensalia.BuyNew.BuyNewPolicy_MembersInjector;
import com.rensalia.BuyNew.CriticalIllness.CriticalIllnessFragment;
import com.rensalia.BuyNew.CriticalIllness.CriticalIllnessFragment_MembersInjector;
import com.rensalia.BuyNew.DirectorsAndOfficersLiabilityPolicy.DirectorsAndOfficersLiabilityPolicyFragment;
import com.rensalia.BuyNew.DirectorsAndOfficersLiabilityPolicy.DirectorsAndOfficersLiabilityPolicyFragment_MembersInjector;
import com.rensalia.BuyNew.FlightCouponPolicyFragment.CalculatedPremiumFragment;
import com.rensalia.BuyNew.FlightCouponPolicyFragment.CalculatedPremiumFragment_MembersInjector;
import com.rensalia.BuyNew.FlightCouponPolicyFragment.paymentFragment_Cancer;
import com.rensalia.BuyNew.FlightCouponPolicyFragment.paymentFragment_Cancer_MembersInjector;
import com.rensalia.BuyNew.InsuranceDetailsFrag;
import com.rensalia.BuyNew.InsuranceDetailsFrag_MembersInjector;
import com.rensalia.BuyNew.OverseasMediclaimPolicyFragment.CalculatedPremiumOverseasMediclaimPolicyFragment;
import com.rensalia.BuyNew.OverseasMediclaimPolicyFragment.CalculatedPremiumOverseasMediclaimPolicyFragment_MembersInjector;
import com.rensalia.BuyNew.OverseasMediclaimPolicyFragment.PaymentFragment;
import com.rensalia.BuyNew.OverseasMediclaimPolicyFragment.PaymentFragment_MembersInjector;
import com.rensalia.BuyNew.OverseasMediclaimPolicyFragment.PersonalDetailsFragment;
import com.rensalia.BuyNew.OverseasMediclaimPolicyFragment.PersonalDetailsFragment_MembersInjector;
import com.rensalia.BuyNew.PaymentGatewayView;
import com.rensalia.BuyNew.PaymentGatewayView_MembersInjector;
import com.rensalia.BuyNew.ProfessionalIndemnityDoctors.ProfessionalIndemnityDoctorsFragment;
import com.rensalia.BuyNew.PublicLiabilityAct.PublicLiabilityActFragment;
import com.rensalia.BuyNew.PublicLiabilityAct.PublicLiabilityActFragment_MembersInjector;
import com.rensalia.Customer.register_policy.RegisterPoliciesDashboardActivity;
import dagger.internal.Preconditions;

/*
 * Subcomponent implementations and factories for several fragments, views and activities,
 * which inject the rest interface and preference members into each target.
 */
public final class DaggerAppComponent implements AppComponent {

    /**
     * Factory for ProfessionalIndemnityDoctorsFragment subcomponents. Every create call returns a
     * new subcomponent instance.
     */
    private final class ProfessionalIndemnityDoctorsFragmentSubcomponentFactory implements ActivityBuilder_ProfessionalIndemnityDoctorsFragment.ProfessionalIndemnityDoctorsFragmentSubcomponent.Factory {
        @Override
        public ActivityBuilder_ProfessionalIndemnityDoctorsFragment.ProfessionalIndemnityDoctorsFragmentSubcomponent create(ProfessionalIndemnityDoctorsFragment fragment) {
            // checkNotNull throws NullPointerException on a null fragment, so a missing target
            // fails when the subcomponent is built rather than later inside inject.
            Preconditions.checkNotNull(fragment);
            return new ProfessionalIndemnityDoctorsFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Subcomponent that sets the rest interface and preference members on a
     * DirectorsAndOfficersLiabilityPolicyFragment.
     */
    private final class DirectorsAndOfficersLiabilityPolicyFragmentSubcomponentImpl implements ActivityBuilder_DirectorsAndOfficersLiabilityPolicyFragment.DirectorsAndOfficersLiabilityPolicyFragmentSubcomponent {
        private DirectorsAndOfficersLiabilityPolicyFragmentSubcomponentImpl(DirectorsAndOfficersLiabilityPolicyFragment fragment) {}

        @Override
        public void inject(DirectorsAndOfficersLiabilityPolicyFragment fragment) {
            // The returned instance is dropped here. The caller already holds the fragment, so the
            // chaining return is not needed.
            injectDirectorsAndOfficersLiabilityPolicyFragment(fragment);
        }

        /**
         * Members are set on an existing instance, so both fields stay unset until inject runs.
         * The fragment must not read them in its constructor or before injection. Returns the same
         * instance it received.
         */
        private DirectorsAndOfficersLiabilityPolicyFragment injectDirectorsAndOfficersLiabilityPolicyFragment(DirectorsAndOfficersLiabilityPolicyFragment instance) {
            // restInterface() and preference() are asked for on every injection through the
            // enclosing component. Whether two targets share the same objects is decided by those
            // methods, not here.
            DirectorsAndOfficersLiabilityPolicyFragment_MembersInjector.injectRestInterface(instance, restInterface());
            DirectorsAndOfficersLiabilityPolicyFragment_MembersInjector.injectPreference(instance, preference());
            return instance;
        }
    }

    /**
     * Factory for DirectorsAndOfficersLiabilityPolicyFragment subcomponents. A null fragment is
     * rejected before any subcomponent exists.
     */
    private final class DirectorsAndOfficersLiabilityPolicyFragmentSubcomponentFactory implements ActivityBuilder_DirectorsAndOfficersLiabilityPolicyFragment.DirectorsAndOfficersLiabilityPolicyFragmentSubcomponent.Factory {
        @Override
        public ActivityBuilder_DirectorsAndOfficersLiabilityPolicyFragment.DirectorsAndOfficersLiabilityPolicyFragmentSubcomponent create(DirectorsAndOfficersLiabilityPolicyFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new DirectorsAndOfficersLiabilityPolicyFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Subcomponent that injects ArogyaSanjeevaniPolicyFragment with the same two members as the
     * other fragment subcomponents here.
     */
    private final class ArogyaSanjeevaniPolicyFragmentSubcomponentImpl implements ActivityBuilder_ArogyaSanjeevaniPolicyFragment.ArogyaSanjeevaniPolicyFragmentSubcomponent {
        private ArogyaSanjeevaniPolicyFragmentSubcomponentImpl(ArogyaSanjeevaniPolicyFragment fragment) {}

        @Override
        public void inject(ArogyaSanjeevaniPolicyFragment fragment) {
            injectArogyaSanjeevaniPolicyFragment(fragment);
        }

        /**
         * Both fields are unset until this runs. Code in the fragment that runs before injection
         * sees them empty.
         */
        private ArogyaSanjeevaniPolicyFragment injectArogyaSanjeevaniPolicyFragment(ArogyaSanjeevaniPolicyFragment instance) {
            ArogyaSanjeevaniPolicyFragment_MembersInjector.injectRestInterface(instance, restInterface());
            ArogyaSanjeevaniPolicyFragment_MembersInjector.injectPreference(instance, preference());
            return instance;
        }
    }

    /**
     * Factory for ArogyaSanjeevaniPolicyFragment subcomponents. It throws on a null fragment.
     */
    private final class ArogyaSanjeevaniPolicyFragmentSubcomponentFactory implements ActivityBuilder_ArogyaSanjeevaniPolicyFragment.ArogyaSanjeevaniPolicyFragmentSubcomponent.Factory {
        @Override
        public ActivityBuilder_ArogyaSanjeevaniPolicyFragment.ArogyaSanjeevaniPolicyFragmentSubcomponent create(ArogyaSanjeevaniPolicyFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ArogyaSanjeevaniPolicyFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Subcomponent for BuyNewPolicy. The target here is named policy, but it is injected exactly
     * like the fragments: rest interface first, then preference.
     */
    private final class BuyNewPolicySubcomponentImpl implements ActivityBuilder_BuyNewPolicy.BuyNewPolicySubcomponent {
        private BuyNewPolicySubcomponentImpl(BuyNewPolicy policy) {}

        @Override
        public void inject(BuyNewPolicy policy) {
            injectBuyNewPolicy(policy);
        }

        /**
         * Returns the same BuyNewPolicy it was given, with both members set.
         */
        private BuyNewPolicy injectBuyNewPolicy(BuyNewPolicy instance) {
            BuyNewPolicy_MembersInjector.injectRestInterface(instance, restInterface());
            BuyNewPolicy_MembersInjector.injectPreference(instance, preference());
            return instance;
        }
    }

    /**
     * Factory for BuyNewPolicy subcomponents. It throws NullPointerException when policy is null.
     */
    private final class BuyNewPolicySubcomponentFactory implements ActivityBuilder_BuyNewPolicy.BuyNewPolicySubcomponent.Factory {
        @Override
        public ActivityBuilder_BuyNewPolicy.BuyNewPolicySubcomponent create(BuyNewPolicy policy) {
            Preconditions.checkNotNull(policy);
            return new BuyNewPolicySubcomponentImpl(policy);
        }
    }

    /**
     * Subcomponent that injects InsuranceDetailsFrag with the rest interface and preference.
     */
    private final class InsuranceDetailsFragSubcomponentImpl implements ActivityBuilder_InsuranceDetailsFrag.InsuranceDetailsFragSubcomponent {
        private InsuranceDetailsFragSubcomponentImpl(InsuranceDetailsFrag frag) {}

        @Override
        public void inject(InsuranceDetailsFrag frag) {
            injectInsuranceDetailsFrag(frag);
        }

        private InsuranceDetailsFrag injectInsuranceDetailsFrag(InsuranceDetailsFrag instance) {
            InsuranceDetailsFrag_MembersInjector.injectRestInterface(instance, restInterface());
            InsuranceDetailsFrag_MembersInjector.injectPreference(instance, preference());
            return instance;
        }
    }

    /**
     * Factory for InsuranceDetailsFrag subcomponents. A null frag fails at creation.
     */
    private final class InsuranceDetailsFragSubcomponentFactory implements ActivityBuilder_InsuranceDetailsFrag.InsuranceDetailsFragSubcomponent.Factory {
        @Override
        public ActivityBuilder_InsuranceDetailsFrag.InsuranceDetailsFragSubcomponent create(InsuranceDetailsFrag frag) {
            Preconditions.checkNotNull(frag);
            return new InsuranceDetailsFragSubcomponentImpl(frag);
        }
    }

    /**
     * Subcomponent that injects PublicLiabilityActFragment with the rest interface and preference.
     */
    private final class PublicLiabilityActFragmentSubcomponentImpl implements ActivityBuilder_PublicLiabilityActFragment.PublicLiabilityActFragmentSubcomponent {
        private PublicLiabilityActFragmentSubcomponentImpl(PublicLiabilityActFragment fragment) {}

        @Override
        public void inject(PublicLiabilityActFragment fragment) {
            injectPublicLiabilityActFragment(fragment);
        }

        private PublicLiabilityActFragment injectPublicLiabilityActFragment(PublicLiabilityActFragment instance) {
            PublicLiabilityActFragment_MembersInjector.injectRestInterface(instance, restInterface());
            PublicLiabilityActFragment_MembersInjector.injectPreference(instance, preference());
            return instance;
        }
    }

    /**
     * Factory for PublicLiabilityActFragment subcomponents. A null fragment fails at creation.
     */
    private final class PublicLiabilityActFragmentSubcomponentFactory implements ActivityBuilder_PublicLiabilityActFragment.PublicLiabilityActFragmentSubcomponent.Factory {
        @Override
        public ActivityBuilder_PublicLiabilityActFragment.PublicLiabilityActFragmentSubcomponent create(PublicLiabilityActFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PublicLiabilityActFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Subcomponent for PaymentGatewayView. It fills the same two members as the fragment
     * subcomponents.
     */
    private final class PaymentGatewayViewSubcomponentImpl implements ActivityBuilder_PaymentGatewayView.PaymentGatewayViewSubcomponent {
        private PaymentGatewayViewSubcomponentImpl(PaymentGatewayView view) {}

        @Override
        public void inject(PaymentGatewayView view) {
            injectPaymentGatewayView(view);
        }

        /**
         * The view holds no rest interface or preference until this returns.
         */
        private PaymentGatewayView injectPaymentGatewayView(PaymentGatewayView instance) {
            PaymentGatewayView_MembersInjector.injectRestInterface(instance, restInterface());
            PaymentGatewayView_MembersInjector.injectPreference(instance, preference());
            return instance;
        }
    }

    /**
     * Factory for PaymentGatewayView subcomponents. A null view fails at creation.
     */
    private final class PaymentGatewayViewSubcomponentFactory implements ActivityBuilder_PaymentGatewayView.PaymentGatewayViewSubcomponent.Factory {
        @Override
        public ActivityBuilder_PaymentGatewayView.PaymentGatewayViewSubcomponent create(PaymentGatewayView view) {
            Preconditions.checkNotNull(view);
            return new PaymentGatewayViewSubcomponentImpl(view);
        }
    }

    /**
     * Subcomponent for paymentFragment_Cancer. Its interface comes from
     * ActivityBuilder_PaymentFragment_Cancer, whose case differs from the class name, so renaming
     * either side means updating both.
     */
    private final class paymentFragment_CancerSubcomponentImpl implements ActivityBuilder_PaymentFragment_Cancer.paymentFragment_CancerSubcomponent {
        private paymentFragment_CancerSubcomponentImpl(paymentFragment_Cancer cancer) {}

        @Override
        public void inject(paymentFragment_Cancer cancer) {
            injectpaymentFragment_Cancer(cancer);
        }

        /**
         * Sets the rest interface and preference on the given paymentFragment_Cancer and returns
         * it unchanged otherwise.
         */
        private paymentFragment_Cancer injectpaymentFragment_Cancer(paymentFragment_Cancer instance) {
            paymentFragment_Cancer_MembersInjector.injectRestInterface(instance, restInterface());
            paymentFragment_Cancer_MembersInjector.injectPreference(instance, preference());
            return instance;
        }
    }

    /**
     * Factory for paymentFragment_Cancer subcomponents. A null target fails at creation.
     */
    private final class paymentFragment_CancerSubcomponentFactory implements ActivityBuilder_PaymentFragment_Cancer.paymentFragment_CancerSubcomponent.Factory {
        @Override
        public ActivityBuilder_PaymentFragment_Cancer.paymentFragment_CancerSubcomponent create(paymentFragment_Cancer cancer) {
            Preconditions.checkNotNull(cancer);
            return new paymentFragment_CancerSubcomponentImpl(cancer);
        }
    }

    /**
     * Subcomponent for PaymentFragment from the OverseasMediclaimPolicyFragment package. It is a
     * separate class from paymentFragment_Cancer and has its own injector.
     */
    private final class PaymentFragmentSubcomponentImpl implements ActivityBuilder_PaymentFragment.PaymentFragmentSubcomponent {
        private PaymentFragmentSubcomponentImpl(PaymentFragment fragment) {}

        @Override
        public void inject(PaymentFragment fragment) {
            injectPaymentFragment(fragment);
        }

        private PaymentFragment injectPaymentFragment(PaymentFragment instance) {
            PaymentFragment_MembersInjector.injectRestInterface(instance, restInterface());
            PaymentFragment_MembersInjector.injectPreference(instance, preference());
            return instance;
        }
    }

    /**
     * Factory for PaymentFragment subcomponents. A null fragment fails at creation.
     */
    private final class PaymentFragmentSubcomponentFactory implements ActivityBuilder_PaymentFragment.PaymentFragmentSubcomponent.Factory {
        @Override
        public ActivityBuilder_PaymentFragment.PaymentFragmentSubcomponent create(PaymentFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PaymentFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Subcomponent for CalculatedPremiumFragment from the FlightCouponPolicyFragment package. It
     * is distinct from the overseas mediclaim premium fragment below.
     */
    private final class CalculatedPremiumFragmentSubcomponentImpl implements ActivityBuilder_CalculatedPremiumFragment.CalculatedPremiumFragmentSubcomponent {
        private CalculatedPremiumFragmentSubcomponentImpl(CalculatedPremiumFragment fragment) {}

        @Override
        public void inject(CalculatedPremiumFragment fragment) {
            injectCalculatedPremiumFragment(fragment);
        }

        private CalculatedPremiumFragment injectCalculatedPremiumFragment(CalculatedPremiumFragment instance) {
            CalculatedPremiumFragment_MembersInjector.injectRestInterface(instance, restInterface());
            CalculatedPremiumFragment_MembersInjector.injectPreference(instance, preference());
            return instance;
        }
    }

    /**
     * Factory for CalculatedPremiumFragment subcomponents. A null fragment fails at creation.
     */
    private final class CalculatedPremiumFragmentSubcomponentFactory implements ActivityBuilder_CalculatedPremiumFragment.CalculatedPremiumFragmentSubcomponent.Factory {
        @Override
        public ActivityBuilder_CalculatedPremiumFragment.CalculatedPremiumFragmentSubcomponent create(CalculatedPremiumFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new CalculatedPremiumFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Subcomponent that injects BurglaryPolicyFragment with the rest interface and preference.
     */
    private final class BurglaryPolicyFragmentSubcomponentImpl implements ActivityBuilder_BurglaryPolicyFragment.BurglaryPolicyFragmentSubcomponent {
        private BurglaryPolicyFragmentSubcomponentImpl(BurglaryPolicyFragment fragment) {}

        @Override
        public void inject(BurglaryPolicyFragment fragment) {
            injectBurglaryPolicyFragment(fragment);
        }

        private BurglaryPolicyFragment injectBurglaryPolicyFragment(BurglaryPolicyFragment instance) {
            BurglaryPolicyFragment_MembersInjector.injectRestInterface(instance, restInterface());
            BurglaryPolicyFragment_MembersInjector.injectPreference(instance, preference());
            return instance;
        }
    }

    /**
     * Factory for BurglaryPolicyFragment subcomponents. A null fragment fails at creation.
     */
    private final class BurglaryPolicyFragmentSubcomponentFactory implements ActivityBuilder_BurglaryPolicyFragment.BurglaryPolicyFragmentSubcomponent.Factory {
        @Override
        public ActivityBuilder_BurglaryPolicyFragment.BurglaryPolicyFragmentSubcomponent create(BurglaryPolicyFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new BurglaryPolicyFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Subcomponent for CalculatedPremiumOverseasMediclaimPolicyFragment. Its builder interface is
     * ActivityBuilder_CalculatedPremiumOverseasMediclaimPolicy, without the Fragment suffix.
     */
    private final class CalculatedPremiumOverseasMediclaimPolicyFragmentSubcomponentImpl implements ActivityBuilder_CalculatedPremiumOverseasMediclaimPolicy.CalculatedPremiumOverseasMediclaimPolicyFragmentSubcomponent {
        private CalculatedPremiumOverseasMediclaimPolicyFragmentSubcomponentImpl(CalculatedPremiumOverseasMediclaimPolicyFragment fragment) {}

        @Override
        public void inject(CalculatedPremiumOverseasMediclaimPolicyFragment fragment) {
            injectCalculatedPremiumOverseasMediclaimPolicyFragment(fragment);
        }

        private CalculatedPremiumOverseasMediclaimPolicyFragment injectCalculatedPremiumOverseasMediclaimPolicyFragment(CalculatedPremiumOverseasMediclaimPolicyFragment instance) {
            CalculatedPremiumOverseasMediclaimPolicyFragment_MembersInjector.injectRestInterface(instance, restInterface());
            CalculatedPremiumOverseasMediclaimPolicyFragment_MembersInjector.injectPreference(instance, preference());
            return instance;
        }
    }

    /**
     * Factory for CalculatedPremiumOverseasMediclaimPolicyFragment subcomponents. A null fragment
     * fails at creation.
     */
    private final class CalculatedPremiumOverseasMediclaimPolicyFragmentSubcomponentFactory implements ActivityBuilder_CalculatedPremiumOverseasMediclaimPolicy.CalculatedPremiumOverseasMediclaimPolicyFragmentSubcomponent.Factory {
        @Override
        public ActivityBuilder_CalculatedPremiumOverseasMediclaimPolicy.CalculatedPremiumOverseasMediclaimPolicyFragmentSubcomponent create(CalculatedPremiumOverseasMediclaimPolicyFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new CalculatedPremiumOverseasMediclaimPolicyFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Subcomponent for PersonalDetailsFragment. Its class name carries the AB_PDF_ prefix while
     * the interface it implements does not.
     */
    private final class AB_PDF_PersonalDetailsFragmentSubcomponentImpl implements ActivityBuilder_PersonalDetailsFragment.PersonalDetailsFragmentSubcomponent {
        private AB_PDF_PersonalDetailsFragmentSubcomponentImpl(PersonalDetailsFragment fragment) {}

        @Override
        public void inject(PersonalDetailsFragment fragment) {
            injectPersonalDetailsFragment(fragment);
        }

        /**
         * Both members stay unset on the PersonalDetailsFragment until this runs.
         */
        private PersonalDetailsFragment injectPersonalDetailsFragment(PersonalDetailsFragment instance) {
            PersonalDetailsFragment_MembersInjector.injectRestInterface(instance, restInterface());
            PersonalDetailsFragment_MembersInjector.injectPreference(instance, preference());
            return instance;
        }
    }

    /**
     * Factory for PersonalDetailsFragment subcomponents. A null fragment fails at creation.
     */
    private final class AB_PDF_PersonalDetailsFragmentSubcomponentFactory implements ActivityBuilder_PersonalDetailsFragment.PersonalDetailsFragmentSubcomponent.Factory {
        @Override
        public ActivityBuilder_PersonalDetailsFragment.PersonalDetailsFragmentSubcomponent create(PersonalDetailsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new AB_PDF_PersonalDetailsFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Subcomponent that injects CriticalIllnessFragment with the rest interface and preference.
     */
    private final class CriticalIllnessFragmentSubcomponentImpl implements ActivityBuilder_CriticalIllnessFragment.CriticalIllnessFragmentSubcomponent {
        private CriticalIllnessFragmentSubcomponentImpl(CriticalIllnessFragment fragment) {}

        @Override
        public void inject(CriticalIllnessFragment fragment) {
            injectCriticalIllnessFragment(fragment);
        }

        private CriticalIllnessFragment injectCriticalIllnessFragment(CriticalIllnessFragment instance) {
            CriticalIllnessFragment_MembersInjector.injectRestInterface(instance, restInterface());
            CriticalIllnessFragment_MembersInjector.injectPreference(instance, preference());
            return instance;
        }
    }

    /**
     * Factory for CriticalIllnessFragment subcomponents. A null fragment fails at creation.
     */
    private final class CriticalIllnessFragmentSubcomponentFactory implements ActivityBuilder_CriticalIllnessFragment.CriticalIllnessFragmentSubcomponent.Factory {
        @Override
        public ActivityBuilder_CriticalIllnessFragment.CriticalIllnessFragmentSubcomponent create(CriticalIllnessFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new CriticalIllnessFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Subcomponent for RegisterPoliciesDashboardActivity. Unlike every other subcomponent in this
     * class, it sets no members.
     */
    private final class RegisterPoliciesDashboardActivitySubcomponentImpl implements ActivityBuilder_RegisterPoliciesDashboardActivity.RegisterPoliciesDashboardActivitySubcomponent {
        private RegisterPoliciesDashboardActivitySubcomponentImpl(RegisterPoliciesDashboardActivity activity) {}

        /**
         * Injects nothing, so the activity receives neither a rest interface nor a preference
         * through this call.
         */
        @Override
        public void inject(RegisterPoliciesDashboardActivity activity) {
        }
    }
}

package com.rensalia.di;

import com.rensalia.BuyNew.IndividualMediclaim.PaymentIndividualMediclaimPolicy;
import com.rensalia.BuyNew.IndividualMediclaim.PaymentIndividualMediclaimPolicy_MembersInjector;
import com.rensalia.BuyNew.JanataPersonalAccident.PaymentJanataPersonalAccidentPolicy;
import com.rensalia.BuyNew.JanataPersonalAccident.PaymentJanataPersonalAccidentPolicy_MembersInjector;
import com.rensalia.BuyNew.MarinePolicy.MarinePersonaldetailsFragment;
import com.rensalia.BuyNew.MarinePolicy.MarinePersonaldetailsFragment_MembersInjector;
import com.rensalia.BuyNew.MarinePolicy.MarinedetailsFragment;
import com.rensalia.BuyNew.MarinePolicy.MarinedetailsFragment_MembersInjector;
import com.rensalia.BuyNew.MarinePolicy.PaymentMarinePolicyFragment;
import com.rensalia.BuyNew.MarinePolicy.PaymentMarinePolicyFragment_MembersInjector;
import com.rensalia.BuyNew.MotorInsurance.MotorInsurance_InsuranceDetailsFrag;
import com.rensalia.BuyNew.MotorInsurance.MotorInsurance_InsuranceDetailsFrag_MembersInjector;
import com.rensalia.BuyNew.MotorInsurance.MotorInsurance_PersonalDetails;
import com.rensalia.BuyNew.MotorInsurance.MotorInsurance_PersonalDetails_MembersInjector;
import com.rensalia.BuyNew.MotorInsurance.PaymentMotorPolicy;
import com.rensalia.BuyNew.MotorInsurance.PaymentMotorPolicy_MembersInjector;
import com.rensalia.Investigator.InvestigatorLogin;
import com.rensalia.Investigator.InvestigatorLogin_MembersInjector;
import com.rensalia.SearchPolicies.SearchPolicyFrag;
import com.rensalia.Surveyor.DownloadClaimDocFrag;
import com.rensalia.Surveyor.DownloadClaimDocFrag_MembersInjector;
import com.rensalia.Surveyor.MyPendingTaskFrag;
import com.rensalia.Surveyor.MyPendingTaskFrag_MembersInjector;
import com.rensalia.Surveyor.NotificationFrag;
import com.rensalia.Surveyor.NotificationFrag_MembersInjector;
import com.rensalia.Surveyor.SurveyorLogin;
import com.rensalia.Surveyor.SurveyorLogin_MembersInjector;
import com.rensalia.Surveyor.UploadClaimDocFrag;
import com.rensalia.Surveyor.UploadClaimDocFrag_MembersInjector;
import com.rensalia.Surveyor.ViewClosedTaskFrag;
import com.rensalia.Surveyor.ViewClosedTaskFrag_MembersInjector;
import dagger.internal.Preconditions;

/**
 * One component serves every screen below. Each screen gets a private subcomponent implementation
 * and a factory that builds it. These are inner, non-static classes, so every instance holds a
 * reference to this component and reads restInterface() and preference() from it at the moment of
 * injection, not when the subcomponent is created.
 */
public final class DaggerAppComponent implements AppComponent {
    // <editor-fold defaultstate="collapsed" desc="Downloading Claim Document Fragment">
    private final class DownloadClaimDocFragSubcomponentImpl
            implements ActivityBuilder_DownloadClaimDocFrag.DownloadClaimDocFragSubcomponent {
        /**
         * The fragment is taken to match the factory signature but is never stored. The
         * subcomponent keeps no reference to it, and the object that gets filled in is whatever is
         * later passed to inject.
         */
        private DownloadClaimDocFragSubcomponentImpl(DownloadClaimDocFrag frag) {
        }

        /**
         * Sets two members on the given instance: the REST interface first, then the preference.
         * Both are fetched from the enclosing component on every call. The same instance is
         * returned, and inject ignores the return value.
         */
        private DownloadClaimDocFrag injectDownloadClaimDocFrag(DownloadClaimDocFrag instance) {
            DownloadClaimDocFrag_MembersInjector.injectRestInterface(
                    instance, DaggerAppComponent.this.restInterface());
            DownloadClaimDocFrag_MembersInjector.injectPreference(
                    instance, DaggerAppComponent.this.preference());
            return instance;
        }

        @Override
        public void inject(DownloadClaimDocFrag frag) {
            // Only the object given here is filled in. It need not be the one passed to create,
            // because that one was dropped.
            injectDownloadClaimDocFrag(frag);
        }
    }

    /**
     * Builds a fresh subcomponent on every create call. No instance is cached or shared between
     * fragments.
     */
    private final class DownloadClaimDocFragSubcomponentFactory
            implements ActivityBuilder_DownloadClaimDocFrag.DownloadClaimDocFragSubcomponent.Factory {
        @Override
        public ActivityBuilder_DownloadClaimDocFrag.DownloadClaimDocFragSubcomponent create(
                DownloadClaimDocFrag frag) {
            // A null fragment is rejected here with a NullPointerException from Preconditions. The
            // implementation's constructor discards its argument, so this is the only point where
            // the value passed to create is checked.
            Preconditions.checkNotNull(frag);
            // Each call returns a new object, so two creates for the same fragment give two
            // distinct subcomponents.
            return new DownloadClaimDocFragSubcomponentImpl(frag);
        }
    }
    // </editor-fold>
    // <editor-fold defaultstate="collapsed" desc="My Pending Task Fragment">
    private final class MyPendingTaskFragSubcomponentImpl
            implements ActivityBuilder_MyPendingTaskFrag.MyPendingTaskFragSubcomponent {
        private MyPendingTaskFragSubcomponentImpl(MyPendingTaskFrag frag) {
        }

        /**
         * Same pattern as the download fragment: the REST interface is set first, then the
         * preference, both taken from the enclosing component each time this runs.
         */
        private MyPendingTaskFrag injectMyPendingTaskFrag(MyPendingTaskFrag instance) {
            MyPendingTaskFrag_MembersInjector.injectRestInterface(
                    instance, DaggerAppComponent.this.restInterface());
            MyPendingTaskFrag_MembersInjector.injectPreference(
                    instance, DaggerAppComponent.this.preference());
            return instance;
        }

        @Override
        public void inject(MyPendingTaskFrag frag) {
            injectMyPendingTaskFrag(frag);
        }
    }

    /**
     * Rejects a null fragment, then builds a new subcomponent per call.
     */
    private final class MyPendingTaskFragSubcomponentFactory
            implements ActivityBuilder_MyPendingTaskFrag.MyPendingTaskFragSubcomponent.Factory {
        @Override
        public ActivityBuilder_MyPendingTaskFrag.MyPendingTaskFragSubcomponent create(
                MyPendingTaskFrag frag) {
            Preconditions.checkNotNull(frag);
            return new MyPendingTaskFragSubcomponentImpl(frag);
        }
    }
    // </editor-fold>
    // <editor-fold defaultstate="collapsed" desc="Notification Fragment">

    private final class NotificationFragSubcomponentImpl
            implements ActivityBuilder_NotificationFrag.NotificationFragSubcomponent {
        private NotificationFragSubcomponentImpl(NotificationFrag frag) {
        }

        /**
         * Fills the notification fragment with the REST interface and the preference from the
         * enclosing component. Returns the same instance.
         */
        private NotificationFrag injectNotificationFrag(NotificationFrag instance) {
            NotificationFrag_MembersInjector.injectRestInterface(
                    instance, DaggerAppComponent.this.restInterface());
            NotificationFrag_MembersInjector.injectPreference(
                    instance, DaggerAppComponent.this.preference());
            return instance;
        }

        @Override
        public void inject(NotificationFrag frag) {
            injectNotificationFrag(frag);
        }
    }

    /**
     * Null is rejected before construction, because the implementation never looks at its
     * argument.
     */
    private final class NotificationFragSubcomponentFactory
            implements ActivityBuilder_NotificationFrag.NotificationFragSubcomponent.Factory {
        @Override
        public ActivityBuilder_NotificationFrag.NotificationFragSubcomponent create(
                NotificationFrag frag) {
            Preconditions.checkNotNull(frag);
            return new NotificationFragSubcomponentImpl(frag);
        }
    }
    // </editor-fold>
    // <editor-fold defaultstate="collapsed" desc="Investigator Login">
    private final class InvestigatorLoginSubcomponentImpl
            implements ActivityBuilder_InvestigatorLogin.InvestigatorLoginSubcomponent {
        private InvestigatorLoginSubcomponentImpl(InvestigatorLogin login) {
        }

        /**
         * Login screens receive only the preference. No REST interface is set on them through this
         * path, so code in the login screen cannot count on one being present after inject.
         */
        private InvestigatorLogin injectInvestigatorLogin(InvestigatorLogin instance) {
            InvestigatorLogin_MembersInjector.injectPreference(
                    instance, DaggerAppComponent.this.preference());
            return instance;
        }

        @Override
        public void inject(InvestigatorLogin login) {
            injectInvestigatorLogin(login);
        }
    }

    /**
     * Factory for the investigator login screen. It rejects null and returns a new subcomponent on
     * each call.
     */
    private final class InvestigatorLoginSubcomponentFactory
            implements ActivityBuilder_InvestigatorLogin.InvestigatorLoginSubcomponent.Factory {
        @Override
        public ActivityBuilder_InvestigatorLogin.InvestigatorLoginSubcomponent create(
                InvestigatorLogin login) {
            Preconditions.checkNotNull(login);
            return new InvestigatorLoginSubcomponentImpl(login);
        }
    }
    // </editor-fold>
    // <editor-fold defaultstate="collapsed" desc="Surveyor Login">
    private final class SurveyorLoginSubcomponentImpl
            implements ActivityBuilder_SurveyorLogin.SurveyorLoginSubcomponent {
        private SurveyorLoginSubcomponentImpl(SurveyorLogin login) {
        }

        private SurveyorLogin injectSurveyorLogin(SurveyorLogin instance) {
            // As with the investigator login, only the preference is set here and no REST
            // interface is injected.
            SurveyorLogin_MembersInjector.injectPreference(
                    instance, DaggerAppComponent.this.preference());
            return instance;
        }

        @Override
        public void inject(SurveyorLogin login) {
            injectSurveyorLogin(login);
        }
    }

    /**
     * Factory for the surveyor login screen. It rejects null, and each call yields a separate
     * subcomponent.
     */
    private final class SurveyorLoginSubcomponentFactory
            implements ActivityBuilder_SurveyorLogin.SurveyorLoginSubcomponent.Factory {
        @Override
        public ActivityBuilder_SurveyorLogin.SurveyorLoginSubcomponent create(SurveyorLogin login) {
            Preconditions.checkNotNull(login);
            return new SurveyorLoginSubcomponentImpl(login);
        }
    }
    // </editor-fold>
    // <editor-fold defaultstate="collapsed" desc="Upload Claim Document Fragment">
    private final class UploadClaimDocFragSubcomponentImpl
            implements ActivityBuilder_UploadClaimDocFrag.UploadClaimDocFragSubcomponent {
        private UploadClaimDocFragSubcomponentImpl(UploadClaimDocFrag frag) {
        }

        /**
         * The upload fragment receives the same two members as the download fragment, in the same
         * order.
         */
        private UploadClaimDocFrag injectUploadClaimDocFrag(UploadClaimDocFrag instance) {
            UploadClaimDocFrag_MembersInjector.injectRestInterface(
                    instance, DaggerAppComponent.this.restInterface());
            UploadClaimDocFrag_MembersInjector.injectPreference(
                    instance, DaggerAppComponent.this.preference());
            return instance;
        }

        @Override
        public void inject(UploadClaimDocFrag frag) {
            injectUploadClaimDocFrag(frag);
        }
    }

    /**
     * Rejects a null fragment. The argument itself is not kept by the subcomponent that is
     * returned.
     */
    private final class UploadClaimDocFragSubcomponentFactory
            implements ActivityBuilder_UploadClaimDocFrag.UploadClaimDocFragSubcomponent.Factory {
        @Override
        public ActivityBuilder_UploadClaimDocFrag.UploadClaimDocFragSubcomponent create(
                UploadClaimDocFrag frag) {
            Preconditions.checkNotNull(frag);
            return new UploadClaimDocFragSubcomponentImpl(frag);
        }
    }
    // </editor-fold>
    // <editor-fold defaultstate="collapsed" desc="View Closed Task Fragment">
    private final class ViewClosedTaskFragSubcomponentImpl
            implements ActivityBuilder_ViewClosedTaskFrag.ViewClosedTaskFragSubcomponent {
        private ViewClosedTaskFragSubcomponentImpl(ViewClosedTaskFrag frag) {
        }

        /**
         * The closed-task fragment receives the REST interface and the preference, read from the
         * enclosing component at call time.
         */
        private ViewClosedTaskFrag injectViewClosedTaskFrag(ViewClosedTaskFrag instance) {
            ViewClosedTaskFrag_MembersInjector.injectRestInterface(
                    instance, DaggerAppComponent.this.restInterface());
            ViewClosedTaskFrag_MembersInjector.injectPreference(
                    instance, DaggerAppComponent.this.preference());
            return instance;
        }

        @Override
        public void inject(ViewClosedTaskFrag frag) {
            injectViewClosedTaskFrag(frag);
        }
    }

    /**
     * Null check, then a new subcomponent per call.
     */
    private final class ViewClosedTaskFragSubcomponentFactory
            implements ActivityBuilder_ViewClosedTaskFrag.ViewClosedTaskFragSubcomponent.Factory {
        @Override
        public ActivityBuilder_ViewClosedTaskFrag.ViewClosedTaskFragSubcomponent create(
                ViewClosedTaskFrag frag) {
            Preconditions.checkNotNull(frag);
            return new ViewClosedTaskFragSubcomponentImpl(frag);
        }
    }
    // </editor-fold>
    // <editor-fold defaultstate="collapsed" desc="Sub Component for Motor Payment">
    private final class PaymentMotorPolicySubcomponentImpl
            implements ActivityBuilder_PaymentMotorPolicy.PaymentMotorPolicySubcomponent {
        private PaymentMotorPolicySubcomponentImpl(PaymentMotorPolicy policy) {
        }

        /**
         * The motor payment screen receives both the REST interface and the preference. The object
         * passed in is returned unchanged apart from those two members.
         */
        private PaymentMotorPolicy injectPaymentMotorPolicy(PaymentMotorPolicy instance) {
            PaymentMotorPolicy_MembersInjector.injectRestInterface(
                    instance, DaggerAppComponent.this.restInterface());
            PaymentMotorPolicy_MembersInjector.injectPreference(
                    instance, DaggerAppComponent.this.preference());
            return instance;
        }

        @Override
        public void inject(PaymentMotorPolicy policy) {
            injectPaymentMotorPolicy(policy);
        }
    }

    /**
     * Rejects a null policy screen before building its subcomponent.
     */
    private final class PaymentMotorPolicySubcomponentFactory
            implements ActivityBuilder_PaymentMotorPolicy.PaymentMotorPolicySubcomponent.Factory {
        @Override
        public ActivityBuilder_PaymentMotorPolicy.PaymentMotorPolicySubcomponent create(
                PaymentMotorPolicy policy) {
            Preconditions.checkNotNull(policy);
            return new PaymentMotorPolicySubcomponentImpl(policy);
        }
    }
    // </editor-fold>
    // <editor-fold defaultstate="collapsed" desc="Sub Component for Motor Insurance Personal Details">
    private final class MotorInsurance_PersonalDetailsSubcomponentImpl
            implements ActivityBuilder_MotorInsurance_PersonalDetails.MotorInsurance_PersonalDetailsSubcomponent {
        private MotorInsurance_PersonalDetailsSubcomponentImpl(MotorInsurance_PersonalDetails details) {
        }

        /**
         * Sets the REST interface, then the preference, on the motor personal-details screen.
         */
        private MotorInsurance_PersonalDetails injectMotorInsurance_PersonalDetails(
                MotorInsurance_PersonalDetails instance) {
            MotorInsurance_PersonalDetails_MembersInjector.injectRestInterface(
                    instance, DaggerAppComponent.this.restInterface());
            MotorInsurance_PersonalDetails_MembersInjector.injectPreference(
                    instance, DaggerAppComponent.this.preference());
            return instance;
        }

        @Override
        public void inject(MotorInsurance_PersonalDetails details) {
            injectMotorInsurance_PersonalDetails(details);
        }
    }

    /**
     * Rejects null. Every create call returns a separate subcomponent, and none of them holds the
     * details screen.
     */
    private final class MotorInsurance_PersonalDetailsSubcomponentFactory
            implements ActivityBuilder_MotorInsurance_PersonalDetails
            .MotorInsurance_PersonalDetailsSubcomponent.Factory {
        @Override
        public ActivityBuilder_MotorInsurance_PersonalDetails
        .MotorInsurance_PersonalDetailsSubcomponent create(MotorInsurance_PersonalDetails details) {
            Preconditions.checkNotNull(details);
            return new MotorInsurance_PersonalDetailsSubcomponentImpl(details);
        }
    }
    // </editor-fold>
    // <editor-fold defaultstate="collapsed" desc="Sub Component for Motor Insurance Insurance Detail Fragment">
    private final class MotorInsurance_InsuranceDetailsFragSubcomponentImpl
            implements
            ActivityBuilder_MotorInsurance_InsuranceDetailsFrag.MotorInsurance_InsuranceDetailsFragSubcomponent {
        private MotorInsurance_InsuranceDetailsFragSubcomponentImpl(
                MotorInsurance_InsuranceDetailsFrag frag) {
        }

        /**
         * The motor insurance-details fragment gets the same two members as the other motor
         * screens.
         */
        private MotorInsurance_InsuranceDetailsFrag injectMotorInsurance_InsuranceDetailsFrag(
                MotorInsurance_InsuranceDetailsFrag instance) {
            MotorInsurance_InsuranceDetailsFrag_MembersInjector.injectRestInterface(
                    instance, DaggerAppComponent.this.restInterface());
            MotorInsurance_InsuranceDetailsFrag_MembersInjector.injectPreference(
                    instance, DaggerAppComponent.this.preference());
            return instance;
        }

        @Override
        public void inject(MotorInsurance_InsuranceDetailsFrag frag) {
            injectMotorInsurance_InsuranceDetailsFrag(frag);
        }
    }

    /**
     * Null is rejected here, since the implementation's constructor ignores the fragment.
     */
    private final class
    MotorInsurance_InsuranceDetailsFragSubcomponentFactory
            implements ActivityBuilder_MotorInsurance_InsuranceDetailsFrag
            .MotorInsurance_InsuranceDetailsFragSubcomponent.Factory {
        @Override
        public ActivityBuilder_MotorInsurance_InsuranceDetailsFrag
        .MotorInsurance_InsuranceDetailsFragSubcomponent create(
                MotorInsurance_InsuranceDetailsFrag frag) {
            Preconditions.checkNotNull(frag);
            return new MotorInsurance_InsuranceDetailsFragSubcomponentImpl(frag);
        }
    }
    // </editor-fold>
    // <editor-fold defaultstate="collapsed" desc="Sub Component for Marine Payment Fragment">
    private final class PaymentMarinePolicyFragmentSubcomponentImpl
            implements ActivityBuilder_PaymentMarinePolicyFragment.PaymentMarinePolicyFragmentSubcomponent {
        private PaymentMarinePolicyFragmentSubcomponentImpl(PaymentMarinePolicyFragment fragment) {
        }

        /**
         * The marine payment fragment receives the REST interface and the preference from the
         * enclosing component.
         */
        private PaymentMarinePolicyFragment injectPaymentMarinePolicyFragment(
                PaymentMarinePolicyFragment instance) {
            PaymentMarinePolicyFragment_MembersInjector.injectRestInterface(
                    instance, DaggerAppComponent.this.restInterface());
            PaymentMarinePolicyFragment_MembersInjector.injectPreference(
                    instance, DaggerAppComponent.this.preference());
            return instance;
        }

        @Override
        public void inject(PaymentMarinePolicyFragment fragment) {
            injectPaymentMarinePolicyFragment(fragment);
        }
    }

    /**
     * Rejects a null fragment, then returns a new subcomponent.
     */
    private final class PaymentMarinePolicyFragmentSubcomponentFactory
            implements ActivityBuilder_PaymentMarinePolicyFragment
            .PaymentMarinePolicyFragmentSubcomponent.Factory {
        @Override
        public ActivityBuilder_PaymentMarinePolicyFragment
        .PaymentMarinePolicyFragmentSubcomponent create(PaymentMarinePolicyFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PaymentMarinePolicyFragmentSubcomponentImpl(fragment);
        }
    }
    // </editor-fold>
    // <editor-fold defaultstate="collapsed" desc="Sub Component for Marine Insurance Details Fragment">
    private final class MarinedetailsFragmentSubcomponentImpl
            implements ActivityBuilder_MarinedetailsFragment.MarinedetailsFragmentSubcomponent {
        private MarinedetailsFragmentSubcomponentImpl(MarinedetailsFragment fragment) {
        }

        /**
         * Sets both members on the marine details fragment, REST interface first.
         */
        private MarinedetailsFragment injectMarinedetailsFragment(MarinedetailsFragment instance) {
            MarinedetailsFragment_MembersInjector.injectRestInterface(
                    instance, DaggerAppComponent.this.restInterface());
            MarinedetailsFragment_MembersInjector.injectPreference(
                    instance, DaggerAppComponent.this.preference());
            return instance;
        }

        @Override
        public void inject(MarinedetailsFragment fragment) {
            injectMarinedetailsFragment(fragment);
        }
    }

    /**
     * Null check, then a new subcomponent for each call.
     */
    private final class MarinedetailsFragmentSubcomponentFactory
            implements ActivityBuilder_MarinedetailsFragment.MarinedetailsFragmentSubcomponent.Factory {
        @Override
        public ActivityBuilder_MarinedetailsFragment.MarinedetailsFragmentSubcomponent create(
                MarinedetailsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new MarinedetailsFragmentSubcomponentImpl(fragment);
        }
    }
    // </editor-fold>
    // <editor-fold defaultstate="collapsed" desc="Sub Component for Marine Insurance Personal Details Fragment">
    private final class MarinePersonaldetailsFragmentSubcomponentImpl
            implements ActivityBuilder_MarinePersonaldetailsFragment.MarinePersonaldetailsFragmentSubcomponent {
        private MarinePersonaldetailsFragmentSubcomponentImpl(MarinePersonaldetailsFragment fragment) {
        }

        /**
         * The marine personal-details fragment receives the same two members as the other marine
         * fragments.
         */
        private MarinePersonaldetailsFragment injectMarinePersonaldetailsFragment(
                MarinePersonaldetailsFragment instance) {
            MarinePersonaldetailsFragment_MembersInjector.injectRestInterface(
                    instance, DaggerAppComponent.this.restInterface());
            MarinePersonaldetailsFragment_MembersInjector.injectPreference(
                    instance, DaggerAppComponent.this.preference());
            return instance;
        }

        @Override
        public void inject(MarinePersonaldetailsFragment fragment) {
            injectMarinePersonaldetailsFragment(fragment);
        }
    }

    /**
     * Rejects null before construction. The fragment is not retained.
     */
    private final class MarinePersonaldetailsFragmentSubcomponentFactory
            implements ActivityBuilder_MarinePersonaldetailsFragment
            .MarinePersonaldetailsFragmentSubcomponent.Factory {
        @Override
        public ActivityBuilder_MarinePersonaldetailsFragment
        .MarinePersonaldetailsFragmentSubcomponent create(MarinePersonaldetailsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new MarinePersonaldetailsFragmentSubcomponentImpl(fragment);
        }
    }
    // </editor-fold>
    // <editor-fold defaultstate="collapsed" desc="Sub Component for Payment Janata Personal Accident">
    private final class PaymentJanataPersonalAccidentPolicySubcomponentImpl
            implements ActivityBuilder_PaymentJanataPersonalAccidentPolicy
            .PaymentJanataPersonalAccidentPolicySubcomponent {
        private PaymentJanataPersonalAccidentPolicySubcomponentImpl(
                PaymentJanataPersonalAccidentPolicy policy) {
        }

        /**
         * Sets the REST interface and then the preference on the Janata personal accident payment
         * screen.
         */
        private PaymentJanataPersonalAccidentPolicy injectPaymentJanataPersonalAccidentPolicy(
                PaymentJanataPersonalAccidentPolicy instance) {
            PaymentJanataPersonalAccidentPolicy_MembersInjector.injectRestInterface(
                    instance, DaggerAppComponent.this.restInterface());
            PaymentJanataPersonalAccidentPolicy_MembersInjector.injectPreference(
                    instance, DaggerAppComponent.this.preference());
            return instance;
        }

        @Override
        public void inject(PaymentJanataPersonalAccidentPolicy policy) {
            injectPaymentJanataPersonalAccidentPolicy(policy);
        }
    }

    /**
     * Rejects a null screen. Each call builds a separate subcomponent.
     */
    private final class PaymentJanataPersonalAccidentPolicySubcomponentFactory
            implements ActivityBuilder_PaymentJanataPersonalAccidentPolicy
                    .PaymentJanataPersonalAccidentPolicySubcomponent.Factory {
        @Override
        public ActivityBuilder_PaymentJanataPersonalAccidentPolicy
        .PaymentJanataPersonalAccidentPolicySubcomponent create(
                PaymentJanataPersonalAccidentPolicy policy) {
            Preconditions.checkNotNull(policy);
            return new PaymentJanataPersonalAccidentPolicySubcomponentImpl(policy);
        }
    }
    // </editor-fold>
    // <editor-fold defaultstate="collapsed" desc="Sub Component for Payment Individual Mediclaim Policy">

    private final class PaymentIndividualMediclaimPolicySubcomponentImpl
            implements
            ActivityBuilder_PaymentIndividualMediclaimPolicy.PaymentIndividualMediclaimPolicySubcomponent {
        /**
         * The policy screen is accepted but not stored, like every other implementation in this
         * component.
         */
        private PaymentIndividualMediclaimPolicySubcomponentImpl(
                PaymentIndividualMediclaimPolicy policy) {
        }

        /**
         * The mediclaim payment screen receives the REST interface and the preference, looked up
         * on the enclosing component each time.
         */
        private PaymentIndividualMediclaimPolicy injectPaymentIndividualMediclaimPolicy(
                PaymentIndividualMediclaimPolicy instance) {
            PaymentIndividualMediclaimPolicy_MembersInjector.injectRestInterface(
                    instance, DaggerAppComponent.this.restInterface());
            PaymentIndividualMediclaimPolicy_MembersInjector.injectPreference(
                    instance, DaggerAppComponent.this.preference());
            return instance;
        }

        @Override
        public void inject(PaymentIndividualMediclaimPolicy policy) {
            injectPaymentIndividualMediclaimPolicy(policy);
        }
    }
    // </editor-fold>
    // <editor-fold defaultstate="collapsed" desc="Sub Component for Search Policy Fragment">
    private final class SearchPolicyFragSubcomponentFactory
            implements ActivityBuilder_SearchPolicyFrag.SearchPolicyFragSubcomponent.Factory {
        @Override
        public ActivityBuilder_SearchPolicyFrag.SearchPolicyFragSubcomponent create(
                SearchPolicyFrag frag) {
            // A null search fragment is rejected with a NullPointerException before any
            // subcomponent is built.
            Preconditions.checkNotNull(frag);
            return new SearchPolicyFragSubcomponentImpl(frag);
        }
    }
    // </editor-fold>
}

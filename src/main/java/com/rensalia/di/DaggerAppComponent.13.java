package com.rensalia.di;

import android.app.Application;
import com.rensalia.Agent.AgentNotification;
import com.rensalia.Agent.AgentNotification_MembersInjector;
import com.rensalia.Broker.BrokerNotification;
import com.rensalia.Broker.BrokerNotification_MembersInjector;
import com.rensalia.BuyNew.CalculatedPremiumFrag;
import com.rensalia.BuyNew.CalculatedPremiumFrag_MembersInjector;
import com.rensalia.BuyNew.FireInsurancePolicy.FireInsurancePersonalDetailsFragment;
import com.rensalia.BuyNew.FireInsurancePolicy.FireInsurancePersonalDetailsFragment_MembersInjector;
import com.rensalia.BuyNew.FireInsurancePolicy.FireInsurancedetailsFragment;
import com.rensalia.BuyNew.FireInsurancePolicy.FireInsurancedetailsFragment_MembersInjector;
import com.rensalia.BuyNew.FireInsurancePolicy.PaymentFirePolicyFragment;
import com.rensalia.BuyNew.FireInsurancePolicy.PaymentFirePolicyFragment_MembersInjector;
import com.rensalia.BuyNew.HappyFamilyFloater.PaymentHappyFamilyFloaterPolicy;
import com.rensalia.BuyNew.HappyFamilyFloater.PaymentHappyFamilyFloaterPolicy_MembersInjector;
import com.rensalia.BuyNew.HouseholderPolicy.PaymentHouseHolderPolicy;
import com.rensalia.BuyNew.HouseholderPolicy.PaymentHouseHolderPolicy_MembersInjector;
import com.rensalia.BuyNew.IndividualMediclaim.PaymentIndividualMediclaimPolicy;
import com.rensalia.BuyNew.PersonalDetailsFrag;
import com.rensalia.BuyNew.PersonalDetailsFrag_MembersInjector;
import com.rensalia.Customer.CustomerRegistrationOfficialAddress;
import com.rensalia.Customer.CustomerRegistrationOfficialAddress_MembersInjector;
import com.rensalia.Customer.CustomerRegistrationPersonalDetails;
import com.rensalia.Customer.CustomerRegistrationPersonalDetails_MembersInjector;
import com.rensalia.Customer.CustomerRegistrationResidentialAddress;
import com.rensalia.Customer.CustomerRegistrationResidentialAddress_MembersInjector;
import com.rensalia.Customer.ForgotPassword;
import com.rensalia.Customer.ForgotPassword_MembersInjector;
import com.rensalia.LandingScreen;
import com.rensalia.LandingScreen_MembersInjector;
import com.rensalia.restservice.RestServicesModule;
import dagger.internal.Preconditions;

/**
 * Holds one factory and one subcomponent per screen. Every subcomponent sets the same two members,
 * a REST interface and a preference object, on the screen it is given, and takes both values from
 * this enclosing component.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Set once from the builder and never null, because the builder rejects both a null value and a
   * missing one before the constructor runs.
   */
  private final Application application;

  /**
   * Static because it runs before any component exists. The subcomponent and factory classes below
   * are inner classes instead, so they can call restInterface() and preference() on the component
   * that created them.
   */
  private static final class Builder implements AppComponent.Builder {
    private Application application;

    @Override
    public Builder application(Application application) {
      // A null Application throws NullPointerException here, at the call that passed it, rather
      // than later inside build().
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException if application(...) was never called, so a component without
      // its Application is never built.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Each build() creates its own AppModule and RestServicesModule. Two components built from
      // separate builders share no module instances.
      return new DaggerAppComponent(new AppModule(), new RestServicesModule(), application);
    }
  }

  /**
   * The framework calls create() with the screen before that screen is injected. A null screen
   * throws NullPointerException here, so a subcomponent is never built for null.
   */
  private final class LandingScreenSubcomponentFactory
      implements ActivityBuilder_LandingScreen.LandingScreenSubcomponent.Factory {
    @Override
    public ActivityBuilder_LandingScreen.LandingScreenSubcomponent create(LandingScreen screen) {
      Preconditions.checkNotNull(screen);
      return new LandingScreenSubcomponentImpl(screen);
    }
  }

  private final class LandingScreenSubcomponentImpl
      implements ActivityBuilder_LandingScreen.LandingScreenSubcomponent {
    /**
     * The screen passed in is not stored, so the subcomponent keeps no reference to it after
     * construction. The instance to fill is passed again to inject().
     */
    private LandingScreenSubcomponentImpl(LandingScreen screen) {

    }

    @Override
    public void inject(LandingScreen screen) {
      // The instance returned by the helper is dropped. The effect of this call is only the field
      // assignments on the argument.
      injectLandingScreen(screen);
    }

    /**
     * Sets both fields on every call, so injecting the same screen twice replaces the values from
     * the first call with whatever the enclosing component's providers return now.
     */
    private LandingScreen injectLandingScreen(LandingScreen instance) {
      LandingScreen_MembersInjector.injectRestInterface(instance, restInterface());
      LandingScreen_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  private final class ForgotPasswordSubcomponentFactory
      implements ActivityBuilder_ForgotPassword.ForgotPasswordSubcomponent.Factory {
    @Override
    public ActivityBuilder_ForgotPassword.ForgotPasswordSubcomponent create(ForgotPassword password) {
      Preconditions.checkNotNull(password);
      return new ForgotPasswordSubcomponentImpl(password);
    }
  }

  private final class ForgotPasswordSubcomponentImpl
      implements ActivityBuilder_ForgotPassword.ForgotPasswordSubcomponent {
    private ForgotPasswordSubcomponentImpl(ForgotPassword password) {

    }

    @Override
    public void inject(ForgotPassword password) {
      injectForgotPassword(password);
    }

    /**
     * Fills the same two members as on the landing screen. A change to which values a screen
     * receives must be made in every helper of this kind, because each one calls the providers
     * directly.
     */
    private ForgotPassword injectForgotPassword(ForgotPassword instance) {
      ForgotPassword_MembersInjector.injectRestInterface(instance, restInterface());
      ForgotPassword_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  /**
   * Fragments get the same factory and subcomponent pair as activities. Until inject() runs on a
   * fragment, neither of its two fields has been set by this component.
   */
  private final class PersonalDetailsFragSubcomponentFactory
      implements ActivityBuilder_PersonalDetailsFrag.PersonalDetailsFragSubcomponent.Factory {
    @Override
    public ActivityBuilder_PersonalDetailsFrag.PersonalDetailsFragSubcomponent create(PersonalDetailsFrag frag) {
      Preconditions.checkNotNull(frag);
      return new PersonalDetailsFragSubcomponentImpl(frag);
    }
  }

  private final class PersonalDetailsFragSubcomponentImpl
      implements ActivityBuilder_PersonalDetailsFrag.PersonalDetailsFragSubcomponent {
    private PersonalDetailsFragSubcomponentImpl(PersonalDetailsFrag frag) {

    }

    @Override
    public void inject(PersonalDetailsFrag frag) {
      injectPersonalDetailsFrag(frag);
    }

    /**
     * The fragment is filled in place and also returned. Callers in this class ignore the return
     * value.
     */
    private PersonalDetailsFrag injectPersonalDetailsFrag(PersonalDetailsFrag instance) {
      PersonalDetailsFrag_MembersInjector.injectRestInterface(instance, restInterface());
      PersonalDetailsFrag_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  private final class CalculatedPremiumFragSubcomponentFactory
      implements ActivityBuilder_CalculatedPremiumFrag.CalculatedPremiumFragSubcomponent.Factory {
    @Override
    public ActivityBuilder_CalculatedPremiumFrag.CalculatedPremiumFragSubcomponent create(CalculatedPremiumFrag frag) {
      Preconditions.checkNotNull(frag);
      return new CalculatedPremiumFragSubcomponentImpl(frag);
    }
  }

  private final class CalculatedPremiumFragSubcomponentImpl
      implements ActivityBuilder_CalculatedPremiumFrag.CalculatedPremiumFragSubcomponent {
    private CalculatedPremiumFragSubcomponentImpl(CalculatedPremiumFrag frag) {

    }

    @Override
    public void inject(CalculatedPremiumFrag frag) {
      injectCalculatedPremiumFrag(frag);
    }

    private CalculatedPremiumFrag injectCalculatedPremiumFrag(CalculatedPremiumFrag instance) {
      CalculatedPremiumFrag_MembersInjector.injectRestInterface(instance, restInterface());
      CalculatedPremiumFrag_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  /**
   * Broker and agent notification screens are handled by separate subcomponents. Each one is
   * created and injected independently, with nothing shared between them except the enclosing
   * component's providers.
   */
  private final class BrokerNotificationSubcomponentFactory
      implements ActivityBuilder_BrokerNotification.BrokerNotificationSubcomponent.Factory {
    @Override
    public ActivityBuilder_BrokerNotification.BrokerNotificationSubcomponent create(BrokerNotification notification) {
      Preconditions.checkNotNull(notification);
      return new BrokerNotificationSubcomponentImpl(notification);
    }
  }

  private final class BrokerNotificationSubcomponentImpl
      implements ActivityBuilder_BrokerNotification.BrokerNotificationSubcomponent {
    private BrokerNotificationSubcomponentImpl(BrokerNotification notification) {

    }

    @Override
    public void inject(BrokerNotification notification) {
      injectBrokerNotification(notification);
    }

    private BrokerNotification injectBrokerNotification(BrokerNotification instance) {
      BrokerNotification_MembersInjector.injectRestInterface(instance, restInterface());
      BrokerNotification_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  private final class AgentNotificationSubcomponentFactory
      implements ActivityBuilder_AgentNotification.AgentNotificationSubcomponent.Factory {
    @Override
    public ActivityBuilder_AgentNotification.AgentNotificationSubcomponent create(AgentNotification notification) {
      Preconditions.checkNotNull(notification);
      return new AgentNotificationSubcomponentImpl(notification);
    }
  }

  private final class AgentNotificationSubcomponentImpl
      implements ActivityBuilder_AgentNotification.AgentNotificationSubcomponent {
    private AgentNotificationSubcomponentImpl(AgentNotification notification) {

    }

    @Override
    public void inject(AgentNotification notification) {
      injectAgentNotification(notification);
    }

    private AgentNotification injectAgentNotification(AgentNotification instance) {
      AgentNotification_MembersInjector.injectRestInterface(instance, restInterface());
      AgentNotification_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  /**
   * The three customer registration screens (personal details, official address and residential
   * address) each have their own subcomponent. Injecting one does not fill the others.
   */
  private final class CustomerRegistrationPersonalDetailsSubcomponentFactory
      implements ActivityBuilder_CustomerRegistrationPersonalDetails.CustomerRegistrationPersonalDetailsSubcomponent.Factory {
    @Override
    public ActivityBuilder_CustomerRegistrationPersonalDetails.CustomerRegistrationPersonalDetailsSubcomponent create(
        CustomerRegistrationPersonalDetails details) {
      Preconditions.checkNotNull(details);
      return new CustomerRegistrationPersonalDetailsSubcomponentImpl(details);
    }
  }

  private final class CustomerRegistrationPersonalDetailsSubcomponentImpl
      implements ActivityBuilder_CustomerRegistrationPersonalDetails.CustomerRegistrationPersonalDetailsSubcomponent {
    /**
     * The argument is ignored, as in every subcomponent here, so creating a subcomponent for one
     * registration step does not tie it to that step's screen.
     */
    private CustomerRegistrationPersonalDetailsSubcomponentImpl(
        CustomerRegistrationPersonalDetails details) {

    }

    @Override
    public void inject(CustomerRegistrationPersonalDetails details) {
      injectCustomerRegistrationPersonalDetails(details);
    }

    private CustomerRegistrationPersonalDetails injectCustomerRegistrationPersonalDetails(
        CustomerRegistrationPersonalDetails instance) {
      CustomerRegistrationPersonalDetails_MembersInjector.injectRestInterface(instance, restInterface());
      CustomerRegistrationPersonalDetails_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  private final class CustomerRegistrationOfficialAddressSubcomponentFactory
      implements ActivityBuilder_CustomerRegistrationOfficialAddress.CustomerRegistrationOfficialAddressSubcomponent.Factory {
    @Override
    public ActivityBuilder_CustomerRegistrationOfficialAddress.CustomerRegistrationOfficialAddressSubcomponent create(
        CustomerRegistrationOfficialAddress address) {
      Preconditions.checkNotNull(address);
      return new CustomerRegistrationOfficialAddressSubcomponentImpl(address);
    }
  }

  private final class CustomerRegistrationOfficialAddressSubcomponentImpl
      implements ActivityBuilder_CustomerRegistrationOfficialAddress.CustomerRegistrationOfficialAddressSubcomponent {
    private CustomerRegistrationOfficialAddressSubcomponentImpl(
        CustomerRegistrationOfficialAddress address) {

    }

    @Override
    public void inject(CustomerRegistrationOfficialAddress address) {
      injectCustomerRegistrationOfficialAddress(address);
    }

    private CustomerRegistrationOfficialAddress injectCustomerRegistrationOfficialAddress(
        CustomerRegistrationOfficialAddress instance) {
      CustomerRegistrationOfficialAddress_MembersInjector.injectRestInterface(instance, restInterface());
      CustomerRegistrationOfficialAddress_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  private final class CustomerRegistrationResidentialAddressSubcomponentFactory
      implements ActivityBuilder_CustomerRegistrationResidentialAddress.CustomerRegistrationResidentialAddressSubcomponent.Factory {
    @Override
    public ActivityBuilder_CustomerRegistrationResidentialAddress.CustomerRegistrationResidentialAddressSubcomponent create(
        CustomerRegistrationResidentialAddress address) {
      Preconditions.checkNotNull(address);
      return new CustomerRegistrationResidentialAddressSubcomponentImpl(address);
    }
  }

  private final class CustomerRegistrationResidentialAddressSubcomponentImpl
      implements ActivityBuilder_CustomerRegistrationResidentialAddress.CustomerRegistrationResidentialAddressSubcomponent {
    private CustomerRegistrationResidentialAddressSubcomponentImpl(
        CustomerRegistrationResidentialAddress address) {

    }

    @Override
    public void inject(CustomerRegistrationResidentialAddress address) {
      injectCustomerRegistrationResidentialAddress(address);
    }

    private CustomerRegistrationResidentialAddress injectCustomerRegistrationResidentialAddress(
        CustomerRegistrationResidentialAddress instance) {
      CustomerRegistrationResidentialAddress_MembersInjector.injectRestInterface(instance, restInterface());
      CustomerRegistrationResidentialAddress_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  /**
   * Rejects a null screen before any subcomponent is constructed, the same as every other factory
   * in this class.
   */
  private final class PaymentIndividualMediclaimPolicySubcomponentFactory
      implements ActivityBuilder_PaymentIndividualMediclaimPolicy.PaymentIndividualMediclaimPolicySubcomponent.Factory {
    @Override
    public ActivityBuilder_PaymentIndividualMediclaimPolicy.PaymentIndividualMediclaimPolicySubcomponent create(
        PaymentIndividualMediclaimPolicy policy) {
      Preconditions.checkNotNull(policy);
      return new PaymentIndividualMediclaimPolicySubcomponentImpl(policy);
    }
  }

  private final class PaymentHouseHolderPolicySubcomponentFactory
      implements ActivityBuilder_PaymentHouseHolderPolicy.PaymentHouseHolderPolicySubcomponent.Factory {
    @Override
    public ActivityBuilder_PaymentHouseHolderPolicy.PaymentHouseHolderPolicySubcomponent create(PaymentHouseHolderPolicy policy) {
      Preconditions.checkNotNull(policy);
      return new PaymentHouseHolderPolicySubcomponentImpl(policy);
    }
  }

  /**
   * The payment screens for each policy type are injected the same way. Each receives the REST
   * interface and the preference object in that order, and nothing else.
   */
  private final class PaymentHouseHolderPolicySubcomponentImpl
      implements ActivityBuilder_PaymentHouseHolderPolicy.PaymentHouseHolderPolicySubcomponent {
    private PaymentHouseHolderPolicySubcomponentImpl(PaymentHouseHolderPolicy policy) {

    }

    @Override
    public void inject(PaymentHouseHolderPolicy policy) {
      injectPaymentHouseHolderPolicy(policy);
    }

    /**
     * Both assignments act on the instance passed in. No new screen object is created here.
     */
    private PaymentHouseHolderPolicy injectPaymentHouseHolderPolicy(
        PaymentHouseHolderPolicy instance) {
      PaymentHouseHolderPolicy_MembersInjector.injectRestInterface(instance, restInterface());
      PaymentHouseHolderPolicy_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  private final class PaymentHappyFamilyFloaterPolicySubcomponentFactory
      implements ActivityBuilder_PaymentHappyFamilyFloaterPolicy.PaymentHappyFamilyFloaterPolicySubcomponent.Factory {
    @Override
    public ActivityBuilder_PaymentHappyFamilyFloaterPolicy.PaymentHappyFamilyFloaterPolicySubcomponent create(
        PaymentHappyFamilyFloaterPolicy policy) {
      Preconditions.checkNotNull(policy);
      return new PaymentHappyFamilyFloaterPolicySubcomponentImpl(policy);
    }
  }

  private final class PaymentHappyFamilyFloaterPolicySubcomponentImpl
      implements ActivityBuilder_PaymentHappyFamilyFloaterPolicy.PaymentHappyFamilyFloaterPolicySubcomponent {
    private PaymentHappyFamilyFloaterPolicySubcomponentImpl(PaymentHappyFamilyFloaterPolicy policy) {

    }

    @Override
    public void inject(PaymentHappyFamilyFloaterPolicy policy) {
      injectPaymentHappyFamilyFloaterPolicy(policy);
    }

    private PaymentHappyFamilyFloaterPolicy injectPaymentHappyFamilyFloaterPolicy(
        PaymentHappyFamilyFloaterPolicy instance) {
      PaymentHappyFamilyFloaterPolicy_MembersInjector.injectRestInterface(instance, restInterface());
      PaymentHappyFamilyFloaterPolicy_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  /**
   * The fire insurance fragments (payment, insurance details and personal details) each have their
   * own factory. A fragment of one type cannot be passed to another type's subcomponent, because
   * each inject() accepts only its own screen class.
   */
  private final class PaymentFirePolicyFragmentSubcomponentFactory
      implements ActivityBuilder_PaymentFirePolicyFragment.PaymentFirePolicyFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_PaymentFirePolicyFragment.PaymentFirePolicyFragmentSubcomponent create(PaymentFirePolicyFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PaymentFirePolicyFragmentSubcomponentImpl(fragment);
    }
  }

  private final class PaymentFirePolicyFragmentSubcomponentImpl
      implements ActivityBuilder_PaymentFirePolicyFragment.PaymentFirePolicyFragmentSubcomponent {
    private PaymentFirePolicyFragmentSubcomponentImpl(PaymentFirePolicyFragment fragment) {

    }

    @Override
    public void inject(PaymentFirePolicyFragment fragment) {
      injectPaymentFirePolicyFragment(fragment);
    }

    private PaymentFirePolicyFragment injectPaymentFirePolicyFragment(
        PaymentFirePolicyFragment instance) {
      PaymentFirePolicyFragment_MembersInjector.injectRestInterface(instance, restInterface());
      PaymentFirePolicyFragment_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  private final class FireInsurancedetailsFragmentSubcomponentFactory
      implements ActivityBuilder_FireInsurancedetailsFragment.FireInsurancedetailsFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_FireInsurancedetailsFragment.FireInsurancedetailsFragmentSubcomponent create(FireInsurancedetailsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FireInsurancedetailsFragmentSubcomponentImpl(fragment);
    }
  }

  private final class FireInsurancedetailsFragmentSubcomponentImpl
      implements ActivityBuilder_FireInsurancedetailsFragment.FireInsurancedetailsFragmentSubcomponent {
    private FireInsurancedetailsFragmentSubcomponentImpl(FireInsurancedetailsFragment fragment) {

    }

    @Override
    public void inject(FireInsurancedetailsFragment fragment) {
      injectFireInsurancedetailsFragment(fragment);
    }

    private FireInsurancedetailsFragment injectFireInsurancedetailsFragment(
        FireInsurancedetailsFragment instance) {
      FireInsurancedetailsFragment_MembersInjector.injectRestInterface(instance, restInterface());
      FireInsurancedetailsFragment_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  private final class FireInsurancePersonalDetailsFragmentSubcomponentFactory
      implements ActivityBuilder_FireInsurancePersonalDetailsFragment.FireInsurancePersonalDetailsFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_FireInsurancePersonalDetailsFragment.FireInsurancePersonalDetailsFragmentSubcomponent create(
        FireInsurancePersonalDetailsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FireInsurancePersonalDetailsFragmentSubcomponentImpl(fragment);
    }
  }

  private final class FireInsurancePersonalDetailsFragmentSubcomponentImpl
      implements ActivityBuilder_FireInsurancePersonalDetailsFragment.FireInsurancePersonalDetailsFragmentSubcomponent {
    private FireInsurancePersonalDetailsFragmentSubcomponentImpl(
        FireInsurancePersonalDetailsFragment fragment) {

    }

    @Override
    public void inject(FireInsurancePersonalDetailsFragment fragment) {
      injectFireInsurancePersonalDetailsFragment(fragment);
    }

    /**
     * The last step of the fire insurance flow is filled exactly like the earlier ones. Any screen
     * that needs different members needs its own injector calls here.
     */
    private FireInsurancePersonalDetailsFragment injectFireInsurancePersonalDetailsFragment(
        FireInsurancePersonalDetailsFragment instance) {
      FireInsurancePersonalDetailsFragment_MembersInjector.injectRestInterface(instance, restInterface());
      FireInsurancePersonalDetailsFragment_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }
}

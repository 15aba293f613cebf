package com.rensalia.di;

import com.rensalia.Agent.AgentDashboard;
import com.rensalia.Agent.AgentDashboard_MembersInjector;
import com.rensalia.Broker.BrokerDashboard;
import com.rensalia.Broker.BrokerDashboard_MembersInjector;
import com.rensalia.BuyNew.NagarikSuraksha.PaymentNagarikSurakshaPolicy;
import com.rensalia.BuyNew.NagarikSuraksha.PaymentNagarikSurakshaPolicy_MembersInjector;
import com.rensalia.BuyNew.OverseasMediclaim.PaymentOverseasMediclaimPolicy;
import com.rensalia.BuyNew.OverseasMediclaim.PaymentOverseasMediclaimPolicy_MembersInjector;
import com.rensalia.BuyNew.PersonalAccident.PaymentPersonalAccidentPolicy;
import com.rensalia.BuyNew.PersonalAccident.PaymentPersonalAccidentPolicy_MembersInjector;
import com.rensalia.BuyNew.ShopkeeperInsurance.PaymentShopkeeperPolicy;
import com.rensalia.BuyNew.ShopkeeperInsurance.PaymentShopkeeperPolicy_MembersInjector;
import com.rensalia.BuyNew.SuperTopUPHealthPolicy.PaymentTopupdetailsFragment;
import com.rensalia.BuyNew.SuperTopUPHealthPolicy.PaymentTopupdetailsFragment_MembersInjector;
import com.rensalia.Claim.IntimateClaimFragment;
import com.rensalia.Claim.IntimateClaimFragment_MembersInjector;
import com.rensalia.Claim.IntimateClaimHealthDetailsFragment;
import com.rensalia.Claim.IntimateClaimHealthDetailsFragment_MembersInjector;
import com.rensalia.ClaimSearch.SearchClaimDetails;
import com.rensalia.ClaimSearch.SearchClaimDetails_MembersInjector;
import com.rensalia.Customer.CustomerDashboard;
import com.rensalia.Customer.CustomerDashboard_MembersInjector;
import com.rensalia.Customer.LocateAgent;
import com.rensalia.Customer.LocateAgent_MembersInjector;
import com.rensalia.Customer.LocateOiclOffice;
import com.rensalia.Customer.LocateOiclOffice_MembersInjector;
import com.rensalia.DialogDownloadAttachments;
import com.rensalia.DialogDownloadAttachments_MembersInjector;
import com.rensalia.Renewal.RenewPolicyNonOiclDetails;
import com.rensalia.Renewal.RenewPolicyNonOiclDetails_MembersInjector;
import com.rensalia.SplashScreen;
import dagger.internal.Preconditions;

/**
 * Root injector that hands out one small subcomponent per screen type. Every nested class is an
 * inner, non-static class, so its injection methods can call restInterface() and preference() on
 * this enclosing instance. A subcomponent therefore cannot exist apart from the component that
 * created it.
 */
public final class DaggerAppComponent implements AppComponent {

  private final class SplashScreenSubcomponentFactory implements ActivityBuilder_SplashScreen.SplashScreenSubcomponent.Factory {
    @Override
    public ActivityBuilder_SplashScreen.SplashScreenSubcomponent create(SplashScreen instance) {
      // Rejects a null screen with a NullPointerException before any subcomponent is built, so
      // inject() never sees null from this path. The same guard opens every factory in this class.
      Preconditions.checkNotNull(instance);
      // Builds a new subcomponent on every call and keeps no reference to it. Two screens of the
      // same type never share one.
      return new SplashScreenSubcomponentImpl(instance);
    }
  }

  /**
   * Factory for the RenewPolicyNonOiclDetails screen. The subcomponent it returns injects both the
   * rest interface and the preference value.
   */
  private final class RenewPolicyNonOiclDetailsSubcomponentFactory implements ActivityBuilder_RenewPolicyNonOiclDetails.RenewPolicyNonOiclDetailsSubcomponent.Factory {
    @Override
    public ActivityBuilder_RenewPolicyNonOiclDetails.RenewPolicyNonOiclDetailsSubcomponent create(RenewPolicyNonOiclDetails instance) {
      Preconditions.checkNotNull(instance);
      return new RenewPolicyNonOiclDetailsSubcomponentImpl(instance);
    }
  }

  private final class RenewPolicyNonOiclDetailsSubcomponentImpl implements ActivityBuilder_RenewPolicyNonOiclDetails.RenewPolicyNonOiclDetailsSubcomponent {
    /**
     * The screen passed here is not stored. The subcomponent holds no state of its own and gets
     * the target again through inject().
     */
    private RenewPolicyNonOiclDetailsSubcomponentImpl(RenewPolicyNonOiclDetails instance) {
    }

    @Override
    public void inject(RenewPolicyNonOiclDetails instance) {
      // The helper's return value is discarded. Injection works by setting fields on the passed
      // object in place.
      injectRenewPolicyNonOiclDetails(instance);
    }

    /**
     * Hands back the same object it received, with its fields filled, so the call can be chained.
     */
    private RenewPolicyNonOiclDetails injectRenewPolicyNonOiclDetails(RenewPolicyNonOiclDetails instance) {
      // Fields are set in this order: rest interface first, then preference. Each call asks the
      // enclosing component afresh. Whether two screens end up with the same objects is decided by
      // restInterface() and preference(), not by this subcomponent.
      RenewPolicyNonOiclDetails_MembersInjector.injectRestInterface(instance, restInterface());
      RenewPolicyNonOiclDetails_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  /**
   * The download dialog goes through the same per-type factory as full screens and receives both
   * values.
   */
  private final class DialogDownloadAttachmentsSubcomponentFactory implements ActivityBuilder_DialogDownloadAttachments.DialogDownloadAttachmentsSubcomponent.Factory {
    @Override
    public ActivityBuilder_DialogDownloadAttachments.DialogDownloadAttachmentsSubcomponent create(DialogDownloadAttachments instance) {
      Preconditions.checkNotNull(instance);
      return new DialogDownloadAttachmentsSubcomponentImpl(instance);
    }
  }

  private final class DialogDownloadAttachmentsSubcomponentImpl implements ActivityBuilder_DialogDownloadAttachments.DialogDownloadAttachmentsSubcomponent {
    private DialogDownloadAttachmentsSubcomponentImpl(DialogDownloadAttachments instance) {
    }

    @Override
    public void inject(DialogDownloadAttachments instance) {
      injectDialogDownloadAttachments(instance);
    }

    private DialogDownloadAttachments injectDialogDownloadAttachments(DialogDownloadAttachments instance) {
      // Same two-step injection as the other screens. The dialog's fields are set before inject()
      // returns, so anything reading them afterwards finds them filled.
      DialogDownloadAttachments_MembersInjector.injectRestInterface(instance, restInterface());
      DialogDownloadAttachments_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  /**
   * Factory for LocateOiclOffice. Its subcomponent fills the same two fields as the renewal
   * screen.
   */
  private final class LocateOiclOfficeSubcomponentFactory implements ActivityBuilder_LocateOiclOffice.LocateOiclOfficeSubcomponent.Factory {
    @Override
    public ActivityBuilder_LocateOiclOffice.LocateOiclOfficeSubcomponent create(LocateOiclOffice instance) {
      Preconditions.checkNotNull(instance);
      return new LocateOiclOfficeSubcomponentImpl(instance);
    }
  }

  private final class LocateOiclOfficeSubcomponentImpl implements ActivityBuilder_LocateOiclOffice.LocateOiclOfficeSubcomponent {
    private LocateOiclOfficeSubcomponentImpl(LocateOiclOffice instance) {
    }

    @Override
    public void inject(LocateOiclOffice instance) {
      injectLocateOiclOffice(instance);
    }

    private LocateOiclOffice injectLocateOiclOffice(LocateOiclOffice instance) {
      LocateOiclOffice_MembersInjector.injectRestInterface(instance, restInterface());
      LocateOiclOffice_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  /**
   * Factory for LocateAgent. Same null guard and same two injected values as the other customer
   * screens.
   */
  private final class LocateAgentSubcomponentFactory implements ActivityBuilder_LocateAgent.LocateAgentSubcomponent.Factory {
    @Override
    public ActivityBuilder_LocateAgent.LocateAgentSubcomponent create(LocateAgent instance) {
      Preconditions.checkNotNull(instance);
      return new LocateAgentSubcomponentImpl(instance);
    }
  }

  private final class LocateAgentSubcomponentImpl implements ActivityBuilder_LocateAgent.LocateAgentSubcomponent {
    private LocateAgentSubcomponentImpl(LocateAgent instance) {
    }

    @Override
    public void inject(LocateAgent instance) {
      injectLocateAgent(instance);
    }

    private LocateAgent injectLocateAgent(LocateAgent instance) {
      LocateAgent_MembersInjector.injectRestInterface(instance, restInterface());
      LocateAgent_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  /**
   * Factory for CustomerDashboard. Unlike the agent and broker dashboards below, this one receives
   * the rest interface as well as the preference value.
   */
  private final class CustomerDashboardSubcomponentFactory implements ActivityBuilder_CustomerDashboard.CustomerDashboardSubcomponent.Factory {
    @Override
    public ActivityBuilder_CustomerDashboard.CustomerDashboardSubcomponent create(CustomerDashboard instance) {
      Preconditions.checkNotNull(instance);
      return new CustomerDashboardSubcomponentImpl(instance);
    }
  }

  private final class CustomerDashboardSubcomponentImpl implements ActivityBuilder_CustomerDashboard.CustomerDashboardSubcomponent {
    private CustomerDashboardSubcomponentImpl(CustomerDashboard instance) {
    }

    @Override
    public void inject(CustomerDashboard instance) {
      injectCustomerDashboard(instance);
    }

    private CustomerDashboard injectCustomerDashboard(CustomerDashboard instance) {
      CustomerDashboard_MembersInjector.injectRestInterface(instance, restInterface());
      CustomerDashboard_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  /**
   * Factory for SearchClaimDetails, injected with both values.
   */
  private final class SearchClaimDetailsSubcomponentFactory implements ActivityBuilder_SearchClaimDetails.SearchClaimDetailsSubcomponent.Factory {
    @Override
    public ActivityBuilder_SearchClaimDetails.SearchClaimDetailsSubcomponent create(SearchClaimDetails instance) {
      Preconditions.checkNotNull(instance);
      return new SearchClaimDetailsSubcomponentImpl(instance);
    }
  }

  private final class SearchClaimDetailsSubcomponentImpl implements ActivityBuilder_SearchClaimDetails.SearchClaimDetailsSubcomponent {
    private SearchClaimDetailsSubcomponentImpl(SearchClaimDetails instance) {
    }

    @Override
    public void inject(SearchClaimDetails instance) {
      injectSearchClaimDetails(instance);
    }

    private SearchClaimDetails injectSearchClaimDetails(SearchClaimDetails instance) {
      SearchClaimDetails_MembersInjector.injectRestInterface(instance, restInterface());
      SearchClaimDetails_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  /**
   * Factory for AgentDashboard. Its subcomponent sets a single field; see injectAgentDashboard.
   */
  private final class AgentDashboardSubcomponentFactory implements ActivityBuilder_AgentDashboard.AgentDashboardSubcomponent.Factory {
    @Override
    public ActivityBuilder_AgentDashboard.AgentDashboardSubcomponent create(AgentDashboard instance) {
      Preconditions.checkNotNull(instance);
      return new AgentDashboardSubcomponentImpl(instance);
    }
  }

  private final class AgentDashboardSubcomponentImpl implements ActivityBuilder_AgentDashboard.AgentDashboardSubcomponent {
    private AgentDashboardSubcomponentImpl(AgentDashboard instance) {
    }

    @Override
    public void inject(AgentDashboard instance) {
      injectAgentDashboard(instance);
    }

    private AgentDashboard injectAgentDashboard(AgentDashboard instance) {
      // AgentDashboard receives only the preference value; no rest interface is passed to it. Code
      // in that screen cannot rely on this injector for one. Adding such a field to the screen
      // also needs a matching call here.
      AgentDashboard_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  /**
   * Factory for BrokerDashboard. Its subcomponent sets a single field, like the agent dashboard.
   */
  private final class BrokerDashboardSubcomponentFactory implements ActivityBuilder_BrokerDashboard.BrokerDashboardSubcomponent.Factory {
    @Override
    public ActivityBuilder_BrokerDashboard.BrokerDashboardSubcomponent create(BrokerDashboard instance) {
      Preconditions.checkNotNull(instance);
      return new BrokerDashboardSubcomponentImpl(instance);
    }
  }

  private final class BrokerDashboardSubcomponentImpl implements ActivityBuilder_BrokerDashboard.BrokerDashboardSubcomponent {
    private BrokerDashboardSubcomponentImpl(BrokerDashboard instance) {
    }

    @Override
    public void inject(BrokerDashboard instance) {
      injectBrokerDashboard(instance);
    }

    private BrokerDashboard injectBrokerDashboard(BrokerDashboard instance) {
      // As with AgentDashboard, BrokerDashboard is given only the preference value and no rest
      // interface.
      BrokerDashboard_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  /**
   * The payment screens from here on all follow one pattern: null check in create(), a stateless
   * subcomponent, then rest interface and preference set in that order.
   */
  private final class PaymentNagarikSurakshaPolicySubcomponentFactory implements ActivityBuilder_PaymentNagarikSurakshaPolicy.PaymentNagarikSurakshaPolicySubcomponent.Factory {
    @Override
    public ActivityBuilder_PaymentNagarikSurakshaPolicy.PaymentNagarikSurakshaPolicySubcomponent create(PaymentNagarikSurakshaPolicy instance) {
      Preconditions.checkNotNull(instance);
      return new PaymentNagarikSurakshaPolicySubcomponentImpl(instance);
    }
  }

  private final class PaymentNagarikSurakshaPolicySubcomponentImpl implements ActivityBuilder_PaymentNagarikSurakshaPolicy.PaymentNagarikSurakshaPolicySubcomponent {
    private PaymentNagarikSurakshaPolicySubcomponentImpl(PaymentNagarikSurakshaPolicy instance) {
    }

    @Override
    public void inject(PaymentNagarikSurakshaPolicy instance) {
      injectPaymentNagarikSurakshaPolicy(instance);
    }

    private PaymentNagarikSurakshaPolicy injectPaymentNagarikSurakshaPolicy(PaymentNagarikSurakshaPolicy instance) {
      PaymentNagarikSurakshaPolicy_MembersInjector.injectRestInterface(instance, restInterface());
      PaymentNagarikSurakshaPolicy_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  private final class PaymentOverseasMediclaimPolicySubcomponentFactory implements ActivityBuilder_PaymentOverseasMediclaimPolicy.PaymentOverseasMediclaimPolicySubcomponent.Factory {
    @Override
    public ActivityBuilder_PaymentOverseasMediclaimPolicy.PaymentOverseasMediclaimPolicySubcomponent create(PaymentOverseasMediclaimPolicy instance) {
      Preconditions.checkNotNull(instance);
      return new PaymentOverseasMediclaimPolicySubcomponentImpl(instance);
    }
  }

  private final class PaymentOverseasMediclaimPolicySubcomponentImpl implements ActivityBuilder_PaymentOverseasMediclaimPolicy.PaymentOverseasMediclaimPolicySubcomponent {
    private PaymentOverseasMediclaimPolicySubcomponentImpl(PaymentOverseasMediclaimPolicy instance) {
    }

    @Override
    public void inject(PaymentOverseasMediclaimPolicy instance) {
      injectPaymentOverseasMediclaimPolicy(instance);
    }

    private PaymentOverseasMediclaimPolicy injectPaymentOverseasMediclaimPolicy(PaymentOverseasMediclaimPolicy instance) {
      PaymentOverseasMediclaimPolicy_MembersInjector.injectRestInterface(instance, restInterface());
      PaymentOverseasMediclaimPolicy_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  private final class PaymentPersonalAccidentPolicySubcomponentFactory implements ActivityBuilder_PaymentPersonalAccidentPolicy.PaymentPersonalAccidentPolicySubcomponent.Factory {
    @Override
    public ActivityBuilder_PaymentPersonalAccidentPolicy.PaymentPersonalAccidentPolicySubcomponent create(PaymentPersonalAccidentPolicy instance) {
      Preconditions.checkNotNull(instance);
      return new PaymentPersonalAccidentPolicySubcomponentImpl(instance);
    }
  }

  private final class PaymentPersonalAccidentPolicySubcomponentImpl implements ActivityBuilder_PaymentPersonalAccidentPolicy.PaymentPersonalAccidentPolicySubcomponent {
    private PaymentPersonalAccidentPolicySubcomponentImpl(PaymentPersonalAccidentPolicy instance) {
    }

    @Override
    public void inject(PaymentPersonalAccidentPolicy instance) {
      injectPaymentPersonalAccidentPolicy(instance);
    }

    private PaymentPersonalAccidentPolicy injectPaymentPersonalAccidentPolicy(PaymentPersonalAccidentPolicy instance) {
      PaymentPersonalAccidentPolicy_MembersInjector.injectRestInterface(instance, restInterface());
      PaymentPersonalAccidentPolicy_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  private final class PaymentShopkeeperPolicySubcomponentFactory implements ActivityBuilder_PaymentShopkeeperPolicy.PaymentShopkeeperPolicySubcomponent.Factory {
    @Override
    public ActivityBuilder_PaymentShopkeeperPolicy.PaymentShopkeeperPolicySubcomponent create(PaymentShopkeeperPolicy instance) {
      Preconditions.checkNotNull(instance);
      return new PaymentShopkeeperPolicySubcomponentImpl(instance);
    }
  }

  private final class PaymentShopkeeperPolicySubcomponentImpl implements ActivityBuilder_PaymentShopkeeperPolicy.PaymentShopkeeperPolicySubcomponent {
    private PaymentShopkeeperPolicySubcomponentImpl(PaymentShopkeeperPolicy instance) {
    }

    @Override
    public void inject(PaymentShopkeeperPolicy instance) {
      injectPaymentShopkeeperPolicy(instance);
    }

    private PaymentShopkeeperPolicy injectPaymentShopkeeperPolicy(PaymentShopkeeperPolicy instance) {
      PaymentShopkeeperPolicy_MembersInjector.injectRestInterface(instance, restInterface());
      PaymentShopkeeperPolicy_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  /**
   * PaymentTopupdetailsFragment is a fragment but is still bound through ActivityBuilder. It is
   * injected exactly like the activities, with both values.
   */
  private final class PaymentTopupdetailsFragmentSubcomponentFactory implements ActivityBuilder_PaymentTopupdetailsFragment.PaymentTopupdetailsFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_PaymentTopupdetailsFragment.PaymentTopupdetailsFragmentSubcomponent create(PaymentTopupdetailsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new PaymentTopupdetailsFragmentSubcomponentImpl(instance);
    }
  }

  private final class PaymentTopupdetailsFragmentSubcomponentImpl implements ActivityBuilder_PaymentTopupdetailsFragment.PaymentTopupdetailsFragmentSubcomponent {
    private PaymentTopupdetailsFragmentSubcomponentImpl(PaymentTopupdetailsFragment instance) {
    }

    @Override
    public void inject(PaymentTopupdetailsFragment instance) {
      injectPaymentTopupdetailsFragment(instance);
    }

    private PaymentTopupdetailsFragment injectPaymentTopupdetailsFragment(PaymentTopupdetailsFragment instance) {
      PaymentTopupdetailsFragment_MembersInjector.injectRestInterface(instance, restInterface());
      PaymentTopupdetailsFragment_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  /**
   * IntimateClaimFragment is bound through ActivityBuilder like the payment fragment and receives
   * both values.
   */
  private final class IntimateClaimFragmentSubcomponentFactory implements ActivityBuilder_IntimateClaimFragment.IntimateClaimFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_IntimateClaimFragment.IntimateClaimFragmentSubcomponent create(IntimateClaimFragment instance) {
      Preconditions.checkNotNull(instance);
      return new IntimateClaimFragmentSubcomponentImpl(instance);
    }
  }

  private final class IntimateClaimFragmentSubcomponentImpl implements ActivityBuilder_IntimateClaimFragment.IntimateClaimFragmentSubcomponent {
    private IntimateClaimFragmentSubcomponentImpl(IntimateClaimFragment instance) {
    }

    @Override
    public void inject(IntimateClaimFragment instance) {
      injectIntimateClaimFragment(instance);
    }

    private IntimateClaimFragment injectIntimateClaimFragment(IntimateClaimFragment instance) {
      IntimateClaimFragment_MembersInjector.injectRestInterface(instance, restInterface());
      IntimateClaimFragment_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  /**
   * IntimateClaimHealthDetailsFragment has its own subcomponent type, separate from
   * IntimateClaimFragment. Each of the two fragments must be bound on its own; sharing a claim
   * flow does not let one injector serve both.
   */
  private final class IntimateClaimHealthDetailsFragmentSubcomponentFactory implements ActivityBuilder_IntimateClaimHealthDetailsFragment.IntimateClaimHealthDetailsFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_IntimateClaimHealthDetailsFragment.IntimateClaimHealthDetailsFragmentSubcomponent create(IntimateClaimHealthDetailsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new IntimateClaimHealthDetailsFragmentSubcomponentImpl(instance);
    }
  }

  private final class IntimateClaimHealthDetailsFragmentSubcomponentImpl implements ActivityBuilder_IntimateClaimHealthDetailsFragment.IntimateClaimHealthDetailsFragmentSubcomponent {
    private IntimateClaimHealthDetailsFragmentSubcomponentImpl(IntimateClaimHealthDetailsFragment instance) {
    }

    @Override
    public void inject(IntimateClaimHealthDetailsFragment instance) {
      injectIntimateClaimHealthDetailsFragment(instance);
    }

    private IntimateClaimHealthDetailsFragment injectIntimateClaimHealthDetailsFragment(IntimateClaimHealthDetailsFragment instance) {
      IntimateClaimHealthDetailsFragment_MembersInjector.injectRestInterface(instance, restInterface());
      IntimateClaimHealthDetailsFragment_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }
}

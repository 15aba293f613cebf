package com.rensalia.di;
import com.rensalia.Claim.IntimateClaimOtherDetailsFragment;
import com.rensalia.Claim.IntimateClaimOtherDetailsFragment_MembersInjector;
import com.rensalia.ClaimSearch.SearchClaimFrag;
import com.rensalia.ClaimSearch.SearchClaimFrag_MembersInjector;
import com.rensalia.ClaimUpload.UploadClaimDocumentsFrag;
import com.rensalia.ClaimUpload.UploadClaimDocumentsFrag_MembersInjector;
import com.rensalia.Customer.AgentDetails;
import com.rensalia.Customer.AgentDetails_MembersInjector;
import com.rensalia.Customer.CustomerNotification;
import com.rensalia.Customer.CustomerNotification_MembersInjector;
import com.rensalia.Customer.CustomerRegistrationSubmit;
import com.rensalia.Customer.CustomerRegistrationSubmit_MembersInjector;
import com.rensalia.Customer.HospitalDetails;
import com.rensalia.Customer.HospitalDetails_MembersInjector;
import com.rensalia.Customer.LocateHospital;
import com.rensalia.Customer.LocateHospital_MembersInjector;
import com.rensalia.Customer.OfficeDetails;
import com.rensalia.Customer.OfficeDetails_MembersInjector;
import com.rensalia.Employee.EmployeeDashboard;
import com.rensalia.Employee.EmployeeDashboard_MembersInjector;
import com.rensalia.Investigator.InvestigatorDashboard;
import com.rensalia.Investigator.InvestigatorDashboard_MembersInjector;
import com.rensalia.MyIntimatedClaim.MyIntimatedClaimFrag;
import com.rensalia.MyIntimatedClaim.MyIntimatedClaimFrag_MembersInjector;
import com.rensalia.Renewal.RenewPolicies;
import com.rensalia.Renewal.RenewPolicies_MembersInjector;
import com.rensalia.Renewal.RenewPolicyDetails;
import com.rensalia.Renewal.RenewPolicyDetails_MembersInjector;
import com.rensalia.SearchPolicies.ClaimDetailsFrag;
import com.rensalia.SearchPolicies.ClaimDetailsFrag_MembersInjector;
import com.rensalia.SearchPolicies.SearchPolicyFrag;
import com.rensalia.SearchPolicies.SearchPolicyFrag_MembersInjector;
import com.rensalia.Surveyor.SurveyorDashboard;
import com.rensalia.Surveyor.SurveyorDashboard_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Holds the per-screen injectors: for each screen type there is a Factory that checks its argument
 * and builds a subcomponent, and the subcomponent writes restInterface() and preference() into the
 * fields of the instance it is given. Every nested class here is a non-static inner class, so each
 * one keeps a reference to this component and resolves those two calls against it.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Injector for IntimateClaimOtherDetailsFragment. It keeps no state, so one instance can be
   * reused for any number of fragments.
   */
  private final class IntimateClaimOtherDetailsFragmentSubcomponentImpl
      implements ActivityBuilder_IntimateClaimOtherDetailsFragment.IntimateClaimOtherDetailsFragmentSubcomponent {
    /**
     * The fragment passed in is checked by the factory and then dropped, not stored. Later inject
     * calls work only on the instance handed to inject, which need not be the one used at
     * creation.
     */
    private IntimateClaimOtherDetailsFragmentSubcomponentImpl(
        IntimateClaimOtherDetailsFragment intimateClaimOtherDetailsFragment) {}

    /**
     * Entry point used when the fragment asks to be injected. It returns nothing, so the instance
     * returned by the helper below is discarded here.
     */
    @Override
    public void inject(IntimateClaimOtherDetailsFragment fragment) {
      injectIntimateClaimOtherDetailsFragment(fragment);
    }

    /**
     * Returns the same instance it was given, never a copy. Each call asks the component again for
     * both values, so whatever restInterface() and preference() return at that moment is what
     * lands in the fields.
     */
    private IntimateClaimOtherDetailsFragment injectIntimateClaimOtherDetailsFragment(
        IntimateClaimOtherDetailsFragment instance) {
      // The two field writes go through separate MembersInjector calls and neither reads the field
      // the other sets. If a new injected field is added to the fragment, a matching line is
      // needed here and in every other injector that serves the same screen.
      IntimateClaimOtherDetailsFragment_MembersInjector.injectRestInterface(instance, restInterface());
      IntimateClaimOtherDetailsFragment_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  /**
   * Creates the SearchClaimFrag injector on demand. Nothing is cached, so every create call
   * returns a new SearchClaimFragSubcomponentImpl.
   */
  private final class SearchClaimFragSubcomponentFactory implements ActivityBuilder_SearchClaimFrag.SearchClaimFragSubcomponent.Factory {
    @Override
    public ActivityBuilder_SearchClaimFrag.SearchClaimFragSubcomponent create(
        SearchClaimFrag searchClaimFrag) {
      // Dagger's checkNotNull throws NullPointerException on a null fragment, so a null argument
      // fails here at creation, not later inside inject.
      Preconditions.checkNotNull(searchClaimFrag);
      // The fragment is passed on only to satisfy the constructor signature; the subcomponent does
      // not keep it.
      return new SearchClaimFragSubcomponentImpl(searchClaimFrag);
    }
  }

  private final class UploadClaimDocumentsFragSubcomponentImpl
      implements ActivityBuilder_UploadClaimDocumentsFrag.UploadClaimDocumentsFragSubcomponent {
    private UploadClaimDocumentsFragSubcomponentImpl(
        UploadClaimDocumentsFrag uploadClaimDocumentsFrag) {}

    @Override
    public void inject(UploadClaimDocumentsFrag frag) {
      injectUploadClaimDocumentsFrag(frag);
    }

    private UploadClaimDocumentsFrag injectUploadClaimDocumentsFrag(
        UploadClaimDocumentsFrag instance) {
      UploadClaimDocumentsFrag_MembersInjector.injectRestInterface(instance, restInterface());
      UploadClaimDocumentsFrag_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  /**
   * Same contract as the other factories: a null argument is rejected, and a new injector is
   * returned on every call.
   */
  private final class UploadClaimDocumentsFragSubcomponentFactory implements ActivityBuilder_UploadClaimDocumentsFrag.UploadClaimDocumentsFragSubcomponent.Factory {
    @Override
    public ActivityBuilder_UploadClaimDocumentsFrag.UploadClaimDocumentsFragSubcomponent create(
        UploadClaimDocumentsFrag uploadClaimDocumentsFrag) {
      // Rejects null before construction. Without this check, a null would go unnoticed because
      // the constructor ignores its argument.
      Preconditions.checkNotNull(uploadClaimDocumentsFrag);
      return new UploadClaimDocumentsFragSubcomponentImpl(uploadClaimDocumentsFrag);
    }
  }

  private final class AgentDetailsSubcomponentImpl
      implements ActivityBuilder_AgentDetails.AgentDetailsSubcomponent {
    private AgentDetailsSubcomponentImpl(AgentDetails agentDetails) {}

    @Override
    public void inject(AgentDetails frag) {
      injectAgentDetails(frag);
    }

    /**
     * Fills the two injected fields of AgentDetails from the enclosing component and returns the
     * same instance.
     */
    private AgentDetails injectAgentDetails(AgentDetails instance) {
      AgentDetails_MembersInjector.injectRestInterface(instance, restInterface());
      AgentDetails_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  private final class AgentDetailsSubcomponentFactory implements ActivityBuilder_AgentDetails.AgentDetailsSubcomponent.Factory {
    @Override
    public ActivityBuilder_AgentDetails.AgentDetailsSubcomponent create(AgentDetails agentDetails) {
      Preconditions.checkNotNull(agentDetails);
      return new AgentDetailsSubcomponentImpl(agentDetails);
    }
  }

  private final class CustomerNotificationSubcomponentImpl
      implements ActivityBuilder_CustomerNotification.CustomerNotificationSubcomponent {
    private CustomerNotificationSubcomponentImpl(CustomerNotification customerNotification) {}

    @Override
    public void inject(CustomerNotification frag) {
      injectCustomerNotification(frag);
    }

    /**
     * Fills the two injected fields of CustomerNotification. Both values are fetched anew for each
     * call, so injecting two screens does not by itself share one object between them.
     */
    private CustomerNotification injectCustomerNotification(CustomerNotification instance) {
      CustomerNotification_MembersInjector.injectRestInterface(instance, restInterface());
      CustomerNotification_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  private final class CustomerNotificationSubcomponentFactory implements ActivityBuilder_CustomerNotification.CustomerNotificationSubcomponent.Factory {
    @Override
    public ActivityBuilder_CustomerNotification.CustomerNotificationSubcomponent create(
        CustomerNotification customerNotification) {
      Preconditions.checkNotNull(customerNotification);
      return new CustomerNotificationSubcomponentImpl(customerNotification);
    }
  }

  private final class CustomerRegistrationSubmitSubcomponentImpl
      implements ActivityBuilder_CustomerRegistrationSubmit.CustomerRegistrationSubmitSubcomponent {
    private CustomerRegistrationSubmitSubcomponentImpl(
        CustomerRegistrationSubmit customerRegistrationSubmit) {}

    @Override
    public void inject(CustomerRegistrationSubmit frag) {
      injectCustomerRegistrationSubmit(frag);
    }

    /**
     * Fills the two injected fields of CustomerRegistrationSubmit and returns the instance it was
     * given.
     */
    private CustomerRegistrationSubmit injectCustomerRegistrationSubmit(
        CustomerRegistrationSubmit instance) {
      CustomerRegistrationSubmit_MembersInjector.injectRestInterface(instance, restInterface());
      CustomerRegistrationSubmit_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  private final class CustomerRegistrationSubmitSubcomponentFactory implements ActivityBuilder_CustomerRegistrationSubmit.CustomerRegistrationSubmitSubcomponent.Factory {
    @Override
    public ActivityBuilder_CustomerRegistrationSubmit.CustomerRegistrationSubmitSubcomponent create(
        CustomerRegistrationSubmit customerRegistrationSubmit) {
      Preconditions.checkNotNull(customerRegistrationSubmit);
      return new CustomerRegistrationSubmitSubcomponentImpl(customerRegistrationSubmit);
    }
  }

  private final class HospitalDetailsSubcomponentImpl
      implements ActivityBuilder_HospitalDetails.HospitalDetailsSubcomponent {
    private HospitalDetailsSubcomponentImpl(HospitalDetails hospitalDetails) {}

    @Override
    public void inject(HospitalDetails frag) {
      injectHospitalDetails(frag);
    }

    /**
     * Fills the two injected fields of HospitalDetails from the enclosing component.
     */
    private HospitalDetails injectHospitalDetails(HospitalDetails instance) {
      HospitalDetails_MembersInjector.injectRestInterface(instance, restInterface());
      HospitalDetails_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  private final class HospitalDetailsSubcomponentFactory implements ActivityBuilder_HospitalDetails.HospitalDetailsSubcomponent.Factory {
    @Override
    public ActivityBuilder_HospitalDetails.HospitalDetailsSubcomponent create(
        HospitalDetails hospitalDetails) {
      Preconditions.checkNotNull(hospitalDetails);
      return new HospitalDetailsSubcomponentImpl(hospitalDetails);
    }
  }

  private final class LocateHospitalSubcomponentImpl
      implements ActivityBuilder_LocateHospital.LocateHospitalSubcomponent {
    private LocateHospitalSubcomponentImpl(LocateHospital locateHospital) {}

    @Override
    public void inject(LocateHospital frag) {
      injectLocateHospital(frag);
    }

    /**
     * Fills the two injected fields of LocateHospital from the enclosing component.
     */
    private LocateHospital injectLocateHospital(LocateHospital instance) {
      LocateHospital_MembersInjector.injectRestInterface(instance, restInterface());
      LocateHospital_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  private final class LocateHospitalSubcomponentFactory implements ActivityBuilder_LocateHospital.LocateHospitalSubcomponent.Factory {
    @Override
    public ActivityBuilder_LocateHospital.LocateHospitalSubcomponent create(
        LocateHospital locateHospital) {
      Preconditions.checkNotNull(locateHospital);
      return new LocateHospitalSubcomponentImpl(locateHospital);
    }
  }

  private final class OfficeDetailsSubcomponentImpl
      implements ActivityBuilder_OfficeDetails.OfficeDetailsSubcomponent {
    private OfficeDetailsSubcomponentImpl(OfficeDetails officeDetails) {}

    @Override
    public void inject(OfficeDetails frag) {
      injectOfficeDetails(frag);
    }

    /**
     * Fills the two injected fields of OfficeDetails from the enclosing component.
     */
    private OfficeDetails injectOfficeDetails(OfficeDetails instance) {
      OfficeDetails_MembersInjector.injectRestInterface(instance, restInterface());
      OfficeDetails_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  private final class OfficeDetailsSubcomponentFactory implements ActivityBuilder_OfficeDetails.OfficeDetailsSubcomponent.Factory {
    @Override
    public ActivityBuilder_OfficeDetails.OfficeDetailsSubcomponent create(
        OfficeDetails officeDetails) {
      Preconditions.checkNotNull(officeDetails);
      return new OfficeDetailsSubcomponentImpl(officeDetails);
    }
  }

  private final class InvestigatorDashboardSubcomponentImpl
      implements ActivityBuilder_InvestigatorDashboard.InvestigatorDashboardSubcomponent {
    private InvestigatorDashboardSubcomponentImpl(
        InvestigatorDashboard investigatorDashboard) {}

    @Override
    public void inject(InvestigatorDashboard frag) {
      injectInvestigatorDashboard(frag);
    }

    /**
     * Fills the two injected fields of InvestigatorDashboard from the enclosing component.
     */
    private InvestigatorDashboard injectInvestigatorDashboard(InvestigatorDashboard instance) {
      InvestigatorDashboard_MembersInjector.injectRestInterface(instance, restInterface());
      InvestigatorDashboard_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  private final class InvestigatorDashboardSubcomponentFactory implements ActivityBuilder_InvestigatorDashboard.InvestigatorDashboardSubcomponent.Factory {
    @Override
    public ActivityBuilder_InvestigatorDashboard.InvestigatorDashboardSubcomponent create(
        InvestigatorDashboard investigatorDashboard) {
      Preconditions.checkNotNull(investigatorDashboard);
      return new InvestigatorDashboardSubcomponentImpl(investigatorDashboard);
    }
  }

  private final class SurveyorDashboardSubcomponentImpl
      implements ActivityBuilder_SurveyorDashboard.SurveyorDashboardSubcomponent {
    private SurveyorDashboardSubcomponentImpl(SurveyorDashboard surveyorDashboard) {}

    @Override
    public void inject(SurveyorDashboard frag) {
      injectSurveyorDashboard(frag);
    }

    /**
     * Fills the two injected fields of SurveyorDashboard from the enclosing component.
     */
    private SurveyorDashboard injectSurveyorDashboard(SurveyorDashboard instance) {
      SurveyorDashboard_MembersInjector.injectRestInterface(instance, restInterface());
      SurveyorDashboard_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  private final class SurveyorDashboardSubcomponentFactory implements ActivityBuilder_SurveyorDashboard.SurveyorDashboardSubcomponent.Factory {
    @Override
    public ActivityBuilder_SurveyorDashboard.SurveyorDashboardSubcomponent create(
        SurveyorDashboard surveyorDashboard) {
      Preconditions.checkNotNull(surveyorDashboard);
      return new SurveyorDashboardSubcomponentImpl(surveyorDashboard);
    }
  }

  private final class EmployeeDashboardSubcomponentImpl
      implements ActivityBuilder_EmployeeDashboard.EmployeeDashboardSubcomponent {
    private EmployeeDashboardSubcomponentImpl(EmployeeDashboard employeeDashboard) {}

    @Override
    public void inject(EmployeeDashboard frag) {
      injectEmployeeDashboard(frag);
    }

    /**
     * This is the only injector that sets preference before restInterface. In the code here the
     * two writes do not depend on each other, so the order matters only if calling preference() or
     * restInterface() has side effects.
     */
    private EmployeeDashboard injectEmployeeDashboard(EmployeeDashboard instance) {
      EmployeeDashboard_MembersInjector.injectPreference(instance, preference());
      EmployeeDashboard_MembersInjector.injectRestInterface(instance, restInterface());
      return instance;
    }
  }

  private final class EmployeeDashboardSubcomponentFactory implements ActivityBuilder_EmployeeDashboard.EmployeeDashboardSubcomponent.Factory {
    @Override
    public ActivityBuilder_EmployeeDashboard.EmployeeDashboardSubcomponent create(
        EmployeeDashboard employeeDashboard) {
      Preconditions.checkNotNull(employeeDashboard);
      return new EmployeeDashboardSubcomponentImpl(employeeDashboard);
    }
  }

  private final class MyIntimatedClaimFragSubcomponentImpl
      implements ActivityBuilder_MyIntimatedClaimFrag.MyIntimatedClaimFragSubcomponent {
    private MyIntimatedClaimFragSubcomponentImpl(MyIntimatedClaimFrag myIntimatedClaimFrag) {}

    @Override
    public void inject(MyIntimatedClaimFrag frag) {
      injectMyIntimatedClaimFrag(frag);
    }

    /**
     * Fills the two injected fields of MyIntimatedClaimFrag from the enclosing component.
     */
    private MyIntimatedClaimFrag injectMyIntimatedClaimFrag(MyIntimatedClaimFrag instance) {
      MyIntimatedClaimFrag_MembersInjector.injectRestInterface(instance, restInterface());
      MyIntimatedClaimFrag_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  private final class MyIntimatedClaimFragSubcomponentFactory implements ActivityBuilder_MyIntimatedClaimFrag.MyIntimatedClaimFragSubcomponent.Factory {
    @Override
    public ActivityBuilder_MyIntimatedClaimFrag.MyIntimatedClaimFragSubcomponent create(
        MyIntimatedClaimFrag myIntimatedClaimFrag) {
      Preconditions.checkNotNull(myIntimatedClaimFrag);
      return new MyIntimatedClaimFragSubcomponentImpl(myIntimatedClaimFrag);
    }
  }

  private final class RenewPoliciesSubcomponentImpl
      implements ActivityBuilder_RenewPolicies.RenewPoliciesSubcomponent {
    private RenewPoliciesSubcomponentImpl(RenewPolicies renewPolicies) {}

    @Override
    public void inject(RenewPolicies frag) {
      injectRenewPolicies(frag);
    }

    /**
     * Fills the two injected fields of RenewPolicies from the enclosing component.
     */
    private RenewPolicies injectRenewPolicies(RenewPolicies instance) {
      RenewPolicies_MembersInjector.injectRestInterface(instance, restInterface());
      RenewPolicies_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  private final class RenewPoliciesSubcomponentFactory implements ActivityBuilder_RenewPolicies.RenewPoliciesSubcomponent.Factory {
    @Override
    public ActivityBuilder_RenewPolicies.RenewPoliciesSubcomponent create(
        RenewPolicies renewPolicies) {
      Preconditions.checkNotNull(renewPolicies);
      return new RenewPoliciesSubcomponentImpl(renewPolicies);
    }
  }

  private final class RenewPolicyDetailsSubcomponentImpl
      implements ActivityBuilder_RenewPolicyDetails.RenewPolicyDetailsSubcomponent {
    private RenewPolicyDetailsSubcomponentImpl(RenewPolicyDetails renewPolicyDetails) {}

    @Override
    public void inject(RenewPolicyDetails frag) {
      injectRenewPolicyDetails(frag);
    }

    /**
     * Fills the two injected fields of RenewPolicyDetails from the enclosing component.
     */
    private RenewPolicyDetails injectRenewPolicyDetails(RenewPolicyDetails instance) {
      RenewPolicyDetails_MembersInjector.injectRestInterface(instance, restInterface());
      RenewPolicyDetails_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  private final class RenewPolicyDetailsSubcomponentFactory implements ActivityBuilder_RenewPolicyDetails.RenewPolicyDetailsSubcomponent.Factory {
    @Override
    public ActivityBuilder_RenewPolicyDetails.RenewPolicyDetailsSubcomponent create(
        RenewPolicyDetails renewPolicyDetails) {
      Preconditions.checkNotNull(renewPolicyDetails);
      return new RenewPolicyDetailsSubcomponentImpl(renewPolicyDetails);
    }
  }

  private final class ClaimDetailsFragSubcomponentImpl
      implements ActivityBuilder_ClaimDetailsFrag.ClaimDetailsFragSubcomponent {
    private ClaimDetailsFragSubcomponentImpl(ClaimDetailsFrag claimDetailsFrag) {}

    @Override
    public void inject(ClaimDetailsFrag frag) {
      injectClaimDetailsFrag(frag);
    }

    /**
     * Fills the two injected fields of ClaimDetailsFrag from the enclosing component.
     */
    private ClaimDetailsFrag injectClaimDetailsFrag(ClaimDetailsFrag instance) {
      ClaimDetailsFrag_MembersInjector.injectRestInterface(instance, restInterface());
      ClaimDetailsFrag_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  private final class ClaimDetailsFragSubcomponentFactory implements ActivityBuilder_ClaimDetailsFrag.ClaimDetailsFragSubcomponent.Factory {
    @Override
    public ActivityBuilder_ClaimDetailsFrag.ClaimDetailsFragSubcomponent create(
        ClaimDetailsFrag claimDetailsFrag) {
      Preconditions.checkNotNull(claimDetailsFrag);
      return new ClaimDetailsFragSubcomponentImpl(claimDetailsFrag);
    }
  }

  /**
   * Injector for SearchPolicyFrag. Like the others, it ignores its constructor argument and
   * injects only the instance passed to inject.
   */
  private final class SearchPolicyFragSubcomponentImpl
      implements ActivityBuilder_SearchPolicyFrag.SearchPolicyFragSubcomponent {
    private SearchPolicyFragSubcomponentImpl(SearchPolicyFrag searchPolicyFrag) {}

    @Override
    public void inject(SearchPolicyFrag frag) {
      injectSearchPolicyFrag(frag);
    }

    private SearchPolicyFrag injectSearchPolicyFrag(SearchPolicyFrag instance) {
      SearchPolicyFrag_MembersInjector.injectRestInterface(instance, restInterface());
      SearchPolicyFrag_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  /**
   * Injector built by SearchClaimFragSubcomponentFactory near the top of this class. Any change to
   * its constructor signature has to be matched there.
   */
  private final class SearchClaimFragSubcomponentImpl
      implements ActivityBuilder_SearchClaimFrag.SearchClaimFragSubcomponent {
    private SearchClaimFragSubcomponentImpl(SearchClaimFrag searchClaimFrag) {}

    @Override
    public void inject(SearchClaimFrag frag) {
      injectSearchClaimFrag(frag);
    }

    private SearchClaimFrag injectSearchClaimFrag(SearchClaimFrag instance) {
      SearchClaimFrag_MembersInjector.injectRestInterface(instance, restInterface());
      SearchClaimFrag_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  /**
   * Factory for the injector declared first in this class. It applies the same null check and also
   * builds a new injector per call.
   */
  private final class IntimateClaimOtherDetailsFragmentSubcomponentFactory implements ActivityBuilder_IntimateClaimOtherDetailsFragment.IntimateClaimOtherDetailsFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_IntimateClaimOtherDetailsFragment.IntimateClaimOtherDetailsFragmentSubcomponent create(
        IntimateClaimOtherDetailsFragment intimateClaimOtherDetailsFragment) {
      Preconditions.checkNotNull(intimateClaimOtherDetailsFragment);
      return new IntimateClaimOtherDetailsFragmentSubcomponentImpl(intimateClaimOtherDetailsFragment);
    }
  }
}

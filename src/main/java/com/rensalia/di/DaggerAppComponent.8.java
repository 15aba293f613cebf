package com.rensalia.di;

import com.rensalia.BuyNew.BasePolicyActivity.BasePolicyActivity;
import com.rensalia.BuyNew.BasePolicyActivity.BasePolicyActivity_MembersInjector;
import com.rensalia.BuyNew.CancerProtectPolicy.CancerProtectPolicyFragment;
import com.rensalia.BuyNew.CancerProtectPolicy.CancerProtectPolicyFragment_MembersInjector;
import com.rensalia.BuyNew.FlightCouponPolicyFragment.FlightCouponPolicyFragment;
import com.rensalia.BuyNew.FlightCouponPolicyFragment.FlightCouponPolicyFragment_MembersInjector;
import com.rensalia.BuyNew.OverseasMediclaimPolicyFragment.OverseasMediclaimPolicyFragment;
import com.rensalia.BuyNew.OverseasMediclaimPolicyFragment.OverseasMediclaimPolicyFragment_MembersInjector;
import com.rensalia.Customer.register_policy.RegisterPoliciesDashboardActivity;
import com.rensalia.Employee.EmployeeReportActivity;
import com.rensalia.Employee.EmployeeReportActivity_MembersInjector;
import com.rensalia.ui.AddBusinessRequestActivity;
import com.rensalia.ui.AddBusinessRequestActivity_MembersInjector;
import com.rensalia.ui.BusinessRequestActivity;
import com.rensalia.ui.BusinessRequestActivity_MembersInjector;
import com.rensalia.ui.CheckRenewalActivity;
import com.rensalia.ui.CheckRenewalActivity_MembersInjector;
import com.rensalia.ui.EmailPayResendLinkActivity;
import com.rensalia.ui.EmailPayResendLinkActivity_MembersInjector;
import com.rensalia.ui.ForgotPasswordActivity;
import com.rensalia.ui.ForgotPasswordActivity_MembersInjector;
import com.rensalia.ui.GrievanceActivity;
import com.rensalia.ui.GrievanceActivity_MembersInjector;
import com.rensalia.ui.SearchGrievnaceActivity;
import com.rensalia.ui.SearchGrievnaceActivity_MembersInjector;
import com.rensalia.ui.UploadPolicyDocumentsActivity;
import com.rensalia.ui.UploadPolicyDocumentsActivity_MembersInjector;
import com.rensalia.ui.ViewTransactionsActivity;
import dagger.internal.Preconditions;

/**
 * Subcomponent factories and implementations that inject activities and fragments
 * with the shared REST interface, preferences and utility objects.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * Each factory builds one subcomponent per screen instance. A null instance is rejected here, at
   * creation, so it never reaches an inject method.
   */
  private final class RegisterPoliciesDashboardActivitySubcomponentFactory
      implements ActivityBuilder_RegisterPoliciesDashboardActivity
          .RegisterPoliciesDashboardActivitySubcomponent.Factory {
    /**
     * Called once per activity instance. Every call returns a new subcomponent, because nothing is
     * cached between instances.
     */
    @Override
    public ActivityBuilder_RegisterPoliciesDashboardActivity
            .RegisterPoliciesDashboardActivitySubcomponent
        create(RegisterPoliciesDashboardActivity instance) {
      // Dagger's checkNotNull throws a NullPointerException on null, so no subcomponent is ever
      // built around a null activity.
      Preconditions.checkNotNull(instance);
      return new RegisterPoliciesDashboardActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Same rule as the other factories: reject null, then wrap the activity in a new subcomponent.
   */
  private final class EmployeeReportActivitySubcomponentFactory
      implements ActivityBuilder_EmployeeReportActivity.EmployeeReportActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_EmployeeReportActivity.EmployeeReportActivitySubcomponent create(
        EmployeeReportActivity instance) {
      Preconditions.checkNotNull(instance);
      return new EmployeeReportActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Supplies EmployeeReportActivity with the REST interface and the preferences object, and
   * nothing else.
   */
  private final class EmployeeReportActivitySubcomponentImpl
      implements ActivityBuilder_EmployeeReportActivity.EmployeeReportActivitySubcomponent {
    /**
     * The argument is not stored. The subcomponent keeps no reference to the activity and holds no
     * state of its own.
     */
    private EmployeeReportActivitySubcomponentImpl(EmployeeReportActivity instance) {}

    /**
     * Works on the instance passed here, not the one given to create, and the two are never
     * compared. This method does no null check of its own, so that guard rests on the factory
     * alone.
     */
    @Override
    public void inject(EmployeeReportActivity instance) {
      injectEmployeeReportActivity(instance);
    }

    /**
     * Returns the instance only so the call can be chained; inject discards the result.
     */
    private EmployeeReportActivity injectEmployeeReportActivity(EmployeeReportActivity instance) {
      // Every value is fetched from the enclosing component at injection time. That is why these
      // are inner classes and not static ones: they need DaggerAppComponent.this.
      EmployeeReportActivity_MembersInjector.injectRestInterface(
          instance, DaggerAppComponent.this.restInterface());
      EmployeeReportActivity_MembersInjector.injectPreference(
          instance, DaggerAppComponent.this.preference());
      return instance;
    }
  }

  /**
   * The fragment is created through an ActivityBuilder factory like the activities, and is
   * rejected on null in the same way.
   */
  private final class CancerProtectPolicyFragmentSubcomponentFactory
      implements ActivityBuilder_CancerProtectPolicyFragment
          .CancerProtectPolicyFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_CancerProtectPolicyFragment.CancerProtectPolicyFragmentSubcomponent
        create(CancerProtectPolicyFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CancerProtectPolicyFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Supplies CancerProtectPolicyFragment with the REST interface and preferences only.
   */
  private final class CancerProtectPolicyFragmentSubcomponentImpl
      implements ActivityBuilder_CancerProtectPolicyFragment.CancerProtectPolicyFragmentSubcomponent {
    private CancerProtectPolicyFragmentSubcomponentImpl(CancerProtectPolicyFragment instance) {}

    @Override
    public void inject(CancerProtectPolicyFragment instance) {
      injectCancerProtectPolicyFragment(instance);
    }

    /**
     * The two fields are set one after the other before inject returns. The fragment must not read
     * them before inject has run.
     */
    private CancerProtectPolicyFragment injectCancerProtectPolicyFragment(
        CancerProtectPolicyFragment instance) {
      CancerProtectPolicyFragment_MembersInjector.injectRestInterface(
          instance, DaggerAppComponent.this.restInterface());
      CancerProtectPolicyFragment_MembersInjector.injectPreference(
          instance, DaggerAppComponent.this.preference());
      return instance;
    }
  }

  /**
   * Factory for the overseas mediclaim fragment. The null check and the new subcomponent per call
   * follow the same rule as the others.
   */
  private final class OverseasMediclaimPolicyFragmentSubcomponentFactory
      implements ActivityBuilder_OverseasMediclaimPolicy
          .OverseasMediclaimPolicyFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_OverseasMediclaimPolicy
            .OverseasMediclaimPolicyFragmentSubcomponent
        create(OverseasMediclaimPolicyFragment instance) {
      Preconditions.checkNotNull(instance);
      return new OverseasMediclaimPolicyFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * One of only two subcomponents here that also inject the utility object. The other is
   * FlightCouponPolicyFragment.
   */
  private final class OverseasMediclaimPolicyFragmentSubcomponentImpl
      implements ActivityBuilder_OverseasMediclaimPolicy
          .OverseasMediclaimPolicyFragmentSubcomponent {
    private OverseasMediclaimPolicyFragmentSubcomponentImpl(
        OverseasMediclaimPolicyFragment instance) {}

    @Override
    public void inject(OverseasMediclaimPolicyFragment instance) {
      injectOverseasMediclaimPolicyFragment(instance);
    }

    private OverseasMediclaimPolicyFragment injectOverseasMediclaimPolicyFragment(
        OverseasMediclaimPolicyFragment instance) {
      OverseasMediclaimPolicyFragment_MembersInjector.injectRestInterface(
          instance, DaggerAppComponent.this.restInterface());
      OverseasMediclaimPolicyFragment_MembersInjector.injectPreference(
          instance, DaggerAppComponent.this.preference());
      // A screen that needs the utility object must get a matching inject call like this one in
      // its own method. Declaring the field on the screen is not enough.
      OverseasMediclaimPolicyFragment_MembersInjector.injectUtility(
          instance, DaggerAppComponent.this.utility());
      return instance;
    }
  }

  /**
   * The fragment type is written with its full package throughout because it is not imported at
   * the top of this file.
   */
  private final class AB_FPDF_PersonalDetailsFragmentSubcomponentFactory
      implements ActivityBuilder_FlightPersonalDetailsFragment
          .PersonalDetailsFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_FlightPersonalDetailsFragment.PersonalDetailsFragmentSubcomponent
        create(
            com.rensalia.BuyNew.FlightCouponPolicyFragment.PersonalDetailsFragment
                instance) {
      Preconditions.checkNotNull(instance);
      return new AB_FPDF_PersonalDetailsFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Supplies the flight PersonalDetailsFragment with the REST interface and preferences, but not
   * the utility object, which its parent FlightCouponPolicyFragment does receive.
   */
  private final class AB_FPDF_PersonalDetailsFragmentSubcomponentImpl
      implements ActivityBuilder_FlightPersonalDetailsFragment.PersonalDetailsFragmentSubcomponent {
    private AB_FPDF_PersonalDetailsFragmentSubcomponentImpl(
        com.rensalia.BuyNew.FlightCouponPolicyFragment.PersonalDetailsFragment
            instance) {}

    @Override
    public void inject(
        com.rensalia.BuyNew.FlightCouponPolicyFragment.PersonalDetailsFragment
            instance) {
      injectPersonalDetailsFragment(instance);
    }

    private com.rensalia.BuyNew.FlightCouponPolicyFragment.PersonalDetailsFragment
        injectPersonalDetailsFragment(
            com.rensalia.BuyNew.FlightCouponPolicyFragment.PersonalDetailsFragment
                instance) {
      // The injector class is also named in full, matching the fragment type, since neither is
      // imported.
      com.rensalia.BuyNew.FlightCouponPolicyFragment
          .PersonalDetailsFragment_MembersInjector.injectRestInterface(
              instance, DaggerAppComponent.this.restInterface());
      com.rensalia.BuyNew.FlightCouponPolicyFragment
          .PersonalDetailsFragment_MembersInjector.injectPreference(
              instance, DaggerAppComponent.this.preference());
      return instance;
    }
  }

  /**
   * Factory for the flight coupon fragment. It applies the same null rejection before building its
   * subcomponent.
   */
  private final class FlightCouponPolicyFragmentSubcomponentFactory
      implements ActivityBuilder_FlightCouponPolicyFragment
          .FlightCouponPolicyFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_FlightCouponPolicyFragment.FlightCouponPolicyFragmentSubcomponent
        create(FlightCouponPolicyFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FlightCouponPolicyFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Receives three dependencies: the REST interface, the preferences object and the utility
   * object.
   */
  private final class FlightCouponPolicyFragmentSubcomponentImpl
      implements ActivityBuilder_FlightCouponPolicyFragment.FlightCouponPolicyFragmentSubcomponent {
    private FlightCouponPolicyFragmentSubcomponentImpl(FlightCouponPolicyFragment instance) {}

    @Override
    public void inject(FlightCouponPolicyFragment instance) {
      injectFlightCouponPolicyFragment(instance);
    }

    private FlightCouponPolicyFragment injectFlightCouponPolicyFragment(
        FlightCouponPolicyFragment instance) {
      FlightCouponPolicyFragment_MembersInjector.injectRestInterface(
          instance, DaggerAppComponent.this.restInterface());
      FlightCouponPolicyFragment_MembersInjector.injectPreference(
          instance, DaggerAppComponent.this.preference());
      // Keep this call in step with any utility field on the fragment. Dropping it leaves that
      // field unset after inject returns.
      FlightCouponPolicyFragment_MembersInjector.injectUtility(
          instance, DaggerAppComponent.this.utility());
      return instance;
    }
  }

  /**
   * Factory for BasePolicyActivity, which has its own subcomponent like any other activity.
   */
  private final class BasePolicyActivitySubcomponentFactory
      implements ActivityBuilder_BasePolicyActivity.BasePolicyActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BasePolicyActivity.BasePolicyActivitySubcomponent create(
        BasePolicyActivity instance) {
      Preconditions.checkNotNull(instance);
      return new BasePolicyActivitySubcomponentImpl(instance);
    }
  }

  private final class BasePolicyActivitySubcomponentImpl
      implements ActivityBuilder_BasePolicyActivity.BasePolicyActivitySubcomponent {
    private BasePolicyActivitySubcomponentImpl(BasePolicyActivity instance) {}

    @Override
    public void inject(BasePolicyActivity instance) {
      injectBasePolicyActivity(instance);
    }

    /**
     * Only the fields of BasePolicyActivity named here are set. Screens built on it still go
     * through their own subcomponent for their own fields.
     */
    private BasePolicyActivity injectBasePolicyActivity(BasePolicyActivity instance) {
      BasePolicyActivity_MembersInjector.injectRestInterface(
          instance, DaggerAppComponent.this.restInterface());
      BasePolicyActivity_MembersInjector.injectPreference(
          instance, DaggerAppComponent.this.preference());
      return instance;
    }
  }

  /**
   * The password reset screen gets the same two dependencies as most activities here.
   */
  private final class ForgotPasswordActivitySubcomponentFactory
      implements ActivityBuilder_ForgotPasswordActivity.ForgotPasswordActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_ForgotPasswordActivity.ForgotPasswordActivitySubcomponent create(
        ForgotPasswordActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ForgotPasswordActivitySubcomponentImpl(instance);
    }
  }

  private final class ForgotPasswordActivitySubcomponentImpl
      implements ActivityBuilder_ForgotPasswordActivity.ForgotPasswordActivitySubcomponent {
    private ForgotPasswordActivitySubcomponentImpl(ForgotPasswordActivity instance) {}

    @Override
    public void inject(ForgotPasswordActivity instance) {
      injectForgotPasswordActivity(instance);
    }

    private ForgotPasswordActivity injectForgotPasswordActivity(ForgotPasswordActivity instance) {
      ForgotPasswordActivity_MembersInjector.injectRestInterface(
          instance, DaggerAppComponent.this.restInterface());
      ForgotPasswordActivity_MembersInjector.injectPreference(
          instance, DaggerAppComponent.this.preference());
      return instance;
    }
  }

  /**
   * Factory for the email pay resend link screen, with the same null rejection on create.
   */
  private final class EmailPayResendLinkActivitySubcomponentFactory
      implements ActivityBuilder_EmailPayResendLinkActivity
          .EmailPayResendLinkActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_EmailPayResendLinkActivity.EmailPayResendLinkActivitySubcomponent create(
        EmailPayResendLinkActivity instance) {
      Preconditions.checkNotNull(instance);
      return new EmailPayResendLinkActivitySubcomponentImpl(instance);
    }
  }

  private final class EmailPayResendLinkActivitySubcomponentImpl
      implements ActivityBuilder_EmailPayResendLinkActivity.EmailPayResendLinkActivitySubcomponent {
    private EmailPayResendLinkActivitySubcomponentImpl(EmailPayResendLinkActivity instance) {}

    @Override
    public void inject(EmailPayResendLinkActivity instance) {
      injectEmailPayResendLinkActivity(instance);
    }

    private EmailPayResendLinkActivity injectEmailPayResendLinkActivity(
        EmailPayResendLinkActivity instance) {
      EmailPayResendLinkActivity_MembersInjector.injectRestInterface(
          instance, DaggerAppComponent.this.restInterface());
      EmailPayResendLinkActivity_MembersInjector.injectPreference(
          instance, DaggerAppComponent.this.preference());
      return instance;
    }
  }

  /**
   * Factory for the add business request screen.
   */
  private final class AddBusinessRequestActivitySubcomponentFactory
      implements ActivityBuilder_AddBusinessRequestActivity
          .AddBusinessRequestActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_AddBusinessRequestActivity.AddBusinessRequestActivitySubcomponent
        create(AddBusinessRequestActivity instance) {
      Preconditions.checkNotNull(instance);
      return new AddBusinessRequestActivitySubcomponentImpl(instance);
    }
  }

  private final class AddBusinessRequestActivitySubcomponentImpl
      implements ActivityBuilder_AddBusinessRequestActivity.AddBusinessRequestActivitySubcomponent {
    private AddBusinessRequestActivitySubcomponentImpl(AddBusinessRequestActivity instance) {}

    @Override
    public void inject(AddBusinessRequestActivity instance) {
      injectAddBusinessRequestActivity(instance);
    }

    /**
     * Sets the REST interface and the preferences object on the activity before inject returns.
     */
    private AddBusinessRequestActivity injectAddBusinessRequestActivity(
        AddBusinessRequestActivity instance) {
      AddBusinessRequestActivity_MembersInjector.injectRestInterface(
          instance, DaggerAppComponent.this.restInterface());
      AddBusinessRequestActivity_MembersInjector.injectPreference(
          instance, DaggerAppComponent.this.preference());
      return instance;
    }
  }

  /**
   * Factory for the business request list screen. It is separate from the add screen above, with
   * its own subcomponent and injector.
   */
  private final class BusinessRequestActivitySubcomponentFactory
      implements ActivityBuilder_BusinessRequestActivity
          .BusinessRequestActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BusinessRequestActivity.BusinessRequestActivitySubcomponent create(
        BusinessRequestActivity instance) {
      Preconditions.checkNotNull(instance);
      return new BusinessRequestActivitySubcomponentImpl(instance);
    }
  }

  private final class BusinessRequestActivitySubcomponentImpl
      implements ActivityBuilder_BusinessRequestActivity.BusinessRequestActivitySubcomponent {
    private BusinessRequestActivitySubcomponentImpl(BusinessRequestActivity instance) {}

    @Override
    public void inject(BusinessRequestActivity instance) {
      injectBusinessRequestActivity(instance);
    }

    private BusinessRequestActivity injectBusinessRequestActivity(
        BusinessRequestActivity instance) {
      BusinessRequestActivity_MembersInjector.injectRestInterface(
          instance, DaggerAppComponent.this.restInterface());
      BusinessRequestActivity_MembersInjector.injectPreference(
          instance, DaggerAppComponent.this.preference());
      return instance;
    }
  }

  /**
   * Factory for the renewal check screen.
   */
  private final class CheckRenewalActivitySubcomponentFactory
      implements ActivityBuilder_CheckRenewalActivity.CheckRenewalActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_CheckRenewalActivity.CheckRenewalActivitySubcomponent create(
        CheckRenewalActivity instance) {
      Preconditions.checkNotNull(instance);
      return new CheckRenewalActivitySubcomponentImpl(instance);
    }
  }

  private final class CheckRenewalActivitySubcomponentImpl
      implements ActivityBuilder_CheckRenewalActivity.CheckRenewalActivitySubcomponent {
    private CheckRenewalActivitySubcomponentImpl(CheckRenewalActivity instance) {}

    @Override
    public void inject(CheckRenewalActivity instance) {
      injectCheckRenewalActivity(instance);
    }

    private CheckRenewalActivity injectCheckRenewalActivity(CheckRenewalActivity instance) {
      CheckRenewalActivity_MembersInjector.injectRestInterface(
          instance, DaggerAppComponent.this.restInterface());
      CheckRenewalActivity_MembersInjector.injectPreference(
          instance, DaggerAppComponent.this.preference());
      return instance;
    }
  }

  /**
   * Factory for the policy document upload screen.
   */
  private final class UploadPolicyDocumentsActivitySubcomponentFactory
      implements ActivityBuilder_UploadPolicyDocumentsActivity
          .UploadPolicyDocumentsActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_UploadPolicyDocumentsActivity.UploadPolicyDocumentsActivitySubcomponent
        create(UploadPolicyDocumentsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new UploadPolicyDocumentsActivitySubcomponentImpl(instance);
    }
  }

  private final class UploadPolicyDocumentsActivitySubcomponentImpl
      implements ActivityBuilder_UploadPolicyDocumentsActivity
          .UploadPolicyDocumentsActivitySubcomponent {
    private UploadPolicyDocumentsActivitySubcomponentImpl(UploadPolicyDocumentsActivity instance) {}

    @Override
    public void inject(UploadPolicyDocumentsActivity instance) {
      injectUploadPolicyDocumentsActivity(instance);
    }

    private UploadPolicyDocumentsActivity injectUploadPolicyDocumentsActivity(
        UploadPolicyDocumentsActivity instance) {
      UploadPolicyDocumentsActivity_MembersInjector.injectRestInterface(
          instance, DaggerAppComponent.this.restInterface());
      UploadPolicyDocumentsActivity_MembersInjector.injectPreference(
          instance, DaggerAppComponent.this.preference());
      return instance;
    }
  }

  /**
   * The class and injector names are used as spelled, since they must match the activity type
   * exactly.
   */
  private final class SearchGrievnaceActivitySubcomponentFactory
      implements ActivityBuilder_SearchGrievnaceActivity
          .SearchGrievnaceActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_SearchGrievnaceActivity.SearchGrievnaceActivitySubcomponent create(
        SearchGrievnaceActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SearchGrievnaceActivitySubcomponentImpl(instance);
    }
  }

  private final class SearchGrievnaceActivitySubcomponentImpl
      implements ActivityBuilder_SearchGrievnaceActivity.SearchGrievnaceActivitySubcomponent {
    private SearchGrievnaceActivitySubcomponentImpl(SearchGrievnaceActivity instance) {}

    @Override
    public void inject(SearchGrievnaceActivity instance) {
      injectSearchGrievnaceActivity(instance);
    }

    /**
     * Sets the REST interface and the preferences object, in that order, like the other
     * two-dependency screens.
     */
    private SearchGrievnaceActivity injectSearchGrievnaceActivity(
        SearchGrievnaceActivity instance) {
      SearchGrievnaceActivity_MembersInjector.injectRestInterface(
          instance, DaggerAppComponent.this.restInterface());
      SearchGrievnaceActivity_MembersInjector.injectPreference(
          instance, DaggerAppComponent.this.preference());
      return instance;
    }
  }

  /**
   * Factory for the grievance screen, which is distinct from the grievance search screen above.
   */
  private final class GrievanceActivitySubcomponentFactory
      implements ActivityBuilder_GrievanceActivity.GrievanceActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_GrievanceActivity.GrievanceActivitySubcomponent create(
        GrievanceActivity instance) {
      Preconditions.checkNotNull(instance);
      return new GrievanceActivitySubcomponentImpl(instance);
    }
  }

  private final class GrievanceActivitySubcomponentImpl
      implements ActivityBuilder_GrievanceActivity.GrievanceActivitySubcomponent {
    private GrievanceActivitySubcomponentImpl(GrievanceActivity instance) {}

    @Override
    public void inject(GrievanceActivity instance) {
      injectGrievanceActivity(instance);
    }

    /**
     * Sets the REST interface and the preferences object on GrievanceActivity.
     */
    private GrievanceActivity injectGrievanceActivity(GrievanceActivity instance) {
      GrievanceActivity_MembersInjector.injectRestInterface(
          instance, DaggerAppComponent.this.restInterface());
      GrievanceActivity_MembersInjector.injectPreference(
          instance, DaggerAppComponent.this.preference());
      return instance;
    }
  }

  /**
   * The constructor ignores its argument, and this subcomponent keeps no state.
   */
  private final class ViewTransactionsActivitySubcomponentImpl
      implements ActivityBuilder_ViewTransactionsActivity.ViewTransactionsActivitySubcomponent {
    private ViewTransactionsActivitySubcomponentImpl(ViewTransactionsActivity instance) {}
  }
}

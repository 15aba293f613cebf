package com.rensalia.di;

import android.app.Application;
import android.content.Context;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.Utility;
import com.rensalia.restservice.RestInterface;
import com.rensalia.restservice.RestServicesModule;
import com.rensalia.restservice.RestServicesModule_CachesFactory;
import com.rensalia.restservice.RestServicesModule_GetContextFactory;
import com.rensalia.restservice.RestServicesModule_GetOkHttpClientFactory;
import com.rensalia.restservice.RestServicesModule_GetRestInterfaceFactory;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Collections;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

/**
 * Root component: holds the two modules and the Application, and gives out per-screen subcomponent
 * factories through Provider fields. Nothing here caches a built object. Each accessor asks its
 * module again, so any sharing of instances is decided by the modules.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Source of Preference and Utility. Both are built from context(), so they depend on
   * restServicesModule and application as well.
   */
  private final AppModule appModule;

  /**
   * Source of the Context, the okhttp Cache, the OkHttpClient and the RestInterface. Every object
   * built in this class goes through this module at least once, because context() does.
   */
  private final RestServicesModule restServicesModule;

  /**
   * The only input to context(). Every context-derived object (preference, cache, client, utility)
   * traces back to this Application through the module.
   */
  private final Application application;

  /**
   * The Provider fields start as null and are filled only by initialize(). Reading one before that
   * gives a NullPointerException on get(). Each field's type is the Factory nested in that
   * screen's ActivityBuilder_ class, so two fields never share a type even when their screen names
   * are alike.
   */
  private Provider<ActivityBuilder_CustomerRegistrationResidentialAddress.CustomerRegistrationResidentialAddressSubcomponent.Factory>
      customerRegistrationResidentialAddressSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_CustomerRegistrationPersonalDetails.CustomerRegistrationPersonalDetailsSubcomponent.Factory>
      customerRegistrationPersonalDetailsSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_CustomerRegistrationOfficialAddress.CustomerRegistrationOfficialAddressSubcomponent.Factory>
      customerRegistrationOfficialAddressSubcomponentFactoryProvider;

  /**
   * CalculatedPremiumFrag is a different type from CalculatedPremiumFragment below. The two fields
   * are not interchangeable, and merging them would send one screen the other's factory.
   */
  private Provider<ActivityBuilder_CalculatedPremiumFrag.CalculatedPremiumFragSubcomponent.Factory>
      calculatedPremiumFragSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_AgentNotification.AgentNotificationSubcomponent.Factory>
      agentNotificationSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BrokerNotification.BrokerNotificationSubcomponent.Factory>
      brokerNotificationSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ClaimDetailsFrag.ClaimDetailsFragSubcomponent.Factory>
      claimDetailsFragSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_CustomerRegistrationSubmit.CustomerRegistrationSubmitSubcomponent.Factory>
      customerRegistrationSubmitSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_CustomerNotification.CustomerNotificationSubcomponent.Factory>
      customerNotificationSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_AgentDetails.AgentDetailsSubcomponent.Factory>
      agentDetailsSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BrokerDashboard.BrokerDashboardSubcomponent.Factory>
      brokerDashboardSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_AgentDashboard.AgentDashboardSubcomponent.Factory>
      agentDashboardSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_CustomerDashboard.CustomerDashboardSubcomponent.Factory>
      customerDashboardSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_AgentLogin.AgentLoginSubcomponent.Factory>
      agentLoginSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_CustomerLogin.CustomerLoginSubcomponent.Factory>
      customerLoginSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BrokerLogin.BrokerLoginSubcomponent.Factory>
      brokerLoginSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_CustomerLeftMenu.CustomerLeftMenuSubcomponent.Factory>
      customerLeftMenuSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ChangePasswordActivity.ChangePasswordActivitySubcomponent.Factory>
      changePasswordActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_CheckRenewalActivity.CheckRenewalActivitySubcomponent.Factory>
      checkRenewalActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BusinessRequestActivity.BusinessRequestActivitySubcomponent.Factory>
      businessRequestActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_AddBusinessRequestActivity.AddBusinessRequestActivitySubcomponent.Factory>
      addBusinessRequestActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BasePolicyActivity.BasePolicyActivitySubcomponent.Factory>
      basePolicyActivitySubcomponentFactoryProvider;

  /**
   * Assigned together with the other fragment providers in initialize(). The type pairs the
   * CancerProtectPolicyFragment builder with its own nested subcomponent.
   */
  private Provider<ActivityBuilder_CancerProtectPolicyFragment.CancerProtectPolicyFragmentSubcomponent.Factory>
      cancerProtectPolicyFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_CriticalIllnessFragment.CriticalIllnessFragmentSubcomponent.Factory>
      criticalIllnessFragmentSubcomponentFactoryProvider;

  /**
   * The outer builder name (CalculatedPremiumOverseasMediclaimPolicy) differs from the nested
   * subcomponent name (…PolicyFragmentSubcomponent). Both parts are needed to name the type.
   */
  private Provider<ActivityBuilder_CalculatedPremiumOverseasMediclaimPolicy.CalculatedPremiumOverseasMediclaimPolicyFragmentSubcomponent.Factory>
      calculatedPremiumOverseasMediclaimPolicyFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BurglaryPolicyFragment.BurglaryPolicyFragmentSubcomponent.Factory>
      burglaryPolicyFragmentSubcomponentFactoryProvider;

  /**
   * Distinct from calculatedPremiumFragSubcomponentFactoryProvider. Only the Frag / Fragment
   * suffix tells them apart.
   */
  private Provider<ActivityBuilder_CalculatedPremiumFragment.CalculatedPremiumFragmentSubcomponent.Factory>
      calculatedPremiumFragmentSubcomponentFactoryProvider;

  /**
   * A new DispatchingAndroidInjector is built on every call; none is kept. The class-keyed map
   * comes from mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(). The string-keyed map is always
   * empty, so lookups can only match by class.
   */
  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(
        mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
  }

  /**
   * Not memoized. Every call goes to the module with the same Application, and each accessor below
   * that needs a Context makes its own call.
   */
  private Context context() {
    return RestServicesModule_GetContextFactory.getContext(restServicesModule, application);

  }

  /**
   * Each call builds the Preference again through the module, with a freshly requested Context.
   * Whether two calls return the same object depends only on AppModule.
   */
  private Preference preference() {
    return AppModule_PreferenceFactory.preference(appModule, context());

  }

  /**
   * Each call asks the module for a Cache again. Two clients built from two calls share a cache
   * object only if the module returns the same one.
   */
  private Cache cache() {
    return RestServicesModule_CachesFactory.caches(restServicesModule, context());

  }

  /**
   * Java evaluates arguments left to right, so cache() runs before context(). cache() already
   * calls context() once inside, so one client costs two getContext calls and one caches call.
   * Example: one restInterface() means 1 getRestInterface, 1 getOkHttpClient, 1 caches and 2
   * getContext calls.
   */
  private OkHttpClient okHttpClient() {
    return RestServicesModule_GetOkHttpClientFactory.getOkHttpClient(restServicesModule, cache(), context());

  }

  /**
   * Rebuilds the whole chain on every call: a new Context lookup, a new Cache request and a new
   * OkHttpClient. Callers that want one client for many requests should keep the returned
   * RestInterface rather than call this again.
   */
  private RestInterface restInterface() {
    return RestServicesModule_GetRestInterfaceFactory.getRestInterface(
        restServicesModule, okHttpClient());
  }

  /**
   * Same pattern as preference(): a fresh module call with a fresh context() on each use, with no
   * sharing decided here.
   */
  private Utility utility() {
    return AppModule_UtilityFactory.utility(appModule, context());
  }

    /**
     * Must run before any Provider field is read, since the fields stay null until assigned here.
     * The assignments can be reordered freely: no get() reads another field, and each one only
     * constructs a factory. Every anonymous Provider is an inner class and keeps a reference to
     * this component.
     */
    private void initialize(
        final AppModule appModuleParam,
        final RestServicesModule restServicesModuleParam,
        final Application applicationParam) {
      // Each get() builds a new factory object; nothing is memoized. Two calls return two
      // instances, so anything that compares factories by identity will see them as different.
      this.customerRegistrationResidentialAddressSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_CustomerRegistrationResidentialAddress.CustomerRegistrationResidentialAddressSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_CustomerRegistrationResidentialAddress
                .CustomerRegistrationResidentialAddressSubcomponent.Factory
                get() {
              return new CustomerRegistrationResidentialAddressSubcomponentFactory();
            }
          };
      this.customerRegistrationPersonalDetailsSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_CustomerRegistrationPersonalDetails
              .CustomerRegistrationPersonalDetailsSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_CustomerRegistrationPersonalDetails
                .CustomerRegistrationPersonalDetailsSubcomponent.Factory
                get() {
              return new CustomerRegistrationPersonalDetailsSubcomponentFactory();
            }
          };
      this.customerRegistrationOfficialAddressSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_CustomerRegistrationOfficialAddress
              .CustomerRegistrationOfficialAddressSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_CustomerRegistrationOfficialAddress
                .CustomerRegistrationOfficialAddressSubcomponent.Factory
                get() {
              return new CustomerRegistrationOfficialAddressSubcomponentFactory();
            }
          };
      // ForgotPassword and ForgotPasswordActivity (assigned further down) are separate builder
      // types, each with its own subcomponent factory.
      this.forgotPasswordSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_ForgotPassword.ForgotPasswordSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_ForgotPassword.ForgotPasswordSubcomponent.Factory get() {
              return new ForgotPasswordSubcomponentFactory();
            }
          };
      this.landingScreenSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_LandingScreen.LandingScreenSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_LandingScreen.LandingScreenSubcomponent.Factory get() {
              return new LandingScreenSubcomponentFactory();
            }
          };
      // PersonalDetailsFrag is a different type from the two PersonalDetailsFragment subcomponents
      // assigned later. Renaming any one of them must keep all three apart.
      this.personalDetailsFragSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_PersonalDetailsFrag.PersonalDetailsFragSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_PersonalDetailsFrag.PersonalDetailsFragSubcomponent.Factory get() {
              return new PersonalDetailsFragSubcomponentFactory();
            }
          };
      // Pairs with the CalculatedPremiumFrag field. The CalculatedPremiumFragment provider is
      // assigned separately near the end.
      this.calculatedPremiumFragSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_CalculatedPremiumFrag.CalculatedPremiumFragSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_CalculatedPremiumFrag.CalculatedPremiumFragSubcomponent.Factory get() {
              return new CalculatedPremiumFragSubcomponentFactory();
            }
          };
      this.agentNotificationSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_AgentNotification.AgentNotificationSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_AgentNotification.AgentNotificationSubcomponent.Factory get() {
              return new AgentNotificationSubcomponentFactory();
            }
          };
      this.brokerNotificationSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_BrokerNotification.BrokerNotificationSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_BrokerNotification.BrokerNotificationSubcomponent.Factory get() {
              return new BrokerNotificationSubcomponentFactory();
            }
          };
      // The fire-insurance screens use three providers (personal details, details, payment). Each
      // is assigned on its own, and none depends on another.
      this.fireInsurancePersonalDetailsFragmentSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_FireInsurancePersonalDetailsFragment.FireInsurancePersonalDetailsFragmentSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_FireInsurancePersonalDetailsFragment
                .FireInsurancePersonalDetailsFragmentSubcomponent.Factory
                get() {
              return new FireInsurancePersonalDetailsFragmentSubcomponentFactory();
            }
          };
      this.fireInsurancedetailsFragmentSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_FireInsurancedetailsFragment.FireInsurancedetailsFragmentSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_FireInsurancedetailsFragment.FireInsurancedetailsFragmentSubcomponent.Factory
                get() {
              return new FireInsurancedetailsFragmentSubcomponentFactory();
            }
          };
      this.paymentFirePolicyFragmentSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_PaymentFirePolicyFragment.PaymentFirePolicyFragmentSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_PaymentFirePolicyFragment.PaymentFirePolicyFragmentSubcomponent.Factory
                get() {
              return new PaymentFirePolicyFragmentSubcomponentFactory();
            }
          };
      this.paymentHappyFamilyFloaterPolicySubcomponentFactoryProvider =
          new Provider<ActivityBuilder_PaymentHappyFamilyFloaterPolicy.PaymentHappyFamilyFloaterPolicySubcomponent.Factory>() {
            @Override
            public ActivityBuilder_PaymentHappyFamilyFloaterPolicy
                .PaymentHappyFamilyFloaterPolicySubcomponent.Factory
                get() {
              return new PaymentHappyFamilyFloaterPolicySubcomponentFactory();
            }
          };
      this.paymentHouseHolderPolicySubcomponentFactoryProvider =
          new Provider<ActivityBuilder_PaymentHouseHolderPolicy.PaymentHouseHolderPolicySubcomponent.Factory>() {
            @Override
            public ActivityBuilder_PaymentHouseHolderPolicy.PaymentHouseHolderPolicySubcomponent.Factory
                get() {
              return new PaymentHouseHolderPolicySubcomponentFactory();
            }
          };
      this.paymentIndividualMediclaimPolicySubcomponentFactoryProvider =
          new Provider<ActivityBuilder_PaymentIndividualMediclaimPolicy.PaymentIndividualMediclaimPolicySubcomponent.Factory>() {
            @Override
            public ActivityBuilder_PaymentIndividualMediclaimPolicy
                .PaymentIndividualMediclaimPolicySubcomponent.Factory
                get() {
              return new PaymentIndividualMediclaimPolicySubcomponentFactory();
            }
          };
      this.paymentJanataPersonalAccidentPolicySubcomponentFactoryProvider =
          new Provider<ActivityBuilder_PaymentJanataPersonalAccidentPolicy.PaymentJanataPersonalAccidentPolicySubcomponent.Factory>() {
            @Override
            public ActivityBuilder_PaymentJanataPersonalAccidentPolicy
                .PaymentJanataPersonalAccidentPolicySubcomponent.Factory
                get() {
              return new PaymentJanataPersonalAccidentPolicySubcomponentFactory();
            }
          };
      // Marine screens follow the same three-provider pattern as the fire screens: personal
      // details, details, then payment.
      this.marinePersonaldetailsFragmentSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_MarinePersonaldetailsFragment.MarinePersonaldetailsFragmentSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_MarinePersonaldetailsFragment
                .MarinePersonaldetailsFragmentSubcomponent.Factory
                get() {
              return new MarinePersonaldetailsFragmentSubcomponentFactory();
            }
          };
      this.marinedetailsFragmentSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_MarinedetailsFragment.MarinedetailsFragmentSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_MarinedetailsFragment.MarinedetailsFragmentSubcomponent.Factory
                get() {
              return new MarinedetailsFragmentSubcomponentFactory();
            }
          };
      this.paymentMarinePolicyFragmentSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_PaymentMarinePolicyFragment.PaymentMarinePolicyFragmentSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_PaymentMarinePolicyFragment
                .PaymentMarinePolicyFragmentSubcomponent.Factory
                get() {
              return new PaymentMarinePolicyFragmentSubcomponentFactory();
            }
          };
      // The class names contain an underscore (MotorInsurance_…). They are used as they stand in
      // the builder, subcomponent and factory names alike.
      this.motorInsurance_InsuranceDetailsFragSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_MotorInsurance_InsuranceDetailsFrag.MotorInsurance_InsuranceDetailsFragSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_MotorInsurance_InsuranceDetailsFrag
                .MotorInsurance_InsuranceDetailsFragSubcomponent.Factory
                get() {
              return new MotorInsurance_InsuranceDetailsFragSubcomponentFactory();
            }
          };
      this.motorInsurance_PersonalDetailsSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_MotorInsurance_PersonalDetails.MotorInsurance_PersonalDetailsSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_MotorInsurance_PersonalDetails
                .MotorInsurance_PersonalDetailsSubcomponent.Factory
                get() {
              return new MotorInsurance_PersonalDetailsSubcomponentFactory();
            }
          };
      this.paymentMotorPolicySubcomponentFactoryProvider =
          new Provider<ActivityBuilder_PaymentMotorPolicy.PaymentMotorPolicySubcomponent.Factory>() {
            @Override
            public ActivityBuilder_PaymentMotorPolicy.PaymentMotorPolicySubcomponent.Factory get() {
              return new PaymentMotorPolicySubcomponentFactory();
            }
          };
      this.viewClosedTaskFragSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_ViewClosedTaskFrag.ViewClosedTaskFragSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_ViewClosedTaskFrag.ViewClosedTaskFragSubcomponent.Factory get() {
              return new ViewClosedTaskFragSubcomponentFactory();
            }
          };
      // UploadClaimDocFrag and UploadClaimDocumentsFrag (assigned later) are separate types with
      // separate factories.
      this.uploadClaimDocFragSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_UploadClaimDocFrag.UploadClaimDocFragSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_UploadClaimDocFrag.UploadClaimDocFragSubcomponent.Factory get() {
              return new UploadClaimDocFragSubcomponentFactory();
            }
          };
      this.surveyorLoginSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_SurveyorLogin.SurveyorLoginSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_SurveyorLogin.SurveyorLoginSubcomponent.Factory get() {
              return new SurveyorLoginSubcomponentFactory();
            }
          };
      this.investigatorLoginSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_InvestigatorLogin.InvestigatorLoginSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_InvestigatorLogin.InvestigatorLoginSubcomponent.Factory get() {
              return new InvestigatorLoginSubcomponentFactory();
            }
          };
      this.notificationFragSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_NotificationFrag.NotificationFragSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_NotificationFrag.NotificationFragSubcomponent.Factory get() {
              return new NotificationFragSubcomponentFactory();
            }
          };
      this.myPendingTaskFragSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_MyPendingTaskFrag.MyPendingTaskFragSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_MyPendingTaskFrag.MyPendingTaskFragSubcomponent.Factory get() {
              return new MyPendingTaskFragSubcomponentFactory();
            }
          };
      this.downloadClaimDocFragSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_DownloadClaimDocFrag.DownloadClaimDocFragSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_DownloadClaimDocFrag.DownloadClaimDocFragSubcomponent.Factory get() {
              return new DownloadClaimDocFragSubcomponentFactory();
            }
          };
      this.searchPolicyFragSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_SearchPolicyFrag.SearchPolicyFragSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_SearchPolicyFrag.SearchPolicyFragSubcomponent.Factory get() {
              return new SearchPolicyFragSubcomponentFactory();
            }
          };
      this.claimDetailsFragSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_ClaimDetailsFrag.ClaimDetailsFragSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_ClaimDetailsFrag.ClaimDetailsFragSubcomponent.Factory get() {
              return new ClaimDetailsFragSubcomponentFactory();
            }
          };
      this.renewPolicyDetailsSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_RenewPolicyDetails.RenewPolicyDetailsSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_RenewPolicyDetails.RenewPolicyDetailsSubcomponent.Factory get() {
              return new RenewPolicyDetailsSubcomponentFactory();
            }
          };
      this.renewPoliciesSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_RenewPolicies.RenewPoliciesSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_RenewPolicies.RenewPoliciesSubcomponent.Factory get() {
              return new RenewPoliciesSubcomponentFactory();
            }
          };
      this.myIntimatedClaimFragSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_MyIntimatedClaimFrag.MyIntimatedClaimFragSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_MyIntimatedClaimFrag.MyIntimatedClaimFragSubcomponent.Factory get() {
              return new MyIntimatedClaimFragSubcomponentFactory();
            }
          };
      this.employeeDashboardSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_EmployeeDashboard.EmployeeDashboardSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_EmployeeDashboard.EmployeeDashboardSubcomponent.Factory get() {
              return new EmployeeDashboardSubcomponentFactory();
            }
          };
      this.surveyorDashboardSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_SurveyorDashboard.SurveyorDashboardSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_SurveyorDashboard.SurveyorDashboardSubcomponent.Factory get() {
              return new SurveyorDashboardSubcomponentFactory();
            }
          };
      this.investigatorDashboardSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_InvestigatorDashboard.InvestigatorDashboardSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_InvestigatorDashboard.InvestigatorDashboardSubcomponent.Factory
                get() {
              return new InvestigatorDashboardSubcomponentFactory();
            }
          };
      this.officeDetailsSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_OfficeDetails.OfficeDetailsSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_OfficeDetails.OfficeDetailsSubcomponent.Factory get() {
              return new OfficeDetailsSubcomponentFactory();
            }
          };
      this.locateHospitalSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_LocateHospital.LocateHospitalSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_LocateHospital.LocateHospitalSubcomponent.Factory get() {
              return new LocateHospitalSubcomponentFactory();
            }
          };
      this.hospitalDetailsSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_HospitalDetails.HospitalDetailsSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_HospitalDetails.HospitalDetailsSubcomponent.Factory get() {
              return new HospitalDetailsSubcomponentFactory();
            }
          };
      this.customerRegistrationSubmitSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_CustomerRegistrationSubmit
              .CustomerRegistrationSubmitSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_CustomerRegistrationSubmit
                .CustomerRegistrationSubmitSubcomponent.Factory
                get() {
              return new CustomerRegistrationSubmitSubcomponentFactory();
            }
          };
      this.customerNotificationSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_CustomerNotification.CustomerNotificationSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_CustomerNotification.CustomerNotificationSubcomponent.Factory
                get() {
              return new CustomerNotificationSubcomponentFactory();
            }
          };
      this.agentDetailsSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_AgentDetails.AgentDetailsSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_AgentDetails.AgentDetailsSubcomponent.Factory get() {
              return new AgentDetailsSubcomponentFactory();
            }
          };
      // Distinct from uploadClaimDocFragSubcomponentFactoryProvider above, despite the similar
      // name.
      this.uploadClaimDocumentsFragSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_UploadClaimDocumentsFrag
              .UploadClaimDocumentsFragSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_UploadClaimDocumentsFrag.UploadClaimDocumentsFragSubcomponent
                .Factory
                get() {
              return new UploadClaimDocumentsFragSubcomponentFactory();
            }
          };
      this.searchClaimFragSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_SearchClaimFrag.SearchClaimFragSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_SearchClaimFrag.SearchClaimFragSubcomponent.Factory get() {
              return new SearchClaimFragSubcomponentFactory();
            }
          };
      this.intimateClaimOtherDetailsFragmentSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_IntimateClaimOtherDetailsFragment.IntimateClaimOtherDetailsFragmentSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_IntimateClaimOtherDetailsFragment
                .IntimateClaimOtherDetailsFragmentSubcomponent.Factory
                get() {
              return new IntimateClaimOtherDetailsFragmentSubcomponentFactory();
            }
          };
      this.intimateClaimHealthDetailsFragmentSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_IntimateClaimHealthDetailsFragment.IntimateClaimHealthDetailsFragmentSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_IntimateClaimHealthDetailsFragment
                .IntimateClaimHealthDetailsFragmentSubcomponent.Factory
                get() {
              return new IntimateClaimHealthDetailsFragmentSubcomponentFactory();
            }
          };
      this.intimateClaimFragmentSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_IntimateClaimFragment.IntimateClaimFragmentSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_IntimateClaimFragment.IntimateClaimFragmentSubcomponent.Factory
                get() {
              return new IntimateClaimFragmentSubcomponentFactory();
            }
          };
      this.paymentTopupdetailsFragmentSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_PaymentTopupdetailsFragment.PaymentTopupdetailsFragmentSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_PaymentTopupdetailsFragment.PaymentTopupdetailsFragmentSubcomponent
                .Factory
                get() {
              return new PaymentTopupdetailsFragmentSubcomponentFactory();
            }
          };
      this.paymentShopkeeperPolicySubcomponentFactoryProvider =
          new Provider<ActivityBuilder_PaymentShopkeeperPolicy.PaymentShopkeeperPolicySubcomponent.Factory>() {
            @Override
            public ActivityBuilder_PaymentShopkeeperPolicy
                .PaymentShopkeeperPolicySubcomponent.Factory
                get() {
              return new PaymentShopkeeperPolicySubcomponentFactory();
            }
          };
      this.paymentPersonalAccidentPolicySubcomponentFactoryProvider =
          new Provider<ActivityBuilder_PaymentPersonalAccidentPolicy.PaymentPersonalAccidentPolicySubcomponent.Factory>() {
            @Override
            public ActivityBuilder_PaymentPersonalAccidentPolicy
                .PaymentPersonalAccidentPolicySubcomponent.Factory
                get() {
              return new PaymentPersonalAccidentPolicySubcomponentFactory();
            }
          };
      this.paymentOverseasMediclaimPolicySubcomponentFactoryProvider =
          new Provider<ActivityBuilder_PaymentOverseasMediclaimPolicy.PaymentOverseasMediclaimPolicySubcomponent.Factory>() {
            @Override
            public ActivityBuilder_PaymentOverseasMediclaimPolicy
                .PaymentOverseasMediclaimPolicySubcomponent.Factory
                get() {
              return new PaymentOverseasMediclaimPolicySubcomponentFactory();
            }
          };
      this.paymentNagarikSurakshaPolicySubcomponentFactoryProvider =
          new Provider<ActivityBuilder_PaymentNagarikSurakshaPolicy.PaymentNagarikSurakshaPolicySubcomponent.Factory>() {
            @Override
            public ActivityBuilder_PaymentNagarikSurakshaPolicy
                .PaymentNagarikSurakshaPolicySubcomponent.Factory
                get() {
              return new PaymentNagarikSurakshaPolicySubcomponentFactory();
            }
          };
      this.brokerDashboardSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_BrokerDashboard.BrokerDashboardSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_BrokerDashboard.BrokerDashboardSubcomponent.Factory get() {
              return new BrokerDashboardSubcomponentFactory();
            }
          };
      this.agentDashboardSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_AgentDashboard.AgentDashboardSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_AgentDashboard.AgentDashboardSubcomponent.Factory get() {
              return new AgentDashboardSubcomponentFactory();
            }
          };
      // SearchClaimDetails is its own builder type, separate from SearchClaimFrag above.
      this.searchClaimDetailsSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_SearchClaimDetails.SearchClaimDetailsSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_SearchClaimDetails.SearchClaimDetailsSubcomponent.Factory get() {
              return new SearchClaimDetailsSubcomponentFactory();
            }
          };
      this.customerDashboardSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_CustomerDashboard.CustomerDashboardSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_CustomerDashboard.CustomerDashboardSubcomponent.Factory get() {
              return new CustomerDashboardSubcomponentFactory();
            }
          };
      this.locateAgentSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_LocateAgent.LocateAgentSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_LocateAgent.LocateAgentSubcomponent.Factory get() {
              return new LocateAgentSubcomponentFactory();
            }
          };
      this.locateOiclOfficeSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_LocateOiclOffice.LocateOiclOfficeSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_LocateOiclOffice.LocateOiclOfficeSubcomponent.Factory get() {
              return new LocateOiclOfficeSubcomponentFactory();
            }
          };
      this.dialogDownloadAttachmentsSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_DialogDownloadAttachments.DialogDownloadAttachmentsSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_DialogDownloadAttachments.DialogDownloadAttachmentsSubcomponent
                .Factory
                get() {
              return new DialogDownloadAttachmentsSubcomponentFactory();
            }
          };
      // RenewPolicyNonOiclDetails has its own factory, separate from RenewPolicyDetails and
      // RenewPolicies above.
      this.renewPolicyNonOiclDetailsSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_RenewPolicyNonOiclDetails.RenewPolicyNonOiclDetailsSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_RenewPolicyNonOiclDetails.RenewPolicyNonOiclDetailsSubcomponent
                .Factory
                get() {
              return new RenewPolicyNonOiclDetailsSubcomponentFactory();
            }
          };
      this.splashScreenSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_SplashScreen.SplashScreenSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_SplashScreen.SplashScreenSubcomponent.Factory get() {
              return new SplashScreenSubcomponentFactory();
            }
          };
      // HappycashPolicyActivity, HappycashpolicyFragment and the HappyCash… fragments differ in
      // letter case. Each is a separate type and must be spelled exactly.
      this.happycashPolicyActivitySubcomponentFactoryProvider =
          new Provider<ActivityBuilder_HappycashPolicyActivity.HappycashPolicyActivitySubcomponent.Factory>() {
            @Override
            public ActivityBuilder_HappycashPolicyActivity.HappycashPolicyActivitySubcomponent.Factory
                get() {
              return new HappycashPolicyActivitySubcomponentFactory();
            }
          };
      this.happycashpolicyFragmentSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_HappycashpolicyFragment.HappycashpolicyFragmentSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_HappycashpolicyFragment.HappycashpolicyFragmentSubcomponent
                .Factory
                get() {
              return new HappycashpolicyFragmentSubcomponentFactory();
            }
          };
      this.happyCashPersonalDetailsFragmentSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_HappyCashPersonalDetailsFragment.HappyCashPersonalDetailsFragmentSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_HappyCashPersonalDetailsFragment
                .HappyCashPersonalDetailsFragmentSubcomponent.Factory
                get() {
              return new HappyCashPersonalDetailsFragmentSubcomponentFactory();
            }
          };
      this.happyCashPaymentFragmentSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_HappyCashPaymentFragment.HappyCashPaymentFragmentSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_HappyCashPaymentFragment.HappyCashPaymentFragmentSubcomponent
                .Factory
                get() {
              return new HappyCashPaymentFragmentSubcomponentFactory();
            }
          };
      this.superTopupPersonaldetailsFragmentSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_SuperTopupPersonaldetailsFragment.SuperTopupPersonaldetailsFragmentSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_SuperTopupPersonaldetailsFragment
                .SuperTopupPersonaldetailsFragmentSubcomponent.Factory
                get() {
              return new SuperTopupPersonaldetailsFragmentSubcomponentFactory();
            }
          };
      // SupeTopupdetailsFragment is the type name as declared. The field and factory names repeat
      // that spelling, so a rename has to change all three together.
      this.supeTopupdetailsFragmentSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_SupeTopupdetailsFragment.SupeTopupdetailsFragmentSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_SupeTopupdetailsFragment.SupeTopupdetailsFragmentSubcomponent
                .Factory
                get() {
              return new SupeTopupdetailsFragmentSubcomponentFactory();
            }
          };
      this.agentLoginSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_AgentLogin.AgentLoginSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_AgentLogin.AgentLoginSubcomponent.Factory get() {
              return new AgentLoginSubcomponentFactory();
            }
          };
      this.customerLoginSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_CustomerLogin.CustomerLoginSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_CustomerLogin.CustomerLoginSubcomponent.Factory get() {
              return new CustomerLoginSubcomponentFactory();
            }
          };
      this.brokerLoginSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_BrokerLogin.BrokerLoginSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_BrokerLogin.BrokerLoginSubcomponent.Factory get() {
              return new BrokerLoginSubcomponentFactory();
            }
          };
      this.employeeLoginSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_EmployeeLogin.EmployeeLoginSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_EmployeeLogin.EmployeeLoginSubcomponent.Factory get() {
              return new EmployeeLoginSubcomponentFactory();
            }
          };
      this.customerLeftMenuSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_CustomerLeftMenu.CustomerLeftMenuSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_CustomerLeftMenu.CustomerLeftMenuSubcomponent.Factory get() {
              return new CustomerLeftMenuSubcomponentFactory();
            }
          };
      this.endorsementActivitySubcomponentFactoryProvider =
          new Provider<ActivityBuilder_EndorsementActivity.EndorsementActivitySubcomponent.Factory>() {
            @Override
            public ActivityBuilder_EndorsementActivity.EndorsementActivitySubcomponent.Factory get() {
              return new EndorsementActivitySubcomponentFactory();
            }
          };
      this.changePasswordActivitySubcomponentFactoryProvider =
          new Provider<ActivityBuilder_ChangePasswordActivity.ChangePasswordActivitySubcomponent.Factory>() {
            @Override
            public ActivityBuilder_ChangePasswordActivity.ChangePasswordActivitySubcomponent.Factory
                get() {
              return new ChangePasswordActivitySubcomponentFactory();
            }
          };
      this.editProfileActivitySubcomponentFactoryProvider =
          new Provider<ActivityBuilder_EditProfileActivity.EditProfileActivitySubcomponent.Factory>() {
            @Override
            public ActivityBuilder_EditProfileActivity.EditProfileActivitySubcomponent.Factory get() {
              return new EditProfileActivitySubcomponentFactory();
            }
          };
      this.registerPoliciesActivitySubcomponentFactoryProvider =
          new Provider<ActivityBuilder_RegisterPoliciesActivity.RegisterPoliciesActivitySubcomponent.Factory>() {
            @Override
            public ActivityBuilder_RegisterPoliciesActivity.RegisterPoliciesActivitySubcomponent
                .Factory
                get() {
              return new RegisterPoliciesActivitySubcomponentFactory();
            }
          };
      this.viewTransactionsActivitySubcomponentFactoryProvider =
          new Provider<ActivityBuilder_ViewTransactionsActivity.ViewTransactionsActivitySubcomponent.Factory>() {
            @Override
            public ActivityBuilder_ViewTransactionsActivity.ViewTransactionsActivitySubcomponent
                .Factory
                get() {
              return new ViewTransactionsActivitySubcomponentFactory();
            }
          };
      this.grievanceActivitySubcomponentFactoryProvider =
          new Provider<ActivityBuilder_GrievanceActivity.GrievanceActivitySubcomponent.Factory>() {
            @Override
            public ActivityBuilder_GrievanceActivity.GrievanceActivitySubcomponent.Factory get() {
              return new GrievanceActivitySubcomponentFactory();
            }
          };
      // SearchGrievnaceActivity is spelled this way in the builder, the subcomponent, the field
      // and the factory. They must all change together or the code stops compiling.
      this.searchGrievnaceActivitySubcomponentFactoryProvider =
          new Provider<ActivityBuilder_SearchGrievnaceActivity.SearchGrievnaceActivitySubcomponent.Factory>() {
            @Override
            public ActivityBuilder_SearchGrievnaceActivity.SearchGrievnaceActivitySubcomponent
                .Factory
                get() {
              return new SearchGrievnaceActivitySubcomponentFactory();
            }
          };
      this.uploadPolicyDocumentsActivitySubcomponentFactoryProvider =
          new Provider<ActivityBuilder_UploadPolicyDocumentsActivity.UploadPolicyDocumentsActivitySubcomponent.Factory>() {
            @Override
            public ActivityBuilder_UploadPolicyDocumentsActivity.UploadPolicyDocumentsActivitySubcomponent
                .Factory
                get() {
              return new UploadPolicyDocumentsActivitySubcomponentFactory();
            }
          };
      this.checkRenewalActivitySubcomponentFactoryProvider =
          new Provider<ActivityBuilder_CheckRenewalActivity.CheckRenewalActivitySubcomponent.Factory>() {
            @Override
            public ActivityBuilder_CheckRenewalActivity.CheckRenewalActivitySubcomponent.Factory
                get() {
              return new CheckRenewalActivitySubcomponentFactory();
            }
          };
      this.businessRequestActivitySubcomponentFactoryProvider =
          new Provider<ActivityBuilder_BusinessRequestActivity.BusinessRequestActivitySubcomponent.Factory>() {
            @Override
            public ActivityBuilder_BusinessRequestActivity.BusinessRequestActivitySubcomponent
                .Factory
                get() {
              return new BusinessRequestActivitySubcomponentFactory();
            }
          };
      this.addBusinessRequestActivitySubcomponentFactoryProvider =
          new Provider<ActivityBuilder_AddBusinessRequestActivity.AddBusinessRequestActivitySubcomponent.Factory>() {
            @Override
            public ActivityBuilder_AddBusinessRequestActivity.AddBusinessRequestActivitySubcomponent
                .Factory
                get() {
              return new AddBusinessRequestActivitySubcomponentFactory();
            }
          };
      this.emailPayResendLinkActivitySubcomponentFactoryProvider =
          new Provider<ActivityBuilder_EmailPayResendLinkActivity.EmailPayResendLinkActivitySubcomponent.Factory>() {
            @Override
            public ActivityBuilder_EmailPayResendLinkActivity.EmailPayResendLinkActivitySubcomponent
                .Factory
                get() {
              return new EmailPayResendLinkActivitySubcomponentFactory();
            }
          };
      // Separate from forgotPasswordSubcomponentFactoryProvider. The two builders each supply
      // their own subcomponent factory.
      this.forgotPasswordActivitySubcomponentFactoryProvider =
          new Provider<ActivityBuilder_ForgotPasswordActivity.ForgotPasswordActivitySubcomponent.Factory>() {
            @Override
            public ActivityBuilder_ForgotPasswordActivity.ForgotPasswordActivitySubcomponent
                .Factory
                get() {
              return new ForgotPasswordActivitySubcomponentFactory();
            }
          };
      this.basePolicyActivitySubcomponentFactoryProvider =
          new Provider<ActivityBuilder_BasePolicyActivity.BasePolicyActivitySubcomponent.Factory>() {
            @Override
            public ActivityBuilder_BasePolicyActivity.BasePolicyActivitySubcomponent.Factory get() {
              return new BasePolicyActivitySubcomponentFactory();
            }
          };
      this.flightCouponPolicyFragmentSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_FlightCouponPolicyFragment.FlightCouponPolicyFragmentSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_FlightCouponPolicyFragment.FlightCouponPolicyFragmentSubcomponent
                .Factory
                get() {
              return new FlightCouponPolicyFragmentSubcomponentFactory();
            }
          };
      // Both this builder and ActivityBuilder_PersonalDetailsFragment nest a type named
      // PersonalDetailsFragmentSubcomponent. The factory classes therefore carry the prefixes
      // AB_FPDF_ and AB_PDF_, and the second field ends in 2, so the simple names don't collide.
      this.personalDetailsFragmentSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_FlightPersonalDetailsFragment.PersonalDetailsFragmentSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_FlightPersonalDetailsFragment.PersonalDetailsFragmentSubcomponent
                .Factory
                get() {
              return new AB_FPDF_PersonalDetailsFragmentSubcomponentFactory();
            }
          };
      // The builder is named OverseasMediclaimPolicy but nests
      // OverseasMediclaimPolicyFragmentSubcomponent. The field name follows the nested type.
      this.overseasMediclaimPolicyFragmentSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_OverseasMediclaimPolicy.OverseasMediclaimPolicyFragmentSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_OverseasMediclaimPolicy.OverseasMediclaimPolicyFragmentSubcomponent
                .Factory
                get() {
              return new OverseasMediclaimPolicyFragmentSubcomponentFactory();
            }
          };
      this.cancerProtectPolicyFragmentSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_CancerProtectPolicyFragment.CancerProtectPolicyFragmentSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_CancerProtectPolicyFragment.CancerProtectPolicyFragmentSubcomponent
                .Factory
                get() {
              return new CancerProtectPolicyFragmentSubcomponentFactory();
            }
          };
      this.employeeReportActivitySubcomponentFactoryProvider =
          new Provider<ActivityBuilder_EmployeeReportActivity.EmployeeReportActivitySubcomponent.Factory>() {
            @Override
            public ActivityBuilder_EmployeeReportActivity.EmployeeReportActivitySubcomponent
                .Factory
                get() {
              return new EmployeeReportActivitySubcomponentFactory();
            }
          };
      this.registerPoliciesDashboardActivitySubcomponentFactoryProvider =
          new Provider<ActivityBuilder_RegisterPoliciesDashboardActivity.RegisterPoliciesDashboardActivitySubcomponent.Factory>() {
            @Override
            public ActivityBuilder_RegisterPoliciesDashboardActivity
                .RegisterPoliciesDashboardActivitySubcomponent.Factory
                get() {
              return new RegisterPoliciesDashboardActivitySubcomponentFactory();
            }
          };
      this.criticalIllnessFragmentSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_CriticalIllnessFragment.CriticalIllnessFragmentSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_CriticalIllnessFragment.CriticalIllnessFragmentSubcomponent
                .Factory
                get() {
              return new CriticalIllnessFragmentSubcomponentFactory();
            }
          };
      // Second PersonalDetailsFragmentSubcomponent provider, this one from
      // ActivityBuilder_PersonalDetailsFragment. Swapping it with
      // personalDetailsFragmentSubcomponentFactoryProvider would not compile, because the outer
      // builder types differ.
      this.personalDetailsFragmentSubcomponentFactoryProvider2 =
          new Provider<ActivityBuilder_PersonalDetailsFragment.PersonalDetailsFragmentSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_PersonalDetailsFragment.PersonalDetailsFragmentSubcomponent
                .Factory
                get() {
              return new AB_PDF_PersonalDetailsFragmentSubcomponentFactory();
            }
          };
      // Belongs to the CalculatedPremiumOverseasMediclaimPolicy builder. It is independent of
      // overseasMediclaimPolicyFragmentSubcomponentFactoryProvider even though both cover overseas
      // mediclaim screens.
      this.calculatedPremiumOverseasMediclaimPolicyFragmentSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_CalculatedPremiumOverseasMediclaimPolicy.CalculatedPremiumOverseasMediclaimPolicyFragmentSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_CalculatedPremiumOverseasMediclaimPolicy
                .CalculatedPremiumOverseasMediclaimPolicyFragmentSubcomponent.Factory
                get() {
              return new CalculatedPremiumOverseasMediclaimPolicyFragmentSubcomponentFactory();
            }
          };
      this.burglaryPolicyFragmentSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_BurglaryPolicyFragment.BurglaryPolicyFragmentSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_BurglaryPolicyFragment.BurglaryPolicyFragmentSubcomponent
                .Factory
                get() {
              return new BurglaryPolicyFragmentSubcomponentFactory();
            }
          };
      // The Fragment-suffixed counterpart of calculatedPremiumFragSubcomponentFactoryProvider. It
      // is a different builder and a different factory.
      this.calculatedPremiumFragmentSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_CalculatedPremiumFragment.CalculatedPremiumFragmentSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_CalculatedPremiumFragment.CalculatedPremiumFragmentSubcomponent
                .Factory
                get() {
              return new CalculatedPremiumFragmentSubcomponentFactory();
            }
          };
      this.paymentFragmentSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_PaymentFragment.PaymentFragmentSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_PaymentFragment.PaymentFragmentSubcomponent.Factory get() {
              return new PaymentFragmentSubcomponentFactory();
            }
          };
      // The nested subcomponent name starts with a lowercase letter
      // (paymentFragment_CancerSubcomponent), and the factory class repeats it. Keep that spelling
      // when referring to it.
      this.paymentFragment_CancerSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_PaymentFragment_Cancer.paymentFragment_CancerSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_PaymentFragment_Cancer.paymentFragment_CancerSubcomponent
                .Factory
                get() {
              return new paymentFragment_CancerSubcomponentFactory();
            }
          };
    }
}

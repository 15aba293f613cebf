package com.rensalia.di;

import android.app.Application;
import com.rensalia.restservice.RestServicesModule;

import javax.inject.Provider;

/**
 * Unchecked and raw-type warnings are silenced for the whole class, so a new unchecked cast added
 * here will not be flagged.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {
  // These three are final and set once in the constructor, so the component keeps the same module
  // and application instances for its whole lifetime.
  private final RestServicesModule restServicesModule;

  private final Application application;

  private final AppModule appModule;

  // Provider fields are not final, so they can be assigned after the declaration rather than at
  // it. Each one hands out a Factory for one screen's subcomponent.
  private Provider<ActivityBuilder_RenewPolicyDetails.RenewPolicyDetailsSubcomponent.Factory> renewPolicyDetailsSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_RenewPolicyNonOiclDetails.RenewPolicyNonOiclDetailsSubcomponent.Factory> renewPolicyNonOiclDetailsSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_SearchClaimDetails.SearchClaimDetailsSubcomponent.Factory> searchClaimDetailsSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_SearchClaimFrag.SearchClaimFragSubcomponent.Factory> searchClaimFragSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_SearchGrievnaceActivity.SearchGrievnaceActivitySubcomponent.Factory> searchGrievnaceActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_SearchInvestigatorActivity.SearchInvestigatorActivitySubcomponent.Factory> searchInvestigatorActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_SearchPolicyFrag.SearchPolicyFragSubcomponent.Factory> searchPolicyFragSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_SaralSurakshaBimaPolicyFragment.SaralSurakshaBimaPolicyFragmentSubcomponent.Factory> saralSurakshaBimaPolicyFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_SplashScreen.SplashScreenSubcomponent.Factory> splashScreenSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_SuperTopupPersonaldetailsFragment.SuperTopupPersonaldetailsFragmentSubcomponent.Factory> superTopupPersonaldetailsFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_SupeTopupdetailsFragment.SupeTopupdetailsFragmentSubcomponent.Factory> supeTopupdetailsFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_UploadClaimDocumentsFrag.UploadClaimDocumentsFragSubcomponent.Factory> uploadClaimDocumentsFragSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_UploadClaimDocFrag.UploadClaimDocFragSubcomponent.Factory> uploadClaimDocFragSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_UploadPolicyDocumentsActivity.UploadPolicyDocumentsActivitySubcomponent.Factory> uploadPolicyDocumentsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_SurveyorDashboard.SurveyorDashboardSubcomponent.Factory> surveyorDashboardSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ViewClosedTaskFrag.ViewClosedTaskFragSubcomponent.Factory> viewClosedTaskFragSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ViewFees_Investigator_Activity.ViewFees_Investigator_ActivitySubcomponent.Factory> viewFees_Investigator_ActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_SurveyorLogin.SurveyorLoginSubcomponent.Factory> surveyorLoginSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ViewTransactionsActivity.ViewTransactionsActivitySubcomponent.Factory> viewTransactionsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_WorkmenCompensationPolicyFragment.WorkmenCompensationPolicyFragmentSubcomponent.Factory> workmenCompensationPolicyFragmentSubcomponentFactoryProvider;

  // The constructor is private, so builder() is the only way to create a component.
  private DaggerAppComponent(AppModule appModuleParam,
      RestServicesModule restServicesModuleParam, Application applicationParam) {
    this.restServicesModule = restServicesModuleParam;
    this.application = applicationParam;
    this.appModule = appModuleParam;
    // Both initialize steps run after the three fields are set, so anything they read from those
    // fields already holds the passed values. Keep this order.
    initialize(appModuleParam, restServicesModuleParam, applicationParam);
    initialize2(appModuleParam, restServicesModuleParam, applicationParam);

  }

  // Each call returns a new Builder, and no state is shared between builders.
  public static AppComponent.Builder builder() {
    return new Builder();
  }
}

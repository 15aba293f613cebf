/*
 * Builds the app's dependency graph for Dagger's Android injection. The Builder supplies the
 * Application, and the constructor fills one Provider field per screen class through initialize
 * and initialize2. When inject(BaseApplication) runs, those providers are gathered into a
 * class-keyed map and wrapped in a DispatchingAndroidInjector that is handed to the application.
 * Each screen is later looked up by its class. Its provider returns a new subcomponent factory,
 * create rejects a null instance, and the subcomponent's inject passes it a RestInterface, a
 * Preference and, for a few screens, a Utility built by the private helpers. No field keeps those
 * results.
 */
package com.rensalia.di;

import android.app.Application;
import com.rensalia.restservice.RestServicesModule;

import javax.inject.Provider;
import com.rensalia.Agent.AgentDashboard;
import com.rensalia.Agent.AgentLogin;
import com.rensalia.Agent.AgentNotification;
import com.rensalia.Broker.BrokerDashboard;
import com.rensalia.Broker.BrokerLogin;
import com.rensalia.Broker.BrokerNotification;
import com.rensalia.BuyNew.ArogyaSanjeevaniPolicy.ArogyaSanjeevaniPolicyFragment;
import com.rensalia.BuyNew.BasePolicyActivity.BasePolicyActivity;
import com.rensalia.BuyNew.BharatDarshanPloicy.BharatDarshanPaymentFragment;
import com.rensalia.BuyNew.BharatDarshanPloicy.BharatDarshanPolicyFragment;
import com.rensalia.BuyNew.BurglaryPolicy.BurglaryPolicyFragment;
import com.rensalia.BuyNew.BuyNewPolicy;
import com.rensalia.BuyNew.CalculatedPremiumFrag;
import com.rensalia.BuyNew.CancerProtectPolicy.CancerPolicyTestFragment;
import com.rensalia.BuyNew.CancerProtectPolicy.CancerProtectPaymentFragment;
import com.rensalia.BuyNew.CancerProtectPolicy.CancerProtectPersonalDetailsFragment;
import com.rensalia.BuyNew.CancerProtectPolicy.CancerProtectPolicyFragment;
import com.rensalia.BuyNew.CattleInsurancePolicy.CattleInsurancePolicyInsuredDetailsFragment;
import com.rensalia.BuyNew.CriticalIllness.CriticalIllnessFragment;
import com.rensalia.BuyNew.DirectorsAndOfficersLiabilityPolicy.DirectorsAndOfficersLiabilityPolicyFragment;
import com.rensalia.BuyNew.FarmerPumpSet.FarmerPumpsetCalculatePremiumFragment;
import com.rensalia.BuyNew.FarmerPumpSet.FarmerPumpsetPaymentFragment;
import com.rensalia.BuyNew.FarmerPumpSet.FarmerPumpsetPersonalDetailsFragment;
import com.rensalia.BuyNew.FarmerPumpSet.FarmerPumsetInsuranceDetailsFragment;
import com.rensalia.BuyNew.FireInsurancePolicy.FireInsurancePersonalDetailsFragment;
import com.rensalia.BuyNew.FireInsurancePolicy.FireInsurancedetailsFragment;
import com.rensalia.BuyNew.FireInsurancePolicy.PaymentFirePolicyFragment;
import com.rensalia.BuyNew.FlightCouponPolicyFragment.CalculatedPremiumFragment;
import com.rensalia.BuyNew.FlightCouponPolicyFragment.FlightCouponPolicyFragment;
import com.rensalia.BuyNew.FlightCouponPolicyFragment.paymentFragment_Cancer;
import com.rensalia.BuyNew.GroupMediclaimPolicy.GroupMediclaimInsuranceDetailsFragment;
import com.rensalia.BuyNew.HappyCashPolicy.HappyCashPaymentFragment;
import com.rensalia.BuyNew.HappyCashPolicy.HappyCashPersonalDetailsFragment;
import com.rensalia.BuyNew.HappyCashPolicy.HappycashPolicyActivity;
import com.rensalia.BuyNew.HappyCashPolicy.HappycashpolicyFragment;
import com.rensalia.BuyNew.HappyFamilyFloater.NewHappyFloaterFamilydetailsFragment;
import com.rensalia.BuyNew.HappyFamilyFloater.PaymentHappyFamilyFloaterPolicy;
import com.rensalia.BuyNew.HouseholderPolicy.PaymentHouseHolderPolicy;
import com.rensalia.BuyNew.IndividualMediclaim.IndividualMediclaimPolicy_New_Fragment;
import com.rensalia.BuyNew.IndividualMediclaim.PaymentIndividualMediclaimPolicy;
import com.rensalia.BuyNew.InsuranceDetailsFrag;
import com.rensalia.BuyNew.JanataPersonalAccident.PaymentJanataPersonalAccidentPolicy;
import com.rensalia.BuyNew.MarinePolicy.MarinePersonaldetailsFragment;
import com.rensalia.BuyNew.MarinePolicy.MarinedetailsFragment;
import com.rensalia.BuyNew.MarinePolicy.PaymentMarinePolicyFragment;
import com.rensalia.BuyNew.MotorInsurance.MotorInsurance_InsuranceDetailsFrag;
import com.rensalia.BuyNew.MotorInsurance.MotorInsurance_PersonalDetails;
import com.rensalia.BuyNew.MotorInsurance.PaymentMotorPolicy;
import com.rensalia.BuyNew.NagarikSuraksha.PaymentNagarikSurakshaPolicy;
import com.rensalia.BuyNew.OfficeUmbrellaPolicy.OfficeUmbrellaFragment;
import com.rensalia.BuyNew.OfficeUmbrellaPolicy.OfficeUmbrellaPaymentFragment;
import com.rensalia.BuyNew.OrientalDengueKavach.OrientalDengueKavachFragment;
import com.rensalia.BuyNew.OrientalDengueKavach.OrientalDenguePaymentFragment;
import com.rensalia.BuyNew.OverseasMediclaim.PaymentOverseasMediclaimPolicy;
import com.rensalia.BuyNew.OverseasMediclaimPolicyFragment.CalculatedPremiumOverseasMediclaimPolicyFragment;
import com.rensalia.BuyNew.OverseasMediclaimPolicyFragment.OverseasMediclaimPolicyFragment;
import com.rensalia.BuyNew.OverseasMediclaimPolicyFragment.PaymentFragment;
import com.rensalia.BuyNew.OverseasMediclaimPolicyFragment.PersonalDetailsFragment;
import com.rensalia.BuyNew.PaymentGatewayView;
import com.rensalia.BuyNew.PersonalAccident.PaymentPersonalAccidentPolicy;
import com.rensalia.BuyNew.PersonalDetailsFrag;
import com.rensalia.BuyNew.ProfessionalIndemnityDoctors.ProfessionalIndemnityDoctorsFragment;
import com.rensalia.BuyNew.ProfessionalIndemnityOtherThanDoctors.ProfessionalIndemnityOtherThanDoctorsFragment;
import com.rensalia.BuyNew.PublicLiabilityAct.PublicLiabilityActFragment;
import com.rensalia.BuyNew.Sarala_Surakhsha.SaralSurakshaBimaPolicyFragment;
import com.rensalia.BuyNew.ShopkeeperInsurance.PaymentShopkeeperPolicy;
import com.rensalia.BuyNew.SuperTopUPHealthPolicy.PaymentTopupdetailsFragment;
import com.rensalia.BuyNew.SuperTopUPHealthPolicy.SupeTopupdetailsFragment;
import com.rensalia.BuyNew.SuperTopUPHealthPolicy.SuperTopupPersonaldetailsFragment;
import com.rensalia.BuyNew.WorkmenCompensationPolicy.WorkmenCompensationPolicyFragment;
import com.rensalia.BuyNew.motor_CPA.MotorPolicy_CPA_Fragment;
import com.rensalia.BuyNew.nagarikaSurakshaPolicy_new.NagarikaSurakshyaPolicyFragment;
import com.rensalia.Claim.IntimateClaimFragment;
import com.rensalia.Claim.IntimateClaimHealthDetailsFragment;
import com.rensalia.Claim.IntimateClaimOtherDetailsFragment;
import com.rensalia.ClaimSearch.SearchClaimDetails;
import com.rensalia.ClaimSearch.SearchClaimFrag;
import com.rensalia.ClaimUpload.UploadClaimDocumentsFrag;
import com.rensalia.Customer.AgentDetails;
import com.rensalia.Customer.CustomerDashboard;
import com.rensalia.Customer.CustomerLeftMenu;
import com.rensalia.Customer.CustomerLogin;
import com.rensalia.Customer.CustomerNotification;
import com.rensalia.Customer.CustomerRegistrationOfficialAddress;
import com.rensalia.Customer.CustomerRegistrationPersonalDetails;
import com.rensalia.Customer.CustomerRegistrationResidentialAddress;
import com.rensalia.Customer.CustomerRegistrationSubmit;
import com.rensalia.Customer.ForgotPassword;
import com.rensalia.Customer.HospitalDetails;
import com.rensalia.Customer.LocateAgent;
import com.rensalia.Customer.LocateHospital;
import com.rensalia.Customer.LocateOiclOffice;
import com.rensalia.Customer.OfficeDetails;
import com.rensalia.Customer.register_policy.RegisterPoliciesDashboardActivity;
import com.rensalia.DialogDownloadAttachments;
import com.rensalia.Employee.EmployeeDashboard;
import com.rensalia.Employee.EmployeeLogin;
import com.rensalia.Employee.EmployeeReportActivity;
import com.rensalia.Employee.SearchInvestigatorActivity;
import com.rensalia.Investigator.InvestigatorDashboard;
import com.rensalia.Investigator.InvestigatorLogin;
import com.rensalia.Investigator.edit_profile.Edit_Profile_Investigator_Activity;
import com.rensalia.Investigator.view_fees.ViewFees_Investigator_Activity;
import com.rensalia.LandingScreen;
import com.rensalia.MyIntimatedClaim.MyIntimatedClaimFrag;
import com.rensalia.PMFBY.PMFBY_Activity;
import com.rensalia.Renewal.RenewPolicies;
import com.rensalia.Renewal.RenewPolicyDetails;
import com.rensalia.Renewal.RenewPolicyNonOiclDetails;
import com.rensalia.SearchPolicies.ClaimDetailsFrag;
import com.rensalia.SearchPolicies.SearchPolicyFrag;
import com.rensalia.SplashScreen;
import com.rensalia.Surveyor.DownloadClaimDocFrag;
import com.rensalia.Surveyor.MyPendingTaskFrag;
import com.rensalia.Surveyor.NotificationFrag;
import com.rensalia.Surveyor.SurveyorDashboard;
import com.rensalia.Surveyor.SurveyorLogin;
import com.rensalia.Surveyor.UploadClaimDocFrag;
import com.rensalia.Surveyor.ViewClosedTaskFrag;
import com.rensalia.ui.AddBusinessRequestActivity;
import com.rensalia.ui.BusinessRequestActivity;
import com.rensalia.ui.ChangePasswordActivity;
import com.rensalia.ui.CheckRenewalActivity;
import com.rensalia.ui.EditProfileActivity;
import com.rensalia.ui.EmailPayResendLinkActivity;
import com.rensalia.ui.EndorsementActivity;
import com.rensalia.ui.ForgotPasswordActivity;
import com.rensalia.ui.GrievanceActivity;
import com.rensalia.ui.RegisterPoliciesActivity;
import com.rensalia.ui.SearchGrievnaceActivity;
import com.rensalia.ui.UploadPolicyDocumentsActivity;
import com.rensalia.ui.ViewTransactionsActivity;
import dagger.android.AndroidInjector;
import dagger.internal.MapBuilder;
import java.util.Map;
import android.content.Context;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.Utility;
import com.rensalia.restservice.RestInterface;
import com.rensalia.restservice.RestServicesModule_CachesFactory;
import com.rensalia.restservice.RestServicesModule_GetContextFactory;
import com.rensalia.restservice.RestServicesModule_GetOkHttpClientFactory;
import com.rensalia.restservice.RestServicesModule_GetRestInterfaceFactory;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import java.util.Collections;
import okhttp3.Cache;
import okhttp3.OkHttpClient;
import com.rensalia.PMFBY.PMFBY_Activity_MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import com.rensalia.BuyNew.CancerProtectPolicy.CancerPolicyTestFragment_MembersInjector;
import com.rensalia.BuyNew.CancerProtectPolicy.CancerProtectPersonalDetailsFragment_MembersInjector;
import com.rensalia.BuyNew.CattleInsurancePolicy.CattleInsurancePolicyInsuredDetailsFragment_MembersInjector;
import com.rensalia.BuyNew.GroupMediclaimPolicy.GroupMediclaimInsuranceDetailsFragment_MembersInjector;
import com.rensalia.BuyNew.HappyFamilyFloater.NewHappyFloaterFamilydetailsFragment_MembersInjector;
import com.rensalia.BuyNew.IndividualMediclaim.IndividualMediclaimPolicy_New_Fragment_MembersInjector;
import com.rensalia.BuyNew.Sarala_Surakhsha.SaralSurakshaBimaPolicyFragment_MembersInjector;
import com.rensalia.BuyNew.motor_CPA.MotorPolicy_CPA_Fragment_MembersInjector;
import com.rensalia.Employee.SearchInvestigatorActivity_MembersInjector;
import com.rensalia.Investigator.edit_profile.Edit_Profile_Investigator_Activity_MembersInjector;
import com.rensalia.Investigator.view_fees.ViewFees_Investigator_Activity_MembersInjector;
import dagger.internal.Preconditions;
import com.rensalia.BuyNew.BharatDarshanPloicy.BharatDarshanPaymentFragment_MembersInjector;
import com.rensalia.BuyNew.BharatDarshanPloicy.BharatDarshanPolicyFragment_MembersInjector;
import com.rensalia.BuyNew.FarmerPumpSet.FarmerPumpsetPersonalDetailsFragment_MembersInjector;
import com.rensalia.BuyNew.FarmerPumpSet.FarmerPumsetInsuranceDetailsFragment_MembersInjector;
import com.rensalia.BuyNew.OfficeUmbrellaPolicy.OfficeUmbrellaFragment_MembersInjector;
import com.rensalia.BuyNew.OfficeUmbrellaPolicy.OfficeUmbrellaPaymentFragment_MembersInjector;
import com.rensalia.BuyNew.OrientalDengueKavach.OrientalDengueKavachFragment_MembersInjector;
import com.rensalia.BuyNew.OrientalDengueKavach.OrientalDenguePaymentFragment_MembersInjector;
import com.rensalia.BuyNew.ProfessionalIndemnityDoctors.ProfessionalIndemnityDoctorsFragment_MembersInjector;
import com.rensalia.BuyNew.ProfessionalIndemnityOtherThanDoctors.ProfessionalIndemnityOtherThanDoctorsFragment_MembersInjector;
import com.rensalia.BuyNew.WorkmenCompensationPolicy.WorkmenCompensationPolicyFragment_MembersInjector;
import com.rensalia.BuyNew.ArogyaSanjeevaniPolicy.ArogyaSanjeevaniPolicyFragment_MembersInjector;
import com.rensalia.BuyNew.BurglaryPolicy.BurglaryPolicyFragment_MembersInjector;
import com.rensalia.BuyNew.BuyNewPolicy_MembersInjector;
import com.rensalia.BuyNew.CriticalIllness.CriticalIllnessFragment_MembersInjector;
import com.rensalia.BuyNew.DirectorsAndOfficersLiabilityPolicy.DirectorsAndOfficersLiabilityPolicyFragment_MembersInjector;
import com.rensalia.BuyNew.FlightCouponPolicyFragment.CalculatedPremiumFragment_MembersInjector;
import com.rensalia.BuyNew.FlightCouponPolicyFragment.paymentFragment_Cancer_MembersInjector;
import com.rensalia.BuyNew.InsuranceDetailsFrag_MembersInjector;
import com.rensalia.BuyNew.OverseasMediclaimPolicyFragment.CalculatedPremiumOverseasMediclaimPolicyFragment_MembersInjector;
import com.rensalia.BuyNew.OverseasMediclaimPolicyFragment.PaymentFragment_MembersInjector;
import com.rensalia.BuyNew.OverseasMediclaimPolicyFragment.PersonalDetailsFragment_MembersInjector;
import com.rensalia.BuyNew.PaymentGatewayView_MembersInjector;
import com.rensalia.BuyNew.PublicLiabilityAct.PublicLiabilityActFragment_MembersInjector;
import com.rensalia.BuyNew.BasePolicyActivity.BasePolicyActivity_MembersInjector;
import com.rensalia.BuyNew.CancerProtectPolicy.CancerProtectPolicyFragment_MembersInjector;
import com.rensalia.BuyNew.FlightCouponPolicyFragment.FlightCouponPolicyFragment_MembersInjector;
import com.rensalia.BuyNew.OverseasMediclaimPolicyFragment.OverseasMediclaimPolicyFragment_MembersInjector;
import com.rensalia.Employee.EmployeeReportActivity_MembersInjector;
import com.rensalia.ui.AddBusinessRequestActivity_MembersInjector;
import com.rensalia.ui.BusinessRequestActivity_MembersInjector;
import com.rensalia.ui.CheckRenewalActivity_MembersInjector;
import com.rensalia.ui.EmailPayResendLinkActivity_MembersInjector;
import com.rensalia.ui.ForgotPasswordActivity_MembersInjector;
import com.rensalia.ui.GrievanceActivity_MembersInjector;
import com.rensalia.ui.SearchGrievnaceActivity_MembersInjector;
import com.rensalia.ui.UploadPolicyDocumentsActivity_MembersInjector;
import com.rensalia.Agent.AgentLogin_MembersInjector;
import com.rensalia.Broker.BrokerLogin_MembersInjector;
import com.rensalia.BuyNew.HappyCashPolicy.HappyCashPaymentFragment_MembersInjector;
import com.rensalia.BuyNew.HappyCashPolicy.HappyCashPersonalDetailsFragment_MembersInjector;
import com.rensalia.BuyNew.HappyCashPolicy.HappycashPolicyActivity_MembersInjector;
import com.rensalia.BuyNew.HappyCashPolicy.HappycashpolicyFragment_MembersInjector;
import com.rensalia.BuyNew.SuperTopUPHealthPolicy.SupeTopupdetailsFragment_MembersInjector;
import com.rensalia.BuyNew.SuperTopUPHealthPolicy.SuperTopupPersonaldetailsFragment_MembersInjector;
import com.rensalia.Customer.CustomerLeftMenu_MembersInjector;
import com.rensalia.Customer.CustomerLogin_MembersInjector;
import com.rensalia.Employee.EmployeeLogin_MembersInjector;
import com.rensalia.SplashScreen_MembersInjector;
import com.rensalia.ui.ChangePasswordActivity_MembersInjector;
import com.rensalia.ui.EditProfileActivity_MembersInjector;
import com.rensalia.ui.EndorsementActivity_MembersInjector;
import com.rensalia.ui.RegisterPoliciesActivity_MembersInjector;
import com.rensalia.ui.ViewTransactionsActivity_MembersInjector;
import com.rensalia.Agent.AgentDashboard_MembersInjector;
import com.rensalia.Broker.BrokerDashboard_MembersInjector;
import com.rensalia.BuyNew.NagarikSuraksha.PaymentNagarikSurakshaPolicy_MembersInjector;
import com.rensalia.BuyNew.OverseasMediclaim.PaymentOverseasMediclaimPolicy_MembersInjector;
import com.rensalia.BuyNew.PersonalAccident.PaymentPersonalAccidentPolicy_MembersInjector;
import com.rensalia.BuyNew.ShopkeeperInsurance.PaymentShopkeeperPolicy_MembersInjector;
import com.rensalia.BuyNew.SuperTopUPHealthPolicy.PaymentTopupdetailsFragment_MembersInjector;
import com.rensalia.Claim.IntimateClaimFragment_MembersInjector;
import com.rensalia.Claim.IntimateClaimHealthDetailsFragment_MembersInjector;
import com.rensalia.ClaimSearch.SearchClaimDetails_MembersInjector;
import com.rensalia.Customer.CustomerDashboard_MembersInjector;
import com.rensalia.Customer.LocateAgent_MembersInjector;
import com.rensalia.Customer.LocateOiclOffice_MembersInjector;
import com.rensalia.DialogDownloadAttachments_MembersInjector;
import com.rensalia.Renewal.RenewPolicyNonOiclDetails_MembersInjector;
import com.rensalia.Claim.IntimateClaimOtherDetailsFragment_MembersInjector;
import com.rensalia.ClaimSearch.SearchClaimFrag_MembersInjector;
import com.rensalia.ClaimUpload.UploadClaimDocumentsFrag_MembersInjector;
import com.rensalia.Customer.AgentDetails_MembersInjector;
import com.rensalia.Customer.CustomerNotification_MembersInjector;
import com.rensalia.Customer.CustomerRegistrationSubmit_MembersInjector;
import com.rensalia.Customer.HospitalDetails_MembersInjector;
import com.rensalia.Customer.LocateHospital_MembersInjector;
import com.rensalia.Customer.OfficeDetails_MembersInjector;
import com.rensalia.Employee.EmployeeDashboard_MembersInjector;
import com.rensalia.Investigator.InvestigatorDashboard_MembersInjector;
import com.rensalia.MyIntimatedClaim.MyIntimatedClaimFrag_MembersInjector;
import com.rensalia.Renewal.RenewPolicies_MembersInjector;
import com.rensalia.Renewal.RenewPolicyDetails_MembersInjector;
import com.rensalia.SearchPolicies.ClaimDetailsFrag_MembersInjector;
import com.rensalia.SearchPolicies.SearchPolicyFrag_MembersInjector;
import com.rensalia.Surveyor.SurveyorDashboard_MembersInjector;
import com.rensalia.BuyNew.IndividualMediclaim.PaymentIndividualMediclaimPolicy_MembersInjector;
import com.rensalia.BuyNew.JanataPersonalAccident.PaymentJanataPersonalAccidentPolicy_MembersInjector;
import com.rensalia.BuyNew.MarinePolicy.MarinePersonaldetailsFragment_MembersInjector;
import com.rensalia.BuyNew.MarinePolicy.MarinedetailsFragment_MembersInjector;
import com.rensalia.BuyNew.MarinePolicy.PaymentMarinePolicyFragment_MembersInjector;
import com.rensalia.BuyNew.MotorInsurance.MotorInsurance_InsuranceDetailsFrag_MembersInjector;
import com.rensalia.BuyNew.MotorInsurance.MotorInsurance_PersonalDetails_MembersInjector;
import com.rensalia.BuyNew.MotorInsurance.PaymentMotorPolicy_MembersInjector;
import com.rensalia.Investigator.InvestigatorLogin_MembersInjector;
import com.rensalia.Surveyor.DownloadClaimDocFrag_MembersInjector;
import com.rensalia.Surveyor.MyPendingTaskFrag_MembersInjector;
import com.rensalia.Surveyor.NotificationFrag_MembersInjector;
import com.rensalia.Surveyor.SurveyorLogin_MembersInjector;
import com.rensalia.Surveyor.UploadClaimDocFrag_MembersInjector;
import com.rensalia.Surveyor.ViewClosedTaskFrag_MembersInjector;
import com.rensalia.Agent.AgentNotification_MembersInjector;
import com.rensalia.Broker.BrokerNotification_MembersInjector;
import com.rensalia.BuyNew.CalculatedPremiumFrag_MembersInjector;
import com.rensalia.BuyNew.FireInsurancePolicy.FireInsurancePersonalDetailsFragment_MembersInjector;
import com.rensalia.BuyNew.FireInsurancePolicy.FireInsurancedetailsFragment_MembersInjector;
import com.rensalia.BuyNew.FireInsurancePolicy.PaymentFirePolicyFragment_MembersInjector;
import com.rensalia.BuyNew.HappyFamilyFloater.PaymentHappyFamilyFloaterPolicy_MembersInjector;
import com.rensalia.BuyNew.HouseholderPolicy.PaymentHouseHolderPolicy_MembersInjector;
import com.rensalia.BuyNew.PersonalDetailsFrag_MembersInjector;
import com.rensalia.Customer.CustomerRegistrationOfficialAddress_MembersInjector;
import com.rensalia.Customer.CustomerRegistrationPersonalDetails_MembersInjector;
import com.rensalia.Customer.CustomerRegistrationResidentialAddress_MembersInjector;
import com.rensalia.Customer.ForgotPassword_MembersInjector;
import com.rensalia.LandingScreen_MembersInjector;

/**
 * The unchecked and rawtypes warnings come from the raw (Provider) casts in the map method. Each
 * cast widens a provider of one specific subcomponent Factory to the
 * Provider<AndroidInjector.Factory<?>> value type the map declares, which Java cannot check.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {
  // Kept for the component's whole life. context(), cache(), okHttpClient() and restInterface()
  // read it on every call, so every injected rest interface is built again through this one module
  // object.
  private final RestServicesModule restServicesModule;

  // The Application given to the Builder. context() passes it to the module's getContext, so every
  // Preference, Cache, OkHttpClient and Utility built here starts from this object.
  private final Application application;

  // Read only by preference() and utility(). The Builder always creates a new AppModule and offers
  // no setter for one, so code outside this class cannot substitute a different AppModule.
  private final AppModule appModule;

  // Set in initialize and stored in the map under RenewPolicyDetails.class. The factory it returns
  // leads to a subcomponent that injects both the rest interface and the preference.
  private Provider<ActivityBuilder_RenewPolicyDetails.RenewPolicyDetailsSubcomponent.Factory> renewPolicyDetailsSubcomponentFactoryProvider;

  // Set in initialize and keyed by RenewPolicyNonOiclDetails.class. Its subcomponent injects the
  // rest interface first and the preference second, the same order most screens in this file use.
  private Provider<ActivityBuilder_RenewPolicyNonOiclDetails.RenewPolicyNonOiclDetailsSubcomponent.Factory> renewPolicyNonOiclDetailsSubcomponentFactoryProvider;

  // Keyed by SearchClaimDetails.class in the map. Each get() builds a new
  // SearchClaimDetailsSubcomponentFactory, so nothing is shared between two lookups of this key.
  private Provider<ActivityBuilder_SearchClaimDetails.SearchClaimDetailsSubcomponent.Factory> searchClaimDetailsSubcomponentFactoryProvider;

  // Keyed by SearchClaimFrag.class. The factory class appears in the file before its subcomponent
  // class; inner classes can refer to each other in any order, so this layout has no effect on
  // behaviour.
  private Provider<ActivityBuilder_SearchClaimFrag.SearchClaimFragSubcomponent.Factory> searchClaimFragSubcomponentFactoryProvider;

  // Keyed by SearchGrievnaceActivity.class. The map key is the Class object itself, not a string,
  // so the injector finds this entry only for that exact class and not for a subclass.
  private Provider<ActivityBuilder_SearchGrievnaceActivity.SearchGrievnaceActivitySubcomponent.Factory> searchGrievnaceActivitySubcomponentFactoryProvider;

  // Assigned in initialize2 even though the field is declared among the initialize fields. The map
  // reads it only after the constructor has run both methods, so declaration order does not
  // matter.
  private Provider<ActivityBuilder_SearchInvestigatorActivity.SearchInvestigatorActivitySubcomponent.Factory> searchInvestigatorActivitySubcomponentFactoryProvider;

  // Keyed by SearchPolicyFrag.class. Its factory class sits inside the last editor fold, far from
  // its subcomponent implementation, but the two are matched only by type.
  private Provider<ActivityBuilder_SearchPolicyFrag.SearchPolicyFragSubcomponent.Factory> searchPolicyFragSubcomponentFactoryProvider;

  // Assigned in initialize2. It is keyed by SaralSurakshaBimaPolicyFragment.class and its
  // subcomponent injects the rest interface and the preference.
  private Provider<ActivityBuilder_SaralSurakshaBimaPolicyFragment.SaralSurakshaBimaPolicyFragmentSubcomponent.Factory> saralSurakshaBimaPolicyFragmentSubcomponentFactoryProvider;

  // Keyed by SplashScreen.class. The splash subcomponent injects only the preference, so injecting
  // it never builds the Cache, OkHttpClient or RestInterface chain.
  private Provider<ActivityBuilder_SplashScreen.SplashScreenSubcomponent.Factory> splashScreenSubcomponentFactoryProvider;

  // Keyed by SuperTopupPersonaldetailsFragment.class. This is a different class and key from the
  // SupeTopupdetailsFragment entry below, even though the names are close.
  private Provider<ActivityBuilder_SuperTopupPersonaldetailsFragment.SuperTopupPersonaldetailsFragmentSubcomponent.Factory> superTopupPersonaldetailsFragmentSubcomponentFactoryProvider;

  // Keyed by SupeTopupdetailsFragment.class; the odd spelling is part of the class name, and the
  // ActivityBuilder type uses the same spelling.
  private Provider<ActivityBuilder_SupeTopupdetailsFragment.SupeTopupdetailsFragmentSubcomponent.Factory> supeTopupdetailsFragmentSubcomponentFactoryProvider;

  // Keyed by UploadClaimDocumentsFrag.class from the ClaimUpload package. Keep it apart from
  // uploadClaimDocFrag below, which serves a Surveyor class with a similar name.
  private Provider<ActivityBuilder_UploadClaimDocumentsFrag.UploadClaimDocumentsFragSubcomponent.Factory> uploadClaimDocumentsFragSubcomponentFactoryProvider;

  // Keyed by the Surveyor package's UploadClaimDocFrag.class. Its subcomponent sits in the "Upload
  // Claim Document Fragment" editor fold near the end of the file.
  private Provider<ActivityBuilder_UploadClaimDocFrag.UploadClaimDocFragSubcomponent.Factory> uploadClaimDocFragSubcomponentFactoryProvider;

  // Keyed by UploadPolicyDocumentsActivity.class. Its subcomponent reaches the outer helpers
  // through DaggerAppComponent.this, which behaves the same as the unqualified calls used
  // elsewhere.
  private Provider<ActivityBuilder_UploadPolicyDocumentsActivity.UploadPolicyDocumentsActivitySubcomponent.Factory> uploadPolicyDocumentsActivitySubcomponentFactoryProvider;

  // Keyed by SurveyorDashboard.class. Unlike the agent and broker dashboards, its subcomponent
  // injects the rest interface as well as the preference.
  private Provider<ActivityBuilder_SurveyorDashboard.SurveyorDashboardSubcomponent.Factory> surveyorDashboardSubcomponentFactoryProvider;

  // Keyed by ViewClosedTaskFrag.class. Its subcomponent injects the rest interface and the
  // preference, each built afresh per injection.
  private Provider<ActivityBuilder_ViewClosedTaskFrag.ViewClosedTaskFragSubcomponent.Factory> viewClosedTaskFragSubcomponentFactoryProvider;

  // Assigned in initialize2. It is keyed by ViewFees_Investigator_Activity.class and injects the
  // rest interface and the preference.
  private Provider<ActivityBuilder_ViewFees_Investigator_Activity.ViewFees_Investigator_ActivitySubcomponent.Factory> viewFees_Investigator_ActivitySubcomponentFactoryProvider;

  // Keyed by SurveyorLogin.class. The login subcomponent injects only the preference, like every
  // other login screen in this component.
  private Provider<ActivityBuilder_SurveyorLogin.SurveyorLoginSubcomponent.Factory> surveyorLoginSubcomponentFactoryProvider;

  // Keyed by ViewTransactionsActivity.class. Its factory and subcomponent classes appear after the
  // grievance pair, well away from this field.
  private Provider<ActivityBuilder_ViewTransactionsActivity.ViewTransactionsActivitySubcomponent.Factory> viewTransactionsActivitySubcomponentFactoryProvider;

  // Assigned in initialize2 and keyed by WorkmenCompensationPolicyFragment.class. Its subcomponent
  // injects the rest interface and the preference.
  private Provider<ActivityBuilder_WorkmenCompensationPolicyFragment.WorkmenCompensationPolicyFragmentSubcomponent.Factory> workmenCompensationPolicyFragmentSubcomponentFactoryProvider;

  // Keyed by ForgotPassword.class from the Customer package. This is a separate key from
  // ForgotPasswordActivity, which has its own provider further down.
  private Provider<ActivityBuilder_ForgotPassword.ForgotPasswordSubcomponent.Factory> forgotPasswordSubcomponentFactoryProvider;

  // Keyed by LandingScreen.class. Its subcomponent injects the rest interface and then the
  // preference.
  private Provider<ActivityBuilder_LandingScreen.LandingScreenSubcomponent.Factory> landingScreenSubcomponentFactoryProvider;

  // Keyed by PersonalDetailsFrag.class from BuyNew. That class is distinct from both
  // PersonalDetailsFragment classes, each of which has its own provider field.
  private Provider<ActivityBuilder_PersonalDetailsFrag.PersonalDetailsFragSubcomponent.Factory> personalDetailsFragSubcomponentFactoryProvider;

  // Keyed by FireInsurancePersonalDetailsFragment.class. It is one of three fire-policy entries
  // whose subcomponents inject the same two members.
  private Provider<ActivityBuilder_FireInsurancePersonalDetailsFragment.FireInsurancePersonalDetailsFragmentSubcomponent.Factory> fireInsurancePersonalDetailsFragmentSubcomponentFactoryProvider;

  // Keyed by FireInsurancedetailsFragment.class, a different key from the personal-details
  // fragment of the fire policy.
  private Provider<ActivityBuilder_FireInsurancedetailsFragment.FireInsurancedetailsFragmentSubcomponent.Factory> fireInsurancedetailsFragmentSubcomponentFactoryProvider;

  // Keyed by PaymentFirePolicyFragment.class. Its subcomponent injects the rest interface and the
  // preference.
  private Provider<ActivityBuilder_PaymentFirePolicyFragment.PaymentFirePolicyFragmentSubcomponent.Factory> paymentFirePolicyFragmentSubcomponentFactoryProvider;

  // Keyed by PaymentHappyFamilyFloaterPolicy.class. This is separate from
  // NewHappyFloaterFamilydetailsFragment, which initialize2 wires.
  private Provider<ActivityBuilder_PaymentHappyFamilyFloaterPolicy.PaymentHappyFamilyFloaterPolicySubcomponent.Factory> paymentHappyFamilyFloaterPolicySubcomponentFactoryProvider;

  // Keyed by PaymentHouseHolderPolicy.class. Its subcomponent injects the rest interface and the
  // preference.
  private Provider<ActivityBuilder_PaymentHouseHolderPolicy.PaymentHouseHolderPolicySubcomponent.Factory> paymentHouseHolderPolicySubcomponentFactoryProvider;

  // Keyed by PaymentIndividualMediclaimPolicy.class. Its factory class is declared near the end of
  // the file and its implementation inside an editor fold.
  private Provider<ActivityBuilder_PaymentIndividualMediclaimPolicy.PaymentIndividualMediclaimPolicySubcomponent.Factory> paymentIndividualMediclaimPolicySubcomponentFactoryProvider;

  // Keyed by PaymentJanataPersonalAccidentPolicy.class. This is separate from
  // PaymentPersonalAccidentPolicy, which has its own key.
  private Provider<ActivityBuilder_PaymentJanataPersonalAccidentPolicy.PaymentJanataPersonalAccidentPolicySubcomponent.Factory> paymentJanataPersonalAccidentPolicySubcomponentFactoryProvider;

  // Keyed by MarinePersonaldetailsFragment.class, one of three marine entries each injecting the
  // rest interface and the preference.
  private Provider<ActivityBuilder_MarinePersonaldetailsFragment.MarinePersonaldetailsFragmentSubcomponent.Factory> marinePersonaldetailsFragmentSubcomponentFactoryProvider;

  // Keyed by MarinedetailsFragment.class. Its subcomponent lives in the "Marine Insurance Details
  // Fragment" editor fold.
  private Provider<ActivityBuilder_MarinedetailsFragment.MarinedetailsFragmentSubcomponent.Factory> marinedetailsFragmentSubcomponentFactoryProvider;

  // Keyed by PaymentMarinePolicyFragment.class. Its subcomponent injects the rest interface and
  // the preference.
  private Provider<ActivityBuilder_PaymentMarinePolicyFragment.PaymentMarinePolicyFragmentSubcomponent.Factory> paymentMarinePolicyFragmentSubcomponentFactoryProvider;

  // Keyed by MotorInsurance_InsuranceDetailsFrag.class. This is distinct from
  // MotorPolicy_CPA_Fragment, which initialize2 wires.
  private Provider<ActivityBuilder_MotorInsurance_InsuranceDetailsFrag.MotorInsurance_InsuranceDetailsFragSubcomponent.Factory> motorInsurance_InsuranceDetailsFragSubcomponentFactoryProvider;

  // Keyed by MotorInsurance_PersonalDetails.class. Its subcomponent injects the rest interface and
  // the preference.
  private Provider<ActivityBuilder_MotorInsurance_PersonalDetails.MotorInsurance_PersonalDetailsSubcomponent.Factory> motorInsurance_PersonalDetailsSubcomponentFactoryProvider;

  // Keyed by PaymentMotorPolicy.class. Its subcomponent sits in the "Sub Component for Motor
  // Payment" editor fold.
  private Provider<ActivityBuilder_PaymentMotorPolicy.PaymentMotorPolicySubcomponent.Factory> paymentMotorPolicySubcomponentFactoryProvider;

  // Keyed by InvestigatorLogin.class. The login subcomponent injects only the preference.
  private Provider<ActivityBuilder_InvestigatorLogin.InvestigatorLoginSubcomponent.Factory> investigatorLoginSubcomponentFactoryProvider;

  // Keyed by the Surveyor package's NotificationFrag.class. The agent, broker and customer
  // notification screens each have their own key.
  private Provider<ActivityBuilder_NotificationFrag.NotificationFragSubcomponent.Factory> notificationFragSubcomponentFactoryProvider;

  // Keyed by MyPendingTaskFrag.class. Its subcomponent injects the rest interface and the
  // preference.
  private Provider<ActivityBuilder_MyPendingTaskFrag.MyPendingTaskFragSubcomponent.Factory> myPendingTaskFragSubcomponentFactoryProvider;

  // Keyed by DownloadClaimDocFrag.class. This is distinct from DialogDownloadAttachments, which is
  // another entry.
  private Provider<ActivityBuilder_DownloadClaimDocFrag.DownloadClaimDocFragSubcomponent.Factory> downloadClaimDocFragSubcomponentFactoryProvider;

  // Keyed by RenewPolicies.class. Its subcomponent injects the rest interface and then the
  // preference.
  private Provider<ActivityBuilder_RenewPolicies.RenewPoliciesSubcomponent.Factory> renewPoliciesSubcomponentFactoryProvider;

  // Keyed by MyIntimatedClaimFrag.class. Its subcomponent injects the rest interface and the
  // preference.
  private Provider<ActivityBuilder_MyIntimatedClaimFrag.MyIntimatedClaimFragSubcomponent.Factory> myIntimatedClaimFragSubcomponentFactoryProvider;

  // Keyed by EmployeeDashboard.class. Its subcomponent injects the preference before the rest
  // interface, the reverse of most entries.
  private Provider<ActivityBuilder_EmployeeDashboard.EmployeeDashboardSubcomponent.Factory> employeeDashboardSubcomponentFactoryProvider;

  // Keyed by InvestigatorDashboard.class. Its subcomponent injects the rest interface and the
  // preference.
  private Provider<ActivityBuilder_InvestigatorDashboard.InvestigatorDashboardSubcomponent.Factory> investigatorDashboardSubcomponentFactoryProvider;

  // Keyed by OfficeDetails.class. Its subcomponent injects the rest interface and the preference.
  private Provider<ActivityBuilder_OfficeDetails.OfficeDetailsSubcomponent.Factory> officeDetailsSubcomponentFactoryProvider;

  // Keyed by LocateHospital.class. This is separate from HospitalDetails, which has the next
  // provider field.
  private Provider<ActivityBuilder_LocateHospital.LocateHospitalSubcomponent.Factory> locateHospitalSubcomponentFactoryProvider;

  // Keyed by HospitalDetails.class. Its subcomponent injects the rest interface and the
  // preference.
  private Provider<ActivityBuilder_HospitalDetails.HospitalDetailsSubcomponent.Factory> hospitalDetailsSubcomponentFactoryProvider;

  // Keyed by IntimateClaimOtherDetailsFragment.class. Its factory class is declared after the
  // SearchPolicyFrag implementation, far below its subcomponent.
  private Provider<ActivityBuilder_IntimateClaimOtherDetailsFragment.IntimateClaimOtherDetailsFragmentSubcomponent.Factory> intimateClaimOtherDetailsFragmentSubcomponentFactoryProvider;

  // Keyed by IntimateClaimHealthDetailsFragment.class. Its subcomponent injects the rest interface
  // and the preference.
  private Provider<ActivityBuilder_IntimateClaimHealthDetailsFragment.IntimateClaimHealthDetailsFragmentSubcomponent.Factory> intimateClaimHealthDetailsFragmentSubcomponentFactoryProvider;

  // Keyed by IntimateClaimFragment.class, the third of the claim-intimation entries.
  private Provider<ActivityBuilder_IntimateClaimFragment.IntimateClaimFragmentSubcomponent.Factory> intimateClaimFragmentSubcomponentFactoryProvider;

  // Keyed by PaymentTopupdetailsFragment.class. Its subcomponent injects the rest interface and
  // the preference.
  private Provider<ActivityBuilder_PaymentTopupdetailsFragment.PaymentTopupdetailsFragmentSubcomponent.Factory> paymentTopupdetailsFragmentSubcomponentFactoryProvider;

  // Keyed by PaymentShopkeeperPolicy.class. Its subcomponent injects the rest interface and the
  // preference.
  private Provider<ActivityBuilder_PaymentShopkeeperPolicy.PaymentShopkeeperPolicySubcomponent.Factory> paymentShopkeeperPolicySubcomponentFactoryProvider;

  // Keyed by PaymentPersonalAccidentPolicy.class. Its subcomponent injects the rest interface and
  // the preference.
  private Provider<ActivityBuilder_PaymentPersonalAccidentPolicy.PaymentPersonalAccidentPolicySubcomponent.Factory> paymentPersonalAccidentPolicySubcomponentFactoryProvider;

  // Keyed by PaymentOverseasMediclaimPolicy.class from the OverseasMediclaim package. This is
  // distinct from the OverseasMediclaimPolicyFragment package's PaymentFragment.
  private Provider<ActivityBuilder_PaymentOverseasMediclaimPolicy.PaymentOverseasMediclaimPolicySubcomponent.Factory> paymentOverseasMediclaimPolicySubcomponentFactoryProvider;

  // Keyed by PaymentNagarikSurakshaPolicy.class. This is separate from
  // NagarikaSurakshyaPolicyFragment, which initialize2 wires.
  private Provider<ActivityBuilder_PaymentNagarikSurakshaPolicy.PaymentNagarikSurakshaPolicySubcomponent.Factory> paymentNagarikSurakshaPolicySubcomponentFactoryProvider;

  // Keyed by LocateAgent.class. Its subcomponent injects the rest interface and the preference.
  private Provider<ActivityBuilder_LocateAgent.LocateAgentSubcomponent.Factory> locateAgentSubcomponentFactoryProvider;

  // Keyed by LocateOiclOffice.class. Its subcomponent injects the rest interface and the
  // preference.
  private Provider<ActivityBuilder_LocateOiclOffice.LocateOiclOfficeSubcomponent.Factory> locateOiclOfficeSubcomponentFactoryProvider;

  // Keyed by DialogDownloadAttachments.class. The map key does not have to be an activity or
  // fragment; any class with a subcomponent can sit in this map.
  private Provider<ActivityBuilder_DialogDownloadAttachments.DialogDownloadAttachmentsSubcomponent.Factory> dialogDownloadAttachmentsSubcomponentFactoryProvider;

  // Keyed by HappycashPolicyActivity.class. It is one of four HappyCash entries, each with its own
  // subcomponent.
  private Provider<ActivityBuilder_HappycashPolicyActivity.HappycashPolicyActivitySubcomponent.Factory> happycashPolicyActivitySubcomponentFactoryProvider;

  // Keyed by HappycashpolicyFragment.class. The key differs from HappycashPolicyActivity only in
  // class, not in the shared name stem.
  private Provider<ActivityBuilder_HappycashpolicyFragment.HappycashpolicyFragmentSubcomponent.Factory> happycashpolicyFragmentSubcomponentFactoryProvider;

  // Keyed by HappyCashPersonalDetailsFragment.class. Its subcomponent injects the rest interface
  // and the preference.
  private Provider<ActivityBuilder_HappyCashPersonalDetailsFragment.HappyCashPersonalDetailsFragmentSubcomponent.Factory> happyCashPersonalDetailsFragmentSubcomponentFactoryProvider;

  // Keyed by HappyCashPaymentFragment.class. Its subcomponent injects the rest interface and the
  // preference.
  private Provider<ActivityBuilder_HappyCashPaymentFragment.HappyCashPaymentFragmentSubcomponent.Factory> happyCashPaymentFragmentSubcomponentFactoryProvider;

  // Keyed by EmployeeLogin.class. The login subcomponent injects only the preference.
  private Provider<ActivityBuilder_EmployeeLogin.EmployeeLoginSubcomponent.Factory> employeeLoginSubcomponentFactoryProvider;

  // Keyed by EndorsementActivity.class. Its subcomponent injects the rest interface and the
  // preference.
  private Provider<ActivityBuilder_EndorsementActivity.EndorsementActivitySubcomponent.Factory> endorsementActivitySubcomponentFactoryProvider;

  // Keyed by the ui package's EditProfileActivity.class. This is distinct from
  // Edit_Profile_Investigator_Activity.
  private Provider<ActivityBuilder_EditProfileActivity.EditProfileActivitySubcomponent.Factory> editProfileActivitySubcomponentFactoryProvider;

  // Keyed by RegisterPoliciesActivity.class. This is distinct from
  // RegisterPoliciesDashboardActivity further down.
  private Provider<ActivityBuilder_RegisterPoliciesActivity.RegisterPoliciesActivitySubcomponent.Factory> registerPoliciesActivitySubcomponentFactoryProvider;

  // Keyed by GrievanceActivity.class. Its subcomponent injects the rest interface and the
  // preference.
  private Provider<ActivityBuilder_GrievanceActivity.GrievanceActivitySubcomponent.Factory> grievanceActivitySubcomponentFactoryProvider;

  // Keyed by EmailPayResendLinkActivity.class. Its subcomponent injects the rest interface and the
  // preference.
  private Provider<ActivityBuilder_EmailPayResendLinkActivity.EmailPayResendLinkActivitySubcomponent.Factory> emailPayResendLinkActivitySubcomponentFactoryProvider;

  // Keyed by the ui package's ForgotPasswordActivity.class. The Customer ForgotPassword screen has
  // a separate provider.
  private Provider<ActivityBuilder_ForgotPasswordActivity.ForgotPasswordActivitySubcomponent.Factory> forgotPasswordActivitySubcomponentFactoryProvider;

  // Keyed by FlightCouponPolicyFragment.class. Its subcomponent also injects a Utility, which only
  // a few screens receive.
  private Provider<ActivityBuilder_FlightCouponPolicyFragment.FlightCouponPolicyFragmentSubcomponent.Factory> flightCouponPolicyFragmentSubcomponentFactoryProvider;

  // Serves com.rensalia.BuyNew.FlightCouponPolicyFragment.PersonalDetailsFragment. The map names
  // that class fully because the simple name PersonalDetailsFragment is imported for the overseas
  // mediclaim package.
  private Provider<ActivityBuilder_FlightPersonalDetailsFragment.PersonalDetailsFragmentSubcomponent.Factory> personalDetailsFragmentSubcomponentFactoryProvider;

  // Keyed by OverseasMediclaimPolicyFragment.class. Its subcomponent injects the rest interface,
  // the preference and a Utility.
  private Provider<ActivityBuilder_OverseasMediclaimPolicy.OverseasMediclaimPolicyFragmentSubcomponent.Factory> overseasMediclaimPolicyFragmentSubcomponentFactoryProvider;

  // Keyed by EmployeeReportActivity.class. Its subcomponent injects the rest interface and the
  // preference.
  private Provider<ActivityBuilder_EmployeeReportActivity.EmployeeReportActivitySubcomponent.Factory> employeeReportActivitySubcomponentFactoryProvider;

  // Keyed by RegisterPoliciesDashboardActivity.class, which lives in the Customer register_policy
  // package.
  private Provider<ActivityBuilder_RegisterPoliciesDashboardActivity.RegisterPoliciesDashboardActivitySubcomponent.Factory> registerPoliciesDashboardActivitySubcomponentFactoryProvider;

  // Keyed by the overseas mediclaim package's PaymentFragment.class. Its subcomponent injects the
  // rest interface and the preference.
  private Provider<ActivityBuilder_PaymentFragment.PaymentFragmentSubcomponent.Factory> paymentFragmentSubcomponentFactoryProvider;

  // Keyed by paymentFragment_Cancer.class from the FlightCouponPolicyFragment package. The
  // lower-case class name is carried into the subcomponent and factory names.
  private Provider<ActivityBuilder_PaymentFragment_Cancer.paymentFragment_CancerSubcomponent.Factory> paymentFragment_CancerSubcomponentFactoryProvider;

  // Assigned in initialize2 and keyed by PaymentGatewayView.class. Its subcomponent injects the
  // rest interface and the preference.
  private Provider<ActivityBuilder_PaymentGatewayView.PaymentGatewayViewSubcomponent.Factory> paymentGatewayViewSubcomponentFactoryProvider;

  // Assigned in initialize2 and keyed by PublicLiabilityActFragment.class.
  private Provider<ActivityBuilder_PublicLiabilityActFragment.PublicLiabilityActFragmentSubcomponent.Factory> publicLiabilityActFragmentSubcomponentFactoryProvider;

  // Assigned in initialize2. Its subcomponent injects the rest interface, the preference and a
  // Utility.
  private Provider<ActivityBuilder_ProfessionalIndemnityDoctorsFragment.ProfessionalIndemnityDoctorsFragmentSubcomponent.Factory> professionalIndemnityDoctorsFragmentSubcomponentFactoryProvider;

  // Assigned in initialize2. Like the doctors variant, its subcomponent also injects a Utility.
  private Provider<ActivityBuilder_ProfessionalIndemnityOtherThanDoctorsFragment.ProfessionalIndemnityOtherThanDoctorsFragmentSubcomponent.Factory> professionalIndemnityOtherThanDoctorsFragmentSubcomponentFactoryProvider;

  // Assigned in initialize2 and keyed by OrientalDenguePaymentFragment.class.
  private Provider<ActivityBuilder_OrientalDenguePaymentFragment.OrientalDenguePaymentFragmentSubcomponent.Factory> orientalDenguePaymentFragmentSubcomponentFactoryProvider;

  // Assigned in initialize2 and keyed by OrientalDengueKavachFragment.class.
  private Provider<ActivityBuilder_OrientalDengueKavachFragment.OrientalDengueKavachFragmentSubcomponent.Factory> orientalDengueKavachFragmentSubcomponentFactoryProvider;

  // Assigned in initialize2 and keyed by OfficeUmbrellaPaymentFragment.class.
  private Provider<ActivityBuilder_OfficeUmbrellaPaymentFragment.OfficeUmbrellaPaymentFragmentSubcomponent.Factory> officeUmbrellaPaymentFragmentSubcomponentFactoryProvider;

  // Assigned last in initialize2 and stored as the final entry of the map under
  // PMFBY_Activity.class.
  private Provider<ActivityBuilder_PpMFBY_Activity.PMFBY_ActivitySubcomponent.Factory> pMFBY_ActivitySubcomponentFactoryProvider;

  // The "2" keeps this field apart from personalDetailsFragmentSubcomponentFactoryProvider. This
  // one serves the overseas mediclaim package's PersonalDetailsFragment through
  // ActivityBuilder_PersonalDetailsFragment, while the other serves the flight-coupon class.
  private Provider<ActivityBuilder_PersonalDetailsFragment.PersonalDetailsFragmentSubcomponent.Factory> personalDetailsFragmentSubcomponentFactoryProvider2;

  // Only the Builder calls this constructor. The three module and application fields must be set
  // here because they are final, and the helper methods read them whenever an injection runs
  // later.
  private DaggerAppComponent(AppModule appModuleParam,
      RestServicesModule restServicesModuleParam, Application applicationParam) {
    this.restServicesModule = restServicesModuleParam;
    this.application = applicationParam;
    this.appModule = appModuleParam;
    // Fills the first 100 provider fields. Because the map method reads every provider field, a
    // field left unassigned would be stored in the map as null and fail only when that screen is
    // injected.
    initialize(appModuleParam, restServicesModuleParam, applicationParam);
    // Fills the remaining 33 provider fields. It reads nothing that initialize sets, so the two
    // calls could swap order without any change.
    initialize2(appModuleParam, restServicesModuleParam, applicationParam);

  }

  // The only public way in, since the constructor is private. Callers must call application(...)
  // before build(), or build() throws.
  public static AppComponent.Builder builder() {
    return new Builder();
  }


  // Assigned in initialize and keyed by AddBusinessRequestActivity.class. Its subcomponent injects
  // the rest interface and the preference.
  private Provider<ActivityBuilder_AddBusinessRequestActivity.AddBusinessRequestActivitySubcomponent.Factory>
      addBusinessRequestActivitySubcomponentFactoryProvider;

  // Keyed by AgentDashboard.class. Its subcomponent injects only the preference, so no rest
  // interface is built for this screen.
  private Provider<ActivityBuilder_AgentDashboard.AgentDashboardSubcomponent.Factory>
      agentDashboardSubcomponentFactoryProvider;

  // Keyed by AgentDetails.class from the Customer package. Its subcomponent injects the rest
  // interface and the preference.
  private Provider<ActivityBuilder_AgentDetails.AgentDetailsSubcomponent.Factory>
      agentDetailsSubcomponentFactoryProvider;

  // Keyed by AgentLogin.class. Its subcomponent injects only the preference.
  private Provider<ActivityBuilder_AgentLogin.AgentLoginSubcomponent.Factory>
      agentLoginSubcomponentFactoryProvider;

  // Keyed by AgentNotification.class. Its subcomponent injects the rest interface and the
  // preference.
  private Provider<ActivityBuilder_AgentNotification.AgentNotificationSubcomponent.Factory>
      agentNotificationSubcomponentFactoryProvider;

  // Assigned in initialize2 and keyed by ArogyaSanjeevaniPolicyFragment.class.
  private Provider<ActivityBuilder_ArogyaSanjeevaniPolicyFragment.ArogyaSanjeevaniPolicyFragmentSubcomponent.Factory>
      arogyaSanjeevaniPolicyFragmentSubcomponentFactoryProvider;

  // Keyed by BasePolicyActivity.class. Its subcomponent injects the rest interface and the
  // preference.
  private Provider<ActivityBuilder_BasePolicyActivity.BasePolicyActivitySubcomponent.Factory>
      basePolicyActivitySubcomponentFactoryProvider;

  // Assigned in initialize2 and keyed by BharatDarshanPaymentFragment.class.
  private Provider<ActivityBuilder_BharatDarshanPaymentFragment.BharatDarshanPaymentFragmentSubcomponent.Factory>
      bharatDarshanPaymentFragmentSubcomponentFactoryProvider;

  // Assigned in initialize2 and keyed by BharatDarshanPolicyFragment.class.
  private Provider<ActivityBuilder_BharatDarshanPolicyFragment.BharatDarshanPolicyFragmentSubcomponent.Factory>
      bharatDarshanPolicyFragmentSubcomponentFactoryProvider;

  // Keyed by BrokerDashboard.class. Like the agent dashboard, its subcomponent injects only the
  // preference.
  private Provider<ActivityBuilder_BrokerDashboard.BrokerDashboardSubcomponent.Factory>
      brokerDashboardSubcomponentFactoryProvider;

  // Keyed by BrokerLogin.class. Its subcomponent injects only the preference.
  private Provider<ActivityBuilder_BrokerLogin.BrokerLoginSubcomponent.Factory>
      brokerLoginSubcomponentFactoryProvider;

  // Keyed by BrokerNotification.class. Its subcomponent injects the rest interface and the
  // preference.
  private Provider<ActivityBuilder_BrokerNotification.BrokerNotificationSubcomponent.Factory>
      brokerNotificationSubcomponentFactoryProvider;

  // Assigned in initialize and keyed by BurglaryPolicyFragment.class.
  private Provider<ActivityBuilder_BurglaryPolicyFragment.BurglaryPolicyFragmentSubcomponent.Factory>
      burglaryPolicyFragmentSubcomponentFactoryProvider;

  // Keyed by BusinessRequestActivity.class. This is separate from AddBusinessRequestActivity.
  private Provider<ActivityBuilder_BusinessRequestActivity.BusinessRequestActivitySubcomponent.Factory>
      businessRequestActivitySubcomponentFactoryProvider;

  // Assigned in initialize2 and keyed by BuyNewPolicy.class.
  private Provider<ActivityBuilder_BuyNewPolicy.BuyNewPolicySubcomponent.Factory>
      buyNewPolicySubcomponentFactoryProvider;

  // Keyed by the BuyNew package's CalculatedPremiumFrag.class. This is distinct from
  // CalculatedPremiumFragment in the FlightCouponPolicyFragment package.
  private Provider<ActivityBuilder_CalculatedPremiumFrag.CalculatedPremiumFragSubcomponent.Factory>
      calculatedPremiumFragSubcomponentFactoryProvider;

  // Keyed by CalculatedPremiumFragment.class from the FlightCouponPolicyFragment package.
  private Provider<ActivityBuilder_CalculatedPremiumFragment.CalculatedPremiumFragmentSubcomponent.Factory>
      calculatedPremiumFragmentSubcomponentFactoryProvider;

  // Keyed by CalculatedPremiumOverseasMediclaimPolicyFragment.class. Note that the ActivityBuilder
  // type drops the "Fragment" suffix.
  private Provider<ActivityBuilder_CalculatedPremiumOverseasMediclaimPolicy.CalculatedPremiumOverseasMediclaimPolicyFragmentSubcomponent.Factory>
      calculatedPremiumOverseasMediclaimPolicyFragmentSubcomponentFactoryProvider;

  // Assigned in initialize2 and keyed by CancerPolicyTestFragment.class.
  private Provider<ActivityBuilder_CancerPolicyTestFragment.CancerPolicyTestFragmentSubcomponent.Factory>
      cancerPolicyTestFragmentSubcomponentFactoryProvider;

  // Assigned in initialize2 and keyed by CancerProtectPaymentFragment.class.
  private Provider<ActivityBuilder_CancerProtectPaymentFragment.CancerProtectPaymentFragmentSubcomponent.Factory>
      cancerProtectPaymentFragmentSubcomponentFactoryProvider;

  // Assigned in initialize2 and keyed by CancerProtectPersonalDetailsFragment.class.
  private Provider<ActivityBuilder_CancerProtectPersonalDetailsFragment.CancerProtectPersonalDetailsFragmentSubcomponent.Factory>
      cancerProtectPersonalDetailsFragmentSubcomponentFactoryProvider;

  // Assigned in initialize and keyed by CancerProtectPolicyFragment.class, apart from the three
  // CancerProtect entries in initialize2.
  private Provider<ActivityBuilder_CancerProtectPolicyFragment.CancerProtectPolicyFragmentSubcomponent.Factory>
      cancerProtectPolicyFragmentSubcomponentFactoryProvider;

  // Assigned in initialize2 and keyed by CattleInsurancePolicyInsuredDetailsFragment.class.
  private Provider<ActivityBuilder_CattleInsurancePolicyInsuredDetailsFragment.CattleInsurancePolicyInsuredDetailsFragmentSubcomponent.Factory>
      cattleInsurancePolicyInsuredDetailsFragmentSubcomponentFactoryProvider;

  // Keyed by ChangePasswordActivity.class. Its subcomponent injects the rest interface and the
  // preference.
  private Provider<ActivityBuilder_ChangePasswordActivity.ChangePasswordActivitySubcomponent.Factory>
      changePasswordActivitySubcomponentFactoryProvider;

  // Keyed by CheckRenewalActivity.class. Its subcomponent injects the rest interface and the
  // preference.
  private Provider<ActivityBuilder_CheckRenewalActivity.CheckRenewalActivitySubcomponent.Factory>
      checkRenewalActivitySubcomponentFactoryProvider;

  // Keyed by CustomerDashboard.class. Unlike the agent and broker dashboards, it also receives the
  // rest interface.
  private Provider<ActivityBuilder_CustomerDashboard.CustomerDashboardSubcomponent.Factory>
      customerDashboardSubcomponentFactoryProvider;

  // Builds the class-to-provider map on each call; only dispatchingAndroidInjectorOfObject calls
  // it. It holds providers rather than factories, so no factory is created until a screen of that
  // class is injected.
  @SuppressWarnings("rawtypes")
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    // 133 is the size hint for the map and equals the number of provider fields that initialize
    // and initialize2 assign between them. Adding a screen means adding a field, an assignment and
    // a put, and raising this number to match.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(133)
        .put(
            CustomerRegistrationResidentialAddress.class,
            (Provider)
                customerRegistrationResidentialAddressSubcomponentFactoryProvider)
        .put(
            CustomerRegistrationPersonalDetails.class,
            (Provider) customerRegistrationPersonalDetailsSubcomponentFactoryProvider)
        .put(
            CustomerRegistrationOfficialAddress.class,
            (Provider) customerRegistrationOfficialAddressSubcomponentFactoryProvider)
        .put(ForgotPassword.class, (Provider) forgotPasswordSubcomponentFactoryProvider)
        .put(LandingScreen.class, (Provider) landingScreenSubcomponentFactoryProvider)
        .put(PersonalDetailsFrag.class,
                (Provider) personalDetailsFragSubcomponentFactoryProvider)
        .put(CalculatedPremiumFrag.class,
                (Provider) calculatedPremiumFragSubcomponentFactoryProvider)
        .put(AgentNotification.class, (Provider) agentNotificationSubcomponentFactoryProvider)
        .put(BrokerNotification.class, (Provider) brokerNotificationSubcomponentFactoryProvider)
        .put(FireInsurancePersonalDetailsFragment.class, (Provider) fireInsurancePersonalDetailsFragmentSubcomponentFactoryProvider)
        .put(FireInsurancedetailsFragment.class, (Provider) fireInsurancedetailsFragmentSubcomponentFactoryProvider)
        .put(PaymentFirePolicyFragment.class, (Provider) paymentFirePolicyFragmentSubcomponentFactoryProvider)
        .put(
            PaymentHappyFamilyFloaterPolicy.class,
            (Provider) paymentHappyFamilyFloaterPolicySubcomponentFactoryProvider)
        .put(
            PaymentHouseHolderPolicy.class, (Provider) paymentHouseHolderPolicySubcomponentFactoryProvider)
        .put(
            PaymentIndividualMediclaimPolicy.class,
            (Provider) paymentIndividualMediclaimPolicySubcomponentFactoryProvider)
        .put(
            PaymentJanataPersonalAccidentPolicy.class,
            (Provider) paymentJanataPersonalAccidentPolicySubcomponentFactoryProvider)
        .put(MarinePersonaldetailsFragment.class,
                (Provider) marinePersonaldetailsFragmentSubcomponentFactoryProvider)
        .put(MarinedetailsFragment.class, (Provider) marinedetailsFragmentSubcomponentFactoryProvider)
        .put(PaymentMarinePolicyFragment.class,
                (Provider) paymentMarinePolicyFragmentSubcomponentFactoryProvider)
        .put(MotorInsurance_InsuranceDetailsFrag.class, (Provider) motorInsurance_InsuranceDetailsFragSubcomponentFactoryProvider)
        .put(MotorInsurance_PersonalDetails.class, (Provider) motorInsurance_PersonalDetailsSubcomponentFactoryProvider)
        .put(PaymentMotorPolicy.class, (Provider) paymentMotorPolicySubcomponentFactoryProvider)
        .put(ViewClosedTaskFrag.class, (Provider) viewClosedTaskFragSubcomponentFactoryProvider)
        .put(UploadClaimDocFrag.class, (Provider) uploadClaimDocFragSubcomponentFactoryProvider)
        .put(SurveyorLogin.class, (Provider) surveyorLoginSubcomponentFactoryProvider)
        .put(InvestigatorLogin.class, (Provider) investigatorLoginSubcomponentFactoryProvider)
        .put(NotificationFrag.class, (Provider) notificationFragSubcomponentFactoryProvider)
        .put(MyPendingTaskFrag.class, (Provider) myPendingTaskFragSubcomponentFactoryProvider)
        .put(DownloadClaimDocFrag.class, (Provider) downloadClaimDocFragSubcomponentFactoryProvider)
        .put(SearchPolicyFrag.class, (Provider) searchPolicyFragSubcomponentFactoryProvider)
        .put(ClaimDetailsFrag.class, (Provider) claimDetailsFragSubcomponentFactoryProvider)
        .put(RenewPolicyDetails.class, (Provider) renewPolicyDetailsSubcomponentFactoryProvider)
        .put(RenewPolicies.class, (Provider) renewPoliciesSubcomponentFactoryProvider)
        .put(MyIntimatedClaimFrag.class, (Provider) myIntimatedClaimFragSubcomponentFactoryProvider)
        .put(EmployeeDashboard.class, (Provider) employeeDashboardSubcomponentFactoryProvider)
        .put(SurveyorDashboard.class, (Provider) surveyorDashboardSubcomponentFactoryProvider)
        .put(
            InvestigatorDashboard.class,
            (Provider) investigatorDashboardSubcomponentFactoryProvider)
        .put(OfficeDetails.class, (Provider) officeDetailsSubcomponentFactoryProvider)
        .put(LocateHospital.class, (Provider) locateHospitalSubcomponentFactoryProvider)
        .put(HospitalDetails.class, (Provider) hospitalDetailsSubcomponentFactoryProvider)
        .put(
            CustomerRegistrationSubmit.class,
            (Provider) customerRegistrationSubmitSubcomponentFactoryProvider)
        .put(CustomerNotification.class, (Provider) customerNotificationSubcomponentFactoryProvider)
        .put(AgentDetails.class, (Provider) agentDetailsSubcomponentFactoryProvider)
        .put(
            UploadClaimDocumentsFrag.class,
            (Provider) uploadClaimDocumentsFragSubcomponentFactoryProvider)
        .put(SearchClaimFrag.class, (Provider) searchClaimFragSubcomponentFactoryProvider)
        .put(
            IntimateClaimOtherDetailsFragment.class,
            (Provider) intimateClaimOtherDetailsFragmentSubcomponentFactoryProvider)
        .put(
            IntimateClaimHealthDetailsFragment.class,
            (Provider) intimateClaimHealthDetailsFragmentSubcomponentFactoryProvider)
        .put(
            IntimateClaimFragment.class,
            (Provider) intimateClaimFragmentSubcomponentFactoryProvider)
        .put(
            PaymentTopupdetailsFragment.class,
            (Provider) paymentTopupdetailsFragmentSubcomponentFactoryProvider)
        .put(
            PaymentShopkeeperPolicy.class,
            (Provider) paymentShopkeeperPolicySubcomponentFactoryProvider)
        .put(
            PaymentPersonalAccidentPolicy.class,
            (Provider) paymentPersonalAccidentPolicySubcomponentFactoryProvider)
        .put(
            PaymentOverseasMediclaimPolicy.class,
            (Provider) paymentOverseasMediclaimPolicySubcomponentFactoryProvider)
        .put(
            PaymentNagarikSurakshaPolicy.class,
            (Provider) paymentNagarikSurakshaPolicySubcomponentFactoryProvider)
        .put(BrokerDashboard.class, (Provider) brokerDashboardSubcomponentFactoryProvider)
        .put(AgentDashboard.class, (Provider) agentDashboardSubcomponentFactoryProvider)
        .put(SearchClaimDetails.class, (Provider) searchClaimDetailsSubcomponentFactoryProvider)
        .put(CustomerDashboard.class, (Provider) customerDashboardSubcomponentFactoryProvider)
        .put(LocateAgent.class, (Provider) locateAgentSubcomponentFactoryProvider)
        .put(LocateOiclOffice.class, (Provider) locateOiclOfficeSubcomponentFactoryProvider)
        .put(
            DialogDownloadAttachments.class,
            (Provider) dialogDownloadAttachmentsSubcomponentFactoryProvider)
        .put(
            RenewPolicyNonOiclDetails.class,
            (Provider) renewPolicyNonOiclDetailsSubcomponentFactoryProvider)
        .put(SplashScreen.class, (Provider) splashScreenSubcomponentFactoryProvider)
        .put(
                HappycashPolicyActivity.class,
                (Provider) happycashPolicyActivitySubcomponentFactoryProvider)
        .put(
            HappycashpolicyFragment.class,
            (Provider) happycashpolicyFragmentSubcomponentFactoryProvider)
        .put(
            HappyCashPersonalDetailsFragment.class,
            (Provider) happyCashPersonalDetailsFragmentSubcomponentFactoryProvider)
        .put(
            HappyCashPaymentFragment.class,
            (Provider) happyCashPaymentFragmentSubcomponentFactoryProvider)
        .put(
            SuperTopupPersonaldetailsFragment.class,
            (Provider) superTopupPersonaldetailsFragmentSubcomponentFactoryProvider)
        .put(
            SupeTopupdetailsFragment.class,
            (Provider) supeTopupdetailsFragmentSubcomponentFactoryProvider)
        .put(AgentLogin.class, (Provider) agentLoginSubcomponentFactoryProvider)
        .put(CustomerLogin.class, (Provider) customerLoginSubcomponentFactoryProvider)
        .put(BrokerLogin.class, (Provider) brokerLoginSubcomponentFactoryProvider)
        .put(EmployeeLogin.class, (Provider) employeeLoginSubcomponentFactoryProvider)
        .put(CustomerLeftMenu.class, (Provider) customerLeftMenuSubcomponentFactoryProvider)
        .put(EndorsementActivity.class, (Provider) endorsementActivitySubcomponentFactoryProvider)
        .put(ChangePasswordActivity.class, (Provider) changePasswordActivitySubcomponentFactoryProvider)
        .put(EditProfileActivity.class, (Provider) editProfileActivitySubcomponentFactoryProvider)
        .put(RegisterPoliciesActivity.class, (Provider) registerPoliciesActivitySubcomponentFactoryProvider)
        .put(ViewTransactionsActivity.class, (Provider) viewTransactionsActivitySubcomponentFactoryProvider)
        .put(GrievanceActivity.class, (Provider) grievanceActivitySubcomponentFactoryProvider)
        .put(SearchGrievnaceActivity.class, (Provider) searchGrievnaceActivitySubcomponentFactoryProvider)
        .put(UploadPolicyDocumentsActivity.class, (Provider) uploadPolicyDocumentsActivitySubcomponentFactoryProvider)
        .put(CheckRenewalActivity.class, (Provider) checkRenewalActivitySubcomponentFactoryProvider)
        .put(BusinessRequestActivity.class, (Provider) businessRequestActivitySubcomponentFactoryProvider)
        .put(AddBusinessRequestActivity.class, (Provider) addBusinessRequestActivitySubcomponentFactoryProvider)
        .put(EmailPayResendLinkActivity.class, (Provider) emailPayResendLinkActivitySubcomponentFactoryProvider)
        .put(ForgotPasswordActivity.class, (Provider) forgotPasswordActivitySubcomponentFactoryProvider)
        .put(BasePolicyActivity.class, (Provider) basePolicyActivitySubcomponentFactoryProvider)
        .put(FlightCouponPolicyFragment.class, (Provider) flightCouponPolicyFragmentSubcomponentFactoryProvider)
        .put(com.rensalia.BuyNew.FlightCouponPolicyFragment.PersonalDetailsFragment.class, (Provider) personalDetailsFragmentSubcomponentFactoryProvider)
        .put(OverseasMediclaimPolicyFragment.class, (Provider) overseasMediclaimPolicyFragmentSubcomponentFactoryProvider)
        .put(CancerProtectPolicyFragment.class, (Provider) cancerProtectPolicyFragmentSubcomponentFactoryProvider)
        .put(EmployeeReportActivity.class, (Provider) employeeReportActivitySubcomponentFactoryProvider)
        .put(RegisterPoliciesDashboardActivity.class, (Provider) registerPoliciesDashboardActivitySubcomponentFactoryProvider)
        .put(CriticalIllnessFragment.class, (Provider) criticalIllnessFragmentSubcomponentFactoryProvider)
        .put(PersonalDetailsFragment.class, (Provider) personalDetailsFragmentSubcomponentFactoryProvider2)
        .put(CalculatedPremiumOverseasMediclaimPolicyFragment.class, (Provider) calculatedPremiumOverseasMediclaimPolicyFragmentSubcomponentFactoryProvider)
        .put(BurglaryPolicyFragment.class, (Provider) burglaryPolicyFragmentSubcomponentFactoryProvider)
        .put(CalculatedPremiumFragment.class, (Provider) calculatedPremiumFragmentSubcomponentFactoryProvider)
        .put(PaymentFragment.class, (Provider) paymentFragmentSubcomponentFactoryProvider)
        .put(paymentFragment_Cancer.class, (Provider) paymentFragment_CancerSubcomponentFactoryProvider)
        .put(PaymentGatewayView.class, (Provider) paymentGatewayViewSubcomponentFactoryProvider)
        .put(PublicLiabilityActFragment.class, (Provider) publicLiabilityActFragmentSubcomponentFactoryProvider)
        .put(InsuranceDetailsFrag.class, (Provider) insuranceDetailsFragSubcomponentFactoryProvider)
        .put(BuyNewPolicy.class, (Provider) buyNewPolicySubcomponentFactoryProvider)
        .put(ArogyaSanjeevaniPolicyFragment.class, (Provider) arogyaSanjeevaniPolicyFragmentSubcomponentFactoryProvider)
        .put(DirectorsAndOfficersLiabilityPolicyFragment.class, (Provider) directorsAndOfficersLiabilityPolicyFragmentSubcomponentFactoryProvider)
        .put(ProfessionalIndemnityDoctorsFragment.class, (Provider) professionalIndemnityDoctorsFragmentSubcomponentFactoryProvider)
        .put(ProfessionalIndemnityOtherThanDoctorsFragment.class, (Provider) professionalIndemnityOtherThanDoctorsFragmentSubcomponentFactoryProvider)
        .put(OrientalDenguePaymentFragment.class, (Provider) orientalDenguePaymentFragmentSubcomponentFactoryProvider)
        .put(OrientalDengueKavachFragment.class, (Provider) orientalDengueKavachFragmentSubcomponentFactoryProvider)
        .put(OfficeUmbrellaFragment.class, (Provider) officeUmbrellaFragmentSubcomponentFactoryProvider)
        .put(OfficeUmbrellaPaymentFragment.class, (Provider) officeUmbrellaPaymentFragmentSubcomponentFactoryProvider)
        .put(BharatDarshanPolicyFragment.class, (Provider) bharatDarshanPolicyFragmentSubcomponentFactoryProvider)
        .put(BharatDarshanPaymentFragment.class, (Provider) bharatDarshanPaymentFragmentSubcomponentFactoryProvider)
        .put(WorkmenCompensationPolicyFragment.class, (Provider) workmenCompensationPolicyFragmentSubcomponentFactoryProvider)
        .put(FarmerPumsetInsuranceDetailsFragment.class, (Provider) farmerPumsetInsuranceDetailsFragmentSubcomponentFactoryProvider)
        .put(FarmerPumpsetCalculatePremiumFragment.class, (Provider) farmerPumpsetCalculatePremiumFragmentSubcomponentFactoryProvider)
        .put(FarmerPumpsetPersonalDetailsFragment.class, (Provider) farmerPumpsetPersonalDetailsFragmentSubcomponentFactoryProvider)
        .put(FarmerPumpsetPaymentFragment.class, (Provider) farmerPumpsetPaymentFragmentSubcomponentFactoryProvider)
        .put(CancerProtectPersonalDetailsFragment.class, (Provider) cancerProtectPersonalDetailsFragmentSubcomponentFactoryProvider)
        .put(CancerProtectPaymentFragment.class, (Provider) cancerProtectPaymentFragmentSubcomponentFactoryProvider)
        .put(CancerPolicyTestFragment.class, (Provider) cancerPolicyTestFragmentSubcomponentFactoryProvider)
        .put(NewHappyFloaterFamilydetailsFragment.class, (Provider) newHappyFloaterFamilydetailsFragmentSubcomponentFactoryProvider)
        .put(GroupMediclaimInsuranceDetailsFragment.class, (Provider) groupMediclaimInsuranceDetailsFragmentSubcomponentFactoryProvider)
        .put(CattleInsurancePolicyInsuredDetailsFragment.class, (Provider) cattleInsurancePolicyInsuredDetailsFragmentSubcomponentFactoryProvider)
        .put(SaralSurakshaBimaPolicyFragment.class, (Provider) saralSurakshaBimaPolicyFragmentSubcomponentFactoryProvider)
        .put(NagarikaSurakshyaPolicyFragment.class, (Provider) nagarikaSurakshyaPolicyFragmentSubcomponentFactoryProvider)
        .put(MotorPolicy_CPA_Fragment.class, (Provider) motorPolicy_CPA_FragmentSubcomponentFactoryProvider)
        .put(IndividualMediclaimPolicy_New_Fragment.class, (Provider) individualMediclaimPolicy_New_FragmentSubcomponentFactoryProvider)
        .put(ViewFees_Investigator_Activity.class, (Provider) viewFees_Investigator_ActivitySubcomponentFactoryProvider)
        .put(Edit_Profile_Investigator_Activity.class, (Provider) edit_Profile_Investigator_ActivitySubcomponentFactoryProvider)
        .put(SearchInvestigatorActivity.class, (Provider) searchInvestigatorActivitySubcomponentFactoryProvider)
        .put(PMFBY_Activity.class, (Provider) pMFBY_ActivitySubcomponentFactoryProvider).build();
  }



  // Assigned first in initialize and keyed by CustomerRegistrationResidentialAddress.class. Its
  // subcomponent injects the rest interface and the preference.
  private Provider<ActivityBuilder_CustomerRegistrationResidentialAddress.CustomerRegistrationResidentialAddressSubcomponent.Factory>
      customerRegistrationResidentialAddressSubcomponentFactoryProvider;

  // Keyed by CustomerRegistrationPersonalDetails.class. It is one of four customer-registration
  // entries.
  private Provider<ActivityBuilder_CustomerRegistrationPersonalDetails.CustomerRegistrationPersonalDetailsSubcomponent.Factory>
      customerRegistrationPersonalDetailsSubcomponentFactoryProvider;

  // Keyed by CustomerRegistrationOfficialAddress.class. Its subcomponent injects the rest
  // interface and the preference.
  private Provider<ActivityBuilder_CustomerRegistrationOfficialAddress.CustomerRegistrationOfficialAddressSubcomponent.Factory>
      customerRegistrationOfficialAddressSubcomponentFactoryProvider;

  // Keyed by ClaimDetailsFrag.class from the SearchPolicies package. Its subcomponent injects the
  // rest interface and the preference.
  private Provider<ActivityBuilder_ClaimDetailsFrag.ClaimDetailsFragSubcomponent.Factory>
      claimDetailsFragSubcomponentFactoryProvider;

  // Keyed by CustomerRegistrationSubmit.class. Its subcomponent injects the rest interface and the
  // preference.
  private Provider<ActivityBuilder_CustomerRegistrationSubmit.CustomerRegistrationSubmitSubcomponent.Factory>
      customerRegistrationSubmitSubcomponentFactoryProvider;

  // Keyed by CustomerNotification.class. Its subcomponent injects the rest interface and the
  // preference.
  private Provider<ActivityBuilder_CustomerNotification.CustomerNotificationSubcomponent.Factory>
      customerNotificationSubcomponentFactoryProvider;

  // Keyed by CustomerLogin.class. Its subcomponent injects only the preference.
  private Provider<ActivityBuilder_CustomerLogin.CustomerLoginSubcomponent.Factory>
      customerLoginSubcomponentFactoryProvider;

  // Keyed by CustomerLeftMenu.class. Its subcomponent injects the preference before the rest
  // interface.
  private Provider<ActivityBuilder_CustomerLeftMenu.CustomerLeftMenuSubcomponent.Factory>
      customerLeftMenuSubcomponentFactoryProvider;

  // Assigned near the end of initialize and keyed by CriticalIllnessFragment.class.
  private Provider<ActivityBuilder_CriticalIllnessFragment.CriticalIllnessFragmentSubcomponent.Factory>
      criticalIllnessFragmentSubcomponentFactoryProvider;

  // Builds a new map and a new DispatchingAndroidInjector on every call. The empty second map is
  // for injectors keyed by class-name strings, so lookups go through the class-keyed map alone.
  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(
        mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
  }

  // Asks the module for a Context built from the stored Application. No field keeps the result, so
  // each helper below makes this call again.
  private Context context() {
    return RestServicesModule_GetContextFactory.getContext(restServicesModule, application);

  }

  // Builds a Preference from the AppModule and a new context() call. Every screen injected here
  // receives the result of a separate call.
  private Preference preference() {
    return AppModule_PreferenceFactory.preference(appModule, context());

  }

  // Builds the OkHttp Cache from the module and the context. It is called only from
  // okHttpClient().
  private Cache cache() {
    return RestServicesModule_CachesFactory.caches(restServicesModule, context());

  }

  // Java evaluates arguments left to right, so cache(), with its own context() call, runs before
  // the second context() call here. One client build therefore calls getContext twice.
  private OkHttpClient okHttpClient() {
    return RestServicesModule_GetOkHttpClientFactory.getOkHttpClient(restServicesModule, cache(), context());

  }

  // Runs the whole chain on every call: a context for the cache, a second context, the client,
  // then the interface. No RestInterface is kept between injections, so any reuse has to happen
  // inside the module.
  private RestInterface restInterface() {
    return RestServicesModule_GetRestInterfaceFactory.getRestInterface(
        restServicesModule, okHttpClient());
  }

  // Builds a Utility from the AppModule and a new context(). Only four subcomponents call it: the
  // two professional-indemnity fragments, the overseas mediclaim policy fragment and the
  // flight-coupon policy fragment.
  private Utility utility() {
    return AppModule_UtilityFactory.utility(appModule, context());
  }

    // Assigns 100 anonymous providers. Their get() methods run only when the dispatcher looks up a
    // class, so nothing heavier than these provider objects is created during construction.
    private void initialize(
        final AppModule appModuleParam,
        final RestServicesModule restServicesModuleParam,
        final Application applicationParam) {
      // Each get() returns a new factory. The factory holds no state, so building one per lookup
      // costs only an allocation.
      this.customerRegistrationResidentialAddressSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_CustomerRegistrationResidentialAddress.CustomerRegistrationResidentialAddressSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_CustomerRegistrationResidentialAddress
                .CustomerRegistrationResidentialAddressSubcomponent.Factory
                get() {
              return new CustomerRegistrationResidentialAddressSubcomponentFactory();
            }
          };
      // Same pattern as above. The anonymous class can create the inner factory because it
      // captures the enclosing DaggerAppComponent instance.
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
      // Provider for the official-address registration step. Its factory rejects a null screen
      // before building the subcomponent.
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
      // Provider for the Customer ForgotPassword screen. This is separate from
      // forgotPasswordActivitySubcomponentFactoryProvider, which initialize assigns near its end.
      this.forgotPasswordSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_ForgotPassword.ForgotPasswordSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_ForgotPassword.ForgotPasswordSubcomponent.Factory get() {
              return new ForgotPasswordSubcomponentFactory();
            }
          };
      // Provider for LandingScreen. get() allocates a LandingScreenSubcomponentFactory, declared
      // after the Builder class.
      this.landingScreenSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_LandingScreen.LandingScreenSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_LandingScreen.LandingScreenSubcomponent.Factory get() {
              return new LandingScreenSubcomponentFactory();
            }
          };
      // Provider for PersonalDetailsFrag. Its factory and subcomponent sit near the end of the
      // file.
      this.personalDetailsFragSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_PersonalDetailsFrag.PersonalDetailsFragSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_PersonalDetailsFrag.PersonalDetailsFragSubcomponent.Factory get() {
              return new PersonalDetailsFragSubcomponentFactory();
            }
          };
      // Provider for CalculatedPremiumFrag. The returned factory creates a subcomponent that
      // injects the rest interface and the preference.
      this.calculatedPremiumFragSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_CalculatedPremiumFrag.CalculatedPremiumFragSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_CalculatedPremiumFrag.CalculatedPremiumFragSubcomponent.Factory get() {
              return new CalculatedPremiumFragSubcomponentFactory();
            }
          };
      // Provider for AgentNotification. Notifications for agents, brokers and customers each go
      // through their own provider.
      this.agentNotificationSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_AgentNotification.AgentNotificationSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_AgentNotification.AgentNotificationSubcomponent.Factory get() {
              return new AgentNotificationSubcomponentFactory();
            }
          };
      // Provider for BrokerNotification. Its factory checks the screen for null before building
      // the subcomponent.
      this.brokerNotificationSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_BrokerNotification.BrokerNotificationSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_BrokerNotification.BrokerNotificationSubcomponent.Factory get() {
              return new BrokerNotificationSubcomponentFactory();
            }
          };
      // The long nested type names are wrapped over several lines only for width; they name the
      // same Factory interface as the field.
      this.fireInsurancePersonalDetailsFragmentSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_FireInsurancePersonalDetailsFragment.FireInsurancePersonalDetailsFragmentSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_FireInsurancePersonalDetailsFragment
                .FireInsurancePersonalDetailsFragmentSubcomponent.Factory
                get() {
              return new FireInsurancePersonalDetailsFragmentSubcomponentFactory();
            }
          };
      // Provider for the fire-policy details fragment. Each lookup yields a new
      // FireInsurancedetailsFragmentSubcomponentFactory.
      this.fireInsurancedetailsFragmentSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_FireInsurancedetailsFragment.FireInsurancedetailsFragmentSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_FireInsurancedetailsFragment.FireInsurancedetailsFragmentSubcomponent.Factory
                get() {
              return new FireInsurancedetailsFragmentSubcomponentFactory();
            }
          };
      // Provider for the fire-policy payment fragment. Its subcomponent injects the rest interface
      // and the preference.
      this.paymentFirePolicyFragmentSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_PaymentFirePolicyFragment.PaymentFirePolicyFragmentSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_PaymentFirePolicyFragment.PaymentFirePolicyFragmentSubcomponent.Factory
                get() {
              return new PaymentFirePolicyFragmentSubcomponentFactory();
            }
          };
      // Provider for the Happy Family Floater payment screen. get() returns a new factory each
      // time.
      this.paymentHappyFamilyFloaterPolicySubcomponentFactoryProvider =
          new Provider<ActivityBuilder_PaymentHappyFamilyFloaterPolicy.PaymentHappyFamilyFloaterPolicySubcomponent.Factory>() {
            @Override
            public ActivityBuilder_PaymentHappyFamilyFloaterPolicy
                .PaymentHappyFamilyFloaterPolicySubcomponent.Factory
                get() {
              return new PaymentHappyFamilyFloaterPolicySubcomponentFactory();
            }
          };
      // Provider for PaymentHouseHolderPolicy. Its factory is declared in the last block of the
      // file.
      this.paymentHouseHolderPolicySubcomponentFactoryProvider =
          new Provider<ActivityBuilder_PaymentHouseHolderPolicy.PaymentHouseHolderPolicySubcomponent.Factory>() {
            @Override
            public ActivityBuilder_PaymentHouseHolderPolicy.PaymentHouseHolderPolicySubcomponent.Factory
                get() {
              return new PaymentHouseHolderPolicySubcomponentFactory();
            }
          };
      // Provider whose factory builds PaymentIndividualMediclaimPolicySubcomponentImpl, a class
      // defined inside an editor fold.
      this.paymentIndividualMediclaimPolicySubcomponentFactoryProvider =
          new Provider<ActivityBuilder_PaymentIndividualMediclaimPolicy.PaymentIndividualMediclaimPolicySubcomponent.Factory>() {
            @Override
            public ActivityBuilder_PaymentIndividualMediclaimPolicy
                .PaymentIndividualMediclaimPolicySubcomponent.Factory
                get() {
              return new PaymentIndividualMediclaimPolicySubcomponentFactory();
            }
          };
      // Provider for the Janata personal accident payment screen. Its factory sits in the "Payment
      // Janata Personal Accident" editor fold.
      this.paymentJanataPersonalAccidentPolicySubcomponentFactoryProvider =
          new Provider<ActivityBuilder_PaymentJanataPersonalAccidentPolicy.PaymentJanataPersonalAccidentPolicySubcomponent.Factory>() {
            @Override
            public ActivityBuilder_PaymentJanataPersonalAccidentPolicy
                .PaymentJanataPersonalAccidentPolicySubcomponent.Factory
                get() {
              return new PaymentJanataPersonalAccidentPolicySubcomponentFactory();
            }
          };
      // Provider for the marine personal-details fragment. Each get() allocates a new factory.
      this.marinePersonaldetailsFragmentSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_MarinePersonaldetailsFragment.MarinePersonaldetailsFragmentSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_MarinePersonaldetailsFragment
                .MarinePersonaldetailsFragmentSubcomponent.Factory
                get() {
              return new MarinePersonaldetailsFragmentSubcomponentFactory();
            }
          };
      // Provider for MarinedetailsFragment. Its factory builds a subcomponent with the rest
      // interface and the preference.
      this.marinedetailsFragmentSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_MarinedetailsFragment.MarinedetailsFragmentSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_MarinedetailsFragment.MarinedetailsFragmentSubcomponent.Factory
                get() {
              return new MarinedetailsFragmentSubcomponentFactory();
            }
          };
      // Provider for the marine payment fragment. The factory class is declared inside the "Marine
      // Payment Fragment" editor fold.
      this.paymentMarinePolicyFragmentSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_PaymentMarinePolicyFragment.PaymentMarinePolicyFragmentSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_PaymentMarinePolicyFragment
                .PaymentMarinePolicyFragmentSubcomponent.Factory
                get() {
              return new PaymentMarinePolicyFragmentSubcomponentFactory();
            }
          };
      // Provider for the motor insurance details fragment. Its factory rejects a null fragment.
      this.motorInsurance_InsuranceDetailsFragSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_MotorInsurance_InsuranceDetailsFrag.MotorInsurance_InsuranceDetailsFragSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_MotorInsurance_InsuranceDetailsFrag
                .MotorInsurance_InsuranceDetailsFragSubcomponent.Factory
                get() {
              return new MotorInsurance_InsuranceDetailsFragSubcomponentFactory();
            }
          };
      // Provider for MotorInsurance_PersonalDetails. Each lookup gets a new factory.
      this.motorInsurance_PersonalDetailsSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_MotorInsurance_PersonalDetails.MotorInsurance_PersonalDetailsSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_MotorInsurance_PersonalDetails
                .MotorInsurance_PersonalDetailsSubcomponent.Factory
                get() {
              return new MotorInsurance_PersonalDetailsSubcomponentFactory();
            }
          };
      // Provider for PaymentMotorPolicy. The factory lives in the "Motor Payment" editor fold.
      this.paymentMotorPolicySubcomponentFactoryProvider =
          new Provider<ActivityBuilder_PaymentMotorPolicy.PaymentMotorPolicySubcomponent.Factory>() {
            @Override
            public ActivityBuilder_PaymentMotorPolicy.PaymentMotorPolicySubcomponent.Factory get() {
              return new PaymentMotorPolicySubcomponentFactory();
            }
          };
      // Provider for ViewClosedTaskFrag. Its subcomponent injects the rest interface and the
      // preference.
      this.viewClosedTaskFragSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_ViewClosedTaskFrag.ViewClosedTaskFragSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_ViewClosedTaskFrag.ViewClosedTaskFragSubcomponent.Factory get() {
              return new ViewClosedTaskFragSubcomponentFactory();
            }
          };
      // Provider for the Surveyor UploadClaimDocFrag, not the ClaimUpload fragment wired a few
      // assignments later.
      this.uploadClaimDocFragSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_UploadClaimDocFrag.UploadClaimDocFragSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_UploadClaimDocFrag.UploadClaimDocFragSubcomponent.Factory get() {
              return new UploadClaimDocFragSubcomponentFactory();
            }
          };
      // Provider for SurveyorLogin. Its subcomponent builds only the preference.
      this.surveyorLoginSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_SurveyorLogin.SurveyorLoginSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_SurveyorLogin.SurveyorLoginSubcomponent.Factory get() {
              return new SurveyorLoginSubcomponentFactory();
            }
          };
      // Provider for InvestigatorLogin. Its subcomponent builds only the preference.
      this.investigatorLoginSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_InvestigatorLogin.InvestigatorLoginSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_InvestigatorLogin.InvestigatorLoginSubcomponent.Factory get() {
              return new InvestigatorLoginSubcomponentFactory();
            }
          };
      // Provider for the Surveyor NotificationFrag. Each get() allocates a new factory.
      this.notificationFragSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_NotificationFrag.NotificationFragSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_NotificationFrag.NotificationFragSubcomponent.Factory get() {
              return new NotificationFragSubcomponentFactory();
            }
          };
      // Provider for MyPendingTaskFrag. Its subcomponent injects the rest interface and the
      // preference.
      this.myPendingTaskFragSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_MyPendingTaskFrag.MyPendingTaskFragSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_MyPendingTaskFrag.MyPendingTaskFragSubcomponent.Factory get() {
              return new MyPendingTaskFragSubcomponentFactory();
            }
          };
      // Provider for DownloadClaimDocFrag. Its factory sits in the "Downloading Claim Document
      // Fragment" editor fold.
      this.downloadClaimDocFragSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_DownloadClaimDocFrag.DownloadClaimDocFragSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_DownloadClaimDocFrag.DownloadClaimDocFragSubcomponent.Factory get() {
              return new DownloadClaimDocFragSubcomponentFactory();
            }
          };
      // Provider for SearchPolicyFrag. Its factory is declared in the last editor fold of the
      // file.
      this.searchPolicyFragSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_SearchPolicyFrag.SearchPolicyFragSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_SearchPolicyFrag.SearchPolicyFragSubcomponent.Factory get() {
              return new SearchPolicyFragSubcomponentFactory();
            }
          };
      // Provider for ClaimDetailsFrag. Each lookup yields a new
      // ClaimDetailsFragSubcomponentFactory.
      this.claimDetailsFragSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_ClaimDetailsFrag.ClaimDetailsFragSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_ClaimDetailsFrag.ClaimDetailsFragSubcomponent.Factory get() {
              return new ClaimDetailsFragSubcomponentFactory();
            }
          };
      // Provider for RenewPolicyDetails. Its subcomponent injects the rest interface and the
      // preference.
      this.renewPolicyDetailsSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_RenewPolicyDetails.RenewPolicyDetailsSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_RenewPolicyDetails.RenewPolicyDetailsSubcomponent.Factory get() {
              return new RenewPolicyDetailsSubcomponentFactory();
            }
          };
      // Provider for RenewPolicies. Each get() allocates a new factory.
      this.renewPoliciesSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_RenewPolicies.RenewPoliciesSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_RenewPolicies.RenewPoliciesSubcomponent.Factory get() {
              return new RenewPoliciesSubcomponentFactory();
            }
          };
      // Provider for MyIntimatedClaimFrag. Its subcomponent injects the rest interface and the
      // preference.
      this.myIntimatedClaimFragSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_MyIntimatedClaimFrag.MyIntimatedClaimFragSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_MyIntimatedClaimFrag.MyIntimatedClaimFragSubcomponent.Factory get() {
              return new MyIntimatedClaimFragSubcomponentFactory();
            }
          };
      // Provider for EmployeeDashboard. That subcomponent builds the preference before the rest
      // interface.
      this.employeeDashboardSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_EmployeeDashboard.EmployeeDashboardSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_EmployeeDashboard.EmployeeDashboardSubcomponent.Factory get() {
              return new EmployeeDashboardSubcomponentFactory();
            }
          };
      // Provider for SurveyorDashboard. Each get() allocates a new factory.
      this.surveyorDashboardSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_SurveyorDashboard.SurveyorDashboardSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_SurveyorDashboard.SurveyorDashboardSubcomponent.Factory get() {
              return new SurveyorDashboardSubcomponentFactory();
            }
          };
      // Provider for InvestigatorDashboard. Its subcomponent injects the rest interface and the
      // preference.
      this.investigatorDashboardSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_InvestigatorDashboard.InvestigatorDashboardSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_InvestigatorDashboard.InvestigatorDashboardSubcomponent.Factory
                get() {
              return new InvestigatorDashboardSubcomponentFactory();
            }
          };
      // Provider for OfficeDetails. Each get() allocates a new factory.
      this.officeDetailsSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_OfficeDetails.OfficeDetailsSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_OfficeDetails.OfficeDetailsSubcomponent.Factory get() {
              return new OfficeDetailsSubcomponentFactory();
            }
          };
      // Provider for LocateHospital. Its subcomponent injects the rest interface and the
      // preference.
      this.locateHospitalSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_LocateHospital.LocateHospitalSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_LocateHospital.LocateHospitalSubcomponent.Factory get() {
              return new LocateHospitalSubcomponentFactory();
            }
          };
      // Provider for HospitalDetails. Each get() allocates a new factory.
      this.hospitalDetailsSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_HospitalDetails.HospitalDetailsSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_HospitalDetails.HospitalDetailsSubcomponent.Factory get() {
              return new HospitalDetailsSubcomponentFactory();
            }
          };
      // Provider for CustomerRegistrationSubmit, the fourth registration entry.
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
      // Provider for CustomerNotification. Its subcomponent injects the rest interface and the
      // preference.
      this.customerNotificationSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_CustomerNotification.CustomerNotificationSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_CustomerNotification.CustomerNotificationSubcomponent.Factory
                get() {
              return new CustomerNotificationSubcomponentFactory();
            }
          };
      // Provider for AgentDetails. Each get() allocates a new factory.
      this.agentDetailsSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_AgentDetails.AgentDetailsSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_AgentDetails.AgentDetailsSubcomponent.Factory get() {
              return new AgentDetailsSubcomponentFactory();
            }
          };
      // Provider for the ClaimUpload UploadClaimDocumentsFrag. Its factory rejects a null
      // fragment.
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
      // Provider for SearchClaimFrag. Each get() allocates a new factory.
      this.searchClaimFragSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_SearchClaimFrag.SearchClaimFragSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_SearchClaimFrag.SearchClaimFragSubcomponent.Factory get() {
              return new SearchClaimFragSubcomponentFactory();
            }
          };
      // Provider for IntimateClaimOtherDetailsFragment. Its factory class is declared far below,
      // after SearchClaimFragSubcomponentImpl.
      this.intimateClaimOtherDetailsFragmentSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_IntimateClaimOtherDetailsFragment.IntimateClaimOtherDetailsFragmentSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_IntimateClaimOtherDetailsFragment
                .IntimateClaimOtherDetailsFragmentSubcomponent.Factory
                get() {
              return new IntimateClaimOtherDetailsFragmentSubcomponentFactory();
            }
          };
      // Provider for the health-details step of claim intimation. Each get() allocates a new
      // factory.
      this.intimateClaimHealthDetailsFragmentSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_IntimateClaimHealthDetailsFragment.IntimateClaimHealthDetailsFragmentSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_IntimateClaimHealthDetailsFragment
                .IntimateClaimHealthDetailsFragmentSubcomponent.Factory
                get() {
              return new IntimateClaimHealthDetailsFragmentSubcomponentFactory();
            }
          };
      // Provider for IntimateClaimFragment. Its subcomponent injects the rest interface and the
      // preference.
      this.intimateClaimFragmentSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_IntimateClaimFragment.IntimateClaimFragmentSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_IntimateClaimFragment.IntimateClaimFragmentSubcomponent.Factory
                get() {
              return new IntimateClaimFragmentSubcomponentFactory();
            }
          };
      // Provider for the top-up payment fragment. Each get() allocates a new factory.
      this.paymentTopupdetailsFragmentSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_PaymentTopupdetailsFragment.PaymentTopupdetailsFragmentSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_PaymentTopupdetailsFragment.PaymentTopupdetailsFragmentSubcomponent
                .Factory
                get() {
              return new PaymentTopupdetailsFragmentSubcomponentFactory();
            }
          };
      // Provider for PaymentShopkeeperPolicy. Its subcomponent injects the rest interface and the
      // preference.
      this.paymentShopkeeperPolicySubcomponentFactoryProvider =
          new Provider<ActivityBuilder_PaymentShopkeeperPolicy.PaymentShopkeeperPolicySubcomponent.Factory>() {
            @Override
            public ActivityBuilder_PaymentShopkeeperPolicy
                .PaymentShopkeeperPolicySubcomponent.Factory
                get() {
              return new PaymentShopkeeperPolicySubcomponentFactory();
            }
          };
      // Provider for PaymentPersonalAccidentPolicy. Each get() allocates a new factory.
      this.paymentPersonalAccidentPolicySubcomponentFactoryProvider =
          new Provider<ActivityBuilder_PaymentPersonalAccidentPolicy.PaymentPersonalAccidentPolicySubcomponent.Factory>() {
            @Override
            public ActivityBuilder_PaymentPersonalAccidentPolicy
                .PaymentPersonalAccidentPolicySubcomponent.Factory
                get() {
              return new PaymentPersonalAccidentPolicySubcomponentFactory();
            }
          };
      // Provider for PaymentOverseasMediclaimPolicy. Its subcomponent injects the rest interface
      // and the preference.
      this.paymentOverseasMediclaimPolicySubcomponentFactoryProvider =
          new Provider<ActivityBuilder_PaymentOverseasMediclaimPolicy.PaymentOverseasMediclaimPolicySubcomponent.Factory>() {
            @Override
            public ActivityBuilder_PaymentOverseasMediclaimPolicy
                .PaymentOverseasMediclaimPolicySubcomponent.Factory
                get() {
              return new PaymentOverseasMediclaimPolicySubcomponentFactory();
            }
          };
      // Provider for PaymentNagarikSurakshaPolicy. Each get() allocates a new factory.
      this.paymentNagarikSurakshaPolicySubcomponentFactoryProvider =
          new Provider<ActivityBuilder_PaymentNagarikSurakshaPolicy.PaymentNagarikSurakshaPolicySubcomponent.Factory>() {
            @Override
            public ActivityBuilder_PaymentNagarikSurakshaPolicy
                .PaymentNagarikSurakshaPolicySubcomponent.Factory
                get() {
              return new PaymentNagarikSurakshaPolicySubcomponentFactory();
            }
          };
      // Provider for BrokerDashboard. Its subcomponent injects only the preference.
      this.brokerDashboardSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_BrokerDashboard.BrokerDashboardSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_BrokerDashboard.BrokerDashboardSubcomponent.Factory get() {
              return new BrokerDashboardSubcomponentFactory();
            }
          };
      // Provider for AgentDashboard. Its subcomponent injects only the preference.
      this.agentDashboardSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_AgentDashboard.AgentDashboardSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_AgentDashboard.AgentDashboardSubcomponent.Factory get() {
              return new AgentDashboardSubcomponentFactory();
            }
          };
      // Provider for SearchClaimDetails. Each get() allocates a new factory.
      this.searchClaimDetailsSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_SearchClaimDetails.SearchClaimDetailsSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_SearchClaimDetails.SearchClaimDetailsSubcomponent.Factory get() {
              return new SearchClaimDetailsSubcomponentFactory();
            }
          };
      // Provider for CustomerDashboard. Its subcomponent injects the rest interface and the
      // preference.
      this.customerDashboardSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_CustomerDashboard.CustomerDashboardSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_CustomerDashboard.CustomerDashboardSubcomponent.Factory get() {
              return new CustomerDashboardSubcomponentFactory();
            }
          };
      // Provider for LocateAgent. Each get() allocates a new factory.
      this.locateAgentSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_LocateAgent.LocateAgentSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_LocateAgent.LocateAgentSubcomponent.Factory get() {
              return new LocateAgentSubcomponentFactory();
            }
          };
      // Provider for LocateOiclOffice. Its subcomponent injects the rest interface and the
      // preference.
      this.locateOiclOfficeSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_LocateOiclOffice.LocateOiclOfficeSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_LocateOiclOffice.LocateOiclOfficeSubcomponent.Factory get() {
              return new LocateOiclOfficeSubcomponentFactory();
            }
          };
      // Provider for DialogDownloadAttachments. Each get() allocates a new factory.
      this.dialogDownloadAttachmentsSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_DialogDownloadAttachments.DialogDownloadAttachmentsSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_DialogDownloadAttachments.DialogDownloadAttachmentsSubcomponent
                .Factory
                get() {
              return new DialogDownloadAttachmentsSubcomponentFactory();
            }
          };
      // Provider for RenewPolicyNonOiclDetails. Its subcomponent injects the rest interface and
      // the preference.
      this.renewPolicyNonOiclDetailsSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_RenewPolicyNonOiclDetails.RenewPolicyNonOiclDetailsSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_RenewPolicyNonOiclDetails.RenewPolicyNonOiclDetailsSubcomponent
                .Factory
                get() {
              return new RenewPolicyNonOiclDetailsSubcomponentFactory();
            }
          };
      // Provider for SplashScreen. Its subcomponent builds only the preference.
      this.splashScreenSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_SplashScreen.SplashScreenSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_SplashScreen.SplashScreenSubcomponent.Factory get() {
              return new SplashScreenSubcomponentFactory();
            }
          };
      // Provider for HappycashPolicyActivity. Each get() allocates a new factory.
      this.happycashPolicyActivitySubcomponentFactoryProvider =
          new Provider<ActivityBuilder_HappycashPolicyActivity.HappycashPolicyActivitySubcomponent.Factory>() {
            @Override
            public ActivityBuilder_HappycashPolicyActivity.HappycashPolicyActivitySubcomponent.Factory
                get() {
              return new HappycashPolicyActivitySubcomponentFactory();
            }
          };
      // Provider for HappycashpolicyFragment. This is a different class from the activity above.
      this.happycashpolicyFragmentSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_HappycashpolicyFragment.HappycashpolicyFragmentSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_HappycashpolicyFragment.HappycashpolicyFragmentSubcomponent
                .Factory
                get() {
              return new HappycashpolicyFragmentSubcomponentFactory();
            }
          };
      // Provider for HappyCashPersonalDetailsFragment. Each get() allocates a new factory.
      this.happyCashPersonalDetailsFragmentSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_HappyCashPersonalDetailsFragment.HappyCashPersonalDetailsFragmentSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_HappyCashPersonalDetailsFragment
                .HappyCashPersonalDetailsFragmentSubcomponent.Factory
                get() {
              return new HappyCashPersonalDetailsFragmentSubcomponentFactory();
            }
          };
      // Provider for HappyCashPaymentFragment. Its subcomponent injects the rest interface and the
      // preference.
      this.happyCashPaymentFragmentSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_HappyCashPaymentFragment.HappyCashPaymentFragmentSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_HappyCashPaymentFragment.HappyCashPaymentFragmentSubcomponent
                .Factory
                get() {
              return new HappyCashPaymentFragmentSubcomponentFactory();
            }
          };
      // Provider for SuperTopupPersonaldetailsFragment. Each get() allocates a new factory.
      this.superTopupPersonaldetailsFragmentSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_SuperTopupPersonaldetailsFragment.SuperTopupPersonaldetailsFragmentSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_SuperTopupPersonaldetailsFragment
                .SuperTopupPersonaldetailsFragmentSubcomponent.Factory
                get() {
              return new SuperTopupPersonaldetailsFragmentSubcomponentFactory();
            }
          };
      // Provider for SupeTopupdetailsFragment. Its subcomponent injects the rest interface and the
      // preference.
      this.supeTopupdetailsFragmentSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_SupeTopupdetailsFragment.SupeTopupdetailsFragmentSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_SupeTopupdetailsFragment.SupeTopupdetailsFragmentSubcomponent
                .Factory
                get() {
              return new SupeTopupdetailsFragmentSubcomponentFactory();
            }
          };
      // Provider for AgentLogin. Its subcomponent builds only the preference.
      this.agentLoginSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_AgentLogin.AgentLoginSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_AgentLogin.AgentLoginSubcomponent.Factory get() {
              return new AgentLoginSubcomponentFactory();
            }
          };
      // Provider for CustomerLogin. Its subcomponent builds only the preference.
      this.customerLoginSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_CustomerLogin.CustomerLoginSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_CustomerLogin.CustomerLoginSubcomponent.Factory get() {
              return new CustomerLoginSubcomponentFactory();
            }
          };
      // Provider for BrokerLogin. Its subcomponent builds only the preference.
      this.brokerLoginSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_BrokerLogin.BrokerLoginSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_BrokerLogin.BrokerLoginSubcomponent.Factory get() {
              return new BrokerLoginSubcomponentFactory();
            }
          };
      // Provider for EmployeeLogin. Its subcomponent builds only the preference.
      this.employeeLoginSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_EmployeeLogin.EmployeeLoginSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_EmployeeLogin.EmployeeLoginSubcomponent.Factory get() {
              return new EmployeeLoginSubcomponentFactory();
            }
          };
      // Provider for CustomerLeftMenu. Its subcomponent builds the preference before the rest
      // interface.
      this.customerLeftMenuSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_CustomerLeftMenu.CustomerLeftMenuSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_CustomerLeftMenu.CustomerLeftMenuSubcomponent.Factory get() {
              return new CustomerLeftMenuSubcomponentFactory();
            }
          };
      // Provider for EndorsementActivity. Each get() allocates a new factory.
      this.endorsementActivitySubcomponentFactoryProvider =
          new Provider<ActivityBuilder_EndorsementActivity.EndorsementActivitySubcomponent.Factory>() {
            @Override
            public ActivityBuilder_EndorsementActivity.EndorsementActivitySubcomponent.Factory get() {
              return new EndorsementActivitySubcomponentFactory();
            }
          };
      // Provider for ChangePasswordActivity. Its subcomponent injects the rest interface and the
      // preference.
      this.changePasswordActivitySubcomponentFactoryProvider =
          new Provider<ActivityBuilder_ChangePasswordActivity.ChangePasswordActivitySubcomponent.Factory>() {
            @Override
            public ActivityBuilder_ChangePasswordActivity.ChangePasswordActivitySubcomponent.Factory
                get() {
              return new ChangePasswordActivitySubcomponentFactory();
            }
          };
      // Provider for EditProfileActivity. Each get() allocates a new factory.
      this.editProfileActivitySubcomponentFactoryProvider =
          new Provider<ActivityBuilder_EditProfileActivity.EditProfileActivitySubcomponent.Factory>() {
            @Override
            public ActivityBuilder_EditProfileActivity.EditProfileActivitySubcomponent.Factory get() {
              return new EditProfileActivitySubcomponentFactory();
            }
          };
      // Provider for RegisterPoliciesActivity. Its subcomponent injects the rest interface and the
      // preference.
      this.registerPoliciesActivitySubcomponentFactoryProvider =
          new Provider<ActivityBuilder_RegisterPoliciesActivity.RegisterPoliciesActivitySubcomponent.Factory>() {
            @Override
            public ActivityBuilder_RegisterPoliciesActivity.RegisterPoliciesActivitySubcomponent
                .Factory
                get() {
              return new RegisterPoliciesActivitySubcomponentFactory();
            }
          };
      // Provider for ViewTransactionsActivity. Each get() allocates a new factory.
      this.viewTransactionsActivitySubcomponentFactoryProvider =
          new Provider<ActivityBuilder_ViewTransactionsActivity.ViewTransactionsActivitySubcomponent.Factory>() {
            @Override
            public ActivityBuilder_ViewTransactionsActivity.ViewTransactionsActivitySubcomponent
                .Factory
                get() {
              return new ViewTransactionsActivitySubcomponentFactory();
            }
          };
      // Provider for GrievanceActivity. Its subcomponent injects the rest interface and the
      // preference.
      this.grievanceActivitySubcomponentFactoryProvider =
          new Provider<ActivityBuilder_GrievanceActivity.GrievanceActivitySubcomponent.Factory>() {
            @Override
            public ActivityBuilder_GrievanceActivity.GrievanceActivitySubcomponent.Factory get() {
              return new GrievanceActivitySubcomponentFactory();
            }
          };
      // Provider for SearchGrievnaceActivity. Each get() allocates a new factory.
      this.searchGrievnaceActivitySubcomponentFactoryProvider =
          new Provider<ActivityBuilder_SearchGrievnaceActivity.SearchGrievnaceActivitySubcomponent.Factory>() {
            @Override
            public ActivityBuilder_SearchGrievnaceActivity.SearchGrievnaceActivitySubcomponent
                .Factory
                get() {
              return new SearchGrievnaceActivitySubcomponentFactory();
            }
          };
      // Provider for UploadPolicyDocumentsActivity. Its subcomponent injects the rest interface
      // and the preference.
      this.uploadPolicyDocumentsActivitySubcomponentFactoryProvider =
          new Provider<ActivityBuilder_UploadPolicyDocumentsActivity.UploadPolicyDocumentsActivitySubcomponent.Factory>() {
            @Override
            public ActivityBuilder_UploadPolicyDocumentsActivity.UploadPolicyDocumentsActivitySubcomponent
                .Factory
                get() {
              return new UploadPolicyDocumentsActivitySubcomponentFactory();
            }
          };
      // Provider for CheckRenewalActivity. Each get() allocates a new factory.
      this.checkRenewalActivitySubcomponentFactoryProvider =
          new Provider<ActivityBuilder_CheckRenewalActivity.CheckRenewalActivitySubcomponent.Factory>() {
            @Override
            public ActivityBuilder_CheckRenewalActivity.CheckRenewalActivitySubcomponent.Factory
                get() {
              return new CheckRenewalActivitySubcomponentFactory();
            }
          };
      // Provider for BusinessRequestActivity. Its subcomponent injects the rest interface and the
      // preference.
      this.businessRequestActivitySubcomponentFactoryProvider =
          new Provider<ActivityBuilder_BusinessRequestActivity.BusinessRequestActivitySubcomponent.Factory>() {
            @Override
            public ActivityBuilder_BusinessRequestActivity.BusinessRequestActivitySubcomponent
                .Factory
                get() {
              return new BusinessRequestActivitySubcomponentFactory();
            }
          };
      // Provider for AddBusinessRequestActivity. Each get() allocates a new factory.
      this.addBusinessRequestActivitySubcomponentFactoryProvider =
          new Provider<ActivityBuilder_AddBusinessRequestActivity.AddBusinessRequestActivitySubcomponent.Factory>() {
            @Override
            public ActivityBuilder_AddBusinessRequestActivity.AddBusinessRequestActivitySubcomponent
                .Factory
                get() {
              return new AddBusinessRequestActivitySubcomponentFactory();
            }
          };
      // Provider for EmailPayResendLinkActivity. Its subcomponent injects the rest interface and
      // the preference.
      this.emailPayResendLinkActivitySubcomponentFactoryProvider =
          new Provider<ActivityBuilder_EmailPayResendLinkActivity.EmailPayResendLinkActivitySubcomponent.Factory>() {
            @Override
            public ActivityBuilder_EmailPayResendLinkActivity.EmailPayResendLinkActivitySubcomponent
                .Factory
                get() {
              return new EmailPayResendLinkActivitySubcomponentFactory();
            }
          };
      // Provider for the ui ForgotPasswordActivity. Each get() allocates a new factory.
      this.forgotPasswordActivitySubcomponentFactoryProvider =
          new Provider<ActivityBuilder_ForgotPasswordActivity.ForgotPasswordActivitySubcomponent.Factory>() {
            @Override
            public ActivityBuilder_ForgotPasswordActivity.ForgotPasswordActivitySubcomponent
                .Factory
                get() {
              return new ForgotPasswordActivitySubcomponentFactory();
            }
          };
      // Provider for BasePolicyActivity. Its subcomponent injects the rest interface and the
      // preference.
      this.basePolicyActivitySubcomponentFactoryProvider =
          new Provider<ActivityBuilder_BasePolicyActivity.BasePolicyActivitySubcomponent.Factory>() {
            @Override
            public ActivityBuilder_BasePolicyActivity.BasePolicyActivitySubcomponent.Factory get() {
              return new BasePolicyActivitySubcomponentFactory();
            }
          };
      // Provider for FlightCouponPolicyFragment. Its subcomponent also builds a Utility, so each
      // injection calls getContext four times.
      this.flightCouponPolicyFragmentSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_FlightCouponPolicyFragment.FlightCouponPolicyFragmentSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_FlightCouponPolicyFragment.FlightCouponPolicyFragmentSubcomponent
                .Factory
                get() {
              return new FlightCouponPolicyFragmentSubcomponentFactory();
            }
          };
      // The field is typed for ActivityBuilder_FlightPersonalDetailsFragment, so get() must return
      // the AB_FPDF factory. The AB_PDF factory implements the other PersonalDetailsFragment
      // interface and would not compile here.
      this.personalDetailsFragmentSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_FlightPersonalDetailsFragment.PersonalDetailsFragmentSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_FlightPersonalDetailsFragment.PersonalDetailsFragmentSubcomponent
                .Factory
                get() {
              return new AB_FPDF_PersonalDetailsFragmentSubcomponentFactory();
            }
          };
      // Provider for OverseasMediclaimPolicyFragment. Its subcomponent builds a rest interface, a
      // preference and a Utility.
      this.overseasMediclaimPolicyFragmentSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_OverseasMediclaimPolicy.OverseasMediclaimPolicyFragmentSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_OverseasMediclaimPolicy.OverseasMediclaimPolicyFragmentSubcomponent
                .Factory
                get() {
              return new OverseasMediclaimPolicyFragmentSubcomponentFactory();
            }
          };
      // Provider for CancerProtectPolicyFragment. Each get() allocates a new factory.
      this.cancerProtectPolicyFragmentSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_CancerProtectPolicyFragment.CancerProtectPolicyFragmentSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_CancerProtectPolicyFragment.CancerProtectPolicyFragmentSubcomponent
                .Factory
                get() {
              return new CancerProtectPolicyFragmentSubcomponentFactory();
            }
          };
      // Provider for EmployeeReportActivity. Its subcomponent injects the rest interface and the
      // preference.
      this.employeeReportActivitySubcomponentFactoryProvider =
          new Provider<ActivityBuilder_EmployeeReportActivity.EmployeeReportActivitySubcomponent.Factory>() {
            @Override
            public ActivityBuilder_EmployeeReportActivity.EmployeeReportActivitySubcomponent
                .Factory
                get() {
              return new EmployeeReportActivitySubcomponentFactory();
            }
          };
      // Provider for RegisterPoliciesDashboardActivity. Each get() allocates a new factory.
      this.registerPoliciesDashboardActivitySubcomponentFactoryProvider =
          new Provider<ActivityBuilder_RegisterPoliciesDashboardActivity.RegisterPoliciesDashboardActivitySubcomponent.Factory>() {
            @Override
            public ActivityBuilder_RegisterPoliciesDashboardActivity
                .RegisterPoliciesDashboardActivitySubcomponent.Factory
                get() {
              return new RegisterPoliciesDashboardActivitySubcomponentFactory();
            }
          };
      // Provider for CriticalIllnessFragment. Its subcomponent injects the rest interface and the
      // preference.
      this.criticalIllnessFragmentSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_CriticalIllnessFragment.CriticalIllnessFragmentSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_CriticalIllnessFragment.CriticalIllnessFragmentSubcomponent
                .Factory
                get() {
              return new CriticalIllnessFragmentSubcomponentFactory();
            }
          };
      // Pairs Provider2 with the AB_PDF factory for the overseas mediclaim package's
      // PersonalDetailsFragment. Swapping it with the flight provider would put each factory under
      // the wrong class key.
      this.personalDetailsFragmentSubcomponentFactoryProvider2 =
          new Provider<ActivityBuilder_PersonalDetailsFragment.PersonalDetailsFragmentSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_PersonalDetailsFragment.PersonalDetailsFragmentSubcomponent
                .Factory
                get() {
              return new AB_PDF_PersonalDetailsFragmentSubcomponentFactory();
            }
          };
      // Provider for CalculatedPremiumOverseasMediclaimPolicyFragment. Each get() allocates a new
      // factory.
      this.calculatedPremiumOverseasMediclaimPolicyFragmentSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_CalculatedPremiumOverseasMediclaimPolicy.CalculatedPremiumOverseasMediclaimPolicyFragmentSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_CalculatedPremiumOverseasMediclaimPolicy
                .CalculatedPremiumOverseasMediclaimPolicyFragmentSubcomponent.Factory
                get() {
              return new CalculatedPremiumOverseasMediclaimPolicyFragmentSubcomponentFactory();
            }
          };
      // Provider for BurglaryPolicyFragment. Its subcomponent injects the rest interface and the
      // preference.
      this.burglaryPolicyFragmentSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_BurglaryPolicyFragment.BurglaryPolicyFragmentSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_BurglaryPolicyFragment.BurglaryPolicyFragmentSubcomponent
                .Factory
                get() {
              return new BurglaryPolicyFragmentSubcomponentFactory();
            }
          };
      // Provider for the flight-coupon CalculatedPremiumFragment. Each get() allocates a new
      // factory.
      this.calculatedPremiumFragmentSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_CalculatedPremiumFragment.CalculatedPremiumFragmentSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_CalculatedPremiumFragment.CalculatedPremiumFragmentSubcomponent
                .Factory
                get() {
              return new CalculatedPremiumFragmentSubcomponentFactory();
            }
          };
      // Provider for the overseas mediclaim PaymentFragment. Its subcomponent injects the rest
      // interface and the preference.
      this.paymentFragmentSubcomponentFactoryProvider =
          new Provider<ActivityBuilder_PaymentFragment.PaymentFragmentSubcomponent.Factory>() {
            @Override
            public ActivityBuilder_PaymentFragment.PaymentFragmentSubcomponent.Factory get() {
              return new PaymentFragmentSubcomponentFactory();
            }
          };
      // Last assignment in initialize. It serves paymentFragment_Cancer, whose factory class keeps
      // the lower-case name.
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

  /*
   * Wires the subcomponent factory providers for the activities and fragments in the
   * insurance flows, and implements the injector for the PMFBY activity.
   */

  private Provider<ActivityBuilder_InsuranceDetailsFrag.InsuranceDetailsFragSubcomponent.Factory> insuranceDetailsFragSubcomponentFactoryProvider;

  // Assigned in initialize2 and keyed by DirectorsAndOfficersLiabilityPolicyFragment.class.
  private Provider<ActivityBuilder_DirectorsAndOfficersLiabilityPolicyFragment.DirectorsAndOfficersLiabilityPolicyFragmentSubcomponent.Factory> directorsAndOfficersLiabilityPolicyFragmentSubcomponentFactoryProvider;

  // Assigned in initialize2 and keyed by OfficeUmbrellaFragment.class, apart from its payment
  // fragment.
  private Provider<ActivityBuilder_OfficeUmbrellaFragment.OfficeUmbrellaFragmentSubcomponent.Factory> officeUmbrellaFragmentSubcomponentFactoryProvider;

  // Keyed by FarmerPumsetInsuranceDetailsFragment.class. The class name spells "Pumset" while its
  // siblings spell "Pumpset", and each key must match its own class.
  private Provider<ActivityBuilder_FarmerPumsetInsuranceDetailsFragment.FarmerPumsetInsuranceDetailsFragmentSubcomponent.Factory> farmerPumsetInsuranceDetailsFragmentSubcomponentFactoryProvider;

  // Keyed by FarmerPumpsetCalculatePremiumFragment.class, one of four farmer pump set entries.
  private Provider<ActivityBuilder_FarmerPumpsetCalculatePremiumFragment.FarmerPumpsetCalculatePremiumFragmentSubcomponent.Factory> farmerPumpsetCalculatePremiumFragmentSubcomponentFactoryProvider;

  // Keyed by FarmerPumpsetPersonalDetailsFragment.class. Its subcomponent injects the rest
  // interface and the preference.
  private Provider<ActivityBuilder_FarmerPumpsetPersonalDetailsFragment.FarmerPumpsetPersonalDetailsFragmentSubcomponent.Factory> farmerPumpsetPersonalDetailsFragmentSubcomponentFactoryProvider;

  // Keyed by FarmerPumpsetPaymentFragment.class. It is assigned in initialize2 with the other
  // farmer entries.
  private Provider<ActivityBuilder_FarmerPumpsetPaymentFragment.FarmerPumpsetPaymentFragmentSubcomponent.Factory> farmerPumpsetPaymentFragmentSubcomponentFactoryProvider;

  // Keyed by NewHappyFloaterFamilydetailsFragment.class. Its subcomponent injects the rest
  // interface and the preference.
  private Provider<ActivityBuilder_NewHappyFloaterFamilydetailsFragment.NewHappyFloaterFamilydetailsFragmentSubcomponent.Factory> newHappyFloaterFamilydetailsFragmentSubcomponentFactoryProvider;

  // Keyed by GroupMediclaimInsuranceDetailsFragment.class. Its subcomponent injects the rest
  // interface and the preference.
  private Provider<ActivityBuilder_GroupMediclaimInsuranceDetailsFragment.GroupMediclaimInsuranceDetailsFragmentSubcomponent.Factory> groupMediclaimInsuranceDetailsFragmentSubcomponentFactoryProvider;

  // Keyed by NagarikaSurakshyaPolicyFragment.class from the nagarikaSurakshaPolicy_new package.
  private Provider<ActivityBuilder_NagarikaSurakshyaPolicyFragment.NagarikaSurakshyaPolicyFragmentSubcomponent.Factory> nagarikaSurakshyaPolicyFragmentSubcomponentFactoryProvider;

  // Keyed by MotorPolicy_CPA_Fragment.class. Its subcomponent injects the rest interface and the
  // preference.
  private Provider<ActivityBuilder_MotorPolicy_CPA_Fragment.MotorPolicy_CPA_FragmentSubcomponent.Factory> motorPolicy_CPA_FragmentSubcomponentFactoryProvider;

  // Keyed by IndividualMediclaimPolicy_New_Fragment.class, which is separate from the individual
  // mediclaim payment screen.
  private Provider<ActivityBuilder_IndividualMediclaimPolicy_New_Fragment.IndividualMediclaimPolicy_New_FragmentSubcomponent.Factory> individualMediclaimPolicy_New_FragmentSubcomponentFactoryProvider;

  // Keyed by Edit_Profile_Investigator_Activity.class. Its subcomponent injects the rest interface
  // and the preference.
  private Provider<ActivityBuilder_Edit_Profile_Investigator_Activity.Edit_Profile_Investigator_ActivitySubcomponent.Factory> edit_Profile_Investigator_ActivitySubcomponentFactoryProvider;

  // Assigns the 33 providers that initialize leaves. The parameters are not read; the signature
  // matches initialize so the constructor can call both the same way.
  private void initialize2(final AppModule appModuleParam,
      final RestServicesModule restServicesModuleParam, final Application applicationParam) {
    // Provider for PaymentGatewayView. Each get() allocates a new factory.
    this.paymentGatewayViewSubcomponentFactoryProvider = new Provider<ActivityBuilder_PaymentGatewayView.PaymentGatewayViewSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_PaymentGatewayView.PaymentGatewayViewSubcomponent.Factory get() {
        return new PaymentGatewayViewSubcomponentFactory();
      }
    };
    // Provider for PublicLiabilityActFragment. Its subcomponent injects the rest interface and the
    // preference.
    this.publicLiabilityActFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_PublicLiabilityActFragment.PublicLiabilityActFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_PublicLiabilityActFragment.PublicLiabilityActFragmentSubcomponent.Factory get() {
        return new PublicLiabilityActFragmentSubcomponentFactory();
      }
    };
    // Fills the insuranceDetailsFrag field declared just before the previous block of fields. The
    // map reads it under InsuranceDetailsFrag.class.
    this.insuranceDetailsFragSubcomponentFactoryProvider = new Provider<ActivityBuilder_InsuranceDetailsFrag.InsuranceDetailsFragSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_InsuranceDetailsFrag.InsuranceDetailsFragSubcomponent.Factory get() {
        return new InsuranceDetailsFragSubcomponentFactory();
      }
    };
    // Provider for BuyNewPolicy. Each get() allocates a new factory.
    this.buyNewPolicySubcomponentFactoryProvider = new Provider<ActivityBuilder_BuyNewPolicy.BuyNewPolicySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BuyNewPolicy.BuyNewPolicySubcomponent.Factory get() {
        return new BuyNewPolicySubcomponentFactory();
      }
    };
    // Provider for ArogyaSanjeevaniPolicyFragment. Its subcomponent injects the rest interface and
    // the preference.
    this.arogyaSanjeevaniPolicyFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_ArogyaSanjeevaniPolicyFragment.ArogyaSanjeevaniPolicyFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_ArogyaSanjeevaniPolicyFragment.ArogyaSanjeevaniPolicyFragmentSubcomponent.Factory get() {
        return new ArogyaSanjeevaniPolicyFragmentSubcomponentFactory();
      }
    };
    // Provider for the directors and officers liability fragment. Each get() allocates a new
    // factory.
    this.directorsAndOfficersLiabilityPolicyFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_DirectorsAndOfficersLiabilityPolicyFragment.DirectorsAndOfficersLiabilityPolicyFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_DirectorsAndOfficersLiabilityPolicyFragment.DirectorsAndOfficersLiabilityPolicyFragmentSubcomponent.Factory get() {
        return new DirectorsAndOfficersLiabilityPolicyFragmentSubcomponentFactory();
      }
    };
    // Provider for ProfessionalIndemnityDoctorsFragment. Its subcomponent also injects a Utility.
    this.professionalIndemnityDoctorsFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_ProfessionalIndemnityDoctorsFragment.ProfessionalIndemnityDoctorsFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_ProfessionalIndemnityDoctorsFragment.ProfessionalIndemnityDoctorsFragmentSubcomponent.Factory get() {
        return new ProfessionalIndemnityDoctorsFragmentSubcomponentFactory();
      }
    };
    // Provider for the other-than-doctors variant, which also receives a Utility.
    this.professionalIndemnityOtherThanDoctorsFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_ProfessionalIndemnityOtherThanDoctorsFragment.ProfessionalIndemnityOtherThanDoctorsFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_ProfessionalIndemnityOtherThanDoctorsFragment.ProfessionalIndemnityOtherThanDoctorsFragmentSubcomponent.Factory get() {
        return new ProfessionalIndemnityOtherThanDoctorsFragmentSubcomponentFactory();
      }
    };
    // Provider for OrientalDenguePaymentFragment. Each get() allocates a new factory.
    this.orientalDenguePaymentFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_OrientalDenguePaymentFragment.OrientalDenguePaymentFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_OrientalDenguePaymentFragment.OrientalDenguePaymentFragmentSubcomponent.Factory get() {
        return new OrientalDenguePaymentFragmentSubcomponentFactory();
      }
    };
    // Provider for OrientalDengueKavachFragment. Its subcomponent injects the rest interface and
    // the preference.
    this.orientalDengueKavachFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_OrientalDengueKavachFragment.OrientalDengueKavachFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_OrientalDengueKavachFragment.OrientalDengueKavachFragmentSubcomponent.Factory get() {
        return new OrientalDengueKavachFragmentSubcomponentFactory();
      }
    };
    // Provider for OfficeUmbrellaFragment. Each get() allocates a new factory.
    this.officeUmbrellaFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_OfficeUmbrellaFragment.OfficeUmbrellaFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_OfficeUmbrellaFragment.OfficeUmbrellaFragmentSubcomponent.Factory get() {
        return new OfficeUmbrellaFragmentSubcomponentFactory();
      }
    };
    // Provider for OfficeUmbrellaPaymentFragment. Its subcomponent injects the rest interface and
    // the preference.
    this.officeUmbrellaPaymentFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_OfficeUmbrellaPaymentFragment.OfficeUmbrellaPaymentFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_OfficeUmbrellaPaymentFragment.OfficeUmbrellaPaymentFragmentSubcomponent.Factory get() {
        return new OfficeUmbrellaPaymentFragmentSubcomponentFactory();
      }
    };
    // Provider for BharatDarshanPolicyFragment. Each get() allocates a new factory.
    this.bharatDarshanPolicyFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_BharatDarshanPolicyFragment.BharatDarshanPolicyFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BharatDarshanPolicyFragment.BharatDarshanPolicyFragmentSubcomponent.Factory get() {
        return new BharatDarshanPolicyFragmentSubcomponentFactory();
      }
    };
    // Provider for BharatDarshanPaymentFragment. Its subcomponent injects the rest interface and
    // the preference.
    this.bharatDarshanPaymentFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_BharatDarshanPaymentFragment.BharatDarshanPaymentFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BharatDarshanPaymentFragment.BharatDarshanPaymentFragmentSubcomponent.Factory get() {
        return new BharatDarshanPaymentFragmentSubcomponentFactory();
      }
    };
    // Provider for WorkmenCompensationPolicyFragment. Each get() allocates a new factory.
    this.workmenCompensationPolicyFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_WorkmenCompensationPolicyFragment.WorkmenCompensationPolicyFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_WorkmenCompensationPolicyFragment.WorkmenCompensationPolicyFragmentSubcomponent.Factory get() {
        return new WorkmenCompensationPolicyFragmentSubcomponentFactory();
      }
    };
    // Provider for FarmerPumsetInsuranceDetailsFragment. Its subcomponent injects the rest
    // interface and the preference.
    this.farmerPumsetInsuranceDetailsFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_FarmerPumsetInsuranceDetailsFragment.FarmerPumsetInsuranceDetailsFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_FarmerPumsetInsuranceDetailsFragment.FarmerPumsetInsuranceDetailsFragmentSubcomponent.Factory get() {
        return new FarmerPumsetInsuranceDetailsFragmentSubcomponentFactory();
      }
    };
    // Provider for FarmerPumpsetCalculatePremiumFragment. Each get() allocates a new factory.
    this.farmerPumpsetCalculatePremiumFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_FarmerPumpsetCalculatePremiumFragment.FarmerPumpsetCalculatePremiumFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_FarmerPumpsetCalculatePremiumFragment.FarmerPumpsetCalculatePremiumFragmentSubcomponent.Factory get() {
        return new FarmerPumpsetCalculatePremiumFragmentSubcomponentFactory();
      }
    };
    // Provider for FarmerPumpsetPersonalDetailsFragment. Its subcomponent injects the rest
    // interface and the preference.
    this.farmerPumpsetPersonalDetailsFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_FarmerPumpsetPersonalDetailsFragment.FarmerPumpsetPersonalDetailsFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_FarmerPumpsetPersonalDetailsFragment.FarmerPumpsetPersonalDetailsFragmentSubcomponent.Factory get() {
        return new FarmerPumpsetPersonalDetailsFragmentSubcomponentFactory();
      }
    };
    // Provider for FarmerPumpsetPaymentFragment. Each get() allocates a new factory.
    this.farmerPumpsetPaymentFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_FarmerPumpsetPaymentFragment.FarmerPumpsetPaymentFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_FarmerPumpsetPaymentFragment.FarmerPumpsetPaymentFragmentSubcomponent.Factory get() {
        return new FarmerPumpsetPaymentFragmentSubcomponentFactory();
      }
    };
    // Provider for CancerProtectPersonalDetailsFragment. Its subcomponent injects the rest
    // interface and the preference.
    this.cancerProtectPersonalDetailsFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_CancerProtectPersonalDetailsFragment.CancerProtectPersonalDetailsFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_CancerProtectPersonalDetailsFragment.CancerProtectPersonalDetailsFragmentSubcomponent.Factory get() {
        return new CancerProtectPersonalDetailsFragmentSubcomponentFactory();
      }
    };
    // Provider for CancerProtectPaymentFragment. Each get() allocates a new factory.
    this.cancerProtectPaymentFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_CancerProtectPaymentFragment.CancerProtectPaymentFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_CancerProtectPaymentFragment.CancerProtectPaymentFragmentSubcomponent.Factory get() {
        return new CancerProtectPaymentFragmentSubcomponentFactory();
      }
    };
    // Provider for CancerPolicyTestFragment. Its subcomponent injects the rest interface and the
    // preference.
    this.cancerPolicyTestFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_CancerPolicyTestFragment.CancerPolicyTestFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_CancerPolicyTestFragment.CancerPolicyTestFragmentSubcomponent.Factory get() {
        return new CancerPolicyTestFragmentSubcomponentFactory();
      }
    };
    // Provider for NewHappyFloaterFamilydetailsFragment. Each get() allocates a new factory.
    this.newHappyFloaterFamilydetailsFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_NewHappyFloaterFamilydetailsFragment.NewHappyFloaterFamilydetailsFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_NewHappyFloaterFamilydetailsFragment.NewHappyFloaterFamilydetailsFragmentSubcomponent.Factory get() {
        return new NewHappyFloaterFamilydetailsFragmentSubcomponentFactory();
      }
    };
    // Provider for GroupMediclaimInsuranceDetailsFragment. Its subcomponent injects the rest
    // interface and the preference.
    this.groupMediclaimInsuranceDetailsFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_GroupMediclaimInsuranceDetailsFragment.GroupMediclaimInsuranceDetailsFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_GroupMediclaimInsuranceDetailsFragment.GroupMediclaimInsuranceDetailsFragmentSubcomponent.Factory get() {
        return new GroupMediclaimInsuranceDetailsFragmentSubcomponentFactory();
      }
    };
    // Provider for the cattle insurance insured-details fragment. Each get() allocates a new
    // factory.
    this.cattleInsurancePolicyInsuredDetailsFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_CattleInsurancePolicyInsuredDetailsFragment.CattleInsurancePolicyInsuredDetailsFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_CattleInsurancePolicyInsuredDetailsFragment.CattleInsurancePolicyInsuredDetailsFragmentSubcomponent.Factory get() {
        return new CattleInsurancePolicyInsuredDetailsFragmentSubcomponentFactory();
      }
    };
    // Provider for SaralSurakshaBimaPolicyFragment. Its subcomponent injects the rest interface
    // and the preference.
    this.saralSurakshaBimaPolicyFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_SaralSurakshaBimaPolicyFragment.SaralSurakshaBimaPolicyFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_SaralSurakshaBimaPolicyFragment.SaralSurakshaBimaPolicyFragmentSubcomponent.Factory get() {
        return new SaralSurakshaBimaPolicyFragmentSubcomponentFactory();
      }
    };
    // Provider for NagarikaSurakshyaPolicyFragment. Each get() allocates a new factory.
    this.nagarikaSurakshyaPolicyFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_NagarikaSurakshyaPolicyFragment.NagarikaSurakshyaPolicyFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_NagarikaSurakshyaPolicyFragment.NagarikaSurakshyaPolicyFragmentSubcomponent.Factory get() {
        return new NagarikaSurakshyaPolicyFragmentSubcomponentFactory();
      }
    };
    // Provider for MotorPolicy_CPA_Fragment. Its subcomponent injects the rest interface and the
    // preference.
    this.motorPolicy_CPA_FragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_MotorPolicy_CPA_Fragment.MotorPolicy_CPA_FragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_MotorPolicy_CPA_Fragment.MotorPolicy_CPA_FragmentSubcomponent.Factory get() {
        return new MotorPolicy_CPA_FragmentSubcomponentFactory();
      }
    };
    // Provider for IndividualMediclaimPolicy_New_Fragment. Each get() allocates a new factory.
    this.individualMediclaimPolicy_New_FragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_IndividualMediclaimPolicy_New_Fragment.IndividualMediclaimPolicy_New_FragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_IndividualMediclaimPolicy_New_Fragment.IndividualMediclaimPolicy_New_FragmentSubcomponent.Factory get() {
        return new IndividualMediclaimPolicy_New_FragmentSubcomponentFactory();
      }
    };
    // Provider for ViewFees_Investigator_Activity. Its subcomponent injects the rest interface and
    // the preference.
    this.viewFees_Investigator_ActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_ViewFees_Investigator_Activity.ViewFees_Investigator_ActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_ViewFees_Investigator_Activity.ViewFees_Investigator_ActivitySubcomponent.Factory get() {
        return new ViewFees_Investigator_ActivitySubcomponentFactory();
      }
    };
    // Provider for Edit_Profile_Investigator_Activity. Each get() allocates a new factory.
    this.edit_Profile_Investigator_ActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_Edit_Profile_Investigator_Activity.Edit_Profile_Investigator_ActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_Edit_Profile_Investigator_Activity.Edit_Profile_Investigator_ActivitySubcomponent.Factory get() {
        return new Edit_Profile_Investigator_ActivitySubcomponentFactory();
      }
    };
    // Provider for SearchInvestigatorActivity. Its subcomponent injects the rest interface and the
    // preference.
    this.searchInvestigatorActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_SearchInvestigatorActivity.SearchInvestigatorActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_SearchInvestigatorActivity.SearchInvestigatorActivitySubcomponent.Factory get() {
        return new SearchInvestigatorActivitySubcomponentFactory();
      }
    };
    // Last provider assigned. Once it is set, every field the map method reads has a value.
    this.pMFBY_ActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_PpMFBY_Activity.PMFBY_ActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_PpMFBY_Activity.PMFBY_ActivitySubcomponent.Factory get() {
        return new PMFBY_ActivitySubcomponentFactory();
      }
    };
  }

  // The component's only injection entry. The application must go through it before any screen can
  // be dispatched, since the dispatcher and its map are built here.
  @Override
  public void inject(BaseApplication application) {
    injectBaseApplication(application);
  }

  // Builds a fresh dispatcher from the full class map and sets it on the application. A second
  // call replaces the earlier dispatcher with a new one built from the same providers.
  private BaseApplication injectBaseApplication(BaseApplication instance) {
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
    return instance;
  }

  // Inner rather than static so it can reach restInterface() and preference() on the enclosing
  // component; the constructor keeps nothing from its argument.
  private final class PMFBY_ActivitySubcomponentImpl implements ActivityBuilder_PpMFBY_Activity.PMFBY_ActivitySubcomponent {
    private PMFBY_ActivitySubcomponentImpl(PMFBY_Activity activity) {
    }

    @Override
    public void inject(PMFBY_Activity activity) {
      injectPMFBY_Activity(activity);
    }

    /**
     * DaggerAppComponent.this makes the outer call explicit. Other subcomponents call the same
     * helpers unqualified with the same effect.
     */
    private PMFBY_Activity injectPMFBY_Activity(PMFBY_Activity instance) {
      PMFBY_Activity_MembersInjector.injectRestInterface(instance, DaggerAppComponent.this.restInterface());
      PMFBY_Activity_MembersInjector.injectPreference(instance, DaggerAppComponent.this.preference());
      return instance;
    }
  }


  // Registered under PMFBY_Activity.class. create throws NullPointerException through checkNotNull
  // for a null activity, before any subcomponent exists.
  private final class PMFBY_ActivitySubcomponentFactory
      implements ActivityBuilder_PpMFBY_Activity.PMFBY_ActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_PpMFBY_Activity.PMFBY_ActivitySubcomponent create(PMFBY_Activity pMFBY_Activity) {
      Preconditions.checkNotNull(pMFBY_Activity);
      return new PMFBY_ActivitySubcomponentImpl(pMFBY_Activity);
    }
  }

  // The constructor receives the activity but stores nothing. inject gets the instance again, so
  // one subcomponent could in principle inject any SearchInvestigatorActivity.
  private final class SearchInvestigatorActivitySubcomponentImpl
      implements ActivityBuilder_SearchInvestigatorActivity.SearchInvestigatorActivitySubcomponent {
    private SearchInvestigatorActivitySubcomponentImpl(
        SearchInvestigatorActivity searchInvestigatorActivity) {

    }

    @Override
    public void inject(SearchInvestigatorActivity searchInvestigatorActivity) {
      injectSearchInvestigatorActivity(searchInvestigatorActivity);
    }

    /**
     * Two independent calls, each building its own object. Injecting one activity calls getContext
     * three times: twice inside restInterface() and once in preference().
     */
    private SearchInvestigatorActivity injectSearchInvestigatorActivity(
        SearchInvestigatorActivity instance) {
      SearchInvestigatorActivity_MembersInjector.injectRestInterface(instance, restInterface());
      SearchInvestigatorActivity_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  // A null activity fails in checkNotNull before the subcomponent is created, so inject never sees
  // a null.
  private final class SearchInvestigatorActivitySubcomponentFactory
      implements ActivityBuilder_SearchInvestigatorActivity.SearchInvestigatorActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_SearchInvestigatorActivity.SearchInvestigatorActivitySubcomponent create(
        SearchInvestigatorActivity searchInvestigatorActivity) {
      Preconditions.checkNotNull(searchInvestigatorActivity);
      return new SearchInvestigatorActivitySubcomponentImpl(searchInvestigatorActivity);
    }
  }

  // Holds no state; the investigator edit-profile activity passed to the constructor is not kept.
  private final class Edit_Profile_Investigator_ActivitySubcomponentImpl
      implements ActivityBuilder_Edit_Profile_Investigator_Activity.Edit_Profile_Investigator_ActivitySubcomponent {
    private Edit_Profile_Investigator_ActivitySubcomponentImpl(
        Edit_Profile_Investigator_Activity edit_Profile_Investigator_Activity) {

    }

    @Override
    public void inject(Edit_Profile_Investigator_Activity edit_Profile_Investigator_Activity) {
      injectEdit_Profile_Investigator_Activity(edit_Profile_Investigator_Activity);
    }

    /**
     * Sets the rest interface first, then the preference, on the same instance, and returns it
     * unchanged.
     */
    private Edit_Profile_Investigator_Activity injectEdit_Profile_Investigator_Activity(
        Edit_Profile_Investigator_Activity instance) {
      Edit_Profile_Investigator_Activity_MembersInjector.injectRestInterface(instance, restInterface());
      Edit_Profile_Investigator_Activity_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  // Returns a new subcomponent for each create call; nothing is cached between two activities of
  // this class.
  private final class Edit_Profile_Investigator_ActivitySubcomponentFactory
      implements ActivityBuilder_Edit_Profile_Investigator_Activity.Edit_Profile_Investigator_ActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_Edit_Profile_Investigator_Activity.Edit_Profile_Investigator_ActivitySubcomponent create(
        Edit_Profile_Investigator_Activity edit_Profile_Investigator_Activity) {
      Preconditions.checkNotNull(edit_Profile_Investigator_Activity);
      return new Edit_Profile_Investigator_ActivitySubcomponentImpl(edit_Profile_Investigator_Activity);
    }
  }

  // Stateless subcomponent for the investigator fee screen; only inject does any work.
  private final class ViewFees_Investigator_ActivitySubcomponentImpl
      implements ActivityBuilder_ViewFees_Investigator_Activity.ViewFees_Investigator_ActivitySubcomponent {
    private ViewFees_Investigator_ActivitySubcomponentImpl(
        ViewFees_Investigator_Activity viewFees_Investigator_Activity) {

    }

    @Override
    public void inject(ViewFees_Investigator_Activity viewFees_Investigator_Activity) {
      injectViewFees_Investigator_Activity(viewFees_Investigator_Activity);
    }

    /**
     * Builds a RestInterface, then a Preference, and hands both to the member injector for this
     * activity.
     */
    private ViewFees_Investigator_Activity injectViewFees_Investigator_Activity(
        ViewFees_Investigator_Activity instance) {
      ViewFees_Investigator_Activity_MembersInjector.injectRestInterface(instance, restInterface());
      ViewFees_Investigator_Activity_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  // checkNotNull throws for a null activity before the subcomponent is built.
  private final class ViewFees_Investigator_ActivitySubcomponentFactory
      implements ActivityBuilder_ViewFees_Investigator_Activity.ViewFees_Investigator_ActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_ViewFees_Investigator_Activity.ViewFees_Investigator_ActivitySubcomponent create(
        ViewFees_Investigator_Activity viewFees_Investigator_Activity) {
      Preconditions.checkNotNull(viewFees_Investigator_Activity);
      return new ViewFees_Investigator_ActivitySubcomponentImpl(viewFees_Investigator_Activity);
    }
  }

  // Subcomponent for the individual mediclaim policy fragment; its constructor drops the argument.
  private final class IndividualMediclaimPolicy_New_FragmentSubcomponentImpl
      implements ActivityBuilder_IndividualMediclaimPolicy_New_Fragment.IndividualMediclaimPolicy_New_FragmentSubcomponent {
    private IndividualMediclaimPolicy_New_FragmentSubcomponentImpl(
        IndividualMediclaimPolicy_New_Fragment individualMediclaimPolicy_New_Fragment) {

    }

    @Override
    public void inject(IndividualMediclaimPolicy_New_Fragment individualMediclaimPolicy_New_Fragment) {
      injectIndividualMediclaimPolicy_New_Fragment(individualMediclaimPolicy_New_Fragment);
    }

    /**
     * Gives the fragment a rest interface and a preference, each from its own chain of module
     * calls.
     */
    private IndividualMediclaimPolicy_New_Fragment injectIndividualMediclaimPolicy_New_Fragment(
        IndividualMediclaimPolicy_New_Fragment instance) {
      IndividualMediclaimPolicy_New_Fragment_MembersInjector.injectRestInterface(instance, restInterface());
      IndividualMediclaimPolicy_New_Fragment_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  // Rejects a null fragment, then returns a new subcomponent that holds no reference to it.
  private final class IndividualMediclaimPolicy_New_FragmentSubcomponentFactory
      implements ActivityBuilder_IndividualMediclaimPolicy_New_Fragment.IndividualMediclaimPolicy_New_FragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_IndividualMediclaimPolicy_New_Fragment.IndividualMediclaimPolicy_New_FragmentSubcomponent create(
        IndividualMediclaimPolicy_New_Fragment individualMediclaimPolicy_New_Fragment) {
      Preconditions.checkNotNull(individualMediclaimPolicy_New_Fragment);
      return new IndividualMediclaimPolicy_New_FragmentSubcomponentImpl(individualMediclaimPolicy_New_Fragment);
    }
  }

  // Stateless subcomponent; all injection happens in the private helper.
  private final class MotorPolicy_CPA_FragmentSubcomponentImpl
      implements ActivityBuilder_MotorPolicy_CPA_Fragment.MotorPolicy_CPA_FragmentSubcomponent {
    private MotorPolicy_CPA_FragmentSubcomponentImpl(
        MotorPolicy_CPA_Fragment motorPolicy_CPA_Fragment) {

    }

    @Override
    public void inject(MotorPolicy_CPA_Fragment motorPolicy_CPA_Fragment) {
      injectMotorPolicy_CPA_Fragment(motorPolicy_CPA_Fragment);
    }

    /**
     * Rest interface first, preference second; getContext runs three times in total for this
     * fragment.
     */
    private MotorPolicy_CPA_Fragment injectMotorPolicy_CPA_Fragment(
        MotorPolicy_CPA_Fragment instance) {
      MotorPolicy_CPA_Fragment_MembersInjector.injectRestInterface(instance, restInterface());
      MotorPolicy_CPA_Fragment_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  // Null fragments stop at checkNotNull; any other instance gets a new subcomponent.
  private final class MotorPolicy_CPA_FragmentSubcomponentFactory
      implements ActivityBuilder_MotorPolicy_CPA_Fragment.MotorPolicy_CPA_FragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_MotorPolicy_CPA_Fragment.MotorPolicy_CPA_FragmentSubcomponent create(
        MotorPolicy_CPA_Fragment motorPolicy_CPA_Fragment) {
      Preconditions.checkNotNull(motorPolicy_CPA_Fragment);
      return new MotorPolicy_CPA_FragmentSubcomponentImpl(motorPolicy_CPA_Fragment);
    }
  }

  // The constructor stores nothing from the fragment passed to create.
  private final class NagarikaSurakshyaPolicyFragmentSubcomponentImpl
      implements ActivityBuilder_NagarikaSurakshyaPolicyFragment.NagarikaSurakshyaPolicyFragmentSubcomponent {
    private NagarikaSurakshyaPolicyFragmentSubcomponentImpl(
        NagarikaSurakshyaPolicyFragment nagarikaSurakshyaPolicyFragment) {

    }

    @Override
    public void inject(NagarikaSurakshyaPolicyFragment nagarikaSurakshyaPolicyFragment) {
      
    }
  }

  // Still checks for null even though the subcomponent it returns keeps no reference to the
  // fragment.
  private final class NagarikaSurakshyaPolicyFragmentSubcomponentFactory
      implements ActivityBuilder_NagarikaSurakshyaPolicyFragment.NagarikaSurakshyaPolicyFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_NagarikaSurakshyaPolicyFragment.NagarikaSurakshyaPolicyFragmentSubcomponent create(
        NagarikaSurakshyaPolicyFragment nagarikaSurakshyaPolicyFragment) {
      Preconditions.checkNotNull(nagarikaSurakshyaPolicyFragment);
      return new NagarikaSurakshyaPolicyFragmentSubcomponentImpl(nagarikaSurakshyaPolicyFragment);
    }
  }

  // Stateless subcomponent for the Saral Suraksha Bima fragment.
  private final class SaralSurakshaBimaPolicyFragmentSubcomponentImpl
      implements ActivityBuilder_SaralSurakshaBimaPolicyFragment.SaralSurakshaBimaPolicyFragmentSubcomponent {
    private SaralSurakshaBimaPolicyFragmentSubcomponentImpl(
        SaralSurakshaBimaPolicyFragment saralSurakshaBimaPolicyFragment) {

    }

    @Override
    public void inject(SaralSurakshaBimaPolicyFragment saralSurakshaBimaPolicyFragment) {
      injectSaralSurakshaBimaPolicyFragment(saralSurakshaBimaPolicyFragment);
    }

    /**
     * Injects the rest interface and the preference through that fragment's member injector.
     */
    private SaralSurakshaBimaPolicyFragment injectSaralSurakshaBimaPolicyFragment(
        SaralSurakshaBimaPolicyFragment instance) {
      SaralSurakshaBimaPolicyFragment_MembersInjector.injectRestInterface(instance, restInterface());
      SaralSurakshaBimaPolicyFragment_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  // A null fragment makes checkNotNull throw before construction.
  private final class SaralSurakshaBimaPolicyFragmentSubcomponentFactory
      implements ActivityBuilder_SaralSurakshaBimaPolicyFragment.SaralSurakshaBimaPolicyFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_SaralSurakshaBimaPolicyFragment.SaralSurakshaBimaPolicyFragmentSubcomponent create(
        SaralSurakshaBimaPolicyFragment saralSurakshaBimaPolicyFragment) {
      Preconditions.checkNotNull(saralSurakshaBimaPolicyFragment);
      return new SaralSurakshaBimaPolicyFragmentSubcomponentImpl(saralSurakshaBimaPolicyFragment);
    }
  }

  // Stateless subcomponent for the cattle insurance insured-details fragment.
  private final class CattleInsurancePolicyInsuredDetailsFragmentSubcomponentImpl
      implements ActivityBuilder_CattleInsurancePolicyInsuredDetailsFragment.CattleInsurancePolicyInsuredDetailsFragmentSubcomponent {
    private CattleInsurancePolicyInsuredDetailsFragmentSubcomponentImpl(
        CattleInsurancePolicyInsuredDetailsFragment cattleInsurancePolicyInsuredDetailsFragment) {

    }

    @Override
    public void inject(
        CattleInsurancePolicyInsuredDetailsFragment cattleInsurancePolicyInsuredDetailsFragment) {
      injectCattleInsurancePolicyInsuredDetailsFragment(cattleInsurancePolicyInsuredDetailsFragment);
    }

    /**
     * Builds and sets the rest interface, then the preference, and returns the same fragment.
     */
    private CattleInsurancePolicyInsuredDetailsFragment injectCattleInsurancePolicyInsuredDetailsFragment(
        CattleInsurancePolicyInsuredDetailsFragment instance) {
      CattleInsurancePolicyInsuredDetailsFragment_MembersInjector.injectRestInterface(instance, restInterface());
      CattleInsurancePolicyInsuredDetailsFragment_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  // Returns a new subcomponent per create; the null check runs first.
  private final class CattleInsurancePolicyInsuredDetailsFragmentSubcomponentFactory
      implements ActivityBuilder_CattleInsurancePolicyInsuredDetailsFragment.CattleInsurancePolicyInsuredDetailsFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_CattleInsurancePolicyInsuredDetailsFragment.CattleInsurancePolicyInsuredDetailsFragmentSubcomponent create(
        CattleInsurancePolicyInsuredDetailsFragment cattleInsurancePolicyInsuredDetailsFragment) {
      Preconditions.checkNotNull(cattleInsurancePolicyInsuredDetailsFragment);
      return new CattleInsurancePolicyInsuredDetailsFragmentSubcomponentImpl(cattleInsurancePolicyInsuredDetailsFragment);
    }
  }

  // Stateless subcomponent for the group mediclaim insurance details fragment.
  private final class GroupMediclaimInsuranceDetailsFragmentSubcomponentImpl
      implements ActivityBuilder_GroupMediclaimInsuranceDetailsFragment.GroupMediclaimInsuranceDetailsFragmentSubcomponent {
    private GroupMediclaimInsuranceDetailsFragmentSubcomponentImpl(
        GroupMediclaimInsuranceDetailsFragment groupMediclaimInsuranceDetailsFragment) {

    }

    @Override
    public void inject(
        GroupMediclaimInsuranceDetailsFragment groupMediclaimInsuranceDetailsFragment) {
      injectGroupMediclaimInsuranceDetailsFragment(groupMediclaimInsuranceDetailsFragment);
    }

    /**
     * Same two members as most fragments here; each injection builds its own OkHttpClient and
     * Cache through the module.
     */
    private GroupMediclaimInsuranceDetailsFragment injectGroupMediclaimInsuranceDetailsFragment(
        GroupMediclaimInsuranceDetailsFragment instance) {
      GroupMediclaimInsuranceDetailsFragment_MembersInjector.injectRestInterface(instance, restInterface());
      GroupMediclaimInsuranceDetailsFragment_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  // checkNotNull throws for null; otherwise a new subcomponent is returned.
  private final class GroupMediclaimInsuranceDetailsFragmentSubcomponentFactory
      implements ActivityBuilder_GroupMediclaimInsuranceDetailsFragment.GroupMediclaimInsuranceDetailsFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_GroupMediclaimInsuranceDetailsFragment.GroupMediclaimInsuranceDetailsFragmentSubcomponent create(
        GroupMediclaimInsuranceDetailsFragment groupMediclaimInsuranceDetailsFragment) {
      Preconditions.checkNotNull(groupMediclaimInsuranceDetailsFragment);
      return new GroupMediclaimInsuranceDetailsFragmentSubcomponentImpl(groupMediclaimInsuranceDetailsFragment);
    }
  }

  // Stateless subcomponent for the Happy Family Floater family-details fragment.
  private final class NewHappyFloaterFamilydetailsFragmentSubcomponentImpl
      implements ActivityBuilder_NewHappyFloaterFamilydetailsFragment.NewHappyFloaterFamilydetailsFragmentSubcomponent {
    private NewHappyFloaterFamilydetailsFragmentSubcomponentImpl(
        NewHappyFloaterFamilydetailsFragment newHappyFloaterFamilydetailsFragment) {

    }

    @Override
    public void inject(NewHappyFloaterFamilydetailsFragment newHappyFloaterFamilydetailsFragment) {
      injectNewHappyFloaterFamilydetailsFragment(newHappyFloaterFamilydetailsFragment);
    }

    /**
     * Injects the rest interface and the preference and returns the fragment it received.
     */
    private NewHappyFloaterFamilydetailsFragment injectNewHappyFloaterFamilydetailsFragment(
        NewHappyFloaterFamilydetailsFragment instance) {
      NewHappyFloaterFamilydetailsFragment_MembersInjector.injectRestInterface(instance, restInterface());
      NewHappyFloaterFamilydetailsFragment_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  // Rejects null, then builds a subcomponent that ignores its constructor argument.
  private final class NewHappyFloaterFamilydetailsFragmentSubcomponentFactory
      implements ActivityBuilder_NewHappyFloaterFamilydetailsFragment.NewHappyFloaterFamilydetailsFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_NewHappyFloaterFamilydetailsFragment.NewHappyFloaterFamilydetailsFragmentSubcomponent create(
        NewHappyFloaterFamilydetailsFragment newHappyFloaterFamilydetailsFragment) {
      Preconditions.checkNotNull(newHappyFloaterFamilydetailsFragment);
      return new NewHappyFloaterFamilydetailsFragmentSubcomponentImpl(newHappyFloaterFamilydetailsFragment);
    }
  }

  // Stateless subcomponent for CancerPolicyTestFragment.
  private final class CancerPolicyTestFragmentSubcomponentImpl
      implements ActivityBuilder_CancerPolicyTestFragment.CancerPolicyTestFragmentSubcomponent {
    private CancerPolicyTestFragmentSubcomponentImpl(
        CancerPolicyTestFragment cancerPolicyTestFragment) {

    }

    @Override
    public void inject(CancerPolicyTestFragment cancerPolicyTestFragment) {
      injectCancerPolicyTestFragment(cancerPolicyTestFragment);
    }

    /**
     * Rest interface, then preference; both come from helper calls made at injection time.
     */
    private CancerPolicyTestFragment injectCancerPolicyTestFragment(
        CancerPolicyTestFragment instance) {
      CancerPolicyTestFragment_MembersInjector.injectRestInterface(instance, restInterface());
      CancerPolicyTestFragment_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  // Null input throws before the subcomponent is created.
  private final class CancerPolicyTestFragmentSubcomponentFactory
      implements ActivityBuilder_CancerPolicyTestFragment.CancerPolicyTestFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_CancerPolicyTestFragment.CancerPolicyTestFragmentSubcomponent create(
        CancerPolicyTestFragment cancerPolicyTestFragment) {
      Preconditions.checkNotNull(cancerPolicyTestFragment);
      return new CancerPolicyTestFragmentSubcomponentImpl(cancerPolicyTestFragment);
    }
  }

  // The constructor keeps nothing from the payment fragment.
  private final class CancerProtectPaymentFragmentSubcomponentImpl
      implements ActivityBuilder_CancerProtectPaymentFragment.CancerProtectPaymentFragmentSubcomponent {
    private CancerProtectPaymentFragmentSubcomponentImpl(
        CancerProtectPaymentFragment cancerProtectPaymentFragment) {

    }

    @Override
    public void inject(CancerProtectPaymentFragment cancerProtectPaymentFragment) {
      
    }
  }

  // Checks the fragment for null and returns a new subcomponent for it.
  private final class CancerProtectPaymentFragmentSubcomponentFactory
      implements ActivityBuilder_CancerProtectPaymentFragment.CancerProtectPaymentFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_CancerProtectPaymentFragment.CancerProtectPaymentFragmentSubcomponent create(
        CancerProtectPaymentFragment cancerProtectPaymentFragment) {
      Preconditions.checkNotNull(cancerProtectPaymentFragment);
      return new CancerProtectPaymentFragmentSubcomponentImpl(cancerProtectPaymentFragment);
    }
  }

  // Stateless subcomponent for the Cancer Protect personal-details fragment.
  private final class CancerProtectPersonalDetailsFragmentSubcomponentImpl
      implements ActivityBuilder_CancerProtectPersonalDetailsFragment.CancerProtectPersonalDetailsFragmentSubcomponent {
    private CancerProtectPersonalDetailsFragmentSubcomponentImpl(
        CancerProtectPersonalDetailsFragment cancerProtectPersonalDetailsFragment) {

    }

    @Override
    public void inject(CancerProtectPersonalDetailsFragment cancerProtectPersonalDetailsFragment) {
      injectCancerProtectPersonalDetailsFragment(cancerProtectPersonalDetailsFragment);
    }

    /**
     * Injects the rest interface and the preference through the fragment's member injector.
     */
    private CancerProtectPersonalDetailsFragment injectCancerProtectPersonalDetailsFragment(
        CancerProtectPersonalDetailsFragment instance) {
      CancerProtectPersonalDetailsFragment_MembersInjector.injectRestInterface(instance, restInterface());
      CancerProtectPersonalDetailsFragment_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  // checkNotNull throws for null; otherwise a new subcomponent is returned.
  private final class CancerProtectPersonalDetailsFragmentSubcomponentFactory
      implements ActivityBuilder_CancerProtectPersonalDetailsFragment.CancerProtectPersonalDetailsFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_CancerProtectPersonalDetailsFragment.CancerProtectPersonalDetailsFragmentSubcomponent create(
        CancerProtectPersonalDetailsFragment cancerProtectPersonalDetailsFragment) {
      Preconditions.checkNotNull(cancerProtectPersonalDetailsFragment);
      return new CancerProtectPersonalDetailsFragmentSubcomponentImpl(cancerProtectPersonalDetailsFragment);
    }
  }



  // Registered under FarmerPumpsetPaymentFragment.class; create rejects a null fragment before
  // building.
  private final class FarmerPumpsetPaymentFragmentSubcomponentFactory implements ActivityBuilder_FarmerPumpsetPaymentFragment.FarmerPumpsetPaymentFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_FarmerPumpsetPaymentFragment.FarmerPumpsetPaymentFragmentSubcomponent create(FarmerPumpsetPaymentFragment farmerPumpsetPaymentFragment) {
      Preconditions.checkNotNull(farmerPumpsetPaymentFragment);
      return new FarmerPumpsetPaymentFragmentSubcomponentImpl(farmerPumpsetPaymentFragment);
    }
  }

  // The constructor keeps nothing from the fragment passed to create.
  private final class FarmerPumpsetPaymentFragmentSubcomponentImpl implements ActivityBuilder_FarmerPumpsetPaymentFragment.FarmerPumpsetPaymentFragmentSubcomponent {
    private FarmerPumpsetPaymentFragmentSubcomponentImpl(FarmerPumpsetPaymentFragment farmerPumpsetPaymentFragmentParam) {

    }

    @Override
    public void inject(FarmerPumpsetPaymentFragment farmerPumpsetPaymentFragment) {
    }
  }

  // Factory declared before its subcomponent class; checkNotNull throws for a null fragment.
  private final class FarmerPumpsetPersonalDetailsFragmentSubcomponentFactory implements ActivityBuilder_FarmerPumpsetPersonalDetailsFragment.FarmerPumpsetPersonalDetailsFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_FarmerPumpsetPersonalDetailsFragment.FarmerPumpsetPersonalDetailsFragmentSubcomponent create(
        FarmerPumpsetPersonalDetailsFragment farmerPumpsetPersonalDetailsFragment) {
      Preconditions.checkNotNull(farmerPumpsetPersonalDetailsFragment);
      return new FarmerPumpsetPersonalDetailsFragmentSubcomponentImpl(farmerPumpsetPersonalDetailsFragment);
    }
  }

  // Stateless subcomponent for the farmer pump set personal-details fragment.
  private final class FarmerPumpsetPersonalDetailsFragmentSubcomponentImpl implements ActivityBuilder_FarmerPumpsetPersonalDetailsFragment.FarmerPumpsetPersonalDetailsFragmentSubcomponent {
    private FarmerPumpsetPersonalDetailsFragmentSubcomponentImpl(FarmerPumpsetPersonalDetailsFragment farmerPumpsetPersonalDetailsFragmentParam) {

    }

    @Override
    public void inject(FarmerPumpsetPersonalDetailsFragment farmerPumpsetPersonalDetailsFragment) {
      injectFarmerPumpsetPersonalDetailsFragment(farmerPumpsetPersonalDetailsFragment);
    }

    /**
     * Injects the rest interface and then the preference into the fragment.
     */
    private FarmerPumpsetPersonalDetailsFragment injectFarmerPumpsetPersonalDetailsFragment(FarmerPumpsetPersonalDetailsFragment instance) {
      FarmerPumpsetPersonalDetailsFragment_MembersInjector.injectRestInterface(instance, restInterface());
      FarmerPumpsetPersonalDetailsFragment_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  // Checks for null, then returns a new subcomponent for the premium fragment.
  private final class FarmerPumpsetCalculatePremiumFragmentSubcomponentFactory implements ActivityBuilder_FarmerPumpsetCalculatePremiumFragment.FarmerPumpsetCalculatePremiumFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_FarmerPumpsetCalculatePremiumFragment.FarmerPumpsetCalculatePremiumFragmentSubcomponent create(
        FarmerPumpsetCalculatePremiumFragment farmerPumpsetCalculatePremiumFragment) {
      Preconditions.checkNotNull(farmerPumpsetCalculatePremiumFragment);
      return new FarmerPumpsetCalculatePremiumFragmentSubcomponentImpl(farmerPumpsetCalculatePremiumFragment);
    }
  }

  // The constructor keeps nothing from the fragment.
  private final class FarmerPumpsetCalculatePremiumFragmentSubcomponentImpl implements ActivityBuilder_FarmerPumpsetCalculatePremiumFragment.FarmerPumpsetCalculatePremiumFragmentSubcomponent {
    private FarmerPumpsetCalculatePremiumFragmentSubcomponentImpl(FarmerPumpsetCalculatePremiumFragment farmerPumpsetCalculatePremiumFragmentParam) {

    }

    @Override
    public void inject(FarmerPumpsetCalculatePremiumFragment farmerPumpsetCalculatePremiumFragment) {
    }
  }

  // The class name follows the "Pumset" spelling of its fragment; create rejects null.
  private final class FarmerPumsetInsuranceDetailsFragmentSubcomponentFactory implements ActivityBuilder_FarmerPumsetInsuranceDetailsFragment.FarmerPumsetInsuranceDetailsFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_FarmerPumsetInsuranceDetailsFragment.FarmerPumsetInsuranceDetailsFragmentSubcomponent create(
        FarmerPumsetInsuranceDetailsFragment farmerPumsetInsuranceDetailsFragment) {
      Preconditions.checkNotNull(farmerPumsetInsuranceDetailsFragment);
      return new FarmerPumsetInsuranceDetailsFragmentSubcomponentImpl(farmerPumsetInsuranceDetailsFragment);
    }
  }

  // Stateless subcomponent for the farmer pump set insurance-details fragment.
  private final class FarmerPumsetInsuranceDetailsFragmentSubcomponentImpl implements ActivityBuilder_FarmerPumsetInsuranceDetailsFragment.FarmerPumsetInsuranceDetailsFragmentSubcomponent {
    private FarmerPumsetInsuranceDetailsFragmentSubcomponentImpl(FarmerPumsetInsuranceDetailsFragment farmerPumsetInsuranceDetailsFragmentParam) {

    }

    @Override
    public void inject(FarmerPumsetInsuranceDetailsFragment farmerPumsetInsuranceDetailsFragment) {
      injectFarmerPumsetInsuranceDetailsFragment(farmerPumsetInsuranceDetailsFragment);
    }

    /**
     * Sets the rest interface and the preference and returns the same fragment.
     */
    private FarmerPumsetInsuranceDetailsFragment injectFarmerPumsetInsuranceDetailsFragment(FarmerPumsetInsuranceDetailsFragment instance) {
      FarmerPumsetInsuranceDetailsFragment_MembersInjector.injectRestInterface(instance, restInterface());
      FarmerPumsetInsuranceDetailsFragment_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  // checkNotNull throws for a null fragment before construction.
  private final class WorkmenCompensationPolicyFragmentSubcomponentFactory implements ActivityBuilder_WorkmenCompensationPolicyFragment.WorkmenCompensationPolicyFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_WorkmenCompensationPolicyFragment.WorkmenCompensationPolicyFragmentSubcomponent create(
        WorkmenCompensationPolicyFragment workmenCompensationPolicyFragment) {
      Preconditions.checkNotNull(workmenCompensationPolicyFragment);
      return new WorkmenCompensationPolicyFragmentSubcomponentImpl(workmenCompensationPolicyFragment);
    }
  }

  // Stateless subcomponent for the workmen compensation fragment.
  private final class WorkmenCompensationPolicyFragmentSubcomponentImpl implements ActivityBuilder_WorkmenCompensationPolicyFragment.WorkmenCompensationPolicyFragmentSubcomponent {
    private WorkmenCompensationPolicyFragmentSubcomponentImpl(WorkmenCompensationPolicyFragment workmenCompensationPolicyFragmentParam) {

    }

    @Override
    public void inject(WorkmenCompensationPolicyFragment workmenCompensationPolicyFragment) {
      injectWorkmenCompensationPolicyFragment(workmenCompensationPolicyFragment);
    }

    /**
     * Rest interface first, preference second, each built afresh for this injection.
     */
    private WorkmenCompensationPolicyFragment injectWorkmenCompensationPolicyFragment(WorkmenCompensationPolicyFragment instance) {
      WorkmenCompensationPolicyFragment_MembersInjector.injectRestInterface(instance, restInterface());
      WorkmenCompensationPolicyFragment_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  // Null fragments stop at checkNotNull; others get a new subcomponent.
  private final class BharatDarshanPaymentFragmentSubcomponentFactory implements ActivityBuilder_BharatDarshanPaymentFragment.BharatDarshanPaymentFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_BharatDarshanPaymentFragment.BharatDarshanPaymentFragmentSubcomponent create(
        BharatDarshanPaymentFragment bharatDarshanPaymentFragment) {
      Preconditions.checkNotNull(bharatDarshanPaymentFragment);
      return new BharatDarshanPaymentFragmentSubcomponentImpl(bharatDarshanPaymentFragment);
    }
  }

  // Stateless subcomponent for the Bharat Darshan payment fragment.
  private final class BharatDarshanPaymentFragmentSubcomponentImpl implements ActivityBuilder_BharatDarshanPaymentFragment.BharatDarshanPaymentFragmentSubcomponent {
    private BharatDarshanPaymentFragmentSubcomponentImpl(BharatDarshanPaymentFragment bharatDarshanPaymentFragmentParam) {

    }

    @Override
    public void inject(BharatDarshanPaymentFragment bharatDarshanPaymentFragment) {
      injectBharatDarshanPaymentFragment(bharatDarshanPaymentFragment);
    }

    /**
     * Injects the rest interface and the preference into the payment fragment.
     */
    private BharatDarshanPaymentFragment injectBharatDarshanPaymentFragment(BharatDarshanPaymentFragment instance) {
      BharatDarshanPaymentFragment_MembersInjector.injectRestInterface(instance, restInterface());
      BharatDarshanPaymentFragment_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  // Rejects null and returns a new subcomponent for the policy fragment.
  private final class BharatDarshanPolicyFragmentSubcomponentFactory implements ActivityBuilder_BharatDarshanPolicyFragment.BharatDarshanPolicyFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_BharatDarshanPolicyFragment.BharatDarshanPolicyFragmentSubcomponent create(
        BharatDarshanPolicyFragment bharatDarshanPolicyFragment) {
      Preconditions.checkNotNull(bharatDarshanPolicyFragment);
      return new BharatDarshanPolicyFragmentSubcomponentImpl(bharatDarshanPolicyFragment);
    }
  }

  // Stateless subcomponent for the Bharat Darshan policy fragment.
  private final class BharatDarshanPolicyFragmentSubcomponentImpl implements ActivityBuilder_BharatDarshanPolicyFragment.BharatDarshanPolicyFragmentSubcomponent {
    private BharatDarshanPolicyFragmentSubcomponentImpl(BharatDarshanPolicyFragment bharatDarshanPolicyFragmentParam) {

    }

    @Override
    public void inject(BharatDarshanPolicyFragment bharatDarshanPolicyFragment) {
      injectBharatDarshanPolicyFragment(bharatDarshanPolicyFragment);
    }

    /**
     * Same two injections as its payment sibling, from separate helper calls.
     */
    private BharatDarshanPolicyFragment injectBharatDarshanPolicyFragment(BharatDarshanPolicyFragment instance) {
      BharatDarshanPolicyFragment_MembersInjector.injectRestInterface(instance, restInterface());
      BharatDarshanPolicyFragment_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  // checkNotNull throws for a null fragment.
  private final class OfficeUmbrellaPaymentFragmentSubcomponentFactory implements ActivityBuilder_OfficeUmbrellaPaymentFragment.OfficeUmbrellaPaymentFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_OfficeUmbrellaPaymentFragment.OfficeUmbrellaPaymentFragmentSubcomponent create(
        OfficeUmbrellaPaymentFragment officeUmbrellaPaymentFragment) {
      Preconditions.checkNotNull(officeUmbrellaPaymentFragment);
      return new OfficeUmbrellaPaymentFragmentSubcomponentImpl(officeUmbrellaPaymentFragment);
    }
  }

  // Stateless subcomponent for the office umbrella payment fragment.
  private final class OfficeUmbrellaPaymentFragmentSubcomponentImpl implements ActivityBuilder_OfficeUmbrellaPaymentFragment.OfficeUmbrellaPaymentFragmentSubcomponent {
    private OfficeUmbrellaPaymentFragmentSubcomponentImpl(OfficeUmbrellaPaymentFragment officeUmbrellaPaymentFragmentParam) {

    }

    @Override
    public void inject(OfficeUmbrellaPaymentFragment officeUmbrellaPaymentFragment) {
      injectOfficeUmbrellaPaymentFragment(officeUmbrellaPaymentFragment);
    }

    /**
     * Injects the rest interface and then the preference.
     */
    private OfficeUmbrellaPaymentFragment injectOfficeUmbrellaPaymentFragment(OfficeUmbrellaPaymentFragment instance) {
      OfficeUmbrellaPaymentFragment_MembersInjector.injectRestInterface(instance, restInterface());
      OfficeUmbrellaPaymentFragment_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  // Returns a new subcomponent per create after the null check.
  private final class OfficeUmbrellaFragmentSubcomponentFactory implements ActivityBuilder_OfficeUmbrellaFragment.OfficeUmbrellaFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_OfficeUmbrellaFragment.OfficeUmbrellaFragmentSubcomponent create(
        OfficeUmbrellaFragment officeUmbrellaFragment) {
      Preconditions.checkNotNull(officeUmbrellaFragment);
      return new OfficeUmbrellaFragmentSubcomponentImpl(officeUmbrellaFragment);
    }
  }

  // Stateless subcomponent for OfficeUmbrellaFragment.
  private final class OfficeUmbrellaFragmentSubcomponentImpl implements ActivityBuilder_OfficeUmbrellaFragment.OfficeUmbrellaFragmentSubcomponent {
    private OfficeUmbrellaFragmentSubcomponentImpl(OfficeUmbrellaFragment officeUmbrellaFragmentParam) {

    }

    @Override
    public void inject(OfficeUmbrellaFragment officeUmbrellaFragment) {
      injectOfficeUmbrellaFragment(officeUmbrellaFragment);
    }

    /**
     * Injects the rest interface and the preference and returns the fragment.
     */
    private OfficeUmbrellaFragment injectOfficeUmbrellaFragment(OfficeUmbrellaFragment instance) {
      OfficeUmbrellaFragment_MembersInjector.injectRestInterface(instance, restInterface());
      OfficeUmbrellaFragment_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  // Null input throws in checkNotNull.
  private final class OrientalDengueKavachFragmentSubcomponentFactory implements ActivityBuilder_OrientalDengueKavachFragment.OrientalDengueKavachFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_OrientalDengueKavachFragment.OrientalDengueKavachFragmentSubcomponent create(
        OrientalDengueKavachFragment orientalDengueKavachFragment) {
      Preconditions.checkNotNull(orientalDengueKavachFragment);
      return new OrientalDengueKavachFragmentSubcomponentImpl(orientalDengueKavachFragment);
    }
  }

  // Stateless subcomponent for the Oriental Dengue Kavach fragment.
  private final class OrientalDengueKavachFragmentSubcomponentImpl implements ActivityBuilder_OrientalDengueKavachFragment.OrientalDengueKavachFragmentSubcomponent {
    private OrientalDengueKavachFragmentSubcomponentImpl(OrientalDengueKavachFragment orientalDengueKavachFragmentParam) {

    }

    @Override
    public void inject(OrientalDengueKavachFragment orientalDengueKavachFragment) {
      injectOrientalDengueKavachFragment(orientalDengueKavachFragment);
    }

    /**
     * Rest interface first, preference second.
     */
    private OrientalDengueKavachFragment injectOrientalDengueKavachFragment(
        OrientalDengueKavachFragment instance) {
      OrientalDengueKavachFragment_MembersInjector.injectRestInterface(instance, restInterface());
      OrientalDengueKavachFragment_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  // Rejects null, then builds a new subcomponent.
  private final class OrientalDenguePaymentFragmentSubcomponentFactory implements ActivityBuilder_OrientalDenguePaymentFragment.OrientalDenguePaymentFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_OrientalDenguePaymentFragment.OrientalDenguePaymentFragmentSubcomponent create(
        OrientalDenguePaymentFragment orientalDenguePaymentFragment) {
      Preconditions.checkNotNull(orientalDenguePaymentFragment);
      return new OrientalDenguePaymentFragmentSubcomponentImpl(orientalDenguePaymentFragment);
    }
  }

  // Stateless subcomponent for the Oriental Dengue payment fragment.
  private final class OrientalDenguePaymentFragmentSubcomponentImpl implements ActivityBuilder_OrientalDenguePaymentFragment.OrientalDenguePaymentFragmentSubcomponent {
    private OrientalDenguePaymentFragmentSubcomponentImpl(OrientalDenguePaymentFragment orientalDenguePaymentFragmentParam) {

    }

    @Override
    public void inject(OrientalDenguePaymentFragment orientalDenguePaymentFragment) {
      injectOrientalDenguePaymentFragment(orientalDenguePaymentFragment);
    }

    /**
     * Injects the rest interface and the preference into the payment fragment.
     */
    private OrientalDenguePaymentFragment injectOrientalDenguePaymentFragment(
        OrientalDenguePaymentFragment instance) {
      OrientalDenguePaymentFragment_MembersInjector.injectRestInterface(instance, restInterface());
      OrientalDenguePaymentFragment_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  // checkNotNull throws for a null fragment before construction.
  private final class ProfessionalIndemnityOtherThanDoctorsFragmentSubcomponentFactory implements ActivityBuilder_ProfessionalIndemnityOtherThanDoctorsFragment.ProfessionalIndemnityOtherThanDoctorsFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_ProfessionalIndemnityOtherThanDoctorsFragment.ProfessionalIndemnityOtherThanDoctorsFragmentSubcomponent create(
        ProfessionalIndemnityOtherThanDoctorsFragment professionalIndemnityOtherThanDoctorsFragment) {
      Preconditions.checkNotNull(professionalIndemnityOtherThanDoctorsFragment);
      return new ProfessionalIndemnityOtherThanDoctorsFragmentSubcomponentImpl(professionalIndemnityOtherThanDoctorsFragment);
    }
  }

  // Stateless subcomponent; its inject adds a Utility to the usual two members.
  private final class ProfessionalIndemnityOtherThanDoctorsFragmentSubcomponentImpl implements ActivityBuilder_ProfessionalIndemnityOtherThanDoctorsFragment.ProfessionalIndemnityOtherThanDoctorsFragmentSubcomponent {
    private ProfessionalIndemnityOtherThanDoctorsFragmentSubcomponentImpl(ProfessionalIndemnityOtherThanDoctorsFragment professionalIndemnityOtherThanDoctorsFragmentParam) {

    }

    @Override
    public void inject(ProfessionalIndemnityOtherThanDoctorsFragment professionalIndemnityOtherThanDoctorsFragment) {
      injectProfessionalIndemnityOtherThanDoctorsFragment(professionalIndemnityOtherThanDoctorsFragment);
    }

    /**
     * Three separate helper calls: the rest interface (two getContext calls), the preference (one)
     * and the utility (one), so one injection calls getContext four times.
     */
    private ProfessionalIndemnityOtherThanDoctorsFragment injectProfessionalIndemnityOtherThanDoctorsFragment(
        ProfessionalIndemnityOtherThanDoctorsFragment instance) {
      ProfessionalIndemnityOtherThanDoctorsFragment_MembersInjector.injectRestInterface(instance, restInterface());
      ProfessionalIndemnityOtherThanDoctorsFragment_MembersInjector.injectPreference(instance, preference());
      ProfessionalIndemnityOtherThanDoctorsFragment_MembersInjector.injectUtility(instance, utility());
      return instance;
    }
  }

  // Stateless subcomponent for the doctors' professional indemnity fragment. Its factory class
  // comes after the block comment below.
  private final class ProfessionalIndemnityDoctorsFragmentSubcomponentImpl implements ActivityBuilder_ProfessionalIndemnityDoctorsFragment.ProfessionalIndemnityDoctorsFragmentSubcomponent {
    private ProfessionalIndemnityDoctorsFragmentSubcomponentImpl(ProfessionalIndemnityDoctorsFragment professionalIndemnityDoctorsFragmentParam) {

    }

    @Override
    public void inject(ProfessionalIndemnityDoctorsFragment professionalIndemnityDoctorsFragment) {
      injectProfessionalIndemnityDoctorsFragment(professionalIndemnityDoctorsFragment);
    }

    /**
     * Like the other-than-doctors variant, it sets rest interface, preference and utility in that
     * order, making four getContext calls in all.
     */
    private ProfessionalIndemnityDoctorsFragment injectProfessionalIndemnityDoctorsFragment(
        ProfessionalIndemnityDoctorsFragment instance) {
      ProfessionalIndemnityDoctorsFragment_MembersInjector.injectRestInterface(instance, restInterface());
      ProfessionalIndemnityDoctorsFragment_MembersInjector.injectPreference(instance, preference());
      ProfessionalIndemnityDoctorsFragment_MembersInjector.injectUtility(instance, utility());
      return instance;
    }
  }

  /*
   * Subcomponent implementations and factories for several fragments, views and activities,
   * which inject the rest interface and preference members into each target.
   */


    private final class ProfessionalIndemnityDoctorsFragmentSubcomponentFactory implements ActivityBuilder_ProfessionalIndemnityDoctorsFragment.ProfessionalIndemnityDoctorsFragmentSubcomponent.Factory {
        /**
         * Rejects a null fragment, then returns a subcomponent that also injects a Utility.
         */
        @Override
        public ActivityBuilder_ProfessionalIndemnityDoctorsFragment.ProfessionalIndemnityDoctorsFragmentSubcomponent create(ProfessionalIndemnityDoctorsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ProfessionalIndemnityDoctorsFragmentSubcomponentImpl(fragment);
        }
    }

    // The constructor body is empty, so the fragment passed to create is not kept.
    private final class DirectorsAndOfficersLiabilityPolicyFragmentSubcomponentImpl implements ActivityBuilder_DirectorsAndOfficersLiabilityPolicyFragment.DirectorsAndOfficersLiabilityPolicyFragmentSubcomponent {
        private DirectorsAndOfficersLiabilityPolicyFragmentSubcomponentImpl(DirectorsAndOfficersLiabilityPolicyFragment fragment) {}

        @Override
        public void inject(DirectorsAndOfficersLiabilityPolicyFragment fragment) {
            injectDirectorsAndOfficersLiabilityPolicyFragment(fragment);
        }

        /**
         * Injects the rest interface and the preference into the liability fragment.
         */
        private DirectorsAndOfficersLiabilityPolicyFragment injectDirectorsAndOfficersLiabilityPolicyFragment(DirectorsAndOfficersLiabilityPolicyFragment instance) {
            DirectorsAndOfficersLiabilityPolicyFragment_MembersInjector.injectRestInterface(instance, restInterface());
            DirectorsAndOfficersLiabilityPolicyFragment_MembersInjector.injectPreference(instance, preference());
            return instance;
        }
    }

    private final class DirectorsAndOfficersLiabilityPolicyFragmentSubcomponentFactory implements ActivityBuilder_DirectorsAndOfficersLiabilityPolicyFragment.DirectorsAndOfficersLiabilityPolicyFragmentSubcomponent.Factory {
        /**
         * checkNotNull throws for null; otherwise a new subcomponent is returned.
         */
        @Override
        public ActivityBuilder_DirectorsAndOfficersLiabilityPolicyFragment.DirectorsAndOfficersLiabilityPolicyFragmentSubcomponent create(DirectorsAndOfficersLiabilityPolicyFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new DirectorsAndOfficersLiabilityPolicyFragmentSubcomponentImpl(fragment);
        }
    }

    // Stateless subcomponent for the Arogya Sanjeevani fragment.
    private final class ArogyaSanjeevaniPolicyFragmentSubcomponentImpl implements ActivityBuilder_ArogyaSanjeevaniPolicyFragment.ArogyaSanjeevaniPolicyFragmentSubcomponent {
        private ArogyaSanjeevaniPolicyFragmentSubcomponentImpl(ArogyaSanjeevaniPolicyFragment fragment) {}

        @Override
        public void inject(ArogyaSanjeevaniPolicyFragment fragment) {
            injectArogyaSanjeevaniPolicyFragment(fragment);
        }

        /**
         * Rest interface first, then preference, and the same instance is returned.
         */
        private ArogyaSanjeevaniPolicyFragment injectArogyaSanjeevaniPolicyFragment(ArogyaSanjeevaniPolicyFragment instance) {
            ArogyaSanjeevaniPolicyFragment_MembersInjector.injectRestInterface(instance, restInterface());
            ArogyaSanjeevaniPolicyFragment_MembersInjector.injectPreference(instance, preference());
            return instance;
        }
    }

    private final class ArogyaSanjeevaniPolicyFragmentSubcomponentFactory implements ActivityBuilder_ArogyaSanjeevaniPolicyFragment.ArogyaSanjeevaniPolicyFragmentSubcomponent.Factory {
        /**
         * Null input throws before the subcomponent is created.
         */
        @Override
        public ActivityBuilder_ArogyaSanjeevaniPolicyFragment.ArogyaSanjeevaniPolicyFragmentSubcomponent create(ArogyaSanjeevaniPolicyFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ArogyaSanjeevaniPolicyFragmentSubcomponentImpl(fragment);
        }
    }

    // Stateless subcomponent for BuyNewPolicy.
    private final class BuyNewPolicySubcomponentImpl implements ActivityBuilder_BuyNewPolicy.BuyNewPolicySubcomponent {
        private BuyNewPolicySubcomponentImpl(BuyNewPolicy policy) {}

        @Override
        public void inject(BuyNewPolicy policy) {
            injectBuyNewPolicy(policy);
        }

        /**
         * Injects the rest interface and the preference into the BuyNewPolicy screen.
         */
        private BuyNewPolicy injectBuyNewPolicy(BuyNewPolicy instance) {
            BuyNewPolicy_MembersInjector.injectRestInterface(instance, restInterface());
            BuyNewPolicy_MembersInjector.injectPreference(instance, preference());
            return instance;
        }
    }

    private final class BuyNewPolicySubcomponentFactory implements ActivityBuilder_BuyNewPolicy.BuyNewPolicySubcomponent.Factory {
        /**
         * checkNotNull throws for a null screen.
         */
        @Override
        public ActivityBuilder_BuyNewPolicy.BuyNewPolicySubcomponent create(BuyNewPolicy policy) {
            Preconditions.checkNotNull(policy);
            return new BuyNewPolicySubcomponentImpl(policy);
        }
    }

    // Stateless subcomponent for InsuranceDetailsFrag.
    private final class InsuranceDetailsFragSubcomponentImpl implements ActivityBuilder_InsuranceDetailsFrag.InsuranceDetailsFragSubcomponent {
        private InsuranceDetailsFragSubcomponentImpl(InsuranceDetailsFrag frag) {}

        @Override
        public void inject(InsuranceDetailsFrag frag) {
            injectInsuranceDetailsFrag(frag);
        }

        /**
         * Injects the rest interface and then the preference.
         */
        private InsuranceDetailsFrag injectInsuranceDetailsFrag(InsuranceDetailsFrag instance) {
            InsuranceDetailsFrag_MembersInjector.injectRestInterface(instance, restInterface());
            InsuranceDetailsFrag_MembersInjector.injectPreference(instance, preference());
            return instance;
        }
    }

    private final class InsuranceDetailsFragSubcomponentFactory implements ActivityBuilder_InsuranceDetailsFrag.InsuranceDetailsFragSubcomponent.Factory {
        /**
         * Rejects null and returns a new subcomponent.
         */
        @Override
        public ActivityBuilder_InsuranceDetailsFrag.InsuranceDetailsFragSubcomponent create(InsuranceDetailsFrag frag) {
            Preconditions.checkNotNull(frag);
            return new InsuranceDetailsFragSubcomponentImpl(frag);
        }
    }

    // Stateless subcomponent for PublicLiabilityActFragment.
    private final class PublicLiabilityActFragmentSubcomponentImpl implements ActivityBuilder_PublicLiabilityActFragment.PublicLiabilityActFragmentSubcomponent {
        private PublicLiabilityActFragmentSubcomponentImpl(PublicLiabilityActFragment fragment) {}

        @Override
        public void inject(PublicLiabilityActFragment fragment) {
            injectPublicLiabilityActFragment(fragment);
        }

        /**
         * Injects the rest interface and the preference through the fragment's member injector.
         */
        private PublicLiabilityActFragment injectPublicLiabilityActFragment(PublicLiabilityActFragment instance) {
            PublicLiabilityActFragment_MembersInjector.injectRestInterface(instance, restInterface());
            PublicLiabilityActFragment_MembersInjector.injectPreference(instance, preference());
            return instance;
        }
    }

    private final class PublicLiabilityActFragmentSubcomponentFactory implements ActivityBuilder_PublicLiabilityActFragment.PublicLiabilityActFragmentSubcomponent.Factory {
        /**
         * checkNotNull throws for a null fragment.
         */
        @Override
        public ActivityBuilder_PublicLiabilityActFragment.PublicLiabilityActFragmentSubcomponent create(PublicLiabilityActFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PublicLiabilityActFragmentSubcomponentImpl(fragment);
        }
    }

    // Stateless subcomponent for PaymentGatewayView.
    private final class PaymentGatewayViewSubcomponentImpl implements ActivityBuilder_PaymentGatewayView.PaymentGatewayViewSubcomponent {
        private PaymentGatewayViewSubcomponentImpl(PaymentGatewayView view) {}

        @Override
        public void inject(PaymentGatewayView view) {
            injectPaymentGatewayView(view);
        }

        /**
         * Gives the view a rest interface and a preference.
         */
        private PaymentGatewayView injectPaymentGatewayView(PaymentGatewayView instance) {
            PaymentGatewayView_MembersInjector.injectRestInterface(instance, restInterface());
            PaymentGatewayView_MembersInjector.injectPreference(instance, preference());
            return instance;
        }
    }

    private final class PaymentGatewayViewSubcomponentFactory implements ActivityBuilder_PaymentGatewayView.PaymentGatewayViewSubcomponent.Factory {
        /**
         * A null view fails in checkNotNull before construction.
         */
        @Override
        public ActivityBuilder_PaymentGatewayView.PaymentGatewayViewSubcomponent create(PaymentGatewayView view) {
            Preconditions.checkNotNull(view);
            return new PaymentGatewayViewSubcomponentImpl(view);
        }
    }

    // Stateless subcomponent; the lower-case class name comes from paymentFragment_Cancer.
    private final class paymentFragment_CancerSubcomponentImpl implements ActivityBuilder_PaymentFragment_Cancer.paymentFragment_CancerSubcomponent {
        private paymentFragment_CancerSubcomponentImpl(paymentFragment_Cancer cancer) {}

        @Override
        public void inject(paymentFragment_Cancer cancer) {
            injectpaymentFragment_Cancer(cancer);
        }

        /**
         * Injects the rest interface and the preference into paymentFragment_Cancer.
         */
        private paymentFragment_Cancer injectpaymentFragment_Cancer(paymentFragment_Cancer instance) {
            paymentFragment_Cancer_MembersInjector.injectRestInterface(instance, restInterface());
            paymentFragment_Cancer_MembersInjector.injectPreference(instance, preference());
            return instance;
        }
    }

    private final class paymentFragment_CancerSubcomponentFactory implements ActivityBuilder_PaymentFragment_Cancer.paymentFragment_CancerSubcomponent.Factory {
        /**
         * Rejects null and returns a new subcomponent.
         */
        @Override
        public ActivityBuilder_PaymentFragment_Cancer.paymentFragment_CancerSubcomponent create(paymentFragment_Cancer cancer) {
            Preconditions.checkNotNull(cancer);
            return new paymentFragment_CancerSubcomponentImpl(cancer);
        }
    }

    // Stateless subcomponent for the overseas mediclaim PaymentFragment.
    private final class PaymentFragmentSubcomponentImpl implements ActivityBuilder_PaymentFragment.PaymentFragmentSubcomponent {
        private PaymentFragmentSubcomponentImpl(PaymentFragment fragment) {}

        @Override
        public void inject(PaymentFragment fragment) {
            injectPaymentFragment(fragment);
        }

        /**
         * Rest interface first, then preference.
         */
        private PaymentFragment injectPaymentFragment(PaymentFragment instance) {
            PaymentFragment_MembersInjector.injectRestInterface(instance, restInterface());
            PaymentFragment_MembersInjector.injectPreference(instance, preference());
            return instance;
        }
    }

    private final class PaymentFragmentSubcomponentFactory implements ActivityBuilder_PaymentFragment.PaymentFragmentSubcomponent.Factory {
        /**
         * checkNotNull throws for null input.
         */
        @Override
        public ActivityBuilder_PaymentFragment.PaymentFragmentSubcomponent create(PaymentFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PaymentFragmentSubcomponentImpl(fragment);
        }
    }

    // Stateless subcomponent for the flight-coupon CalculatedPremiumFragment.
    private final class CalculatedPremiumFragmentSubcomponentImpl implements ActivityBuilder_CalculatedPremiumFragment.CalculatedPremiumFragmentSubcomponent {
        private CalculatedPremiumFragmentSubcomponentImpl(CalculatedPremiumFragment fragment) {}

        @Override
        public void inject(CalculatedPremiumFragment fragment) {
            injectCalculatedPremiumFragment(fragment);
        }

        /**
         * Injects the rest interface and the preference.
         */
        private CalculatedPremiumFragment injectCalculatedPremiumFragment(CalculatedPremiumFragment instance) {
            CalculatedPremiumFragment_MembersInjector.injectRestInterface(instance, restInterface());
            CalculatedPremiumFragment_MembersInjector.injectPreference(instance, preference());
            return instance;
        }
    }

    private final class CalculatedPremiumFragmentSubcomponentFactory implements ActivityBuilder_CalculatedPremiumFragment.CalculatedPremiumFragmentSubcomponent.Factory {
        /**
         * Null input throws before construction.
         */
        @Override
        public ActivityBuilder_CalculatedPremiumFragment.CalculatedPremiumFragmentSubcomponent create(CalculatedPremiumFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new CalculatedPremiumFragmentSubcomponentImpl(fragment);
        }
    }

    // Stateless subcomponent for BurglaryPolicyFragment.
    private final class BurglaryPolicyFragmentSubcomponentImpl implements ActivityBuilder_BurglaryPolicyFragment.BurglaryPolicyFragmentSubcomponent {
        private BurglaryPolicyFragmentSubcomponentImpl(BurglaryPolicyFragment fragment) {}

        @Override
        public void inject(BurglaryPolicyFragment fragment) {
            injectBurglaryPolicyFragment(fragment);
        }

        /**
         * Injects the rest interface and then the preference.
         */
        private BurglaryPolicyFragment injectBurglaryPolicyFragment(BurglaryPolicyFragment instance) {
            BurglaryPolicyFragment_MembersInjector.injectRestInterface(instance, restInterface());
            BurglaryPolicyFragment_MembersInjector.injectPreference(instance, preference());
            return instance;
        }
    }

    private final class BurglaryPolicyFragmentSubcomponentFactory implements ActivityBuilder_BurglaryPolicyFragment.BurglaryPolicyFragmentSubcomponent.Factory {
        /**
         * checkNotNull throws for a null fragment.
         */
        @Override
        public ActivityBuilder_BurglaryPolicyFragment.BurglaryPolicyFragmentSubcomponent create(BurglaryPolicyFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new BurglaryPolicyFragmentSubcomponentImpl(fragment);
        }
    }

    // Stateless subcomponent for the overseas mediclaim premium fragment.
    private final class CalculatedPremiumOverseasMediclaimPolicyFragmentSubcomponentImpl implements ActivityBuilder_CalculatedPremiumOverseasMediclaimPolicy.CalculatedPremiumOverseasMediclaimPolicyFragmentSubcomponent {
        private CalculatedPremiumOverseasMediclaimPolicyFragmentSubcomponentImpl(CalculatedPremiumOverseasMediclaimPolicyFragment fragment) {}

        @Override
        public void inject(CalculatedPremiumOverseasMediclaimPolicyFragment fragment) {
            injectCalculatedPremiumOverseasMediclaimPolicyFragment(fragment);
        }

        /**
         * Injects the rest interface and the preference into the premium fragment.
         */
        private CalculatedPremiumOverseasMediclaimPolicyFragment injectCalculatedPremiumOverseasMediclaimPolicyFragment(CalculatedPremiumOverseasMediclaimPolicyFragment instance) {
            CalculatedPremiumOverseasMediclaimPolicyFragment_MembersInjector.injectRestInterface(instance, restInterface());
            CalculatedPremiumOverseasMediclaimPolicyFragment_MembersInjector.injectPreference(instance, preference());
            return instance;
        }
    }

    private final class CalculatedPremiumOverseasMediclaimPolicyFragmentSubcomponentFactory implements ActivityBuilder_CalculatedPremiumOverseasMediclaimPolicy.CalculatedPremiumOverseasMediclaimPolicyFragmentSubcomponent.Factory {
        /**
         * Rejects null and returns a new subcomponent.
         */
        @Override
        public ActivityBuilder_CalculatedPremiumOverseasMediclaimPolicy.CalculatedPremiumOverseasMediclaimPolicyFragmentSubcomponent create(CalculatedPremiumOverseasMediclaimPolicyFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new CalculatedPremiumOverseasMediclaimPolicyFragmentSubcomponentImpl(fragment);
        }
    }

    // Serves the imported PersonalDetailsFragment, which is the overseas mediclaim class. The
    // AB_PDF prefix keeps this class apart from the flight-coupon AB_FPDF one.
    private final class AB_PDF_PersonalDetailsFragmentSubcomponentImpl implements ActivityBuilder_PersonalDetailsFragment.PersonalDetailsFragmentSubcomponent {
        private AB_PDF_PersonalDetailsFragmentSubcomponentImpl(PersonalDetailsFragment fragment) {}

        @Override
        public void inject(PersonalDetailsFragment fragment) {
            injectPersonalDetailsFragment(fragment);
        }

        /**
         * The simple names here resolve to the overseas mediclaim package through the import, not
         * to the flight-coupon class.
         */
        private PersonalDetailsFragment injectPersonalDetailsFragment(PersonalDetailsFragment instance) {
            PersonalDetailsFragment_MembersInjector.injectRestInterface(instance, restInterface());
            PersonalDetailsFragment_MembersInjector.injectPreference(instance, preference());
            return instance;
        }
    }

    private final class AB_PDF_PersonalDetailsFragmentSubcomponentFactory implements ActivityBuilder_PersonalDetailsFragment.PersonalDetailsFragmentSubcomponent.Factory {
        /**
         * Reached through personalDetailsFragmentSubcomponentFactoryProvider2; checkNotNull throws
         * for null.
         */
        @Override
        public ActivityBuilder_PersonalDetailsFragment.PersonalDetailsFragmentSubcomponent create(PersonalDetailsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new AB_PDF_PersonalDetailsFragmentSubcomponentImpl(fragment);
        }
    }

    // Stateless subcomponent for CriticalIllnessFragment.
    private final class CriticalIllnessFragmentSubcomponentImpl implements ActivityBuilder_CriticalIllnessFragment.CriticalIllnessFragmentSubcomponent {
        private CriticalIllnessFragmentSubcomponentImpl(CriticalIllnessFragment fragment) {}

        @Override
        public void inject(CriticalIllnessFragment fragment) {
            injectCriticalIllnessFragment(fragment);
        }

        /**
         * Injects the rest interface and the preference.
         */
        private CriticalIllnessFragment injectCriticalIllnessFragment(CriticalIllnessFragment instance) {
            CriticalIllnessFragment_MembersInjector.injectRestInterface(instance, restInterface());
            CriticalIllnessFragment_MembersInjector.injectPreference(instance, preference());
            return instance;
        }
    }

    private final class CriticalIllnessFragmentSubcomponentFactory implements ActivityBuilder_CriticalIllnessFragment.CriticalIllnessFragmentSubcomponent.Factory {
        /**
         * Null input throws in checkNotNull.
         */
        @Override
        public ActivityBuilder_CriticalIllnessFragment.CriticalIllnessFragmentSubcomponent create(CriticalIllnessFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new CriticalIllnessFragmentSubcomponentImpl(fragment);
        }
    }

    // The constructor keeps nothing from the dashboard activity.
    private final class RegisterPoliciesDashboardActivitySubcomponentImpl implements ActivityBuilder_RegisterPoliciesDashboardActivity.RegisterPoliciesDashboardActivitySubcomponent {
        private RegisterPoliciesDashboardActivitySubcomponentImpl(RegisterPoliciesDashboardActivity activity) {}

        @Override
        public void inject(RegisterPoliciesDashboardActivity activity) {
        }
    }

  /*
   * Subcomponent factories and implementations that inject activities and fragments
   * with the shared REST interface, preferences and utility objects.
   */


  private final class RegisterPoliciesDashboardActivitySubcomponentFactory
      implements ActivityBuilder_RegisterPoliciesDashboardActivity
          .RegisterPoliciesDashboardActivitySubcomponent.Factory {
    /**
     * Checks the activity for null and returns a new subcomponent for the register-policies
     * dashboard.
     */
    @Override
    public ActivityBuilder_RegisterPoliciesDashboardActivity
            .RegisterPoliciesDashboardActivitySubcomponent
        create(RegisterPoliciesDashboardActivity instance) {
      Preconditions.checkNotNull(instance);
      return new RegisterPoliciesDashboardActivitySubcomponentImpl(instance);
    }
  }

  // checkNotNull throws for a null activity, before construction.
  private final class EmployeeReportActivitySubcomponentFactory
      implements ActivityBuilder_EmployeeReportActivity.EmployeeReportActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_EmployeeReportActivity.EmployeeReportActivitySubcomponent create(
        EmployeeReportActivity instance) {
      Preconditions.checkNotNull(instance);
      return new EmployeeReportActivitySubcomponentImpl(instance);
    }
  }

  // Stateless subcomponent for EmployeeReportActivity.
  private final class EmployeeReportActivitySubcomponentImpl
      implements ActivityBuilder_EmployeeReportActivity.EmployeeReportActivitySubcomponent {
    private EmployeeReportActivitySubcomponentImpl(EmployeeReportActivity instance) {}

    @Override
    public void inject(EmployeeReportActivity instance) {
      injectEmployeeReportActivity(instance);
    }

    /**
     * Injects the rest interface and then the preference, calling the outer helpers through
     * DaggerAppComponent.this.
     */
    private EmployeeReportActivity injectEmployeeReportActivity(EmployeeReportActivity instance) {
      EmployeeReportActivity_MembersInjector.injectRestInterface(
          instance, DaggerAppComponent.this.restInterface());
      EmployeeReportActivity_MembersInjector.injectPreference(
          instance, DaggerAppComponent.this.preference());
      return instance;
    }
  }

  // Rejects null and returns a new subcomponent.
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

  // Stateless subcomponent for CancerProtectPolicyFragment.
  private final class CancerProtectPolicyFragmentSubcomponentImpl
      implements ActivityBuilder_CancerProtectPolicyFragment.CancerProtectPolicyFragmentSubcomponent {
    private CancerProtectPolicyFragmentSubcomponentImpl(CancerProtectPolicyFragment instance) {}

    @Override
    public void inject(CancerProtectPolicyFragment instance) {
      injectCancerProtectPolicyFragment(instance);
    }

    /**
     * Injects the rest interface and the preference into the policy fragment.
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

  // checkNotNull throws for null input.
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

  // Stateless subcomponent; its inject also adds a Utility.
  private final class OverseasMediclaimPolicyFragmentSubcomponentImpl
      implements ActivityBuilder_OverseasMediclaimPolicy
          .OverseasMediclaimPolicyFragmentSubcomponent {
    private OverseasMediclaimPolicyFragmentSubcomponentImpl(
        OverseasMediclaimPolicyFragment instance) {}

    @Override
    public void inject(OverseasMediclaimPolicyFragment instance) {
      injectOverseasMediclaimPolicyFragment(instance);
    }

    /**
     * Three members in order: rest interface, preference and utility. getContext runs four times
     * per injection.
     */
    private OverseasMediclaimPolicyFragment injectOverseasMediclaimPolicyFragment(
        OverseasMediclaimPolicyFragment instance) {
      OverseasMediclaimPolicyFragment_MembersInjector.injectRestInterface(
          instance, DaggerAppComponent.this.restInterface());
      OverseasMediclaimPolicyFragment_MembersInjector.injectPreference(
          instance, DaggerAppComponent.this.preference());
      OverseasMediclaimPolicyFragment_MembersInjector.injectUtility(
          instance, DaggerAppComponent.this.utility());
      return instance;
    }
  }

  // Uses the fully qualified flight-coupon class because the simple name PersonalDetailsFragment
  // already refers to the overseas mediclaim class in this file.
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

  // Stateless subcomponent for the flight-coupon PersonalDetailsFragment.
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

    /**
     * The member injector is also named in full, so the flight-coupon fragment gets its own
     * package's injector and not the imported one.
     */
    private com.rensalia.BuyNew.FlightCouponPolicyFragment.PersonalDetailsFragment
        injectPersonalDetailsFragment(
            com.rensalia.BuyNew.FlightCouponPolicyFragment.PersonalDetailsFragment
                instance) {
      com.rensalia.BuyNew.FlightCouponPolicyFragment
          .PersonalDetailsFragment_MembersInjector.injectRestInterface(
              instance, DaggerAppComponent.this.restInterface());
      com.rensalia.BuyNew.FlightCouponPolicyFragment
          .PersonalDetailsFragment_MembersInjector.injectPreference(
              instance, DaggerAppComponent.this.preference());
      return instance;
    }
  }

  // Rejects null and returns a new subcomponent.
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

  // Stateless subcomponent for FlightCouponPolicyFragment.
  private final class FlightCouponPolicyFragmentSubcomponentImpl
      implements ActivityBuilder_FlightCouponPolicyFragment.FlightCouponPolicyFragmentSubcomponent {
    private FlightCouponPolicyFragmentSubcomponentImpl(FlightCouponPolicyFragment instance) {}

    @Override
    public void inject(FlightCouponPolicyFragment instance) {
      injectFlightCouponPolicyFragment(instance);
    }

    /**
     * Sets rest interface, preference and utility, the same three members as the overseas
     * mediclaim policy fragment.
     */
    private FlightCouponPolicyFragment injectFlightCouponPolicyFragment(
        FlightCouponPolicyFragment instance) {
      FlightCouponPolicyFragment_MembersInjector.injectRestInterface(
          instance, DaggerAppComponent.this.restInterface());
      FlightCouponPolicyFragment_MembersInjector.injectPreference(
          instance, DaggerAppComponent.this.preference());
      FlightCouponPolicyFragment_MembersInjector.injectUtility(
          instance, DaggerAppComponent.this.utility());
      return instance;
    }
  }

  // checkNotNull throws for a null activity.
  private final class BasePolicyActivitySubcomponentFactory
      implements ActivityBuilder_BasePolicyActivity.BasePolicyActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BasePolicyActivity.BasePolicyActivitySubcomponent create(
        BasePolicyActivity instance) {
      Preconditions.checkNotNull(instance);
      return new BasePolicyActivitySubcomponentImpl(instance);
    }
  }

  // Stateless subcomponent for BasePolicyActivity.
  private final class BasePolicyActivitySubcomponentImpl
      implements ActivityBuilder_BasePolicyActivity.BasePolicyActivitySubcomponent {
    private BasePolicyActivitySubcomponentImpl(BasePolicyActivity instance) {}

    @Override
    public void inject(BasePolicyActivity instance) {
      injectBasePolicyActivity(instance);
    }

    /**
     * Injects the rest interface and then the preference.
     */
    private BasePolicyActivity injectBasePolicyActivity(BasePolicyActivity instance) {
      BasePolicyActivity_MembersInjector.injectRestInterface(
          instance, DaggerAppComponent.this.restInterface());
      BasePolicyActivity_MembersInjector.injectPreference(
          instance, DaggerAppComponent.this.preference());
      return instance;
    }
  }

  // Rejects null and returns a new subcomponent.
  private final class ForgotPasswordActivitySubcomponentFactory
      implements ActivityBuilder_ForgotPasswordActivity.ForgotPasswordActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_ForgotPasswordActivity.ForgotPasswordActivitySubcomponent create(
        ForgotPasswordActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ForgotPasswordActivitySubcomponentImpl(instance);
    }
  }

  // Stateless subcomponent for the ui ForgotPasswordActivity.
  private final class ForgotPasswordActivitySubcomponentImpl
      implements ActivityBuilder_ForgotPasswordActivity.ForgotPasswordActivitySubcomponent {
    private ForgotPasswordActivitySubcomponentImpl(ForgotPasswordActivity instance) {}

    @Override
    public void inject(ForgotPasswordActivity instance) {
      injectForgotPasswordActivity(instance);
    }

    /**
     * Injects the rest interface and the preference.
     */
    private ForgotPasswordActivity injectForgotPasswordActivity(ForgotPasswordActivity instance) {
      ForgotPasswordActivity_MembersInjector.injectRestInterface(
          instance, DaggerAppComponent.this.restInterface());
      ForgotPasswordActivity_MembersInjector.injectPreference(
          instance, DaggerAppComponent.this.preference());
      return instance;
    }
  }

  // checkNotNull throws for null input.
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

  // Stateless subcomponent for EmailPayResendLinkActivity.
  private final class EmailPayResendLinkActivitySubcomponentImpl
      implements ActivityBuilder_EmailPayResendLinkActivity.EmailPayResendLinkActivitySubcomponent {
    private EmailPayResendLinkActivitySubcomponentImpl(EmailPayResendLinkActivity instance) {}

    @Override
    public void inject(EmailPayResendLinkActivity instance) {
      injectEmailPayResendLinkActivity(instance);
    }

    /**
     * Injects the rest interface and then the preference.
     */
    private EmailPayResendLinkActivity injectEmailPayResendLinkActivity(
        EmailPayResendLinkActivity instance) {
      EmailPayResendLinkActivity_MembersInjector.injectRestInterface(
          instance, DaggerAppComponent.this.restInterface());
      EmailPayResendLinkActivity_MembersInjector.injectPreference(
          instance, DaggerAppComponent.this.preference());
      return instance;
    }
  }

  // Rejects null and returns a new subcomponent.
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

  // Stateless subcomponent for AddBusinessRequestActivity.
  private final class AddBusinessRequestActivitySubcomponentImpl
      implements ActivityBuilder_AddBusinessRequestActivity.AddBusinessRequestActivitySubcomponent {
    private AddBusinessRequestActivitySubcomponentImpl(AddBusinessRequestActivity instance) {}

    @Override
    public void inject(AddBusinessRequestActivity instance) {
      injectAddBusinessRequestActivity(instance);
    }

    /**
     * Injects the rest interface and the preference.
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

  // checkNotNull throws for a null activity.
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

  // Stateless subcomponent for BusinessRequestActivity.
  private final class BusinessRequestActivitySubcomponentImpl
      implements ActivityBuilder_BusinessRequestActivity.BusinessRequestActivitySubcomponent {
    private BusinessRequestActivitySubcomponentImpl(BusinessRequestActivity instance) {}

    @Override
    public void inject(BusinessRequestActivity instance) {
      injectBusinessRequestActivity(instance);
    }

    /**
     * Injects the rest interface and then the preference.
     */
    private BusinessRequestActivity injectBusinessRequestActivity(
        BusinessRequestActivity instance) {
      BusinessRequestActivity_MembersInjector.injectRestInterface(
          instance, DaggerAppComponent.this.restInterface());
      BusinessRequestActivity_MembersInjector.injectPreference(
          instance, DaggerAppComponent.this.preference());
      return instance;
    }
  }

  // Rejects null and returns a new subcomponent.
  private final class CheckRenewalActivitySubcomponentFactory
      implements ActivityBuilder_CheckRenewalActivity.CheckRenewalActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_CheckRenewalActivity.CheckRenewalActivitySubcomponent create(
        CheckRenewalActivity instance) {
      Preconditions.checkNotNull(instance);
      return new CheckRenewalActivitySubcomponentImpl(instance);
    }
  }

  // Stateless subcomponent for CheckRenewalActivity.
  private final class CheckRenewalActivitySubcomponentImpl
      implements ActivityBuilder_CheckRenewalActivity.CheckRenewalActivitySubcomponent {
    private CheckRenewalActivitySubcomponentImpl(CheckRenewalActivity instance) {}

    @Override
    public void inject(CheckRenewalActivity instance) {
      injectCheckRenewalActivity(instance);
    }

    /**
     * Injects the rest interface and the preference.
     */
    private CheckRenewalActivity injectCheckRenewalActivity(CheckRenewalActivity instance) {
      CheckRenewalActivity_MembersInjector.injectRestInterface(
          instance, DaggerAppComponent.this.restInterface());
      CheckRenewalActivity_MembersInjector.injectPreference(
          instance, DaggerAppComponent.this.preference());
      return instance;
    }
  }

  // checkNotNull throws for null input.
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

  // Stateless subcomponent for UploadPolicyDocumentsActivity.
  private final class UploadPolicyDocumentsActivitySubcomponentImpl
      implements ActivityBuilder_UploadPolicyDocumentsActivity
          .UploadPolicyDocumentsActivitySubcomponent {
    private UploadPolicyDocumentsActivitySubcomponentImpl(UploadPolicyDocumentsActivity instance) {}

    @Override
    public void inject(UploadPolicyDocumentsActivity instance) {
      injectUploadPolicyDocumentsActivity(instance);
    }

    /**
     * Injects the rest interface and then the preference.
     */
    private UploadPolicyDocumentsActivity injectUploadPolicyDocumentsActivity(
        UploadPolicyDocumentsActivity instance) {
      UploadPolicyDocumentsActivity_MembersInjector.injectRestInterface(
          instance, DaggerAppComponent.this.restInterface());
      UploadPolicyDocumentsActivity_MembersInjector.injectPreference(
          instance, DaggerAppComponent.this.preference());
      return instance;
    }
  }

  // Rejects null and returns a new subcomponent.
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

  // Stateless subcomponent for SearchGrievnaceActivity.
  private final class SearchGrievnaceActivitySubcomponentImpl
      implements ActivityBuilder_SearchGrievnaceActivity.SearchGrievnaceActivitySubcomponent {
    private SearchGrievnaceActivitySubcomponentImpl(SearchGrievnaceActivity instance) {}

    @Override
    public void inject(SearchGrievnaceActivity instance) {
      injectSearchGrievnaceActivity(instance);
    }

    /**
     * Injects the rest interface and the preference.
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

  // checkNotNull throws for a null activity.
  private final class GrievanceActivitySubcomponentFactory
      implements ActivityBuilder_GrievanceActivity.GrievanceActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_GrievanceActivity.GrievanceActivitySubcomponent create(
        GrievanceActivity instance) {
      Preconditions.checkNotNull(instance);
      return new GrievanceActivitySubcomponentImpl(instance);
    }
  }

  // Stateless subcomponent for GrievanceActivity.
  private final class GrievanceActivitySubcomponentImpl
      implements ActivityBuilder_GrievanceActivity.GrievanceActivitySubcomponent {
    private GrievanceActivitySubcomponentImpl(GrievanceActivity instance) {}

    @Override
    public void inject(GrievanceActivity instance) {
      injectGrievanceActivity(instance);
    }

    /**
     * Injects the rest interface and then the preference.
     */
    private GrievanceActivity injectGrievanceActivity(GrievanceActivity instance) {
      GrievanceActivity_MembersInjector.injectRestInterface(
          instance, DaggerAppComponent.this.restInterface());
      GrievanceActivity_MembersInjector.injectPreference(
          instance, DaggerAppComponent.this.preference());
      return instance;
    }
  }


  // Rejects null and returns a new subcomponent.
  private final class ViewTransactionsActivitySubcomponentFactory implements ActivityBuilder_ViewTransactionsActivity.ViewTransactionsActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_ViewTransactionsActivity.ViewTransactionsActivitySubcomponent create(ViewTransactionsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ViewTransactionsActivitySubcomponentImpl(activity);
    }
  }

  // Stateless subcomponent for ViewTransactionsActivity.
  private final class ViewTransactionsActivitySubcomponentImpl implements ActivityBuilder_ViewTransactionsActivity.ViewTransactionsActivitySubcomponent {
    private ViewTransactionsActivitySubcomponentImpl(ViewTransactionsActivity activity) {
    }

    @Override
    public void inject(ViewTransactionsActivity activity) {
      injectViewTransactionsActivity(activity);
    }

    /**
     * Unqualified helper calls resolve to the enclosing DaggerAppComponent, just as the explicit
     * DaggerAppComponent.this calls above do.
     */
    private ViewTransactionsActivity injectViewTransactionsActivity(ViewTransactionsActivity instance) {
      ViewTransactionsActivity_MembersInjector.injectRestInterface(instance, restInterface());
      ViewTransactionsActivity_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  // checkNotNull throws for null input.
  private final class RegisterPoliciesActivitySubcomponentFactory implements ActivityBuilder_RegisterPoliciesActivity.RegisterPoliciesActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_RegisterPoliciesActivity.RegisterPoliciesActivitySubcomponent create(RegisterPoliciesActivity activity) {
      Preconditions.checkNotNull(activity);
      return new RegisterPoliciesActivitySubcomponentImpl(activity);
    }
  }

  // Stateless subcomponent for RegisterPoliciesActivity.
  private final class RegisterPoliciesActivitySubcomponentImpl implements ActivityBuilder_RegisterPoliciesActivity.RegisterPoliciesActivitySubcomponent {
    private RegisterPoliciesActivitySubcomponentImpl(RegisterPoliciesActivity activity) {
    }

    @Override
    public void inject(RegisterPoliciesActivity activity) {
      injectRegisterPoliciesActivity(activity);
    }

    /**
     * Injects the rest interface and the preference.
     */
    private RegisterPoliciesActivity injectRegisterPoliciesActivity(RegisterPoliciesActivity instance) {
      RegisterPoliciesActivity_MembersInjector.injectRestInterface(instance, restInterface());
      RegisterPoliciesActivity_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  // Rejects null and returns a new subcomponent.
  private final class EditProfileActivitySubcomponentFactory implements ActivityBuilder_EditProfileActivity.EditProfileActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_EditProfileActivity.EditProfileActivitySubcomponent create(EditProfileActivity activity) {
      Preconditions.checkNotNull(activity);
      return new EditProfileActivitySubcomponentImpl(activity);
    }
  }

  // Stateless subcomponent for the ui EditProfileActivity.
  private final class EditProfileActivitySubcomponentImpl implements ActivityBuilder_EditProfileActivity.EditProfileActivitySubcomponent {
    private EditProfileActivitySubcomponentImpl(EditProfileActivity activity) {
    }

    @Override
    public void inject(EditProfileActivity activity) {
      injectEditProfileActivity(activity);
    }

    /**
     * Injects the rest interface and then the preference.
     */
    private EditProfileActivity injectEditProfileActivity(EditProfileActivity instance) {
      EditProfileActivity_MembersInjector.injectRestInterface(instance, restInterface());
      EditProfileActivity_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  // checkNotNull throws for a null activity.
  private final class ChangePasswordActivitySubcomponentFactory implements ActivityBuilder_ChangePasswordActivity.ChangePasswordActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_ChangePasswordActivity.ChangePasswordActivitySubcomponent create(ChangePasswordActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ChangePasswordActivitySubcomponentImpl(activity);
    }
  }

  // Stateless subcomponent for ChangePasswordActivity.
  private final class ChangePasswordActivitySubcomponentImpl implements ActivityBuilder_ChangePasswordActivity.ChangePasswordActivitySubcomponent {
    private ChangePasswordActivitySubcomponentImpl(ChangePasswordActivity activity) {
    }

    @Override
    public void inject(ChangePasswordActivity activity) {
      injectChangePasswordActivity(activity);
    }

    /**
     * Injects the rest interface and the preference.
     */
    private ChangePasswordActivity injectChangePasswordActivity(ChangePasswordActivity instance) {
      ChangePasswordActivity_MembersInjector.injectRestInterface(instance, restInterface());
      ChangePasswordActivity_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  // Rejects null and returns a new subcomponent.
  private final class EndorsementActivitySubcomponentFactory implements ActivityBuilder_EndorsementActivity.EndorsementActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_EndorsementActivity.EndorsementActivitySubcomponent create(EndorsementActivity activity) {
      Preconditions.checkNotNull(activity);
      return new EndorsementActivitySubcomponentImpl(activity);
    }
  }

  // Stateless subcomponent for EndorsementActivity.
  private final class EndorsementActivitySubcomponentImpl implements ActivityBuilder_EndorsementActivity.EndorsementActivitySubcomponent {
    private EndorsementActivitySubcomponentImpl(EndorsementActivity activity) {
    }

    @Override
    public void inject(EndorsementActivity activity) {
      injectEndorsementActivity(activity);
    }

    /**
     * Injects the rest interface and then the preference.
     */
    private EndorsementActivity injectEndorsementActivity(EndorsementActivity instance) {
      EndorsementActivity_MembersInjector.injectRestInterface(instance, restInterface());
      EndorsementActivity_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  // checkNotNull throws for a null menu.
  private final class CustomerLeftMenuSubcomponentFactory implements ActivityBuilder_CustomerLeftMenu.CustomerLeftMenuSubcomponent.Factory {
    @Override
    public ActivityBuilder_CustomerLeftMenu.CustomerLeftMenuSubcomponent create(CustomerLeftMenu menu) {
      Preconditions.checkNotNull(menu);
      return new CustomerLeftMenuSubcomponentImpl(menu);
    }
  }

  // Stateless subcomponent for CustomerLeftMenu.
  private final class CustomerLeftMenuSubcomponentImpl implements ActivityBuilder_CustomerLeftMenu.CustomerLeftMenuSubcomponent {
    private CustomerLeftMenuSubcomponentImpl(CustomerLeftMenu menu) {
    }

    @Override
    public void inject(CustomerLeftMenu menu) {
      injectCustomerLeftMenu(menu);
    }

    /**
     * Preference first, then rest interface. The order changes only which module calls run first;
     * getContext still runs three times.
     */
    private CustomerLeftMenu injectCustomerLeftMenu(CustomerLeftMenu instance) {
      CustomerLeftMenu_MembersInjector.injectPreference(instance, preference());
      CustomerLeftMenu_MembersInjector.injectRestInterface(instance, restInterface());
      return instance;
    }
  }

  // Rejects null and returns a new subcomponent.
  private final class EmployeeLoginSubcomponentFactory implements ActivityBuilder_EmployeeLogin.EmployeeLoginSubcomponent.Factory {
    @Override
    public ActivityBuilder_EmployeeLogin.EmployeeLoginSubcomponent create(EmployeeLogin login) {
      Preconditions.checkNotNull(login);
      return new EmployeeLoginSubcomponentImpl(login);
    }
  }

  // Stateless subcomponent for EmployeeLogin.
  private final class EmployeeLoginSubcomponentImpl implements ActivityBuilder_EmployeeLogin.EmployeeLoginSubcomponent {
    private EmployeeLoginSubcomponentImpl(EmployeeLogin login) {
    }

    @Override
    public void inject(EmployeeLogin login) {
      injectEmployeeLogin(login);
    }

    /**
     * Sets only the preference. Login screens here never trigger the Cache, OkHttpClient or
     * RestInterface chain, so one getContext call is made.
     */
    private EmployeeLogin injectEmployeeLogin(EmployeeLogin instance) {
      EmployeeLogin_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  // checkNotNull throws for a null login screen.
  private final class BrokerLoginSubcomponentFactory implements ActivityBuilder_BrokerLogin.BrokerLoginSubcomponent.Factory {
    @Override
    public ActivityBuilder_BrokerLogin.BrokerLoginSubcomponent create(BrokerLogin login) {
      Preconditions.checkNotNull(login);
      return new BrokerLoginSubcomponentImpl(login);
    }
  }

  // Stateless subcomponent for BrokerLogin.
  private final class BrokerLoginSubcomponentImpl implements ActivityBuilder_BrokerLogin.BrokerLoginSubcomponent {
    private BrokerLoginSubcomponentImpl(BrokerLogin login) {
    }

    @Override
    public void inject(BrokerLogin login) {
      injectBrokerLogin(login);
    }

    /**
     * Injects only the preference, as the other login screens do.
     */
    private BrokerLogin injectBrokerLogin(BrokerLogin instance) {
      BrokerLogin_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  // Rejects null and returns a new subcomponent.
  private final class CustomerLoginSubcomponentFactory implements ActivityBuilder_CustomerLogin.CustomerLoginSubcomponent.Factory {
    @Override
    public ActivityBuilder_CustomerLogin.CustomerLoginSubcomponent create(CustomerLogin login) {
      Preconditions.checkNotNull(login);
      return new CustomerLoginSubcomponentImpl(login);
    }
  }

  // Stateless subcomponent for CustomerLogin.
  private final class CustomerLoginSubcomponentImpl implements ActivityBuilder_CustomerLogin.CustomerLoginSubcomponent {
    private CustomerLoginSubcomponentImpl(CustomerLogin login) {
    }

    @Override
    public void inject(CustomerLogin login) {
      injectCustomerLogin(login);
    }

    /**
     * Injects only the preference; CustomerLogin gets no rest interface from this component.
     */
    private CustomerLogin injectCustomerLogin(CustomerLogin instance) {
      CustomerLogin_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  // checkNotNull throws for null input.
  private final class AgentLoginSubcomponentFactory implements ActivityBuilder_AgentLogin.AgentLoginSubcomponent.Factory {
    @Override
    public ActivityBuilder_AgentLogin.AgentLoginSubcomponent create(AgentLogin login) {
      Preconditions.checkNotNull(login);
      return new AgentLoginSubcomponentImpl(login);
    }
  }

  // Stateless subcomponent for AgentLogin.
  private final class AgentLoginSubcomponentImpl implements ActivityBuilder_AgentLogin.AgentLoginSubcomponent {
    private AgentLoginSubcomponentImpl(AgentLogin login) {
    }

    @Override
    public void inject(AgentLogin login) {
      injectAgentLogin(login);
    }

    /**
     * Injects only the preference, with a single getContext call.
     */
    private AgentLogin injectAgentLogin(AgentLogin instance) {
      AgentLogin_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  // Rejects null and returns a new subcomponent.
  private final class SupeTopupdetailsFragmentSubcomponentFactory implements ActivityBuilder_SupeTopupdetailsFragment.SupeTopupdetailsFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_SupeTopupdetailsFragment.SupeTopupdetailsFragmentSubcomponent create(SupeTopupdetailsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SupeTopupdetailsFragmentSubcomponentImpl(fragment);
    }
  }

  // Stateless subcomponent for SupeTopupdetailsFragment.
  private final class SupeTopupdetailsFragmentSubcomponentImpl implements ActivityBuilder_SupeTopupdetailsFragment.SupeTopupdetailsFragmentSubcomponent {
    private SupeTopupdetailsFragmentSubcomponentImpl(SupeTopupdetailsFragment fragment) {
    }

    @Override
    public void inject(SupeTopupdetailsFragment fragment) {
      injectSupeTopupdetailsFragment(fragment);
    }

    /**
     * Injects the rest interface and then the preference.
     */
    private SupeTopupdetailsFragment injectSupeTopupdetailsFragment(SupeTopupdetailsFragment instance) {
      SupeTopupdetailsFragment_MembersInjector.injectRestInterface(instance, restInterface());
      SupeTopupdetailsFragment_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  // checkNotNull throws for a null fragment.
  private final class SuperTopupPersonaldetailsFragmentSubcomponentFactory implements ActivityBuilder_SuperTopupPersonaldetailsFragment.SuperTopupPersonaldetailsFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_SuperTopupPersonaldetailsFragment.SuperTopupPersonaldetailsFragmentSubcomponent create(SuperTopupPersonaldetailsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SuperTopupPersonaldetailsFragmentSubcomponentImpl(fragment);
    }
  }

  // Stateless subcomponent for SuperTopupPersonaldetailsFragment.
  private final class SuperTopupPersonaldetailsFragmentSubcomponentImpl implements ActivityBuilder_SuperTopupPersonaldetailsFragment.SuperTopupPersonaldetailsFragmentSubcomponent {
    private SuperTopupPersonaldetailsFragmentSubcomponentImpl(SuperTopupPersonaldetailsFragment fragment) {
    }

    @Override
    public void inject(SuperTopupPersonaldetailsFragment fragment) {
      injectSuperTopupPersonaldetailsFragment(fragment);
    }

    /**
     * Injects the rest interface and the preference.
     */
    private SuperTopupPersonaldetailsFragment injectSuperTopupPersonaldetailsFragment(SuperTopupPersonaldetailsFragment instance) {
      SuperTopupPersonaldetailsFragment_MembersInjector.injectRestInterface(instance, restInterface());
      SuperTopupPersonaldetailsFragment_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  // Rejects null and returns a new subcomponent.
  private final class HappyCashPaymentFragmentSubcomponentFactory implements ActivityBuilder_HappyCashPaymentFragment.HappyCashPaymentFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_HappyCashPaymentFragment.HappyCashPaymentFragmentSubcomponent create(HappyCashPaymentFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new HappyCashPaymentFragmentSubcomponentImpl(fragment);
    }
  }

  // Stateless subcomponent for HappyCashPaymentFragment.
  private final class HappyCashPaymentFragmentSubcomponentImpl implements ActivityBuilder_HappyCashPaymentFragment.HappyCashPaymentFragmentSubcomponent {
    private HappyCashPaymentFragmentSubcomponentImpl(HappyCashPaymentFragment fragment) {
    }

    @Override
    public void inject(HappyCashPaymentFragment fragment) {
      injectHappyCashPaymentFragment(fragment);
    }

    /**
     * Injects the rest interface and then the preference.
     */
    private HappyCashPaymentFragment injectHappyCashPaymentFragment(HappyCashPaymentFragment instance) {
      HappyCashPaymentFragment_MembersInjector.injectRestInterface(instance, restInterface());
      HappyCashPaymentFragment_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  // checkNotNull throws for null input.
  private final class HappyCashPersonalDetailsFragmentSubcomponentFactory implements ActivityBuilder_HappyCashPersonalDetailsFragment.HappyCashPersonalDetailsFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_HappyCashPersonalDetailsFragment.HappyCashPersonalDetailsFragmentSubcomponent create(HappyCashPersonalDetailsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new HappyCashPersonalDetailsFragmentSubcomponentImpl(fragment);
    }
  }

  // Stateless subcomponent for HappyCashPersonalDetailsFragment.
  private final class HappyCashPersonalDetailsFragmentSubcomponentImpl implements ActivityBuilder_HappyCashPersonalDetailsFragment.HappyCashPersonalDetailsFragmentSubcomponent {
    private HappyCashPersonalDetailsFragmentSubcomponentImpl(HappyCashPersonalDetailsFragment fragment) {
    }

    @Override
    public void inject(HappyCashPersonalDetailsFragment fragment) {
      injectHappyCashPersonalDetailsFragment(fragment);
    }

    /**
     * Injects the rest interface and the preference.
     */
    private HappyCashPersonalDetailsFragment injectHappyCashPersonalDetailsFragment(HappyCashPersonalDetailsFragment instance) {
      HappyCashPersonalDetailsFragment_MembersInjector.injectRestInterface(instance, restInterface());
      HappyCashPersonalDetailsFragment_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  // Rejects null and returns a new subcomponent.
  private final class HappycashpolicyFragmentSubcomponentFactory implements ActivityBuilder_HappycashpolicyFragment.HappycashpolicyFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_HappycashpolicyFragment.HappycashpolicyFragmentSubcomponent create(HappycashpolicyFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new HappycashpolicyFragmentSubcomponentImpl(fragment);
    }
  }

  // Stateless subcomponent for HappycashpolicyFragment.
  private final class HappycashpolicyFragmentSubcomponentImpl implements ActivityBuilder_HappycashpolicyFragment.HappycashpolicyFragmentSubcomponent {
    private HappycashpolicyFragmentSubcomponentImpl(HappycashpolicyFragment fragment) {
    }

    @Override
    public void inject(HappycashpolicyFragment fragment) {
      injectHappycashpolicyFragment(fragment);
    }

    /**
     * Injects the rest interface and then the preference.
     */
    private HappycashpolicyFragment injectHappycashpolicyFragment(HappycashpolicyFragment instance) {
      HappycashpolicyFragment_MembersInjector.injectRestInterface(instance, restInterface());
      HappycashpolicyFragment_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  // checkNotNull throws for a null activity.
  private final class HappycashPolicyActivitySubcomponentFactory implements ActivityBuilder_HappycashPolicyActivity.HappycashPolicyActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_HappycashPolicyActivity.HappycashPolicyActivitySubcomponent create(HappycashPolicyActivity activity) {
      Preconditions.checkNotNull(activity);
      return new HappycashPolicyActivitySubcomponentImpl(activity);
    }
  }

  // Stateless subcomponent for HappycashPolicyActivity.
  private final class HappycashPolicyActivitySubcomponentImpl implements ActivityBuilder_HappycashPolicyActivity.HappycashPolicyActivitySubcomponent {
    private HappycashPolicyActivitySubcomponentImpl(HappycashPolicyActivity activity) {
    }

    @Override
    public void inject(HappycashPolicyActivity activity) {
      injectHappycashPolicyActivity(activity);
    }

    /**
     * Injects the rest interface and the preference.
     */
    private HappycashPolicyActivity injectHappycashPolicyActivity(HappycashPolicyActivity instance) {
      HappycashPolicyActivity_MembersInjector.injectRestInterface(instance, restInterface());
      HappycashPolicyActivity_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  // Stateless subcomponent for SplashScreen; its factory is declared after it.
  private final class SplashScreenSubcomponentImpl implements ActivityBuilder_SplashScreen.SplashScreenSubcomponent {
    private SplashScreenSubcomponentImpl(SplashScreen screen) {
    }

    @Override
    public void inject(SplashScreen screen) {
      injectSplashScreen(screen);
    }

    /**
     * Sets only the preference, so showing the splash screen never builds an OkHttpClient here.
     */
    private SplashScreen injectSplashScreen(SplashScreen instance) {
      SplashScreen_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }



  // Rejects null and returns a new subcomponent.
  private final class SplashScreenSubcomponentFactory implements ActivityBuilder_SplashScreen.SplashScreenSubcomponent.Factory {
    @Override
    public ActivityBuilder_SplashScreen.SplashScreenSubcomponent create(SplashScreen instance) {
      Preconditions.checkNotNull(instance);
      return new SplashScreenSubcomponentImpl(instance);
    }
  }

  // checkNotNull throws for null input.
  private final class RenewPolicyNonOiclDetailsSubcomponentFactory implements ActivityBuilder_RenewPolicyNonOiclDetails.RenewPolicyNonOiclDetailsSubcomponent.Factory {
    @Override
    public ActivityBuilder_RenewPolicyNonOiclDetails.RenewPolicyNonOiclDetailsSubcomponent create(RenewPolicyNonOiclDetails instance) {
      Preconditions.checkNotNull(instance);
      return new RenewPolicyNonOiclDetailsSubcomponentImpl(instance);
    }
  }

  // Stateless subcomponent for RenewPolicyNonOiclDetails.
  private final class RenewPolicyNonOiclDetailsSubcomponentImpl implements ActivityBuilder_RenewPolicyNonOiclDetails.RenewPolicyNonOiclDetailsSubcomponent {
    private RenewPolicyNonOiclDetailsSubcomponentImpl(RenewPolicyNonOiclDetails instance) {
    }

    @Override
    public void inject(RenewPolicyNonOiclDetails instance) {
      injectRenewPolicyNonOiclDetails(instance);
    }

    /**
     * Injects the rest interface and then the preference.
     */
    private RenewPolicyNonOiclDetails injectRenewPolicyNonOiclDetails(RenewPolicyNonOiclDetails instance) {
      RenewPolicyNonOiclDetails_MembersInjector.injectRestInterface(instance, restInterface());
      RenewPolicyNonOiclDetails_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  // Rejects null and returns a new subcomponent.
  private final class DialogDownloadAttachmentsSubcomponentFactory implements ActivityBuilder_DialogDownloadAttachments.DialogDownloadAttachmentsSubcomponent.Factory {
    @Override
    public ActivityBuilder_DialogDownloadAttachments.DialogDownloadAttachmentsSubcomponent create(DialogDownloadAttachments instance) {
      Preconditions.checkNotNull(instance);
      return new DialogDownloadAttachmentsSubcomponentImpl(instance);
    }
  }

  // Stateless subcomponent for DialogDownloadAttachments.
  private final class DialogDownloadAttachmentsSubcomponentImpl implements ActivityBuilder_DialogDownloadAttachments.DialogDownloadAttachmentsSubcomponent {
    private DialogDownloadAttachmentsSubcomponentImpl(DialogDownloadAttachments instance) {
    }

    @Override
    public void inject(DialogDownloadAttachments instance) {
      injectDialogDownloadAttachments(instance);
    }

    /**
     * Injects the rest interface and the preference.
     */
    private DialogDownloadAttachments injectDialogDownloadAttachments(DialogDownloadAttachments instance) {
      DialogDownloadAttachments_MembersInjector.injectRestInterface(instance, restInterface());
      DialogDownloadAttachments_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  // checkNotNull throws for null input.
  private final class LocateOiclOfficeSubcomponentFactory implements ActivityBuilder_LocateOiclOffice.LocateOiclOfficeSubcomponent.Factory {
    @Override
    public ActivityBuilder_LocateOiclOffice.LocateOiclOfficeSubcomponent create(LocateOiclOffice instance) {
      Preconditions.checkNotNull(instance);
      return new LocateOiclOfficeSubcomponentImpl(instance);
    }
  }

  // Stateless subcomponent for LocateOiclOffice.
  private final class LocateOiclOfficeSubcomponentImpl implements ActivityBuilder_LocateOiclOffice.LocateOiclOfficeSubcomponent {
    private LocateOiclOfficeSubcomponentImpl(LocateOiclOffice instance) {
    }

    @Override
    public void inject(LocateOiclOffice instance) {
      injectLocateOiclOffice(instance);
    }

    /**
     * Injects the rest interface and then the preference.
     */
    private LocateOiclOffice injectLocateOiclOffice(LocateOiclOffice instance) {
      LocateOiclOffice_MembersInjector.injectRestInterface(instance, restInterface());
      LocateOiclOffice_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  // Rejects null and returns a new subcomponent.
  private final class LocateAgentSubcomponentFactory implements ActivityBuilder_LocateAgent.LocateAgentSubcomponent.Factory {
    @Override
    public ActivityBuilder_LocateAgent.LocateAgentSubcomponent create(LocateAgent instance) {
      Preconditions.checkNotNull(instance);
      return new LocateAgentSubcomponentImpl(instance);
    }
  }

  // Stateless subcomponent for LocateAgent.
  private final class LocateAgentSubcomponentImpl implements ActivityBuilder_LocateAgent.LocateAgentSubcomponent {
    private LocateAgentSubcomponentImpl(LocateAgent instance) {
    }

    @Override
    public void inject(LocateAgent instance) {
      injectLocateAgent(instance);
    }

    /**
     * Injects the rest interface and the preference.
     */
    private LocateAgent injectLocateAgent(LocateAgent instance) {
      LocateAgent_MembersInjector.injectRestInterface(instance, restInterface());
      LocateAgent_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  // checkNotNull throws for null input.
  private final class CustomerDashboardSubcomponentFactory implements ActivityBuilder_CustomerDashboard.CustomerDashboardSubcomponent.Factory {
    @Override
    public ActivityBuilder_CustomerDashboard.CustomerDashboardSubcomponent create(CustomerDashboard instance) {
      Preconditions.checkNotNull(instance);
      return new CustomerDashboardSubcomponentImpl(instance);
    }
  }

  // Stateless subcomponent for CustomerDashboard.
  private final class CustomerDashboardSubcomponentImpl implements ActivityBuilder_CustomerDashboard.CustomerDashboardSubcomponent {
    private CustomerDashboardSubcomponentImpl(CustomerDashboard instance) {
    }

    @Override
    public void inject(CustomerDashboard instance) {
      injectCustomerDashboard(instance);
    }

    /**
     * Injects the rest interface and then the preference.
     */
    private CustomerDashboard injectCustomerDashboard(CustomerDashboard instance) {
      CustomerDashboard_MembersInjector.injectRestInterface(instance, restInterface());
      CustomerDashboard_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  // Rejects null and returns a new subcomponent.
  private final class SearchClaimDetailsSubcomponentFactory implements ActivityBuilder_SearchClaimDetails.SearchClaimDetailsSubcomponent.Factory {
    @Override
    public ActivityBuilder_SearchClaimDetails.SearchClaimDetailsSubcomponent create(SearchClaimDetails instance) {
      Preconditions.checkNotNull(instance);
      return new SearchClaimDetailsSubcomponentImpl(instance);
    }
  }

  // Stateless subcomponent for SearchClaimDetails.
  private final class SearchClaimDetailsSubcomponentImpl implements ActivityBuilder_SearchClaimDetails.SearchClaimDetailsSubcomponent {
    private SearchClaimDetailsSubcomponentImpl(SearchClaimDetails instance) {
    }

    @Override
    public void inject(SearchClaimDetails instance) {
      injectSearchClaimDetails(instance);
    }

    /**
     * Injects the rest interface and the preference.
     */
    private SearchClaimDetails injectSearchClaimDetails(SearchClaimDetails instance) {
      SearchClaimDetails_MembersInjector.injectRestInterface(instance, restInterface());
      SearchClaimDetails_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  // checkNotNull throws for a null dashboard.
  private final class AgentDashboardSubcomponentFactory implements ActivityBuilder_AgentDashboard.AgentDashboardSubcomponent.Factory {
    @Override
    public ActivityBuilder_AgentDashboard.AgentDashboardSubcomponent create(AgentDashboard instance) {
      Preconditions.checkNotNull(instance);
      return new AgentDashboardSubcomponentImpl(instance);
    }
  }

  // Stateless subcomponent for AgentDashboard.
  private final class AgentDashboardSubcomponentImpl implements ActivityBuilder_AgentDashboard.AgentDashboardSubcomponent {
    private AgentDashboardSubcomponentImpl(AgentDashboard instance) {
    }

    @Override
    public void inject(AgentDashboard instance) {
      injectAgentDashboard(instance);
    }

    /**
     * Only the preference is set. If this screen ever needs the rest interface, a member injector
     * call must be added here as well as the field on the screen.
     */
    private AgentDashboard injectAgentDashboard(AgentDashboard instance) {
      AgentDashboard_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  // Rejects null and returns a new subcomponent.
  private final class BrokerDashboardSubcomponentFactory implements ActivityBuilder_BrokerDashboard.BrokerDashboardSubcomponent.Factory {
    @Override
    public ActivityBuilder_BrokerDashboard.BrokerDashboardSubcomponent create(BrokerDashboard instance) {
      Preconditions.checkNotNull(instance);
      return new BrokerDashboardSubcomponentImpl(instance);
    }
  }

  // Stateless subcomponent for BrokerDashboard.
  private final class BrokerDashboardSubcomponentImpl implements ActivityBuilder_BrokerDashboard.BrokerDashboardSubcomponent {
    private BrokerDashboardSubcomponentImpl(BrokerDashboard instance) {
    }

    @Override
    public void inject(BrokerDashboard instance) {
      injectBrokerDashboard(instance);
    }

    /**
     * Only the preference is set, matching the agent dashboard.
     */
    private BrokerDashboard injectBrokerDashboard(BrokerDashboard instance) {
      BrokerDashboard_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  // checkNotNull throws for null input.
  private final class PaymentNagarikSurakshaPolicySubcomponentFactory implements ActivityBuilder_PaymentNagarikSurakshaPolicy.PaymentNagarikSurakshaPolicySubcomponent.Factory {
    @Override
    public ActivityBuilder_PaymentNagarikSurakshaPolicy.PaymentNagarikSurakshaPolicySubcomponent create(PaymentNagarikSurakshaPolicy instance) {
      Preconditions.checkNotNull(instance);
      return new PaymentNagarikSurakshaPolicySubcomponentImpl(instance);
    }
  }

  // Stateless subcomponent for PaymentNagarikSurakshaPolicy.
  private final class PaymentNagarikSurakshaPolicySubcomponentImpl implements ActivityBuilder_PaymentNagarikSurakshaPolicy.PaymentNagarikSurakshaPolicySubcomponent {
    private PaymentNagarikSurakshaPolicySubcomponentImpl(PaymentNagarikSurakshaPolicy instance) {
    }

    @Override
    public void inject(PaymentNagarikSurakshaPolicy instance) {
      injectPaymentNagarikSurakshaPolicy(instance);
    }

    /**
     * Injects the rest interface and then the preference.
     */
    private PaymentNagarikSurakshaPolicy injectPaymentNagarikSurakshaPolicy(PaymentNagarikSurakshaPolicy instance) {
      PaymentNagarikSurakshaPolicy_MembersInjector.injectRestInterface(instance, restInterface());
      PaymentNagarikSurakshaPolicy_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  // Rejects null and returns a new subcomponent.
  private final class PaymentOverseasMediclaimPolicySubcomponentFactory implements ActivityBuilder_PaymentOverseasMediclaimPolicy.PaymentOverseasMediclaimPolicySubcomponent.Factory {
    @Override
    public ActivityBuilder_PaymentOverseasMediclaimPolicy.PaymentOverseasMediclaimPolicySubcomponent create(PaymentOverseasMediclaimPolicy instance) {
      Preconditions.checkNotNull(instance);
      return new PaymentOverseasMediclaimPolicySubcomponentImpl(instance);
    }
  }

  // Stateless subcomponent for PaymentOverseasMediclaimPolicy.
  private final class PaymentOverseasMediclaimPolicySubcomponentImpl implements ActivityBuilder_PaymentOverseasMediclaimPolicy.PaymentOverseasMediclaimPolicySubcomponent {
    private PaymentOverseasMediclaimPolicySubcomponentImpl(PaymentOverseasMediclaimPolicy instance) {
    }

    @Override
    public void inject(PaymentOverseasMediclaimPolicy instance) {
      injectPaymentOverseasMediclaimPolicy(instance);
    }

    /**
     * Injects the rest interface and the preference.
     */
    private PaymentOverseasMediclaimPolicy injectPaymentOverseasMediclaimPolicy(PaymentOverseasMediclaimPolicy instance) {
      PaymentOverseasMediclaimPolicy_MembersInjector.injectRestInterface(instance, restInterface());
      PaymentOverseasMediclaimPolicy_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  // checkNotNull throws for null input.
  private final class PaymentPersonalAccidentPolicySubcomponentFactory implements ActivityBuilder_PaymentPersonalAccidentPolicy.PaymentPersonalAccidentPolicySubcomponent.Factory {
    @Override
    public ActivityBuilder_PaymentPersonalAccidentPolicy.PaymentPersonalAccidentPolicySubcomponent create(PaymentPersonalAccidentPolicy instance) {
      Preconditions.checkNotNull(instance);
      return new PaymentPersonalAccidentPolicySubcomponentImpl(instance);
    }
  }

  // Stateless subcomponent for PaymentPersonalAccidentPolicy.
  private final class PaymentPersonalAccidentPolicySubcomponentImpl implements ActivityBuilder_PaymentPersonalAccidentPolicy.PaymentPersonalAccidentPolicySubcomponent {
    private PaymentPersonalAccidentPolicySubcomponentImpl(PaymentPersonalAccidentPolicy instance) {
    }

    @Override
    public void inject(PaymentPersonalAccidentPolicy instance) {
      injectPaymentPersonalAccidentPolicy(instance);
    }

    /**
     * Injects the rest interface and then the preference.
     */
    private PaymentPersonalAccidentPolicy injectPaymentPersonalAccidentPolicy(PaymentPersonalAccidentPolicy instance) {
      PaymentPersonalAccidentPolicy_MembersInjector.injectRestInterface(instance, restInterface());
      PaymentPersonalAccidentPolicy_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  // Rejects null and returns a new subcomponent.
  private final class PaymentShopkeeperPolicySubcomponentFactory implements ActivityBuilder_PaymentShopkeeperPolicy.PaymentShopkeeperPolicySubcomponent.Factory {
    @Override
    public ActivityBuilder_PaymentShopkeeperPolicy.PaymentShopkeeperPolicySubcomponent create(PaymentShopkeeperPolicy instance) {
      Preconditions.checkNotNull(instance);
      return new PaymentShopkeeperPolicySubcomponentImpl(instance);
    }
  }

  // Stateless subcomponent for PaymentShopkeeperPolicy.
  private final class PaymentShopkeeperPolicySubcomponentImpl implements ActivityBuilder_PaymentShopkeeperPolicy.PaymentShopkeeperPolicySubcomponent {
    private PaymentShopkeeperPolicySubcomponentImpl(PaymentShopkeeperPolicy instance) {
    }

    @Override
    public void inject(PaymentShopkeeperPolicy instance) {
      injectPaymentShopkeeperPolicy(instance);
    }

    /**
     * Injects the rest interface and the preference.
     */
    private PaymentShopkeeperPolicy injectPaymentShopkeeperPolicy(PaymentShopkeeperPolicy instance) {
      PaymentShopkeeperPolicy_MembersInjector.injectRestInterface(instance, restInterface());
      PaymentShopkeeperPolicy_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  // checkNotNull throws for null input.
  private final class PaymentTopupdetailsFragmentSubcomponentFactory implements ActivityBuilder_PaymentTopupdetailsFragment.PaymentTopupdetailsFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_PaymentTopupdetailsFragment.PaymentTopupdetailsFragmentSubcomponent create(PaymentTopupdetailsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new PaymentTopupdetailsFragmentSubcomponentImpl(instance);
    }
  }

  // Stateless subcomponent for PaymentTopupdetailsFragment.
  private final class PaymentTopupdetailsFragmentSubcomponentImpl implements ActivityBuilder_PaymentTopupdetailsFragment.PaymentTopupdetailsFragmentSubcomponent {
    private PaymentTopupdetailsFragmentSubcomponentImpl(PaymentTopupdetailsFragment instance) {
    }

    @Override
    public void inject(PaymentTopupdetailsFragment instance) {
      injectPaymentTopupdetailsFragment(instance);
    }

    /**
     * Injects the rest interface and then the preference.
     */
    private PaymentTopupdetailsFragment injectPaymentTopupdetailsFragment(PaymentTopupdetailsFragment instance) {
      PaymentTopupdetailsFragment_MembersInjector.injectRestInterface(instance, restInterface());
      PaymentTopupdetailsFragment_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  // Rejects null and returns a new subcomponent.
  private final class IntimateClaimFragmentSubcomponentFactory implements ActivityBuilder_IntimateClaimFragment.IntimateClaimFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_IntimateClaimFragment.IntimateClaimFragmentSubcomponent create(IntimateClaimFragment instance) {
      Preconditions.checkNotNull(instance);
      return new IntimateClaimFragmentSubcomponentImpl(instance);
    }
  }

  // Stateless subcomponent for IntimateClaimFragment.
  private final class IntimateClaimFragmentSubcomponentImpl implements ActivityBuilder_IntimateClaimFragment.IntimateClaimFragmentSubcomponent {
    private IntimateClaimFragmentSubcomponentImpl(IntimateClaimFragment instance) {
    }

    @Override
    public void inject(IntimateClaimFragment instance) {
      injectIntimateClaimFragment(instance);
    }

    /**
     * Injects the rest interface and the preference.
     */
    private IntimateClaimFragment injectIntimateClaimFragment(IntimateClaimFragment instance) {
      IntimateClaimFragment_MembersInjector.injectRestInterface(instance, restInterface());
      IntimateClaimFragment_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  // checkNotNull throws for null input.
  private final class IntimateClaimHealthDetailsFragmentSubcomponentFactory implements ActivityBuilder_IntimateClaimHealthDetailsFragment.IntimateClaimHealthDetailsFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_IntimateClaimHealthDetailsFragment.IntimateClaimHealthDetailsFragmentSubcomponent create(IntimateClaimHealthDetailsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new IntimateClaimHealthDetailsFragmentSubcomponentImpl(instance);
    }
  }

  // Stateless subcomponent for IntimateClaimHealthDetailsFragment.
  private final class IntimateClaimHealthDetailsFragmentSubcomponentImpl implements ActivityBuilder_IntimateClaimHealthDetailsFragment.IntimateClaimHealthDetailsFragmentSubcomponent {
    private IntimateClaimHealthDetailsFragmentSubcomponentImpl(IntimateClaimHealthDetailsFragment instance) {
    }

    @Override
    public void inject(IntimateClaimHealthDetailsFragment instance) {
      injectIntimateClaimHealthDetailsFragment(instance);
    }

    /**
     * Injects the rest interface and then the preference.
     */
    private IntimateClaimHealthDetailsFragment injectIntimateClaimHealthDetailsFragment(IntimateClaimHealthDetailsFragment instance) {
      IntimateClaimHealthDetailsFragment_MembersInjector.injectRestInterface(instance, restInterface());
      IntimateClaimHealthDetailsFragment_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }


  // Stateless subcomponent; its factory is declared much further down.
  private final class IntimateClaimOtherDetailsFragmentSubcomponentImpl
      implements ActivityBuilder_IntimateClaimOtherDetailsFragment.IntimateClaimOtherDetailsFragmentSubcomponent {
    private IntimateClaimOtherDetailsFragmentSubcomponentImpl(
        IntimateClaimOtherDetailsFragment intimateClaimOtherDetailsFragment) {}

    @Override
    public void inject(IntimateClaimOtherDetailsFragment fragment) {
      injectIntimateClaimOtherDetailsFragment(fragment);
    }

    /**
     * Injects the rest interface and the preference.
     */
    private IntimateClaimOtherDetailsFragment injectIntimateClaimOtherDetailsFragment(
        IntimateClaimOtherDetailsFragment instance) {
      IntimateClaimOtherDetailsFragment_MembersInjector.injectRestInterface(instance, restInterface());
      IntimateClaimOtherDetailsFragment_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  // Rejects null; the SearchClaimFragSubcomponentImpl it builds is declared further down.
  private final class SearchClaimFragSubcomponentFactory implements ActivityBuilder_SearchClaimFrag.SearchClaimFragSubcomponent.Factory {
    @Override
    public ActivityBuilder_SearchClaimFrag.SearchClaimFragSubcomponent create(
        SearchClaimFrag searchClaimFrag) {
      Preconditions.checkNotNull(searchClaimFrag);
      return new SearchClaimFragSubcomponentImpl(searchClaimFrag);
    }
  }

  // Stateless subcomponent for the ClaimUpload UploadClaimDocumentsFrag.
  private final class UploadClaimDocumentsFragSubcomponentImpl
      implements ActivityBuilder_UploadClaimDocumentsFrag.UploadClaimDocumentsFragSubcomponent {
    private UploadClaimDocumentsFragSubcomponentImpl(
        UploadClaimDocumentsFrag uploadClaimDocumentsFrag) {}

    @Override
    public void inject(UploadClaimDocumentsFrag frag) {
      injectUploadClaimDocumentsFrag(frag);
    }

    /**
     * Injects the rest interface and then the preference.
     */
    private UploadClaimDocumentsFrag injectUploadClaimDocumentsFrag(
        UploadClaimDocumentsFrag instance) {
      UploadClaimDocumentsFrag_MembersInjector.injectRestInterface(instance, restInterface());
      UploadClaimDocumentsFrag_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  // checkNotNull throws for null input.
  private final class UploadClaimDocumentsFragSubcomponentFactory implements ActivityBuilder_UploadClaimDocumentsFrag.UploadClaimDocumentsFragSubcomponent.Factory {
    @Override
    public ActivityBuilder_UploadClaimDocumentsFrag.UploadClaimDocumentsFragSubcomponent create(
        UploadClaimDocumentsFrag uploadClaimDocumentsFrag) {
      Preconditions.checkNotNull(uploadClaimDocumentsFrag);
      return new UploadClaimDocumentsFragSubcomponentImpl(uploadClaimDocumentsFrag);
    }
  }

  // Stateless subcomponent for AgentDetails; the inject parameter is named frag but is typed
  // AgentDetails.
  private final class AgentDetailsSubcomponentImpl
      implements ActivityBuilder_AgentDetails.AgentDetailsSubcomponent {
    private AgentDetailsSubcomponentImpl(AgentDetails agentDetails) {}

    @Override
    public void inject(AgentDetails frag) {
      injectAgentDetails(frag);
    }

    /**
     * Injects the rest interface and the preference.
     */
    private AgentDetails injectAgentDetails(AgentDetails instance) {
      AgentDetails_MembersInjector.injectRestInterface(instance, restInterface());
      AgentDetails_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  // Rejects null and returns a new subcomponent.
  private final class AgentDetailsSubcomponentFactory implements ActivityBuilder_AgentDetails.AgentDetailsSubcomponent.Factory {
    @Override
    public ActivityBuilder_AgentDetails.AgentDetailsSubcomponent create(AgentDetails agentDetails) {
      Preconditions.checkNotNull(agentDetails);
      return new AgentDetailsSubcomponentImpl(agentDetails);
    }
  }

  // Stateless subcomponent for CustomerNotification.
  private final class CustomerNotificationSubcomponentImpl
      implements ActivityBuilder_CustomerNotification.CustomerNotificationSubcomponent {
    private CustomerNotificationSubcomponentImpl(CustomerNotification customerNotification) {}

    @Override
    public void inject(CustomerNotification frag) {
      injectCustomerNotification(frag);
    }

    /**
     * Injects the rest interface and then the preference.
     */
    private CustomerNotification injectCustomerNotification(CustomerNotification instance) {
      CustomerNotification_MembersInjector.injectRestInterface(instance, restInterface());
      CustomerNotification_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  // checkNotNull throws for null input.
  private final class CustomerNotificationSubcomponentFactory implements ActivityBuilder_CustomerNotification.CustomerNotificationSubcomponent.Factory {
    @Override
    public ActivityBuilder_CustomerNotification.CustomerNotificationSubcomponent create(
        CustomerNotification customerNotification) {
      Preconditions.checkNotNull(customerNotification);
      return new CustomerNotificationSubcomponentImpl(customerNotification);
    }
  }

  // Stateless subcomponent for CustomerRegistrationSubmit.
  private final class CustomerRegistrationSubmitSubcomponentImpl
      implements ActivityBuilder_CustomerRegistrationSubmit.CustomerRegistrationSubmitSubcomponent {
    private CustomerRegistrationSubmitSubcomponentImpl(
        CustomerRegistrationSubmit customerRegistrationSubmit) {}

    @Override
    public void inject(CustomerRegistrationSubmit frag) {
      injectCustomerRegistrationSubmit(frag);
    }

    /**
     * Injects the rest interface and the preference.
     */
    private CustomerRegistrationSubmit injectCustomerRegistrationSubmit(
        CustomerRegistrationSubmit instance) {
      CustomerRegistrationSubmit_MembersInjector.injectRestInterface(instance, restInterface());
      CustomerRegistrationSubmit_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  // Rejects null and returns a new subcomponent.
  private final class CustomerRegistrationSubmitSubcomponentFactory implements ActivityBuilder_CustomerRegistrationSubmit.CustomerRegistrationSubmitSubcomponent.Factory {
    @Override
    public ActivityBuilder_CustomerRegistrationSubmit.CustomerRegistrationSubmitSubcomponent create(
        CustomerRegistrationSubmit customerRegistrationSubmit) {
      Preconditions.checkNotNull(customerRegistrationSubmit);
      return new CustomerRegistrationSubmitSubcomponentImpl(customerRegistrationSubmit);
    }
  }

  // Stateless subcomponent for HospitalDetails.
  private final class HospitalDetailsSubcomponentImpl
      implements ActivityBuilder_HospitalDetails.HospitalDetailsSubcomponent {
    private HospitalDetailsSubcomponentImpl(HospitalDetails hospitalDetails) {}

    @Override
    public void inject(HospitalDetails frag) {
      injectHospitalDetails(frag);
    }

    /**
     * Injects the rest interface and then the preference.
     */
    private HospitalDetails injectHospitalDetails(HospitalDetails instance) {
      HospitalDetails_MembersInjector.injectRestInterface(instance, restInterface());
      HospitalDetails_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  // checkNotNull throws for null input.
  private final class HospitalDetailsSubcomponentFactory implements ActivityBuilder_HospitalDetails.HospitalDetailsSubcomponent.Factory {
    @Override
    public ActivityBuilder_HospitalDetails.HospitalDetailsSubcomponent create(
        HospitalDetails hospitalDetails) {
      Preconditions.checkNotNull(hospitalDetails);
      return new HospitalDetailsSubcomponentImpl(hospitalDetails);
    }
  }

  // Stateless subcomponent for LocateHospital.
  private final class LocateHospitalSubcomponentImpl
      implements ActivityBuilder_LocateHospital.LocateHospitalSubcomponent {
    private LocateHospitalSubcomponentImpl(LocateHospital locateHospital) {}

    @Override
    public void inject(LocateHospital frag) {
      injectLocateHospital(frag);
    }

    /**
     * Injects the rest interface and the preference.
     */
    private LocateHospital injectLocateHospital(LocateHospital instance) {
      LocateHospital_MembersInjector.injectRestInterface(instance, restInterface());
      LocateHospital_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  // Rejects null and returns a new subcomponent.
  private final class LocateHospitalSubcomponentFactory implements ActivityBuilder_LocateHospital.LocateHospitalSubcomponent.Factory {
    @Override
    public ActivityBuilder_LocateHospital.LocateHospitalSubcomponent create(
        LocateHospital locateHospital) {
      Preconditions.checkNotNull(locateHospital);
      return new LocateHospitalSubcomponentImpl(locateHospital);
    }
  }

  // Stateless subcomponent for OfficeDetails.
  private final class OfficeDetailsSubcomponentImpl
      implements ActivityBuilder_OfficeDetails.OfficeDetailsSubcomponent {
    private OfficeDetailsSubcomponentImpl(OfficeDetails officeDetails) {}

    @Override
    public void inject(OfficeDetails frag) {
      injectOfficeDetails(frag);
    }

    /**
     * Injects the rest interface and then the preference.
     */
    private OfficeDetails injectOfficeDetails(OfficeDetails instance) {
      OfficeDetails_MembersInjector.injectRestInterface(instance, restInterface());
      OfficeDetails_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  // checkNotNull throws for null input.
  private final class OfficeDetailsSubcomponentFactory implements ActivityBuilder_OfficeDetails.OfficeDetailsSubcomponent.Factory {
    @Override
    public ActivityBuilder_OfficeDetails.OfficeDetailsSubcomponent create(
        OfficeDetails officeDetails) {
      Preconditions.checkNotNull(officeDetails);
      return new OfficeDetailsSubcomponentImpl(officeDetails);
    }
  }

  // Stateless subcomponent for InvestigatorDashboard.
  private final class InvestigatorDashboardSubcomponentImpl
      implements ActivityBuilder_InvestigatorDashboard.InvestigatorDashboardSubcomponent {
    private InvestigatorDashboardSubcomponentImpl(
        InvestigatorDashboard investigatorDashboard) {}

    @Override
    public void inject(InvestigatorDashboard frag) {
      injectInvestigatorDashboard(frag);
    }

    /**
     * Injects the rest interface and the preference.
     */
    private InvestigatorDashboard injectInvestigatorDashboard(InvestigatorDashboard instance) {
      InvestigatorDashboard_MembersInjector.injectRestInterface(instance, restInterface());
      InvestigatorDashboard_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  // Rejects null and returns a new subcomponent.
  private final class InvestigatorDashboardSubcomponentFactory implements ActivityBuilder_InvestigatorDashboard.InvestigatorDashboardSubcomponent.Factory {
    @Override
    public ActivityBuilder_InvestigatorDashboard.InvestigatorDashboardSubcomponent create(
        InvestigatorDashboard investigatorDashboard) {
      Preconditions.checkNotNull(investigatorDashboard);
      return new InvestigatorDashboardSubcomponentImpl(investigatorDashboard);
    }
  }

  // Stateless subcomponent for SurveyorDashboard.
  private final class SurveyorDashboardSubcomponentImpl
      implements ActivityBuilder_SurveyorDashboard.SurveyorDashboardSubcomponent {
    private SurveyorDashboardSubcomponentImpl(SurveyorDashboard surveyorDashboard) {}

    @Override
    public void inject(SurveyorDashboard frag) {
      injectSurveyorDashboard(frag);
    }

    /**
     * Injects the rest interface and then the preference.
     */
    private SurveyorDashboard injectSurveyorDashboard(SurveyorDashboard instance) {
      SurveyorDashboard_MembersInjector.injectRestInterface(instance, restInterface());
      SurveyorDashboard_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  // checkNotNull throws for null input.
  private final class SurveyorDashboardSubcomponentFactory implements ActivityBuilder_SurveyorDashboard.SurveyorDashboardSubcomponent.Factory {
    @Override
    public ActivityBuilder_SurveyorDashboard.SurveyorDashboardSubcomponent create(
        SurveyorDashboard surveyorDashboard) {
      Preconditions.checkNotNull(surveyorDashboard);
      return new SurveyorDashboardSubcomponentImpl(surveyorDashboard);
    }
  }

  // Stateless subcomponent for EmployeeDashboard.
  private final class EmployeeDashboardSubcomponentImpl
      implements ActivityBuilder_EmployeeDashboard.EmployeeDashboardSubcomponent {
    private EmployeeDashboardSubcomponentImpl(EmployeeDashboard employeeDashboard) {}

    @Override
    public void inject(EmployeeDashboard frag) {
      injectEmployeeDashboard(frag);
    }

    /**
     * Preference before rest interface, as in CustomerLeftMenu. Either order leaves both fields
     * set once this returns.
     */
    private EmployeeDashboard injectEmployeeDashboard(EmployeeDashboard instance) {
      EmployeeDashboard_MembersInjector.injectPreference(instance, preference());
      EmployeeDashboard_MembersInjector.injectRestInterface(instance, restInterface());
      return instance;
    }
  }

  // Rejects null and returns a new subcomponent.
  private final class EmployeeDashboardSubcomponentFactory implements ActivityBuilder_EmployeeDashboard.EmployeeDashboardSubcomponent.Factory {
    @Override
    public ActivityBuilder_EmployeeDashboard.EmployeeDashboardSubcomponent create(
        EmployeeDashboard employeeDashboard) {
      Preconditions.checkNotNull(employeeDashboard);
      return new EmployeeDashboardSubcomponentImpl(employeeDashboard);
    }
  }

  // Stateless subcomponent for MyIntimatedClaimFrag.
  private final class MyIntimatedClaimFragSubcomponentImpl
      implements ActivityBuilder_MyIntimatedClaimFrag.MyIntimatedClaimFragSubcomponent {
    private MyIntimatedClaimFragSubcomponentImpl(MyIntimatedClaimFrag myIntimatedClaimFrag) {}

    @Override
    public void inject(MyIntimatedClaimFrag frag) {
      injectMyIntimatedClaimFrag(frag);
    }

    /**
     * Injects the rest interface and the preference.
     */
    private MyIntimatedClaimFrag injectMyIntimatedClaimFrag(MyIntimatedClaimFrag instance) {
      MyIntimatedClaimFrag_MembersInjector.injectRestInterface(instance, restInterface());
      MyIntimatedClaimFrag_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  // checkNotNull throws for null input.
  private final class MyIntimatedClaimFragSubcomponentFactory implements ActivityBuilder_MyIntimatedClaimFrag.MyIntimatedClaimFragSubcomponent.Factory {
    @Override
    public ActivityBuilder_MyIntimatedClaimFrag.MyIntimatedClaimFragSubcomponent create(
        MyIntimatedClaimFrag myIntimatedClaimFrag) {
      Preconditions.checkNotNull(myIntimatedClaimFrag);
      return new MyIntimatedClaimFragSubcomponentImpl(myIntimatedClaimFrag);
    }
  }

  // Stateless subcomponent for RenewPolicies.
  private final class RenewPoliciesSubcomponentImpl
      implements ActivityBuilder_RenewPolicies.RenewPoliciesSubcomponent {
    private RenewPoliciesSubcomponentImpl(RenewPolicies renewPolicies) {}

    @Override
    public void inject(RenewPolicies frag) {
      injectRenewPolicies(frag);
    }

    /**
     * Injects the rest interface and then the preference.
     */
    private RenewPolicies injectRenewPolicies(RenewPolicies instance) {
      RenewPolicies_MembersInjector.injectRestInterface(instance, restInterface());
      RenewPolicies_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  // Rejects null and returns a new subcomponent.
  private final class RenewPoliciesSubcomponentFactory implements ActivityBuilder_RenewPolicies.RenewPoliciesSubcomponent.Factory {
    @Override
    public ActivityBuilder_RenewPolicies.RenewPoliciesSubcomponent create(
        RenewPolicies renewPolicies) {
      Preconditions.checkNotNull(renewPolicies);
      return new RenewPoliciesSubcomponentImpl(renewPolicies);
    }
  }

  // Stateless subcomponent for RenewPolicyDetails.
  private final class RenewPolicyDetailsSubcomponentImpl
      implements ActivityBuilder_RenewPolicyDetails.RenewPolicyDetailsSubcomponent {
    private RenewPolicyDetailsSubcomponentImpl(RenewPolicyDetails renewPolicyDetails) {}

    @Override
    public void inject(RenewPolicyDetails frag) {
      injectRenewPolicyDetails(frag);
    }

    /**
     * Injects the rest interface and the preference.
     */
    private RenewPolicyDetails injectRenewPolicyDetails(RenewPolicyDetails instance) {
      RenewPolicyDetails_MembersInjector.injectRestInterface(instance, restInterface());
      RenewPolicyDetails_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  // checkNotNull throws for null input.
  private final class RenewPolicyDetailsSubcomponentFactory implements ActivityBuilder_RenewPolicyDetails.RenewPolicyDetailsSubcomponent.Factory {
    @Override
    public ActivityBuilder_RenewPolicyDetails.RenewPolicyDetailsSubcomponent create(
        RenewPolicyDetails renewPolicyDetails) {
      Preconditions.checkNotNull(renewPolicyDetails);
      return new RenewPolicyDetailsSubcomponentImpl(renewPolicyDetails);
    }
  }

  // Stateless subcomponent for ClaimDetailsFrag.
  private final class ClaimDetailsFragSubcomponentImpl
      implements ActivityBuilder_ClaimDetailsFrag.ClaimDetailsFragSubcomponent {
    private ClaimDetailsFragSubcomponentImpl(ClaimDetailsFrag claimDetailsFrag) {}

    @Override
    public void inject(ClaimDetailsFrag frag) {
      injectClaimDetailsFrag(frag);
    }

    /**
     * Injects the rest interface and then the preference.
     */
    private ClaimDetailsFrag injectClaimDetailsFrag(ClaimDetailsFrag instance) {
      ClaimDetailsFrag_MembersInjector.injectRestInterface(instance, restInterface());
      ClaimDetailsFrag_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  // Rejects null and returns a new subcomponent.
  private final class ClaimDetailsFragSubcomponentFactory implements ActivityBuilder_ClaimDetailsFrag.ClaimDetailsFragSubcomponent.Factory {
    @Override
    public ActivityBuilder_ClaimDetailsFrag.ClaimDetailsFragSubcomponent create(
        ClaimDetailsFrag claimDetailsFrag) {
      Preconditions.checkNotNull(claimDetailsFrag);
      return new ClaimDetailsFragSubcomponentImpl(claimDetailsFrag);
    }
  }

  // Stateless subcomponent; its factory sits in the last editor fold.
  private final class SearchPolicyFragSubcomponentImpl
      implements ActivityBuilder_SearchPolicyFrag.SearchPolicyFragSubcomponent {
    private SearchPolicyFragSubcomponentImpl(SearchPolicyFrag searchPolicyFrag) {}

    @Override
    public void inject(SearchPolicyFrag frag) {
      injectSearchPolicyFrag(frag);
    }

    /**
     * Injects the rest interface and the preference.
     */
    private SearchPolicyFrag injectSearchPolicyFrag(SearchPolicyFrag instance) {
      SearchPolicyFrag_MembersInjector.injectRestInterface(instance, restInterface());
      SearchPolicyFrag_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  // Stateless subcomponent built by the factory at SearchClaimFragSubcomponentFactory.
  private final class SearchClaimFragSubcomponentImpl
      implements ActivityBuilder_SearchClaimFrag.SearchClaimFragSubcomponent {
    private SearchClaimFragSubcomponentImpl(SearchClaimFrag searchClaimFrag) {}

    @Override
    public void inject(SearchClaimFrag frag) {
      injectSearchClaimFrag(frag);
    }

    /**
     * Injects the rest interface and then the preference.
     */
    private SearchClaimFrag injectSearchClaimFrag(SearchClaimFrag instance) {
      SearchClaimFrag_MembersInjector.injectRestInterface(instance, restInterface());
      SearchClaimFrag_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  // checkNotNull throws for null input.
  private final class IntimateClaimOtherDetailsFragmentSubcomponentFactory implements ActivityBuilder_IntimateClaimOtherDetailsFragment.IntimateClaimOtherDetailsFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_IntimateClaimOtherDetailsFragment.IntimateClaimOtherDetailsFragmentSubcomponent create(
        IntimateClaimOtherDetailsFragment intimateClaimOtherDetailsFragment) {
      Preconditions.checkNotNull(intimateClaimOtherDetailsFragment);
      return new IntimateClaimOtherDetailsFragmentSubcomponentImpl(intimateClaimOtherDetailsFragment);
    }
  }


    // <editor-fold defaultstate="collapsed" desc="Downloading Claim Document Fragment">
    private final class DownloadClaimDocFragSubcomponentImpl
            implements ActivityBuilder_DownloadClaimDocFrag.DownloadClaimDocFragSubcomponent {
        /**
         * The constructor keeps nothing from the fragment.
         */
        private DownloadClaimDocFragSubcomponentImpl(DownloadClaimDocFrag frag) {
        }

        /**
         * Here the helper is declared before inject, which changes nothing. It sets the rest
         * interface, then the preference.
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
            injectDownloadClaimDocFrag(frag);
        }
    }

    private final class DownloadClaimDocFragSubcomponentFactory
            implements ActivityBuilder_DownloadClaimDocFrag.DownloadClaimDocFragSubcomponent.Factory {
        /**
         * Rejects null and returns a new subcomponent.
         */
        @Override
        public ActivityBuilder_DownloadClaimDocFrag.DownloadClaimDocFragSubcomponent create(
                DownloadClaimDocFrag frag) {
            Preconditions.checkNotNull(frag);
            return new DownloadClaimDocFragSubcomponentImpl(frag);
        }
    }
    // </editor-fold>
    // <editor-fold defaultstate="collapsed" desc="My Pending Task Fragment">
    private final class MyPendingTaskFragSubcomponentImpl
            implements ActivityBuilder_MyPendingTaskFrag.MyPendingTaskFragSubcomponent {
        /**
         * The constructor keeps nothing from the fragment.
         */
        private MyPendingTaskFragSubcomponentImpl(MyPendingTaskFrag frag) {
        }

        /**
         * Injects the rest interface and then the preference.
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

    private final class MyPendingTaskFragSubcomponentFactory
            implements ActivityBuilder_MyPendingTaskFrag.MyPendingTaskFragSubcomponent.Factory {
        /**
         * checkNotNull throws for null input.
         */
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
        /**
         * The constructor keeps nothing from the fragment.
         */
        private NotificationFragSubcomponentImpl(NotificationFrag frag) {
        }

        /**
         * Injects the rest interface and the preference into the Surveyor notification fragment.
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

    private final class NotificationFragSubcomponentFactory
            implements ActivityBuilder_NotificationFrag.NotificationFragSubcomponent.Factory {
        /**
         * Rejects null and returns a new subcomponent.
         */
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
        /**
         * The constructor keeps nothing from the login screen.
         */
        private InvestigatorLoginSubcomponentImpl(InvestigatorLogin login) {
        }

        /**
         * Sets only the preference, like the other login screens.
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

    private final class InvestigatorLoginSubcomponentFactory
            implements ActivityBuilder_InvestigatorLogin.InvestigatorLoginSubcomponent.Factory {
        /**
         * checkNotNull throws for null input.
         */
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
        /**
         * The constructor keeps nothing from the login screen.
         */
        private SurveyorLoginSubcomponentImpl(SurveyorLogin login) {
        }

        /**
         * Sets only the preference, with one getContext call.
         */
        private SurveyorLogin injectSurveyorLogin(SurveyorLogin instance) {
            SurveyorLogin_MembersInjector.injectPreference(
                    instance, DaggerAppComponent.this.preference());
            return instance;
        }

        @Override
        public void inject(SurveyorLogin login) {
            injectSurveyorLogin(login);
        }
    }

    private final class SurveyorLoginSubcomponentFactory
            implements ActivityBuilder_SurveyorLogin.SurveyorLoginSubcomponent.Factory {
        /**
         * Rejects null and returns a new subcomponent.
         */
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
        /**
         * The constructor keeps nothing from the fragment.
         */
        private UploadClaimDocFragSubcomponentImpl(UploadClaimDocFrag frag) {
        }

        /**
         * Injects the rest interface and then the preference.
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

    private final class UploadClaimDocFragSubcomponentFactory
            implements ActivityBuilder_UploadClaimDocFrag.UploadClaimDocFragSubcomponent.Factory {
        /**
         * checkNotNull throws for null input.
         */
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
        /**
         * The constructor keeps nothing from the fragment.
         */
        private ViewClosedTaskFragSubcomponentImpl(ViewClosedTaskFrag frag) {
        }

        /**
         * Injects the rest interface and the preference.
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

    private final class ViewClosedTaskFragSubcomponentFactory
            implements ActivityBuilder_ViewClosedTaskFrag.ViewClosedTaskFragSubcomponent.Factory {
        /**
         * Rejects null and returns a new subcomponent.
         */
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
        /**
         * The constructor keeps nothing from the payment screen.
         */
        private PaymentMotorPolicySubcomponentImpl(PaymentMotorPolicy policy) {
        }

        /**
         * Injects the rest interface and then the preference.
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

    private final class PaymentMotorPolicySubcomponentFactory
            implements ActivityBuilder_PaymentMotorPolicy.PaymentMotorPolicySubcomponent.Factory {
        /**
         * checkNotNull throws for null input.
         */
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
        /**
         * The constructor keeps nothing from the details screen.
         */
        private MotorInsurance_PersonalDetailsSubcomponentImpl(MotorInsurance_PersonalDetails details) {
        }

        /**
         * Injects the rest interface and the preference.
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

    private final class MotorInsurance_PersonalDetailsSubcomponentFactory
            implements ActivityBuilder_MotorInsurance_PersonalDetails
            .MotorInsurance_PersonalDetailsSubcomponent.Factory {
        /**
         * Rejects null and returns a new subcomponent.
         */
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
        /**
         * The constructor keeps nothing from the fragment.
         */
        private MotorInsurance_InsuranceDetailsFragSubcomponentImpl(
                MotorInsurance_InsuranceDetailsFrag frag) {
        }

        /**
         * Injects the rest interface and then the preference.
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

    private final class
    MotorInsurance_InsuranceDetailsFragSubcomponentFactory
            implements ActivityBuilder_MotorInsurance_InsuranceDetailsFrag
            .MotorInsurance_InsuranceDetailsFragSubcomponent.Factory {
        /**
         * checkNotNull throws for null input.
         */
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
        /**
         * The constructor keeps nothing from the fragment.
         */
        private PaymentMarinePolicyFragmentSubcomponentImpl(PaymentMarinePolicyFragment fragment) {
        }

        /**
         * Injects the rest interface and the preference.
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

    private final class PaymentMarinePolicyFragmentSubcomponentFactory
            implements ActivityBuilder_PaymentMarinePolicyFragment
            .PaymentMarinePolicyFragmentSubcomponent.Factory {
        /**
         * Rejects null and returns a new subcomponent.
         */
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
        /**
         * The constructor keeps nothing from the fragment.
         */
        private MarinedetailsFragmentSubcomponentImpl(MarinedetailsFragment fragment) {
        }

        /**
         * Injects the rest interface and then the preference.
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

    private final class MarinedetailsFragmentSubcomponentFactory
            implements ActivityBuilder_MarinedetailsFragment.MarinedetailsFragmentSubcomponent.Factory {
        /**
         * checkNotNull throws for null input.
         */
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
        /**
         * The constructor keeps nothing from the fragment.
         */
        private MarinePersonaldetailsFragmentSubcomponentImpl(MarinePersonaldetailsFragment fragment) {
        }

        /**
         * Injects the rest interface and the preference.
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

    private final class MarinePersonaldetailsFragmentSubcomponentFactory
            implements ActivityBuilder_MarinePersonaldetailsFragment
            .MarinePersonaldetailsFragmentSubcomponent.Factory {
        /**
         * Rejects null and returns a new subcomponent.
         */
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
        /**
         * The constructor keeps nothing from the policy screen.
         */
        private PaymentJanataPersonalAccidentPolicySubcomponentImpl(
                PaymentJanataPersonalAccidentPolicy policy) {
        }

        /**
         * Injects the rest interface and then the preference.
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

    private final class PaymentJanataPersonalAccidentPolicySubcomponentFactory
            implements ActivityBuilder_PaymentJanataPersonalAccidentPolicy
                    .PaymentJanataPersonalAccidentPolicySubcomponent.Factory {
        /**
         * checkNotNull throws for null input.
         */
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
         * The constructor keeps nothing from the screen; its factory is declared near the end of
         * the file.
         */
        private PaymentIndividualMediclaimPolicySubcomponentImpl(
                PaymentIndividualMediclaimPolicy policy) {
        }

        /**
         * Injects the rest interface and the preference.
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
        /**
         * Rejects null and returns the SearchPolicyFragSubcomponentImpl declared above.
         */
        @Override
        public ActivityBuilder_SearchPolicyFrag.SearchPolicyFragSubcomponent create(
                SearchPolicyFrag frag) {
            Preconditions.checkNotNull(frag);
            return new SearchPolicyFragSubcomponentImpl(frag);
        }
    }
    // </editor-fold>



  private static final class Builder implements AppComponent.Builder {
    /**
     * Stays null until application() is called; build() checks it.
     */
    private Application application;

    /**
     * Rejects a null Application at once with NullPointerException, so a bad value never reaches
     * build().
     */
    @Override
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    /**
     * Throws IllegalStateException if application() was never called. Otherwise it creates new
     * AppModule and RestServicesModule objects, so every built component has its own modules.
     */
    @Override
    public AppComponent build() {
      // Guards the case where application() was skipped. A null passed to application() would
      // already have thrown there.
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new DaggerAppComponent(new AppModule(), new RestServicesModule(), application);
    }
  }

  // Rejects null and returns a new subcomponent.
  private final class LandingScreenSubcomponentFactory
      implements ActivityBuilder_LandingScreen.LandingScreenSubcomponent.Factory {
    @Override
    public ActivityBuilder_LandingScreen.LandingScreenSubcomponent create(LandingScreen screen) {
      Preconditions.checkNotNull(screen);
      return new LandingScreenSubcomponentImpl(screen);
    }
  }

  // Stateless subcomponent for LandingScreen.
  private final class LandingScreenSubcomponentImpl
      implements ActivityBuilder_LandingScreen.LandingScreenSubcomponent {
    private LandingScreenSubcomponentImpl(LandingScreen screen) {

    }

    @Override
    public void inject(LandingScreen screen) {
      injectLandingScreen(screen);
    }

    /**
     * Injects the rest interface and then the preference.
     */
    private LandingScreen injectLandingScreen(LandingScreen instance) {
      LandingScreen_MembersInjector.injectRestInterface(instance, restInterface());
      LandingScreen_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  // checkNotNull throws for null input.
  private final class ForgotPasswordSubcomponentFactory
      implements ActivityBuilder_ForgotPassword.ForgotPasswordSubcomponent.Factory {
    @Override
    public ActivityBuilder_ForgotPassword.ForgotPasswordSubcomponent create(ForgotPassword password) {
      Preconditions.checkNotNull(password);
      return new ForgotPasswordSubcomponentImpl(password);
    }
  }

  // Stateless subcomponent for the Customer ForgotPassword screen.
  private final class ForgotPasswordSubcomponentImpl
      implements ActivityBuilder_ForgotPassword.ForgotPasswordSubcomponent {
    private ForgotPasswordSubcomponentImpl(ForgotPassword password) {

    }

    @Override
    public void inject(ForgotPassword password) {
      injectForgotPassword(password);
    }

    /**
     * Injects the rest interface and the preference.
     */
    private ForgotPassword injectForgotPassword(ForgotPassword instance) {
      ForgotPassword_MembersInjector.injectRestInterface(instance, restInterface());
      ForgotPassword_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  // Rejects null and returns a new subcomponent.
  private final class PersonalDetailsFragSubcomponentFactory
      implements ActivityBuilder_PersonalDetailsFrag.PersonalDetailsFragSubcomponent.Factory {
    @Override
    public ActivityBuilder_PersonalDetailsFrag.PersonalDetailsFragSubcomponent create(PersonalDetailsFrag frag) {
      Preconditions.checkNotNull(frag);
      return new PersonalDetailsFragSubcomponentImpl(frag);
    }
  }

  // Stateless subcomponent for PersonalDetailsFrag.
  private final class PersonalDetailsFragSubcomponentImpl
      implements ActivityBuilder_PersonalDetailsFrag.PersonalDetailsFragSubcomponent {
    private PersonalDetailsFragSubcomponentImpl(PersonalDetailsFrag frag) {

    }

    @Override
    public void inject(PersonalDetailsFrag frag) {
      injectPersonalDetailsFrag(frag);
    }

    /**
     * Injects the rest interface and then the preference.
     */
    private PersonalDetailsFrag injectPersonalDetailsFrag(PersonalDetailsFrag instance) {
      PersonalDetailsFrag_MembersInjector.injectRestInterface(instance, restInterface());
      PersonalDetailsFrag_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  // checkNotNull throws for null input.
  private final class CalculatedPremiumFragSubcomponentFactory
      implements ActivityBuilder_CalculatedPremiumFrag.CalculatedPremiumFragSubcomponent.Factory {
    @Override
    public ActivityBuilder_CalculatedPremiumFrag.CalculatedPremiumFragSubcomponent create(CalculatedPremiumFrag frag) {
      Preconditions.checkNotNull(frag);
      return new CalculatedPremiumFragSubcomponentImpl(frag);
    }
  }

  // Stateless subcomponent for CalculatedPremiumFrag.
  private final class CalculatedPremiumFragSubcomponentImpl
      implements ActivityBuilder_CalculatedPremiumFrag.CalculatedPremiumFragSubcomponent {
    private CalculatedPremiumFragSubcomponentImpl(CalculatedPremiumFrag frag) {

    }

    @Override
    public void inject(CalculatedPremiumFrag frag) {
      injectCalculatedPremiumFrag(frag);
    }

    /**
     * Injects the rest interface and the preference.
     */
    private CalculatedPremiumFrag injectCalculatedPremiumFrag(CalculatedPremiumFrag instance) {
      CalculatedPremiumFrag_MembersInjector.injectRestInterface(instance, restInterface());
      CalculatedPremiumFrag_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  // Rejects null and returns a new subcomponent.
  private final class BrokerNotificationSubcomponentFactory
      implements ActivityBuilder_BrokerNotification.BrokerNotificationSubcomponent.Factory {
    @Override
    public ActivityBuilder_BrokerNotification.BrokerNotificationSubcomponent create(BrokerNotification notification) {
      Preconditions.checkNotNull(notification);
      return new BrokerNotificationSubcomponentImpl(notification);
    }
  }

  // Stateless subcomponent for BrokerNotification.
  private final class BrokerNotificationSubcomponentImpl
      implements ActivityBuilder_BrokerNotification.BrokerNotificationSubcomponent {
    private BrokerNotificationSubcomponentImpl(BrokerNotification notification) {

    }

    @Override
    public void inject(BrokerNotification notification) {
      injectBrokerNotification(notification);
    }

    /**
     * Injects the rest interface and then the preference.
     */
    private BrokerNotification injectBrokerNotification(BrokerNotification instance) {
      BrokerNotification_MembersInjector.injectRestInterface(instance, restInterface());
      BrokerNotification_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  // checkNotNull throws for null input.
  private final class AgentNotificationSubcomponentFactory
      implements ActivityBuilder_AgentNotification.AgentNotificationSubcomponent.Factory {
    @Override
    public ActivityBuilder_AgentNotification.AgentNotificationSubcomponent create(AgentNotification notification) {
      Preconditions.checkNotNull(notification);
      return new AgentNotificationSubcomponentImpl(notification);
    }
  }

  // Stateless subcomponent for AgentNotification.
  private final class AgentNotificationSubcomponentImpl
      implements ActivityBuilder_AgentNotification.AgentNotificationSubcomponent {
    private AgentNotificationSubcomponentImpl(AgentNotification notification) {

    }

    @Override
    public void inject(AgentNotification notification) {
      injectAgentNotification(notification);
    }

    /**
     * Injects the rest interface and the preference.
     */
    private AgentNotification injectAgentNotification(AgentNotification instance) {
      AgentNotification_MembersInjector.injectRestInterface(instance, restInterface());
      AgentNotification_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  // Rejects null and returns a new subcomponent.
  private final class CustomerRegistrationPersonalDetailsSubcomponentFactory
      implements ActivityBuilder_CustomerRegistrationPersonalDetails.CustomerRegistrationPersonalDetailsSubcomponent.Factory {
    @Override
    public ActivityBuilder_CustomerRegistrationPersonalDetails.CustomerRegistrationPersonalDetailsSubcomponent create(
        CustomerRegistrationPersonalDetails details) {
      Preconditions.checkNotNull(details);
      return new CustomerRegistrationPersonalDetailsSubcomponentImpl(details);
    }
  }

  // Stateless subcomponent for CustomerRegistrationPersonalDetails.
  private final class CustomerRegistrationPersonalDetailsSubcomponentImpl
      implements ActivityBuilder_CustomerRegistrationPersonalDetails.CustomerRegistrationPersonalDetailsSubcomponent {
    private CustomerRegistrationPersonalDetailsSubcomponentImpl(
        CustomerRegistrationPersonalDetails details) {

    }

    @Override
    public void inject(CustomerRegistrationPersonalDetails details) {
      injectCustomerRegistrationPersonalDetails(details);
    }

    /**
     * Injects the rest interface and then the preference.
     */
    private CustomerRegistrationPersonalDetails injectCustomerRegistrationPersonalDetails(
        CustomerRegistrationPersonalDetails instance) {
      CustomerRegistrationPersonalDetails_MembersInjector.injectRestInterface(instance, restInterface());
      CustomerRegistrationPersonalDetails_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  // checkNotNull throws for null input.
  private final class CustomerRegistrationOfficialAddressSubcomponentFactory
      implements ActivityBuilder_CustomerRegistrationOfficialAddress.CustomerRegistrationOfficialAddressSubcomponent.Factory {
    @Override
    public ActivityBuilder_CustomerRegistrationOfficialAddress.CustomerRegistrationOfficialAddressSubcomponent create(
        CustomerRegistrationOfficialAddress address) {
      Preconditions.checkNotNull(address);
      return new CustomerRegistrationOfficialAddressSubcomponentImpl(address);
    }
  }

  // Stateless subcomponent for CustomerRegistrationOfficialAddress.
  private final class CustomerRegistrationOfficialAddressSubcomponentImpl
      implements ActivityBuilder_CustomerRegistrationOfficialAddress.CustomerRegistrationOfficialAddressSubcomponent {
    private CustomerRegistrationOfficialAddressSubcomponentImpl(
        CustomerRegistrationOfficialAddress address) {

    }

    @Override
    public void inject(CustomerRegistrationOfficialAddress address) {
      injectCustomerRegistrationOfficialAddress(address);
    }

    /**
     * Injects the rest interface and the preference.
     */
    private CustomerRegistrationOfficialAddress injectCustomerRegistrationOfficialAddress(
        CustomerRegistrationOfficialAddress instance) {
      CustomerRegistrationOfficialAddress_MembersInjector.injectRestInterface(instance, restInterface());
      CustomerRegistrationOfficialAddress_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  // Rejects null and returns a new subcomponent.
  private final class CustomerRegistrationResidentialAddressSubcomponentFactory
      implements ActivityBuilder_CustomerRegistrationResidentialAddress.CustomerRegistrationResidentialAddressSubcomponent.Factory {
    @Override
    public ActivityBuilder_CustomerRegistrationResidentialAddress.CustomerRegistrationResidentialAddressSubcomponent create(
        CustomerRegistrationResidentialAddress address) {
      Preconditions.checkNotNull(address);
      return new CustomerRegistrationResidentialAddressSubcomponentImpl(address);
    }
  }

  // Stateless subcomponent for CustomerRegistrationResidentialAddress.
  private final class CustomerRegistrationResidentialAddressSubcomponentImpl
      implements ActivityBuilder_CustomerRegistrationResidentialAddress.CustomerRegistrationResidentialAddressSubcomponent {
    private CustomerRegistrationResidentialAddressSubcomponentImpl(
        CustomerRegistrationResidentialAddress address) {

    }

    @Override
    public void inject(CustomerRegistrationResidentialAddress address) {
      injectCustomerRegistrationResidentialAddress(address);
    }

    /**
     * Injects the rest interface and then the preference.
     */
    private CustomerRegistrationResidentialAddress injectCustomerRegistrationResidentialAddress(
        CustomerRegistrationResidentialAddress instance) {
      CustomerRegistrationResidentialAddress_MembersInjector.injectRestInterface(instance, restInterface());
      CustomerRegistrationResidentialAddress_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  // Builds the subcomponent whose class sits in the "Payment Individual Mediclaim Policy" editor
  // fold; checkNotNull throws for null.
  private final class PaymentIndividualMediclaimPolicySubcomponentFactory
      implements ActivityBuilder_PaymentIndividualMediclaimPolicy.PaymentIndividualMediclaimPolicySubcomponent.Factory {
    @Override
    public ActivityBuilder_PaymentIndividualMediclaimPolicy.PaymentIndividualMediclaimPolicySubcomponent create(
        PaymentIndividualMediclaimPolicy policy) {
      Preconditions.checkNotNull(policy);
      return new PaymentIndividualMediclaimPolicySubcomponentImpl(policy);
    }
  }

  // Rejects null and returns a new subcomponent.
  private final class PaymentHouseHolderPolicySubcomponentFactory
      implements ActivityBuilder_PaymentHouseHolderPolicy.PaymentHouseHolderPolicySubcomponent.Factory {
    @Override
    public ActivityBuilder_PaymentHouseHolderPolicy.PaymentHouseHolderPolicySubcomponent create(PaymentHouseHolderPolicy policy) {
      Preconditions.checkNotNull(policy);
      return new PaymentHouseHolderPolicySubcomponentImpl(policy);
    }
  }

  // Stateless subcomponent for PaymentHouseHolderPolicy.
  private final class PaymentHouseHolderPolicySubcomponentImpl
      implements ActivityBuilder_PaymentHouseHolderPolicy.PaymentHouseHolderPolicySubcomponent {
    private PaymentHouseHolderPolicySubcomponentImpl(PaymentHouseHolderPolicy policy) {

    }

    @Override
    public void inject(PaymentHouseHolderPolicy policy) {
      injectPaymentHouseHolderPolicy(policy);
    }

    /**
     * Injects the rest interface and the preference.
     */
    private PaymentHouseHolderPolicy injectPaymentHouseHolderPolicy(
        PaymentHouseHolderPolicy instance) {
      PaymentHouseHolderPolicy_MembersInjector.injectRestInterface(instance, restInterface());
      PaymentHouseHolderPolicy_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  // checkNotNull throws for null input.
  private final class PaymentHappyFamilyFloaterPolicySubcomponentFactory
      implements ActivityBuilder_PaymentHappyFamilyFloaterPolicy.PaymentHappyFamilyFloaterPolicySubcomponent.Factory {
    @Override
    public ActivityBuilder_PaymentHappyFamilyFloaterPolicy.PaymentHappyFamilyFloaterPolicySubcomponent create(
        PaymentHappyFamilyFloaterPolicy policy) {
      Preconditions.checkNotNull(policy);
      return new PaymentHappyFamilyFloaterPolicySubcomponentImpl(policy);
    }
  }

  // Stateless subcomponent for PaymentHappyFamilyFloaterPolicy.
  private final class PaymentHappyFamilyFloaterPolicySubcomponentImpl
      implements ActivityBuilder_PaymentHappyFamilyFloaterPolicy.PaymentHappyFamilyFloaterPolicySubcomponent {
    private PaymentHappyFamilyFloaterPolicySubcomponentImpl(PaymentHappyFamilyFloaterPolicy policy) {

    }

    @Override
    public void inject(PaymentHappyFamilyFloaterPolicy policy) {
      injectPaymentHappyFamilyFloaterPolicy(policy);
    }

    /**
     * Injects the rest interface and then the preference.
     */
    private PaymentHappyFamilyFloaterPolicy injectPaymentHappyFamilyFloaterPolicy(
        PaymentHappyFamilyFloaterPolicy instance) {
      PaymentHappyFamilyFloaterPolicy_MembersInjector.injectRestInterface(instance, restInterface());
      PaymentHappyFamilyFloaterPolicy_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  // Rejects null and returns a new subcomponent.
  private final class PaymentFirePolicyFragmentSubcomponentFactory
      implements ActivityBuilder_PaymentFirePolicyFragment.PaymentFirePolicyFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_PaymentFirePolicyFragment.PaymentFirePolicyFragmentSubcomponent create(PaymentFirePolicyFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PaymentFirePolicyFragmentSubcomponentImpl(fragment);
    }
  }

  // Stateless subcomponent for PaymentFirePolicyFragment.
  private final class PaymentFirePolicyFragmentSubcomponentImpl
      implements ActivityBuilder_PaymentFirePolicyFragment.PaymentFirePolicyFragmentSubcomponent {
    private PaymentFirePolicyFragmentSubcomponentImpl(PaymentFirePolicyFragment fragment) {

    }

    @Override
    public void inject(PaymentFirePolicyFragment fragment) {
      injectPaymentFirePolicyFragment(fragment);
    }

    /**
     * Injects the rest interface and the preference.
     */
    private PaymentFirePolicyFragment injectPaymentFirePolicyFragment(
        PaymentFirePolicyFragment instance) {
      PaymentFirePolicyFragment_MembersInjector.injectRestInterface(instance, restInterface());
      PaymentFirePolicyFragment_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  // checkNotNull throws for null input.
  private final class FireInsurancedetailsFragmentSubcomponentFactory
      implements ActivityBuilder_FireInsurancedetailsFragment.FireInsurancedetailsFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_FireInsurancedetailsFragment.FireInsurancedetailsFragmentSubcomponent create(FireInsurancedetailsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FireInsurancedetailsFragmentSubcomponentImpl(fragment);
    }
  }

  // Stateless subcomponent for FireInsurancedetailsFragment.
  private final class FireInsurancedetailsFragmentSubcomponentImpl
      implements ActivityBuilder_FireInsurancedetailsFragment.FireInsurancedetailsFragmentSubcomponent {
    private FireInsurancedetailsFragmentSubcomponentImpl(FireInsurancedetailsFragment fragment) {

    }

    @Override
    public void inject(FireInsurancedetailsFragment fragment) {
      injectFireInsurancedetailsFragment(fragment);
    }

    /**
     * Injects the rest interface and then the preference.
     */
    private FireInsurancedetailsFragment injectFireInsurancedetailsFragment(
        FireInsurancedetailsFragment instance) {
      FireInsurancedetailsFragment_MembersInjector.injectRestInterface(instance, restInterface());
      FireInsurancedetailsFragment_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  // Rejects null and returns a new subcomponent.
  private final class FireInsurancePersonalDetailsFragmentSubcomponentFactory
      implements ActivityBuilder_FireInsurancePersonalDetailsFragment.FireInsurancePersonalDetailsFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_FireInsurancePersonalDetailsFragment.FireInsurancePersonalDetailsFragmentSubcomponent create(
        FireInsurancePersonalDetailsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FireInsurancePersonalDetailsFragmentSubcomponentImpl(fragment);
    }
  }

  // Stateless subcomponent for FireInsurancePersonalDetailsFragment, the last class in the
  // component.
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
     * Injects the rest interface and the preference. With this, all three fire-policy screens
     * receive the same two members.
     */
    private FireInsurancePersonalDetailsFragment injectFireInsurancePersonalDetailsFragment(
        FireInsurancePersonalDetailsFragment instance) {
      FireInsurancePersonalDetailsFragment_MembersInjector.injectRestInterface(instance, restInterface());
      FireInsurancePersonalDetailsFragment_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }
}

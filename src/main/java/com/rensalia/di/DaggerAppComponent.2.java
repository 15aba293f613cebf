package com.rensalia.di;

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

import javax.inject.Provider;

/**
 * The unchecked warnings come from raw Provider values going into a map typed with
 * Provider<AndroidInjector.Factory<?>>. Nothing checks that each provider yields the factory for
 * the class it is keyed under. That pairing rests entirely on the key and the field name matching
 * in each put call.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each field holds a Provider rather than the factory itself, so a factory is requested only
   * when a matching instance is injected. Every field in this group has a put entry in the map
   * below, under the class its name refers to. A field with no entry there would never be used for
   * injection.
   */
  private Provider<ActivityBuilder_AddBusinessRequestActivity.AddBusinessRequestActivitySubcomponent.Factory>
      addBusinessRequestActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_AgentDashboard.AgentDashboardSubcomponent.Factory>
      agentDashboardSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_AgentDetails.AgentDetailsSubcomponent.Factory>
      agentDetailsSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_AgentLogin.AgentLoginSubcomponent.Factory>
      agentLoginSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_AgentNotification.AgentNotificationSubcomponent.Factory>
      agentNotificationSubcomponentFactoryProvider;

  /**
   * This holder sits under the ActivityBuilder_ prefix, as does every holder here, whatever its
   * key class is named. The prefix therefore says nothing about what kind of class the key is.
   */
  private Provider<ActivityBuilder_ArogyaSanjeevaniPolicyFragment.ArogyaSanjeevaniPolicyFragmentSubcomponent.Factory>
      arogyaSanjeevaniPolicyFragmentSubcomponentFactoryProvider;

  /**
   * Keyed under BasePolicyActivity only. Classes extending it are not matched through this entry,
   * since the lookup uses the exact runtime class.
   */
  private Provider<ActivityBuilder_BasePolicyActivity.BasePolicyActivitySubcomponent.Factory>
      basePolicyActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BharatDarshanPaymentFragment.BharatDarshanPaymentFragmentSubcomponent.Factory>
      bharatDarshanPaymentFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BharatDarshanPolicyFragment.BharatDarshanPolicyFragmentSubcomponent.Factory>
      bharatDarshanPolicyFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BrokerDashboard.BrokerDashboardSubcomponent.Factory>
      brokerDashboardSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BrokerLogin.BrokerLoginSubcomponent.Factory>
      brokerLoginSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BrokerNotification.BrokerNotificationSubcomponent.Factory>
      brokerNotificationSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BurglaryPolicyFragment.BurglaryPolicyFragmentSubcomponent.Factory>
      burglaryPolicyFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BusinessRequestActivity.BusinessRequestActivitySubcomponent.Factory>
      businessRequestActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BuyNewPolicy.BuyNewPolicySubcomponent.Factory>
      buyNewPolicySubcomponentFactoryProvider;

  /**
   * Keyed under CalculatedPremiumFrag from the BuyNew package. It is a different class from the
   * CalculatedPremiumFragment served by the next field, and each provider must stay paired with
   * its own key.
   */
  private Provider<ActivityBuilder_CalculatedPremiumFrag.CalculatedPremiumFragSubcomponent.Factory>
      calculatedPremiumFragSubcomponentFactoryProvider;

  /**
   * Keyed under CalculatedPremiumFragment from the FlightCouponPolicyFragment package, not under
   * the BuyNew CalculatedPremiumFrag above.
   */
  private Provider<ActivityBuilder_CalculatedPremiumFragment.CalculatedPremiumFragmentSubcomponent.Factory>
      calculatedPremiumFragmentSubcomponentFactoryProvider;

  /**
   * The holder is named ActivityBuilder_CalculatedPremiumOverseasMediclaimPolicy, while its
   * subcomponent and its map key, CalculatedPremiumOverseasMediclaimPolicyFragment, end in
   * Fragment. A search for the key's name alone will not find this holder.
   */
  private Provider<ActivityBuilder_CalculatedPremiumOverseasMediclaimPolicy.CalculatedPremiumOverseasMediclaimPolicyFragmentSubcomponent.Factory>
      calculatedPremiumOverseasMediclaimPolicyFragmentSubcomponentFactoryProvider;

  /**
   * Keyed under CancerPolicyTestFragment, which sits in the CancerProtectPolicy package next to
   * the other CancerProtect entries. Each of these keys has its own provider and its own map
   * entry.
   */
  private Provider<ActivityBuilder_CancerPolicyTestFragment.CancerPolicyTestFragmentSubcomponent.Factory>
      cancerPolicyTestFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_CancerProtectPaymentFragment.CancerProtectPaymentFragmentSubcomponent.Factory>
      cancerProtectPaymentFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_CancerProtectPersonalDetailsFragment.CancerProtectPersonalDetailsFragmentSubcomponent.Factory>
      cancerProtectPersonalDetailsFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_CancerProtectPolicyFragment.CancerProtectPolicyFragmentSubcomponent.Factory>
      cancerProtectPolicyFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_CattleInsurancePolicyInsuredDetailsFragment.CattleInsurancePolicyInsuredDetailsFragmentSubcomponent.Factory>
      cattleInsurancePolicyInsuredDetailsFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ChangePasswordActivity.ChangePasswordActivitySubcomponent.Factory>
      changePasswordActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_CheckRenewalActivity.CheckRenewalActivitySubcomponent.Factory>
      checkRenewalActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_CustomerDashboard.CustomerDashboardSubcomponent.Factory>
      customerDashboardSubcomponentFactoryProvider;

  /**
   * Builds a fresh map on every call, from each injectable class to the provider of its
   * subcomponent factory. dagger.android picks the injector by the exact runtime class of the
   * instance being injected. A class that is not a key here gets no injector, and neither does a
   * subclass of a class that is listed. The provider fields are read when this method runs, so
   * they must already be assigned; a map built earlier keeps the providers it saw then. Each value
   * is cast to raw Provider because Java generics do not treat a Provider of a specific Factory
   * type as a Provider<AndroidInjector.Factory<?>>. That raw cast is what the rawtypes suppression
   * covers.
   */
  @SuppressWarnings("rawtypes")
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    // The 133 passed here equals the number of put calls below, and it only presizes the backing
    // map. Keep it equal to the entry count when an entry is added or dropped, although a wrong
    // count still builds a correct map. Each key must be a distinct class, because putting the
    // same class twice keeps only the later provider. Two keys share the simple name
    // PersonalDetailsFragment but are different classes. The fully qualified one from the
    // FlightCouponPolicyFragment package pairs with
    // personalDetailsFragmentSubcomponentFactoryProvider. The imported one from the
    // OverseasMediclaimPolicyFragment package pairs with
    // personalDetailsFragmentSubcomponentFactoryProvider2. Because every value goes through a raw
    // cast, swapping such a pair still compiles, and the mistake only shows up at runtime when
    // that class is injected. The same care applies to CalculatedPremiumFrag versus
    // CalculatedPremiumFragment and ForgotPassword versus ForgotPasswordActivity.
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
}

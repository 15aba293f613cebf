/*
 * Registers one Dagger Android injector for each listed activity, fragment or dialog type of the
 * insurance app, so each can have its @Inject members filled at runtime. For every abstract method
 * below, Dagger generates a subcomponent for the returned class and adds that subcomponent's
 * factory to a map keyed by the class. Code never calls these methods. When an instance asks to be
 * injected, its class is looked up in that map and a fresh subcomponent injects it. The module
 * takes effect only once a component lists it among its modules, and the order of the methods has
 * no effect.
 */
package com.rensalia.di

import com.rensalia.Agent.AgentDashboard
import com.rensalia.Agent.AgentLogin
import com.rensalia.Agent.AgentNotification
import com.rensalia.Broker.BrokerDashboard
import com.rensalia.Broker.BrokerLogin
import com.rensalia.Broker.BrokerNotification
import com.rensalia.BuyNew.ArogyaSanjeevaniPolicy.ArogyaSanjeevaniPolicyFragment
import com.rensalia.BuyNew.BasePolicyActivity.BasePolicyActivity
import com.rensalia.BuyNew.BharatDarshanPloicy.BharatDarshanPaymentFragment
import com.rensalia.BuyNew.BharatDarshanPloicy.BharatDarshanPolicyFragment
import com.rensalia.BuyNew.BurglaryPolicy.BurglaryPolicyFragment
import com.rensalia.BuyNew.BuyNewPolicy
import com.rensalia.BuyNew.CalculatedPremiumFrag
import com.rensalia.BuyNew.CancerProtectPolicy.CancerPolicyTestFragment
import com.rensalia.BuyNew.CancerProtectPolicy.CancerProtectPaymentFragment
import com.rensalia.BuyNew.CancerProtectPolicy.CancerProtectPersonalDetailsFragment
import com.rensalia.BuyNew.CancerProtectPolicy.CancerProtectPolicyFragment
import com.rensalia.BuyNew.CattleInsurancePolicy.CattleInsurancePolicyInsuredDetailsFragment
import com.rensalia.BuyNew.CriticalIllness.CriticalIllnessFragment
import com.rensalia.BuyNew.DirectorsAndOfficersLiabilityPolicy.DirectorsAndOfficersLiabilityPolicyFragment
import com.rensalia.BuyNew.FarmerPumpSet.FarmerPumpsetCalculatePremiumFragment
import com.rensalia.BuyNew.FarmerPumpSet.FarmerPumpsetPaymentFragment
import com.rensalia.BuyNew.FarmerPumpSet.FarmerPumpsetPersonalDetailsFragment
import com.rensalia.BuyNew.FarmerPumpSet.FarmerPumsetInsuranceDetailsFragment
import com.rensalia.BuyNew.FireInsurancePolicy.FireInsurancePersonalDetailsFragment
import com.rensalia.BuyNew.FireInsurancePolicy.FireInsurancedetailsFragment
import com.rensalia.BuyNew.FireInsurancePolicy.PaymentFirePolicyFragment
import com.rensalia.BuyNew.FlightCouponPolicyFragment.CalculatedPremiumFragment
import com.rensalia.BuyNew.FlightCouponPolicyFragment.FlightCouponPolicyFragment
import com.rensalia.BuyNew.FlightCouponPolicyFragment.PersonalDetailsFragment
import com.rensalia.BuyNew.FlightCouponPolicyFragment.paymentFragment_Cancer
import com.rensalia.BuyNew.GroupMediclaimPolicy.GroupMediclaimInsuranceDetailsFragment
import com.rensalia.BuyNew.HappyCashPolicy.HappyCashPaymentFragment
import com.rensalia.BuyNew.HappyCashPolicy.HappyCashPersonalDetailsFragment
import com.rensalia.BuyNew.HappyCashPolicy.HappycashPolicyActivity
import com.rensalia.BuyNew.HappyCashPolicy.HappycashpolicyFragment
import com.rensalia.BuyNew.HappyFamilyFloater.NewHappyFloaterFamilydetailsFragment
import com.rensalia.BuyNew.HappyFamilyFloater.PaymentHappyFamilyFloaterPolicy
import com.rensalia.BuyNew.HouseholderPolicy.PaymentHouseHolderPolicy
import com.rensalia.BuyNew.IndividualMediclaim.IndividualMediclaimPolicy_New_Fragment
import com.rensalia.BuyNew.IndividualMediclaim.PaymentIndividualMediclaimPolicy
import com.rensalia.BuyNew.InsuranceDetailsFrag
import com.rensalia.BuyNew.JanataPersonalAccident.PaymentJanataPersonalAccidentPolicy
import com.rensalia.BuyNew.MarinePolicy.MarinePersonaldetailsFragment
import com.rensalia.BuyNew.MarinePolicy.MarinedetailsFragment
import com.rensalia.BuyNew.MarinePolicy.PaymentMarinePolicyFragment
import com.rensalia.BuyNew.MotorInsurance.MotorInsurance_InsuranceDetailsFrag
import com.rensalia.BuyNew.MotorInsurance.MotorInsurance_PersonalDetails
import com.rensalia.BuyNew.MotorInsurance.PaymentMotorPolicy
import com.rensalia.BuyNew.NagarikSuraksha.PaymentNagarikSurakshaPolicy
import com.rensalia.BuyNew.OfficeUmbrellaPolicy.OfficeUmbrellaFragment
import com.rensalia.BuyNew.OfficeUmbrellaPolicy.OfficeUmbrellaPaymentFragment
import com.rensalia.BuyNew.OrientalDengueKavach.OrientalDengueKavachFragment
import com.rensalia.BuyNew.OrientalDengueKavach.OrientalDenguePaymentFragment
import com.rensalia.BuyNew.OverseasMediclaim.PaymentOverseasMediclaimPolicy
import com.rensalia.BuyNew.OverseasMediclaimPolicyFragment.CalculatedPremiumOverseasMediclaimPolicyFragment
import com.rensalia.BuyNew.OverseasMediclaimPolicyFragment.OverseasMediclaimPolicyFragment
import com.rensalia.BuyNew.OverseasMediclaimPolicyFragment.PaymentFragment
import com.rensalia.BuyNew.PaymentGatewayView
import com.rensalia.BuyNew.PersonalAccident.PaymentPersonalAccidentPolicy
import com.rensalia.BuyNew.PersonalDetailsFrag
import com.rensalia.BuyNew.ProfessionalIndemnityDoctors.ProfessionalIndemnityDoctorsFragment
import com.rensalia.BuyNew.ProfessionalIndemnityOtherThanDoctors.ProfessionalIndemnityOtherThanDoctorsFragment
import com.rensalia.BuyNew.PublicLiabilityAct.PublicLiabilityActFragment
import com.rensalia.BuyNew.Sarala_Surakhsha.SaralSurakshaBimaPolicyFragment
import com.rensalia.BuyNew.ShopkeeperInsurance.PaymentShopkeeperPolicy
import com.rensalia.BuyNew.SuperTopUPHealthPolicy.PaymentTopupdetailsFragment
import com.rensalia.BuyNew.SuperTopUPHealthPolicy.SupeTopupdetailsFragment
import com.rensalia.BuyNew.SuperTopUPHealthPolicy.SuperTopupPersonaldetailsFragment
import com.rensalia.BuyNew.WorkmenCompensationPolicy.WorkmenCompensationPolicyFragment
import com.rensalia.BuyNew.motor_CPA.MotorPolicy_CPA_Fragment
import com.rensalia.BuyNew.nagarikaSurakshaPolicy_new.NagarikaSurakshyaPolicyFragment
import com.rensalia.Claim.IntimateClaimFragment
import com.rensalia.Claim.IntimateClaimHealthDetailsFragment
import com.rensalia.Claim.IntimateClaimOtherDetailsFragment
import com.rensalia.ClaimSearch.SearchClaimDetails
import com.rensalia.ClaimSearch.SearchClaimFrag
import com.rensalia.ClaimUpload.UploadClaimDocumentsFrag
import com.rensalia.Customer.AgentDetails
import com.rensalia.Customer.CustomerDashboard
import com.rensalia.Customer.CustomerLeftMenu
import com.rensalia.Customer.CustomerLogin
import com.rensalia.Customer.CustomerNotification
import com.rensalia.Customer.CustomerRegistrationOfficialAddress
import com.rensalia.Customer.CustomerRegistrationPersonalDetails
import com.rensalia.Customer.CustomerRegistrationResidentialAddress
import com.rensalia.Customer.CustomerRegistrationSubmit
import com.rensalia.Customer.ForgotPassword
import com.rensalia.Customer.HospitalDetails
import com.rensalia.Customer.LocateAgent
import com.rensalia.Customer.LocateHospital
import com.rensalia.Customer.LocateOiclOffice
import com.rensalia.Customer.OfficeDetails
import com.rensalia.Customer.register_policy.RegisterPoliciesDashboardActivity
import com.rensalia.DialogDownloadAttachments
import com.rensalia.Employee.EmployeeDashboard
import com.rensalia.Employee.EmployeeLogin
import com.rensalia.Employee.EmployeeReportActivity
import com.rensalia.Employee.SearchInvestigatorActivity
import com.rensalia.Investigator.InvestigatorDashboard
import com.rensalia.Investigator.InvestigatorLogin
import com.rensalia.Investigator.edit_profile.Edit_Profile_Investigator_Activity
import com.rensalia.Investigator.view_fees.ViewFees_Investigator_Activity
import com.rensalia.LandingScreen
import com.rensalia.MyIntimatedClaim.MyIntimatedClaimFrag
import com.rensalia.PMFBY.PMFBY_Activity
import com.rensalia.Renewal.RenewPolicies
import com.rensalia.Renewal.RenewPolicyDetails
import com.rensalia.Renewal.RenewPolicyNonOiclDetails
import com.rensalia.SearchPolicies.ClaimDetailsFrag
import com.rensalia.SearchPolicies.SearchPolicyFrag
import com.rensalia.SplashScreen
import com.rensalia.Surveyor.DownloadClaimDocFrag
import com.rensalia.Surveyor.MyPendingTaskFrag
import com.rensalia.Surveyor.NotificationFrag
import com.rensalia.Surveyor.SurveyorDashboard
import com.rensalia.Surveyor.SurveyorLogin
import com.rensalia.Surveyor.UploadClaimDocFrag
import com.rensalia.Surveyor.ViewClosedTaskFrag
import com.rensalia.ui.AddBusinessRequestActivity
import com.rensalia.ui.BusinessRequestActivity
import com.rensalia.ui.ChangePasswordActivity
import com.rensalia.ui.CheckRenewalActivity
import com.rensalia.ui.EditProfileActivity
import com.rensalia.ui.EmailPayResendLinkActivity
import com.rensalia.ui.EndorsementActivity
import com.rensalia.ui.ForgotPasswordActivity
import com.rensalia.ui.GrievanceActivity
import com.rensalia.ui.RegisterPoliciesActivity
import com.rensalia.ui.SearchGrievnaceActivity
import com.rensalia.ui.UploadPolicyDocumentsActivity
import com.rensalia.ui.ViewTransactionsActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Abstract because it holds only declarations that Dagger reads at compile time. It has no state
 * and is never instantiated, so registering another type means adding one annotated method here
 * and nothing else in this class.
 */
@Module
abstract class ActivityBuilder {


    /**
     * There is no modules argument, so the generated subcomponent adds no bindings of its own.
     * Anything PaymentGatewayView injects must already be bound in the parent component that
     * installs this module, or the build fails with a missing binding.
     */
    @ContributesAndroidInjector
    abstract fun paymentGatewayView(): PaymentGatewayView


    /**
     * The method name is used only to name the generated subcomponent class. Two methods whose
     * names match once the first letter is capitalized would produce clashing generated classes.
     */
    @ContributesAndroidInjector
    abstract fun individualMediclaimPolicy_New_Fragment(): IndividualMediclaimPolicy_New_Fragment

    /**
     * Through the import, this resolves to the class in the FlightCouponPolicyFragment package. It
     * is a different type from CalculatedPremiumFrag and from
     * CalculatedPremiumOverseasMediclaimPolicyFragment, so each of the three gets its own map
     * entry.
     */
    @ContributesAndroidInjector
    abstract fun calculatedPremiumFragment(): CalculatedPremiumFragment

    @ContributesAndroidInjector
    abstract fun happyCashPersonalDetailsFragment(): HappyCashPersonalDetailsFragment


    @ContributesAndroidInjector
    abstract fun bharatDarshanPolicyFragment(): BharatDarshanPolicyFragment

    @ContributesAndroidInjector
    abstract fun happyCashPaymentFragment(): HappyCashPaymentFragment

    /**
     * The qualified return type names the same class as the OverseasMediclaimPolicyFragment
     * import, so the key in the injector map is that class either way.
     */
    @ContributesAndroidInjector
    abstract fun overseasMediclaimPolicy(): com.rensalia.BuyNew.OverseasMediclaimPolicyFragment.OverseasMediclaimPolicyFragment

    @ContributesAndroidInjector
    abstract fun nagarikaSurakshyaPolicyFragment(): NagarikaSurakshyaPolicyFragment

    /**
     * This and the next method spell out MotorInsurance types that are also imported. Each still
     * resolves to the same class, and so to the same map key, as the short name would.
     */
    @ContributesAndroidInjector
    abstract fun motorInsurance_InsuranceDetailsFrag(): com.rensalia.BuyNew.MotorInsurance.MotorInsurance_InsuranceDetailsFrag

    @ContributesAndroidInjector
    abstract fun motorInsurance_PersonalDetails(): com.rensalia.BuyNew.MotorInsurance.MotorInsurance_PersonalDetails

    @ContributesAndroidInjector
    abstract fun motorPolicy_CPA_Fragment(): MotorPolicy_CPA_Fragment

    /**
     * No method here carries a scope annotation, so each injection builds a new subcomponent. Two
     * BuyNewPolicy instances, or one re-created after a configuration change, receive separate
     * objects for every unscoped dependency.
     */
    @ContributesAndroidInjector
    abstract fun buyNewPolicy(): BuyNewPolicy

    @ContributesAndroidInjector
    abstract fun paymentFirePolicyFragment(): PaymentFirePolicyFragment



    @ContributesAndroidInjector
    abstract fun saralSurakshaBimaPolicyFragment(): SaralSurakshaBimaPolicyFragment

    @ContributesAndroidInjector
    abstract fun newHappyFloaterFamilydetailsFragment(): NewHappyFloaterFamilydetailsFragment


    /**
     * Listing EditProfileActivity only makes its factory available. The activity still has to
     * request injection itself, for example by calling AndroidInjection.inject(this) before
     * super.onCreate or by extending a Dagger base class.
     */
    @ContributesAndroidInjector
    abstract fun editProfileActivity(): EditProfileActivity


    @ContributesAndroidInjector
    abstract fun calculatedPremiumOverseasMediclaimPolicy(): CalculatedPremiumOverseasMediclaimPolicyFragment

    /**
     * This PaymentFragment is the one imported from the OverseasMediclaimPolicyFragment package. A
     * payment fragment with the same simple name in another package would need a qualified return
     * type to be registered as well.
     */
    @ContributesAndroidInjector
    abstract fun paymentFragment(): PaymentFragment

    @ContributesAndroidInjector
    abstract fun changePasswordActivity(): ChangePasswordActivity

    @ContributesAndroidInjector
    abstract fun viewTransactionsActivity(): ViewTransactionsActivity

    /**
     * A method may share its name with the type it returns because Kotlin keeps functions and
     * classes in separate namespaces. The return type still resolves to the imported
     * PaymentShopkeeperPolicy class.
     */
    @ContributesAndroidInjector
    abstract fun PaymentShopkeeperPolicy(): PaymentShopkeeperPolicy

    @ContributesAndroidInjector
    abstract fun insuranceDetailsFrag(): InsuranceDetailsFrag

    @ContributesAndroidInjector
    abstract fun paymentJanataPersonalAccidentPolicy(): PaymentJanataPersonalAccidentPolicy

    @ContributesAndroidInjector
    abstract fun PaymentOverseasMediclaimPolicy(): PaymentOverseasMediclaimPolicy

    @ContributesAndroidInjector
    abstract fun arogyaSanjeevaniPolicyFragment(): ArogyaSanjeevaniPolicyFragment

    @ContributesAndroidInjector
    abstract fun PaymentPersonalAccidentPolicy(): PaymentPersonalAccidentPolicy

    @ContributesAndroidInjector
    abstract fun uploadPolicyDocumentsActivity(): UploadPolicyDocumentsActivity

    @ContributesAndroidInjector
    abstract fun grievanceActivity(): GrievanceActivity

    @ContributesAndroidInjector
    abstract fun searchGrievnaceActivity(): SearchGrievnaceActivity

    @ContributesAndroidInjector
    abstract fun registerPoliciesActivity(): RegisterPoliciesActivity

    /**
     * The map is keyed by the exact runtime class, so this gives an injector to BasePolicyActivity
     * only. A subclass that is not listed itself has no factory, and injecting it throws at
     * runtime.
     */
    @ContributesAndroidInjector
    abstract fun basePolicyActivity(): BasePolicyActivity

    @ContributesAndroidInjector
    abstract fun PaymentNagarikSurakshaPolicy(): PaymentNagarikSurakshaPolicy

    /**
     * Fragments registered here inject themselves through the matching support or framework
     * injection call, usually in onAttach. That call searches parent fragments, then the hosting
     * activity, then the application for an injector holder. These fragment subcomponents sit
     * beside the activity ones rather than inside them, so the search has to reach a holder whose
     * map includes this module.
     */
    @ContributesAndroidInjector
    abstract  fun workmenCompensationPolicyFragment(): WorkmenCompensationPolicyFragment




    @ContributesAndroidInjector
    abstract  fun farmerPumsetInsuranceDetailsFragment(): FarmerPumsetInsuranceDetailsFragment

    @ContributesAndroidInjector
    abstract fun directorsAndOfficersLiabilityPolicyFragment(): DirectorsAndOfficersLiabilityPolicyFragment

    @ContributesAndroidInjector
    abstract  fun  farmerPumpsetPaymentFragment(): FarmerPumpsetPaymentFragment

    @ContributesAndroidInjector
    abstract  fun  farmerPumpsetCalculatePremiumFragment(): FarmerPumpsetCalculatePremiumFragment


    @ContributesAndroidInjector
    abstract  fun  cattleInsurancePolicyInsuredDetailsFragment(): CattleInsurancePolicyInsuredDetailsFragment

    @ContributesAndroidInjector
    abstract  fun  flightCouponPolicyFragment(): FlightCouponPolicyFragment

    @ContributesAndroidInjector
    abstract  fun  farmerPumpsetPersonalDetailsFragment(): FarmerPumpsetPersonalDetailsFragment

    @ContributesAndroidInjector
    abstract  fun BharatDarshanPaymentFragment(): BharatDarshanPaymentFragment

    /**
     * This returns the imported PersonalDetailsFragment from the FlightCouponPolicyFragment
     * package. The Overseas class with the same simple name is registered separately under
     * personalDetailsFragment with a qualified type.
     */
    @ContributesAndroidInjector
    abstract  fun flightPersonalDetailsFragment(): PersonalDetailsFragment

    @ContributesAndroidInjector
    abstract  fun professionalIndemnityOtherThanDoctorsFragment(): ProfessionalIndemnityOtherThanDoctorsFragment

    @ContributesAndroidInjector
    abstract fun paymentIndividualMediclaimPolicy(): PaymentIndividualMediclaimPolicy

    @ContributesAndroidInjector
    abstract fun groupMediclaimInsuranceDetailsFragment(): GroupMediclaimInsuranceDetailsFragment

    @ContributesAndroidInjector
    abstract fun fireInsurancedetailsFragment(): FireInsurancedetailsFragment

    @ContributesAndroidInjector
    abstract fun fireInsurancePersonalDetailsFragment(): FireInsurancePersonalDetailsFragment

    @ContributesAndroidInjector
    abstract fun paymentMarinePolicyFragment(): PaymentMarinePolicyFragment


    @ContributesAndroidInjector
    abstract fun marinedetailsFragment(): MarinedetailsFragment

    @ContributesAndroidInjector
    abstract fun marinePersonaldetailsFragment(): MarinePersonaldetailsFragment

    @ContributesAndroidInjector
    abstract fun cancerProtectPersonalDetailsFragment(): CancerProtectPersonalDetailsFragment

    @ContributesAndroidInjector
    abstract fun cancerProtectPaymentFragment(): CancerProtectPaymentFragment

    @ContributesAndroidInjector
    abstract fun cancerProtectPolicyFragment(): CancerProtectPolicyFragment

    @ContributesAndroidInjector
    abstract  fun  criticalIllnessFragment(): CriticalIllnessFragment

    /**
     * Each login type gets its own subcomponent, so the login screens share nothing through these
     * declarations. Any object they share has to come from a scoped binding in the parent
     * component.
     */
    @ContributesAndroidInjector
    abstract fun agentLogin(): AgentLogin

    @ContributesAndroidInjector
    abstract fun brokerLogin(): BrokerLogin

    @ContributesAndroidInjector
    abstract fun brokerNotification(): BrokerNotification

    @ContributesAndroidInjector
    abstract  fun  cancerPolicyTestFragment(): CancerPolicyTestFragment

    @ContributesAndroidInjector
    abstract fun professionalIndemnityDoctorsFragment(): ProfessionalIndemnityDoctorsFragment

    @ContributesAndroidInjector
    abstract  fun paymentHouseHolderPolicy(): PaymentHouseHolderPolicy

    @ContributesAndroidInjector
    abstract  fun publicLiabilityActFragment(): PublicLiabilityActFragment

    @ContributesAndroidInjector
    abstract  fun superTopupPersonaldetailsFragment(): SuperTopupPersonaldetailsFragment

    @ContributesAndroidInjector
    abstract  fun supeTopupdetailsFragment(): SupeTopupdetailsFragment

    @ContributesAndroidInjector
    abstract  fun PaymentTopupdetailsFragment(): PaymentTopupdetailsFragment

    @ContributesAndroidInjector
    abstract  fun HappycashpolicyFragment(): HappycashpolicyFragment

    @ContributesAndroidInjector
    abstract  fun burglaryPolicyFragment(): BurglaryPolicyFragment

    /**
     * HappycashPolicyActivity and HappycashpolicyFragment are distinct classes, so each gets its
     * own injector. Their method names also stay distinct after capitalization.
     */
    @ContributesAndroidInjector
    abstract  fun HappycashPolicyActivity(): HappycashPolicyActivity

    @ContributesAndroidInjector
    abstract  fun paymentMotorPolicy(): PaymentMotorPolicy

    @ContributesAndroidInjector
    abstract  fun paymentHappyFamilyFloaterPolicy(): PaymentHappyFamilyFloaterPolicy


    @ContributesAndroidInjector
    abstract fun paymentFragment_Cancer(): paymentFragment_Cancer

    @ContributesAndroidInjector
    abstract fun endorsementActivity(): EndorsementActivity

    /**
     * The locate and details pairs (LocateOiclOffice/OfficeDetails, LocateAgent/AgentDetails,
     * LocateHospital/HospitalDetails) each use separate subcomponents. A value picked on a locate
     * screen therefore cannot be handed to its details screen through these injectors.
     */
    @ContributesAndroidInjector
    abstract fun LocateOiclOffice(): LocateOiclOffice

    @ContributesAndroidInjector
    abstract fun OfficeDetails(): OfficeDetails

    @ContributesAndroidInjector
    abstract  fun checkRenewalActivity(): CheckRenewalActivity

    @ContributesAndroidInjector
    abstract  fun LocateAgent(): LocateAgent

    @ContributesAndroidInjector
    abstract fun AgentDetails(): AgentDetails

    @ContributesAndroidInjector
    abstract fun LocateHospital(): LocateHospital

    @ContributesAndroidInjector
    abstract fun HospitalDetails(): HospitalDetails

    @ContributesAndroidInjector
    abstract fun emailPayResendLinkActivity(): EmailPayResendLinkActivity

    /**
     * ForgotPassword from the Customer package and ForgotPasswordActivity from the ui package are
     * distinct classes, so both are registered. Removing either entry breaks injection for that
     * class only.
     */
    @ContributesAndroidInjector
    abstract  fun ForgotPassword(): ForgotPassword

    @ContributesAndroidInjector
    abstract fun forgotPasswordActivity(): ForgotPasswordActivity

    @ContributesAndroidInjector
    abstract fun customerLogin(): CustomerLogin

    @ContributesAndroidInjector
    abstract fun employeeLogin(): EmployeeLogin

    @ContributesAndroidInjector
    abstract fun InvestigatorLogin(): InvestigatorLogin

    @ContributesAndroidInjector
    abstract fun SurveyorLogin(): SurveyorLogin

    @ContributesAndroidInjector
    abstract fun addBusinessRequestActivity(): AddBusinessRequestActivity

    @ContributesAndroidInjector
    abstract fun businessRequestActivity(): BusinessRequestActivity

    @ContributesAndroidInjector
    abstract fun BrokerDashboard(): BrokerDashboard

    @ContributesAndroidInjector
    abstract fun CustomerDashboard(): CustomerDashboard

    @ContributesAndroidInjector
    abstract  fun  registerPoliciesDashboardActivity(): RegisterPoliciesDashboardActivity

    @ContributesAndroidInjector
    abstract fun AgentDashboard(): AgentDashboard

    @ContributesAndroidInjector
    abstract  fun CustomerRegistrationPersonalDetails(): CustomerRegistrationPersonalDetails

    @ContributesAndroidInjector
    abstract  fun CustomerRegistrationOfficialAddress(): CustomerRegistrationOfficialAddress

    @ContributesAndroidInjector
    abstract  fun CustomerRegistrationResidentialAddress(): CustomerRegistrationResidentialAddress

    @ContributesAndroidInjector
    abstract  fun CustomerRegistrationSubmit(): CustomerRegistrationSubmit

    /**
     * The return type is qualified because the simple name PersonalDetailsFragment is already
     * taken by the import from the FlightCouponPolicyFragment package. Written this way, it
     * resolves to the OverseasMediclaimPolicyFragment class and gives that class its own map key.
     */
    @ContributesAndroidInjector
    abstract  fun personalDetailsFragment(): com.rensalia.BuyNew.OverseasMediclaimPolicyFragment.PersonalDetailsFragment

    /**
     * PersonalDetailsFrag in the BuyNew package is a third distinct class. It shares neither a key
     * nor a subcomponent with the two PersonalDetailsFragment types.
     */
    @ContributesAndroidInjector
    abstract  fun PersonalDetailsFrag(): PersonalDetailsFrag


    @ContributesAndroidInjector
    abstract fun CalculatedPremiumFrag(): CalculatedPremiumFrag

    @ContributesAndroidInjector
    abstract fun agentNotification(): AgentNotification

    @ContributesAndroidInjector
    abstract fun CustomerNotification(): CustomerNotification

    @ContributesAndroidInjector
    abstract  fun SurveyorDashboard(): SurveyorDashboard

    /**
     * The method name differs from the type name PMFBY_Activity. Only the return type decides
     * which class gets the injector.
     */
    @ContributesAndroidInjector
    abstract  fun PpMFBY_Activity(): PMFBY_Activity

    @ContributesAndroidInjector
    abstract  fun RenewPolicyDetails(): RenewPolicyDetails

    @ContributesAndroidInjector
    abstract  fun RenewPolicies(): RenewPolicies

    @ContributesAndroidInjector
    abstract  fun RenewPolicyNonOiclDetails(): RenewPolicyNonOiclDetails


    @ContributesAndroidInjector
    abstract  fun edit_Profile_Investigator_Activity(): Edit_Profile_Investigator_Activity

    @ContributesAndroidInjector
    abstract  fun IntimateClaimFragment(): IntimateClaimFragment

    @ContributesAndroidInjector
    abstract  fun  SearchClaimFrag(): SearchClaimFrag

    @ContributesAndroidInjector
    abstract  fun  SearchClaimDetails(): SearchClaimDetails

    @ContributesAndroidInjector
    abstract  fun  UploadClaimDocFrag(): UploadClaimDocFrag

    /**
     * DialogDownloadAttachments is keyed by its class like the screens. Its own code has to
     * request injection with an instance of exactly this class.
     */
    @ContributesAndroidInjector
    abstract  fun  DialogDownloadAttachments(): DialogDownloadAttachments

    @ContributesAndroidInjector
    abstract  fun  DownloadClaimDocFrag(): DownloadClaimDocFrag

    @ContributesAndroidInjector
    abstract  fun  SearchPolicyFrag(): SearchPolicyFrag

    @ContributesAndroidInjector
    abstract  fun  ClaimDetailsFrag(): ClaimDetailsFrag

    @ContributesAndroidInjector
    abstract fun  viewFees_Investigator_Activity(): ViewFees_Investigator_Activity

    @ContributesAndroidInjector
    abstract  fun  EmployeeDashboard(): EmployeeDashboard

    @ContributesAndroidInjector
    abstract  fun  InvestigatorDashboard(): InvestigatorDashboard

    @ContributesAndroidInjector
    abstract  fun  LandingScreen(): LandingScreen

    /**
     * Dagger builds the map at compile time. Where SplashScreen sits in the list does not change
     * when or in what order it is injected relative to LandingScreen.
     */
    @ContributesAndroidInjector
    abstract fun splashScreen(): SplashScreen

    @ContributesAndroidInjector
    abstract  fun  IntimateClaimOtherDetailsFragment(): IntimateClaimOtherDetailsFragment

    @ContributesAndroidInjector
    abstract  fun  IntimateClaimHealthDetailsFragment(): IntimateClaimHealthDetailsFragment

    @ContributesAndroidInjector
    abstract  fun  MyIntimatedClaimFrag(): MyIntimatedClaimFrag

    @ContributesAndroidInjector
    abstract  fun  UploadClaimDocumentsFrag(): UploadClaimDocumentsFrag

    /**
     * A class may be returned by only one contributing method across all modules installed
     * together. A second method returning CustomerLeftMenu, here or in another module, would put
     * two factories under one map key, and Dagger would fail the build.
     */
    @ContributesAndroidInjector
    abstract  fun  customerLeftMenu(): CustomerLeftMenu

    @ContributesAndroidInjector
    abstract  fun  searchInvestigatorActivity(): SearchInvestigatorActivity

    @ContributesAndroidInjector
    abstract  fun  ViewClosedTaskFrag(): ViewClosedTaskFrag

    @ContributesAndroidInjector
    abstract  fun  employeeReportActivity(): EmployeeReportActivity

    @ContributesAndroidInjector
    abstract  fun  NotificationFrag(): NotificationFrag

    @ContributesAndroidInjector
    abstract  fun  MyPendingTaskFrag(): MyPendingTaskFrag

    /**
     * A policy's form fragment and payment fragment, as with OfficeUmbrellaFragment and
     * OfficeUmbrellaPaymentFragment, are registered separately. A new step added to a policy flow
     * needs its own method here, or injecting it throws because no factory is bound for its class.
     */
    @ContributesAndroidInjector
    abstract  fun  OfficeUmbrellaFragment(): OfficeUmbrellaFragment

    @ContributesAndroidInjector
    abstract  fun  OfficeUmbrellaPaymentFragment(): OfficeUmbrellaPaymentFragment

    @ContributesAndroidInjector
    abstract  fun  OrientalDengueKavachFragment(): OrientalDengueKavachFragment

    /**
     * Registering another type follows the same pattern as this one: import it, add an annotated
     * abstract method returning it, and keep the class calling injection itself. Nothing else in
     * this module needs to change.
     */
    @ContributesAndroidInjector
    abstract  fun  OrientalDenguePaymentFragment(): OrientalDenguePaymentFragment
}

package com.rensalia.di;

import android.app.Application;
import com.rensalia.PMFBY.PMFBY_Activity;
import com.rensalia.PMFBY.PMFBY_Activity_MembersInjector;
import com.rensalia.restservice.RestServicesModule;
import dagger.android.DaggerApplication_MembersInjector;

import javax.inject.Provider;

/*
 * Wires the subcomponent factory providers for the activities and fragments in the
 * insurance flows, and implements the injector for the PMFBY activity.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * These provider fields are not final because initialize2 assigns them after construction. Any
   * read before initialize2 has run sees null.
   */
  private Provider<ActivityBuilder_InsuranceDetailsFrag.InsuranceDetailsFragSubcomponent.Factory> insuranceDetailsFragSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BuyNewPolicy.BuyNewPolicySubcomponent.Factory> buyNewPolicySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ArogyaSanjeevaniPolicyFragment.ArogyaSanjeevaniPolicyFragmentSubcomponent.Factory> arogyaSanjeevaniPolicyFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_DirectorsAndOfficersLiabilityPolicyFragment.DirectorsAndOfficersLiabilityPolicyFragmentSubcomponent.Factory> directorsAndOfficersLiabilityPolicyFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_OfficeUmbrellaFragment.OfficeUmbrellaFragmentSubcomponent.Factory> officeUmbrellaFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BharatDarshanPolicyFragment.BharatDarshanPolicyFragmentSubcomponent.Factory> bharatDarshanPolicyFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BharatDarshanPaymentFragment.BharatDarshanPaymentFragmentSubcomponent.Factory> bharatDarshanPaymentFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_FarmerPumsetInsuranceDetailsFragment.FarmerPumsetInsuranceDetailsFragmentSubcomponent.Factory> farmerPumsetInsuranceDetailsFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_FarmerPumpsetCalculatePremiumFragment.FarmerPumpsetCalculatePremiumFragmentSubcomponent.Factory> farmerPumpsetCalculatePremiumFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_FarmerPumpsetPersonalDetailsFragment.FarmerPumpsetPersonalDetailsFragmentSubcomponent.Factory> farmerPumpsetPersonalDetailsFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_FarmerPumpsetPaymentFragment.FarmerPumpsetPaymentFragmentSubcomponent.Factory> farmerPumpsetPaymentFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_CancerProtectPersonalDetailsFragment.CancerProtectPersonalDetailsFragmentSubcomponent.Factory> cancerProtectPersonalDetailsFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_CancerProtectPaymentFragment.CancerProtectPaymentFragmentSubcomponent.Factory> cancerProtectPaymentFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_CancerPolicyTestFragment.CancerPolicyTestFragmentSubcomponent.Factory> cancerPolicyTestFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_NewHappyFloaterFamilydetailsFragment.NewHappyFloaterFamilydetailsFragmentSubcomponent.Factory> newHappyFloaterFamilydetailsFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_GroupMediclaimInsuranceDetailsFragment.GroupMediclaimInsuranceDetailsFragmentSubcomponent.Factory> groupMediclaimInsuranceDetailsFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_CattleInsurancePolicyInsuredDetailsFragment.CattleInsurancePolicyInsuredDetailsFragmentSubcomponent.Factory> cattleInsurancePolicyInsuredDetailsFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_NagarikaSurakshyaPolicyFragment.NagarikaSurakshyaPolicyFragmentSubcomponent.Factory> nagarikaSurakshyaPolicyFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_MotorPolicy_CPA_Fragment.MotorPolicy_CPA_FragmentSubcomponent.Factory> motorPolicy_CPA_FragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_IndividualMediclaimPolicy_New_Fragment.IndividualMediclaimPolicy_New_FragmentSubcomponent.Factory> individualMediclaimPolicy_New_FragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_Edit_Profile_Investigator_Activity.Edit_Profile_Investigator_ActivitySubcomponent.Factory> edit_Profile_Investigator_ActivitySubcomponentFactoryProvider;

  /**
   * Fills in the subcomponent factory providers. Every provider field read during injection must
   * be assigned here before the first injection request, or that lookup gets null. None of the
   * three parameters is read in this body, so the assignments do not depend on them.
   */
  private void initialize2(final AppModule appModuleParam,
      final RestServicesModule restServicesModuleParam, final Application applicationParam) {
    // Each provider is an anonymous class whose get() builds a new factory on every call. Nothing
    // is built until get() runs, and no instance is cached or shared between calls. Anything that
    // relies on one factory per screen has to hold on to the instance itself.
    this.paymentGatewayViewSubcomponentFactoryProvider = new Provider<ActivityBuilder_PaymentGatewayView.PaymentGatewayViewSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_PaymentGatewayView.PaymentGatewayViewSubcomponent.Factory get() {
        return new PaymentGatewayViewSubcomponentFactory();
      }
    };
    this.publicLiabilityActFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_PublicLiabilityActFragment.PublicLiabilityActFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_PublicLiabilityActFragment.PublicLiabilityActFragmentSubcomponent.Factory get() {
        return new PublicLiabilityActFragmentSubcomponentFactory();
      }
    };
    // Same pattern as above: a fresh InsuranceDetailsFragSubcomponentFactory is returned per
    // get(). The field type and the returned class must stay paired, or the assignment no longer
    // compiles.
    this.insuranceDetailsFragSubcomponentFactoryProvider = new Provider<ActivityBuilder_InsuranceDetailsFrag.InsuranceDetailsFragSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_InsuranceDetailsFrag.InsuranceDetailsFragSubcomponent.Factory get() {
        return new InsuranceDetailsFragSubcomponentFactory();
      }
    };
    this.buyNewPolicySubcomponentFactoryProvider = new Provider<ActivityBuilder_BuyNewPolicy.BuyNewPolicySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BuyNewPolicy.BuyNewPolicySubcomponent.Factory get() {
        return new BuyNewPolicySubcomponentFactory();
      }
    };
    this.arogyaSanjeevaniPolicyFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_ArogyaSanjeevaniPolicyFragment.ArogyaSanjeevaniPolicyFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_ArogyaSanjeevaniPolicyFragment.ArogyaSanjeevaniPolicyFragmentSubcomponent.Factory get() {
        return new ArogyaSanjeevaniPolicyFragmentSubcomponentFactory();
      }
    };
    this.directorsAndOfficersLiabilityPolicyFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_DirectorsAndOfficersLiabilityPolicyFragment.DirectorsAndOfficersLiabilityPolicyFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_DirectorsAndOfficersLiabilityPolicyFragment.DirectorsAndOfficersLiabilityPolicyFragmentSubcomponent.Factory get() {
        return new DirectorsAndOfficersLiabilityPolicyFragmentSubcomponentFactory();
      }
    };
    this.professionalIndemnityDoctorsFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_ProfessionalIndemnityDoctorsFragment.ProfessionalIndemnityDoctorsFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_ProfessionalIndemnityDoctorsFragment.ProfessionalIndemnityDoctorsFragmentSubcomponent.Factory get() {
        return new ProfessionalIndemnityDoctorsFragmentSubcomponentFactory();
      }
    };
    this.professionalIndemnityOtherThanDoctorsFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_ProfessionalIndemnityOtherThanDoctorsFragment.ProfessionalIndemnityOtherThanDoctorsFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_ProfessionalIndemnityOtherThanDoctorsFragment.ProfessionalIndemnityOtherThanDoctorsFragmentSubcomponent.Factory get() {
        return new ProfessionalIndemnityOtherThanDoctorsFragmentSubcomponentFactory();
      }
    };
    this.orientalDenguePaymentFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_OrientalDenguePaymentFragment.OrientalDenguePaymentFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_OrientalDenguePaymentFragment.OrientalDenguePaymentFragmentSubcomponent.Factory get() {
        return new OrientalDenguePaymentFragmentSubcomponentFactory();
      }
    };
    this.orientalDengueKavachFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_OrientalDengueKavachFragment.OrientalDengueKavachFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_OrientalDengueKavachFragment.OrientalDengueKavachFragmentSubcomponent.Factory get() {
        return new OrientalDengueKavachFragmentSubcomponentFactory();
      }
    };
    this.officeUmbrellaFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_OfficeUmbrellaFragment.OfficeUmbrellaFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_OfficeUmbrellaFragment.OfficeUmbrellaFragmentSubcomponent.Factory get() {
        return new OfficeUmbrellaFragmentSubcomponentFactory();
      }
    };
    this.officeUmbrellaPaymentFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_OfficeUmbrellaPaymentFragment.OfficeUmbrellaPaymentFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_OfficeUmbrellaPaymentFragment.OfficeUmbrellaPaymentFragmentSubcomponent.Factory get() {
        return new OfficeUmbrellaPaymentFragmentSubcomponentFactory();
      }
    };
    this.bharatDarshanPolicyFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_BharatDarshanPolicyFragment.BharatDarshanPolicyFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BharatDarshanPolicyFragment.BharatDarshanPolicyFragmentSubcomponent.Factory get() {
        return new BharatDarshanPolicyFragmentSubcomponentFactory();
      }
    };
    this.bharatDarshanPaymentFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_BharatDarshanPaymentFragment.BharatDarshanPaymentFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BharatDarshanPaymentFragment.BharatDarshanPaymentFragmentSubcomponent.Factory get() {
        return new BharatDarshanPaymentFragmentSubcomponentFactory();
      }
    };
    this.workmenCompensationPolicyFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_WorkmenCompensationPolicyFragment.WorkmenCompensationPolicyFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_WorkmenCompensationPolicyFragment.WorkmenCompensationPolicyFragmentSubcomponent.Factory get() {
        return new WorkmenCompensationPolicyFragmentSubcomponentFactory();
      }
    };
    this.farmerPumsetInsuranceDetailsFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_FarmerPumsetInsuranceDetailsFragment.FarmerPumsetInsuranceDetailsFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_FarmerPumsetInsuranceDetailsFragment.FarmerPumsetInsuranceDetailsFragmentSubcomponent.Factory get() {
        return new FarmerPumsetInsuranceDetailsFragmentSubcomponentFactory();
      }
    };
    this.farmerPumpsetCalculatePremiumFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_FarmerPumpsetCalculatePremiumFragment.FarmerPumpsetCalculatePremiumFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_FarmerPumpsetCalculatePremiumFragment.FarmerPumpsetCalculatePremiumFragmentSubcomponent.Factory get() {
        return new FarmerPumpsetCalculatePremiumFragmentSubcomponentFactory();
      }
    };
    this.farmerPumpsetPersonalDetailsFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_FarmerPumpsetPersonalDetailsFragment.FarmerPumpsetPersonalDetailsFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_FarmerPumpsetPersonalDetailsFragment.FarmerPumpsetPersonalDetailsFragmentSubcomponent.Factory get() {
        return new FarmerPumpsetPersonalDetailsFragmentSubcomponentFactory();
      }
    };
    this.farmerPumpsetPaymentFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_FarmerPumpsetPaymentFragment.FarmerPumpsetPaymentFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_FarmerPumpsetPaymentFragment.FarmerPumpsetPaymentFragmentSubcomponent.Factory get() {
        return new FarmerPumpsetPaymentFragmentSubcomponentFactory();
      }
    };
    this.cancerProtectPersonalDetailsFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_CancerProtectPersonalDetailsFragment.CancerProtectPersonalDetailsFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_CancerProtectPersonalDetailsFragment.CancerProtectPersonalDetailsFragmentSubcomponent.Factory get() {
        return new CancerProtectPersonalDetailsFragmentSubcomponentFactory();
      }
    };
    this.cancerProtectPaymentFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_CancerProtectPaymentFragment.CancerProtectPaymentFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_CancerProtectPaymentFragment.CancerProtectPaymentFragmentSubcomponent.Factory get() {
        return new CancerProtectPaymentFragmentSubcomponentFactory();
      }
    };
    this.cancerPolicyTestFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_CancerPolicyTestFragment.CancerPolicyTestFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_CancerPolicyTestFragment.CancerPolicyTestFragmentSubcomponent.Factory get() {
        return new CancerPolicyTestFragmentSubcomponentFactory();
      }
    };
    this.newHappyFloaterFamilydetailsFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_NewHappyFloaterFamilydetailsFragment.NewHappyFloaterFamilydetailsFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_NewHappyFloaterFamilydetailsFragment.NewHappyFloaterFamilydetailsFragmentSubcomponent.Factory get() {
        return new NewHappyFloaterFamilydetailsFragmentSubcomponentFactory();
      }
    };
    this.groupMediclaimInsuranceDetailsFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_GroupMediclaimInsuranceDetailsFragment.GroupMediclaimInsuranceDetailsFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_GroupMediclaimInsuranceDetailsFragment.GroupMediclaimInsuranceDetailsFragmentSubcomponent.Factory get() {
        return new GroupMediclaimInsuranceDetailsFragmentSubcomponentFactory();
      }
    };
    this.cattleInsurancePolicyInsuredDetailsFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_CattleInsurancePolicyInsuredDetailsFragment.CattleInsurancePolicyInsuredDetailsFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_CattleInsurancePolicyInsuredDetailsFragment.CattleInsurancePolicyInsuredDetailsFragmentSubcomponent.Factory get() {
        return new CattleInsurancePolicyInsuredDetailsFragmentSubcomponentFactory();
      }
    };
    this.saralSurakshaBimaPolicyFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_SaralSurakshaBimaPolicyFragment.SaralSurakshaBimaPolicyFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_SaralSurakshaBimaPolicyFragment.SaralSurakshaBimaPolicyFragmentSubcomponent.Factory get() {
        return new SaralSurakshaBimaPolicyFragmentSubcomponentFactory();
      }
    };
    this.nagarikaSurakshyaPolicyFragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_NagarikaSurakshyaPolicyFragment.NagarikaSurakshyaPolicyFragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_NagarikaSurakshyaPolicyFragment.NagarikaSurakshyaPolicyFragmentSubcomponent.Factory get() {
        return new NagarikaSurakshyaPolicyFragmentSubcomponentFactory();
      }
    };
    this.motorPolicy_CPA_FragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_MotorPolicy_CPA_Fragment.MotorPolicy_CPA_FragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_MotorPolicy_CPA_Fragment.MotorPolicy_CPA_FragmentSubcomponent.Factory get() {
        return new MotorPolicy_CPA_FragmentSubcomponentFactory();
      }
    };
    this.individualMediclaimPolicy_New_FragmentSubcomponentFactoryProvider = new Provider<ActivityBuilder_IndividualMediclaimPolicy_New_Fragment.IndividualMediclaimPolicy_New_FragmentSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_IndividualMediclaimPolicy_New_Fragment.IndividualMediclaimPolicy_New_FragmentSubcomponent.Factory get() {
        return new IndividualMediclaimPolicy_New_FragmentSubcomponentFactory();
      }
    };
    this.viewFees_Investigator_ActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_ViewFees_Investigator_Activity.ViewFees_Investigator_ActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_ViewFees_Investigator_Activity.ViewFees_Investigator_ActivitySubcomponent.Factory get() {
        return new ViewFees_Investigator_ActivitySubcomponentFactory();
      }
    };
    this.edit_Profile_Investigator_ActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_Edit_Profile_Investigator_Activity.Edit_Profile_Investigator_ActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_Edit_Profile_Investigator_Activity.Edit_Profile_Investigator_ActivitySubcomponent.Factory get() {
        return new Edit_Profile_Investigator_ActivitySubcomponentFactory();
      }
    };
    this.searchInvestigatorActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_SearchInvestigatorActivity.SearchInvestigatorActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_SearchInvestigatorActivity.SearchInvestigatorActivitySubcomponent.Factory get() {
        return new SearchInvestigatorActivitySubcomponentFactory();
      }
    };
    // The provider field type and the Factory type here both come from
    // ActivityBuilder_PpMFBY_Activity, while the subcomponent is named PMFBY_ActivitySubcomponent.
    // Renaming either side means changing both the generic argument and the return type of get().
    this.pMFBY_ActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_PpMFBY_Activity.PMFBY_ActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_PpMFBY_Activity.PMFBY_ActivitySubcomponent.Factory get() {
        return new PMFBY_ActivitySubcomponentFactory();
      }
    };
  }

  /**
   * Entry point for the application object. It delegates to injectBaseApplication and discards the
   * returned instance.
   */
  @Override
  public void inject(BaseApplication application) {
    injectBaseApplication(application);
  }

  /**
   * Sets the dispatching injector on the application through the dagger.android members injector.
   * dagger.android resolves activity and fragment injection through this field. It therefore has
   * to be set before any screen asks to be injected, or those lookups fail. The instance is
   * returned unchanged so the call can be chained.
   */
  private BaseApplication injectBaseApplication(BaseApplication instance) {
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
    return instance;
  }

  /**
   * A non-static inner class, so every instance keeps a reference to the enclosing component. That
   * is how it reaches restInterface() and preference(). The activity passed to the constructor is
   * not stored, so one instance can inject whatever activity is later passed to inject.
   */
  private final class PMFBY_ActivitySubcomponentImpl implements ActivityBuilder_PpMFBY_Activity.PMFBY_ActivitySubcomponent {
    private PMFBY_ActivitySubcomponentImpl(PMFBY_Activity activity) {
    }

    @Override
    public void inject(PMFBY_Activity activity) {
      // All of the work is in injectPMFBY_Activity. Injecting the same activity twice simply
      // overwrites both members again.
      injectPMFBY_Activity(activity);
    }

    /**
     * Writes the two injected members of PMFBY_Activity in a fixed order: the REST interface
     * first, then the preference object. Each value is fetched from the component at the moment of
     * injection, so the activity gets whatever restInterface() and preference() return then.
     * Whether that is shared or new depends on those component methods. The instance is returned
     * unchanged.
     */
    private PMFBY_Activity injectPMFBY_Activity(PMFBY_Activity instance) {
      // Qualified with DaggerAppComponent.this so the call resolves to the enclosing component's
      // restInterface(). Without the qualifier, a same-named member added to this subcomponent
      // would take over the call.
      PMFBY_Activity_MembersInjector.injectRestInterface(instance, DaggerAppComponent.this.restInterface());
      PMFBY_Activity_MembersInjector.injectPreference(instance, DaggerAppComponent.this.preference());
      return instance;
    }
  }
}

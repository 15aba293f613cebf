package com.rensalia.di;

import com.rensalia.BuyNew.CancerProtectPolicy.CancerPolicyTestFragment;
import com.rensalia.BuyNew.CancerProtectPolicy.CancerPolicyTestFragment_MembersInjector;
import com.rensalia.BuyNew.CancerProtectPolicy.CancerProtectPaymentFragment;
import com.rensalia.BuyNew.CancerProtectPolicy.CancerProtectPersonalDetailsFragment;
import com.rensalia.BuyNew.CancerProtectPolicy.CancerProtectPersonalDetailsFragment_MembersInjector;
import com.rensalia.BuyNew.CattleInsurancePolicy.CattleInsurancePolicyInsuredDetailsFragment;
import com.rensalia.BuyNew.CattleInsurancePolicy.CattleInsurancePolicyInsuredDetailsFragment_MembersInjector;
import com.rensalia.BuyNew.GroupMediclaimPolicy.GroupMediclaimInsuranceDetailsFragment;
import com.rensalia.BuyNew.GroupMediclaimPolicy.GroupMediclaimInsuranceDetailsFragment_MembersInjector;
import com.rensalia.BuyNew.HappyFamilyFloater.NewHappyFloaterFamilydetailsFragment;
import com.rensalia.BuyNew.HappyFamilyFloater.NewHappyFloaterFamilydetailsFragment_MembersInjector;
import com.rensalia.BuyNew.IndividualMediclaim.IndividualMediclaimPolicy_New_Fragment;
import com.rensalia.BuyNew.IndividualMediclaim.IndividualMediclaimPolicy_New_Fragment_MembersInjector;
import com.rensalia.BuyNew.Sarala_Surakhsha.SaralSurakshaBimaPolicyFragment;
import com.rensalia.BuyNew.Sarala_Surakhsha.SaralSurakshaBimaPolicyFragment_MembersInjector;
import com.rensalia.BuyNew.motor_CPA.MotorPolicy_CPA_Fragment;
import com.rensalia.BuyNew.motor_CPA.MotorPolicy_CPA_Fragment_MembersInjector;
import com.rensalia.BuyNew.nagarikaSurakshaPolicy_new.NagarikaSurakshyaPolicyFragment;
import com.rensalia.Employee.SearchInvestigatorActivity;
import com.rensalia.Employee.SearchInvestigatorActivity_MembersInjector;
import com.rensalia.Investigator.edit_profile.Edit_Profile_Investigator_Activity;
import com.rensalia.Investigator.edit_profile.Edit_Profile_Investigator_Activity_MembersInjector;
import com.rensalia.Investigator.view_fees.ViewFees_Investigator_Activity;
import com.rensalia.Investigator.view_fees.ViewFees_Investigator_Activity_MembersInjector;
import com.rensalia.PMFBY.PMFBY_Activity;
import dagger.internal.Preconditions;

/**
 * Holds one factory and implementation pair per screen. Every injecting implementation takes its
 * two fields from restInterface() and preference() on this component, so those two methods are the
 * only bindings the screens share.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * This is the PMFBY screen's factory. The null check must stay ahead of construction so no
   * subcomponent is built around a null activity.
   */
  private final class PMFBY_ActivitySubcomponentFactory
      implements ActivityBuilder_PpMFBY_Activity.PMFBY_ActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_PpMFBY_Activity.PMFBY_ActivitySubcomponent create(PMFBY_Activity pMFBY_Activity) {
      // Rejects a null activity with a NullPointerException before any subcomponent is built. The
      // implementation constructor and inject() therefore never see null from this path.
      Preconditions.checkNotNull(pMFBY_Activity);
      return new PMFBY_ActivitySubcomponentImpl(pMFBY_Activity);
    }
  }

  /**
   * This is a non-static inner class because restInterface() and preference() belong to the
   * enclosing component. An instance can exist only alongside a DaggerAppComponent and always
   * reads that component's bindings.
   */
  private final class SearchInvestigatorActivitySubcomponentImpl
      implements ActivityBuilder_SearchInvestigatorActivity.SearchInvestigatorActivitySubcomponent {
    /**
     * The activity is accepted to match the factory contract but is not stored. After create()
     * returns, nothing here keeps a reference to the screen.
     */
    private SearchInvestigatorActivitySubcomponentImpl(
        SearchInvestigatorActivity searchInvestigatorActivity) {

    }

    @Override
    public void inject(SearchInvestigatorActivity searchInvestigatorActivity) {
      injectSearchInvestigatorActivity(searchInvestigatorActivity);
    }

    /**
     * Sets restInterface before preference. Each call asks the enclosing component again, so
     * whether screens share one object or get fresh ones is decided by those providers, not here.
     * The returned instance is the argument itself, and inject() discards it.
     */
    private SearchInvestigatorActivity injectSearchInvestigatorActivity(
        SearchInvestigatorActivity instance) {
      SearchInvestigatorActivity_MembersInjector.injectRestInterface(instance, restInterface());
      SearchInvestigatorActivity_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  /**
   * The only route to SearchInvestigatorActivitySubcomponentImpl, because that constructor is
   * private to this component.
   */
  private final class SearchInvestigatorActivitySubcomponentFactory
      implements ActivityBuilder_SearchInvestigatorActivity.SearchInvestigatorActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_SearchInvestigatorActivity.SearchInvestigatorActivitySubcomponent create(
        SearchInvestigatorActivity searchInvestigatorActivity) {
      // Same null guard as the other factories: it fails fast here rather than later inside the
      // members injector.
      Preconditions.checkNotNull(searchInvestigatorActivity);
      return new SearchInvestigatorActivitySubcomponentImpl(searchInvestigatorActivity);
    }
  }

  /**
   * Follows the same pattern as the search screen. It injects the two fields in the same order
   * from the same component-level providers.
   */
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
     * If a field is added to Edit_Profile_Investigator_Activity, its injector call belongs here
     * beside the existing two. Otherwise the new field stays unset after inject().
     */
    private Edit_Profile_Investigator_Activity injectEdit_Profile_Investigator_Activity(
        Edit_Profile_Investigator_Activity instance) {
      Edit_Profile_Investigator_Activity_MembersInjector.injectRestInterface(instance, restInterface());
      Edit_Profile_Investigator_Activity_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  private final class Edit_Profile_Investigator_ActivitySubcomponentFactory
      implements ActivityBuilder_Edit_Profile_Investigator_Activity.Edit_Profile_Investigator_ActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_Edit_Profile_Investigator_Activity.Edit_Profile_Investigator_ActivitySubcomponent create(
        Edit_Profile_Investigator_Activity edit_Profile_Investigator_Activity) {
      // Null is rejected before the implementation is created.
      Preconditions.checkNotNull(edit_Profile_Investigator_Activity);
      return new Edit_Profile_Investigator_ActivitySubcomponentImpl(edit_Profile_Investigator_Activity);
    }
  }

  /**
   * This subcomponent holds no state of its own, so one instance could inject several activities
   * of this type.
   */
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
     * Same two fields in the same order as the other investigator screens.
     */
    private ViewFees_Investigator_Activity injectViewFees_Investigator_Activity(
        ViewFees_Investigator_Activity instance) {
      ViewFees_Investigator_Activity_MembersInjector.injectRestInterface(instance, restInterface());
      ViewFees_Investigator_Activity_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  private final class ViewFees_Investigator_ActivitySubcomponentFactory
      implements ActivityBuilder_ViewFees_Investigator_Activity.ViewFees_Investigator_ActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_ViewFees_Investigator_Activity.ViewFees_Investigator_ActivitySubcomponent create(
        ViewFees_Investigator_Activity viewFees_Investigator_Activity) {
      // Null is rejected before the implementation is created.
      Preconditions.checkNotNull(viewFees_Investigator_Activity);
      return new ViewFees_Investigator_ActivitySubcomponentImpl(viewFees_Investigator_Activity);
    }
  }

  /**
   * Fragment subcomponents use the activity pattern unchanged: restInterface first, then
   * preference, both taken from the enclosing component.
   */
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
     * The fragment gets the same provider results an activity would. Nothing scopes them per
     * fragment in this class.
     */
    private IndividualMediclaimPolicy_New_Fragment injectIndividualMediclaimPolicy_New_Fragment(
        IndividualMediclaimPolicy_New_Fragment instance) {
      IndividualMediclaimPolicy_New_Fragment_MembersInjector.injectRestInterface(instance, restInterface());
      IndividualMediclaimPolicy_New_Fragment_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  private final class IndividualMediclaimPolicy_New_FragmentSubcomponentFactory
      implements ActivityBuilder_IndividualMediclaimPolicy_New_Fragment.IndividualMediclaimPolicy_New_FragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_IndividualMediclaimPolicy_New_Fragment.IndividualMediclaimPolicy_New_FragmentSubcomponent create(
        IndividualMediclaimPolicy_New_Fragment individualMediclaimPolicy_New_Fragment) {
      // Null is rejected before the implementation is created.
      Preconditions.checkNotNull(individualMediclaimPolicy_New_Fragment);
      return new IndividualMediclaimPolicy_New_FragmentSubcomponentImpl(individualMediclaimPolicy_New_Fragment);
    }
  }

  /**
   * The constructor argument is discarded, as in the other implementations. inject() works only on
   * the instance passed to it.
   */
  private final class MotorPolicy_CPA_FragmentSubcomponentImpl
      implements ActivityBuilder_MotorPolicy_CPA_Fragment.MotorPolicy_CPA_FragmentSubcomponent {
    private MotorPolicy_CPA_FragmentSubcomponentImpl(
        MotorPolicy_CPA_Fragment motorPolicy_CPA_Fragment) {

    }

    @Override
    public void inject(MotorPolicy_CPA_Fragment motorPolicy_CPA_Fragment) {
      injectMotorPolicy_CPA_Fragment(motorPolicy_CPA_Fragment);
    }

    private MotorPolicy_CPA_Fragment injectMotorPolicy_CPA_Fragment(
        MotorPolicy_CPA_Fragment instance) {
      // Keep these two calls together. A fragment that reads preference while setting up its REST
      // calls needs both fields set before inject() returns.
      MotorPolicy_CPA_Fragment_MembersInjector.injectRestInterface(instance, restInterface());
      MotorPolicy_CPA_Fragment_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  private final class MotorPolicy_CPA_FragmentSubcomponentFactory
      implements ActivityBuilder_MotorPolicy_CPA_Fragment.MotorPolicy_CPA_FragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_MotorPolicy_CPA_Fragment.MotorPolicy_CPA_FragmentSubcomponent create(
        MotorPolicy_CPA_Fragment motorPolicy_CPA_Fragment) {
      // Null is rejected before the implementation is created.
      Preconditions.checkNotNull(motorPolicy_CPA_Fragment);
      return new MotorPolicy_CPA_FragmentSubcomponentImpl(motorPolicy_CPA_Fragment);
    }
  }

  private final class NagarikaSurakshyaPolicyFragmentSubcomponentImpl
      implements ActivityBuilder_NagarikaSurakshyaPolicyFragment.NagarikaSurakshyaPolicyFragmentSubcomponent {
    private NagarikaSurakshyaPolicyFragmentSubcomponentImpl(
        NagarikaSurakshyaPolicyFragment nagarikaSurakshyaPolicyFragment) {

    }

    @Override
    public void inject(NagarikaSurakshyaPolicyFragment nagarikaSurakshyaPolicyFragment) {
      
    }
  }

  private final class NagarikaSurakshyaPolicyFragmentSubcomponentFactory
      implements ActivityBuilder_NagarikaSurakshyaPolicyFragment.NagarikaSurakshyaPolicyFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_NagarikaSurakshyaPolicyFragment.NagarikaSurakshyaPolicyFragmentSubcomponent create(
        NagarikaSurakshyaPolicyFragment nagarikaSurakshyaPolicyFragment) {
      // The null guard applies here too, so create() throws on null even though this
      // subcomponent's inject() has no body.
      Preconditions.checkNotNull(nagarikaSurakshyaPolicyFragment);
      return new NagarikaSurakshyaPolicyFragmentSubcomponentImpl(nagarikaSurakshyaPolicyFragment);
    }
  }

  /**
   * Implements the standard two-field injection for this fragment.
   */
  private final class SaralSurakshaBimaPolicyFragmentSubcomponentImpl
      implements ActivityBuilder_SaralSurakshaBimaPolicyFragment.SaralSurakshaBimaPolicyFragmentSubcomponent {
    private SaralSurakshaBimaPolicyFragmentSubcomponentImpl(
        SaralSurakshaBimaPolicyFragment saralSurakshaBimaPolicyFragment) {

    }

    @Override
    public void inject(SaralSurakshaBimaPolicyFragment saralSurakshaBimaPolicyFragment) {
      injectSaralSurakshaBimaPolicyFragment(saralSurakshaBimaPolicyFragment);
    }

    private SaralSurakshaBimaPolicyFragment injectSaralSurakshaBimaPolicyFragment(
        SaralSurakshaBimaPolicyFragment instance) {
      // Same injection order as every other screen in this component.
      SaralSurakshaBimaPolicyFragment_MembersInjector.injectRestInterface(instance, restInterface());
      SaralSurakshaBimaPolicyFragment_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  private final class SaralSurakshaBimaPolicyFragmentSubcomponentFactory
      implements ActivityBuilder_SaralSurakshaBimaPolicyFragment.SaralSurakshaBimaPolicyFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_SaralSurakshaBimaPolicyFragment.SaralSurakshaBimaPolicyFragmentSubcomponent create(
        SaralSurakshaBimaPolicyFragment saralSurakshaBimaPolicyFragment) {
      // Null is rejected before the implementation is created.
      Preconditions.checkNotNull(saralSurakshaBimaPolicyFragment);
      return new SaralSurakshaBimaPolicyFragmentSubcomponentImpl(saralSurakshaBimaPolicyFragment);
    }
  }

  /**
   * Implements the standard two-field injection for the insured-details fragment.
   */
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
     * Returns the instance it received so the call could be chained. inject() does not use the
     * result.
     */
    private CattleInsurancePolicyInsuredDetailsFragment injectCattleInsurancePolicyInsuredDetailsFragment(
        CattleInsurancePolicyInsuredDetailsFragment instance) {
      CattleInsurancePolicyInsuredDetailsFragment_MembersInjector.injectRestInterface(instance, restInterface());
      CattleInsurancePolicyInsuredDetailsFragment_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  private final class CattleInsurancePolicyInsuredDetailsFragmentSubcomponentFactory
      implements ActivityBuilder_CattleInsurancePolicyInsuredDetailsFragment.CattleInsurancePolicyInsuredDetailsFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_CattleInsurancePolicyInsuredDetailsFragment.CattleInsurancePolicyInsuredDetailsFragmentSubcomponent create(
        CattleInsurancePolicyInsuredDetailsFragment cattleInsurancePolicyInsuredDetailsFragment) {
      // Null is rejected before the implementation is created.
      Preconditions.checkNotNull(cattleInsurancePolicyInsuredDetailsFragment);
      return new CattleInsurancePolicyInsuredDetailsFragmentSubcomponentImpl(cattleInsurancePolicyInsuredDetailsFragment);
    }
  }

  /**
   * Implements the standard two-field injection for this fragment.
   */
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

    private GroupMediclaimInsuranceDetailsFragment injectGroupMediclaimInsuranceDetailsFragment(
        GroupMediclaimInsuranceDetailsFragment instance) {
      // restInterface() is called once per injection, never cached in this class.
      GroupMediclaimInsuranceDetailsFragment_MembersInjector.injectRestInterface(instance, restInterface());
      GroupMediclaimInsuranceDetailsFragment_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  private final class GroupMediclaimInsuranceDetailsFragmentSubcomponentFactory
      implements ActivityBuilder_GroupMediclaimInsuranceDetailsFragment.GroupMediclaimInsuranceDetailsFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_GroupMediclaimInsuranceDetailsFragment.GroupMediclaimInsuranceDetailsFragmentSubcomponent create(
        GroupMediclaimInsuranceDetailsFragment groupMediclaimInsuranceDetailsFragment) {
      // Null is rejected before the implementation is created.
      Preconditions.checkNotNull(groupMediclaimInsuranceDetailsFragment);
      return new GroupMediclaimInsuranceDetailsFragmentSubcomponentImpl(groupMediclaimInsuranceDetailsFragment);
    }
  }

  /**
   * Implements the standard two-field injection for this fragment.
   */
  private final class NewHappyFloaterFamilydetailsFragmentSubcomponentImpl
      implements ActivityBuilder_NewHappyFloaterFamilydetailsFragment.NewHappyFloaterFamilydetailsFragmentSubcomponent {
    private NewHappyFloaterFamilydetailsFragmentSubcomponentImpl(
        NewHappyFloaterFamilydetailsFragment newHappyFloaterFamilydetailsFragment) {

    }

    @Override
    public void inject(NewHappyFloaterFamilydetailsFragment newHappyFloaterFamilydetailsFragment) {
      injectNewHappyFloaterFamilydetailsFragment(newHappyFloaterFamilydetailsFragment);
    }

    private NewHappyFloaterFamilydetailsFragment injectNewHappyFloaterFamilydetailsFragment(
        NewHappyFloaterFamilydetailsFragment instance) {
      // Both fields come from the enclosing component, so this fragment and its host activity see
      // the same bindings.
      NewHappyFloaterFamilydetailsFragment_MembersInjector.injectRestInterface(instance, restInterface());
      NewHappyFloaterFamilydetailsFragment_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  private final class NewHappyFloaterFamilydetailsFragmentSubcomponentFactory
      implements ActivityBuilder_NewHappyFloaterFamilydetailsFragment.NewHappyFloaterFamilydetailsFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_NewHappyFloaterFamilydetailsFragment.NewHappyFloaterFamilydetailsFragmentSubcomponent create(
        NewHappyFloaterFamilydetailsFragment newHappyFloaterFamilydetailsFragment) {
      // Null is rejected before the implementation is created.
      Preconditions.checkNotNull(newHappyFloaterFamilydetailsFragment);
      return new NewHappyFloaterFamilydetailsFragmentSubcomponentImpl(newHappyFloaterFamilydetailsFragment);
    }
  }

  /**
   * Implements the standard two-field injection for this fragment.
   */
  private final class CancerPolicyTestFragmentSubcomponentImpl
      implements ActivityBuilder_CancerPolicyTestFragment.CancerPolicyTestFragmentSubcomponent {
    private CancerPolicyTestFragmentSubcomponentImpl(
        CancerPolicyTestFragment cancerPolicyTestFragment) {

    }

    @Override
    public void inject(CancerPolicyTestFragment cancerPolicyTestFragment) {
      injectCancerPolicyTestFragment(cancerPolicyTestFragment);
    }

    private CancerPolicyTestFragment injectCancerPolicyTestFragment(
        CancerPolicyTestFragment instance) {
      // Same order as the other screens: the REST field is set before the preference field.
      CancerPolicyTestFragment_MembersInjector.injectRestInterface(instance, restInterface());
      CancerPolicyTestFragment_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  private final class CancerPolicyTestFragmentSubcomponentFactory
      implements ActivityBuilder_CancerPolicyTestFragment.CancerPolicyTestFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_CancerPolicyTestFragment.CancerPolicyTestFragmentSubcomponent create(
        CancerPolicyTestFragment cancerPolicyTestFragment) {
      // Null is rejected before the implementation is created.
      Preconditions.checkNotNull(cancerPolicyTestFragment);
      return new CancerPolicyTestFragmentSubcomponentImpl(cancerPolicyTestFragment);
    }
  }

  private final class CancerProtectPaymentFragmentSubcomponentImpl
      implements ActivityBuilder_CancerProtectPaymentFragment.CancerProtectPaymentFragmentSubcomponent {
    private CancerProtectPaymentFragmentSubcomponentImpl(
        CancerProtectPaymentFragment cancerProtectPaymentFragment) {

    }

    @Override
    public void inject(CancerProtectPaymentFragment cancerProtectPaymentFragment) {
      
    }
  }

  private final class CancerProtectPaymentFragmentSubcomponentFactory
      implements ActivityBuilder_CancerProtectPaymentFragment.CancerProtectPaymentFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_CancerProtectPaymentFragment.CancerProtectPaymentFragmentSubcomponent create(
        CancerProtectPaymentFragment cancerProtectPaymentFragment) {
      // The null guard applies here as well, independent of what inject() does.
      Preconditions.checkNotNull(cancerProtectPaymentFragment);
      return new CancerProtectPaymentFragmentSubcomponentImpl(cancerProtectPaymentFragment);
    }
  }

  /**
   * Implements the standard two-field injection for the personal-details fragment.
   */
  private final class CancerProtectPersonalDetailsFragmentSubcomponentImpl
      implements ActivityBuilder_CancerProtectPersonalDetailsFragment.CancerProtectPersonalDetailsFragmentSubcomponent {
    private CancerProtectPersonalDetailsFragmentSubcomponentImpl(
        CancerProtectPersonalDetailsFragment cancerProtectPersonalDetailsFragment) {

    }

    @Override
    public void inject(CancerProtectPersonalDetailsFragment cancerProtectPersonalDetailsFragment) {
      injectCancerProtectPersonalDetailsFragment(cancerProtectPersonalDetailsFragment);
    }

    private CancerProtectPersonalDetailsFragment injectCancerProtectPersonalDetailsFragment(
        CancerProtectPersonalDetailsFragment instance) {
      // Calling the component provider on each injection means repeated injections of this
      // fragment ask the provider again each time.
      CancerProtectPersonalDetailsFragment_MembersInjector.injectRestInterface(instance, restInterface());
      CancerProtectPersonalDetailsFragment_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  private final class CancerProtectPersonalDetailsFragmentSubcomponentFactory
      implements ActivityBuilder_CancerProtectPersonalDetailsFragment.CancerProtectPersonalDetailsFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_CancerProtectPersonalDetailsFragment.CancerProtectPersonalDetailsFragmentSubcomponent create(
        CancerProtectPersonalDetailsFragment cancerProtectPersonalDetailsFragment) {
      // Null is rejected before the implementation is created.
      Preconditions.checkNotNull(cancerProtectPersonalDetailsFragment);
      return new CancerProtectPersonalDetailsFragmentSubcomponentImpl(cancerProtectPersonalDetailsFragment);
    }
  }
}

package com.rensalia.di;

import com.rensalia.BuyNew.BharatDarshanPloicy.BharatDarshanPaymentFragment;
import com.rensalia.BuyNew.BharatDarshanPloicy.BharatDarshanPaymentFragment_MembersInjector;
import com.rensalia.BuyNew.BharatDarshanPloicy.BharatDarshanPolicyFragment;
import com.rensalia.BuyNew.BharatDarshanPloicy.BharatDarshanPolicyFragment_MembersInjector;
import com.rensalia.BuyNew.FarmerPumpSet.FarmerPumpsetCalculatePremiumFragment;
import com.rensalia.BuyNew.FarmerPumpSet.FarmerPumpsetPaymentFragment;
import com.rensalia.BuyNew.FarmerPumpSet.FarmerPumpsetPersonalDetailsFragment;
import com.rensalia.BuyNew.FarmerPumpSet.FarmerPumpsetPersonalDetailsFragment_MembersInjector;
import com.rensalia.BuyNew.FarmerPumpSet.FarmerPumsetInsuranceDetailsFragment;
import com.rensalia.BuyNew.FarmerPumpSet.FarmerPumsetInsuranceDetailsFragment_MembersInjector;
import com.rensalia.BuyNew.OfficeUmbrellaPolicy.OfficeUmbrellaFragment;
import com.rensalia.BuyNew.OfficeUmbrellaPolicy.OfficeUmbrellaFragment_MembersInjector;
import com.rensalia.BuyNew.OfficeUmbrellaPolicy.OfficeUmbrellaPaymentFragment;
import com.rensalia.BuyNew.OfficeUmbrellaPolicy.OfficeUmbrellaPaymentFragment_MembersInjector;
import com.rensalia.BuyNew.OrientalDengueKavach.OrientalDengueKavachFragment;
import com.rensalia.BuyNew.OrientalDengueKavach.OrientalDengueKavachFragment_MembersInjector;
import com.rensalia.BuyNew.OrientalDengueKavach.OrientalDenguePaymentFragment;
import com.rensalia.BuyNew.OrientalDengueKavach.OrientalDenguePaymentFragment_MembersInjector;
import com.rensalia.BuyNew.ProfessionalIndemnityDoctors.ProfessionalIndemnityDoctorsFragment;
import com.rensalia.BuyNew.ProfessionalIndemnityDoctors.ProfessionalIndemnityDoctorsFragment_MembersInjector;
import com.rensalia.BuyNew.ProfessionalIndemnityOtherThanDoctors.ProfessionalIndemnityOtherThanDoctorsFragment;
import com.rensalia.BuyNew.ProfessionalIndemnityOtherThanDoctors.ProfessionalIndemnityOtherThanDoctorsFragment_MembersInjector;
import com.rensalia.BuyNew.WorkmenCompensationPolicy.WorkmenCompensationPolicyFragment;
import com.rensalia.BuyNew.WorkmenCompensationPolicy.WorkmenCompensationPolicyFragment_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Holds one Factory and Impl pair per fragment screen. The pairs are inner, not static, classes,
 * so each Impl can call restInterface(), preference() and utility() on this component. Making a
 * pair static would cut that link.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * Builds the pump set payment subcomponent for one fragment instance.
   */
  private final class FarmerPumpsetPaymentFragmentSubcomponentFactory implements ActivityBuilder_FarmerPumpsetPaymentFragment.FarmerPumpsetPaymentFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_FarmerPumpsetPaymentFragment.FarmerPumpsetPaymentFragmentSubcomponent create(FarmerPumpsetPaymentFragment farmerPumpsetPaymentFragment) {
      // A null fragment fails here with a NullPointerException, so a subcomponent is never built
      // without one.
      Preconditions.checkNotNull(farmerPumpsetPaymentFragment);
      // A new subcomponent is made on every call. None is cached or shared between fragment
      // instances.
      return new FarmerPumpsetPaymentFragmentSubcomponentImpl(farmerPumpsetPaymentFragment);
    }
  }

  /**
   * Subcomponent for the pump set payment screen.
   */
  private final class FarmerPumpsetPaymentFragmentSubcomponentImpl implements ActivityBuilder_FarmerPumpsetPaymentFragment.FarmerPumpsetPaymentFragmentSubcomponent {
    /**
     * The fragment passed in is not stored. The same instance must be handed again to inject,
     * which is the only place members are set.
     */
    private FarmerPumpsetPaymentFragmentSubcomponentImpl(FarmerPumpsetPaymentFragment farmerPumpsetPaymentFragmentParam) {

    }

    /**
     * This subcomponent sets no fields on the fragment. It gets no restInterface or preference
     * from this component, and inject returns without touching it.
     */
    @Override
    public void inject(FarmerPumpsetPaymentFragment farmerPumpsetPaymentFragment) {
    }
  }

  /**
   * Null-checks the fragment and wraps it in a fresh subcomponent, as for the payment screen.
   */
  private final class FarmerPumpsetPersonalDetailsFragmentSubcomponentFactory implements ActivityBuilder_FarmerPumpsetPersonalDetailsFragment.FarmerPumpsetPersonalDetailsFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_FarmerPumpsetPersonalDetailsFragment.FarmerPumpsetPersonalDetailsFragmentSubcomponent create(
        FarmerPumpsetPersonalDetailsFragment farmerPumpsetPersonalDetailsFragment) {
      Preconditions.checkNotNull(farmerPumpsetPersonalDetailsFragment);
      return new FarmerPumpsetPersonalDetailsFragmentSubcomponentImpl(farmerPumpsetPersonalDetailsFragment);
    }
  }

  /**
   * Subcomponent that gives the personal details fragment its rest client and preference.
   */
  private final class FarmerPumpsetPersonalDetailsFragmentSubcomponentImpl implements ActivityBuilder_FarmerPumpsetPersonalDetailsFragment.FarmerPumpsetPersonalDetailsFragmentSubcomponent {
    private FarmerPumpsetPersonalDetailsFragmentSubcomponentImpl(FarmerPumpsetPersonalDetailsFragment farmerPumpsetPersonalDetailsFragmentParam) {

    }

    @Override
    public void inject(FarmerPumpsetPersonalDetailsFragment farmerPumpsetPersonalDetailsFragment) {
      injectFarmerPumpsetPersonalDetailsFragment(farmerPumpsetPersonalDetailsFragment);
    }

    /**
     * Sets the fragment's rest client and preference members from the outer component. Code in the
     * fragment that reads them must run after inject, or the members are not yet set.
     */
    private FarmerPumpsetPersonalDetailsFragment injectFarmerPumpsetPersonalDetailsFragment(FarmerPumpsetPersonalDetailsFragment instance) {
      // restInterface() is called again for each injection, so each fragment gets whatever that
      // method returns at that moment.
      FarmerPumpsetPersonalDetailsFragment_MembersInjector.injectRestInterface(instance, restInterface());
      FarmerPumpsetPersonalDetailsFragment_MembersInjector.injectPreference(instance, preference());
      // Returns the same instance it was given. inject does not use the result.
      return instance;
    }
  }

  /**
   * Null-checks the fragment and returns a new subcomponent for it.
   */
  private final class FarmerPumpsetCalculatePremiumFragmentSubcomponentFactory implements ActivityBuilder_FarmerPumpsetCalculatePremiumFragment.FarmerPumpsetCalculatePremiumFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_FarmerPumpsetCalculatePremiumFragment.FarmerPumpsetCalculatePremiumFragmentSubcomponent create(
        FarmerPumpsetCalculatePremiumFragment farmerPumpsetCalculatePremiumFragment) {
      Preconditions.checkNotNull(farmerPumpsetCalculatePremiumFragment);
      return new FarmerPumpsetCalculatePremiumFragmentSubcomponentImpl(farmerPumpsetCalculatePremiumFragment);
    }
  }

  /**
   * Subcomponent for the premium calculation screen. Its constructor argument is not kept.
   */
  private final class FarmerPumpsetCalculatePremiumFragmentSubcomponentImpl implements ActivityBuilder_FarmerPumpsetCalculatePremiumFragment.FarmerPumpsetCalculatePremiumFragmentSubcomponent {
    private FarmerPumpsetCalculatePremiumFragmentSubcomponentImpl(FarmerPumpsetCalculatePremiumFragment farmerPumpsetCalculatePremiumFragmentParam) {

    }

    /**
     * Like the pump set payment screen, this fragment receives no members here. Calling inject is
     * still valid and changes nothing.
     */
    @Override
    public void inject(FarmerPumpsetCalculatePremiumFragment farmerPumpsetCalculatePremiumFragment) {
    }
  }

  /**
   * Null-checks the fragment and returns a new subcomponent for it.
   */
  private final class FarmerPumsetInsuranceDetailsFragmentSubcomponentFactory implements ActivityBuilder_FarmerPumsetInsuranceDetailsFragment.FarmerPumsetInsuranceDetailsFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_FarmerPumsetInsuranceDetailsFragment.FarmerPumsetInsuranceDetailsFragmentSubcomponent create(
        FarmerPumsetInsuranceDetailsFragment farmerPumsetInsuranceDetailsFragment) {
      Preconditions.checkNotNull(farmerPumsetInsuranceDetailsFragment);
      return new FarmerPumsetInsuranceDetailsFragmentSubcomponentImpl(farmerPumsetInsuranceDetailsFragment);
    }
  }

  /**
   * Subcomponent that gives the insurance details fragment its rest client and preference.
   */
  private final class FarmerPumsetInsuranceDetailsFragmentSubcomponentImpl implements ActivityBuilder_FarmerPumsetInsuranceDetailsFragment.FarmerPumsetInsuranceDetailsFragmentSubcomponent {
    private FarmerPumsetInsuranceDetailsFragmentSubcomponentImpl(FarmerPumsetInsuranceDetailsFragment farmerPumsetInsuranceDetailsFragmentParam) {

    }

    @Override
    public void inject(FarmerPumsetInsuranceDetailsFragment farmerPumsetInsuranceDetailsFragment) {
      injectFarmerPumsetInsuranceDetailsFragment(farmerPumsetInsuranceDetailsFragment);
    }

    /**
     * Same two members as the personal details screen, rest client first and preference second.
     */
    private FarmerPumsetInsuranceDetailsFragment injectFarmerPumsetInsuranceDetailsFragment(FarmerPumsetInsuranceDetailsFragment instance) {
      FarmerPumsetInsuranceDetailsFragment_MembersInjector.injectRestInterface(instance, restInterface());
      FarmerPumsetInsuranceDetailsFragment_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  /**
   * Null-checks the fragment and returns a new subcomponent for it.
   */
  private final class WorkmenCompensationPolicyFragmentSubcomponentFactory implements ActivityBuilder_WorkmenCompensationPolicyFragment.WorkmenCompensationPolicyFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_WorkmenCompensationPolicyFragment.WorkmenCompensationPolicyFragmentSubcomponent create(
        WorkmenCompensationPolicyFragment workmenCompensationPolicyFragment) {
      Preconditions.checkNotNull(workmenCompensationPolicyFragment);
      return new WorkmenCompensationPolicyFragmentSubcomponentImpl(workmenCompensationPolicyFragment);
    }
  }

  /**
   * Subcomponent that gives the workmen compensation fragment its rest client and preference.
   */
  private final class WorkmenCompensationPolicyFragmentSubcomponentImpl implements ActivityBuilder_WorkmenCompensationPolicyFragment.WorkmenCompensationPolicyFragmentSubcomponent {
    private WorkmenCompensationPolicyFragmentSubcomponentImpl(WorkmenCompensationPolicyFragment workmenCompensationPolicyFragmentParam) {

    }

    @Override
    public void inject(WorkmenCompensationPolicyFragment workmenCompensationPolicyFragment) {
      injectWorkmenCompensationPolicyFragment(workmenCompensationPolicyFragment);
    }

    /**
     * Sets the rest client and preference members. Both come from the outer component on each
     * call.
     */
    private WorkmenCompensationPolicyFragment injectWorkmenCompensationPolicyFragment(WorkmenCompensationPolicyFragment instance) {
      WorkmenCompensationPolicyFragment_MembersInjector.injectRestInterface(instance, restInterface());
      WorkmenCompensationPolicyFragment_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  /**
   * Null-checks the fragment and returns a new subcomponent for it.
   */
  private final class BharatDarshanPaymentFragmentSubcomponentFactory implements ActivityBuilder_BharatDarshanPaymentFragment.BharatDarshanPaymentFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_BharatDarshanPaymentFragment.BharatDarshanPaymentFragmentSubcomponent create(
        BharatDarshanPaymentFragment bharatDarshanPaymentFragment) {
      Preconditions.checkNotNull(bharatDarshanPaymentFragment);
      return new BharatDarshanPaymentFragmentSubcomponentImpl(bharatDarshanPaymentFragment);
    }
  }

  /**
   * Subcomponent that gives the Bharat Darshan payment fragment its rest client and preference.
   */
  private final class BharatDarshanPaymentFragmentSubcomponentImpl implements ActivityBuilder_BharatDarshanPaymentFragment.BharatDarshanPaymentFragmentSubcomponent {
    private BharatDarshanPaymentFragmentSubcomponentImpl(BharatDarshanPaymentFragment bharatDarshanPaymentFragmentParam) {

    }

    @Override
    public void inject(BharatDarshanPaymentFragment bharatDarshanPaymentFragment) {
      injectBharatDarshanPaymentFragment(bharatDarshanPaymentFragment);
    }

    /**
     * Same two members as the policy screen of this product, so both screens read from the same
     * outer component methods.
     */
    private BharatDarshanPaymentFragment injectBharatDarshanPaymentFragment(BharatDarshanPaymentFragment instance) {
      BharatDarshanPaymentFragment_MembersInjector.injectRestInterface(instance, restInterface());
      BharatDarshanPaymentFragment_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  /**
   * Null-checks the fragment and returns a new subcomponent for it.
   */
  private final class BharatDarshanPolicyFragmentSubcomponentFactory implements ActivityBuilder_BharatDarshanPolicyFragment.BharatDarshanPolicyFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_BharatDarshanPolicyFragment.BharatDarshanPolicyFragmentSubcomponent create(
        BharatDarshanPolicyFragment bharatDarshanPolicyFragment) {
      Preconditions.checkNotNull(bharatDarshanPolicyFragment);
      return new BharatDarshanPolicyFragmentSubcomponentImpl(bharatDarshanPolicyFragment);
    }
  }

  /**
   * Subcomponent that gives the Bharat Darshan policy fragment its rest client and preference.
   */
  private final class BharatDarshanPolicyFragmentSubcomponentImpl implements ActivityBuilder_BharatDarshanPolicyFragment.BharatDarshanPolicyFragmentSubcomponent {
    private BharatDarshanPolicyFragmentSubcomponentImpl(BharatDarshanPolicyFragment bharatDarshanPolicyFragmentParam) {

    }

    @Override
    public void inject(BharatDarshanPolicyFragment bharatDarshanPolicyFragment) {
      injectBharatDarshanPolicyFragment(bharatDarshanPolicyFragment);
    }

    private BharatDarshanPolicyFragment injectBharatDarshanPolicyFragment(BharatDarshanPolicyFragment instance) {
      BharatDarshanPolicyFragment_MembersInjector.injectRestInterface(instance, restInterface());
      BharatDarshanPolicyFragment_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  /**
   * Null-checks the fragment and returns a new subcomponent for it.
   */
  private final class OfficeUmbrellaPaymentFragmentSubcomponentFactory implements ActivityBuilder_OfficeUmbrellaPaymentFragment.OfficeUmbrellaPaymentFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_OfficeUmbrellaPaymentFragment.OfficeUmbrellaPaymentFragmentSubcomponent create(
        OfficeUmbrellaPaymentFragment officeUmbrellaPaymentFragment) {
      Preconditions.checkNotNull(officeUmbrellaPaymentFragment);
      return new OfficeUmbrellaPaymentFragmentSubcomponentImpl(officeUmbrellaPaymentFragment);
    }
  }

  /**
   * Subcomponent that gives the office umbrella payment fragment its rest client and preference.
   */
  private final class OfficeUmbrellaPaymentFragmentSubcomponentImpl implements ActivityBuilder_OfficeUmbrellaPaymentFragment.OfficeUmbrellaPaymentFragmentSubcomponent {
    private OfficeUmbrellaPaymentFragmentSubcomponentImpl(OfficeUmbrellaPaymentFragment officeUmbrellaPaymentFragmentParam) {

    }

    @Override
    public void inject(OfficeUmbrellaPaymentFragment officeUmbrellaPaymentFragment) {
      injectOfficeUmbrellaPaymentFragment(officeUmbrellaPaymentFragment);
    }

    /**
     * Sets the rest client and preference members on the payment fragment.
     */
    private OfficeUmbrellaPaymentFragment injectOfficeUmbrellaPaymentFragment(OfficeUmbrellaPaymentFragment instance) {
      OfficeUmbrellaPaymentFragment_MembersInjector.injectRestInterface(instance, restInterface());
      OfficeUmbrellaPaymentFragment_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  /**
   * Null-checks the fragment and returns a new subcomponent for it.
   */
  private final class OfficeUmbrellaFragmentSubcomponentFactory implements ActivityBuilder_OfficeUmbrellaFragment.OfficeUmbrellaFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_OfficeUmbrellaFragment.OfficeUmbrellaFragmentSubcomponent create(
        OfficeUmbrellaFragment officeUmbrellaFragment) {
      Preconditions.checkNotNull(officeUmbrellaFragment);
      return new OfficeUmbrellaFragmentSubcomponentImpl(officeUmbrellaFragment);
    }
  }

  /**
   * Subcomponent that gives the office umbrella fragment its rest client and preference.
   */
  private final class OfficeUmbrellaFragmentSubcomponentImpl implements ActivityBuilder_OfficeUmbrellaFragment.OfficeUmbrellaFragmentSubcomponent {
    private OfficeUmbrellaFragmentSubcomponentImpl(OfficeUmbrellaFragment officeUmbrellaFragmentParam) {

    }

    @Override
    public void inject(OfficeUmbrellaFragment officeUmbrellaFragment) {
      injectOfficeUmbrellaFragment(officeUmbrellaFragment);
    }

    private OfficeUmbrellaFragment injectOfficeUmbrellaFragment(OfficeUmbrellaFragment instance) {
      OfficeUmbrellaFragment_MembersInjector.injectRestInterface(instance, restInterface());
      OfficeUmbrellaFragment_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  /**
   * Null-checks the fragment and returns a new subcomponent for it.
   */
  private final class OrientalDengueKavachFragmentSubcomponentFactory implements ActivityBuilder_OrientalDengueKavachFragment.OrientalDengueKavachFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_OrientalDengueKavachFragment.OrientalDengueKavachFragmentSubcomponent create(
        OrientalDengueKavachFragment orientalDengueKavachFragment) {
      Preconditions.checkNotNull(orientalDengueKavachFragment);
      return new OrientalDengueKavachFragmentSubcomponentImpl(orientalDengueKavachFragment);
    }
  }

  /**
   * Subcomponent that gives the dengue cover fragment its rest client and preference.
   */
  private final class OrientalDengueKavachFragmentSubcomponentImpl implements ActivityBuilder_OrientalDengueKavachFragment.OrientalDengueKavachFragmentSubcomponent {
    private OrientalDengueKavachFragmentSubcomponentImpl(OrientalDengueKavachFragment orientalDengueKavachFragmentParam) {

    }

    @Override
    public void inject(OrientalDengueKavachFragment orientalDengueKavachFragment) {
      injectOrientalDengueKavachFragment(orientalDengueKavachFragment);
    }

    private OrientalDengueKavachFragment injectOrientalDengueKavachFragment(
        OrientalDengueKavachFragment instance) {
      OrientalDengueKavachFragment_MembersInjector.injectRestInterface(instance, restInterface());
      OrientalDengueKavachFragment_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  /**
   * Null-checks the fragment and returns a new subcomponent for it.
   */
  private final class OrientalDenguePaymentFragmentSubcomponentFactory implements ActivityBuilder_OrientalDenguePaymentFragment.OrientalDenguePaymentFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_OrientalDenguePaymentFragment.OrientalDenguePaymentFragmentSubcomponent create(
        OrientalDenguePaymentFragment orientalDenguePaymentFragment) {
      Preconditions.checkNotNull(orientalDenguePaymentFragment);
      return new OrientalDenguePaymentFragmentSubcomponentImpl(orientalDenguePaymentFragment);
    }
  }

  /**
   * Subcomponent that gives the dengue payment fragment its rest client and preference.
   */
  private final class OrientalDenguePaymentFragmentSubcomponentImpl implements ActivityBuilder_OrientalDenguePaymentFragment.OrientalDenguePaymentFragmentSubcomponent {
    private OrientalDenguePaymentFragmentSubcomponentImpl(OrientalDenguePaymentFragment orientalDenguePaymentFragmentParam) {

    }

    @Override
    public void inject(OrientalDenguePaymentFragment orientalDenguePaymentFragment) {
      injectOrientalDenguePaymentFragment(orientalDenguePaymentFragment);
    }

    /**
     * Same two members as the dengue cover screen, in the same order.
     */
    private OrientalDenguePaymentFragment injectOrientalDenguePaymentFragment(
        OrientalDenguePaymentFragment instance) {
      OrientalDenguePaymentFragment_MembersInjector.injectRestInterface(instance, restInterface());
      OrientalDenguePaymentFragment_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  /**
   * Null-checks the fragment and returns a new subcomponent for it.
   */
  private final class ProfessionalIndemnityOtherThanDoctorsFragmentSubcomponentFactory implements ActivityBuilder_ProfessionalIndemnityOtherThanDoctorsFragment.ProfessionalIndemnityOtherThanDoctorsFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_ProfessionalIndemnityOtherThanDoctorsFragment.ProfessionalIndemnityOtherThanDoctorsFragmentSubcomponent create(
        ProfessionalIndemnityOtherThanDoctorsFragment professionalIndemnityOtherThanDoctorsFragment) {
      Preconditions.checkNotNull(professionalIndemnityOtherThanDoctorsFragment);
      return new ProfessionalIndemnityOtherThanDoctorsFragmentSubcomponentImpl(professionalIndemnityOtherThanDoctorsFragment);
    }
  }

  /**
   * Subcomponent for the non-doctors professional indemnity screen. Unlike most screens here, it
   * injects three members.
   */
  private final class ProfessionalIndemnityOtherThanDoctorsFragmentSubcomponentImpl implements ActivityBuilder_ProfessionalIndemnityOtherThanDoctorsFragment.ProfessionalIndemnityOtherThanDoctorsFragmentSubcomponent {
    private ProfessionalIndemnityOtherThanDoctorsFragmentSubcomponentImpl(ProfessionalIndemnityOtherThanDoctorsFragment professionalIndemnityOtherThanDoctorsFragmentParam) {

    }

    @Override
    public void inject(ProfessionalIndemnityOtherThanDoctorsFragment professionalIndemnityOtherThanDoctorsFragment) {
      injectProfessionalIndemnityOtherThanDoctorsFragment(professionalIndemnityOtherThanDoctorsFragment);
    }

    /**
     * Sets the rest client, preference and utility members, each taken from the outer component at
     * the time of the call.
     */
    private ProfessionalIndemnityOtherThanDoctorsFragment injectProfessionalIndemnityOtherThanDoctorsFragment(
        ProfessionalIndemnityOtherThanDoctorsFragment instance) {
      ProfessionalIndemnityOtherThanDoctorsFragment_MembersInjector.injectRestInterface(instance, restInterface());
      ProfessionalIndemnityOtherThanDoctorsFragment_MembersInjector.injectPreference(instance, preference());
      // This screen also takes utility(), unlike the two-member screens above. A new injected
      // field on the fragment needs its own injector call in this method, or it stays unset.
      ProfessionalIndemnityOtherThanDoctorsFragment_MembersInjector.injectUtility(instance, utility());
      return instance;
    }
  }

  /**
   * Subcomponent for the doctors professional indemnity screen. Its constructor argument is not
   * kept.
   */
  private final class ProfessionalIndemnityDoctorsFragmentSubcomponentImpl implements ActivityBuilder_ProfessionalIndemnityDoctorsFragment.ProfessionalIndemnityDoctorsFragmentSubcomponent {
    private ProfessionalIndemnityDoctorsFragmentSubcomponentImpl(ProfessionalIndemnityDoctorsFragment professionalIndemnityDoctorsFragmentParam) {

    }

    @Override
    public void inject(ProfessionalIndemnityDoctorsFragment professionalIndemnityDoctorsFragment) {
      injectProfessionalIndemnityDoctorsFragment(professionalIndemnityDoctorsFragment);
    }

    /**
     * Same three members as the non-doctors screen, in the same order: rest client, preference,
     * utility.
     */
    private ProfessionalIndemnityDoctorsFragment injectProfessionalIndemnityDoctorsFragment(
        ProfessionalIndemnityDoctorsFragment instance) {
      ProfessionalIndemnityDoctorsFragment_MembersInjector.injectRestInterface(instance, restInterface());
      ProfessionalIndemnityDoctorsFragment_MembersInjector.injectPreference(instance, preference());
      ProfessionalIndemnityDoctorsFragment_MembersInjector.injectUtility(instance, utility());
      return instance;
    }
  }
}

package com.rensalia.di;
import com.rensalia.Agent.AgentLogin;
import com.rensalia.Agent.AgentLogin_MembersInjector;
import com.rensalia.Broker.BrokerLogin;
import com.rensalia.Broker.BrokerLogin_MembersInjector;
import com.rensalia.BuyNew.HappyCashPolicy.HappyCashPaymentFragment;
import com.rensalia.BuyNew.HappyCashPolicy.HappyCashPaymentFragment_MembersInjector;
import com.rensalia.BuyNew.HappyCashPolicy.HappyCashPersonalDetailsFragment;
import com.rensalia.BuyNew.HappyCashPolicy.HappyCashPersonalDetailsFragment_MembersInjector;
import com.rensalia.BuyNew.HappyCashPolicy.HappycashPolicyActivity;
import com.rensalia.BuyNew.HappyCashPolicy.HappycashPolicyActivity_MembersInjector;
import com.rensalia.BuyNew.HappyCashPolicy.HappycashpolicyFragment;
import com.rensalia.BuyNew.HappyCashPolicy.HappycashpolicyFragment_MembersInjector;
import com.rensalia.BuyNew.SuperTopUPHealthPolicy.SupeTopupdetailsFragment;
import com.rensalia.BuyNew.SuperTopUPHealthPolicy.SupeTopupdetailsFragment_MembersInjector;
import com.rensalia.BuyNew.SuperTopUPHealthPolicy.SuperTopupPersonaldetailsFragment;
import com.rensalia.BuyNew.SuperTopUPHealthPolicy.SuperTopupPersonaldetailsFragment_MembersInjector;
import com.rensalia.Customer.CustomerLeftMenu;
import com.rensalia.Customer.CustomerLeftMenu_MembersInjector;
import com.rensalia.Customer.CustomerLogin;
import com.rensalia.Customer.CustomerLogin_MembersInjector;
import com.rensalia.Employee.EmployeeLogin;
import com.rensalia.Employee.EmployeeLogin_MembersInjector;
import com.rensalia.SplashScreen;
import com.rensalia.SplashScreen_MembersInjector;
import com.rensalia.ui.ChangePasswordActivity;
import com.rensalia.ui.ChangePasswordActivity_MembersInjector;
import com.rensalia.ui.EditProfileActivity;
import com.rensalia.ui.EditProfileActivity_MembersInjector;
import com.rensalia.ui.EndorsementActivity;
import com.rensalia.ui.EndorsementActivity_MembersInjector;
import com.rensalia.ui.RegisterPoliciesActivity;
import com.rensalia.ui.RegisterPoliciesActivity_MembersInjector;
import com.rensalia.ui.ViewTransactionsActivity;
import com.rensalia.ui.ViewTransactionsActivity_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Root component that hands each screen a subcomponent built by a factory. The inner classes are
 * non-static, so every subcomponent can call this component's preference() and restInterface()
 * when it injects.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Builds the injector for one ViewTransactionsActivity. Each call creates a new subcomponent,
   * and nothing is cached between screens.
   */
  private final class ViewTransactionsActivitySubcomponentFactory implements ActivityBuilder_ViewTransactionsActivity.ViewTransactionsActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_ViewTransactionsActivity.ViewTransactionsActivitySubcomponent create(ViewTransactionsActivity activity) {
      // A null activity fails here with a NullPointerException before any subcomponent exists,
      // rather than later inside inject.
      Preconditions.checkNotNull(activity);
      return new ViewTransactionsActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Holds no state. Both dependencies are looked up on the outer component when inject runs, not
   * when this object is constructed.
   */
  private final class ViewTransactionsActivitySubcomponentImpl implements ActivityBuilder_ViewTransactionsActivity.ViewTransactionsActivitySubcomponent {
    /**
     * The activity is checked only by the factory. inject fills whatever instance it is handed,
     * which need not be this one.
     */
    private ViewTransactionsActivitySubcomponentImpl(ViewTransactionsActivity activity) {
    }

    @Override
    public void inject(ViewTransactionsActivity activity) {
      // The helper's return value is dropped, because the fields are set in place on the caller's
      // object.
      injectViewTransactionsActivity(activity);
    }

    /**
     * Sets both fields directly on the instance. Until this runs, the activity's fields keep
     * whatever values they held before.
     */
    private ViewTransactionsActivity injectViewTransactionsActivity(ViewTransactionsActivity instance) {
      ViewTransactionsActivity_MembersInjector.injectRestInterface(instance, restInterface());
      ViewTransactionsActivity_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  /**
   * Same shape as the ViewTransactionsActivity factory: the argument is null-checked and each call
   * returns a new subcomponent.
   */
  private final class RegisterPoliciesActivitySubcomponentFactory implements ActivityBuilder_RegisterPoliciesActivity.RegisterPoliciesActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_RegisterPoliciesActivity.RegisterPoliciesActivitySubcomponent create(RegisterPoliciesActivity activity) {
      Preconditions.checkNotNull(activity);
      return new RegisterPoliciesActivitySubcomponentImpl(activity);
    }
  }

  private final class RegisterPoliciesActivitySubcomponentImpl implements ActivityBuilder_RegisterPoliciesActivity.RegisterPoliciesActivitySubcomponent {
    private RegisterPoliciesActivitySubcomponentImpl(RegisterPoliciesActivity activity) {
    }

    @Override
    public void inject(RegisterPoliciesActivity activity) {
      injectRegisterPoliciesActivity(activity);
    }

    /**
     * Rest interface first, then preference. Each value comes from its own call on the outer
     * component.
     */
    private RegisterPoliciesActivity injectRegisterPoliciesActivity(RegisterPoliciesActivity instance) {
      RegisterPoliciesActivity_MembersInjector.injectRestInterface(instance, restInterface());
      RegisterPoliciesActivity_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  /**
   * Null-checked factory that returns a new subcomponent for every EditProfileActivity.
   */
  private final class EditProfileActivitySubcomponentFactory implements ActivityBuilder_EditProfileActivity.EditProfileActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_EditProfileActivity.EditProfileActivitySubcomponent create(EditProfileActivity activity) {
      Preconditions.checkNotNull(activity);
      return new EditProfileActivitySubcomponentImpl(activity);
    }
  }

  private final class EditProfileActivitySubcomponentImpl implements ActivityBuilder_EditProfileActivity.EditProfileActivitySubcomponent {
    private EditProfileActivitySubcomponentImpl(EditProfileActivity activity) {
    }

    @Override
    public void inject(EditProfileActivity activity) {
      injectEditProfileActivity(activity);
    }

    /**
     * Same two fields, in the same order, as the other account screens.
     */
    private EditProfileActivity injectEditProfileActivity(EditProfileActivity instance) {
      EditProfileActivity_MembersInjector.injectRestInterface(instance, restInterface());
      EditProfileActivity_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  /**
   * Null-checked factory that returns a new subcomponent for every ChangePasswordActivity.
   */
  private final class ChangePasswordActivitySubcomponentFactory implements ActivityBuilder_ChangePasswordActivity.ChangePasswordActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_ChangePasswordActivity.ChangePasswordActivitySubcomponent create(ChangePasswordActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ChangePasswordActivitySubcomponentImpl(activity);
    }
  }

  private final class ChangePasswordActivitySubcomponentImpl implements ActivityBuilder_ChangePasswordActivity.ChangePasswordActivitySubcomponent {
    private ChangePasswordActivitySubcomponentImpl(ChangePasswordActivity activity) {
    }

    @Override
    public void inject(ChangePasswordActivity activity) {
      injectChangePasswordActivity(activity);
    }

    /**
     * Both fields are set on each inject, so a re-created activity gets fresh lookups from the
     * outer component.
     */
    private ChangePasswordActivity injectChangePasswordActivity(ChangePasswordActivity instance) {
      ChangePasswordActivity_MembersInjector.injectRestInterface(instance, restInterface());
      ChangePasswordActivity_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  /**
   * Null-checked factory that returns a new subcomponent for every EndorsementActivity.
   */
  private final class EndorsementActivitySubcomponentFactory implements ActivityBuilder_EndorsementActivity.EndorsementActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_EndorsementActivity.EndorsementActivitySubcomponent create(EndorsementActivity activity) {
      Preconditions.checkNotNull(activity);
      return new EndorsementActivitySubcomponentImpl(activity);
    }
  }

  private final class EndorsementActivitySubcomponentImpl implements ActivityBuilder_EndorsementActivity.EndorsementActivitySubcomponent {
    private EndorsementActivitySubcomponentImpl(EndorsementActivity activity) {
    }

    @Override
    public void inject(EndorsementActivity activity) {
      injectEndorsementActivity(activity);
    }

    /**
     * Rest interface, then preference, as for the other policy screens.
     */
    private EndorsementActivity injectEndorsementActivity(EndorsementActivity instance) {
      EndorsementActivity_MembersInjector.injectRestInterface(instance, restInterface());
      EndorsementActivity_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  /**
   * Factory for the left-menu screen. The argument is named menu but follows the same null-check
   * rule.
   */
  private final class CustomerLeftMenuSubcomponentFactory implements ActivityBuilder_CustomerLeftMenu.CustomerLeftMenuSubcomponent.Factory {
    @Override
    public ActivityBuilder_CustomerLeftMenu.CustomerLeftMenuSubcomponent create(CustomerLeftMenu menu) {
      Preconditions.checkNotNull(menu);
      return new CustomerLeftMenuSubcomponentImpl(menu);
    }
  }

  private final class CustomerLeftMenuSubcomponentImpl implements ActivityBuilder_CustomerLeftMenu.CustomerLeftMenuSubcomponent {
    private CustomerLeftMenuSubcomponentImpl(CustomerLeftMenu menu) {
    }

    @Override
    public void inject(CustomerLeftMenu menu) {
      injectCustomerLeftMenu(menu);
    }

    /**
     * Preference is set before the rest interface here, the reverse of the other two-field
     * screens. No code in this class depends on either order.
     */
    private CustomerLeftMenu injectCustomerLeftMenu(CustomerLeftMenu instance) {
      CustomerLeftMenu_MembersInjector.injectPreference(instance, preference());
      CustomerLeftMenu_MembersInjector.injectRestInterface(instance, restInterface());
      return instance;
    }
  }

  /**
   * The login factories follow the same rule: a null screen fails before a subcomponent is built.
   */
  private final class EmployeeLoginSubcomponentFactory implements ActivityBuilder_EmployeeLogin.EmployeeLoginSubcomponent.Factory {
    @Override
    public ActivityBuilder_EmployeeLogin.EmployeeLoginSubcomponent create(EmployeeLogin login) {
      Preconditions.checkNotNull(login);
      return new EmployeeLoginSubcomponentImpl(login);
    }
  }

  private final class EmployeeLoginSubcomponentImpl implements ActivityBuilder_EmployeeLogin.EmployeeLoginSubcomponent {
    private EmployeeLoginSubcomponentImpl(EmployeeLogin login) {
    }

    @Override
    public void inject(EmployeeLogin login) {
      injectEmployeeLogin(login);
    }

    /**
     * Login screens get only the preference. This component sets no rest interface on them.
     */
    private EmployeeLogin injectEmployeeLogin(EmployeeLogin instance) {
      EmployeeLogin_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  /**
   * Null-checked factory for BrokerLogin, one subcomponent per call.
   */
  private final class BrokerLoginSubcomponentFactory implements ActivityBuilder_BrokerLogin.BrokerLoginSubcomponent.Factory {
    @Override
    public ActivityBuilder_BrokerLogin.BrokerLoginSubcomponent create(BrokerLogin login) {
      Preconditions.checkNotNull(login);
      return new BrokerLoginSubcomponentImpl(login);
    }
  }

  private final class BrokerLoginSubcomponentImpl implements ActivityBuilder_BrokerLogin.BrokerLoginSubcomponent {
    private BrokerLoginSubcomponentImpl(BrokerLogin login) {
    }

    @Override
    public void inject(BrokerLogin login) {
      injectBrokerLogin(login);
    }

    /**
     * Preference only, as for the other login screens.
     */
    private BrokerLogin injectBrokerLogin(BrokerLogin instance) {
      BrokerLogin_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  /**
   * Null-checked factory for CustomerLogin, one subcomponent per call.
   */
  private final class CustomerLoginSubcomponentFactory implements ActivityBuilder_CustomerLogin.CustomerLoginSubcomponent.Factory {
    @Override
    public ActivityBuilder_CustomerLogin.CustomerLoginSubcomponent create(CustomerLogin login) {
      Preconditions.checkNotNull(login);
      return new CustomerLoginSubcomponentImpl(login);
    }
  }

  private final class CustomerLoginSubcomponentImpl implements ActivityBuilder_CustomerLogin.CustomerLoginSubcomponent {
    private CustomerLoginSubcomponentImpl(CustomerLogin login) {
    }

    @Override
    public void inject(CustomerLogin login) {
      injectCustomerLogin(login);
    }

    /**
     * Preference only. Unlike CustomerLeftMenu, this screen gets no rest interface from here.
     */
    private CustomerLogin injectCustomerLogin(CustomerLogin instance) {
      CustomerLogin_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  /**
   * Null-checked factory for AgentLogin, one subcomponent per call.
   */
  private final class AgentLoginSubcomponentFactory implements ActivityBuilder_AgentLogin.AgentLoginSubcomponent.Factory {
    @Override
    public ActivityBuilder_AgentLogin.AgentLoginSubcomponent create(AgentLogin login) {
      Preconditions.checkNotNull(login);
      return new AgentLoginSubcomponentImpl(login);
    }
  }

  private final class AgentLoginSubcomponentImpl implements ActivityBuilder_AgentLogin.AgentLoginSubcomponent {
    private AgentLoginSubcomponentImpl(AgentLogin login) {
    }

    @Override
    public void inject(AgentLogin login) {
      injectAgentLogin(login);
    }

    /**
     * Preference only, matching the other login screens.
     */
    private AgentLogin injectAgentLogin(AgentLogin instance) {
      AgentLogin_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  /**
   * Fragments are built through the same ActivityBuilder_ factories as activities, and the
   * fragment must be non-null.
   */
  private final class SupeTopupdetailsFragmentSubcomponentFactory implements ActivityBuilder_SupeTopupdetailsFragment.SupeTopupdetailsFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_SupeTopupdetailsFragment.SupeTopupdetailsFragmentSubcomponent create(SupeTopupdetailsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SupeTopupdetailsFragmentSubcomponentImpl(fragment);
    }
  }

  private final class SupeTopupdetailsFragmentSubcomponentImpl implements ActivityBuilder_SupeTopupdetailsFragment.SupeTopupdetailsFragmentSubcomponent {
    private SupeTopupdetailsFragmentSubcomponentImpl(SupeTopupdetailsFragment fragment) {
    }

    @Override
    public void inject(SupeTopupdetailsFragment fragment) {
      injectSupeTopupdetailsFragment(fragment);
    }

    /**
     * The fragment receives its own values from the outer component, not values passed on through
     * its host activity's subcomponent.
     */
    private SupeTopupdetailsFragment injectSupeTopupdetailsFragment(SupeTopupdetailsFragment instance) {
      SupeTopupdetailsFragment_MembersInjector.injectRestInterface(instance, restInterface());
      SupeTopupdetailsFragment_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  /**
   * Null-checked factory for SuperTopupPersonaldetailsFragment, one subcomponent per call.
   */
  private final class SuperTopupPersonaldetailsFragmentSubcomponentFactory implements ActivityBuilder_SuperTopupPersonaldetailsFragment.SuperTopupPersonaldetailsFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_SuperTopupPersonaldetailsFragment.SuperTopupPersonaldetailsFragmentSubcomponent create(SuperTopupPersonaldetailsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SuperTopupPersonaldetailsFragmentSubcomponentImpl(fragment);
    }
  }

  private final class SuperTopupPersonaldetailsFragmentSubcomponentImpl implements ActivityBuilder_SuperTopupPersonaldetailsFragment.SuperTopupPersonaldetailsFragmentSubcomponent {
    private SuperTopupPersonaldetailsFragmentSubcomponentImpl(SuperTopupPersonaldetailsFragment fragment) {
    }

    @Override
    public void inject(SuperTopupPersonaldetailsFragment fragment) {
      injectSuperTopupPersonaldetailsFragment(fragment);
    }

    /**
     * Same two fields as SupeTopupdetailsFragment. Each fragment is injected on its own.
     */
    private SuperTopupPersonaldetailsFragment injectSuperTopupPersonaldetailsFragment(SuperTopupPersonaldetailsFragment instance) {
      SuperTopupPersonaldetailsFragment_MembersInjector.injectRestInterface(instance, restInterface());
      SuperTopupPersonaldetailsFragment_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  /**
   * Null-checked factory for HappyCashPaymentFragment, one subcomponent per call.
   */
  private final class HappyCashPaymentFragmentSubcomponentFactory implements ActivityBuilder_HappyCashPaymentFragment.HappyCashPaymentFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_HappyCashPaymentFragment.HappyCashPaymentFragmentSubcomponent create(HappyCashPaymentFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new HappyCashPaymentFragmentSubcomponentImpl(fragment);
    }
  }

  private final class HappyCashPaymentFragmentSubcomponentImpl implements ActivityBuilder_HappyCashPaymentFragment.HappyCashPaymentFragmentSubcomponent {
    private HappyCashPaymentFragmentSubcomponentImpl(HappyCashPaymentFragment fragment) {
    }

    @Override
    public void inject(HappyCashPaymentFragment fragment) {
      injectHappyCashPaymentFragment(fragment);
    }

    /**
     * Rest interface, then preference, as for the other HappyCash fragments.
     */
    private HappyCashPaymentFragment injectHappyCashPaymentFragment(HappyCashPaymentFragment instance) {
      HappyCashPaymentFragment_MembersInjector.injectRestInterface(instance, restInterface());
      HappyCashPaymentFragment_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  /**
   * Null-checked factory for HappyCashPersonalDetailsFragment, one subcomponent per call.
   */
  private final class HappyCashPersonalDetailsFragmentSubcomponentFactory implements ActivityBuilder_HappyCashPersonalDetailsFragment.HappyCashPersonalDetailsFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_HappyCashPersonalDetailsFragment.HappyCashPersonalDetailsFragmentSubcomponent create(HappyCashPersonalDetailsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new HappyCashPersonalDetailsFragmentSubcomponentImpl(fragment);
    }
  }

  private final class HappyCashPersonalDetailsFragmentSubcomponentImpl implements ActivityBuilder_HappyCashPersonalDetailsFragment.HappyCashPersonalDetailsFragmentSubcomponent {
    private HappyCashPersonalDetailsFragmentSubcomponentImpl(HappyCashPersonalDetailsFragment fragment) {
    }

    @Override
    public void inject(HappyCashPersonalDetailsFragment fragment) {
      injectHappyCashPersonalDetailsFragment(fragment);
    }

    private HappyCashPersonalDetailsFragment injectHappyCashPersonalDetailsFragment(HappyCashPersonalDetailsFragment instance) {
      HappyCashPersonalDetailsFragment_MembersInjector.injectRestInterface(instance, restInterface());
      HappyCashPersonalDetailsFragment_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  /**
   * Null-checked factory for HappycashpolicyFragment, one subcomponent per call.
   */
  private final class HappycashpolicyFragmentSubcomponentFactory implements ActivityBuilder_HappycashpolicyFragment.HappycashpolicyFragmentSubcomponent.Factory {
    @Override
    public ActivityBuilder_HappycashpolicyFragment.HappycashpolicyFragmentSubcomponent create(HappycashpolicyFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new HappycashpolicyFragmentSubcomponentImpl(fragment);
    }
  }

  private final class HappycashpolicyFragmentSubcomponentImpl implements ActivityBuilder_HappycashpolicyFragment.HappycashpolicyFragmentSubcomponent {
    private HappycashpolicyFragmentSubcomponentImpl(HappycashpolicyFragment fragment) {
    }

    @Override
    public void inject(HappycashpolicyFragment fragment) {
      injectHappycashpolicyFragment(fragment);
    }

    private HappycashpolicyFragment injectHappycashpolicyFragment(HappycashpolicyFragment instance) {
      HappycashpolicyFragment_MembersInjector.injectRestInterface(instance, restInterface());
      HappycashpolicyFragment_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  /**
   * Null-checked factory for HappycashPolicyActivity. Its fragments each get their own
   * subcomponent, not one shared with this activity.
   */
  private final class HappycashPolicyActivitySubcomponentFactory implements ActivityBuilder_HappycashPolicyActivity.HappycashPolicyActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_HappycashPolicyActivity.HappycashPolicyActivitySubcomponent create(HappycashPolicyActivity activity) {
      Preconditions.checkNotNull(activity);
      return new HappycashPolicyActivitySubcomponentImpl(activity);
    }
  }

  private final class HappycashPolicyActivitySubcomponentImpl implements ActivityBuilder_HappycashPolicyActivity.HappycashPolicyActivitySubcomponent {
    private HappycashPolicyActivitySubcomponentImpl(HappycashPolicyActivity activity) {
    }

    @Override
    public void inject(HappycashPolicyActivity activity) {
      injectHappycashPolicyActivity(activity);
    }

    /**
     * The activity and its fragments each look up both values separately from the outer component.
     */
    private HappycashPolicyActivity injectHappycashPolicyActivity(HappycashPolicyActivity instance) {
      HappycashPolicyActivity_MembersInjector.injectRestInterface(instance, restInterface());
      HappycashPolicyActivity_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }

  /**
   * Splash subcomponent. Its constructor ignores the screen it is given, as in the others.
   */
  private final class SplashScreenSubcomponentImpl implements ActivityBuilder_SplashScreen.SplashScreenSubcomponent {
    private SplashScreenSubcomponentImpl(SplashScreen screen) {
    }

    @Override
    public void inject(SplashScreen screen) {
      injectSplashScreen(screen);
    }

    /**
     * Only the preference is injected, as for the login screens. Nothing here sets a rest
     * interface on the splash screen.
     */
    private SplashScreen injectSplashScreen(SplashScreen instance) {
      SplashScreen_MembersInjector.injectPreference(instance, preference());
      return instance;
    }
  }
}

/*
 * Builds a side navigation menu whose entries are shown or hidden by role flags stored in
 * preferences, and turns each tap into a screen change or an action. onCreateView injects
 * dependencies, binds every view through setReference, reads a user id and token from the fragment
 * arguments, then applies the visibility rules for brokers, agents and employees. onClick
 * dispatches on the tapped view's id: most entries start an activity with a slide animation and
 * finish the host, while the profile-style entries leave the host running. Logout comes either
 * from the menu entry or from an EventLogout received while the fragment is attached to the
 * default EventBus; both paths run logoutUser, which resets the stored session once the server
 * replies and opens a login screen chosen from the launching intent or from the role flags.
 */
package com.rensalia.Customer;

import android.app.Fragment;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rensalia.Agent.AgentLogin;
import com.rensalia.Broker.BrokerLogin;
import com.rensalia.BuyNew.BuyNewPolicy;
import com.rensalia.Claim.ClaimActivity;
import com.rensalia.ClaimSearch.SearchClaimActivity;
import com.rensalia.ClaimUpload.UploadClaimDocumentsActivity;
import com.rensalia.ContactUs;
import com.rensalia.Employee.EmployeeLogin;
import com.rensalia.Employee.EmployeeReportActivity;
import com.rensalia.Employee.SearchInvestigatorActivity;
import com.rensalia.MyIntimatedClaim.MyIntimatedClaimActivity;
import com.rensalia.R;
import com.rensalia.Renewal.RenewPolicies;
import com.rensalia.SearchPolicies.SearchPolicyActivity;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.PreferenceVariables;
import com.rensalia.Utility.SharedPreferenceClass;
import com.rensalia.event.EventLogout;
import com.rensalia.restservice.RestInterface;
import com.rensalia.ui.BrokerageReportActivity;
import com.rensalia.ui.BusinessRequestActivity;
import com.rensalia.ui.ChangePasswordActivity;
import com.rensalia.ui.CheckRenewalActivity;
import com.rensalia.ui.EditProfileActivity;
import com.rensalia.ui.EndorsementActivity;
import com.rensalia.ui.GrievanceActivity;
import com.rensalia.ui.RegisterPoliciesActivity;
import com.rensalia.ui.SearchGrievnaceActivity;
import com.rensalia.ui.UploadPolicyDocumentsActivity;
import com.rensalia.ui.ViewTransactionsActivity;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The fragment is the click listener for every bound entry, so one switch in onClick handles all
 * taps by view id.
 */
public class CustomerLeftMenu extends Fragment implements View.OnClickListener {
    /******** UI ********/
    View view_brokage_policy, view_upload_claim_policy, view_search_claim_policy, view_intimate_claim_policy, view_renew_policy, view_new_policy, vw_search, viewSearch, view_my_intimate_claim_policy, view_contact_us_policy, view_conact_us_policy, view_locate_policy, view_ussd_policy, view_feedback_policy;
    /**
     * The four dividers are hidden only in employee mode; vw_search_investigator is shown together
     * with tv_search_investigator.
     */
    View view_divider, view_divider2, view_divider3, view_divider4,vw_search_investigator;
    LinearLayout ll_locate, llLocate, llContactUs;
    /**
     * Each entry that setReference gives a listener is matched by id in onClick; tv_locate opens
     * and closes the llLocate panel instead of starting a screen.
     */
    private TextView edit_profile, register_policies, view_transactions, change_password, tv_locate_hospital, tv_locate_oicl_office, tv_my_bdo_report, search_grievnace, check_renewal, upload_policy_document, tv_locate_agent, grievance, business_request, endorsement, buyNewPolicy, renewPolicy, trackMotor, locate, searchPolicies, contactUs, brokerageReport, feedBack, claim, uploadClaimDocuments, searchClaim, myIntimatedClaim, logout, tvSms, tvUssd, tv_search_investigator;
    private ImageView ivLocate, ivContactUs;
    /**
     * Wrapper that logoutUser uses to reset the role flags and profile strings.
     */
    SharedPreferenceClass sharedPreferenceClass;
    /**
     * Editor on the default preferences; logoutUser stages isFirstTime here and writes it with
     * commit.
     */
    SharedPreferences.Editor editor;
    SharedPreferences app_preferences;
    /**
     * Taken from the host activity's intent; when present it decides which login screen logoutUser
     * opens, and the role flags are only the fallback.
     */
    String login_from;
    SharedPreferences preferences;
    /**
     * Read once in onCreateView; logoutUser branches on these stored values, so resetting the
     * flags in preferences does not change them.
     */
    boolean isCustomerloggedIn, isAgentLoggedIn, isBrokerLoggedIn, isEmployeeLoggedIn;
    /**
     * Filled from the fragment arguments and passed on only to the brokerage report screen.
     */
    private String tokennnn,user_iddddd;
    /**
     * Filled by AndroidInjection.inject in onCreateView; logoutUser calls the logout endpoint
     * through it.
     */
    @Inject
    RestInterface restInterface;
    /**
     * Supplies the authorization value for the logout call and holds the session data that
     * logoutUser clears.
     */
    @Inject
    Preference preference;

    /**
     * Builds the menu and applies the role rules; the order matters because each visibility call
     * needs a view already bound by setReference.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Fills the @Inject fields, which logoutUser reads later.
        AndroidInjection.inject(this);

        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.menu_items_nav_customer,container,false);
        // Must run before the visibility rules below, since those call methods on fields that are
        // null until bound.
        setReference(view);

        app_preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // The login flags below are read from this "OICL" file,
        // not from the default preferences opened above.
        preferences = getActivity().getSharedPreferences("OICL", Context.MODE_PRIVATE);
        // Null when the host was started without this extra; logoutUser then picks the login
        // screen from the role flags.
        login_from = getActivity().getIntent().getStringExtra("login_from");

        /****************************   Getting User ID And Auth Token From Arguments *************************/
        Bundle b = getArguments();
        // Arguments are optional; without them both the id and the token stay null and the
        // brokerage report receives null extras.
        if (b != null) {
            user_iddddd = b.getString("user_id");
            tokennnn = b.getString("auth_token");
            if (user_iddddd != null) {
                // Logged only when present, since the id may be missing from the arguments.
                Log.d("user_iddddd", user_iddddd);
            }
        }

        // Built here so logoutUser can reset values through it.
        sharedPreferenceClass = new SharedPreferenceClass(getActivity());
        editor = app_preferences.edit();

        // Missing keys default to false, so with no stored flags the customer layout applies:
        // brokerage report and search both hidden.
        isCustomerloggedIn = preferences.getBoolean("is_customer_logged_in", false);
        isAgentLoggedIn = preferences.getBoolean("is_agent_logged_in", false);
        isBrokerLoggedIn = preferences.getBoolean("is_broker_logged_in", false);
        isEmployeeLoggedIn = preferences.getBoolean("is_employee_logged_in", false);

        // The brokerage report is shown only for brokers.
        if (isBrokerLoggedIn) {
            brokerageReport.setVisibility(View.VISIBLE);
        } else {
            brokerageReport.setVisibility(View.GONE);
        }

        // Search is shown for agents or brokers; for example agent true and broker false gives a
        // visible search entry and a hidden brokerage report.
        if (isAgentLoggedIn || isBrokerLoggedIn) {
            searchPolicies.setVisibility(View.VISIBLE);
            viewSearch.setVisibility(View.VISIBLE);
        } else {
            searchPolicies.setVisibility(View.GONE);
            viewSearch.setVisibility(View.GONE);
        }

        // Employees only see the employee-specific menu entries
        if (isEmployeeLoggedIn) {
            // This block runs after the rules above and overrides them, so an employee sees search
            // even when the agent and broker flags are false.
            tv_search_investigator.setVisibility(View.VISIBLE);
            vw_search_investigator.setVisibility(View.VISIBLE);

            // The report entry is made visible only here; for other roles it keeps its layout
            // default.
            tv_my_bdo_report.setVisibility(View.VISIBLE);
            buyNewPolicy.setVisibility(View.GONE);
            renewPolicy.setVisibility(View.GONE);
            searchPolicies.setVisibility(View.VISIBLE);
            claim.setVisibility(View.GONE);
            brokerageReport.setVisibility(View.GONE);
            myIntimatedClaim.setVisibility(View.GONE);
            locate.setVisibility(View.GONE);
            contactUs.setVisibility(View.GONE);
            feedBack.setVisibility(View.GONE);
            uploadClaimDocuments.setVisibility(View.GONE);
            searchClaim.setVisibility(View.GONE);
            view_new_policy.setVisibility(View.GONE);
            view_renew_policy.setVisibility(View.GONE);
            // vw_search and viewSearch are bound to the same id, so this hides the divider that
            // the search rule above may have made visible.
            vw_search.setVisibility(View.GONE);
            view_intimate_claim_policy.setVisibility(View.GONE);
            view_brokage_policy.setVisibility(View.GONE);
            view_upload_claim_policy.setVisibility(View.GONE);
            view_search_claim_policy.setVisibility(View.GONE);
            view_my_intimate_claim_policy.setVisibility(View.GONE);
            view_locate_policy.setVisibility(View.GONE);
            // ll_locate is a different view from llLocate, the panel that tv_locate toggles.
            ll_locate.setVisibility(View.GONE);
            view_contact_us_policy.setVisibility(View.GONE);
            view_conact_us_policy.setVisibility(View.GONE);
            view_ussd_policy.setVisibility(View.GONE);

            // The unnamed dividers are hidden only in employee mode.
            view_divider.setVisibility(View.GONE);
            view_divider2.setVisibility(View.GONE);
            view_divider3.setVisibility(View.GONE);
            view_divider4.setVisibility(View.GONE);

            view_feedback_policy.setVisibility(View.GONE);
        }

        // The returned view is the one setReference bound, so all fields point into it.
        return view;
    }

    /**
     * Binds every menu view from the inflated layout and registers this fragment as the click
     * listener for each tappable entry.
     */
    private void setReference(View view) {

        vw_search_investigator = view.findViewById(R.id.vw_search_investigator);
        tv_search_investigator = (TextView) view.findViewById(R.id.tv_search_investigator);

        view_divider = view.findViewById(R.id.view_divider);
        view_divider2 = view.findViewById(R.id.view_divider2);
        view_divider3 = view.findViewById(R.id.view_divider3);
        view_divider4 = view.findViewById(R.id.view_divider4);

        view_feedback_policy = view.findViewById(R.id.view_feedback_policy);
        view_new_policy = view.findViewById(R.id.view_new_policy);
        view_renew_policy = view.findViewById(R.id.view_renew_policy);
        // Same id as viewSearch below, so both fields point at one view.
        vw_search = view.findViewById(R.id.vw_search);
        view_intimate_claim_policy = view.findViewById(R.id.view_intimate_claim_policy);
        view_brokage_policy = view.findViewById(R.id.view_brokage_policy);
        view_upload_claim_policy = view.findViewById(R.id.view_upload_claim_policy);
        view_search_claim_policy = view.findViewById(R.id.view_search_claim_policy);
        view_my_intimate_claim_policy = view.findViewById(R.id.view_my_intimate_claim_policy);
        view_locate_policy = view.findViewById(R.id.view_locate_policy);
        ll_locate = (LinearLayout) view.findViewById(R.id.ll_locate);
        view_contact_us_policy = view.findViewById(R.id.view_contact_us_policy);
        view_conact_us_policy = view.findViewById(R.id.view_conact_us_policy);
        view_ussd_policy = view.findViewById(R.id.view_ussd_policy);

        tv_my_bdo_report = (TextView) view.findViewById(R.id.tv_my_bdo_report);
        buyNewPolicy = (TextView) view.findViewById(R.id.tv_buy_new_policy);
        renewPolicy = (TextView) view.findViewById(R.id.tv_renew_existing_policy);
        trackMotor = (TextView) view.findViewById(R.id.tv_track_motor_claim_status);
        locate = (TextView) view.findViewById(R.id.tv_locate);
        contactUs = (TextView) view.findViewById(R.id.tv_contact_us);
        feedBack = (TextView) view.findViewById(R.id.tv_feedback);
        logout = (TextView) view.findViewById(R.id.tv_logout);
        tvSms = (TextView) view.findViewById(R.id.tv_sms);
        tvUssd = (TextView) view.findViewById(R.id.tv_ussd);
        llLocate = (LinearLayout) view.findViewById(R.id.llLocate);
        llContactUs = (LinearLayout) view.findViewById(R.id.llContactUs);
        ivLocate = (ImageView) view.findViewById(R.id.iv_locate);
        ivContactUs = (ImageView) view.findViewById(R.id.iv_contact_us);

        endorsement = (TextView) view.findViewById(R.id.endorsement);
        // Registered as soon as the view is bound; the remaining entries get their listeners after
        // all lookups.
        endorsement.setOnClickListener(this);
        edit_profile = (TextView) view.findViewById(R.id.edit_profile);
        register_policies = (TextView) view.findViewById(R.id.register_policies);
        view_transactions = (TextView) view.findViewById(R.id.view_transactions);
        change_password = (TextView) view.findViewById(R.id.change_password);
        upload_policy_document = (TextView) view.findViewById(R.id.upload_policy_document);
        search_grievnace = (TextView) view.findViewById(R.id.search_grievnace);
        grievance = (TextView) view.findViewById(R.id.grievance);
        business_request = (TextView) view.findViewById(R.id.business_request);
        check_renewal = (TextView) view.findViewById(R.id.check_renewal);


        edit_profile.setOnClickListener(this);
        register_policies.setOnClickListener(this);
        view_transactions.setOnClickListener(this);
        change_password.setOnClickListener(this);
        grievance.setOnClickListener(this);
        search_grievnace.setOnClickListener(this);
        upload_policy_document.setOnClickListener(this);
        business_request.setOnClickListener(this);
        check_renewal.setOnClickListener(this);

        claim = (TextView) view.findViewById(R.id.tv_claim);
        claim.setOnClickListener(this);
        brokerageReport = (TextView) view.findViewById(R.id.tv_brokerage_report);
        brokerageReport.setOnClickListener(this);
        uploadClaimDocuments = (TextView) view.findViewById(R.id.tv_upload_claim_documents);
        uploadClaimDocuments.setOnClickListener(this);

        searchClaim = (TextView) view.findViewById(R.id.tv_search_claim);
        searchClaim.setOnClickListener(this);

        myIntimatedClaim = (TextView) view.findViewById(R.id.tv_my_intimated_claim);
        myIntimatedClaim.setOnClickListener(this);

        // Sub-entries inside the locate panel, reachable only while llLocate is visible.
        tv_locate_hospital = (TextView) view.findViewById(R.id.tv_hospital);
        tv_locate_oicl_office = (TextView) view.findViewById(R.id.tv_oicl_office);
        tv_locate_agent = (TextView) view.findViewById(R.id.tv_agent);
         searchPolicies = (TextView) view.findViewById(R.id.tv_search_policies);
        searchPolicies.setOnClickListener(this);
        // Second binding of the vw_search view, used by the agent and broker search rule in
        // onCreateView.
        viewSearch = view.findViewById(R.id.vw_search);

        buyNewPolicy.setOnClickListener(this);
        tv_my_bdo_report.setOnClickListener(this);
        renewPolicy.setOnClickListener(this);
        trackMotor.setOnClickListener(this);
        locate.setOnClickListener(this);
        contactUs.setOnClickListener(this);
        feedBack.setOnClickListener(this);
        logout.setOnClickListener(this);
        tvSms.setOnClickListener(this);
        tvUssd.setOnClickListener(this);
        tv_locate_hospital.setOnClickListener(this);
        tv_locate_oicl_office.setOnClickListener(this);
        tv_locate_agent.setOnClickListener(this);
        // Registered for every role; the entry can be tapped only when onCreateView has made it
        // visible.
        tv_search_investigator.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // Ids without a case reach default and do nothing.
        switch (v.getId()) {


            // Pattern used by most entries: start the target, slide it in, then finish the host so
            // back from the target does not return to the screen holding this menu.
            case R.id.tv_search_policies:
                startActivity(new Intent(getActivity(), SearchPolicyActivity.class));
                getActivity().overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
                getActivity().finish();
                break;

            case R.id.tv_contact_us:
                  // The target receives a called_from marker with the value customer_left_menu.
                  startActivity(new Intent(getActivity(), ContactUs.class).putExtra("called_from","customer_left_menu"));
                  getActivity().overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
                  getActivity().finish();
                  break;

             case R.id.tv_locate:
                 // Only GONE counts as closed; for example a first tap on a GONE panel shows it
                 // and swaps the arrow icon, a second tap hides it again, and a panel that is
                 // INVISIBLE goes to the hiding branch.
                 if (llLocate.getVisibility() == View.GONE) {
                     llLocate.setVisibility(View.VISIBLE);
                     ivLocate.setImageResource(R.drawable.ic_white_arrawo);
                 } else {
                     llLocate.setVisibility(View.GONE);
                     ivLocate.setImageResource(R.drawable.up_arrow);
                 }
                 break;

                // Locate sub-entry; finishes the host like the other screen entries.
                case R.id.tv_agent:
                    startActivity(new Intent(getActivity(), LocateAgent.class).putExtra("called_from","customer_left_menu"));
                    getActivity().overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
                    getActivity().finish();
                    break;

            case R.id.tv_hospital:
                startActivity(new Intent(getActivity(), LocateHospital.class).putExtra("called_from","customer_left_menu"));
                getActivity().overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
                getActivity().finish();
                break;

            case R.id.tv_oicl_office:
                startActivity(new Intent(getActivity(), LocateOiclOffice.class).putExtra("called_from","customer_left_menu"));
                getActivity().overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
                getActivity().finish();
                break;

            case R.id.tv_track_motor_claim_status:
                startActivity(new Intent(getActivity(), CustomerTrackMotorStatus.class));
                getActivity().overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
                getActivity().finish();
                break;
            // The SMS and USSD entries mark their target with the same customer_left_menu value.
            case R.id.tv_sms:
                startActivity(new Intent(getActivity(), CustomerSms.class).putExtra("called_from","customer_left_menu"));
                getActivity().overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
                getActivity().finish();
                break;

            case R.id.tv_ussd:
                startActivity(new Intent(getActivity(), CustomerUssd.class).putExtra("called_from","customer_left_menu"));
                getActivity().overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
                getActivity().finish();
                break;

            case R.id.tv_renew_existing_policy:
                // This entry sends left_menu rather than customer_left_menu as its called_from
                // value.
                startActivity(new Intent(getActivity(), RenewPolicies.class).putExtra("called_from", "left_menu"));
                getActivity().overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
                getActivity().finish();
                break;

            case R.id.tv_buy_new_policy:
                startActivity(new Intent(getActivity(), BuyNewPolicy.class));
                getActivity().overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
                getActivity().finish();
                break;

            case R.id.tv_claim:
                startActivity(new Intent(getActivity(), ClaimActivity.class));
                getActivity().overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
                getActivity().finish();
                break;

                // Employee-only entries, visible only after the employee branch in onCreateView.
                case R.id.tv_my_bdo_report:
                startActivity(new Intent(getActivity(), EmployeeReportActivity.class));
                getActivity().overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
                getActivity().finish();
                break;
                case R.id.tv_search_investigator:
                    startActivity(new Intent(getActivity(), SearchInvestigatorActivity.class));
                    getActivity().overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
                    getActivity().finish();
                    break;

            case R.id.tv_brokerage_report:
                // Forwards the id and token from the fragment arguments under the keys user_iddd
                // and tokenn; both are null when no arguments were given.
                startActivity(new Intent(getActivity(), BrokerageReportActivity.class).putExtra("called_from","customer_left_menu")
                        .putExtra("user_iddd",user_iddddd).putExtra("tokenn",tokennnn));
                getActivity().overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
                getActivity().finish();
                break;

            case R.id.tv_feedback:
                // Opens a mailto URI with a subject query parameter; the host is not finished, so
                // the user returns to it after the mail app.
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("mailto:support@insurer.example" +
                        "?subject=" + "Feedback on Mobile App" ));
                // With no app able to handle the mailto URI, startActivity throws
                // ActivityNotFoundException; the catch logs it and the menu stays open.
                try {
                    startActivity(i);
                } catch (ActivityNotFoundException e) {
                    Log.e("CustomerLeftMenu", "No app available to send feedback", e);
                }
                break;

            case R.id.tv_upload_claim_documents:
                startActivity(new Intent(getActivity(), UploadClaimDocumentsActivity.class));
                getActivity().overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
                getActivity().finish();
                break;

            case R.id.tv_search_claim:
                startActivity(new Intent(getActivity(), SearchClaimActivity.class));
                getActivity().overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
                getActivity().finish();
                break;

            case R.id.tv_my_intimated_claim:
                startActivity(new Intent(getActivity(), MyIntimatedClaimActivity.class));
                getActivity().overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
                getActivity().finish();
                break;

            case R.id.tv_logout:
                // Same path as a logout event received through EventBus.
                logoutUser();
                break;


            // From here to the end of the switch the host is not finished, so back from the opened
            // screen returns to it.
            case R.id.edit_profile:
                startActivity(new Intent(getActivity(), EditProfileActivity.class));
                getActivity().overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
                break;

            case R.id.register_policies:
                startActivity(new Intent(getActivity(), RegisterPoliciesActivity.class));
                getActivity().overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
                break;

            case R.id.view_transactions:
                startActivity(new Intent(getActivity(), ViewTransactionsActivity.class));
                getActivity().overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
                break;

            case R.id.change_password:
                startActivity(new Intent(getActivity(), ChangePasswordActivity.class));
                getActivity().overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
                break;
            case R.id.endorsement:
                startActivity(new Intent(getActivity(), EndorsementActivity.class));
                getActivity().overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
                break;
            case R.id.upload_policy_document:
                startActivity(new Intent(getActivity(), UploadPolicyDocumentsActivity.class));
                getActivity().overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
                break;

            // Like the entries around it, this leaves the host activity running under the new
            // screen.
            case R.id.check_renewal:
                startActivity(new Intent(getActivity(), CheckRenewalActivity.class));
                getActivity().overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);

                break;

            case R.id.grievance:
                startActivity(new Intent(getActivity(), GrievanceActivity.class));
                getActivity().overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);

                break;

            case R.id.search_grievnace:
                startActivity(new Intent(getActivity(), SearchGrievnaceActivity.class));
                getActivity().overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);

                break;
            case R.id.business_request:
                startActivity(new Intent(getActivity(), BusinessRequestActivity.class));
                getActivity().overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);

                break;


            // Views with no matching case, such as an id added without a branch, are ignored.
            default:
                break;

        }

    }

    @Override
    public void onAttach(Context context) {
        // Registration happens on attach and is undone in onDetach, so the fragment receives
        // logout events only while attached.
        super.onAttach(context);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Unregistering here keeps the default bus from holding the fragment after it leaves its
        // activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives EventLogout posts from elsewhere in the app and logs out only when getLogout
     * returns true.
     */
    @Subscribe
    public void isLocationSet(EventLogout eventLogout) {
        if(eventLogout.getLogout()){
            logoutUser();

        }
    }


    // Logs out on the server, clears the stored session and opens the matching login screen
    public final void logoutUser() {
        // The call is asynchronous; all local cleanup happens in onResponse, which Retrofit
        // invokes for any HTTP reply, error codes included.
        restInterface.logout(preference.getAuthorization()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                // Staged in the default-preferences editor and written by the commit further down.
                editor.putBoolean("isFirstTime", true);
                preference.clearData();
                // After clearData the preference object is set back to guest defaults with the
                // fixed user type and type id shown here.
                preference.setUserType("Cash Customer");
                preference.setUserTypeId("005");
                preference.setIsGuestUser(true);
                preference.setIsUserLogin(false);

                // Resets the stored flags only; the fields read in onCreateView keep their values,
                // and the branch below depends on them.
                sharedPreferenceClass.setValue_boolean(PreferenceVariables.is_customer_logged_in, false);
                sharedPreferenceClass.setValue_boolean(PreferenceVariables.is_agent_logged_in, false);
                sharedPreferenceClass.setValue_boolean(PreferenceVariables.is_broker_logged_in, false);
                sharedPreferenceClass.setValue_boolean(PreferenceVariables.is_employee_logged_in, false);

                // Profile values are overwritten with empty strings instead of being removed.
                sharedPreferenceClass.setValue_string(PreferenceVariables.email, "");
                sharedPreferenceClass.setValue_string(PreferenceVariables.fname, "");
                sharedPreferenceClass.setValue_string(PreferenceVariables.mname, "");
                sharedPreferenceClass.setValue_string(PreferenceVariables.lname, "");
                sharedPreferenceClass.setValue_string(PreferenceVariables.mobileNo, "");
                sharedPreferenceClass.setValue_string(PreferenceVariables.telephone, "");
                sharedPreferenceClass.setValue_string(PreferenceVariables.dob, "");
                sharedPreferenceClass.setValue_string(PreferenceVariables.occupation, "");
                sharedPreferenceClass.setValue_string(PreferenceVariables.occupationId, "");
                sharedPreferenceClass.setValue_string(PreferenceVariables.addressType, "");
                sharedPreferenceClass.setValue_string(PreferenceVariables.addressTypeId, "");
                sharedPreferenceClass.setValue_string(PreferenceVariables.cityId, "");
                sharedPreferenceClass.setValue_string(PreferenceVariables.city, "");
                sharedPreferenceClass.setValue_string(PreferenceVariables.stateId, "");
                sharedPreferenceClass.setValue_string(PreferenceVariables.state, "");
                sharedPreferenceClass.setValue_string(PreferenceVariables.pin, "");
                sharedPreferenceClass.setValue_string(PreferenceVariables.residentialAddress, "");
                sharedPreferenceClass.setValue_string(PreferenceVariables.oiclIdentificationId, "");
                sharedPreferenceClass.setValue_string(PreferenceVariables.oiclIdentificationDescription, "");
                sharedPreferenceClass.setValue_string(PreferenceVariables.oiclIdentificationBranchDescription, "");
                sharedPreferenceClass.setValue_string(PreferenceVariables.oiclIdentificationBranchId, "");
                sharedPreferenceClass.setValue_string(PreferenceVariables.oiclIdentificationCityDescription, "");
                sharedPreferenceClass.setValue_string(PreferenceVariables.oiclIdentificationCityId, "");
                sharedPreferenceClass.setValue_string(PreferenceVariables.oiclIdentificationStateDescription, "");
                sharedPreferenceClass.setValue_string(PreferenceVariables.oiclIdentificationStateId, "");
                // Writes synchronously only what was staged through editor, which here is
                // isFirstTime.
                editor.commit();

                // Prints the first and last name after they were blanked above.
                System.out.println(" Name - Logging Out - : " + sharedPreferenceClass.getValue_string(PreferenceVariables.fname) + " " + sharedPreferenceClass.getValue_string(PreferenceVariables.lname));

                // The reply can arrive after the fragment has left its activity; getActivity is
                // then null and the method returns before any startActivity call.
                if (getActivity() == null) {
                    return;
                }

                // The intent extra wins over the flags and is compared ignoring case, so
                // customer_login also opens the customer login; a non-null value that matches none
                // of the four opens nothing and the flags are not checked.
                if (login_from != null) {
                    if (login_from.equalsIgnoreCase("Customer_Login")) {
                        startActivity(new Intent(getActivity(), CustomerLogin.class));
                        getActivity().overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
                        getActivity().finish();
                    } else if (login_from.equalsIgnoreCase("Broker_Login")) {
                        startActivity(new Intent(getActivity(), BrokerLogin.class));
                        getActivity().overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
                        getActivity().finish();
                    } else if (login_from.equalsIgnoreCase("Agent_Login")) {
                        startActivity(new Intent(getActivity(), AgentLogin.class));
                        getActivity().overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
                        getActivity().finish();
                    } else if (login_from.equalsIgnoreCase("Employee_Login")) {
                        startActivity(new Intent(getActivity(), EmployeeLogin.class));
                        getActivity().overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
                        getActivity().finish();
                    }


                } else if (isCustomerloggedIn) {
                    startActivity(new Intent(getActivity(), CustomerLogin.class));
                    getActivity().overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
                    getActivity().finish();

                } else if (isBrokerLoggedIn) {
                    startActivity(new Intent(getActivity(), BrokerLogin.class));
                    getActivity().overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
                    getActivity().finish();
                } else if (isAgentLoggedIn) {
                    startActivity(new Intent(getActivity(), AgentLogin.class));
                    getActivity().overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
                    getActivity().finish();
                } else if (isEmployeeLoggedIn) {
                    startActivity(new Intent(getActivity(), EmployeeLogin.class));
                    getActivity().overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
                    getActivity().finish();
                }

            }

            // On a network failure nothing is cleared and no screen is opened, so the menu stays
            // as it was.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }


}

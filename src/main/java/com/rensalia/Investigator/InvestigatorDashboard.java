/*
 * Shows the investigator's home screen: a welcome header built from the stored first and last
 * name, a logout icon and two text entries that open other screens. onCreate sets the layout,
 * receives the injected Preference and RestInterface, and wires clicks through viewDeclaration to
 * onClick. Logout is reached either through a confirmation dialog or directly from an EventLogout
 * event. Both paths end in logoutUser, which calls the server, wipes the stored session and
 * profile values, and returns to InvestigatorLogin.
 */
package com.rensalia.Investigator;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.rensalia.Investigator.edit_profile.Edit_Profile_Investigator_Activity;
import com.rensalia.Investigator.view_fees.ViewFees_Investigator_Activity;
import com.rensalia.R;
import com.rensalia.ServerCommunication.ServerLinkCommunication;
import com.rensalia.Surveyor.NotificationFrag;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.PreferenceVariables;
import com.rensalia.Utility.SharedPreferenceClass;
import com.rensalia.Utility.SupportFunctions;
import com.rensalia.event.EventLogout;
import com.rensalia.restservice.RestInterface;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static com.rensalia.Utility.PreferenceVariables.*;

public class InvestigatorDashboard extends Activity implements View.OnClickListener {

  /**
   * Filled by AndroidInjection in onCreate and null before that call; both are used only inside
   * logoutUser.
   */
  @Inject Preference preference;
  @Inject RestInterface restInterface;

  String login_from;
  TextView tv_pending_tasks, tv_closed_tasks;
  ImageView logOut;

  /**
   * Editor on the default shared preferences; logoutUser stages isFirstTime on it and writes it
   * with the commit at the end of its reply handler.
   */
  SharedPreferences.Editor editor;
  SharedPreferences app_preferences;


  TextView header_wallet;
  SupportFunctions supportFunction;

  ServerLinkCommunication serverCommunication;
  SharedPreferenceClass sharedPreferenceClass;


  SharedPreferences preferences;
  boolean isSurveyorloggedIn;


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_investigator_dashboard);
    // Injection has to happen before any click or event can reach logoutUser, which dereferences
    // both injected fields.
    AndroidInjection.inject(this);

    // getStringExtra gives null when the starting intent has no such extra.
    login_from = getIntent().getStringExtra("login_from");
    supportFunction = new SupportFunctions(InvestigatorDashboard.this);

    serverCommunication = new ServerLinkCommunication(getApplicationContext());
    sharedPreferenceClass = new SharedPreferenceClass(InvestigatorDashboard.this);

    app_preferences = PreferenceManager.getDefaultSharedPreferences(this);
    editor = app_preferences.edit();

    header_wallet =  findViewById(R.id.header_title_wallet);
    // The same text is rebuilt by mMessageReceiver on each "Show Name" broadcast, so a name
    // changed elsewhere can refresh this header without restarting the screen.
    header_wallet.setText("Welcome " + sharedPreferenceClass.getValue_string(fname)  + " " + sharedPreferenceClass.getValue_string(lname));

    viewDeclaration();

  }

  @Override
  protected void onStart() {
    super.onStart();
  }


  @Override
  protected void onResume() {
    // Paired with the unregister in onPause. The receiver and the EventBus subscription are live
    // only while the screen is in the foreground.
    LocalBroadcastManager.getInstance(InvestigatorDashboard.this).registerReceiver(mMessageReceiver, new IntentFilter("Show Name"));
    super.onResume();
    EventBus.getDefault().register(this);
  }


  @Override
  protected void onPause() {
    LocalBroadcastManager.getInstance(InvestigatorDashboard.this).unregisterReceiver(mMessageReceiver);
    super.onPause();
    // This unregister balances the register in onResume; EventBus throws if the same subscriber is
    // registered twice, so the pair must stay symmetric.
    EventBus.getDefault().unregister(this);
  }


  /**
   * Runs under EventBus's default posting mode; a true flag logs out without the confirmation
   * dialog, and a false flag is ignored.
   */
  @Subscribe
  public void isLocationSet(EventLogout eventLogout) {
    if (eventLogout.getLogout())
      logoutUser();
  }

  /**
   * Rebuilds the welcome text from storage on each "Show Name" local broadcast; the intent's own
   * extras are not read.
   */
  private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      header_wallet.setText("Welcome " + sharedPreferenceClass.getValue_string(fname)  + " " + sharedPreferenceClass.getValue_string(lname));
    }
  };

  // Initialisation of XML
  private void viewDeclaration() {

    // Reads the surveyor flag from the separate "OICL" preference file; it is false when the key
    // is absent.
    preferences = getSharedPreferences("OICL", MODE_PRIVATE);
    isSurveyorloggedIn = preferences.getBoolean("is_surveyor_logged_in", false);


    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT);

    params.addRule(RelativeLayout.CENTER_VERTICAL);
    params.setMargins(30,0,0,0);

    // These three views route their clicks to onClick.
    logOut = findViewById(R.id.iv_logout);
    logOut.setOnClickListener(this);

    tv_pending_tasks = findViewById(R.id.tv_pending_tasks);
    tv_pending_tasks.setOnClickListener(this);

    tv_closed_tasks = findViewById(R.id.tv_closed_tasks);
    tv_closed_tasks.setOnClickListener(this);


  }

  @Override
  public void onClick(View view) {

    // Dispatches on the clicked view's id; an id that matches no case does nothing.
    switch (view.getId()) {

      case R.id.iv_notification:
        NotificationFrag Notification = new NotificationFrag();
        Notification.show(getFragmentManager(), "download_claimdoc_dialog_frag");
        break;

      case R.id.iv_logout:
        methodLogout();
        break;

      // The pending-tasks entry opens the fees screen; this activity stays on the back stack
      // because finish is not called.
      case R.id.tv_pending_tasks:
        Intent i_view_fees = new Intent(InvestigatorDashboard.this, ViewFees_Investigator_Activity.class);
        startActivity(i_view_fees);
        break;

      // The closed-tasks entry opens the profile editing screen.
      case R.id.tv_closed_tasks:
        Intent i_edit_profile = new Intent(InvestigatorDashboard.this, Edit_Profile_Investigator_Activity.class);
        startActivity(i_edit_profile);
        break;
    }
  }

  /**
   * Asks for confirmation first; only Yes reaches logoutUser, while No cancels the dialog and
   * leaves the session untouched.
   */
  public void methodLogout() {

    AlertDialog.Builder builder = new AlertDialog.Builder(InvestigatorDashboard.this);

    builder.setMessage(getResources().getString(R.string.logout_confirmation_msg));

    builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
      public void onClick(DialogInterface dialog, int id) {
        logoutUser();
      }
    });

    builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
      public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
      }
    });

    AlertDialog alert11 = builder.create();
    alert11.show();
  }

  // Logout User
  public final void logoutUser() {

    // The logout request runs asynchronously with the stored authorization, and nothing local is
    // cleared until the server answers.
    retrofit2.Call<ResponseBody> logoutCall = restInterface.logout(preference.getAuthorization());
    logoutCall.enqueue(new Callback<ResponseBody>() {
      // Retrofit calls this for any HTTP reply, error status codes included, so the local session
      // is wiped whenever the server answers at all.
      @Override
      public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

        // Staged on the editor and written to disk only by the commit at the end of this method.
        editor.putBoolean("isFirstTime", true); // Storing boolean - true/false
        sharedPreferenceClass.setValue_boolean(PreferenceVariables.is_investigator_logged_in, false);
        sharedPreferenceClass.setValue_string(PreferenceVariables.oiclIdentificationId, "");
        sharedPreferenceClass.setValue_string(PreferenceVariables.oiclIdentificationDescription, "");
        sharedPreferenceClass.setValue_string(PreferenceVariables.errorCode, "");
        // After clearing, the Preference store is reset to a guest cash-customer profile with user
        // type id "005", not left empty.
        preference.clearData();
        preference.setUserType("Cash Customer");
        preference.setUserTypeId("005");
        preference.setIsGuestUser(true);
        preference.setIsUserLogin(false);
        // Every role's login flag and every profile field is blanked, so the next login starts
        // with no leftover identity.
        sharedPreferenceClass.setValue_boolean(is_customer_logged_in, false);
        sharedPreferenceClass.setValue_boolean(is_agent_logged_in, false);
        sharedPreferenceClass.setValue_boolean(is_broker_logged_in, false);
        sharedPreferenceClass.setValue_string(email, "");
        sharedPreferenceClass.setValue_string(fname, "");
        sharedPreferenceClass.setValue_string(mname, "");
        sharedPreferenceClass.setValue_string(lname, "");
        sharedPreferenceClass.setValue_string(mobileNo, "");
        sharedPreferenceClass.setValue_string(telephone, "");
        sharedPreferenceClass.setValue_string(dob, "");
        sharedPreferenceClass.setValue_string(occupation, "");
        sharedPreferenceClass.setValue_string(occupationId, "");
        sharedPreferenceClass.setValue_string(addressType, "");
        sharedPreferenceClass.setValue_string(addressTypeId, "");
        sharedPreferenceClass.setValue_string(cityId, "");
        sharedPreferenceClass.setValue_string(city, "");
        sharedPreferenceClass.setValue_string(stateId, "");
        sharedPreferenceClass.setValue_string(state, "");
        sharedPreferenceClass.setValue_string(pin, "");
        sharedPreferenceClass.setValue_string(residentialAddress, "");
        sharedPreferenceClass.setValue_string(oiclIdentificationId, "");
        sharedPreferenceClass.setValue_string(oiclIdentificationDescription, "");
        sharedPreferenceClass.setValue_string(oiclIdentificationBranchDescription, "");
        sharedPreferenceClass.setValue_string(oiclIdentificationBranchId, "");
        sharedPreferenceClass.setValue_string(oiclIdentificationCityDescription , "");
        sharedPreferenceClass.setValue_string(oiclIdentificationCityId, "");
        sharedPreferenceClass.setValue_string(oiclIdentificationStateDescription, "");
        sharedPreferenceClass.setValue_string(oiclIdentificationStateId, "");
        // commit writes synchronously on this thread, and its boolean result is not checked.
        editor.commit(); // commit changes

        System.out.println(" Name - Logging Out - : " + sharedPreferenceClass.getValue_string(fname) + " " + sharedPreferenceClass.getValue_string(lname));
        // Opens the investigator login screen; finish then removes this dashboard from the back
        // stack, so Back does not return to it.
        Intent intent = new Intent(InvestigatorDashboard.this, InvestigatorLogin.class).putExtra("login_from", "Investigator_Login");
        startActivity(intent);
        overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
        finish();
      }

      @Override
      public void onFailure(Call<ResponseBody> call, Throwable t) {
        supportFunction.showAlert("Logout failed. Please try again.", "Error!");
      }
    });

  }

}

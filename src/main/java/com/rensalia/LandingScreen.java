/*
 * Runs the app's landing screen: an auto-advancing image slider, buttons that route to login
 * screens, dashboards, policy purchase and renewal, contact options, and a marquee of alert
 * messages fetched from the server. onCreate injects dependencies, binds views, starts the slider
 * and then launches GetAlertMessages, whose result is applied on the main thread. A Timer thread
 * and the page-change listener both work on the static currentPage, with the Timer only posting to
 * a main-thread Handler. For each role, a stored boolean login flag decides between its dashboard
 * and its login screen, and most navigation finishes this activity.
 */
package com.rensalia;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.rensalia.Adapters.SlidingImageAdapter;
import com.rensalia.Agent.AgentDashboard;
import com.rensalia.Agent.AgentLogin;
import com.rensalia.Broker.BrokerDashboard;
import com.rensalia.Broker.BrokerLogin;
import com.rensalia.BuyNew.BuyNewPolicy;
import com.rensalia.Customer.CustomerLogin;
import com.rensalia.Employee.EmployeeDashboard;
import com.rensalia.Employee.EmployeeLogin;
import com.rensalia.Investigator.InvestigatorDashboard;
import com.rensalia.Investigator.InvestigatorLogin;
import com.rensalia.PMFBY.PMFBY_Activity;
import com.rensalia.Renewal.RenewPolicies;
import com.rensalia.ServerCommunication.ServerLinkCommunication;
import com.rensalia.ServerCommunication.ServerLinks;
import com.rensalia.Surveyor.SurveyorDashboard;
import com.rensalia.Surveyor.SurveyorLogin;
import com.rensalia.Utility.CirclePageIndicator;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.SharedPreferenceClass;
import com.rensalia.Utility.StaticVariables;
import com.rensalia.Utility.SupportFunctions;
import com.rensalia.restservice.RestInterface;

import dagger.android.AndroidInjection;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("ALL")
public class LandingScreen extends Activity implements View.OnClickListener
{
	ImageView img_buyPolicy, img_contactInfo, img_customerLogin, img_employeeLogin, img_brokerLogin, img_renewPolicy, img_otherLogin;
	ViewPager pager;
	CirclePageIndicator indicator;
	/**
	 * Index of the page the next auto-advance will show; being static it is shared by all
	 * instances and keeps its value if the activity is recreated in the same process.
	 */
	private static int currentPage = 0;
	/**
	 * Filled from StaticVariables.IMAGES in init and handed to the slider adapter.
	 */
	private ArrayList<Integer> ImagesArray = new ArrayList<Integer>();

	/**
	 * Number of slider pages, set in init and used to wrap currentPage back to 0.
	 */
	private static int NUM_PAGES = 0;
	SupportFunctions supportFn;
	SharedPreferenceClass sharedPreferenceClass;
	TextView txt_header, alert_marquee_msg;
	ServerLinkCommunication serverCommunication;
	LinearLayout ll_img_pmfby_policy;
	/**
	 * Built up in onPostExecute by appending each message; starts empty for each new activity.
	 */
	String alertMsg = "";
	/**
	 * Same object as this, kept so the inner task and dialogs can use it as a context.
	 */
	Activity mActivity;
	/**
	 * Created in init and cancelled in onDestroy.
	 */
	private Timer swipeTimer;
	@Inject
	RestInterface restInterface;
	/**
	 * Supplies the authorization value sent with the alert-message request.
	 */
	@Inject
	Preference preference;


	/**
	 * AndroidInjection.inject runs before super.onCreate so the injected fields are set before
	 * anything else uses them; viewDeclaration must run before the header text and init because
	 * both use the bound views.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{AndroidInjection.inject(this);
		super.onCreate(savedInstanceState);

		setContentView(R.layout.landingscreen_layout);

		supportFn  = new SupportFunctions(this);
		sharedPreferenceClass = new SharedPreferenceClass(this);
		// Used by GetAlertMessages to make the server request.
		serverCommunication = new ServerLinkCommunication(this);
		mActivity = this;
		
		//Declaring the views
		viewDeclaration();

		//setting the header text
		txt_header.setText(getResources().getString(R.string.txt_welcomeOICL));

		//initializing the pager..sliding images will be here
		init();

		//to fetch the alert messages
		new GetAlertMessages().execute();
	}
	
	/**
	 * Copies the image ids into ImagesArray, attaches the adapter and indicator, sizes the
	 * indicator dots in dp, e.g. 5 × density 2.0 gives a 10 px radius, and starts the auto-advance
	 * timer.
	 */
	private void init()
	{

		for(int i=0; i<StaticVariables.IMAGES.length; i++)
			ImagesArray.add(StaticVariables.IMAGES[i]);

		pager.setAdapter(new SlidingImageAdapter(LandingScreen.this, ImagesArray));

		indicator.setViewPager(pager);
		final float density = getResources().getDisplayMetrics().density;
		indicator.setRadius(5 * density);

		NUM_PAGES =StaticVariables.IMAGES.length;

		// Auto start of viewpager
		final Handler handler = new Handler();
		// Shows currentPage and then advances it, wrapping first when it reaches NUM_PAGES; with 3
		// images it shows 0, 1, 2, then currentPage is 3, is reset to 0 and page 0 is shown.
		final Runnable Update = new Runnable()
		{
			public void run() {
				if (currentPage == NUM_PAGES) {
					currentPage = 0;
				}
				pager.setCurrentItem(currentPage++, true);
			}
		};
		// The Timer runs on its own thread, so the TimerTask only posts Update to the Handler,
		// which was created on the main thread in onCreate, and the ViewPager is changed there.
		swipeTimer = new Timer();
		swipeTimer.schedule(new TimerTask() {
			@Override
			public void run() {
				handler.post(Update);
			}
		}, StaticVariables.sliderDelay, StaticVariables.sliderPeriod);

		// Pager listener over indicator
		indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {
				// Points the auto-advance position at the page after the one now showing,
				// including pages the user swiped to.
				currentPage = position + 1;

			}

			@Override
			public void onPageScrolled(int pos, float arg1, int arg2) {

			}

			@Override
			public void onPageScrollStateChanged(int pos) {

			}
		});

	}

	/**
	 * Stops the timer so no further page changes are posted to this destroyed activity; init
	 * always creates swipeTimer during onCreate, so it is set here.
	 */
	@Override
	protected void onDestroy()
	{
		swipeTimer.cancel();
		super.onDestroy();
	}

	/**
	 * Dispatches on the clicked view's id; all targets except PMFBY and the two dialogs finish
	 * this activity, so Back does not return here.
	 */
	@Override
	public void onClick(View view)
	{
		int id = view.getId();
		switch(id)
		{
		// Customer login always opens the login screen, with no stored-flag check.
		case R.id.img_customerLogin:
		{
			startActivity(new Intent(LandingScreen.this, CustomerLogin.class));
			overridePendingTransition(R.anim.pull_in_right,  R.anim.pull_out_right);
			finish();
		}
		break;
		// Opens without finish or the slide transition, so Back returns to this screen.
		case R.id.ll_img_pmfby_policy:
		{
			startActivity(new Intent(LandingScreen.this, PMFBY_Activity.class));
		}
		break;
		case R.id.img_brokerLogin:
		{
			// A stored true flag means the broker is still logged in, so the dashboard is opened
			// directly and told it came from broker login.
			if(sharedPreferenceClass.getValue_boolean("is_broker_logged_in"))
			{
				startActivity(new Intent(LandingScreen.this, BrokerDashboard.class).putExtra("login_from", "Broker_Login"));
				overridePendingTransition(R.anim.pull_in_right,  R.anim.pull_out_right);
				finish();
			}
			else
			{
				startActivity(new Intent(LandingScreen.this, BrokerLogin.class));
				overridePendingTransition(R.anim.pull_in_right,  R.anim.pull_out_right);
				finish();
			}
		}
		break;
		case R.id.img_otherLogin:
		{
			otherLoginDialogCall();
		}
		break;

		case R.id.img_buyPolicy:
		{
			startActivity(new Intent(LandingScreen.this, BuyNewPolicy.class));			
			overridePendingTransition(R.anim.pull_in_right,  R.anim.pull_out_right);
			finish();
		}
		break;

		case R.id.img_renewPolicy:
		{
			Intent renewPolicy = new Intent(LandingScreen.this, RenewPolicies.class);
			// Tells RenewPolicies it was opened from this screen.
			renewPolicy.putExtra("called_from", "landing_screen");
			startActivity(renewPolicy);
			overridePendingTransition(R.anim.pull_in_right,  R.anim.pull_out_right);
			finish();
		}
		break;

		case R.id.img_contactInfo:
		{
			showContactDialog();
		}
		break;
		}
	}
	//Shows the dialog with the other login options
	public void otherLoginDialogCall()
	{
		// Shows a full-screen, translucent dialog with role icons; each handler checks that role's
		// stored login flag, opens the dashboard with a login_from extra when true or the login
		// screen otherwise, then finishes this activity and dismisses the dialog.
		final Dialog dialog = new Dialog(mActivity, android.R.style.Theme_Light_NoTitleBar);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.alert_other_login);

		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent_blackish)));

		dialog.setCanceledOnTouchOutside(true);
		dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);


		ImageView employeeLoginIcon = (ImageView) dialog.findViewById(R.id.img_empLogin);
		// Looked up in the dialog's layout, so this is the dialog's broker icon even though the
		// landing layout uses the same id.
		ImageView brokerLoginIcon = (ImageView) dialog.findViewById(R.id.img_brokerLogin);
		ImageView surveyorLoginIcon = (ImageView) dialog.findViewById(R.id.img_surveyorLogin);
		ImageView agentLoginIcon = (ImageView) dialog.findViewById(R.id.img_agentLogin);

		// The investigator option is a clickable LinearLayout rather than an ImageView.
		LinearLayout  investigatorLayout = (LinearLayout) dialog.findViewById(R.id.ll_investigatorlogin);


		//Sending to Employee login
		employeeLoginIcon.setOnClickListener(new OnClickListener() 
		{
			@Override
			public void onClick(View v)
			{
				if (sharedPreferenceClass.getValue_boolean("is_employee_logged_in")) 
				{
					Intent employeeDashboardScreen = new Intent(LandingScreen.this, EmployeeDashboard.class).putExtra("login_from", "Employee_Login");
					startActivity(employeeDashboardScreen);
					overridePendingTransition(R.anim.pull_in_right,  R.anim.pull_out_right);
					finish();
					// Dismissing closes the dialog's window along with the finishing activity.
					dialog.dismiss();
				}
				else
				{
					Intent employeeLogin = new Intent(LandingScreen.this, EmployeeLogin.class);
					startActivity(employeeLogin);
					overridePendingTransition(R.anim.pull_in_right,  R.anim.pull_out_right);
					finish();
					dialog.dismiss();
				}
			}
		});

		//Sending for broker login
		brokerLoginIcon.setOnClickListener(new OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				if(sharedPreferenceClass.getValue_boolean("is_broker_logged_in"))
				{
					Intent brokerDashboardScreen = new Intent(LandingScreen.this, BrokerDashboard.class).putExtra("login_from", "Broker_Login");
					startActivity(brokerDashboardScreen);
					overridePendingTransition(R.anim.pull_in_right,  R.anim.pull_out_right); 
					finish();
					dialog.dismiss();
				}
				else
				{
					Intent brokerLogin = new Intent(LandingScreen.this, BrokerLogin.class);
					startActivity(brokerLogin);
					overridePendingTransition(R.anim.pull_in_right,  R.anim.pull_out_right);
					finish();
					dialog.dismiss();
				}
			}
		});

		//Sending for surveyor login or surveyor dashboard screen if it is already logged in
		surveyorLoginIcon.setOnClickListener(new OnClickListener() 
		{
			@Override
			public void onClick(View v)
			{
				if(sharedPreferenceClass.getValue_boolean("is_surveyor_logged_in"))
				{
					Intent surveyorDashboard = new Intent(LandingScreen.this,SurveyorDashboard.class).putExtra("login_from", "Surveyor_Login");
					startActivity(surveyorDashboard);
					overridePendingTransition(R.anim.pull_in_right,  R.anim.pull_out_right);
					finish();
					dialog.dismiss();
				}
				else
				{
					Intent surveyorLogin = new Intent(LandingScreen.this, SurveyorLogin.class);
					startActivity(surveyorLogin);
					overridePendingTransition(R.anim.pull_in_right,  R.anim.pull_out_right);
					finish();
					dialog.dismiss();
				}
			}
		});

		//Sending for investigator login
		investigatorLayout.setOnClickListener(new OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				if (sharedPreferenceClass.getValue_boolean("is_investigator_logged_in")) 
				{
					Intent investigatorDasboard = new Intent(LandingScreen.this, InvestigatorDashboard.class).putExtra("login_from", "Investigator_Login");
					startActivity(investigatorDasboard);
					overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
					finish();
					dialog.dismiss();
				}
				else
				{
					Intent investigatorLogin = new Intent(LandingScreen.this, InvestigatorLogin.class);
					startActivity(investigatorLogin);
					overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
					finish();
					dialog.dismiss();
				}
			}			
		});



		//Sending for agent login
		agentLoginIcon.setOnClickListener(new OnClickListener() 
		{
			@Override
			public void onClick(View v)
			{
				if(sharedPreferenceClass.getValue_boolean("is_agent_logged_in"))
				{
					Intent agentdasboard = new Intent(LandingScreen.this, AgentDashboard.class).putExtra("login_from", "Agent_Login");
					startActivity(agentdasboard);
					overridePendingTransition(R.anim.pull_in_right,  R.anim.pull_out_right);
					finish();
					dialog.dismiss();
				}
				else
				{
					Intent agentLogin = new Intent(LandingScreen.this, AgentLogin.class);
					startActivity(agentLogin);
					overridePendingTransition(R.anim.pull_in_right,  R.anim.pull_out_right);
					finish();
					dialog.dismiss();
				}
			}
		});

		dialog.show();

	}

	/**
	 * Shows a two-option dialog: Contact Us opens ContactUs, Locate Us opens ListDialog2 with
	 * three location types; this activity stays open in both cases.
	 */
	@SuppressLint("InflateParams")
	private void showContactDialog()
	{
		//Instantiate an AlertDialog.Builder with its constructor
		AlertDialog.Builder builder = new AlertDialog.Builder(LandingScreen.this);

		//Get the layout inflater
		LayoutInflater inflater = (LayoutInflater) LandingScreen.this.getSystemService(LAYOUT_INFLATER_SERVICE);

		//Inflate and set the layout for the dialog
		View view = inflater.inflate(R.layout.contact_locate_dialog, null);
		ImageView locate_us = (ImageView) view.findViewById(R.id.iv_locate_us);
		ImageView contact_us = (ImageView) view.findViewById(R.id.iv_contact_us);

		builder.setView(view);
		final AlertDialog alertDialog = builder.create();

		//onclick of contact us button
		contact_us.setOnClickListener(new OnClickListener() 
		{		
			@Override
			public void onClick(View v) 
			{
				// Closes the chooser first so it is not left showing behind the next screen.
				alertDialog.cancel();
				Intent contact_us = new Intent(LandingScreen.this, ContactUs.class);
				contact_us.putExtra("called_from", "List_dialog_2");
				startActivity(contact_us);
				overridePendingTransition(R.anim.pull_in_right,  R.anim.pull_out_right);
			}
		});

		//onclick of locate us button
		locate_us.setOnClickListener(new OnClickListener() 
		{	
			@Override
			public void onClick(View v) 
			{
				alertDialog.cancel();
				ArrayList<String> locate_list = new ArrayList<String>();
				locate_list.add("Network Hospitals");
				locate_list.add("Office");
				locate_list.add("Agent");
				// ListDialog2 reads the option labels from "data" and is told the list type and
				// that it came from the landing screen.
				ListDialog2 listDialog = new ListDialog2();
				Bundle bundle = new Bundle();
				bundle.putSerializable("data", locate_list);
				bundle.putString("type", "locate_list");
				bundle.putSerializable("called_from", "landing_screen");
				listDialog.setArguments(bundle);
				// Shown through this Activity's framework FragmentManager under the tag
				// list_dialog_2.
				listDialog.show(getFragmentManager(), "list_dialog_2");
			}
		});

		alertDialog.show();
	}

	//Function to declare the views
	private void viewDeclaration()
	{
		// Binds every view used by this class and registers this activity as click listener for
		// the landing buttons.
		pager = (ViewPager) findViewById(R.id.pager);
		indicator = (CirclePageIndicator) findViewById(R.id.indicator);
		img_customerLogin = (ImageView)findViewById(R.id.img_customerLogin);
		img_customerLogin.setOnClickListener(this);
		ll_img_pmfby_policy = (LinearLayout)findViewById(R.id.ll_img_pmfby_policy);
		ll_img_pmfby_policy.setOnClickListener(this);

		img_brokerLogin = (ImageView)findViewById(R.id.img_brokerLogin);
		img_brokerLogin.setOnClickListener(this);		
		img_otherLogin = (ImageView)findViewById(R.id.img_otherLogin);
		img_otherLogin.setOnClickListener(this);
		img_buyPolicy = (ImageView) findViewById(R.id.img_buyPolicy);
		img_buyPolicy.setOnClickListener(this);
		img_renewPolicy = (ImageView)findViewById(R.id.img_renewPolicy);
		img_renewPolicy.setOnClickListener(this);
		img_contactInfo = (ImageView)findViewById(R.id.img_contactInfo);
		img_contactInfo.setOnClickListener(this);
		txt_header = (TextView)findViewById(R.id.txt_header);
		alert_marquee_msg = (TextView) findViewById(R.id.tv_alert_msg);
		// A TextView marquee only scrolls while the view is selected, so this starts the alert
		// text moving.
		alert_marquee_msg.setSelected(true);
	}

	//Fetching the alert messages
	private class GetAlertMessages extends AsyncTask<Void, JSONObject, String>
	{
		/**
		 * Stays null if the request throws IOException, which onPostExecute then reports as a
		 * server error.
		 */
		String resArray;
		String error_code;

		ArrayList<String> al_search_results;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected String doInBackground(Void... voids) {
			// The full URL is passed in the map under StaticVariables.LINK together with the
			// stored authorization value.
			String url = ServerLinks.baseUrl + ServerLinks.alertMessageList;
			HashMap<String, String> hashMap = new HashMap<>();
			hashMap.put(StaticVariables.LINK, url);
			try {
				resArray = serverCommunication.RequestDataIn_POST(hashMap,preference.getAuthorization());
			} catch (IOException e) {

			}
			return resArray;
		}

		@Override
		protected void onPostExecute(String Result) {
			// A null result shows the server error message, an empty string hides the marquee, and
			// any other text is parsed as JSON; a parse failure or missing key is caught and
			// leaves the marquee unchanged.
			if(Result != null) {
				if(Result.length()>0) {
					try {
						JSONObject jsonObject = new JSONObject(Result);
						// getString returns "null" for a JSON null, so this branch is taken when
						// errorCode is null or the literal string "null".
						if (jsonObject.getString("errorCode").equalsIgnoreCase("null")) {
							//No error code and result list of messages
							al_search_results = new ArrayList<>();
							JSONArray jsonArray = jsonObject.getJSONArray("msgList");
							// An empty msgList leaves the marquee as the layout set it.
							if (jsonArray.length() > 0) {
								for (int i = 0; i < jsonArray.length(); i++) {
									al_search_results.add(jsonArray.get(i).toString());
								}
								//Creating String format for single message
								if (al_search_results.size() > 1) {
									for (int i = 0; i < al_search_results.size(); i++) {
										String format = alertMsg + al_search_results.get(i) + " | ";
										alertMsg = format;
									}
									//Remove last " | "
									alertMsg = alertMsg.substring(0, alertMsg.length() - 3);
								} else {
									alertMsg = al_search_results.get(0);
								}
								// The marquee is only made visible here.
								alert_marquee_msg.setVisibility(View.VISIBLE);
								alert_marquee_msg.setText(alertMsg);
							}
						}
					} catch (JSONException Je) {
						//Result not a json object
					}
				}
				else
				{
					//Result without any data
					alert_marquee_msg.setVisibility(View.GONE);
				}
			}
			else
			{
				SupportFunctions.showErrorStatic(mActivity, getString(R.string.server_error_message));
			}
		}
	}
}

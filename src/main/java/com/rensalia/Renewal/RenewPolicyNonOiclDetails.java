/*
 * Collects the details of an existing policy from another insurer so it can be renewed, then opens
 * the motor or personal accident purchase screen chosen by the came_from extra. onCreate wires the
 * views and seeds al_members with one blank member row, which MyAdapter renders. Each row's
 * relation and sum insured are fetched from the server by GetRelationList or GetSumInsuredList and
 * picked in a ListDialogMember, whose callbacks write the choice back into al_members by row
 * position. The company name is fetched the same way by GetCompanyNameList and picked in a
 * ListDialog. Choosing a start date fills the end date one year less a day later. Continue first
 * rejects an expired end date, then validates the form into the shared stringBuffer and either
 * shows the messages or starts the next activity.
 */
package com.rensalia.Renewal;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.rensalia.BuyNew.MotorInsurance.MotorInsurancePolicy;
import com.rensalia.BuyNew.PersonalAccident.PersonalAccidentPolicy;
import com.rensalia.DTO.MotorInsuranceData;
import com.rensalia.ListDialog;
import com.rensalia.R;
import com.rensalia.ServerCommunication.PostData;
import com.rensalia.ServerCommunication.ServerLinks;
import com.rensalia.Utility.InputValidation;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.SharedPreferenceClass;
import com.rensalia.Utility.SupportFunctions;
import com.rensalia.restservice.RestInterface;

import dagger.android.AndroidInjection;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the click, company choice and member choice callbacks itself, so the views and both
 * list dialogs report straight back to this activity.
 */
public class RenewPolicyNonOiclDetails extends Activity implements View.OnClickListener,
		ListDialog.OnCompanyNameListener, ListDialogMember.OnSelectMemberListener {

	/**
	 * rows is set to the member row count when Continue passes validation in the personal accident
	 * path.
	 */
	int pos, posSum, rows;
	TextView tv_back, tv_continue, tv_company_name, tv_policy_number,
			txt_header, startDate, endDate, tv_relation, tv_insured, tv_sum,addMember;
	EditText et_name, address, email, phone;
	String start_date = "", end_date = "";
	LinearLayout insuredDetails;
	/**
	 * Hold the last values picked in the company and member dialogs; cameFrom selects which form
	 * sections show and which screen Continue opens.
	 */
	String relationId, relationName, sumId, sumName, companyId, companyName,cameFrom = "";
	ListView listViewMembers;
	@Inject Preference preference;
	SharedPreferenceClass sharedPreferenceClass;
	MyAdapter ad;
	ArrayList<String> nameList, relationList, sumList;
	/**
	 * Shared accumulator for validation messages; each path that shows it as an alert empties it
	 * afterwards, so messages from one check never carry into the next.
	 */
	StringBuffer stringBuffer = new StringBuffer();
	RadioGroup radio_type;
	RadioButton oicl_policy, non_oicl_policy;
	/**
	 * Backing list for the member rows; the same list object is handed to MyAdapter, so removals
	 * made there and writes made here both change what the list shows.
	 */
	ArrayList<MemberData> al_members;
	/**
	 * Static, and rebuilt from scratch on each relation or sum insured fetch.
	 */
	public static ArrayList<MemberData> relation_list ,
			sum_insured_list;
	@Inject
	RestInterface restInterface;
	ArrayList<MotorInsuranceData> al_company_name_list;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Dagger injects preference and restInterface before super.onCreate, as Android injection
		// requires for activities.
		AndroidInjection.inject(this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.renew_non_oicl_policy);
		sharedPreferenceClass = new SharedPreferenceClass(this);
		// came_from decides the insured members section and whether Continue validates for and
		// opens the motor or personal accident screen; any other value leaves the section as laid
		// out and makes Continue do nothing after the expiry check.
		cameFrom = getIntent().getStringExtra("came_from");
		txt_header = (TextView) findViewById(R.id.txt_header);
		txt_header.setText("Renew Non-OICL Policy");
		listViewMembers = (ListView) findViewById(R.id.lv_policyList);
		insuredDetails = (LinearLayout) findViewById(R.id.lin_policyList);
		tv_insured = (TextView) findViewById(R.id.tv_details);
		radio_type = (RadioGroup) findViewById(R.id.radiogrp_Type);
		oicl_policy = (RadioButton) findViewById(R.id.radio_oicl);
		non_oicl_policy = (RadioButton) findViewById(R.id.radio_non_oicl);
		// The OICL option is shown but cannot be chosen, keeping the screen in non-OICL mode.
		oicl_policy.setChecked(false);
		oicl_policy.setClickable(false);
		if (cameFrom.equalsIgnoreCase("personal_accident_policy")){
			insuredDetails.setVisibility(View.VISIBLE);
			tv_insured.setVisibility(View.VISIBLE);
		}else if (cameFrom.equalsIgnoreCase("motor_insurance_policy")){
			insuredDetails.setVisibility(View.GONE);
			tv_insured.setVisibility(View.GONE);
		}
		addMember = (TextView) findViewById(R.id.tv_add_member);
		addMember.setOnClickListener(this);
		tv_company_name = (TextView) findViewById(R.id.tv_company_name);
		tv_company_name.setOnClickListener(this);
		tv_policy_number = (TextView) findViewById(R.id.tv_policy_number);
		tv_continue = (TextView) findViewById(R.id.tv_continue);
		tv_back = (TextView) findViewById(R.id.tv_back);
		tv_continue.setOnClickListener(this);
		tv_back.setOnClickListener(this);
		startDate = (TextView) findViewById(R.id.tv_start_date);
		startDate.setOnClickListener(this);
		endDate = (TextView) findViewById(R.id.tv_end_date);
		endDate.setOnClickListener(this);
		// The end date is disabled and filled from the chosen start date, so the user sets only
		// the start.
		endDate.setEnabled(false);
		address = (EditText) findViewById(R.id.et_address);
		email = (EditText) findViewById(R.id.et_email);
		phone = (EditText) findViewById(R.id.et_phone);
		tv_policy_number.setText(getIntent().getStringExtra("policyNumber"));
		// One blank member is seeded so the list starts with a row to fill; getView hides the
		// delete icon on row 0, so this row stays.
		al_members = new ArrayList<>();
		MemberData data = new MemberData();
		data.member_name = "";
		data.relation_id = "";
		data.relation = "";
		data.sum_insured_id = "";
		data.sum_insured = "";
		al_members.add(data);
		implementListView(al_members);

	}

	@Override
	public void onClick(View v) {
		MemberData data;
		switch (v.getId()) {
			case R.id.tv_add_member:
				data = new MemberData();
				data.member_name = "";
				data.relation_id = "";
				data.relation = "";
				data.sum_insured_id = "";
				data.sum_insured = "";
				nameList = new ArrayList<>();
				relationList = new ArrayList<>();
				sumList = new ArrayList<>();
				// getChildAt returns only rows currently on screen, so rows scrolled away hit the
				// null check and add nothing to the lists.
				for (int i = 0; i < listViewMembers.getCount(); i++) {
					if (listViewMembers.getChildAt(i) == null)
						continue;
					EditText et_name = (EditText) listViewMembers.getChildAt(i).findViewById(R.id.ed_name);
					TextView tv_relation = (TextView) listViewMembers.getChildAt(i).findViewById(R.id.tv_relation);
					TextView tv_sum_insured = (TextView) listViewMembers.getChildAt(i).findViewById(R.id.tv_sum_insured);
					if (et_name != null) {
						nameList.add(String.valueOf(et_name.getText().toString()));
					}
					if (tv_relation != null) {
						relationList.add(String.valueOf(tv_relation.getText().toString()));
					}
					if (tv_sum_insured != null) {
						sumList.add(String.valueOf(tv_sum_insured.getText().toString()));
					}

					// nameList reaches the adapter count only on the last row, and only when every
					// row had a child view with a name field, so the empty-field checks run once,
					// on that last row. Example: with three rows all on screen the sizes go 1, 2,
					// 3 and only the third row is checked.
					if (listViewMembers.getCount() == nameList.size()) {
						if (et_name.getText().toString().equals(""))
							stringBuffer.append("Please fill in: Name of the Individual \n");
						if (tv_relation.getText().toString().equals(""))
							stringBuffer.append("Please fill in: Relation \n");
						if (tv_sum_insured.getText().toString().equals(""))
							stringBuffer.append("Please fill in: Sum insured \n");
					}
				}
				// Any message blocks the new row; the buffer is emptied after the alert is shown.
				if (stringBuffer.length() > 0) {
					AlertDialog.Builder builder = new AlertDialog.Builder(this);
					builder.setTitle(R.string.alert);
					builder.setMessage(stringBuffer.toString())
							.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int id) {
								}
							});
					AlertDialog dialog = builder.create();
					builder.show();
					stringBuffer.delete(0, stringBuffer.length());
				} else {
					// A blank member is appended; the adapter shares al_members, so
					// notifyDataSetChanged is enough to render the new row.
					al_members.add(data);
					listViewMembers.getCount();
					ad.notifyDataSetChanged();
				}
				break;
			case R.id.tv_company_name:
				// The company list is fetched fresh on every tap of the field.
				if (SupportFunctions.isInternetConnectionAvailable(this)) {
					new GetCompanyNameList().execute();
				} else {
					showNoConnectionAlert();
				}

				break;
			case R.id.tv_back:
				finish();
				break;
			case R.id.tv_continue:
				// The expiry check runs before any field validation, so an expired policy gets
				// only the expiry message.
				if (isPolicyExpired()) {
					SupportFunctions.showAlertStatic(
							this,
							getResources().getString(
									R.string.non_oicl_expired_policy_renewal_msg));
					}
				else {
					if (cameFrom.equalsIgnoreCase("motor_insurance_policy")) {

						// The literal Select counts as no company chosen; onSelectCompanyName
						// replaces it with the picked name.
						if (tv_company_name.getText().toString().equals(
								"Select")) {
							stringBuffer
									.append("Please fill in: Name of Company\n");
						}
						if (address.getText().toString().trim().length() == 0) {
							stringBuffer
									.append("Please fill in: Address of Previous Insurance Company\n");
						}
						if (phone.getText().toString().trim().length() == 0) {
							stringBuffer
									.append("Please fill in: Phone Number of Previous Insurance Company\n");
						}
						if (startDate.getText().toString().trim().length() == 0) {
							stringBuffer
									.append("Please fill in: Start date of Existing Policy\n");
						}
						if (endDate.getText().toString().trim().length() == 0) {
							stringBuffer
									.append("Please fill in: End date of Existing Policy\n");
						}
						// Email is optional: it is validated only when something was typed.
						if (email.getText().toString().trim().length() !=0) {
							if (!InputValidation.isEditTextContainEmail(email)) {
								stringBuffer
										.append("Please fill in: valid email\n");
							}
						}
						if (stringBuffer.length() > 0) {
							AlertDialog.Builder builder = new AlertDialog.Builder(
									this);
							builder.setTitle(R.string.alert);
							builder.setMessage(stringBuffer.toString())
									.setPositiveButton("Ok",
											new DialogInterface.OnClickListener() {
												public void onClick(
														DialogInterface dialog,
														int id) {
												}
											});
							AlertDialog dialog = builder.create();
							builder.show();
							stringBuffer.delete(0, stringBuffer.length());
						} else {
							// store text to shared preference
							sharedPreferenceClass.setValue_string("came_from", "renew_non_oicl_policy");

							Intent intent = new Intent(this, MotorInsurancePolicy.class);
							intent.putExtra("came_from", "renew_non_oicl_policy");
							// end_date_of_policy and existing_policy_end_date carry the same end
							// date text, the latter trimmed.
							intent.putExtra("end_date_of_policy", endDate.getText().toString());
							intent.putExtra("existing_company_name", tv_company_name.getText().toString().trim());
							intent.putExtra("existing_company_address" , address.getText().toString().trim());
							intent.putExtra("existing_company_email" , email.getText().toString().trim());
							intent.putExtra("existing_company_phone" , phone.getText().toString().trim());
							intent.putExtra("existing_policy_number" , tv_policy_number.getText().toString().trim());
							intent.putExtra("existing_policy_start_date" , startDate.getText().toString().trim());
							intent.putExtra("existing_policy_end_date" , endDate.getText().toString().trim());
							startActivity(intent);
							overridePendingTransition(R.anim.pull_in_right, R.anim.pull_out_right);
						}

					}
					// A separate if rather than else-if; cameFrom holds one value, so at most one
					// of the two branches runs.
					if (cameFrom.equalsIgnoreCase("personal_accident_policy")) {

						if (tv_company_name.getText().toString().equals(
								"Select")) {
							stringBuffer
									.append("Please fill in: Name of Company\n");
						}
						if (address.getText().toString().trim().length() == 0) {
							stringBuffer
									.append("Please fill in: Address of Previous Insurance Company\n");
						}
						if (phone.getText().toString().trim().length() == 0) {
							stringBuffer
									.append("Please fill in: Phone Number of Previous Insurance Company\n");
						}
						if (startDate.getText().toString().trim().length() == 0) {
							stringBuffer
									.append("Please fill in: Start date of Existing Policy\n");
						}
						if (endDate.getText().toString().trim().length() == 0) {
							stringBuffer
									.append("Please fill in: End date of Existing Policy\n");
						}
						if (email.getText().toString().trim().length() !=0) {
							if (!InputValidation.isEditTextContainEmail(email)) {
								stringBuffer
										.append("Please fill in: valid email\n");
							}
						}
						// Members are checked from al_members, not from the views; a row's name
						// reaches al_members only when its EditText gains or loses focus, through
						// addTextToObject.
						for (int i=0 ; i<al_members.size(); i++){

							if (al_members.get(i).member_name.equalsIgnoreCase(""))
								stringBuffer.append("Please fill in: Name of the Individual \n");
							if (al_members.get(i).relation.equalsIgnoreCase(""))
								stringBuffer.append("Please fill in: Relation \n");
							if (al_members.get(i).sum_insured.equalsIgnoreCase(""))
								stringBuffer.append("Please fill in: Sum insured \n");
						}

						if (stringBuffer.length() > 0) {
							AlertDialog.Builder builder = new AlertDialog.Builder(
									this);
							builder.setTitle(R.string.alert);
							builder.setMessage(stringBuffer.toString())
									.setPositiveButton("Ok",
											new DialogInterface.OnClickListener() {
												public void onClick(
														DialogInterface dialog,
														int id) {
												}
											});
							AlertDialog dialog = builder.create();
							builder.show();
							stringBuffer.delete(0, stringBuffer.length());
						} else {
							rows = listViewMembers.getCount();
							// Unlike the motor path, only the origin and the end date are passed;
							// no previous-insurer details go as extras.
							Intent intent = new Intent(this,
									PersonalAccidentPolicy.class)
									.putExtra("came_from",
											"renew_non_oicl_policy")
									.putExtra(
											"end_date_of_policy",
											endDate.getText().toString());
							startActivity(intent);
							overridePendingTransition(R.anim.pull_in_right,
									R.anim.pull_out_right);
						}

					}
				}
				break;
			case R.id.tv_start_date:
				// The picker opens on yesterday; the maximum is reset to today's date and current
				// time, so a future start date cannot be picked.
				final Calendar c = Calendar.getInstance();
				int year = c.get(Calendar.YEAR);
				int month = c.get(Calendar.MONTH);
				int day = c.get(Calendar.DAY_OF_MONTH);
				DatePickerDialog dpd = new DatePickerDialog(this, datePicker,
						year, month, day - 1); // set the current day
				// as the maximum date
				// to be selected
				c.set(year, month, day);
				dpd.getDatePicker().setMaxDate(c.getTimeInMillis());
				dpd.show();
				break;
			case R.id.tv_end_date:
				// Opens on today and forbids earlier days; a failure while setting the minimum is
				// ignored so the dialog still opens.
				final Calendar c1 = Calendar.getInstance();
				int year1 = c1.get(Calendar.YEAR);
				int month1 = c1.get(Calendar.MONTH);
				int day1 = c1.get(Calendar.DAY_OF_MONTH);
				DatePickerDialog dpd1 = new DatePickerDialog(this, datePicker1,
						year1, month1, day1);// set the current day
				// as the minimum date
				// to be selected
				try {
					dpd1.getDatePicker().setMinDate(System.currentTimeMillis());
				} catch (Exception e) {

				}
				dpd1.show();
				break;

		}
	}

	/**
	 * Compares at day precision: both dates pass through dd/MM/yyyy, so times of day drop out and
	 * an end date equal to today is not expired. Example: today 10/05 with end 09/05 gives true,
	 * end 10/05 gives false. An empty end date returns false; its ParseException is swallowed and
	 * the length check keeps the null date from being read.
	 */
	private boolean isPolicyExpired() {
		final Calendar c = Calendar.getInstance();
		String currentDate = new SimpleDateFormat("dd/MM/yyyy").format(c
				.getTime());
		String expiryDate = "";
		if (endDate.getText().length() > 0) {
			expiryDate = endDate.getText().toString();
		}
		SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
		Date dateCurrent = null;
		Date dateExpiry = null;
		try {
			dateCurrent = formatter.parse(currentDate);
			dateExpiry = formatter.parse(expiryDate);
		} catch (ParseException e) {
		}
		if (expiryDate.length() > 0
				&& dateExpiry.getTime() < dateCurrent.getTime()) {
			return true;
		} else
			return false;
	}

	/**
	 * Start date listener: writes the start as zero-padded dd/MM/yyyy and derives the end date as
	 * one year later less one day.
	 */
	final DatePickerDialog.OnDateSetListener datePicker = new DatePickerDialog.OnDateSetListener() {

		public void onDateSet(DatePicker view, int year, int monthOfYear,
							  int dayOfMonth) {
			Calendar c = Calendar.getInstance();
			c.set(year, monthOfYear, dayOfMonth);
			// Caps this picker at the chosen date.
			view.setMaxDate(c.getTimeInMillis());
			String date, month, myyear;

			date = String.valueOf(dayOfMonth);
			// Day and month are padded to two digits; monthOfYear is zero-based, hence the +1.
			// Example: day 5 of month index 2 gives 05/03.
			if (dayOfMonth < 10) {
				date = "0" + dayOfMonth;
			}
			month = String.valueOf(monthOfYear + 1);
			if (monthOfYear + 1 < 10) {
				month = "0" + (monthOfYear + 1);
			}

			myyear = String.valueOf(year);

			startDate.setText(date + "/" + month + "/" + myyear);
			// Stepping back a day before adding a year gives the day before the anniversary.
			// Example: start 15/03 gives end 14/03 of the next year; start 01/03 rolls back to the
			// last day of February, since Calendar is lenient, and then a year is added.
			c.set(year, monthOfYear, dayOfMonth - 1);
			c.add(Calendar.YEAR, 1);// to get previous year add -1
			// The pattern stays dd/MM/yyyy, the same one isPolicyExpired parses.
			SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
			String finalDate = sdf.format(c.getTime());
			endDate.setText(finalDate);
		}
	};

	/**
	 * End date listener for the end date picker; writes the same zero-padded dd/MM/yyyy format
	 * without deriving anything.
	 */
	final DatePickerDialog.OnDateSetListener datePicker1 = new DatePickerDialog.OnDateSetListener() {

		public void onDateSet(DatePicker view, int year, int monthOfYear,
							  int dayOfMonth) {
			String date, month, myyear;
			date = String.valueOf(dayOfMonth);
			if (dayOfMonth < 10) {
				date = "0" + dayOfMonth;
			}
			month = String.valueOf(monthOfYear + 1);
			if (monthOfYear + 1 < 10) {
				month = "0" + (monthOfYear + 1);
			}
			myyear = String.valueOf(year);
			endDate.setText(date + "/" + month + "/" + myyear);
		}
	};

	/**
	 * Callback from ListDialog once a company is picked; the name replaces the Select placeholder
	 * that Continue checks.
	 */
	@Override
	public void onSelectCompanyName(String companyId, String companyName) {
		this.companyId = companyId;
		this.companyName = companyName;
		tv_company_name.setText(companyName);
	}
	/**
	 * position is the member row that started GetRelationList; the relation and its id are stored
	 * on that member and the list redrawn.
	 */
	@Override
	public void onSelectRelation(String relationId, String relationName, int position) {
		this.relationId = relationId;
		this.relationName = relationName;
		al_members.get(position).relation = relationName;
		al_members.get(position).relation_id = relationId;
		ad.notifyDataSetChanged();
	}

	/**
	 * Same as onSelectRelation, for the sum insured chosen for the row that started
	 * GetSumInsuredList.
	 */
	@Override
	public void onSelectSumInsured(String sumId, String sumName, int position) {
		this.sumId = sumId;
		this.sumName = sumName;
		al_members.get(position).sum_insured = sumName;
		al_members.get(position).sum_insured_id = sumId;
		ad.notifyDataSetChanged();
	}

	/**
	 * Copies a row's typed name into its member; any exception, such as a position no longer in
	 * the list, is ignored.
	 */
	private void addTextToObject(int position, String member_name) {
		try {
			if (al_members.size() > 0){
				al_members.get(position).member_name = member_name;
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Binds the member list to a new MyAdapter; called only from onCreate with al_members, so
	 * later list changes all go through this one adapter.
	 */
	public void implementListView(ArrayList<MemberData> data_name) {
		ad = new MyAdapter(this, R.layout.renew_non_oicl_personal_list_cell,
				data_name);
		listViewMembers.setAdapter(ad);
		ad.notifyDataSetChanged();
	}

	/**
	 * Renders one row per member with its name field and relation, sum insured and delete
	 * controls; each listener is rebound on every getView so it uses the current position.
	 */
	public class MyAdapter extends ArrayAdapter<MemberData> {

		private class ViewHolder {
			EditText name;
			TextView relationName, sumInsured;
			ImageView delete;
		}

		ArrayList<MemberData> my_al;
		Context context;

		public MyAdapter(Context context, int resource,
						 ArrayList<MemberData> objects) {
			super(context, resource, objects);
			this.context = context;
			my_al = objects;
		}

		@Override
		public View getView(final int position, View convertView,
							ViewGroup parent) {
			// Only the name field is cached in the ViewHolder; the other views are looked up again
			// on each call.
			ViewHolder holder = null;
			if (convertView == null) {
				holder = new ViewHolder();
				LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				convertView = inflater.inflate(
						R.layout.renew_non_oicl_personal_list_cell, null);
				holder.name = (EditText) convertView.findViewById(R.id.ed_name);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			final ViewHolder finalHolder = holder;
			// A focus change in either direction saves the current text into the member at this
			// position; this is the only path by which typed names reach al_members.
			holder.name.setOnFocusChangeListener(new View.OnFocusChangeListener() {

				@Override
				public void onFocusChange(View v, boolean hasFocus) {
					addTextToObject(position, finalHolder.name.getText()
							.toString());
				}
			});
			// The name is restored from al_members on each bind, since a recycled view still holds
			// another row's text.
			holder.name.setText(my_al.get(position).member_name);
			holder.name
					.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);

			TextView tv_relation = (TextView) convertView
					.findViewById(R.id.tv_relation);
			tv_relation.setText(my_al.get(position).relation);
			tv_relation.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Each tap fetches relations from the server for this row.
					if (SupportFunctions.isInternetConnectionAvailable(RenewPolicyNonOiclDetails.this)) {
						new GetRelationList(position).execute();
					} else {
						showNoConnectionAlert();
					}
				}
			});

			TextView tv_sum = (TextView) convertView
					.findViewById(R.id.tv_sum_insured);
			tv_sum.setText(my_al.get(position).sum_insured);
			tv_sum.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (SupportFunctions.isInternetConnectionAvailable(RenewPolicyNonOiclDetails.this)) {
						new GetSumInsuredList(position).execute();
					} else {
						showNoConnectionAlert();
					}
				}
			});

			ImageView iv_delete = (ImageView) convertView
					.findViewById(R.id.iv_delete);
			// Row 0 never shows delete, so at least one member row always remains.
			if (position == 0)
				iv_delete.setVisibility(View.GONE);
			else
				iv_delete.setVisibility(View.VISIBLE);
			iv_delete.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// my_al is al_members, so this removes the member from the data Continue
					// validates.
					my_al.remove(position);
					ad.notifyDataSetChanged();
				}
			});
			// No-op listener: tapping the row outside its controls does nothing.
			convertView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
				}
			});
			return convertView;
		}
	}


	/**
	 * Fetches sum insured options for one member row and opens a ListDialogMember for it; the row
	 * index travels to the dialog under position_sum.
	 */
	private class GetSumInsuredList extends AsyncTask<Void, String, String> {

		ProgressDialog progressDialog;
		String serverResponse, reply;
		private int position;

		public GetSumInsuredList(int position) {
			this.position = position;
		}

		@Override
		protected void onPreExecute() {
			// The spinner cannot be dismissed by touching outside it while the request runs.
			progressDialog = new ProgressDialog(
					RenewPolicyNonOiclDetails.this, R.style.StyledDialog);
			progressDialog.setCanceledOnTouchOutside(false);
			progressDialog.setMessage("");
			progressDialog.setIndeterminateDrawable(getResources().getDrawable(
					R.drawable.progress_spinner));
			progressDialog.show();
		}

		@Override
		protected String doInBackground(Void... arg0) {
			JSONObject jsonObject = new JSONObject();
			PostData post = new PostData();
			try {
				// The reply field, not the return value, carries the response to onPostExecute; an
				// IOException leaves it null, which onPostExecute reports as a server error.
				reply = post.post1(ServerLinks.getSumInsuredList, RenewPolicyNonOiclDetails.this.preference.getAuthorization());
			} catch (IOException e) {
			}
			return serverResponse;
		}

		@Override
		protected void onPostExecute(final String result) {
			// A null reply means the request failed; a non-null one is parsed as a JSON array.
			if (reply != null) {
				progressDialog.dismiss();
				try {
					// A fresh list each time; a JSONException stops parsing and keeps the items
					// read so far, and an empty result shows no record found.
					sum_insured_list = new ArrayList<MemberData>();
					JSONArray jsonArray = new JSONArray(reply);
					for (int i = 0; i < jsonArray.length(); i++) {
						JSONObject job = jsonArray.getJSONObject(i);
						MemberData data = new MemberData();
						data.sum_insured_id = job.getString("sumInsuredId");
						data.sum_insured = job.getString("description");
						sum_insured_list.add(data);
					}
				} catch (JSONException e) {
				}
				if (sum_insured_list.size() > 0) {
					ListDialogMember dig = new ListDialogMember();
					Bundle args = new Bundle();
					// type tells ListDialogMember which kind of list it holds.
					args.putSerializable("data", sum_insured_list);
					args.putString("type", "sum_insured_list");
					args.putInt("position_sum", position);
					dig.setArguments(args);
					dig.show(RenewPolicyNonOiclDetails.this
									.getFragmentManager(),
							"list_dialog_member");
				} else {
					AlertDialog.Builder builder = new AlertDialog.Builder(
							RenewPolicyNonOiclDetails.this);
					builder.setTitle(R.string.alert);
					builder.setMessage(R.string.no_record_found)
							.setPositiveButton(R.string.ok,
									new DialogInterface.OnClickListener() {
										public void onClick(
												DialogInterface dialog, int id) {

										}
									});

					AlertDialog dialog = builder.create();
					builder.show();
				}
			} else {
				progressDialog.dismiss();
				AlertDialog.Builder builder = new AlertDialog.Builder(
						RenewPolicyNonOiclDetails.this);
				builder.setTitle(R.string.error);
				builder.setMessage(R.string.server_error_message)
						.setPositiveButton(R.string.ok,
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
														int id) {
									}
								});
				AlertDialog dialog = builder.create();
				builder.show();
			}
		}
	}
	/**
	 * Same flow as GetSumInsuredList for relations, with the row index passed under position and
	 * each item read from relationshipId and description.
	 */
	private class GetRelationList extends AsyncTask<Void, String, String> {

		ProgressDialog progressDialog;
		String serverResponse, reply;
		private int position;

		public GetRelationList(int position) {
			this.position = position;
		}

		@Override
		protected void onPreExecute() {
			progressDialog = new ProgressDialog(
					RenewPolicyNonOiclDetails.this, R.style.StyledDialog);
			progressDialog.setCanceledOnTouchOutside(false);
			progressDialog.setMessage("");
			progressDialog.setIndeterminateDrawable(getResources().getDrawable(
					R.drawable.progress_spinner));
			progressDialog.show();
		}

		@Override
		protected String doInBackground(Void... arg0) {
			JSONObject jsonObject = new JSONObject();
			PostData post = new PostData();
			try {
				reply = post.post1(ServerLinks.getRelationList, RenewPolicyNonOiclDetails.this.preference.getAuthorization());
			} catch (IOException e) {
			}
			return serverResponse;
		}


		@Override
		protected void onPostExecute(final String result) {
			if (reply != null) {
				progressDialog.dismiss();
				try {
					relation_list = new ArrayList<MemberData>();
					JSONArray jsonArray = new JSONArray(reply);
					for (int i = 0; i < jsonArray.length(); i++) {
						JSONObject job = jsonArray.getJSONObject(i);
						MemberData data = new MemberData();
						data.relation_id = job.getString("relationshipId");
						data.relation = job.getString("description");
						relation_list.add(data);
					}
				} catch (JSONException e) {
				}
				if (relation_list.size() > 0) {
					ListDialogMember dig = new ListDialogMember();
					Bundle args = new Bundle();
					args.putSerializable("data", relation_list);
					args.putString("type", "relation_list");
					args.putInt("position", position);
					dig.setArguments(args);
					dig.show(RenewPolicyNonOiclDetails.this
									.getFragmentManager(),
							"list_dialog_member");
				} else {
					AlertDialog.Builder builder = new AlertDialog.Builder(
							RenewPolicyNonOiclDetails.this);
					builder.setTitle(R.string.alert);
					builder.setMessage(R.string.no_record_found)
							.setPositiveButton(R.string.ok,
									new DialogInterface.OnClickListener() {
										public void onClick(
												DialogInterface dialog, int id) {

										}
									});
					AlertDialog dialog = builder.create();
					builder.show();
				}
			} else {
				progressDialog.dismiss();
				AlertDialog.Builder builder = new AlertDialog.Builder(
						RenewPolicyNonOiclDetails.this);
				builder.setTitle(R.string.error);
				builder.setMessage(R.string.server_error_message)
						.setPositiveButton(R.string.ok,
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
														int id) {

									}
								});
				AlertDialog dialog = builder.create();
				builder.show();
			}
		}
	}
	/**
	 * Fetches all companies and offers them in a ListDialog whose choice arrives in
	 * onSelectCompanyName; on failure or an empty list it shows the same alerts as the member
	 * fetches.
	 */
	private class GetCompanyNameList extends AsyncTask<Void, String, String> {

		ProgressDialog progressDialog;
		String serverResponse, reply;

		@Override
		protected void onPreExecute() {
			progressDialog = new ProgressDialog(RenewPolicyNonOiclDetails.this, R.style.StyledDialog);
			progressDialog.setCanceledOnTouchOutside(false);
			progressDialog.setMessage("");
			progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
			progressDialog.show();
		}

		@Override
		protected String doInBackground(Void... arg0) {
			JSONObject jsonObject = new JSONObject();
			PostData post = new PostData();
			try {
				reply = post.post1(ServerLinks.getAllCompanyList,RenewPolicyNonOiclDetails.this.preference.getAuthorization());
			} catch (IOException e) {
			}
			return serverResponse;
		}

		@Override
		protected void onPostExecute(final String result) {
			if (reply != null) {
				progressDialog.dismiss();
				try {
					al_company_name_list = new ArrayList<>();
					JSONArray jsonArray = new JSONArray(reply);
					for (int i = 0; i < jsonArray.length(); i++) {
						JSONObject job = jsonArray.getJSONObject(i);
						MotorInsuranceData data = new MotorInsuranceData();
						// Only id and companyName are read from each element; a missing key throws
						// a JSONException that ends parsing.
						data.company_id = job.getString("id");
						data.company_name = job.getString("companyName");
						al_company_name_list.add(data);
					}
				} catch (JSONException e) {
				}
				if (al_company_name_list.size() > 0) {
					ListDialog dig = new ListDialog();
					Bundle args = new Bundle();
					args.putSerializable("data", al_company_name_list);
					args.putString("type", "company_list");
					dig.setArguments(args);
					dig.show(getFragmentManager(), "list_dialog_2");
				} else {
					AlertDialog.Builder builder = new AlertDialog.Builder(RenewPolicyNonOiclDetails.this);
					builder.setTitle(R.string.alert);
					builder.setMessage(R.string.no_record_found).setPositiveButton(R.string.ok,
							new DialogInterface.OnClickListener() {
										public void onClick(DialogInterface dialog, int id) {

										}
									});
					AlertDialog dialog = builder.create();
					builder.show();
				}
			} else {
				progressDialog.dismiss();
				AlertDialog.Builder builder = new AlertDialog.Builder(RenewPolicyNonOiclDetails.this);
				builder.setTitle(R.string.error);
				builder.setMessage(R.string.server_error_message)
						.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int id) {
									}
								});
				AlertDialog dialog = builder.create();
				builder.show();
			}
		}
	}

	/**
	 * Shared by the company, relation and sum insured taps when no connection is available.
	 */
	private void showNoConnectionAlert() {
		SupportFunctions.showAlertStatic(
				this,
				getResources().getString(
						R.string.internet_connection_not_available));
	}

}

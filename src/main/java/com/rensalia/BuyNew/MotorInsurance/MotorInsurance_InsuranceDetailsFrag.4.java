package com.rensalia.BuyNew.MotorInsurance;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;
import com.rensalia.R;
import com.rensalia.Utility.PreferenceVariables;
import com.rensalia.Utility.SupportFunctions;
import org.json.JSONObject;

/**
 * Screen for motor insurance cover details. Add-on answers are kept as "0"/"1" string flags, and
 * this fragment listens for clicks on the NCB radio buttons bound in viewDeclarationNcb.
 */
public class MotorInsurance_InsuranceDetailsFrag extends Fragment implements View.OnClickListener {
	LinearLayout ll_member_automobile_association_block,ll_higher_deductible_block,ll_no_of_year;
	LinearLayout ll_anti_theft_device_block,ll_geographical_area_block,ll_legal_liability_driver;
	LinearLayout ll_legal_liability_other_employee_block,ll_pa_cover_for_unnamed_block,ll_additional_cover_details_block,ll_cng_lpg_block;
	LinearLayout ll_end_date_of_policy,ncb_claim_expiry,ncb_declaration,radio_ncb_declaration,ll_non_conventional_fuel_block;
	SharedPreferences preferences=null;
	RadioButton radio_agree,radio_disagree;
	RadioButton radio_zero,radio_twenty,radio_twentyfive,radio_thirtyfive,radio_fourtyfive,radio_fifty;
	RadioButton radio_claim_expiry_yes,radio_claim_expiry_no;
	RadioGroup radiogrp_claim_expiry,radiogrp_declaration,radiogrp_claim_expiry_no;
	LinearLayout ncb,ll_ncb_claim_no;
	boolean isCustomerloggedIn,isBrokerLoggedIn,isAgentLoggedIn;
	String product_id="",policy_id="",product_type="";
	/**
	 * Every flag starts at "0", so a question never answered is sent as "no". Only
	 * onRadioButtonClicked3 changes these values.
	 */
	String is_non_conventional_fuel="0",is_geographical_extension_required="0",isHigherDeductible="0",isMemberAai="0";
	String isAntiTheftFitted="0",isDriverLegalLiability="0",isEmployeeLegalLiability="0",isPaUnnamed="0",isCngRegistered="0";
	/**
	 * Non-empty contents block submission in doValidation and become the alert text.
	 */
	StringBuffer stringBuffer=new StringBuffer();
	String cameFrom="";
	/**
	 * 0 means the NCB declaration is not agreed. While it stays 0, a non-OICL renewal cannot reach
	 * the premium calculation.
	 */
	int isNcbDeclarationAgreed=0;	
	/**
	 * If validation messages are queued, they are shown and nothing is sent. Otherwise the data is
	 * saved and a premium calculation is requested, with the user id and the boolean argument
	 * chosen by who is logged in.
	 */
	private void doValidation(){
		System.out.println("String Buffer Length >>>> " +stringBuffer.length());
		if(stringBuffer.length()>0){
			AlertDialog.Builder alertDailog = new AlertDialog.Builder(getActivity());
            alertDailog.setTitle(R.string.alert);
            alertDailog.setMessage(stringBuffer.toString())
            .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
    			public void onClick(DialogInterface dialog, int which) {
    			}
    		});
            AlertDialog alertDialog = alertDailog.create();
            alertDialog.show();
            // The buffer is emptied right after the alert is shown, so the next call starts with
            // no old messages. Messages must be added again before every call.
            stringBuffer.delete(0,stringBuffer.length());
		}
		else{
			// Preferences are saved before the NCB declaration check, so they are updated even
			// when the declaration alert stops the premium request.
			saveDataInPreference();
			// Only the "renew_non_oicl_policy" flow, compared ignoring case, requires the NCB
			// declaration. Every other flow goes straight to the calculation.
			if(cameFrom.equalsIgnoreCase("renew_non_oicl_policy")){
				if(isNcbDeclarationAgreed==0){
					AlertDialog.Builder alertDailog = new AlertDialog.Builder(getActivity());
		            alertDailog.setTitle(R.string.error);
		            alertDailog.setMessage(R.string.agree_ncb_declaration)
		            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
		    			public void onClick(DialogInterface dialog, int which) {
		    			}
		    		});
		            AlertDialog alertDialog = alertDailog.create();
		            alertDialog.show();
				}
				else{
					// Agents and brokers are checked before customers, so if several login flags
					// are set, the request uses the stored user id with true.
					if(isAgentLoggedIn || isBrokerLoggedIn){
						JSONObject jsonCalculateMotorPolicy=createJsonForCalculateMotorPolicyPremium(preferences.getString(PreferenceVariables.userId, ""),true);
						// The payload is built before connectivity is checked. Without a
						// connection nothing is sent and only an alert appears.
						if(SupportFunctions.isInternetConnectionAvailable(getActivity()))
							new CalculateMotorPolicyPremium(jsonCalculateMotorPolicy).execute();
						else
							showNoConnectionAlert();
					}
					else if(isCustomerloggedIn){
						JSONObject jsonCalculateMotorPolicy=createJsonForCalculateMotorPolicyPremium(preferences.getString(PreferenceVariables.userId, ""),false);
						if(SupportFunctions.isInternetConnectionAvailable(getActivity()))
							new CalculateMotorPolicyPremium(jsonCalculateMotorPolicy).execute();
						else
							showNoConnectionAlert();
					}
					else{
						// A guest renewing gets an empty user id and always the standard
						// calculation. The Standalone CPA branch is reached only in the new-policy
						// guest path below.
						JSONObject jsonCalculateMotorPolicy=createJsonForCalculateMotorPolicyPremium("",true);
						if(SupportFunctions.isInternetConnectionAvailable(getActivity()))
							new CalculateMotorPolicyPremium(jsonCalculateMotorPolicy).execute();
						else
							showNoConnectionAlert();
					}	
				}
			}
			else{
				if(isAgentLoggedIn||isBrokerLoggedIn){
					JSONObject jsonCalculateMotorPolicy=createJsonForCalculateMotorPolicyPremium(preferences.getString(PreferenceVariables.userId, ""),true);
					if(SupportFunctions.isInternetConnectionAvailable(getActivity()))
						new CalculateMotorPolicyPremium(jsonCalculateMotorPolicy).execute();
					else
						showNoConnectionAlert();
				}
				else if(isCustomerloggedIn){
					JSONObject jsonCalculateMotorPolicy=createJsonForCalculateMotorPolicyPremium(preferences.getString(PreferenceVariables.userId, ""),false);
					if(SupportFunctions.isInternetConnectionAvailable(getActivity()))
						new CalculateMotorPolicyPremium(jsonCalculateMotorPolicy).execute();
					else
						showNoConnectionAlert();
				}
				else{
					Toast.makeText(getActivity(), "guest", Toast.LENGTH_SHORT).show();
					
					// Only a guest whose product_type equals "Standalone CPA Policy" (any case)
					// uses the CPA payload and task. Logged-in users always use the standard one.
					if(product_type.equalsIgnoreCase("Standalone CPA Policy")){
						JSONObject jsonCalculateMotorPolicyCPA=createJsonForCalculateMotorPolicyPremium2("",true);
						System.out.println("JSONCalculateMotorPolicyCPA :: "+jsonCalculateMotorPolicyCPA);
						if(SupportFunctions.isInternetConnectionAvailable(getActivity()))
							new CalculateMotorPolicyPremium_CPA(jsonCalculateMotorPolicyCPA).execute();
						else
							showNoConnectionAlert();
					}
					else{
						JSONObject jsonCalculateMotorPolicy=createJsonForCalculateMotorPolicyPremium("",true);
						if(SupportFunctions.isInternetConnectionAvailable(getActivity()))
							new CalculateMotorPolicyPremium(jsonCalculateMotorPolicy).execute();
						else
							showNoConnectionAlert();
					}
				}	
			}
		}
	}
	
	/**
	 * Shared handler for yes/no radio pairs. Each "yes" shows its details block and sets its flag
	 * to "1", and each "no" hides the block and sets "0". The checked guard makes only a selection
	 * take effect. The cast assumes every caller is a RadioButton.
	 */
	public void onRadioButtonClicked3(View view) {
	    boolean checked = ((RadioButton) view).isChecked();
	    switch(view.getId()) {
	        case R.id.radio_higher_deductible_yes:
	            if (checked){
	               	ll_higher_deductible_block.setVisibility(View.VISIBLE);
	               	isHigherDeductible="1";
	            }
	            break;
	        case R.id.radio_higher_deductible_no:
	            if (checked){
	            	ll_higher_deductible_block.setVisibility(View.GONE);
	            	isHigherDeductible="0";
	            }
	            break;
	        case R.id.radio_member_of_automobile_association_yes:
	            if (checked){
	            	ll_member_automobile_association_block.setVisibility(View.VISIBLE);
	            	isMemberAai="1";
	            }
	            break;
	        case R.id.radio_member_of_automobile_association_no:
	            if (checked){
	            	ll_member_automobile_association_block.setVisibility(View.GONE);
	            	isMemberAai="0";
	            }
	            break;
	        case R.id.radio_anti_theft_device_yes:
	            if (checked){
	               	ll_anti_theft_device_block.setVisibility(View.VISIBLE);
	               	isAntiTheftFitted="1";
	            }
	            break;
	        case R.id.radio_anti_theft_device_no:
	            if (checked){
	            	ll_anti_theft_device_block.setVisibility(View.GONE);
	            	isAntiTheftFitted="0";
	            }
	            break;
	        case R.id.radio_legal_liability_to_driver_yes:
	            if (checked){
	               	ll_legal_liability_driver.setVisibility(View.VISIBLE);
	               	isDriverLegalLiability="1";
	            }
	            break;
	        case R.id.radio_legal_liability_to_driver_no:
	            if (checked){
	            	ll_legal_liability_driver.setVisibility(View.GONE);
	            	isDriverLegalLiability="0";
	            }
	            break;
	        case R.id.radio_legal_liability_other_employee_yes:
	            if (checked){
	               	ll_legal_liability_other_employee_block.setVisibility(View.VISIBLE);
	               	isEmployeeLegalLiability="1";
	            }
	            break;
	        case R.id.radio_legal_liability_other_employee_no:
	            if (checked){
	            	ll_legal_liability_other_employee_block.setVisibility(View.GONE);
	            	isEmployeeLegalLiability="0";
	            }
	            break;
	        case R.id.radio_pa_cover_for_unnamed_yes:
	            if (checked){
	               	ll_pa_cover_for_unnamed_block.setVisibility(View.VISIBLE);
	               	isPaUnnamed="1";
	            }
	            break;
	        case R.id.radio_pa_cover_for_unnamed_no:
	            if (checked){
	            	ll_pa_cover_for_unnamed_block.setVisibility(View.GONE);
	            	isPaUnnamed="0";
	            }
	            break;
	        // The additional cover choice only changes visibility. No flag records it.
	        case R.id.radio_addtnl_cover_yes:
	            if (checked){
	               	ll_additional_cover_details_block.setVisibility(View.VISIBLE);
	            }
	            break;
	        case R.id.radio_addtnl_cover_no:
	            if (checked){
	            	ll_additional_cover_details_block.setVisibility(View.GONE);
	            }
	            break;
	        case R.id.radio_cng_lpg_kit_yes:
	            if (checked){
	               	ll_cng_lpg_block.setVisibility(View.VISIBLE);
	               	isCngRegistered="1";
	            }
	            break;
	        case R.id.radio_cng_lpg_kit_no:
	            if (checked){
	            	ll_cng_lpg_block.setVisibility(View.GONE);
	            	isCngRegistered="0";
	            }
	            break;
	        case R.id.radio_non_conventional_fuel_yes:
	            if (checked){
	            	ll_non_conventional_fuel_block.setVisibility(View.VISIBLE);
	            	is_non_conventional_fuel="1";
	            }
	        	break;
	        case R.id.radio_non_conventional_fuel_no:
	            if(checked){
	            	ll_non_conventional_fuel_block.setVisibility(View.GONE);
	            	is_non_conventional_fuel="0";
	            }
	        	break;
	        case R.id.radio_geographical_area_extension_yes:
	            if (checked){
	               	ll_geographical_area_block.setVisibility(View.VISIBLE);
	               	is_geographical_extension_required="1";
	               	// The number-of-years row is shown only for product MOT-PRD-012 or MOT-PRD-013
	               	// with policy MOT-PLT-001, compared ignoring case.
	               	if(product_id.equalsIgnoreCase("MOT-PRD-012") && policy_id.equalsIgnoreCase("MOT-PLT-001")){
	            		ll_no_of_year.setVisibility(View.VISIBLE);	
	            	}
	               	else if(product_id.equalsIgnoreCase("MOT-PRD-013") && policy_id.equalsIgnoreCase("MOT-PLT-001")){
	            		ll_no_of_year.setVisibility(View.VISIBLE);	
	            	}
	            	else{
	            		ll_no_of_year.setVisibility(View.GONE);
	            	}
	            }
	            break;
	        // "No" hides the area block but does not change ll_no_of_year's visibility.
	        case R.id.radio_geographical_area_extension_no:
	            if (checked){
	            	ll_geographical_area_block.setVisibility(View.GONE);
	            	is_geographical_extension_required="0";
	            }
	            break;
	    }
	}
	
	/**
	 * Binds the NCB views from v and makes this fragment the click listener of every NCB radio
	 * button. Each radio button id must exist in v's layout, or the setOnClickListener call after
	 * its lookup throws NullPointerException.
	 */
	private void viewDeclarationNcb(View v){
		ncb = (LinearLayout) v.findViewById(R.id.ll_ncb);
		ncb_claim_expiry = (LinearLayout) v.findViewById(R.id.ll_ncb_claim_expiry);
		ncb_declaration = (LinearLayout) v.findViewById(R.id.ll_ncb_declaration);
		radio_ncb_declaration = (LinearLayout) v.findViewById(R.id.ll_radio_ncb_declaration);
		ll_ncb_claim_no = (LinearLayout) v.findViewById(R.id.ll_ncb_claim_expiry_no);
		ll_end_date_of_policy = (LinearLayout) v.findViewById(R.id.ll_end_date_of_policy);
		
		radiogrp_claim_expiry = (RadioGroup) v.findViewById(R.id.radiogrp_ncb_claim_expiry);
		radiogrp_declaration = (RadioGroup) v.findViewById(R.id.radiogrp_ncb_declaration);
		radiogrp_claim_expiry_no = (RadioGroup) v.findViewById(R.id.radiogrp_ncb_claim_expiry_no);
		
		radio_claim_expiry_yes = (RadioButton) v.findViewById(R.id.radio_ncb_claim_yes);
		radio_claim_expiry_yes.setOnClickListener(this);
		radio_claim_expiry_no = (RadioButton) v.findViewById(R.id.radio_ncb_claim_no);	
		radio_claim_expiry_no.setOnClickListener(this);
		radio_agree = (RadioButton) v.findViewById(R.id.radio_ncb_declaration_yes);
		radio_agree.setOnClickListener(this);
		radio_disagree = (RadioButton) v.findViewById(R.id.radio_ncb_declaration_no);
		radio_disagree.setOnClickListener(this);
		radio_zero = (RadioButton) v.findViewById(R.id.radio_ncb_claim_no_zero);
		radio_zero.setOnClickListener(this);
		radio_twenty = (RadioButton) v.findViewById(R.id.radio_ncb_claim_no_twenty);
		radio_twenty.setOnClickListener(this);
		radio_twentyfive = (RadioButton) v.findViewById(R.id.radio_ncb_claim_no_twentyfive);
		radio_twentyfive.setOnClickListener(this);
		radio_thirtyfive = (RadioButton) v.findViewById(R.id.radio_ncb_claim_no_thirtyfive);
		radio_thirtyfive.setOnClickListener(this);
		radio_fourtyfive = (RadioButton) v.findViewById(R.id.radio_ncb_claim_no_fourtyfive);
		radio_fourtyfive.setOnClickListener(this);
		radio_fifty = (RadioButton) v.findViewById(R.id.radio_ncb_claim_no_fifty);
		radio_fifty.setOnClickListener(this);
	}
}

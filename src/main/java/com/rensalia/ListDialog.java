/*
 * Shows a list of MotorInsuranceData rows in an untitled dialog and reports the tapped row to the
 * screen that asked for it. The caller passes the rows under "data" and a selector string under
 * "type" in the arguments, and onCreateView reads both and hands the rows to MyAdapter. For each
 * row, getView uses the same type string twice: once to pick which field becomes the row's text,
 * and again in the click listener to pick which fragment or host-activity callback gets that row's
 * id and name. After any tap the dialog cancels itself.
 */
package com.rensalia;

import android.app.DialogFragment;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.rensalia.BuyNew.MotorInsurance.MotorInsurance_InsuranceDetailsFrag;
import com.rensalia.BuyNew.MotorInsurance.MotorInsurance_PersonalDetails;
import com.rensalia.DTO.MotorInsuranceData;
import com.rensalia.Renewal.ListDialogMember;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Must be given an arguments Bundle before it is shown. onCreateView reads it without a null
 * check, so a missing Bundle throws there, and a null "type" throws as soon as the first row is
 * bound.
 */
public class ListDialog extends DialogFragment{

	OnCompanyNameListener mListener;
	
	/**
	 * Callback for the "company_list" type. It is reached by casting the host activity, not
	 * through mListener, so an activity that shows a company list must implement it.
	 */
	public interface OnCompanyNameListener
	{
		public void onSelectCompanyName(String companyId, String companyName);
	}
	
	
	
	/**
	 * Selector read from the "type" argument. getView compares it case-insensitively against a
	 * fixed set of keys, so it decides both the shown field and where a tap is reported.
	 */
	String type;

	// Array list.
	ArrayList<MotorInsuranceData> al_list;

	// Adapter.
	MyAdapter ad;

	// Hash Map.
	HashMap hMap;

	// List view.
	ListView list;

	// Builds the dialog view and fills the list from the arguments.
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {

		// A color value of 0 is fully transparent, so only the inflated layout's own drawing is
		// visible.
		getDialog().getWindow()
				.setBackgroundDrawable(new ColorDrawable(0));
		// Window features must be requested before the window gets content, which is why this runs
		// before the view is inflated and returned.
		getDialog().getWindow().requestFeature(STYLE_NO_TITLE);
		View v = inflater.inflate(R.layout.list_dialog, container, false);
		// Kept in a field because implementListView sets the adapter on it afterwards.
		list = (ListView) v.findViewById(R.id.lv_list);
		// The "data" entry must be a serialized ArrayList. Its elements are only checked as
		// MotorInsuranceData when getView reads their fields.
		al_list = (ArrayList<MotorInsuranceData>) getArguments().getSerializable("data");
		type=getArguments().getString("type");
		// Passes the same list object the field holds, and the adapter keeps that reference.
		implementListView(al_list);
		return v;
	}

	/**
	 * Binds the rows to the ListView. It relies on list having been found first, so it only works
	 * after the view lookup in onCreateView.
	 */
	private void implementListView(ArrayList<MotorInsuranceData> al_list) {

		// Array adapter. We have declared a separate class called 'MyAdapter'.
		ad = new MyAdapter(getActivity(),
				R.layout.list_cell, al_list);
		list.setAdapter(ad);
		// Asks the ListView to query the adapter again so the rows are drawn.
		ad.notifyDataSetChanged();

	}

	// Custom Adapter.
	private class MyAdapter extends ArrayAdapter<MotorInsuranceData> {

		/**
		 * The same list object that was handed to the superclass. ArrayAdapter counts rows from
		 * it, while getView reads fields through this reference.
		 */
		ArrayList<MotorInsuranceData> my_al;

		public MyAdapter(Context context, int textViewResourceId,ArrayList<MotorInsuranceData> my_al) {
			super(context, textViewResourceId, my_al);
			this.my_al = my_al;
		}

		/**
		 * Builds one row. The click listener is attached here on every bind, so a recycled view
		 * always answers for the position it now shows, which is captured as a final value.
		 */
		public View getView(final int position, View convertView, ViewGroup parent) {
			View v = convertView;
			// Inflates only when the ListView offers no recycled row. A recycled row keeps its
			// last text until a branch below overwrites it.
			if (v == null) {
				LayoutInflater vi = (LayoutInflater) getActivity().getSystemService(
						Context.LAYOUT_INFLATER_SERVICE);
				// Inflated without a parent, so the cell root's layout parameters from XML are not
				// applied against a parent.
				v = vi.inflate(R.layout.list_cell, null);
			}

			TextView tv_item = (TextView) v.findViewById(R.id.tv_item);

			// The first matching key wins, and each key picks one field to show. Several keys
			// share a field: "state_list", "oicl_office_state_list" and
			// "state_list_personal_details" all show state_name, and "hypothecation_city_list" and
			// "oicl_city_list" both show hypothecation_city_name. An unknown type sets no text. A
			// new type needs a branch here and a matching branch in the click listener.
			if(type.equalsIgnoreCase("types_of_vehicle")){
				tv_item.setText(my_al.get(position).vehicle_type);
			}else if(type.equalsIgnoreCase("types_of_policies")){
				tv_item.setText(my_al.get(position).policy_name);
			}else if(type.equalsIgnoreCase("city_list")){
				tv_item.setText(my_al.get(position).city_name);
			}else if(type.equalsIgnoreCase("rto_list")){
				tv_item.setText(my_al.get(position).rto_name);
			}else if(type.equalsIgnoreCase("manufacturer_list")){
				tv_item.setText(my_al.get(position).manufacturer_name);
			}else if(type.equalsIgnoreCase("model_list")){
				tv_item.setText(my_al.get(position).model_name);
			}else if(type.equalsIgnoreCase("variant_list")){
				tv_item.setText(my_al.get(position).variant_name);
			}else if(type.equalsIgnoreCase("icai_data_list")){
				tv_item.setText(my_al.get(position).membership_org_name);
			}else if(type.equalsIgnoreCase("color_list")){
				tv_item.setText(my_al.get(position).color);
			}else if(type.equalsIgnoreCase("hypothecation_list")){
				tv_item.setText(my_al.get(position).hypothecation_name);
			}else if(type.equalsIgnoreCase("state_list")){
				tv_item.setText(my_al.get(position).state_name);
			}else if(type.equalsIgnoreCase("hypothecation_city_list")){
				tv_item.setText(my_al.get(position).hypothecation_city_name);
			}else if(type.equalsIgnoreCase("pin_code_list")){
				tv_item.setText(my_al.get(position).pincode);
			}else if(type.equalsIgnoreCase("oicl_office_state_list")){
				tv_item.setText(my_al.get(position).state_name);
			}else if(type.equalsIgnoreCase("oicl_city_list")){
				tv_item.setText(my_al.get(position).hypothecation_city_name);
			}else if(type.equalsIgnoreCase("oicl_branch_office_list")){
				tv_item.setText(my_al.get(position).oicl_branch_name);
			}else if(type.equalsIgnoreCase("fuel_type_list")){
				tv_item.setText(my_al.get(position).fuel_type_name);
			}else if(type.equalsIgnoreCase("extended_geo_country_list")){
				tv_item.setText(my_al.get(position).country_name);
			}else if(type.equalsIgnoreCase("higher_deductible_amount_list")){
				tv_item.setText(my_al.get(position).higher_deduction_amount);
			}else if(type.equalsIgnoreCase("is_rto_registered")){
				tv_item.setText(my_al.get(position).is_rto_registered);
			}else if(type.equalsIgnoreCase("rental_benefits")){
				tv_item.setText(my_al.get(position).alternative_car_benefits_description);
			}else if(type.equalsIgnoreCase("personal_effect_list")){
				tv_item.setText(my_al.get(position).personal_effects_description);
			}else if(type.equalsIgnoreCase("occupation_list")){
				tv_item.setText(my_al.get(position).occupation_name);
				
				
				//personal details
			}else if(type.equalsIgnoreCase("address_type_list_personal_details")){
				// These personal-details keys reuse the fields of the earlier keys, but a tap on
				// them reports to a different fragment.
				tv_item.setText(my_al.get(position).address_type_name);
			}else if(type.equalsIgnoreCase("state_list_personal_details")){
				tv_item.setText(my_al.get(position).state_name);
			}else if(type.equalsIgnoreCase("city_list_personal_details")){
				tv_item.setText(my_al.get(position).city_name);
			}else if(type.equalsIgnoreCase("pin_code_list_personal_details")){
				tv_item.setText(my_al.get(position).pincode);
				
			}else if(type.equalsIgnoreCase("company_list")){
				// Company, relation and sum-insured rows report a tap to the host activity instead
				// of a fragment.
				tv_item.setText(my_al.get(position).company_name);
			}else if(type.equalsIgnoreCase("relation_list")){
				tv_item.setText(my_al.get(position).personal_relation_name);
			}else if(type.equalsIgnoreCase("sum_insured_list")){
				tv_item.setText(my_al.get(position).personal_sum_name);
			}

			// Example: with type "rto_list", tapping row 2 calls onRTOSelection with row 2's
			// rto_id and rto_name on the fragment tagged "motor_ins_insurance_details", then
			// cancels the dialog.
			v.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {

					// Each fragment branch finds its target by tag in this dialog's
					// FragmentManager. If no fragment carries the tag, the choice is dropped but
					// the dialog still closes. If a fragment of another class carries the tag, the
					// cast throws.
					if(type.equalsIgnoreCase("types_of_vehicle")){
						MotorInsurance_InsuranceDetailsFrag frag=(MotorInsurance_InsuranceDetailsFrag)
								getFragmentManager().findFragmentByTag("motor_ins_insurance_details");
						if(frag!=null){
							// Sends the row's productId together with the vehicle_type text the
							// row displays.
							frag.onVehicleTypeComplete(my_al.get(position).productId,my_al.get(position).vehicle_type);
						}
						
					}else if(type.equalsIgnoreCase("types_of_policies")){
						MotorInsurance_InsuranceDetailsFrag frag=(MotorInsurance_InsuranceDetailsFrag)
								getFragmentManager().findFragmentByTag("motor_ins_insurance_details");
						if(frag!=null){
							frag.onPolicySelection(my_al.get(position).policy_id,my_al.get(position).policy_name);
						}
					}else if(type.equalsIgnoreCase("city_list")){
						MotorInsurance_InsuranceDetailsFrag frag=(MotorInsurance_InsuranceDetailsFrag)
								getFragmentManager().findFragmentByTag("motor_ins_insurance_details");
						if(frag!=null){
							// Sends city_id and city_name, the same fields the personal-details
							// city list sends to its own fragment.
							frag.onCitySelection(my_al.get(position).city_id, my_al.get(position).city_name);
						}
					}else if(type.equalsIgnoreCase("rto_list")){
						MotorInsurance_InsuranceDetailsFrag frag=(MotorInsurance_InsuranceDetailsFrag)
								getFragmentManager().findFragmentByTag("motor_ins_insurance_details");
						if(frag!=null){
							frag.onRTOSelection(my_al.get(position).rto_id, my_al.get(position).rto_name);
						}
					}else if(type.equalsIgnoreCase("manufacturer_list")){
						MotorInsurance_InsuranceDetailsFrag frag=(MotorInsurance_InsuranceDetailsFrag)
								getFragmentManager().findFragmentByTag("motor_ins_insurance_details");
						if(frag!=null){
							frag.onManufacturerSelection(my_al.get(position).manufacturer_id,my_al.get(position).manufacturer_name);
						}
					}else if(type.equalsIgnoreCase("model_list")){
						MotorInsurance_InsuranceDetailsFrag frag=(MotorInsurance_InsuranceDetailsFrag)
								getFragmentManager().findFragmentByTag("motor_ins_insurance_details");
						if(frag!=null){
							frag.onModelSelection(my_al.get(position).model_id,my_al.get(position).model_name);
						}
					}else if(type.equalsIgnoreCase("variant_list")){
						MotorInsurance_InsuranceDetailsFrag frag=(MotorInsurance_InsuranceDetailsFrag)
								getFragmentManager().findFragmentByTag("motor_ins_insurance_details");
						if(frag!=null){
							// Besides the id and name, a variant also sends cubic_capacity,
							// seating_capacity and sum_insured from the same row.
							frag.onVariantSelection(my_al.get(position).variant_id,my_al.get(position).variant_name,my_al.get(position).cubic_capacity,my_al.get(position).seating_capacity,my_al.get(position).sum_insured);
						}
					}else if(type.equalsIgnoreCase("icai_data_list")){
						MotorInsurance_InsuranceDetailsFrag frag=(MotorInsurance_InsuranceDetailsFrag)
								getFragmentManager().findFragmentByTag("motor_ins_insurance_details");
						if(frag!=null){
							frag.onMemberSelect(my_al.get(position).membership_org_id,my_al.get(position).membership_org_name);
						}
					}else if(type.equalsIgnoreCase("color_list")){
						MotorInsurance_InsuranceDetailsFrag frag=(MotorInsurance_InsuranceDetailsFrag)
								getFragmentManager().findFragmentByTag("motor_ins_insurance_details");
						if(frag!=null){
							// Only the color string is sent, the same value the row shows, with no
							// separate id.
							frag.onColorSelect(my_al.get(position).color);
						}
					}else if(type.equalsIgnoreCase("hypothecation_list")){
						MotorInsurance_InsuranceDetailsFrag frag=(MotorInsurance_InsuranceDetailsFrag)
								getFragmentManager().findFragmentByTag("motor_ins_insurance_details");
						if(frag!=null){
							// The argument order here is name before code, unlike the id-then-name
							// order of most branches.
							frag.onHypothecationSelect(my_al.get(position).hypothecation_name,my_al.get(position).hypothecation_code);
						}
					}else if(type.equalsIgnoreCase("state_list")){
						MotorInsurance_InsuranceDetailsFrag frag=(MotorInsurance_InsuranceDetailsFrag)
								getFragmentManager().findFragmentByTag("motor_ins_insurance_details");
						if(frag!=null){
							frag.onStateSelect(my_al.get(position).state_id,my_al.get(position).state_name);
						}
					}else if(type.equalsIgnoreCase("hypothecation_city_list")){
						MotorInsurance_InsuranceDetailsFrag frag=(MotorInsurance_InsuranceDetailsFrag)
								getFragmentManager().findFragmentByTag("motor_ins_insurance_details");
						if(frag!=null){
							// Uses the hypothecation city fields, the same ones the
							// "oicl_city_list" branch sends to onOICLCitySelect.
							frag.onCitySelect(my_al.get(position).hypothecation_city_id,my_al.get(position).hypothecation_city_name);
						}
					}else if(type.equalsIgnoreCase("pin_code_list")){
						MotorInsurance_InsuranceDetailsFrag frag=(MotorInsurance_InsuranceDetailsFrag)
								getFragmentManager().findFragmentByTag("motor_ins_insurance_details");
						if(frag!=null){
							// A pin-code choice sends only the pincode, with no separate id.
							frag.onPinCodeSelect(my_al.get(position).pincode);
						}
					}else if(type.equalsIgnoreCase("oicl_office_state_list")){
						MotorInsurance_InsuranceDetailsFrag frag=(MotorInsurance_InsuranceDetailsFrag)
								getFragmentManager().findFragmentByTag("motor_ins_insurance_details");
						if(frag!=null){
							frag.onOICLOfficeStateSelect(my_al.get(position).state_id, my_al.get(position).state_name);
						}
					}else if(type.equalsIgnoreCase("oicl_city_list")){
						MotorInsurance_InsuranceDetailsFrag frag=(MotorInsurance_InsuranceDetailsFrag)
								getFragmentManager().findFragmentByTag("motor_ins_insurance_details");
						if(frag!=null){
							frag.onOICLCitySelect(my_al.get(position).hypothecation_city_id,my_al.get(position).hypothecation_city_name);
						}
					}else if(type.equalsIgnoreCase("oicl_branch_office_list")){
						MotorInsurance_InsuranceDetailsFrag frag=(MotorInsurance_InsuranceDetailsFrag)
								getFragmentManager().findFragmentByTag("motor_ins_insurance_details");
						if(frag!=null){
							frag.onOICLBranchOfficeSelect(my_al.get(position).oicl_branch_id,my_al.get(position).oicl_branch_name);
						}
					}else if(type.equalsIgnoreCase("fuel_type_list")){
						MotorInsurance_InsuranceDetailsFrag frag=(MotorInsurance_InsuranceDetailsFrag)
								getFragmentManager().findFragmentByTag("motor_ins_insurance_details");
						if(frag!=null){
							frag.onFuelTypeSelect(my_al.get(position).fuel_type_id,my_al.get(position).fuel_type_name);
						}
					}else if(type.equalsIgnoreCase("extended_geo_country_list")){
						MotorInsurance_InsuranceDetailsFrag frag=(MotorInsurance_InsuranceDetailsFrag)
								getFragmentManager().findFragmentByTag("motor_ins_insurance_details");
						if(frag!=null){
							frag.onCountrySelect(my_al.get(position).country_id,my_al.get(position).country_name);
						}
					}else if(type.equalsIgnoreCase("higher_deductible_amount_list")){
						MotorInsurance_InsuranceDetailsFrag frag=(MotorInsurance_InsuranceDetailsFrag)
								getFragmentManager().findFragmentByTag("motor_ins_insurance_details");
						if(frag!=null){
							frag.onAmountSelect(my_al.get(position).higher_deduction_id,my_al.get(position).higher_deduction_amount);
						}
					}else if(type.equalsIgnoreCase("is_rto_registered")){
						MotorInsurance_InsuranceDetailsFrag frag=(MotorInsurance_InsuranceDetailsFrag)
								getFragmentManager().findFragmentByTag("motor_ins_insurance_details");
						if(frag!=null){
							// Only the is_rto_registered value is sent, the same string the row
							// displays.
							frag.onRTORegistrationSelect(my_al.get(position).is_rto_registered);
						}
					}else if(type.equalsIgnoreCase("rental_benefits")){
						MotorInsurance_InsuranceDetailsFrag frag=(MotorInsurance_InsuranceDetailsFrag)
								getFragmentManager().findFragmentByTag("motor_ins_insurance_details");
						if(frag!=null){
							frag.onRentalBenefitsSelect(my_al.get(position).alternative_car_benefits_id,my_al.get(position).alternative_car_benefits_description);
						}
					}else if(type.equalsIgnoreCase("personal_effect_list")){
						MotorInsurance_InsuranceDetailsFrag frag=(MotorInsurance_InsuranceDetailsFrag)
								getFragmentManager().findFragmentByTag("motor_ins_insurance_details");
						if(frag!=null){
							// Sends three values in this order: errorcode, id, then description.
							frag.onPersonalEffectSelect(my_al.get(position).personal_effects_errorcode,my_al.get(position).personal_effects_id,my_al.get(position).personal_effects_description);
						}
					}else if(type.equalsIgnoreCase("occupation_list")){
						// From "occupation_list" on, targets are looked up under the
						// "motor_ins_personal_details" tag and cast to
						// MotorInsurance_PersonalDetails.
						MotorInsurance_PersonalDetails frag=(MotorInsurance_PersonalDetails)
								getFragmentManager().findFragmentByTag("motor_ins_personal_details");
						if(frag!=null){
							frag.onOccupationSelect(my_al.get(position).occupation_id,my_al.get(position).occupation_name);
						}
					}else if(type.equalsIgnoreCase("address_type_list_personal_details")){
						MotorInsurance_PersonalDetails frag=(MotorInsurance_PersonalDetails)
								getFragmentManager().findFragmentByTag("motor_ins_personal_details");
						if(frag!=null){
							frag.onAddressTypeSelect(my_al.get(position).address_type_id,my_al.get(position).address_type_name);
						}
						}else if(type.equalsIgnoreCase("state_list_personal_details")){
							MotorInsurance_PersonalDetails frag=(MotorInsurance_PersonalDetails)
									getFragmentManager().findFragmentByTag("motor_ins_personal_details");
							if(frag!=null){
								frag.onStateSelect(my_al.get(position).state_id,my_al.get(position).state_name);
							}
							}else if(type.equalsIgnoreCase("city_list_personal_details")){
							MotorInsurance_PersonalDetails frag=(MotorInsurance_PersonalDetails)
							getFragmentManager().findFragmentByTag("motor_ins_personal_details");
					if(frag!=null){
						frag.onCitySelect(my_al.get(position).city_id, my_al.get(position).city_name);
					}
				}else if(type.equalsIgnoreCase("pin_code_list_personal_details")){
					MotorInsurance_PersonalDetails frag=(MotorInsurance_PersonalDetails)
							getFragmentManager().findFragmentByTag("motor_ins_personal_details");
					if(frag!=null){
						// The branches after this pin-code call cast getActivity() to a listener
						// interface. For those types the host activity must implement
						// OnCompanyNameListener or ListDialogMember.OnSelectMemberListener, or the
						// tap throws. The relation and sum branches also forward an int read from
						// the arguments under "position" and "position_sum", which Bundle.getInt
						// returns as 0 when the key is absent.
						frag.onPinCodeSelect(my_al.get(position).pincode);
					}
							
							
							}else if(type.equalsIgnoreCase("company_list")){
								//activity interface
								((OnCompanyNameListener) getActivity()).onSelectCompanyName(my_al.get(position).company_id, my_al.get(position).company_name);
							}else if(type.equalsIgnoreCase("relation_list")){
								// The member row comes from the "position" argument, as for
								// ListDialogMember; the host activity must implement its listener.
								((ListDialogMember.OnSelectMemberListener) getActivity()).onSelectRelation(my_al.get(position).personal_relation_id, my_al.get(position).personal_relation_name, getArguments().getInt("position"));
							}else if(type.equalsIgnoreCase("sum_insured_list")){
								((ListDialogMember.OnSelectMemberListener) getActivity()).onSelectSumInsured(my_al.get(position).personal_sum_id, my_al.get(position).personal_sum_name, getArguments().getInt("position_sum"));
								}

					// Dismiss the dialog.
					getDialog().cancel();

				}
			});
			// The listener cancels the dialog after every tap, matched or not, which also
			// dismisses it. The row view is returned for the ListView to display.
			return v;
		}
	}
}

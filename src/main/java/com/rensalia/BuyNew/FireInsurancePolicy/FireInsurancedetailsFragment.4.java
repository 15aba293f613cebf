package com.rensalia.BuyNew.FireInsurancePolicy;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.DialogInterface;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import com.rensalia.R;
import com.rensalia.Utility.SupportFunctions;

/**
 * Fragment for the fire insurance details form. Holds the view and id fields of the form,
 * along with the callbacks that receive selected list values and push them into the matching
 * inputs.
 */
public class FireInsurancedetailsFragment extends Fragment implements View.OnClickListener {

	private LinearLayout ll_Description_of_Machinery, ll_Type_of_Boiler, ll_eq_zone,
			ll_select_tenure, ll_premium_calculation_type, ll_make, ll_model;

	private View vw_calculation_type, vw_machinary, vw_tenure;

	private EditText et_state, et_city, et_pincode, et_district,
			et_eq_zone, et_select_section, et_select_occupancy,
			et_select_tenure, et_premium_calculation_type,
			et_select_Occ_Perils_Opted, et_select_Occ_Type_Construction,
			et_select_Occ_Elect_Regul_Complied, et_Description_of_Machinery,
			et_Type_of_Boiler, et_select_Protection_Type,
			et_Indemnity_Code, et_Hazardous_Goods_for_Shop_Code,
			et_Hazardous_Storage_Code, et_Storage_Risk_Category,
			et_Category_Contents, et_FEA_Installation, et_oicl_office_state,
			et_oicl_office_City, et_oicl_office_branch;

	/**
	 * Every id and description starts as "" rather than null, so reading one before its callback
	 * runs yields an empty string. stateid holds the location state and stateId the office state;
	 * the names differ only in case.
	 */
	String id = "", zoneid = "", machinaryid = "", boilderid = "",
			machinarydescription = "", boiler_description = "", stateid = "",
			cityid = "", pincodeid = "", districtid = "", zonedescription = "",
			sectionid = "", tenureid = "", premiumtypeid = "", Optedid = "",
			constructionid = "", regulcompiledid = "", protectionid = "",
			hazardousgoodsid = "", hazardousstorageid = "", storageriskid = "",
			categorycontentid = "", fireinstallationid = "", stateId = "",
			OiclcityId = "", oicl_branch_id = "", branch_description = "",
			state_description = "", occupancyid = "", city_description = "",
			indemnity_description = "", location_state = "", location_city = "",
			location_pincode = "", location_district = "", section_description = "",
			occupancy_description = "", tenure_description = "",
			premium_description = "", occ_perils_opted_description = "",
			construction_description = "", regulcompiled_description = "",
			protection_description = "", goods_description = "",
			storage_description = "", risk_description = "",
			content_description = "", fire_installation_description = "";

	private void callAlertDialog(String message) {
		// Use the Builder class for convenient dialog construction
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle(R.string.alert);
		builder.setMessage(message).setPositiveButton(R.string.ok,
				new DialogInterface.OnClickListener() {
					// The OK button only closes the dialog.
					public void onClick(DialogInterface dialog, int id) {
						// Do nothing
					}
				});
		// Create the AlertDialog object
		builder.create();
		// show() builds and shows the dialog itself, so the result of create() above is not
		// needed.
		builder.show();
	}

	private void showNoConnectionAlert() {
		String strMsg = getResources().getString(
				R.string.internet_connection_not_available);
		
		
			// The message text comes from the internet_connection_not_available string resource.
			SupportFunctions.showAlertStatic(getActivity(), strMsg);
	}

	/**
	 * Each on...Complete callback copies the picked description into its field and keeps the id
	 * and description for later use.
	 */
	public void onLocationdetailscomplete(String id,
			String indemnity_description) {
		this.id = id;
		this.indemnity_description = indemnity_description;
		et_Indemnity_Code.setText(indemnity_description);
		et_Indemnity_Code.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
	}

	public void onStatedetailsComplete(String stateid, String location_state) {
		et_state.setText(location_state);
		et_state.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
		this.stateid = stateid;
		this.location_state = location_state;
		// City, pincode, district and zone depend on the state, so their text is cleared and the
		// zone row hidden. Only the text is cleared: cityid, pincodeid, districtid and zoneid keep
		// their last values until new picks overwrite them.
		et_city.setText("");
		et_pincode.setText("");
		et_district.setText("");
		et_eq_zone.setText("");
		ll_eq_zone.setVisibility(View.GONE);
	}

	public void onCityedetailsComplete(String cityid, String location_city) {
		et_city.setText(location_city);
		et_city.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
		this.cityid = cityid;
		this.location_city = location_city;
	}

	public void onPincodedetailsComplete(String pincodeid, String location_pincode) {
		et_pincode.setText(location_pincode);
		et_pincode.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
		this.pincodeid = pincodeid;
		this.location_pincode = location_pincode;
	}

	public void onDistrictdetailsComplete(String districtid,
			String location_district, String zonedescription, String zoneid) {
		et_district.setText(location_district);
		et_district.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
		this.districtid = districtid;
		this.zoneid = zoneid;
		this.location_district = location_district;
		this.zonedescription = zonedescription;
		// The earthquake zone arrives with the district, so its row is shown only after a district
		// pick. A later state pick hides it again.
		et_eq_zone.setText(zonedescription);
		ll_eq_zone.setVisibility(View.VISIBLE);

	}

	public void onSectiondetailsComplete(String sectionid, String section_description) {
		et_select_section.setText(section_description);
		et_select_section.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
		this.sectionid = sectionid;
		this.section_description = section_description;
		// Section "2" is the only value that shows the machinery and boiler rows; any other
		// section hides them. A null sectionid throws here, so callers must pass a non-null id.
		if (sectionid.equals("2")) {
			ll_Description_of_Machinery.setVisibility(View.VISIBLE);
			ll_Type_of_Boiler.setVisibility(View.VISIBLE);
			vw_machinary.setVisibility(View.VISIBLE);
		} else {
			ll_Description_of_Machinery.setVisibility(View.GONE);
			ll_Type_of_Boiler.setVisibility(View.GONE);
			vw_machinary.setVisibility(View.GONE);
		}
		// Occupancy and tenure depend on the section, so a new section clears their text and
		// collapses the tenure and calculation-type rows until they are picked again.
		et_select_occupancy.setText(""); 
		et_select_tenure.setText(""); 
		ll_select_tenure.setVisibility(View.GONE);
		vw_tenure.setVisibility(View.GONE);
		ll_premium_calculation_type.setVisibility(View.GONE);
		vw_calculation_type.setVisibility(View.GONE);
	}

	public void onOccupationdetailsComplete(String occupancyid,
			String occupancy_description) {
		et_select_occupancy.setText(occupancy_description);
		et_select_occupancy.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
		this.occupancyid = occupancyid;
		this.occupancy_description = occupancy_description;
		// Occupancy "1" shows the tenure row only. The calculation-type row stays hidden until a
		// tenure is picked.
		if (occupancyid.equals("1")) {
			ll_select_tenure.setVisibility(View.VISIBLE);
			vw_tenure.setVisibility(View.VISIBLE);

		} else {
			ll_select_tenure.setVisibility(View.GONE);
			vw_tenure.setVisibility(View.GONE);
			ll_premium_calculation_type.setVisibility(View.GONE);
			vw_calculation_type.setVisibility(View.GONE);
		}

		// This reads the sectionid stored by the section callback, so the section must be picked
		// before the occupancy. With the initial "" it never matches. The asterisk marks the two
		// hazardous fields for section "3" with occupancy "10" only.
		if (sectionid.equalsIgnoreCase("3") && occupancyid.equalsIgnoreCase("10")) {
			et_Hazardous_Goods_for_Shop_Code.setHint("Select Hazardous Storage Code*");
			et_Hazardous_Storage_Code.setHint("Select Hazardous Storage Code*");
			
		} else {
			et_Hazardous_Goods_for_Shop_Code.setHint("Select Hazardous Storage Code");
			et_Hazardous_Storage_Code.setHint("Select Hazardous Storage Code");
			
		}
		
		
		
	}

	public void onTenuredetailsComplete(String tenureid,
			String tenure_description) {
		et_select_tenure.setText(tenure_description);
		et_select_tenure.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
		this.tenureid = tenureid;
		this.tenure_description = tenure_description;
		// Picking a tenure shows the calculation-type row and clears any earlier calculation type,
		// so a choice made under another tenure is not kept.
		ll_premium_calculation_type.setVisibility(View.VISIBLE);
		vw_calculation_type.setVisibility(View.VISIBLE);
		et_premium_calculation_type.setText("");
	}

	public void onPremiumTypeComplete(String premiumtypeid,
			String premium_description) {
		et_premium_calculation_type.setText(premium_description);
		et_premium_calculation_type.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
		this.premiumtypeid = premiumtypeid;
		this.premium_description = premium_description;
	}

	public void onOptedlistComplete(String Optedid,
			String occ_perils_opted_description) {
		et_select_Occ_Perils_Opted.setText(occ_perils_opted_description);
		et_select_Occ_Perils_Opted.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
		this.Optedid = Optedid;
		this.occ_perils_opted_description = occ_perils_opted_description;
	}

	public void onOptedConstructionComplete(String constructionid,
			String construction_description) {
		et_select_Occ_Type_Construction.setText(construction_description);
		et_select_Occ_Type_Construction.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
		this.constructionid = constructionid;
		this.construction_description = construction_description;
	}

	public void onregulCompiledComplete(String regulcompiledid,
			String regulcompiled_description) {
		et_select_Occ_Elect_Regul_Complied
				.setText(regulcompiled_description);
		et_select_Occ_Elect_Regul_Complied.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
		this.regulcompiledid = regulcompiledid;
		this.regulcompiled_description = regulcompiled_description;
	}

	public void onrprotectionComplete(String protectionid,
			String protection_description) {
		et_select_Protection_Type.setText(protection_description);
		et_select_Protection_Type.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
		this.protectionid = protectionid;
		this.protection_description = protection_description;
	}

	public void onHazarwoodsGoodsComplete(String hazardousgoodsid,
			String goods_description) {
		et_Hazardous_Goods_for_Shop_Code.setText(goods_description);
		et_Hazardous_Goods_for_Shop_Code.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
		this.hazardousgoodsid = hazardousgoodsid;
		this.goods_description = goods_description;
	}

	public void onHazarwoodsStorageComplete(String hazardousstorageid,
			String storage_description) {
		et_Hazardous_Storage_Code.setText(storage_description);
		et_Hazardous_Storage_Code.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
		this.hazardousstorageid = hazardousstorageid;
		this.storage_description = storage_description;
	}

	public void onstorageriskComplete(String storageriskid,
			String risk_description) {
		et_Storage_Risk_Category.setText(risk_description);
		et_Storage_Risk_Category.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
		this.storageriskid = storageriskid;
		this.risk_description = risk_description;
	}

	public void oncategorycontentComplete(String categorycontentid,
			String content_description) {
		et_Category_Contents.setText(content_description);
		et_Category_Contents.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
		this.categorycontentid = categorycontentid;
		this.content_description = content_description;
	}

	public void onfireinstallationComplete(String fireinstallationid,
			String fire_installation_description) {
		et_FEA_Installation.setText(fire_installation_description);
		et_FEA_Installation.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
		this.fireinstallationid = fireinstallationid;
		this.fire_installation_description = fire_installation_description;
	}

	public void onoiclstatelistComplete(String stateId, String state_description) {
		et_oicl_office_state.setText(state_description);
		et_oicl_office_state.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
		this.stateId = stateId;
		this.state_description = state_description;
		// Office city and branch depend on the office state, so a new state clears their text;
		// OiclcityId and oicl_branch_id are left unchanged.
		et_oicl_office_City.setText("");
		et_oicl_office_branch.setText("");
	}

	public void onoiclcitylistComplete(String cityId, String city_description) {
		et_oicl_office_City.setText(city_description);
		et_oicl_office_City.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
		// Office city ids go to OiclcityId, kept apart from cityid, which holds the location city.
		OiclcityId = cityId;
		this.city_description = city_description;
	}

	public void onoiclBranchlistComplete(String oicl_branch_id,
			String branch_description) {
		et_oicl_office_branch.setText(branch_description);
		et_oicl_office_branch.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
		this.oicl_branch_id = oicl_branch_id;
		this.branch_description = branch_description;
	}

	public void onmachinarylistComplete(String machinaryid,
			String machinarydescription) {
		et_Description_of_Machinery.setText(machinarydescription);
		et_Description_of_Machinery.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
		this.machinaryid = machinaryid;
		this.machinarydescription = machinarydescription;
		// Make and model rows appear once machinery is chosen; no method in this class hides them
		// again.
		ll_make.setVisibility(View.VISIBLE);
		ll_model.setVisibility(View.VISIBLE);
	}

	public void onboilerlistComplete(String boilderid, String boiler_description) {
		et_Type_of_Boiler.setText(boiler_description);
		et_Type_of_Boiler.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
		this.boilderid = boilderid;
		this.boiler_description = boiler_description;
	}

}

package com.rensalia.BuyNew.FireInsurancePolicy;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.rensalia.R;
import com.rensalia.Utility.PreferenceVariables;
import com.rensalia.Utility.SupportFunctions;
import org.json.JSONObject;

/**
 * This screen collects fire-policy location, occupancy, sum-insured and add-on details. It stores
 * them in preferences and then requests a premium calculation.
 */
public class FireInsurancedetailsFragment extends Fragment implements
		View.OnClickListener {

	private EditText et_Category_Contents, et_Hazardous_Goods_for_Shop_Code,
			et_Hazardous_Storage_Code, et_Storage_Risk_Category, et_state,
			et_Type_of_Boiler, et_oicl_office_City, et_oicl_office_branch,
			et_oicl_office_state, et_Indemnity_Code, et_city, et_district,
			et_escalation, et_location_description, et_address, et_pincode,
			et_occupation_description, et_building_age, et_Block,
			et_building_height, et_sum_insured_plinth,
			et_sum_insured_stock_in_process, et_sum_insured_category1_goods,
			et_sum_insured_category2_goods, et_sum_insured_category3_goods,
			et_sum_insured_category4_goods, et_sum_insured_plint_fundation,
			et_sum_insured_architects_fees, et_sum_insured_removal_of_debris,
			et_sum_insured_Forest_Fire, et_sum_insured_insurance_additional,
			et_sum_insured_loss_of_rent_cover, et_select_section,
			et_select_occupancy, et_select_tenure, et_model, et_make,
			et_premium_calculation_type, et_select_Occ_Perils_Opted,
			et_select_Occ_Type_Construction, et_select_Occ_Elect_Regul_Complied,
			et_select_Protection_Type, et_FEA_Certificate_Details,
			et_FEA_Installation, et_Description_of_Machinery,
			et_sum_insured_stock, et_sum_insured_furniture,
			et_sum_insured_others, et_sum_insured_materials,
			et_sum_insured_plant, et_sum_insured;

	String zonedescription = "";
	private LinearLayout ll_smi_details, ll_add_on_cover_details,
			ll_Description_of_Machinery,
			ll_Type_of_Boiler;

	/**
	 * This holds the pending validation messages. It must be non-null before the premium button is
	 * tapped, since dovalidation reads its length straight away.
	 */
	StringBuffer stringBuffer;

	private TextView tv_calculate_premium;

	private ImageView iv_smi, iv_add_on_covers;

	boolean isCustomerloggedIn, isAgentLoggedIn, isBrokerLoggedIn;
	/**
	 * The flag strings start as "" and are saved as they are. A cover that is never toggled is
	 * therefore stored as "", not as a yes/no value.
	 */
	String id = "", zoneid = "", isSilentRisk = "", isFeaInstallation = "",
			isBuilding = "", isPlantMachinery = "", isStock = "", isFff = "",
			isOtherContents = "", isMaterialsGod = "", isPlinthFoundation = "",
			isStockProcess = "", isCat1Goods = "", isCat2Goods = "",
			isCat3Goods = "", isCat4Goods = "", isPlinthForEqCover = "",
			isEarthQuakeCover = "", isTerrorism = "", isAscEngineersFees = "",
			isRemovalDebris = "", isForestFire = "",
			isAlternativeAccomodation = "", isLossRentCover = "";

	String machinarydescription = "", boiler_description = "";

	String stateid = "", cityid = "", pincodeid = "", districtid = "",
			sectionid = "", Optedid = "", constructionid = "",
			regulcompiledid = "", protectionid = "", hazardousgoodsid = "",
			hazardousstorageid = "", storageriskid = "",
			categorycontentid = "", fireinstallationid = "";

	String stateId = "", OiclcityId = "", oicl_branch_id = "",
			branch_description = "", state_description = "",
			occupancyid = "", city_description = "",
			indemnity_description = "";

	String location_state = "", location_city = "", location_pincode = "",
			location_district = "";

	SharedPreferences my_pref, preferences;

	/**
	 * Both the machinery and boiler rows and their text fields are registered, so a tap on either
	 * opens the same list.
	 */
	private void initclick() {

		iv_smi.setOnClickListener(this);
		iv_add_on_covers.setOnClickListener(this);
		ll_smi_details.setOnClickListener(this);

		tv_calculate_premium.setOnClickListener(this);

		et_Indemnity_Code.setOnClickListener(this);
		et_state.setOnClickListener(this);
		et_city.setOnClickListener(this);
		et_pincode.setOnClickListener(this);
		et_district.setOnClickListener(this);
		et_select_section.setOnClickListener(this);
		et_select_occupancy.setOnClickListener(this);
		et_select_tenure.setOnClickListener(this);
		et_premium_calculation_type.setOnClickListener(this);
		et_select_Occ_Perils_Opted.setOnClickListener(this);
		et_select_Occ_Type_Construction.setOnClickListener(this);
		et_select_Occ_Elect_Regul_Complied.setOnClickListener(this);
		et_select_Protection_Type.setOnClickListener(this);

		et_Hazardous_Goods_for_Shop_Code.setOnClickListener(this);
		et_Hazardous_Storage_Code.setOnClickListener(this);
		et_Storage_Risk_Category.setOnClickListener(this);
		et_Category_Contents.setOnClickListener(this);

		ll_Description_of_Machinery.setOnClickListener(this);
		ll_Type_of_Boiler.setOnClickListener(this);

		et_Description_of_Machinery.setOnClickListener(this);
		et_Type_of_Boiler.setOnClickListener(this);

		et_FEA_Installation.setOnClickListener(this);

		et_oicl_office_state.setOnClickListener(this);
		et_oicl_office_City.setOnClickListener(this);
		et_oicl_office_branch.setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.et_Indemnity_Code:
			new GetIndemnityCode().execute();
			break;
		case R.id.et_state:
			new GetState().execute();
			break;
		case R.id.et_city:
			// City and district lists depend on the chosen location state, so the click does
			// nothing until stateid is set. No message is shown in that case.
			if (stateid.length() > 0) {
				if (SupportFunctions
						.isInternetConnectionAvailable(getActivity())) {
					new Getcity().execute();
				} else {
					showNoConnectionAlert();
				}
			}
			break;
		case R.id.et_pincode:
			// Pincodes are listed per city, so this waits for cityid. The check stays silent when
			// it is empty.
			if (cityid.length() > 0) {
				if (SupportFunctions
						.isInternetConnectionAvailable(getActivity())) {
					new GetPincode().execute();
				} else {
					showNoConnectionAlert();
				}
			}
			break;
		case R.id.et_district:
			if (stateid.length() > 0) {
				if (SupportFunctions
						.isInternetConnectionAvailable(getActivity())) {
					new GetDistrict().execute();
				} else {
					showNoConnectionAlert();
				}
			}
			break;
		case R.id.et_select_section:
			new GetSection().execute();
			break;
		case R.id.et_select_occupancy:
			// Occupancies are fetched per section, so a section has to be picked first.
			if (sectionid.length() > 0) {
				if (SupportFunctions
						.isInternetConnectionAvailable(getActivity())) {
					new GetFireOccupancy().execute();
				} else {
					showNoConnectionAlert();
				}
			}
			break;
		case R.id.et_select_tenure:
			new GetFireTenure().execute();
			break;

		case R.id.et_premium_calculation_type:
			new GetPremiumTenure().execute();
			break;
		case R.id.et_select_Occ_Perils_Opted:
			new GetOccPerilsOptedList().execute();
			break;

		case R.id.et_select_Occ_Type_Construction:
			new GetOccTypeConstructionList().execute();
			break;

		case R.id.et_select_Occ_Elect_Regul_Complied:
			new GetOccRegulCompliedList().execute();
			break;

		case R.id.et_Hazardous_Goods_for_Shop_Code:
			new GetHazardousGoods().execute();
			break;

		case R.id.et_Hazardous_Storage_Code:
			new GetHazardousStorage().execute();
			break;
		case R.id.et_Storage_Risk_Category:
			new GetStorageRisk().execute();
			break;
		case R.id.et_Category_Contents:
			new GetCategoryContent().execute();
			break;
		case R.id.iv_smi:
			// The tag holds the next action: "open" expands the panel, and anything else collapses
			// it. A tag must be set before the first click, because getTag() returning null would
			// make toString() throw.
			if (iv_smi.getTag().toString().equals("open")) {
				ll_smi_details.setVisibility(View.VISIBLE);
				iv_smi.setImageResource(R.drawable.icon_minus);
				iv_smi.setTag("close");
			} else {
				ll_smi_details.setVisibility(View.GONE);
				iv_smi.setImageResource(R.drawable.icon_plus);
				iv_smi.setTag("open");
			}
			break;
		case R.id.iv_add_on_covers:
			if (iv_add_on_covers.getTag().toString().equals("open")) {
				ll_add_on_cover_details.setVisibility(View.VISIBLE);
				iv_add_on_covers.setImageResource(R.drawable.icon_minus);
				iv_add_on_covers.setTag("close");
			} else {
				ll_add_on_cover_details.setVisibility(View.GONE);
				iv_add_on_covers.setImageResource(R.drawable.icon_plus);
				iv_add_on_covers.setTag("open");
			}
			break;
		case R.id.ll_Description_of_Machinery:
		case R.id.et_Description_of_Machinery:
			new GetFireDescOfMachineryList().execute();
			break;
		case R.id.et_Type_of_Boiler:
		case R.id.ll_Type_of_Boiler:
			new GetFireTypeOfBoilerList().execute();
			break;
		case R.id.et_FEA_Installation:
			new GetFireFeaInstallationList().execute();

			break;

		case R.id.et_oicl_office_state:
			 new GetOiclStateList().execute();
			 break;

		case R.id.et_oicl_office_City:
			// This uses stateId, the OICL office state, not the location stateid checked above.
			// The two pickers are tracked separately.
			if (stateId.length() > 0) {
				if (SupportFunctions.isInternetConnectionAvailable(getActivity())) {
					new GetOiclCityList().execute();
				} else {
					showNoConnectionAlert();
				}
			 }
			 break;

		case R.id.et_oicl_office_branch:
			// The branch list needs the OICL city from the previous picker, so it waits for
			// OiclcityId.
			if (OiclcityId.length() > 0) {
				if (SupportFunctions.isInternetConnectionAvailable(getActivity())) {
					new GetOICLBranchOfficeList().execute();
				} else {
					showNoConnectionAlert();
				}
			 }
			 break;

		// dovalidation acts only on what stringBuffer holds when it is called. Anything that
		// should block the premium request has to be appended before this line.
		case R.id.tv_calculate_premium:
			validation();
			dovalidation();

			break;

		default:
			break;
		}
	}

	String section_description="";
	String occupancy_description="";
	String tenure_description="";
	String premium_description="";
	String occ_perils_opted_description="";
	String construction_description="";
	String regulcompiled_description="";
	String protection_description="";
	String goods_description="";
	String storage_description="";
	String risk_description="";
	String content_description="";
	String fire_installation_description="";

	String isDetoration = "", isDetorationb = "";
	String isimpactdamage = "", iscombustion = "", isommision = "",isremovalofstocks="";

	/**
	 * Text fields are stored trimmed. Picker values are stored from their fields, so any picker
	 * never chosen is written as "".
	 */
	private void saveDataInPreferance() {
		SharedPreferences.Editor editor = my_pref.edit();

		editor.putString("oiclBranchId", oicl_branch_id);
		editor.putString("description", branch_description);
		// SharedPreferences keys are case-sensitive. "cityId" holds the OICL city and "cityid"
		// holds the location city, so readers must match the exact case.
		editor.putString("cityId", OiclcityId);
		editor.putString("cityDescription", city_description);
		// The key "stateId" receives the location-side stateid, not the OICL field stateId.
		editor.putString("stateId", stateid);

		editor.putString("districtid", districtid);
		editor.putString("pincodeid", pincodeid);

		editor.putString("zoneid", zoneid);

		editor.putString("cityid", cityid);

		editor.putString("state_description", state_description);

		// The indemnity code id is kept in the field named id.
		editor.putString("Indemnity_Code_id", id);

		editor.putString("Indemnity_Code", indemnity_description);

		editor.putString("isSilentRisk", isSilentRisk);

		editor.putString("escalation", et_escalation.getText().toString()
				.trim());

		editor.putString("location_description",
				et_location_description.getText().toString().trim());
		editor.putString("address", et_address.getText().toString().trim());

		editor.putString("location_state", location_state);

		editor.putString("location_city", location_city);

		editor.putString("location_pincode", location_pincode);

		editor.putString("location_district", location_district);

		editor.putString("EQzone", zonedescription);

		editor.putString("occupation_description", et_occupation_description
				.getText().toString().trim());

		editor.putString("constructionid", constructionid);
		editor.putString("Optedid", Optedid);
		editor.putString("hazardousgoodsid", hazardousgoodsid);
		editor.putString("storageriskid", storageriskid);
		editor.putString("hazardousstorageid", hazardousstorageid);
		editor.putString("occupationid", occupancyid);
		editor.putString("sectionid", sectionid);
		editor.putString("protectionid", protectionid);
		editor.putString("regulcompiledid", regulcompiledid);
		editor.putString("categorycontentid", categorycontentid);

		editor.putString("section", section_description);
		editor.putString("occupancy", occupancy_description);
		editor.putString("tenure", tenure_description);
		editor.putString("premium_calculation_type", premium_description);
		editor.putString("occ_perils_opted", occ_perils_opted_description);
		editor.putString("occ_type_construction", construction_description);
		editor.putString("occ_elect_regul_compiled", regulcompiled_description);
		editor.putString("protection_type", protection_description);
		editor.putString("hazardous_goods", goods_description);
		editor.putString("hazardous_storage", storage_description);

		editor.putString("building_age", et_building_age.getText().toString()
				.trim());
		editor.putString("storage_risk_category", risk_description);
		editor.putString("category_content", content_description);
		editor.putString("block", et_Block.getText().toString().trim());
		editor.putString("building_height", et_building_height.getText()
				.toString().trim());

		editor.putString("fea_installation", fire_installation_description);
		editor.putString("fea_certificate_details",
				et_FEA_Certificate_Details.getText().toString().trim());

		// This screen always marks the record as not a renewal.
		editor.putString("is_renew_record", "N");

		editor.putString("make", et_make.getText().toString().trim());

		editor.putString("model", et_model.getText().toString().trim());

		editor.putString("description_of_machinary", machinarydescription);

		editor.putString("boiler_description", boiler_description);

		editor.putString("isFeaInstallation", isFeaInstallation);

		editor.putString("fireinstallationid", fireinstallationid);

		editor.putString("isBuilding", isBuilding);

		editor.putString("buildingIndLmt", et_sum_insured.getText().toString()
				.trim());
		editor.putString("isPlantMachinery", isPlantMachinery);

		editor.putString("plantMachineryIndLmt", et_sum_insured_plant.getText()
				.toString().trim());
		editor.putString("isStock", isStock);

		editor.putString("stockIndLmt", et_sum_insured_stock.getText()
				.toString().trim());

		editor.putString("isFff", isFff);

		editor.putString("fffIndLmt", et_sum_insured_furniture.getText()
				.toString().trim());

		editor.putString("isOtherContents", isOtherContents);

		editor.putString("otherContentsIndLmt", et_sum_insured_others.getText()
				.toString().trim());

		editor.putString("isMaterialsGod", isMaterialsGod);

		editor.putString("materialsGodIndLmt", et_sum_insured_materials
				.getText().toString().trim());

		editor.putString("isPlinthFoundation", isPlinthFoundation);

		editor.putString("plinthFoundationIndLmt", et_sum_insured_plinth
				.getText().toString().trim());

		editor.putString("isStockProcess", isStockProcess);
		editor.putString(
				"stockProcessIndLmt",
				et_sum_insured_stock_in_process.getText().toString().trim());

		editor.putString("isCat1Goods", isCat1Goods);
		editor.putString("cat1GoodsIndLmt",
				et_sum_insured_category1_goods.getText().toString().trim());

		editor.putString("isCat2Goods", isCat2Goods);
		editor.putString("cat2GoodsIndLmt",
				et_sum_insured_category2_goods.getText().toString().trim());

		editor.putString("isCat3Goods", isCat3Goods);
		editor.putString("cat3GoodsIndLmt",
				et_sum_insured_category3_goods.getText().toString().trim());

		editor.putString("isCat4Goods", isCat4Goods);

		editor.putString("cat4GoodsIndLmt",
				et_sum_insured_category4_goods.getText().toString().trim());

		editor.putString("isPlinthForEqCover", isPlinthForEqCover);

		editor.putString(
				"plinthEqCoverIndLmt",
				et_sum_insured_plint_fundation.getText().toString().trim());

		editor.putString("isEarthQuakeCover", isEarthQuakeCover);
		editor.putString("isTerrorism", isTerrorism);

		editor.putString("isAscEngineersFees", isAscEngineersFees);

		editor.putString("ascEngineersFeesSi",
				et_sum_insured_architects_fees.getText().toString().trim());

		editor.putString("isRemovalDebris", isRemovalDebris);

		editor.putString("removalDebrisSi",
				et_sum_insured_removal_of_debris.getText().toString().trim());

		editor.putString("isForestFire", isForestFire);
		editor.putString("forestFireSi", et_sum_insured_Forest_Fire.getText()
				.toString().trim());

		editor.putString("isAlternativeAccomodation", isAlternativeAccomodation);

		editor.putString("alternativeAccomodationSi",
				et_sum_insured_insurance_additional.getText().toString().trim());

		editor.putString("isLossRentCover", isLossRentCover);

		editor.putString("lossRentCoverSi",
				et_sum_insured_loss_of_rent_cover.getText().toString().trim());

		// These keys keep their exact spellings, including the space in "Impact Damage" and the
		// spellings of "combution" and "ommision". Any reader must use the same strings.
		editor.putString("DeteriorationA", isDetoration);

		editor.putString("DeteriorationB", isDetorationb);

		editor.putString("Impact Damage", isimpactdamage);
		
		editor.putString("combution", iscombustion);
		
		editor.putString("ommision", isommision);
		
		editor.putString("isremovalofstocks", isremovalofstocks);
		
		// "state_description" is written a second time here with the same value. The later put
		// wins within one editor.
		editor.putString("state_description", state_description);
		editor.putString("OiclcityDescription", city_description);
		editor.putString("branch_description", branch_description);

		// commit() writes synchronously on the calling thread, so the values are stored before the
		// premium request starts.
		editor.commit();
	}

	/**
	 * This shows the same alert as dovalidation's error branch but never proceeds further. The
	 * message is taken with toString() before the buffer is cleared, so the dialog keeps its text.
	 */
	private void viewAlart() {

		if (stringBuffer.length() > 0) {

			AlertDialog.Builder alertDialog = new AlertDialog.Builder(
					getActivity());
			alertDialog.setTitle(R.string.alert);
			alertDialog
					.setMessage(stringBuffer.toString())
					.setPositiveButton("Ok",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {
								}

							});
			alertDialog.create();
			alertDialog.show();
			// The buffer is cleared so that messages do not pile up across repeated taps.
			stringBuffer.delete(0, stringBuffer.length());
		}
	}

	/**
	 * An empty stringBuffer is the only path to saving and requesting a premium. A non-empty
	 * buffer is shown once as an alert and then cleared, so the next tap starts from an empty
	 * list.
	 */
	private void dovalidation() {

		System.out.println("String Buffer Length >>>> "
				+ stringBuffer.length());
		if (stringBuffer.length() > 0) {
	
			AlertDialog.Builder alertDialog = new AlertDialog.Builder(
					getActivity());
			alertDialog.setTitle(R.string.alert);
			alertDialog
					.setMessage(stringBuffer.toString())
					.setPositiveButton("Ok",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {
								}

							});
			alertDialog.create();
			alertDialog.show();
			stringBuffer.delete(0, stringBuffer.length());
		} else {
			
			// This runs only when no messages are pending, so the stored values are those that
			// passed the checks. It runs before the connectivity test, so values are saved even
			// when the request cannot be sent.
			saveDataInPreferance();
			
			// Agent and broker are tested before customer, so if both flags are set the user id is
			// sent with true. Only the customer branch passes false.
			if (isAgentLoggedIn || isBrokerLoggedIn) {

				JSONObject obj_fire_policy = createJsonforCalculatePremium(
						preferences.getString(PreferenceVariables.userId, ""),
						true);

				System.out.println("JSON :: " + obj_fire_policy);
				System.out.println("LOGIN USER ID ::: "
						+ preferences.getString(PreferenceVariables.userId, ""));

				if (SupportFunctions
						.isInternetConnectionAvailable(getActivity())) {
					new CalculateFirePolicyPremium(obj_fire_policy).execute();
				} else {
					showNoConnectionAlert();
				}

			} else if (isCustomerloggedIn) {

				JSONObject obj_fire_policy = createJsonforCalculatePremium(
						preferences.getString(PreferenceVariables.userId, ""),
						false);

				if (SupportFunctions
						.isInternetConnectionAvailable(getActivity())) {
					new CalculateFirePolicyPremium(obj_fire_policy).execute();
				} else {
					showNoConnectionAlert();
				}

			} else {

				// With nobody logged in, an empty user id is sent, with the same flag as the agent
				// path.
				JSONObject obj_fire_policy = createJsonforCalculatePremium("",
						true);

				System.out.println("JSON :: " + obj_fire_policy);

				if (SupportFunctions
						.isInternetConnectionAvailable(getActivity())) {
					new CalculateFirePolicyPremium(obj_fire_policy).execute();
				} else {
					showNoConnectionAlert();
				}
			}

		}

	}

}

package com.rensalia.BuyNew.SuperTopUPHealthPolicy;
import android.app.Fragment;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.rensalia.Adapters.ChildListSuperHealthTopUpAdapter;
import com.rensalia.R;
import com.rensalia.Utility.DatePickerDialogCustomMaxRange1;
import com.rensalia.Utility.SupportFunctions;
import com.rensalia.module.super_health_top_up.SuperTopUpPolicyPersonsChildList;
import java.util.List;

/**
 * Form for a super top-up health policy that collects the primary insured, an optional nominee,
 * spouse, parents, parents-in-law and children, plus the office location and TPA. A member's block
 * is checked only when its flag field holds "1".
 */
public class SupeTopupdetailsFragment extends Fragment implements View.OnClickListener {
    /**
     * Set to 0 or 1 by the dependant yes/no radio buttons. It starts at 0, the same value the "no"
     * button sets.
     */
    int is_depandant_ped = 0;
    DatePickerDialogCustomMaxRange1 datecustomDialog;
    String deductibleid_mother_in_law;
    String deductibleid_father_in_law;
    String deductibleid_mother;
    String deductibleid_father;
    String deductibleid_spouse;
    String isNominee;
    String is_spouse;
    String showdate6;
    String showdate1, showdate2, showdate3, showdate4, showdate5, showdate_spouse;
    /**
     * The image_* fields start as "" and the premium check treats an empty value as a missing
     * photograph. Calling length() on them is only valid while they stay non-null.
     */
    String image_self = "";
    String image_spouse = "";
    String image_father = "";
    String image_mother = "";
    String image_father_in_law = "";
    String image_mother_in_law = "";
    SupportFunctions supportFunction;
    ImageView imageViewGallery;
    ImageView iv_spouse_photograph;
    ImageView iv_father_photograph;
    ImageView iv_mother_photograph;
    ImageView iv_father_in_law_photograph;
    ImageView iv_mother_in_law_photograph;
    String planid = "";
    String deductibleid = "";
    String isfather = "";
    String ismother = "";
    String isfather_in_law = "";
    String ismother_in_law = "";
    private EditText et_plan, et_Deductible, et_sum_insured, et_date_of_birth;
    private EditText et_nominee_primary_insured, et_gender_nominee, et_nominee_dob;
    private EditText et_spouse_name, et_spuse_gender, et_date_of_birth_spouse;
    private EditText et_Deductible_spouse, et_sum_insured_spouse, et_father_name, et_father_dob, et_Deductible_father;
    private EditText et_sum_insured_father, et_mother_name, et_mother_dob, et_Deductible_mother, et_sum_insured_mother, et_father_in_law_name, et_father_in_law_dob;
    private EditText et_Deductible_father_in_law, et_sum_insured_father_in_law, et_mother_in_law_name, et_mother_in_law_dob, et_Deductible_mother_in_law, et_sum_insured_mother_in_law, et_oicl_office_state, et_oicl_office_City, et_oicl_office_branch;
    private EditText et_tpa;
    String oicl_branch_id;
    private LinearLayout ll_plan, ll_Deductible;
    private LinearLayout ll_sum_insured, ll_date_of_birth;
    private LinearLayout ll_Deductible_spouse, ll_sum_insured_spouse, ll_Deductible_father, ll_sum_insured_father, ll_Deductible_mother, ll_sum_insured_mother, ll_Deductible_father_in_law, ll_sum_insured_father_in_law, ll_Deductible_mother_in_law, ll_sum_insured_mother_in_law;
    private LinearLayout ll_spouse_gender, ll_oicl_office_state, ll_oicl_office_City, ll_oicl_office_branch;
    private LinearLayout ll_gender_nominee, ll_nominee_dob;
    private LinearLayout ll_gender;
    private LinearLayout ll_realation;
    private TextView tv_gender;
    private TextView tv_calculate_premium;
    private Button btn_add_child, btn_upload, btn_upload_spouse, btn_upload_father, btn_upload_mother, btn_upload_father_in_law, btn_upload_mother_in_law;
    private ChildListSuperHealthTopUpAdapter childListHappyCashAdapter;
    StringBuffer stringBuffer;
    private EditText et_realation;
    String stateId;
    String OiclcityId;
    public List<SuperTopUpPolicyPersonsChildList> dataList;
    private List<String> childImageKeyList;


    /**
     * Single click handler for the whole form. A view and its surrounding row share one case, so
     * tapping either one does the same thing. Each lookup runs as a task and is started again on
     * every tap.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.et_plan:
            case R.id.ll_plan:
                // Plan and deductible lookups start without the connectivity check that guards the
                // sum-insured, city and branch lookups.
                new GetPlanTypes().execute();
                break;
            case R.id.et_Deductible:
            case R.id.ll_Deductible:
                new GetDeductible().execute();
                break;
            case R.id.et_sum_insured:
            case R.id.ll_sum_insured:
                // Sum insured depends on the chosen deductible. While deductibleid is empty, the
                // tap does nothing and shows no message. The same guard is repeated for each
                // family member with that member's own deductible id.
                if (deductibleid.length() > 0) {
                    if (SupportFunctions.isInternetConnectionAvailable(getActivity())) {
                        new GetSumInsured().execute();
                    } else {
                        showNoConnectionAlert();
                    }
                }

                break;
            case R.id.et_date_of_birth:
                // The primary insured, spouse, parents and parents-in-law all get the same 18 and
                // 42 bounds. Only the nominee picker uses 0 and 100. The chosen date is also kept
                // in the matching showdate field.
                datecustomDialog = new DatePickerDialogCustomMaxRange1(getActivity(), (et_date_of_birth), "back", 18, 42, new ItemPrimaryInsureddob() {
                    @Override
                    public void onprimarydob(String dobPIstring) {
                        showdate6 = dobPIstring;
                    }
                });
                datecustomDialog.show(getFragmentManager(), "datePicker");
                break;
            case R.id.et_date_of_birth_spouse:
            // ll_date_of_birth is routed to the spouse case, so tapping that row fills
            // et_date_of_birth_spouse and showdate_spouse. The primary insured's date is opened
            // only from et_date_of_birth.
            case R.id.ll_date_of_birth:
                datecustomDialog = new DatePickerDialogCustomMaxRange1(getActivity(), (et_date_of_birth_spouse), "back", 18, 42, new ItemPrimaryInsureddob() {
                    @Override
                    public void onprimarydob(String dobPIstring) {
                        showdate_spouse = dobPIstring;
                    }
                });
                datecustomDialog.show(getFragmentManager(), "datePicker");
                break;
            case R.id.tv_gender:
            case R.id.ll_gender:
                new GetGenderList().execute();
                break;
            case R.id.btn_add_child:
                // A new blank child row can be added only after every existing row passes
                // isValidChild(). This keeps at most one incomplete row on screen at a time.
                if (isValidChild()) {
                    SuperTopUpPolicyPersonsChildList superTopUpPolicyPersonsChildList = new SuperTopUpPolicyPersonsChildList();
                    dataList.add(superTopUpPolicyPersonsChildList);
                    // childImageKeyList gets one "" slot for each row added to dataList, so the
                    // two lists grow in step, one image key per child row.
                    childImageKeyList.add("");
                    childListHappyCashAdapter.notifyDataSetChanged();
                } else {

                    supportFunction.showAlert("Enter all required field of Child Details", "");

                }
                break;
            case R.id.btn_upload:
                openGallery(imageViewGallery, "Upload a photograph of the person to be insured *");
                break;
            case R.id.tv_calculate_premium:
                // Each missing field appends one line to stringBuffer. This method never clears
                // the buffer, so messages from earlier taps stay in it.
                if (et_plan.getText().toString().trim().length() == 0) {
                    stringBuffer.append("Please fill in:plan type\n");
                }
                if (et_Deductible.getText().toString().trim().length() == 0) {
                    stringBuffer.append("Please fill in:Deductible\n");
                }
                if (et_sum_insured.getText().toString().trim().length() == 0) {
                    stringBuffer.append("please fill in:sum insured\n");
                }
                if (et_date_of_birth.getText().toString().trim().length() == 0) {
                    stringBuffer.append("please fill in:date of birth\n");
                }
                if (tv_gender.getText().toString().trim().length() == 0) {
                    stringBuffer.append("please fill in:gender\n");
                }
                if (image_self.length() == 0) {
                    stringBuffer.append("please fill in: Insured Image\n");
                }
                // isNominee, is_spouse and the parent flags are dereferenced directly. They must
                // hold a value before the calculate button is tapped, and only "1", in any letter
                // case, turns on that member's checks.
                if (isNominee.equalsIgnoreCase("1")) {
                    if (et_nominee_primary_insured.getText().toString().trim().length() == 0) {
                        stringBuffer.append("please fill in:nominee name\n");
                    }
                    if (et_realation.getText().toString().trim().length() == 0) {
                        stringBuffer.append("please fill in:nominee relationship\n");
                    }
                    if (et_gender_nominee.getText().toString().trim().length() == 0) {
                        stringBuffer.append("please fill in:nominee gender\n");
                    }
                    if (et_nominee_dob.getText().toString().trim().length() == 0) {
                        stringBuffer.append("please fill in:nominee dob\n");
                    }
                }

                if (is_spouse.equalsIgnoreCase("1")) {
                    if (et_spouse_name.getText().toString().trim().length() == 0) {
                        stringBuffer.append("please fill in:spouse name\n");
                    }
                    if (et_spuse_gender.getText().toString().trim().length() == 0) {
                        stringBuffer.append("please fill in:spouse gender\n");
                    }
                    if (et_date_of_birth_spouse.getText().toString().trim().length() == 0) {
                        stringBuffer.append("please fill in:spouse dob\n");
                    }
                    if (image_spouse.length() == 0) {
                        stringBuffer.append("please fill in: Spouse Image\n");
                    }
                    // Spouse deductible and sum insured are required only when planid is "IND".
                    // For every other plan id the spouse needs just name, gender, date of birth
                    // and photograph.
                    if (planid.equalsIgnoreCase("IND")) {
                        if (et_Deductible_spouse.getText().toString().trim().length() == 0) {
                            stringBuffer.append("please fill in:spouse deductible\n");
                        }
                    }

                    if (planid.equalsIgnoreCase("IND")) {
                        if (et_sum_insured_spouse.getText().toString().trim().length() == 0) {
                            stringBuffer.append("please fill in:spouse sum insured \n");
                        }
                    }
                }
                // Parents and parents-in-law always need their own deductible and sum insured,
                // whatever the plan id.
                if (isfather.equalsIgnoreCase("1")) {
                    if (et_father_name.getText().toString().trim().length() == 0) {
                        stringBuffer.append("please fill in:father name \n");
                    }
                    if (et_father_dob.getText().toString().trim().length() == 0) {
                        stringBuffer.append("please fill in:father dob\n");
                    }
                    if (image_father.length() == 0) {
                        stringBuffer.append("please fill in: father Image\n");
                    }
                    if (et_Deductible_father.getText().toString().trim().length() == 0) {
                        stringBuffer.append("please fill in:father deductible\n");
                    }
                    if (et_sum_insured_father.getText().toString().trim().length() == 0) {
                        stringBuffer.append("please fill in:father sum insured \n");
                    }
                }

                if (ismother.equalsIgnoreCase("1")) {
                    if (et_mother_name.getText().toString().trim().length() == 0) {
                        stringBuffer.append("please fill in:mother name \n");
                    }
                    if (et_mother_dob.getText().toString().trim().length() == 0) {
                        stringBuffer.append("please fill in:mother dob\n");
                    }
                    if (image_mother.length() == 0) {
                        stringBuffer.append("please fill in: mother Image\n");
                    }
                    if (et_Deductible_mother.getText().toString().trim().length() == 0) {
                        stringBuffer.append("please fill in:mother deductible\n");
                    }
                    if (et_sum_insured_mother.getText().toString().trim().length() == 0) {
                        stringBuffer.append("please fill in:mother sum insured \n");
                    }
                }
                if (isfather_in_law.equalsIgnoreCase("1")) {
                    if (et_father_in_law_name.getText().toString().trim().length() == 0) {
                        stringBuffer.append("please fill in:father_in_law name \n");
                    }
                    if (et_father_in_law_dob.getText().toString().trim().length() == 0) {
                        stringBuffer.append("please fill in:father_in_law dob\n");
                    }
                    if (image_father_in_law.length() == 0) {
                        stringBuffer.append("please fill in: father in law Image\n");
                    }
                    if (et_Deductible_father_in_law.getText().toString().trim().length() == 0) {
                        stringBuffer.append("please fill in:father_in_law deductible\n");
                    }

                    if (et_sum_insured_father_in_law.getText().toString().trim().length() == 0) {
                        stringBuffer.append("please fill in:father_in_law sum insured \n");
                    }
                }

                if (ismother_in_law.equalsIgnoreCase("1")) {
                    if (et_mother_in_law_name.getText().toString().trim().length() == 0) {
                        stringBuffer.append("please fill in:mother_in_law name \n");
                    }
                    if (et_mother_in_law_dob.getText().toString().trim().length() == 0) {
                        stringBuffer.append("please fill in:mother_in_law dob\n");
                    }
                    if (image_mother_in_law.length() == 0) {
                        stringBuffer.append("please fill in: mother in law Image\n");
                    }
                    if (et_Deductible_mother_in_law.getText().toString().trim().length() == 0) {
                        stringBuffer.append("please fill in:mother_in_law deductible\n");
                    }
                    if (et_sum_insured_mother_in_law.getText().toString().trim().length() == 0) {
                        stringBuffer.append("please fill in:mother_in_law sum insured \n");
                    }
                }

                if (et_oicl_office_state.getText().toString().trim().length() == 0) {
                    stringBuffer.append("please fill in:Oicl office state \n");
                }

                if (et_oicl_office_City.getText().toString().trim().length() == 0) {
                    stringBuffer.append("please fill in:Oicl office city \n");
                }
                // Both branches run the same sequence: the child check first, then dovalidation()
                // only if it passes. An empty branch field only adds its line to stringBuffer.
                // When a child row is incomplete, the alert is shown and dovalidation() is skipped
                // whatever else is missing.
                if (et_oicl_office_branch.getText().toString().trim().length() == 0) {
                    stringBuffer.append("please fill in:Oicl office branch \n");
                    if (isValidChild()) {


                        dovalidation();
                    } else {

                        supportFunction.showAlert("Enter all required field of Child Details", "");

                    }
                } else {
                    if (isValidChild()) {


                        dovalidation();
                    } else {

                        supportFunction.showAlert("Enter all required field of Child Details", "");

                    }
                }
                break;
            case R.id.ll_nominee_dob:
            case R.id.et_nominee_dob:
                // The nominee date goes to showdate5 and uses 0 and 100 instead of the 18 and 42
                // passed for insured members.
                datecustomDialog = new DatePickerDialogCustomMaxRange1(getActivity(), (et_nominee_dob), "back", 0, 100, new ItemPrimaryInsureddob() {
                    @Override
                    public void onprimarydob(String dobPIstring) {
                        showdate5 = dobPIstring;
                    }
                });
                datecustomDialog.show(getFragmentManager(), "datePicker");
                break;
            case R.id.ll_gender_nominee:
            case R.id.et_gender_nominee:
                new GetGendernomineeList().execute();
                break;


            // The two radio buttons write the 0 or 1 flag and start no lookup.
            case R.id.radio_depandant_no:
                is_depandant_ped = 0;
                break;
            case R.id.radio_depandant_yes:
                is_depandant_ped = 1;
                break;


            case R.id.ll_spouse_gender:
            case R.id.et_spuse_gender:
                new GetSpouseGenderList().execute();
                break;
            case R.id.btn_upload_spouse:
                // The string passed here, and to the other openGallery_* calls, is the question
                // text for that member, not a file name.
                openGallery_spouse(iv_spouse_photograph, "Do you wish to insure your spouse?");
                break;
            case R.id.ll_sum_insured_spouse:
            case R.id.et_sum_insured_spouse:
                // Each family member's sum-insured lookup is gated on that member's own deductible
                // id, not on the primary insured's deductibleid. These ids are not initialised in
                // the field list, so they must be set before these rows are tapped.
                if (deductibleid_spouse.length() > 0) {
                    if (SupportFunctions.isInternetConnectionAvailable(getActivity())) {
                        new GetSumInsuredspouse().execute();
                    } else {
                        showNoConnectionAlert();
                    }
                }

                break;
            case R.id.ll_Deductible_spouse:
            case R.id.et_Deductible_spouse:
                new GetDeductiblespouse().execute();
                break;
            case R.id.ll_Deductible_father:
            case R.id.et_Deductible_father:
                new GetDeductiblefather().execute();
                break;
            case R.id.ll_sum_insured_father:
            case R.id.et_sum_insured_father:
                if (deductibleid_father.length() > 0) {
                    if (SupportFunctions.isInternetConnectionAvailable(getActivity())) {
                        new GetSumInsuredfather().execute();
                    } else {
                        showNoConnectionAlert();
                    }
                }

                break;
            case R.id.et_father_dob:
                datecustomDialog = new DatePickerDialogCustomMaxRange1(getActivity(), (et_father_dob), "back", 18, 42, new ItemPrimaryInsureddob() {
                    @Override
                    public void onprimarydob(String dobPIstring) {
                        showdate1 = dobPIstring;
                    }
                });
                datecustomDialog.show(getFragmentManager(), "datePicker");
                break;
            case R.id.btn_upload_father:
                openGallery_father(iv_father_photograph, "Do you wish to insure your father?");
                break;
            case R.id.ll_Deductible_mother:
            case R.id.et_Deductible_mother:
                new GetDeductiblemother().execute();
                break;
            case R.id.ll_sum_insured_mother:
            case R.id.et_sum_insured_mother:
                if (deductibleid_mother.length() > 0) {
                    if (SupportFunctions.isInternetConnectionAvailable(getActivity())) {
                        new GetSumInsuredmother().execute();
                    } else {
                        showNoConnectionAlert();
                    }
                }

                break;
            case R.id.et_mother_dob:
                datecustomDialog = new DatePickerDialogCustomMaxRange1(getActivity(), (et_mother_dob), "back", 18, 42, new ItemPrimaryInsureddob() {
                    @Override
                    public void onprimarydob(String dobPIstring) {
                        showdate2 = dobPIstring;
                    }
                });
                datecustomDialog.show(getFragmentManager(), "datePicker");
                break;
            case R.id.btn_upload_mother:
                openGallery_mother(iv_mother_photograph, "Do you wish to insure your mother?");
                break;
            case R.id.ll_Deductible_father_in_law:
            case R.id.et_Deductible_father_in_law:
                // The father-in-law and mother-in-law tasks are used as these class names are
                // spelled.
                new GetDeductiblfather_in_law().execute();
                break;
            case R.id.ll_sum_insured_father_in_law:
            case R.id.et_sum_insured_father_in_law:
                if (deductibleid_father_in_law.length() > 0) {
                    if (SupportFunctions.isInternetConnectionAvailable(getActivity())) {
                        new GetSumInsuredfather_in_law().execute();
                    } else {
                        showNoConnectionAlert();
                    }
                }

                break;
            case R.id.et_father_in_law_dob:
                datecustomDialog = new DatePickerDialogCustomMaxRange1(getActivity(), (et_father_in_law_dob), "back", 18, 42, new ItemPrimaryInsureddob() {
                    @Override
                    public void onprimarydob(String dobPIstring) {
                        showdate3 = dobPIstring;
                    }
                });
                datecustomDialog.show(getFragmentManager(), "datePicker");
                break;
            case R.id.btn_upload_father_in_law:
                openGallery_father_in_law(iv_father_in_law_photograph, "Do you wish to insure your father-in-law?");
                break;
            case R.id.ll_Deductible_mother_in_law:
            case R.id.et_Deductible_mother_in_law:
                new GetDeductiblmother_in_law().execute();
                break;
            case R.id.ll_sum_insured_mother_in_law:
            case R.id.et_sum_insured_mother_in_law:
                if (deductibleid_mother_in_law.length() > 0) {
                    if (SupportFunctions.isInternetConnectionAvailable(getActivity())) {
                        new GetSumInsuredmother_in_law().execute();
                    } else {
                        showNoConnectionAlert();
                    }
                }

                break;
            case R.id.et_mother_in_law_dob:
                datecustomDialog = new DatePickerDialogCustomMaxRange1(getActivity(), (et_mother_in_law_dob), "back", 18, 42, new ItemPrimaryInsureddob() {
                    @Override
                    public void onprimarydob(String dobPIstring) {
                        showdate4 = dobPIstring;
                    }
                });
                datecustomDialog.show(getFragmentManager(), "datePicker");
                break;
            case R.id.btn_upload_mother_in_law:
                openGallery_mother_in_law(iv_mother_in_law_photograph, "Do you wish to insure your mother-in-law?");
                break;
            case R.id.ll_realation:
            case R.id.et_realation:
                new getAllTopupRelationship().execute();
                break;
            case R.id.ll_oicl_office_state:
            case R.id.et_oicl_office_state:
                new GetOiclStateList().execute();
                break;
            case R.id.ll_oicl_office_City:
            case R.id.et_oicl_office_City:
                // Office location is a cascade: state, then city, then branch, then TPA. Each step
                // runs only once the previous step's id (stateId, OiclcityId, oicl_branch_id) is
                // non-empty, and otherwise the tap is ignored silently.
                if (stateId.length() > 0) {
                    if (SupportFunctions.isInternetConnectionAvailable(getActivity())) {
                        new GetOiclCityList().execute();
                    } else {
                        showNoConnectionAlert();
                    }
                }

                break;
            case R.id.ll_oicl_office_branch:
            case R.id.et_oicl_office_branch:
                if (OiclcityId.length() > 0) {
                    if (SupportFunctions.isInternetConnectionAvailable(getActivity())) {
                        new GetOICLBranchOfficeList().execute();
                    } else {
                        showNoConnectionAlert();
                    }
                }
                break;
            case R.id.et_tpa:
                // The TPA list is fetched through getTPAList_new() rather than a task. No
                // connectivity check is made before the call.
                if (oicl_branch_id.length() > 0) {
                    getTPAList_new();
                }
                break;
        }
    }
}

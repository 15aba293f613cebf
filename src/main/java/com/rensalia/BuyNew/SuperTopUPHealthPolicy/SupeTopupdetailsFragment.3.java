package com.rensalia.BuyNew.SuperTopUPHealthPolicy;

import android.app.Fragment;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import com.rensalia.R;

/**
 * Details screen for the super top-up health policy: view setup and click wiring.
 */
public class SupeTopupdetailsFragment extends Fragment implements View.OnClickListener {

    /**
     * Root of the inflated layout. Every lookup in initview() goes through it, so it must be
     * assigned before initview() runs or the first findViewById call throws a
     * NullPointerException.
     */
    View view;
    private EditText et_plan,et_start_date,et_end_date,et_Deductible,et_sum_insured,et_date_of_birth,et_oicl_office_state,
            et_oicl_office_City,et_oicl_office_branch;
    private LinearLayout  ll_plan, ll_Deductible, ll_sum_insured, ll_gender, ll_oicl_office_state,
            ll_oicl_office_City,ll_oicl_office_branch;

    private RadioGroup rg_tpa_service;

    private TextView tv_calculate_premium;

    RadioGroup rg_ped,rg_dependant_children;

    private Button btn_upload,btn_add_child,btn_upload_spouse;
    private Button btn_upload_father,btn_upload_mother,btn_upload_father_in_law,btn_upload_mother_in_law;

    private EditText et_realation, et_nominee_primary_insured,
            et_gender_nominee, et_nominee_dob;

    private EditText et_father_in_law_name,et_father_in_law_dob;
    private EditText et_mother_in_law_name,et_mother_in_law_dob;

    private EditText  et_spouse_name, et_spuse_gender, et_date_of_birth_spouse;

    private EditText et_father_name, et_father_dob;
    private EditText et_mother_name, et_mother_dob;
    RadioGroup rg_spouse,rg_father,rg_mother,rg_father_in_law,rg_mother_in_law;

    private LinearLayout  ll_realation, ll_gender_nominee, ll_nominee_dob;
    private LinearLayout  ll_spouse_gender, ll_date_of_birth;
    private LinearLayout  ll_father_insure, ll_mother_insure;
    private LinearLayout  ll_father_in_law_insure, ll_mother_in_law_insure;
    RadioGroup rg_proposer;
    private ImageView iv_oicl_office_state,iv_oicl_office_City,iv_oicl_office_branch;
    ImageView iv_spouse_photograph,iv_father_photograph,
            iv_mother_photograph,iv_depandant_photograph,iv_father_in_law_photograph,iv_mother_in_law_photograph;

    private RadioButton rb_father_yes,rb_mother_yes,rb_father_in_law_yes,rb_mother_in_law_yes;

    private TextView tv_gender;
    RadioGroup rg_nominee;
    private LinearLayout ll_nominee;
    private LinearLayout ll_spouse;

    private LinearLayout ll_deduct,ll_Deductible_spouse,ll_sum_insured_spouse;
    private EditText et_Deductible_spouse,et_sum_insured_spouse;

    private LinearLayout ll_deduct_father,ll_deduct_mother,ll_Deductible_mother,ll_sum_insured_mother;
    private EditText et_Deductible_mother,et_tpa,et_sum_insured_mother;

    private EditText et_Deductible_father,et_sum_insured_father;
    private LinearLayout ll_Deductible_father,ll_sum_insured_father;

    private LinearLayout ll_deduct_father_in_law,ll_Deductible_father_in_law,ll_sum_insured_father_in_law;
    private EditText et_Deductible_father_in_law,et_sum_insured_father_in_law;

    private LinearLayout ll_deduct_mother_in_law,ll_Deductible_mother_in_law,ll_sum_insured_mother_in_law;
    private EditText et_Deductible_mother_in_law,et_sum_insured_mother_in_law;

    RadioGroup rg_ped_spouse,rg_father_ped,rg_mother_ped,rg_father_in_law_ped,rg_mother_in_law_ped;

    ImageView imageViewGallery;

    /**
     * Binds every field to its layout view by id. The generic findViewById casts to the field's
     * type, so a layout view of another type throws ClassCastException here. An id missing from
     * the inflated layout yields null, which only fails later, at the first setFocusable or
     * setOnClickListener call on that field.
     */
    private void initview() {
        rg_nominee = view.findViewById(R.id.rg_nominee);
        rg_tpa_service = view.findViewById(R.id.rg_tpa_service);
        ll_nominee = view.findViewById(R.id.ll_nominee);
        rg_spouse = view.findViewById(R.id.rg_spouse);
        ll_spouse = view.findViewById(R.id.ll_spouse);
        rg_dependant_children = view.findViewById(R.id.rg_dependant_children);
        btn_add_child = view.findViewById(R.id.btn_add_child);
        rg_father = view.findViewById(R.id.rg_father);
        rg_mother = view.findViewById(R.id.rg_mother);
        ll_father_insure = view.findViewById(R.id.ll_father_insure);
        ll_mother_insure = view.findViewById(R.id.ll_mother_insure);

        tv_calculate_premium = view.findViewById(R.id.tv_calculate_premium);
        et_plan = view.findViewById(R.id.et_plan);
        et_start_date = view.findViewById(R.id.et_start_date);
        et_end_date = view.findViewById(R.id.et_end_date);
        et_Deductible = view.findViewById(R.id.et_Deductible);
        et_sum_insured = view.findViewById(R.id.et_sum_insured);
        et_date_of_birth = view.findViewById(R.id.et_date_of_birth);
        tv_gender = view.findViewById(R.id.tv_gender);
        et_oicl_office_state = view.findViewById(R.id.et_oicl_office_state);
        et_oicl_office_City = view.findViewById(R.id.et_oicl_office_City);
        et_oicl_office_branch = view.findViewById(R.id.et_oicl_office_branch);
        // The ll_ rows wrap the matching et_ fields. Both are looked up so that initclick() can
        // send taps on either one to the same handler.
        ll_plan = view.findViewById(R.id.ll_plan);
        ll_Deductible = view.findViewById(R.id.ll_Deductible);
        ll_sum_insured = view.findViewById(R.id.ll_sum_insured);
        ll_gender = view.findViewById(R.id.ll_gender);
        ll_oicl_office_state = view.findViewById(R.id.ll_oicl_office_state);
        ll_oicl_office_City = view.findViewById(R.id.ll_oicl_office_City);
        ll_oicl_office_branch = view.findViewById(R.id.ll_oicl_office_branch);
        rg_ped = view.findViewById(R.id.rg_ped);
        btn_upload = view.findViewById(R.id.btn_upload);
        imageViewGallery = view.findViewById(R.id.imageViewGallery);
        et_realation = view.findViewById(R.id.et_realation);
        et_nominee_primary_insured = view.findViewById(R.id.et_nominee_primary_insured);
        et_gender_nominee = view.findViewById(R.id.et_gender_nominee);
        et_nominee_dob = view.findViewById(R.id.et_nominee_dob);
        ll_gender_nominee = view.findViewById(R.id.ll_gender_nominee);
        ll_realation = view.findViewById(R.id.ll_realation);
        ll_nominee_dob = view.findViewById(R.id.ll_nominee_dob);
        ll_spouse_gender = view.findViewById(R.id.ll_spouse_gender);
        et_spouse_name = view.findViewById(R.id.et_spouse_name);
        et_spuse_gender = view.findViewById(R.id.et_spuse_gender);
        et_date_of_birth_spouse = view.findViewById(R.id.et_date_of_birth_spouse);
        ll_date_of_birth = view.findViewById(R.id.ll_date_of_birth);
        rg_ped_spouse = view.findViewById(R.id.rg_ped_spouse);
        btn_upload_spouse = view.findViewById(R.id.btn_upload_spouse);
        iv_spouse_photograph = view.findViewById(R.id.iv_spouse_photograph);

        et_father_name = view.findViewById(R.id.et_father_name);
        et_father_dob = view.findViewById(R.id.et_father_dob);
        rg_father_ped = view.findViewById(R.id.rg_father_ped);
        btn_upload_father = view.findViewById(R.id.btn_upload_father);
        iv_father_photograph = view.findViewById(R.id.iv_father_photograph);

        et_mother_name = view.findViewById(R.id.et_mother_name);
        et_mother_dob = view.findViewById(R.id.et_mother_dob);
        rg_mother_ped = view.findViewById(R.id.rg_mother_ped);
        btn_upload_mother = view.findViewById(R.id.btn_upload_mother);
        iv_mother_photograph = view.findViewById(R.id.iv_mother_photograph);

        rg_father_in_law =view.findViewById(R.id.rg_father_in_law);
        rg_mother_in_law =view.findViewById(R.id.rg_mother_in_law);

        ll_father_in_law_insure = view.findViewById(R.id.ll_father_in_law_insure);
        ll_mother_in_law_insure = view.findViewById(R.id.ll_mother_in_law_insure);

        // The "yes" buttons are held directly, apart from their groups (rg_father and so on), so a
        // single answer can be read or set without going through the group.
        rb_father_yes = view.findViewById(R.id.rb_father_yes);
        rb_mother_yes = view.findViewById(R.id.rb_mother_yes);
        rb_father_in_law_yes = view.findViewById(R.id.rb_father_in_law_yes);
        rb_mother_in_law_yes = view.findViewById(R.id.rb_mother_in_law_yes);

        et_father_in_law_name = view.findViewById(R.id.et_father_in_law_name);
        et_father_in_law_dob = view.findViewById(R.id.et_father_in_law_dob);
        btn_upload_father_in_law = view.findViewById(R.id.btn_upload_father_in_law);
        rg_father_in_law_ped = view.findViewById(R.id.rg_father_in_law_ped);
        iv_father_in_law_photograph = view.findViewById(R.id.iv_father_in_law_photograph);

        et_mother_in_law_name = view.findViewById(R.id.et_mother_in_law_name);
        et_mother_in_law_dob = view.findViewById(R.id.et_mother_in_law_dob);
        btn_upload_mother_in_law = view.findViewById(R.id.btn_upload_mother_in_law);
        rg_mother_in_law_ped = view.findViewById(R.id.rg_mother_in_law_ped);
        iv_mother_in_law_photograph = view.findViewById(R.id.iv_mother_in_law_photograph);

        iv_depandant_photograph = view.findViewById(R.id.iv_depandant_photograph);


        // ll_deduct and the other ll_deduct_ rows are only looked up here; initclick() wires no
        // listener to them.
        ll_deduct = view.findViewById(R.id.ll_deduct);

        ll_Deductible_spouse = view.findViewById(R.id.ll_Deductible_spouse);
        ll_sum_insured_spouse = view.findViewById(R.id.ll_sum_insured_spouse);
        et_Deductible_spouse = view.findViewById(R.id.et_Deductible_spouse);
        et_sum_insured_spouse = view.findViewById(R.id. et_sum_insured_spouse);

        ll_deduct_father = view.findViewById(R.id.ll_deduct_father);
        ll_deduct_mother = view.findViewById(R.id.ll_deduct_mother);

        ll_Deductible_mother = view.findViewById(R.id.ll_Deductible_mother);
        ll_sum_insured_mother = view.findViewById(R.id.ll_sum_insured_mother);
        et_Deductible_mother = view.findViewById(R.id.et_Deductible_mother);
        et_tpa = view.findViewById(R.id.et_tpa);
        et_sum_insured_mother = view.findViewById(R.id.et_sum_insured_mother);

        et_Deductible_father = view.findViewById(R.id.et_Deductible_father);
        et_sum_insured_father = view.findViewById(R.id.et_sum_insured_father);
        ll_Deductible_father = view.findViewById(R.id.ll_Deductible_father);
        ll_sum_insured_father = view.findViewById(R.id.ll_sum_insured_father);

        ll_deduct_father_in_law = view.findViewById(R.id.ll_deduct_father_in_law);
        ll_Deductible_father_in_law = view.findViewById(R.id.ll_Deductible_father_in_law);
        ll_sum_insured_father_in_law = view.findViewById(R.id.ll_sum_insured_father_in_law);
        et_Deductible_father_in_law = view.findViewById(R.id.et_Deductible_father_in_law);
        et_sum_insured_father_in_law = view.findViewById(R.id.et_sum_insured_father_in_law);

        ll_deduct_mother_in_law = view.findViewById(R.id.ll_deduct_mother_in_law);
        ll_Deductible_mother_in_law = view.findViewById(R.id.ll_Deductible_mother_in_law);
        ll_sum_insured_mother_in_law = view.findViewById(R.id.ll_sum_insured_mother_in_law);
        et_Deductible_mother_in_law = view.findViewById(R.id.et_Deductible_mother_in_law);
        et_sum_insured_mother_in_law = view.findViewById(R.id.et_sum_insured_mother_in_law);

        rg_proposer = view.findViewById(R.id.rg_proposer);
        iv_oicl_office_state = view.findViewById(R.id.iv_oicl_office_state);
        iv_oicl_office_City = view.findViewById(R.id.iv_oicl_office_City);
        iv_oicl_office_branch = view.findViewById(R.id.iv_oicl_office_branch);

        // The setFocusable(false) plus setEnabled(true) pair turns a text field into a tap target.
        // It cannot take focus, so the soft keyboard never opens and no typing is possible. It
        // stays enabled, so clicks still reach onClick. A field left focusable in touch mode uses
        // up the first tap to take focus, so the user would have to tap twice before the click
        // fires. The value is meant to be filled in by whatever the click handler shows, not
        // typed.
        et_plan.setFocusable(false);
        et_plan.setEnabled(true);

        et_Deductible.setFocusable(false);
        et_Deductible.setEnabled(true);
        et_sum_insured.setFocusable(false);
        et_sum_insured.setEnabled(true);
        // tv_gender gets the same treatment as the pickers so it reacts on the first tap, like the
        // et_ fields around it.
        tv_gender.setEnabled(true);
        tv_gender.setFocusable(false);

        et_oicl_office_state.setFocusable(false);
        et_oicl_office_state.setEnabled(true);
        et_oicl_office_City.setFocusable(false);
        et_oicl_office_City.setEnabled(true);
        et_oicl_office_branch.setEnabled(true);
        et_oicl_office_branch.setFocusable(false);
        // The start and end dates only get setFocusable(false); they are enabled by default, so no
        // setEnabled(true) is needed. Only et_start_date gets a click listener in initclick(), so
        // et_end_date can be neither typed into nor tapped to change it.
        et_start_date.setFocusable(false);
        et_end_date.setFocusable(false);
        et_realation.setEnabled(true);
        et_realation.setFocusable(false);
        et_gender_nominee.setFocusable(false);
        et_gender_nominee.setEnabled(true);
        et_nominee_dob.setEnabled(true);
        et_nominee_dob.setFocusable(false);
        et_spuse_gender.setEnabled(true);
        et_spuse_gender.setFocusable(false);
        et_date_of_birth_spouse.setEnabled(true);
        et_date_of_birth_spouse.setFocusable(false);
        et_father_dob.setEnabled(true);
        et_father_dob.setFocusable(false);
        et_mother_dob.setEnabled(true);
        et_mother_dob.setFocusable(false);
        et_father_in_law_dob.setFocusable(false);
        et_father_in_law_dob.setEnabled(true);
        et_mother_in_law_dob.setEnabled(true);
        et_mother_in_law_dob.setFocusable(false);
        et_date_of_birth.setEnabled(true);
        et_date_of_birth.setFocusable(false);

        // Each insured member (spouse, father, mother and the in-laws) has its own deductible and
        // sum-insured fields. They are locked to picking the same way as the main policy fields,
        // so any new member row needs the same pair of calls.
        et_Deductible_spouse.setEnabled(true);
        et_Deductible_spouse.setFocusable(false);
        et_sum_insured_spouse.setEnabled(true);
        et_sum_insured_spouse.setFocusable(false);

        et_sum_insured_father.setEnabled(true);
        et_sum_insured_father.setFocusable(false);

        et_Deductible_father.setEnabled(true);
        et_Deductible_father.setFocusable(false);

        et_Deductible_mother.setEnabled(true);
        et_Deductible_mother.setFocusable(false);

        et_sum_insured_mother.setEnabled(true);
        et_sum_insured_mother.setFocusable(false);

        et_Deductible_father_in_law.setEnabled(true);
        et_Deductible_father_in_law.setFocusable(false);

        et_sum_insured_father_in_law.setEnabled(true);
        et_sum_insured_father_in_law.setFocusable(false);

        et_Deductible_mother_in_law.setEnabled(true);
        et_Deductible_mother_in_law.setFocusable(false);

        et_sum_insured_mother_in_law.setEnabled(true);
        et_sum_insured_mother_in_law.setFocusable(false);

    }


    /**
     * Sends every tappable view to this fragment's onClick, which has to tell them apart by view
     * id. Must run after initview(); any field still null here throws a NullPointerException.
     * setOnClickListener replaces the previous listener, so registering a view twice has no extra
     * effect.
     */
    private void initclick() {

        // et_start_date is the only date field in the policy period with a listener.
        et_start_date.setOnClickListener(this);
        btn_add_child.setOnClickListener(this);
        tv_calculate_premium.setOnClickListener(this);
        // Each row container and its inner field share the handler, so a tap anywhere on the row,
        // label or field, reaches the same branch. A new picker row needs both registrations and a
        // case for both ids in onClick.
        ll_plan.setOnClickListener(this);
        ll_Deductible.setOnClickListener(this);
        ll_sum_insured.setOnClickListener(this);
        ll_gender.setOnClickListener(this);
        ll_oicl_office_state.setOnClickListener(this);
        ll_oicl_office_City.setOnClickListener(this);
        ll_oicl_office_branch.setOnClickListener(this);
        et_plan.setOnClickListener(this);
        et_Deductible.setOnClickListener(this);
        et_sum_insured.setOnClickListener(this);
        tv_gender.setOnClickListener(this);
        et_oicl_office_state.setOnClickListener(this);
        et_oicl_office_City.setOnClickListener(this);
        et_oicl_office_branch.setOnClickListener(this);
        et_date_of_birth.setOnClickListener(this);
        ll_gender.setOnClickListener(this);
        tv_gender.setOnClickListener(this);
        // The upload buttons (primary insured, spouse, father, mother, father-in-law,
        // mother-in-law) each have their own id, so onClick can tell which member a chosen image
        // belongs to.
        btn_upload.setOnClickListener(this);
        ll_realation.setOnClickListener(this);
        et_realation.setOnClickListener(this);
        ll_gender_nominee.setOnClickListener(this);
        et_gender_nominee.setOnClickListener(this);
        ll_nominee_dob.setOnClickListener(this);
        et_nominee_dob.setOnClickListener(this);
        ll_spouse_gender.setOnClickListener(this);
        et_spuse_gender.setOnClickListener(this);
        ll_date_of_birth.setOnClickListener(this);
        et_date_of_birth_spouse.setOnClickListener(this);
        btn_upload_spouse.setOnClickListener(this);
        et_father_dob.setOnClickListener(this);
        btn_upload_father.setOnClickListener(this);
        et_mother_dob.setOnClickListener(this);
        et_father_in_law_dob.setOnClickListener(this);
        btn_upload_mother.setOnClickListener(this);
        btn_upload_father_in_law.setOnClickListener(this);
        et_mother_in_law_dob.setOnClickListener(this);
        btn_upload_mother_in_law.setOnClickListener(this);


        // Per-member deductible and sum-insured rows follow the same row-plus-field pairing as the
        // main policy fields above.
        ll_Deductible_spouse.setOnClickListener(this);
        et_Deductible_spouse.setOnClickListener(this);

        ll_sum_insured_spouse.setOnClickListener(this);
        et_sum_insured_spouse.setOnClickListener(this);

        ll_Deductible_father.setOnClickListener(this);
        et_Deductible_father.setOnClickListener(this);

        ll_sum_insured_father.setOnClickListener(this);
        et_sum_insured_father.setOnClickListener(this);

        ll_Deductible_mother.setOnClickListener(this);
        // et_tpa is wired alongside the mother's rows, but it belongs with rg_tpa_service, not
        // with any family member. Its click is told apart only by its own id.
        et_tpa.setOnClickListener(this);
        et_Deductible_mother.setOnClickListener(this);

        ll_sum_insured_mother.setOnClickListener(this);
        et_sum_insured_mother.setOnClickListener(this);

        ll_Deductible_father_in_law.setOnClickListener(this);
        et_Deductible_father_in_law.setOnClickListener(this);

        ll_sum_insured_father_in_law.setOnClickListener(this);
        et_sum_insured_father_in_law.setOnClickListener(this);

        // For the mother-in-law the deductible row and its field are registered in split order.
        // Registration order does not matter, because each view keeps its own listener.
        ll_Deductible_mother_in_law.setOnClickListener(this);

        ll_sum_insured_mother_in_law.setOnClickListener(this);
        et_Deductible_mother_in_law.setOnClickListener(this);
        et_sum_insured_mother_in_law.setOnClickListener(this);


    }

}

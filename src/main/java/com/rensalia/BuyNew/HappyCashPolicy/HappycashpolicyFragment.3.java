package com.rensalia.BuyNew.HappyCashPolicy;

import android.app.Fragment;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import com.rensalia.R;

/**
 * Serves as the OnClickListener for its own form views. Every registered view funnels into a
 * single onClick on this fragment rather than into separate listeners.
 */
public class HappycashpolicyFragment extends Fragment implements View.OnClickListener {

    /**
     * Root of the inflated layout. Every lookup in initView goes through it, so it must be set
     * first.
     */
    View view;
    private RadioGroup rg_nominee, rg_spouse, rg_dependant_children, rg_father, rg_mother, rg_father_in_law, rg_mother_in_law;
    private LinearLayout ll_nominee, ll_spouse, ll_father_insure, ll_mother_insure, ll_father_in_law_insure, ll_mother_in_law_insure;
    private TextView tv_gender;
    private EditText et_realation;
    private EditText et_nominee_primary_insured;
    private EditText et_gender_nominee;
    private EditText et_spouse_name, et_spuse_gender, et_father_name, et_mother_name, et_father_in_law_name, et_mother_in_law_name;
    private RadioButton rb_mother_yes, rb_father_yes, rb_father_in_law_yes, rb_mother_in_law_yes;
    private TextView et_date_of_birth;
    private TextView tv_daily_cash;
    private TextView tv_calculate_premium;
    private EditText et_nominee_dob;
    private EditText et_date_of_birth_spouse;
    private EditText et_daily_cash_value;
    private EditText et_daily_cash_value_spouse;
    private EditText et_father_dob;
    private EditText et_daily_cash_value_father;
    private EditText et_mother_dob;
    private EditText et_daily_cash_value_mother;
    private EditText et_father_in_law_dob;
    private EditText et_daily_cash_value_father_in_law;
    private EditText et_mother_in_law_dob;
    private EditText et_daily_cash_value_mother_in_law;
    private Button btn_upload, btn_upload_spouse, btn_upload_father, btn_upload_mother, btn_upload_father_in_law, btn_upload_mother_in_law;
    private ImageView imageViewGallery, iv_spouse_photograph, iv_father_photograph, iv_mother_photograph, iv_father_in_law_photograph, iv_mother_in_law_photograph;
    private RadioGroup rg_ped, rg_ped_spouse, rg_father_ped, rg_mother_ped, rg_father_in_law_ped, rg_mother_in_law_ped;
    private LinearLayout ll_spouse_gender, ll_daily_cash_value_spouse, ll_daily_cash_value_father;
    private LinearLayout ll_daily_cash_value_father_in_law, ll_daily_cash_value_mother_in_law, ll_daily_cash_value_mother;
    private RadioGroup rg_proposer;
    private EditText et_oicl_office_state, et_oicl_office_City, et_oicl_office_branch;
    private TextView tv_Deductible;
    private Button btn_add_child;
    private EditText et_start_date, et_end_date;
    private EditText et_tpa;
    private CheckBox chk_financially_dependent;
    private ImageView iv_depandant_photograph;
    private RadioGroup rg_tpa_service;
    private RadioGroup rg_Declaration;
    View vw_martial_status;

    /**
     * Looks up every form view from the root in view, so view must already be inflated, or the
     * first findViewById throws. An id absent from that layout gives null, which only fails later
     * at setFocusable or setOnClickListener. An id that belongs to a widget of another type fails
     * right away with a ClassCastException at the cast.
     */
    private void initView() {
        rg_nominee = (RadioGroup) view.findViewById(R.id.rg_nominee);
        rg_spouse = (RadioGroup) view.findViewById(R.id.rg_spouse);
        rg_dependant_children = (RadioGroup) view.findViewById(R.id.rg_dependant_children);
        rg_father = (RadioGroup) view.findViewById(R.id.rg_father);
        rg_mother = (RadioGroup) view.findViewById(R.id.rg_mother);
        rg_father_in_law = (RadioGroup) view.findViewById(R.id.rg_father_in_law);
        rg_mother_in_law = (RadioGroup) view.findViewById(R.id.rg_mother_in_law);


        ll_nominee = (LinearLayout) view.findViewById(R.id.ll_nominee);
        ll_spouse = (LinearLayout) view.findViewById(R.id.ll_spouse);

        ll_father_insure = (LinearLayout) view.findViewById(R.id.ll_father_insure);
        ll_mother_insure = (LinearLayout) view.findViewById(R.id.ll_mother_insure);
        ll_father_in_law_insure = (LinearLayout) view.findViewById(R.id.ll_father_in_law_insure);
        ll_mother_in_law_insure = (LinearLayout) view.findViewById(R.id.ll_mother_in_law_insure);

        et_start_date = (EditText) view.findViewById(R.id.et_start_date);
        et_tpa = (EditText) view.findViewById(R.id.et_tpa);
        et_end_date = (EditText) view.findViewById(R.id.et_end_date);
        tv_Deductible = (TextView) view.findViewById(R.id.tv_Deductible);
        tv_daily_cash = (TextView) view.findViewById(R.id.tv_daily_cash);
        // Despite the et_ prefix, this field is declared and cast as a TextView. The layout view
        // for this id must therefore be a TextView or a subclass of it.
        et_date_of_birth = (TextView) view.findViewById(R.id.et_date_of_birth);
        tv_gender = (TextView) view.findViewById(R.id.tv_gender);

        rg_ped = (RadioGroup) view.findViewById(R.id.rg_ped);

        et_daily_cash_value = (EditText) view.findViewById(R.id.et_daily_cash_value);

        // Nominee Details

        et_nominee_primary_insured = (EditText) view.findViewById(R.id.et_nominee_primary_insured);
        et_realation = (EditText) view.findViewById(R.id.et_realation);
        et_gender_nominee = (EditText) view.findViewById(R.id.et_gender_nominee);
        et_nominee_dob = (EditText) view.findViewById(R.id.et_nominee_dob);

        btn_upload = (Button) view.findViewById(R.id.btn_upload);
        imageViewGallery = (ImageView) view.findViewById(R.id.imageViewGallery);

        // Spouse details start

        iv_spouse_photograph = (ImageView) view.findViewById(R.id.iv_spouse_photograph);
        et_spouse_name = (EditText) view.findViewById(R.id.et_spouse_name);
        et_spuse_gender = (EditText) view.findViewById(R.id.et_spuse_gender);
        et_date_of_birth_spouse = (EditText) view.findViewById(R.id.et_date_of_birth_spouse);
        ll_spouse_gender = (LinearLayout) view.findViewById(R.id.ll_spouse_gender);
        ll_daily_cash_value_spouse = (LinearLayout) view.findViewById(R.id.ll_daily_cash_value_spouse);
        et_daily_cash_value_spouse = (EditText) view.findViewById(R.id.et_daily_cash_value_spouse);
        rg_ped_spouse = (RadioGroup) view.findViewById(R.id.rg_ped_spouse);
        rg_proposer = (RadioGroup) view.findViewById(R.id.rg_proposer);
        btn_upload_spouse = (Button) view.findViewById(R.id.btn_upload_spouse);


        // Spouse details end


        // Father details start
        et_father_name = (EditText) view.findViewById(R.id.et_father_name);
        et_father_dob = (EditText) view.findViewById(R.id.et_father_dob);
        et_daily_cash_value_father = (EditText) view.findViewById(R.id.et_daily_cash_value_father);
        ll_daily_cash_value_father = (LinearLayout) view.findViewById(R.id.ll_daily_cash_value_father);
        rg_father_ped = (RadioGroup) view.findViewById(R.id.rg_father_ped);
        btn_upload_father = (Button) view.findViewById(R.id.btn_upload_father);
        iv_father_photograph = (ImageView) view.findViewById(R.id.iv_father_photograph);
        // Father  details End

        // Mother details start
        et_mother_name = (EditText) view.findViewById(R.id.et_mother_name);
        et_mother_dob = (EditText) view.findViewById(R.id.et_mother_dob);
        et_daily_cash_value_mother = (EditText) view.findViewById(R.id.et_daily_cash_value_mother);
        ll_daily_cash_value_mother = (LinearLayout) view.findViewById(R.id.ll_daily_cash_value_mother);
        rg_mother_ped = (RadioGroup) view.findViewById(R.id.rg_mother_ped);
        btn_upload_mother = (Button) view.findViewById(R.id.btn_upload_mother);
        iv_mother_photograph = (ImageView) view.findViewById(R.id.iv_mother_photograph);
        // The four "yes" radio buttons for the parents and in-laws are looked up here in the
        // mother block. They are kept as fields so their checked state can be read directly, not
        // through their groups.
        rb_mother_yes = (RadioButton) view.findViewById(R.id.rb_mother_yes);
        rb_father_yes = (RadioButton) view.findViewById(R.id.rb_father_yes);
        rb_father_in_law_yes = (RadioButton) view.findViewById(R.id.rb_father_in_law_yes);
        rb_mother_in_law_yes = (RadioButton) view.findViewById(R.id.rb_mother_in_law_yes);


        // Mother  details End

        // Father's In-law details start
        et_father_in_law_name = (EditText) view.findViewById(R.id.et_father_in_law_name);
        et_father_in_law_dob = (EditText) view.findViewById(R.id.et_father_in_law_dob);
        et_daily_cash_value_father_in_law = (EditText) view.findViewById(R.id.et_daily_cash_value_father_in_law);
        ll_daily_cash_value_father_in_law = (LinearLayout) view.findViewById(R.id.ll_daily_cash_value_father_in_law);
        rg_father_in_law_ped = (RadioGroup) view.findViewById(R.id.rg_father_in_law_ped);
        btn_upload_father_in_law = (Button) view.findViewById(R.id.btn_upload_father_in_law);
        iv_father_in_law_photograph = (ImageView) view.findViewById(R.id.iv_father_in_law_photograph);
        // The mother-in-law daily cash row is looked up in the father-in-law block. It only needs
        // to be assigned before initClick registers it, so moving it does not change behaviour as
        // long as it stays in initView.
        ll_daily_cash_value_mother_in_law = (LinearLayout) view.findViewById(R.id.ll_daily_cash_value_mother_in_law);

        // Father's In_law Details End


        // Mother's In-law details start
        et_mother_in_law_name = (EditText) view.findViewById(R.id.et_mother_in_law_name);
        et_mother_in_law_dob = (EditText) view.findViewById(R.id.et_mother_in_law_dob);
        et_daily_cash_value_mother_in_law = (EditText) view.findViewById(R.id.et_daily_cash_value_mother_in_law);
        rg_mother_in_law_ped = (RadioGroup) view.findViewById(R.id.rg_mother_in_law_ped);
        btn_upload_mother_in_law = (Button) view.findViewById(R.id.btn_upload_mother_in_law);
        iv_mother_in_law_photograph = (ImageView) view.findViewById(R.id.iv_mother_in_law_photograph);
        // Mother In-Law Details End

        rg_tpa_service = (RadioGroup) view.findViewById(R.id.rg_tpa_service);

        // OICL Details Start
        et_oicl_office_state = (EditText) view.findViewById(R.id.et_oicl_office_state);
        et_oicl_office_City = (EditText) view.findViewById(R.id.et_oicl_office_City);
        et_oicl_office_branch = (EditText) view.findViewById(R.id.et_oicl_office_branch);

        rg_Declaration = (RadioGroup) view.findViewById(R.id.rg_Declaration);

        chk_financially_dependent = (CheckBox) view.findViewById(R.id.chk_financially_dependent);
        vw_martial_status = (View) view.findViewById(R.id.vw_martial_status);
        iv_depandant_photograph = (ImageView) view.findViewById(R.id.iv_depandant_photograph);
        btn_add_child = (Button) view.findViewById(R.id.btn_add_child);
        tv_calculate_premium = (TextView) view.findViewById(R.id.tv_calculate_premium);


        // Each picker-style field is made non-focusable but left enabled. setFocusable(false) also
        // clears focus-in-touch-mode, so a single tap fires onClick at once instead of first
        // taking focus, and no soft keyboard opens for typing. Keeping it enabled is what lets the
        // click still be delivered; disabling it instead would silence the listener registered in
        // initClick.
        et_start_date.setFocusable(false);
        et_end_date.setFocusable(false);
        et_date_of_birth.setFocusable(false);
        // setEnabled(true) is already the default for a freshly inflated view. Calling it again
        // matters only if the layout marks the field as disabled.
        et_date_of_birth.setEnabled(true);
        et_daily_cash_value.setFocusable(false);
        et_daily_cash_value.setEnabled(true);
        et_realation.setFocusable(false);
        et_realation.setEnabled(true);
        et_gender_nominee.setFocusable(false);
        et_gender_nominee.setEnabled(true);
        et_nominee_dob.setEnabled(true);
        et_nominee_dob.setFocusable(false);
        et_spuse_gender.setEnabled(true);
        et_spuse_gender.setFocusable(false);
        et_date_of_birth_spouse.setEnabled(true);
        et_date_of_birth_spouse.setFocusable(false);
        et_daily_cash_value_spouse.setEnabled(true);
        et_daily_cash_value_spouse.setFocusable(false);
        et_father_dob.setFocusable(false);
        et_father_dob.setEnabled(true);
        et_daily_cash_value_father.setEnabled(true);
        et_daily_cash_value_father.setFocusable(false);
        et_mother_dob.setEnabled(true);
        et_mother_dob.setFocusable(false);
        et_daily_cash_value_mother.setEnabled(true);
        et_daily_cash_value_mother.setFocusable(false);

        et_father_in_law_dob.setEnabled(true);
        et_father_in_law_dob.setFocusable(false);
        et_daily_cash_value_father_in_law.setFocusable(false);
        et_daily_cash_value_father_in_law.setEnabled(true);

        et_mother_in_law_dob.setFocusable(false);
        et_mother_in_law_dob.setEnabled(true);
        et_daily_cash_value_mother_in_law.setEnabled(true);
        et_daily_cash_value_mother_in_law.setFocusable(false);


        et_oicl_office_state.setEnabled(true);
        et_oicl_office_state.setFocusable(false);

        et_oicl_office_City.setEnabled(true);
        et_oicl_office_City.setFocusable(false);

        et_oicl_office_branch.setEnabled(true);
        et_oicl_office_branch.setFocusable(false);

    }


    /**
     * Registers this fragment as the one click listener for every field, button and row below. It
     * must run after initView, because any field still null here throws a NullPointerException.
     * onClick then has to tell the sources apart by view id, so a newly added view needs both a
     * registration here and a branch there.
     */
    private void initClick() {
        et_start_date.setOnClickListener(this);
        et_tpa.setOnClickListener(this);
        tv_Deductible.setOnClickListener(this);
        tv_daily_cash.setOnClickListener(this);
        et_date_of_birth.setOnClickListener(this);
        tv_gender.setOnClickListener(this);
        et_daily_cash_value.setOnClickListener(this);
        et_realation.setOnClickListener(this);
        et_gender_nominee.setOnClickListener(this);
        et_nominee_dob.setOnClickListener(this);
        btn_upload.setOnClickListener(this);
        // The gender row is registered together with et_spuse_gender, so the whole row reacts to a
        // tap, not just the text field.
        ll_spouse_gender.setOnClickListener(this);
        et_spuse_gender.setOnClickListener(this);
        et_date_of_birth_spouse.setOnClickListener(this);
        et_daily_cash_value_spouse.setOnClickListener(this);
        // The daily cash row and its field inside are both registered, so a tap on either reaches
        // onClick. Both ids need to lead to the same handling, or the result will depend on where
        // the user touched.
        ll_daily_cash_value_spouse.setOnClickListener(this);
        btn_upload_spouse.setOnClickListener(this);
        et_daily_cash_value_father.setOnClickListener(this);
        et_father_dob.setOnClickListener(this);
        ll_daily_cash_value_father.setOnClickListener(this);
        btn_upload_father.setOnClickListener(this);
        et_mother_dob.setOnClickListener(this);
        ll_daily_cash_value_mother.setOnClickListener(this);
        et_daily_cash_value_mother.setOnClickListener(this);

        et_daily_cash_value_father_in_law.setOnClickListener(this);
        ll_daily_cash_value_father_in_law.setOnClickListener(this);
        et_father_in_law_dob.setOnClickListener(this);
        btn_upload_mother.setOnClickListener(this);
        btn_upload_father_in_law.setOnClickListener(this);

        et_daily_cash_value_mother_in_law.setOnClickListener(this);
        ll_daily_cash_value_mother_in_law.setOnClickListener(this);
        et_mother_in_law_dob.setOnClickListener(this);
        btn_upload_mother_in_law.setOnClickListener(this);


        et_oicl_office_state.setOnClickListener(this);
        et_oicl_office_City.setOnClickListener(this);
        et_oicl_office_branch.setOnClickListener(this);

        btn_add_child.setOnClickListener(this);
        tv_calculate_premium.setOnClickListener(this);
    }


}

/*
 * Shows the grievance form and, after dependency injection, binds its nineteen text fields so that
 * other code can read them. initView must run after setContentView, because findViewById searches
 * the inflated layout, and onCreate keeps that order.
 */
package com.rensalia.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.rensalia.R;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.SupportFunctions;
import com.rensalia.restservice.RestInterface;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

public class GrievanceActivity extends AppCompatActivity implements View.OnClickListener{

    @Inject
    RestInterface restInterface;

    @Inject
    Preference preference;

    private SupportFunctions supportFunction;

    /**
     * Policy and grievance description fields.
     */
    private EditText et_type_of_policy, et_grievance_type, et_grievance_sub_category, et_grievance_details, et_grievance_against;

    /**
     * Office location fields for state, city and office.
     */
    private EditText et_oicl_state, et_oicl_city, et_oriental_insurance_office;

    /**
     * Intermediary details: name, director and licence number.
     */
    private EditText et_intermediary_name, et_name_of_director, et_intermediary_license_no;

    /**
     * Personal and address details of the person filing.
     */
    private EditText et_first_name, et_last_name, et_gender, et_dob, et_address, et_state, et_districts, et_cities;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Injection comes before super.onCreate, so restInterface and preference are set before
        // the layout is built.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grievance);

        initView();
    }

    private void initView() {
        et_type_of_policy = findViewById(R.id.et_type_of_policy);

        et_grievance_type = findViewById(R.id.et_grievance_type);

        et_grievance_sub_category = findViewById(R.id.et_grievance_sub_category);

        et_grievance_against = findViewById(R.id.et_grievance_against);

        et_grievance_details = findViewById(R.id.et_grievance_details);

        et_oicl_state = findViewById(R.id.et_oicl_state);

        et_oicl_city = findViewById(R.id.et_oicl_city);

        et_oriental_insurance_office = findViewById(R.id.et_oriental_insurance_office);

        et_intermediary_name = findViewById(R.id.et_intermediary_name);

        et_name_of_director = findViewById(R.id.et_name_of_director);

        et_intermediary_license_no = findViewById(R.id.et_intermediary_license_no);

        et_first_name = findViewById(R.id.et_first_name);

        et_last_name = findViewById(R.id.et_last_name);

        et_gender = findViewById(R.id.et_gender);

        et_dob = findViewById(R.id.et_dob);

        et_address = findViewById(R.id.et_address);

        et_state = findViewById(R.id.et_state);

        et_districts = findViewById(R.id.et_districts);

        et_cities = findViewById(R.id.et_cities);


    }

    @Override
    public void onClick(View view) {

    }
}

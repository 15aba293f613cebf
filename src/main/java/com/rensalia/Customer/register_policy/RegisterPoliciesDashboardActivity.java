/*
 * Android screen that only inflates the register-policies dashboard layout when created; it adds
 * no listeners, data loading or other behaviour.
 */
package com.rensalia.Customer.register_policy;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.rensalia.R;

public class RegisterPoliciesDashboardActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_policies_dashboard);


    }
}

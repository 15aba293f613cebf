/*
 * Shows the add-business-request layout once Dagger has filled its REST and preference fields.
 */
package com.rensalia.ui;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.rensalia.R;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.SupportFunctions;
import com.rensalia.restservice.RestInterface;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

public class AddBusinessRequestActivity extends AppCompatActivity implements View.OnClickListener {

    @Inject
    RestInterface restInterface;
    @Inject
    Preference preference;
    private SupportFunctions supportFunction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so both fields are already set before any code
        // that runs during super.onCreate, or later in the lifecycle, can read them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_business_request);
    }


    @Override
    public void onClick(View view) {
    }

}

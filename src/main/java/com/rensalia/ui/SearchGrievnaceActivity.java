/*
 * Injects a REST interface and preferences, then shows the grievance search layout. initView and
 * onClick have empty bodies, so the screen does nothing beyond displaying that layout.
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

public class SearchGrievnaceActivity extends AppCompatActivity implements View.OnClickListener {
    @Inject
    RestInterface restInterface;
    @Inject
    Preference preference;
    private SupportFunctions supportFunction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Injection comes before super.onCreate so the fields are set before any lifecycle work.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_grievnace);
        initView();
    }

    private void initView() {
    }

    @Override
    public void onClick(View v) {

    }
}

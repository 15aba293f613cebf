/*
 * Sets up a vertical RecyclerView backed by BusinessRequestAdapter and opens
 * AddBusinessRequestActivity when the add button is tapped. Dagger injects the REST and preference
 * fields before the layout is inflated. initView then wires the list and the button, and onClick
 * routes taps by view id.
 */
package com.rensalia.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rensalia.Adapters.BusinessRequestAdapter;
import com.rensalia.R;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.SupportFunctions;
import com.rensalia.restservice.RestInterface;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

public class BusinessRequestActivity extends AppCompatActivity implements View.OnClickListener {

    @Inject
    RestInterface restInterface;
    @Inject
    Preference preference;
    private BusinessRequestAdapter businessRequestAdapter;
    private SupportFunctions supportFunction;
    private RecyclerView rv_business_requests_raised;
    private Button btn_add;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_request);
        initView();
    }

    /**
     * Must run after setContentView, because every findViewById here would return null otherwise;
     * the adapter is built with only an item-click callback and no list data.
     */
    private void initView() {
        btn_add = findViewById(R.id.btn_add);
        rv_business_requests_raised = findViewById(R.id.rv_business_requests_raised);
        rv_business_requests_raised.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        businessRequestAdapter = new BusinessRequestAdapter(new BusinessRequestAdapter.ItemClick() {
            @Override
            public void onClick(int pos) {
            }

        });
        rv_business_requests_raised.setAdapter(businessRequestAdapter);
        // The activity itself is the listener, so any new clickable view needs its own case in
        // onClick.
        btn_add.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Ids other than btn_add match no case and are ignored.
        switch (view.getId()) {
            case R.id.btn_add:
                startActivity(new Intent(this, AddBusinessRequestActivity.class));

                break;

        }
    }
}

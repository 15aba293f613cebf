/*
 * Shows the renewal-check screen as a vertical list. onCreate injects the REST client and the
 * preference store, inflates the layout, and then calls initView. initView attaches a
 * CheckRenewalAdapter, created with no arguments, to the RecyclerView.
 */
package com.rensalia.ui;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rensalia.Adapters.CheckRenewalAdapter;
import com.rensalia.R;
import com.rensalia.Utility.Preference;
import com.rensalia.restservice.RestInterface;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

public class CheckRenewalActivity extends AppCompatActivity implements View.OnClickListener {
    private RecyclerView rv_check_renewal;
    private CheckRenewalAdapter checkRenewalAdapter;

    @Inject
    RestInterface restInterface;

    @Inject
    Preference preference;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Done before super.onCreate so the injected fields exist before the superclass restores
        // any state.
        AndroidInjection.inject(this);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_check_renewal);

        initView();
    }

    private void initView(){
        rv_check_renewal = (RecyclerView)findViewById(R.id.rv_check_renewal);

        // VERTICAL with reverseLayout false stacks rows top to bottom from position 0; a
        // RecyclerView draws nothing until it has a layout manager.
        rv_check_renewal.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        checkRenewalAdapter=new CheckRenewalAdapter();

        rv_check_renewal.setAdapter(checkRenewalAdapter);
    }

    @Override
    public void onClick(View v) {

    }
}

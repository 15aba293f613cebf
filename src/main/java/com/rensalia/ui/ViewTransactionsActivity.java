/*
 * Sets up a transaction history screen: a header, start and end date fields, a submit button and a
 * vertical list backed by ViewTransactionsAdapter. The date fields and the button send their
 * clicks to onClick, but its switch has no cases, so those taps do nothing. The adapter's item
 * click callback is also empty. The injected REST interface and preferences are not used by the
 * shown methods.
 */
package com.rensalia.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rensalia.Adapters.ViewTransactionsAdapter;
import com.rensalia.R;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.SupportFunctions;
import com.rensalia.restservice.RestInterface;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

public class ViewTransactionsActivity extends AppCompatActivity implements View.OnClickListener {
    @Inject
    RestInterface restInterface;
    @Inject
    Preference preference;
    private TextView txt_header;
    private EditText et_start_date,et_end_date;
    private Button btn_submit;
    private SupportFunctions supportFunction;
    private RecyclerView rv_transaction_history;
    private ViewTransactionsAdapter viewTransactionsAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_transactions);
        initView();
    }

    private void initView() {
        txt_header=findViewById(R.id.txt_header);
        et_start_date=findViewById(R.id.et_start_date);
        et_end_date=findViewById(R.id.et_end_date);
        btn_submit=findViewById(R.id.btn_submit);
        rv_transaction_history=findViewById(R.id.rv_transaction_history);
        // A vertical LinearLayoutManager with reverseLayout false, so rows are listed top to
        // bottom in adapter order.
        rv_transaction_history.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL, false));
        // The adapter gets only a click callback here. Whatever rows it shows come from its own
        // state, because no data is passed in.
        viewTransactionsAdapter = new ViewTransactionsAdapter(new ViewTransactionsAdapter.ItemClick() {
            @Override
            public void onClick(int i) {
            }
        });
        rv_transaction_history.setAdapter(viewTransactionsAdapter);

        supportFunction=new SupportFunctions(this);
        txt_header.setText("View Transactions");
        et_start_date.setOnClickListener(this);
        et_end_date.setOnClickListener(this);
        btn_submit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The switch has no case labels, so every click routed here falls through without effect.
        switch (v.getId()) {

        }
    }
}

/*
 * Shows the change-password screen. onCreate injects the REST client and the preference store,
 * inflates the layout, and then calls initView. initView looks up the header, the three password
 * fields and the submit button, and sets the header title.
 */
package com.rensalia.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.rensalia.R;
import com.rensalia.Utility.Preference;
import com.rensalia.restservice.RestInterface;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

public class ChangePasswordActivity extends AppCompatActivity {
    private TextView txt_header;
    private EditText et_existing_password,et_new_password,et_r_new_password;
    private Button btn_submit;

    /**
     * Package-private rather than private so ChangePasswordActivity_MembersInjector, in the same
     * package, can assign it during onCreate.
     */
    @Inject
    RestInterface restInterface;

    @Inject
    Preference preference;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Injection runs before super.onCreate so the injected fields are already set when the
        // superclass restores any fragments that might read them.
        AndroidInjection.inject(this);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_change_password);

        initView();
    }

    /**
     * Must run after setContentView, because each findViewById searches the inflated
     * activity_change_password layout and returns null before it exists.
     */
    private void initView(){

        //Find the header textview
        txt_header=(TextView)findViewById(R.id.txt_header);

        et_existing_password=(EditText)findViewById(R.id.et_existing_password);

        et_new_password=(EditText)findViewById(R.id.et_new_password);

        et_r_new_password=(EditText)findViewById(R.id.et_r_new_password);

        btn_submit=(Button)findViewById(R.id.btn_submit);


        // The title comes from a string resource, so it follows the device's language resources.
        txt_header.setText(getResources().getString(R.string.change_password));

        //Add submit button	click listener
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }
}

/*
 * Shows the activity_email_pay_resend_link layout after AndroidInjection.inject fills
 * restInterface and preference, which happens before super.onCreate.
 */
package com.rensalia.ui;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.rensalia.R;
import com.rensalia.Utility.Preference;
import com.rensalia.restservice.RestInterface;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

public class EmailPayResendLinkActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Package-private so its MembersInjector can assign the field directly.
     */
    @Inject
    RestInterface restInterface;

    @Inject
    Preference preference;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_email_pay_resend_link);
    }

    @Override
    public void onClick(View v) {

    }
}

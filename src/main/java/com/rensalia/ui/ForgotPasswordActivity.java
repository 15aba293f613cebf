/*
 * Shows a password-reset screen that opens an alert dialog as soon as it is created, and its
 * validate button brings up a second, submit dialog. The single dialog field holds whichever
 * dialog was shown last, and onDestroy dismisses that one if it is still on screen. Confirming in
 * either dialog dismisses it and then goes back as if the back key were pressed.
 */
package com.rensalia.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.rensalia.R;
import com.rensalia.Utility.Preference;
import com.rensalia.restservice.RestInterface;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

public class ForgotPasswordActivity extends AppCompatActivity {


    private Dialog dialog;

    @Inject
    RestInterface restInterface;

    @Inject
    Preference preference;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        AndroidInjection.inject(this);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);


        Button btn_validate = findViewById(R.id.btn_validate);
        btn_validate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                showDialogSubmit();


            }
        });

        showDialogSignInOTP();
    }

    @Override
    protected void onDestroy() {
        // A dialog still showing when its activity is destroyed leaks its window, so it is
        // dismissed before super.onDestroy.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    private void showDialogSignInOTP() {
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.popup_forgot_alert);
        Button btn_clear = dialog.findViewById(R.id.btn_clear);
        btn_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing only closes the popup and leaves the user on this screen.
                dialog.dismiss();


            }
        });

        Button btn_validate = dialog.findViewById(R.id.btn_validate);
        btn_validate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The dismissal comes first so the dialog is gone before the activity handles back
                // navigation.
                onBackPressed();
            }
        });


        dialog.show();
    }

    private void showDialogSubmit() {
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.popup_forgot_submit_alert);

        TextView tv_submit = dialog.findViewById(R.id.tv_submit);
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.dismiss();
                onBackPressed();
            }
        });
        dialog.show();
    }

}

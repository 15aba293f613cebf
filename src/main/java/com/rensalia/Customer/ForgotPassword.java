/*
 * Lets a user ask for a password reset by entering a user id or email. A click on send checks that
 * the field is not empty and that a connection is available, then runs GetPassword. GetPassword
 * shows a spinner and takes the typed text on the UI thread. It posts the request in the
 * background, then shows a success, user-not-found or server-error alert. On success, confirming
 * the alert opens the login screen named by the extras that started this activity. Dagger fills
 * the injected fields before the activity is created.
 */
package com.rensalia.Customer;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.rensalia.Agent.AgentLogin;
import com.rensalia.Employee.EmployeeLogin;
import com.rensalia.Investigator.InvestigatorLogin;
import com.rensalia.R;
import com.rensalia.ServerCommunication.PostData;
import com.rensalia.ServerCommunication.ServerLinks;
import com.rensalia.Surveyor.SurveyorLogin;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.SupportFunctions;
import com.rensalia.restservice.RestInterface;

import dagger.android.AndroidInjection;

import java.io.IOException;

import javax.inject.Inject;

public class ForgotPassword extends Activity implements View.OnClickListener {
    EditText user_id_email;
    Button send;
    String userId = "";
    private TextView header_text;

    @Inject
    RestInterface restInterface;
    /**
     * Supplies the authorization value sent with the reset request.
     */
    @Inject
    Preference preference;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the injected fields are already set when any
        // lifecycle code uses them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.customer_forgot_password);
        userId = getIntent().getStringExtra("UserId");
        user_id_email = (EditText) findViewById(R.id.et_userId);
        send = (Button) findViewById(R.id.btn_send);
        send.setOnClickListener(this);
        header_text = (TextView) findViewById(R.id.txt_header);
        header_text.setText("Forgot Password");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_send:
                // Only an empty field is rejected; text made only of spaces passes and is sent.
                if (user_id_email.getText().toString().length() == 0) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle(R.string.alert);
                    builder.setMessage("Please enter User Id/Email Id")
                            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // User clicked OK button
                                }
                            });
                    builder.create();
                    builder.show();
                } else {
                    // The connection check runs before the task starts, so no spinner appears when
                    // offline.
                    if (SupportFunctions.isInternetConnectionAvailable(ForgotPassword.this)) {
                        new GetPassword().execute();
                    } else {
                        SupportFunctions.showAlertStatic(ForgotPassword.this,
                                this.getResources().getString(R.string.internet_connection_not_available));
                    }
                }
                break;

            default:
                break;
        }
    }

    /**
     * Takes no input. The outcome travels in the reply field, not through the value returned to
     * onPostExecute.
     */
    private class GetPassword extends AsyncTask<Void, String, String> {
        private String user_id;
        String reply;
        String serverResponse;
        ProgressDialog progressDialog;

        /**
         * The spinner cannot be dismissed by touching outside it, so the user waits for the reply.
         */
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(ForgotPassword.this, R.style.StyledDialog);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("");
            progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_spinner));
            progressDialog.show();
            // The EditText is read here on the UI thread because doInBackground runs off the main
            // thread and must not touch views.
            user_id = user_id_email.getText().toString();
        }

        protected String doInBackground(Void... arg0) {
            try {
                // The encoded user id is appended to the end of the link, and the stored
                // authorization value goes with the request. An IOException leaves reply null,
                // which then shows as a server error.
                this.reply = new PostData().post2(ServerLinks.getForgotPassword + Uri.encode(user_id), preference.getAuthorization());
            } catch (IOException e) {

            }
            // serverResponse is never assigned in this class, so this returns null; onPostExecute
            // reads reply instead.
            return this.serverResponse;
        }

        protected void onPostExecute(String result) {
            // Stops if the activity was destroyed while the request ran, before it dismisses the
            // dialog or shows an alert on a dead window.
            if (isDestroyed()) {
                return;
            }
            progressDialog.dismiss();
            if (reply != null) {
                // Only the exact string "200" counts as success. Any other non-null reply shows
                // the user-not-present message.
                if (reply.equals("200")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(ForgotPassword.this);
                    builder.setTitle(R.string.alert);
                    builder.setMessage(R.string.password_reset_message)
                            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();

                                    // Get the Intent that started this activity and extract the string
                                    Bundle extras = getIntent().getExtras();
                                    // Each role key is checked on its own, so extras carrying two
                                    // roles would start two login screens. With no match, the user
                                    // stays here, since this activity is not finished.
                                    if (extras != null) {
                                        String value = extras.getString("agent");
                                        //The key argument here must match that used in the other activity
                                        if (value != null && value.equalsIgnoreCase("agent")) {
                                            Log.d("Value::::", value);
                                            startActivity(new Intent(getApplicationContext(), AgentLogin.class));
                                        }
                                        value = extras.getString("customer");
                                        //The key argument here must match that used in the other activity
                                        if (value != null && value.equalsIgnoreCase("customer")) {
                                            Log.d("Value::::", value);
                                            startActivity(new Intent(getApplicationContext(), CustomerLogin.class));
                                        }
                                        value = extras.getString("surveyor");
                                        //The key argument here must match that used in the other activity
                                        if (value != null && value.equalsIgnoreCase("surveyor")) {
                                            Log.d("Value::::", value);
                                            startActivity(new Intent(getApplicationContext(), SurveyorLogin.class));
                                        }
                                        value = extras.getString("employee");
                                        //The key argument here must match that used in the other activity
                                        if (value != null && value.equalsIgnoreCase("employee")) {
                                            Log.d("Value::::", value);
                                            startActivity(new Intent(getApplicationContext(), EmployeeLogin.class));
                                        }
                                        // Unlike the checks above, this one is case-sensitive:
                                        // "Investigator" would not match.
                                        if ("investigator".equals(extras.getString("investigator")))
                                            startActivity(new Intent(getApplicationContext(), InvestigatorLogin.class));
                                    }
                                }
                            });
                    builder.create();
                    builder.show();
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(ForgotPassword.this);
                    builder.setTitle(R.string.alert);
                    builder.setMessage(R.string.user_not_present)
                            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                }
                            });
                    builder.create();
                    builder.show();
                }
            } else {

                // A null reply means the post threw an IOException or returned nothing, and it is
                // shown as a server error.
                AlertDialog.Builder builder = new AlertDialog.Builder(ForgotPassword.this);
                builder.setTitle(R.string.error);
                builder.setMessage(R.string.server_error_message)
                        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // User clicked OK button
                            }
                        });
                builder.create();
                builder.show();

            }


        }

    }

}

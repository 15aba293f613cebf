/*
 * Runs an endorsement form with three text fields: policy number, insured code, and an expiry date
 * that is picked from a dialog rather than typed. The activity is its own click listener, and
 * onClick routes by view id. The date field opens a picker whose listener writes the chosen date
 * back as text, the validate button runs validData, and the clear button empties all three fields.
 * getEndorsement sends a request carrying the stored authorization through the injected
 * RestInterface and reports the outcome with SupportFunctions alerts.
 */
package com.rensalia.ui;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.rensalia.R;
import com.rensalia.Utility.Preference;
import com.rensalia.Utility.SupportFunctions;
import com.rensalia.restservice.RestInterface;

import dagger.android.AndroidInjection;

import java.util.Calendar;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EndorsementActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Set by the members injector during AndroidInjection.inject, which assigns these fields
     * directly, so they stay package-private rather than private.
     */
    @Inject
    RestInterface restInterface;

    @Inject
    Preference preference;

    private SupportFunctions supportFunction;

    private EditText et_policy_no,
            et_insured_code,
            et_date_of_expiry;

    private Button btn_validate, btn_clear;

    private TextView txt_header;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so restInterface and preference are already set
        // when initView and any later lifecycle code run.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_endorsement);

        initView();
    }

    private void initView() {

        txt_header = (TextView) findViewById(R.id.txt_header);
        et_policy_no = (EditText) findViewById(R.id.et_policy_no);

        et_insured_code = (EditText) findViewById(R.id.et_insured_code);

        et_date_of_expiry = (EditText) findViewById(R.id.et_date_of_expiry);

        btn_validate = (Button) findViewById(R.id.btn_validate);

        btn_clear = (Button) findViewById(R.id.btn_clear);

        supportFunction = new SupportFunctions(this);

        txt_header.setText(getResources().getString(R.string.endorsement));

        btn_validate.setOnClickListener(this);
        btn_clear.setOnClickListener(this);

        // A tap on the expiry field opens the picker, and the field's text changes only through
        // the datePicker listener.
        et_date_of_expiry.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.et_date_of_expiry:
                // A fresh Calendar is built on each tap, so the picker always opens on today's
                // date rather than on an earlier choice.
                final Calendar myCalendar1 = Calendar.getInstance();

                int year = myCalendar1.get(Calendar.YEAR);
                int month = myCalendar1.get(Calendar.MONTH);
                int day = myCalendar1.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog datePickerDialog = new DatePickerDialog(this, datePicker, year, month, day);

                // This resets the calendar to the same day it already holds, so the minimum date
                // is the current moment: the expiry of a policy in force is today or later.
                myCalendar1.set(year, month,day);
                datePickerDialog.getDatePicker().setMinDate(myCalendar1.getTimeInMillis());

                datePickerDialog.show();
                break;

//                ****************** Validate Button *******************
            case R.id.btn_validate:

                // validData shows its own message for the first empty field, so this alert appears
                // only when all three fields have text.
                if(validData())
                supportFunction.showAlert("Done", "");

                break;

//                *********************** Clear Button ***********************

            case R.id.btn_clear:
                et_policy_no.setText("");
                et_insured_code.setText("");
                et_date_of_expiry.setText("");

                break;
        }
    }

    private void getEndorsement() {
        {
            // The value from preference.getAuthorization() is the only argument; enqueue returns
            // at once and one of the two callbacks runs later.
            Call<ResponseBody> register = restInterface.getEndorsement(preference.getAuthorization());
            register.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // Retrofit calls onResponse for any HTTP reply, error status codes included,
                    // so this alert appears whatever the status; onFailure runs only when no reply
                    // arrives.
                    supportFunction.showAlert("Done", "");
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    supportFunction.showAlert("Error", "");
                }
            });
        }
    }

    //    ********************** Calendar ***********************
    private DatePickerDialog.OnDateSetListener datePicker = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

            // DatePicker months run from 0 to 11, hence the +1, and day and month are padded to
            // two digits, so day 7 with month index 8 becomes "07/09/" followed by the year.
            String day = dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth + "";
            int value = month + 1;
            String mnth1 = value < 10 ? "0" + (value) : String.valueOf(value);
            et_date_of_expiry.setText(day + "/" + mnth1 + "/" + year);

        }
    };

//    ******************* Validation *********************

    private boolean validData() {
        // Each field is trimmed first, so whitespace-only input counts as empty; the checks stop
        // at the first gap, so one tap shows at most one message.
        if (et_policy_no.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Enter policy number", "");
            return false;
        } else if (et_insured_code.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Enter insured code", "");
            return false;
        } else if (et_date_of_expiry.getText().toString().trim().isEmpty()) {
            supportFunction.showAlert("Enter date of expiry", "");
            return false;
        }


        return true;
    }

}

/*
 * Shows a date picker that opens on today's date moved by range years and lets the user go back no
 * further than max_year years before that, then reports the chosen date. onCreateDialog builds the
 * DatePickerDialog with this fragment as its OnDateSetListener, so the user's choice comes back
 * through onDateSet. That method writes the date as dd/MM/yyyy into the EditText and as yyyy-MM-dd
 * to the ItemPrimaryInsureddob listener, each only when it is set. Only the six-argument
 * constructor sets range, max_year and the listener, so the other constructors leave them at zero
 * or null.
 */
package com.rensalia.Utility;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.widget.DatePicker;
import android.widget.EditText;

import com.rensalia.BuyNew.SuperTopUPHealthPolicy.ItemPrimaryInsureddob;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DatePickerStartFromMin extends DialogFragment
        implements DatePickerDialog.OnDateSetListener {
    EditText editText;
    Context context;
    String req_date_format;
    boolean flag, flag18;
    String progress;
    int range;

    int year;
    int month;
    int day;

    int max_year;

    boolean flag1;
    ItemPrimaryInsureddob listener;

    /**
     * When the framework recreates the fragment it uses this constructor, so range and max_year
     * stay zero and editText and listener stay null.
     */
    public DatePickerStartFromMin() {
    }

    public DatePickerStartFromMin(Context context) {
        this.context = context;
    }

    public DatePickerStartFromMin(Context context, EditText editText, String req_date_format, boolean flag) {
        this.editText = editText;
        this.req_date_format = req_date_format;
        this.flag = flag;
        this.context = context;
    }

    public DatePickerStartFromMin(Activity activity, EditText editText, String progress, int range, int max_year,ItemPrimaryInsureddob listener) {


        // Use the current date as the default date in the picker

        Calendar c = Calendar.getInstance();
        // onDateSet overwrites these fields, and onCreateDialog reads its own locals of the same
        // names instead of them.
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH);
        day = c.get(Calendar.DAY_OF_MONTH);
        this.context = activity;
        this.editText = editText;
        this.progress = progress;
        this.range = range;
        this.max_year = max_year;
        this.listener=listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        String day_string, month_string, currentDate_string, minDate_string;
        // Use the current date, shifted by range years, as the default date in the picker
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR) + range;
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DATE);

        // Create a new instance of DatePickerDialog and return it
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), this, year, month, day);
        // The minimum date uses day + 1 without carrying into the next month, so day 31 becomes
        // 32; the default lenient SimpleDateFormat parse then rolls it into the following month.
        if ((day + 1) < 10) {
            day_string = "0" + (day + 1);
        } else {
            day_string = "" + (day + 1);
        }
        if ((month + 1) < 10) {
            month_string = "0" + (month + 1);
        } else {
            month_string = "" + (month + 1);
        }
        currentDate_string = day_string + "/" + month_string + "/" + year;


        SimpleDateFormat minDate = new SimpleDateFormat(
                "dd/MM/yyyy", Locale.getDefault());
        // The earliest selectable date lies max_year years before the default year
        minDate_string = day_string + "/" + month_string + "/" + (year - max_year);
        SimpleDateFormat currentDate = new SimpleDateFormat(
                "dd/MM/yyyy", Locale.getDefault());

        try {
            minDate.parse(currentDate_string);
            Date mindate = minDate.parse(minDate_string);
            SimpleDateFormat sdf2 = new SimpleDateFormat(currentDate_string, Locale.getDefault());

            // For example, on day 15 of month 3 in year Y, with range -18 and max_year 47, the
            // picker opens in Y-18 and the minimum is 16/03/(Y-65), plus one second past that
            // midnight.
            datePickerDialog.getDatePicker().setMinDate(mindate.getTime() + 1000L);
        } catch (ParseException e) {
            // If parsing fails, the dialog is still returned, but with no minimum date.
            e.printStackTrace();
        }
        return datePickerDialog;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        // Do something with the date chosen by the user

        this.year = year;
        this.month = month;
        this.day = day;
        String day_string, month_string, date_string;

        // DatePicker gives the day 1-based and the month 0-based, so only the month gets +1 before
        // both are padded to two digits.
        if (day < 10) {
            day_string = "0" + day;
        } else {
            day_string = day + "";
        }

        if ((month + 1) < 10) {
            month_string = "0" + (month + 1);
        } else {
            month_string = month + 1 + "";
        }

        date_string = day_string + "/" + month_string + "/" + this.year;

        // The listener gets yyyy-MM-dd, while the EditText shows dd/MM/yyyy.
        String date = this.year + "-" + month_string + "-" + day_string;
        // editText may be unset by the single-argument constructor.
        if (editText != null) {
            editText.setText(date_string);
        }
        // Only the six-argument constructor sets the listener; the others skip it.
        if (listener != null) {
            listener.onprimarydob(date);
        }

    }
}

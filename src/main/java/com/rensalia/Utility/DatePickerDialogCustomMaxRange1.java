/*
 * Shows a date picker with a default date range years before or after today, a latest date at the
 * end of that default day, and an earliest date max_year years before it. It reports the choice as
 * dd/MM/yyyy in a TextView and as yyyy-MM-dd to an ItemPrimaryInsureddob listener. The
 * six-argument Activity constructor supplies direction, both year counts and the listener.
 * onSaveInstanceState keeps direction and the two counts, which onCreateDialog restores when the
 * fragment is rebuilt with progress unset. The listener and TextView are not saved, so a rebuilt
 * fragment reports nothing.
 */
package com.rensalia.Utility;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.widget.DatePicker;
import android.widget.TextView;

import com.rensalia.BuyNew.SuperTopUPHealthPolicy.ItemPrimaryInsureddob;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

@SuppressLint("ValidFragment")
public class DatePickerDialogCustomMaxRange1 extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    boolean adultLimit, oneYearLimit;
    TextView tv;
    Context con;
    String req_date_format, progress;
    /**
     * range shifts the default year; max_year is how many years before that shifted year the
     * earliest date lies.
     */
    int range, max_year;
    boolean flag;

    public DatePickerDialogCustomMaxRange1() {
    }

    public DatePickerDialogCustomMaxRange1(Context con) {
        this.con = con;
    }


    int year;
    int month;
    int day;

    public DatePickerDialogCustomMaxRange1(Context con, TextView tv, String req_date_format, boolean flag) {
        this.tv = tv;
        this.req_date_format = req_date_format;
        this.flag = flag;
        this.con = con;
    }

    /**
     * Receives the yyyy-MM-dd string from onDateSet.
     */
    ItemPrimaryInsureddob listener;

    /**
     * Of the constructors, only this one sets the listener; onDateSet skips it when it is null.
     */
    public DatePickerDialogCustomMaxRange1(Activity con, TextView tv, String progress, int range, int max_year, ItemPrimaryInsureddob listener) {
        final Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH);
        day = c.get(Calendar.DAY_OF_MONTH);
        this.con = con;
        this.tv = tv;
        this.progress = progress;
        this.range = range;
        this.max_year = max_year;
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        // progress is null here only when the no-argument constructor created the fragment, so a
        // live fragment keeps its constructor values.
        if (bundle != null && progress == null) {
            progress = bundle.getString("progress");
            range = bundle.getInt("range");
            max_year = bundle.getInt("max_year");
        }
        // 1. Use the current date, shifted by range years, as the default date in the picker
        final Calendar c = Calendar.getInstance();
        int year, month, day;// USED FOR SETTING CURRENT YEAR IN DATEPICKER

        // Any progress other than "back" moves the year forward; the month and day stay today's.
        if (progress.equals("back")) {
            year = c.get(Calendar.YEAR) - range;
        } else {
            year = c.get(Calendar.YEAR) + range;
        }
        month = c.get(Calendar.MONTH);
        day = c.get(Calendar.DAY_OF_MONTH);

        // 2. Create a new instance of DatePickerDialog
        DatePickerDialog dpd = new DatePickerDialog(getActivity(), this, year, month, day);

        // The day after the default date, with the 0-based month made 1-based and both
        // zero-padded: day 9 with month index 11 gives "10/12/". An overflowing day such as 32 is
        // rolled into the next month by the lenient parse.
        String setdynamicday = "";
        day++;
        if (day < 10) {
            setdynamicday += "0" + day;
        } else {
            setdynamicday = "" + day;
        }
        String setdynamicmonth = "";
        month++;
        if (month < 10) {
            setdynamicmonth += "0" + month;
        } else {
            setdynamicmonth = "" + month;
        }
        String setlastDate = setdynamicday + "/" + setdynamicmonth + "/" + year;
        SimpleDateFormat form = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());

        // Same day and month, max_year years earlier: going back with range 0 and max_year 5 puts
        // the earliest date five years before today.
        String minYear = setdynamicday + "/" + setdynamicmonth + "/" + (year - max_year);
        SimpleDateFormat form1 = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());

        // Both dates are parsed before either bound is set, so one failed parse leaves the picker
        // unbounded. The one-second subtraction puts each bound at the end of the default day.
        try {
            Date maxdate = form.parse(setlastDate);
            Date mindate = form.parse(minYear);
            SimpleDateFormat dateFormat = new SimpleDateFormat(setlastDate, Locale.getDefault());
            dpd.getDatePicker().setMinDate(mindate.getTime() - 1000);
            dpd.getDatePicker().setMaxDate(maxdate.getTime() - 1000);
        } catch (ParseException e) {
            e.printStackTrace();
        }


        return dpd;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("progress", progress);
        outState.putInt("range", range);
        outState.putInt("max_year", max_year);
    }

    /**
     * Stores the chosen parts, then reuses the padded day and month strings for both output
     * formats; tv and listener are each skipped when null.
     */
    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
        String date = "";
        if (day < 10) {
            date += "0" + day;
        } else {
            date = "" + day;
        }
        String monthSelected = "";
        month++;
        if (month < 10) {
            monthSelected += "0" + month;
        } else {
            monthSelected = "" + month;
        }
        // yyyy-MM-dd form passed to the listener
        String apidate =""+this.year+"-"+monthSelected+"-"+date;
        // Must run after apidate is built, because apidate reads date while it still holds only
        // the padded day; this line extends it to the full display string. With month index 0 and
        // day 7, apidate ends in "-01-07" and the display starts "07/01/".
        date += "/" + monthSelected + "/" + this.year;
        if (this.tv != null) this.tv.setText(date);
        if (listener != null) listener.onprimarydob(apidate);
    }
}

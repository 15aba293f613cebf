/*
 * Shows a date picker that opens on today and bounds selection by day counts measured from the
 * current moment. The maximum is range days ahead of now, and the minimum is a further max_days
 * back or forward from that maximum. The five-argument Activity constructor supplies direction and
 * both counts. onSaveInstanceState stores them, and onCreateDialog restores them when progress is
 * unset. The chosen date is written to the EditText as dd/MM/yyyy.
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
import android.widget.EditText;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

@SuppressLint("ValidFragment")
public class DatePickerDialogCustomMaxRangeDay extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    boolean adultLimit,oneYearLimit;
    EditText tv;
    Context con;
    String req_date_format,progress;
    /**
     * range and max_days are day counts; max_days is applied after range, so it is measured from
     * the maximum, not from today.
     */
    int range,max_days;
    boolean flag;

    /**
     * Used when the system recreates the dialog: progress, range and max_days come back from the
     * saved state, and tv stays null.
     */
    public DatePickerDialogCustomMaxRangeDay() {
     }

    public DatePickerDialogCustomMaxRangeDay(Context con) {
        this.con=con;
    }


    int year;
    int month;
    int day;
    public DatePickerDialogCustomMaxRangeDay(Context con, EditText tv, String req_date_format, boolean flag)
    {
        this.tv=tv;
        this.req_date_format=req_date_format;
        this.flag=flag;
        this.con=con;
    }
    public DatePickerDialogCustomMaxRangeDay(Activity con, EditText tv, String progress, int range,int max_days)
    {
        final Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH);
        day = c.get(Calendar.DAY_OF_MONTH);
        this.con=con;
        this.tv=tv;
        this.progress=progress;
        this.range=range;
        this.max_days=max_days;
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        // Restoring happens only while progress is still null, which is the case only after the
        // no-argument constructor.
        if(bundle!=null && progress==null){
            progress = bundle.getString("progress");
            range = bundle.getInt("range");
            max_days = bundle.getInt("max_days");
        }
        // 1. Use the current date as the default date in the picker
        final Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int date = cal.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog dpd = new DatePickerDialog(getActivity(), this,year, month, date);

        // cal keeps the current time of day, so the maximum is range days from now minus one
        // second rather than the end of a day.
        cal.add(Calendar.DATE,range);
        dpd.getDatePicker().setMaxDate(cal.getTimeInMillis() - 1000);

        // Starts from the already shifted cal: going back with range 0 and max_days 30 puts the
        // minimum 30 days before now. Direction is compared case-insensitively, and any value
        // other than "back" adds max_days instead.
        if(progress.equalsIgnoreCase("back")){
            cal.add(Calendar.DATE,-max_days);
         }else{
            cal.add(Calendar.DATE,max_days);
        }
        dpd.getDatePicker().setMinDate(cal.getTimeInMillis()-1000);

        return dpd;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("progress", progress);
        outState.putInt("range", range);
        outState.putInt("max_days", max_days);
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        // Clearing to zero first removes the current milliseconds, which set does not touch, so
        // the formatted date is exactly midnight in the default zone.
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(0);
        c.set(year,month,day,0,0,0);
        Date chosenDate = c.getTime();

        SimpleDateFormat df_medium_us = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        String dt_medium_us = df_medium_us.format(chosenDate);
        // A null tv is skipped.
        if(tv!=null) tv.setText(dt_medium_us);
    }

}

/*
 * Shows a date picker whose default date is today's day in a month moved range months back or
 * forward. The maximum is the end of that day, and the minimum is max_month months before the
 * current month. The five-argument Activity constructor supplies direction and both counts.
 * onSaveInstanceState stores them, and onCreateDialog restores them when progress is unset. The
 * chosen date is written to the EditText as dd/MM/yyyy.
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

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

@SuppressLint("ValidFragment")
public class DatePickerDialogCustomMaxRangeMonth extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    boolean adultLimit,oneYearLimit;
    EditText tv;
    Context con;
    String req_date_format,progress;
    /**
     * range moves the default month; max_month sets how far before the current month the minimum
     * lies.
     */
    int range,max_month;
    boolean flag;

    public DatePickerDialogCustomMaxRangeMonth() {
    }

    public DatePickerDialogCustomMaxRangeMonth(Context con) {
        this.con=con;
    }


    /**
     * Set by the Activity constructor and by onDateSet; onCreateDialog declares locals with the
     * same names.
     */
    int year;
    int month;
    int day;
    public DatePickerDialogCustomMaxRangeMonth(Context con, EditText tv, String req_date_format, boolean flag)
    {
        this.tv=tv;
        this.req_date_format=req_date_format;
        this.flag=flag;
        this.con=con;
    }
    public DatePickerDialogCustomMaxRangeMonth(Activity con, EditText tv, String progress, int range,int max_month)
    {
        final Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH);
        day = c.get(Calendar.DAY_OF_MONTH);
        this.con=con;
        this.tv=tv;
        this.progress=progress;
        this.range=range;
        this.max_month=max_month;
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        // progress is null only after recreation through the no-argument constructor, so values
        // from the constructor are never overwritten.
        if(bundle!=null && progress==null){
            progress = bundle.getString("progress");
            range = bundle.getInt("range");
            max_month = bundle.getInt("max_month");
        }
        // 1. Use the current date, shifted by range months, as the default date in the picker
        final Calendar c = Calendar.getInstance();
        int year,month;
        int day;
        // Only the month number changes and the year stays current, so shifting past the year's
        // start or end leaves a month index below 0 or above 11.
        if(progress.equals("back")){
            month = c.get(Calendar.MONTH)-range;
        }else{
            month = c.get(Calendar.MONTH)+range;
        }
        year = c.get(Calendar.YEAR);
        day = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog dpd = new DatePickerDialog(getActivity(), this,year, month, day);
        // The minimum is counted from the current month, not the shifted one, and moves back a
        // year for each twelve months it falls before January.
        int min_month = c.get(Calendar.MONTH)-max_month;
        // Starts from the current year, since year is not shifted here. Month index 2 with
        // max_month 15 gives -13, then -1, then 11, so the minimum falls in month index 11 two
        // years back.
        int min_year = year;
        while(min_month<0){
            min_month+=12;
            min_year--;
        }
        // Both bounds use the day after today's day of month and a 1-based, zero-padded month; the
        // lenient parse rolls overflowing values forward, such as month 13 into January of the
        // next year.
        String setdynamicday="";
        day++;
        if(day<10){
            setdynamicday += "0"+day;
        }else{
            setdynamicday=""+day;
        }
        String setdynamicmonth="";
        month++;
        if(month<10){
            setdynamicmonth += "0"+month;
        }else{
            setdynamicmonth=""+month;
        }
        // min_month is in 0..11 after the loop, so this gives 01..12.
        String setminimunmonth="";
        min_month++;
        if(min_month<10){
            setminimunmonth += "0"+min_month;
        }else{
            setminimunmonth=""+min_month;
        }




        String  setlastDate = setdynamicday+"/"+setdynamicmonth+"/"+year;
        SimpleDateFormat form = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());

        String minMonth = setdynamicday+"/"+setminimunmonth+"/"+min_year;
        SimpleDateFormat form1 = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());

        // Both strings are parsed before either bound is set, so if one fails the picker keeps no
        // bounds at all.
        try {
            Date maxdate = form.parse(setlastDate);
            Date mindate = form.parse(minMonth);

            SimpleDateFormat dateFormat = new SimpleDateFormat(setlastDate,Locale.getDefault());

            dpd.getDatePicker().setMinDate(mindate.getTime()-1000);
            dpd.getDatePicker().setMaxDate(maxdate.getTime()-1000);

        } catch(ParseException e) {

        }

        return dpd;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("progress", progress);
        outState.putInt("range", range);
        outState.putInt("max_month", max_month);
    }

    /**
     * Stores the parts, converts the 0-based month for display, zero-pads day and month, and
     * writes dd/MM/yyyy when tv is set.
     */
    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        this.year=year;
        this.month=month;
        this.day=day;
        String  date = "";
        if(day<10){
            date += "0"+day;
        }else{
            date=""+day;
        }
        String monthSelected = "";
        month++;
        if(month<10){
            monthSelected += "0"+month;
        }else{
            monthSelected=""+month;
        }
        date += "/"+monthSelected+"/"+ this.year;
        if(this.tv!=null) this.tv.setText(date);
    }
}

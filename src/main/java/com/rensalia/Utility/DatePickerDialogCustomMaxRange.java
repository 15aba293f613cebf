/*
 * Shows a date picker whose default date is today moved range years back or forward. Selection is
 * confined to a window that ends at that default day and starts max_year years before it. The
 * five-argument Activity constructor supplies direction, range and max_year. onSaveInstanceState
 * stores all three, and onCreateDialog restores them when the fragment is rebuilt with progress
 * unset. The chosen date is written into the EditText as zero-padded dd/MM/yyyy.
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
public class DatePickerDialogCustomMaxRange extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    boolean adultLimit,oneYearLimit;
    EditText tv;
    Context con;
    String req_date_format,progress;
    /**
     * max_year is the width of the selectable window in years, counted back from the shifted
     * default year.
     */
    int range,max_year;
    boolean flag;

    public DatePickerDialogCustomMaxRange() {
    }

    public DatePickerDialogCustomMaxRange(Context con) {
        this.con=con;
    }


    /**
     * Set by the Activity constructor and by onDateSet; onCreateDialog uses locals of the same
     * names instead.
     */
    int year;
    int month;
    int day;
    public DatePickerDialogCustomMaxRange(Context con, EditText tv, String req_date_format, boolean flag)
    {
        this.tv=tv;
        this.req_date_format=req_date_format;
        this.flag=flag;
        this.con=con;
    }
    public DatePickerDialogCustomMaxRange(Activity con, EditText tv, String progress, int range,int max_year)
    {
        final Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH);
        day = c.get(Calendar.DAY_OF_MONTH);
        this.con=con;
        this.tv=tv;
        this.progress=progress;
        this.range=range;
        this.max_year=max_year;
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        // Restores only when progress is still null, as after recreation through the no-argument
        // constructor; an existing progress keeps the constructor's values.
        if(bundle!=null && progress==null){
            progress = bundle.getString("progress");
            range = bundle.getInt("range");
            max_year = bundle.getInt("max_year");
        }
        // 1. Use the current date, shifted by range years, as the default date in the picker
        final Calendar c = Calendar.getInstance();
        int year;// USED FOR SETTING CURRENT YEAR IN DATEPICKER
        int month;
        int day;
        if(progress.equals("back")){
            year = c.get(Calendar.YEAR)-range;
         }else{
            year = c.get(Calendar.YEAR)+range;
        }
        month = c.get(Calendar.MONTH);
        day = c.get(Calendar.DAY_OF_MONTH);

        // 2. Create a new instance of DatePickerDialog
        DatePickerDialog dpd = new DatePickerDialog(getActivity(), this,year, month, day);

        // Day and 1-based month of the day after the default date, zero-padded into dd/MM strings;
        // both bounds below share them and differ only in the year.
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
        String  setlastDate = setdynamicday+"/"+setdynamicmonth+"/"+year;
        SimpleDateFormat form = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());

        // Lower bound string: same day and month, max_year years earlier. Going back with range 18
        // and max_year 47 puts the default year 18 years before the current one and the minimum 65
        // years before it.
        String minYear = setdynamicday+"/"+setdynamicmonth+"/"+(year-max_year);
        SimpleDateFormat form1 = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());

        // Both strings are parsed before either bound is applied, so one failed parse leaves the
        // picker with neither a minimum nor a maximum. Subtracting one second makes each bound the
        // last second of the default day in its year.
        try {
            Date maxdate = form.parse(setlastDate);
            Date mindate = form.parse(minYear);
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
        outState.putInt("max_year", max_year);
    }

    /**
     * Converts the picker's 0-based month, zero-pads day and month, and writes dd/MM/yyyy to tv
     * only when tv is set, which a rebuilt fragment lacks.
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

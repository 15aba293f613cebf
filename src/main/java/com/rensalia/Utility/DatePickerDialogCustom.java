/*
 * Shows a date picker whose default date is today moved a number of years back or forward, with
 * that same day as the latest selectable date, and writes the chosen date into an EditText as
 * dd/MM/yyyy. The four-argument Activity constructor supplies the direction and the year count.
 * onSaveInstanceState stores them, and onCreateDialog reads them back when the fragment is rebuilt
 * through the no-argument constructor. onDateSet is the dialog's callback and is where the text
 * field gets written.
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
public class DatePickerDialogCustom extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    boolean adultLimit,oneYearLimit;
    EditText tv;
    Context con;
    String req_date_format,progress;
    int range;
    boolean flag;

    public DatePickerDialogCustom() {
    }

    public DatePickerDialogCustom(Context con) {
        this.con=con;
    }


    /**
     * Written by the Activity constructor and by onDateSet; onCreateDialog declares locals of the
     * same names, so these fields do not set the picker's starting date.
     */
    int year;
    int month;
    int day;
    public DatePickerDialogCustom(Context con, EditText tv, String req_date_format, boolean flag)
    {
        this.tv=tv;
        this.req_date_format=req_date_format;
        this.flag=flag;
        this.con=con;
    }
    /**
     * Of the constructors, only this one sets progress and range, which onCreateDialog reads. The year, month
     * and day stored here are overwritten by onDateSet.
     */
    public DatePickerDialogCustom(Activity con, EditText tv, String progress, int range)
    {
        final Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH);
        day = c.get(Calendar.DAY_OF_MONTH);
        this.con=con;
        this.tv=tv;
        this.progress=progress;
        this.range=range;
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        // Restores only when the constructor left progress null, that is after recreation through
        // the no-argument constructor. progress must hold a value by the equals check below, and
        // any value other than "back" moves the year forward.
        if(bundle!=null && progress==null){
            progress = bundle.getString("progress");
            range = bundle.getInt("range");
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

        // The max date is built as a string for the day after the default date: the day and the
        // 0-based month are both incremented and zero-padded, so day 9 with month index 2 gives
        // "10/03/". On a month's last day the day overflows, for example to 32, and
        // SimpleDateFormat, lenient by default, rolls it into the next month.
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
        try {
            Date dateVariable = form.parse(setlastDate);
            SimpleDateFormat dateFormat = new SimpleDateFormat(setlastDate,Locale.getDefault());

            // Latest selectable date is one second before the following day
            dpd.getDatePicker().setMaxDate(dateVariable.getTime()-1000);

        } catch(ParseException e) {

        }


        return dpd;
    }

    /**
     * Saves the two values that onCreateDialog restores, since the no-argument constructor used on
     * recreation sets neither.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("progress", progress);
        outState.putInt("range", range);
    }

    /**
     * The picker passes a 0-based month, which is incremented only for display: day 5 with month 0
     * gives "05/01/" followed by the year. Nothing is written when tv is null, which is the case
     * after recreation.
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

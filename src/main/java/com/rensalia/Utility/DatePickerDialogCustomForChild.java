/*
 * Shows a date picker whose default date is today moved a number of months back or forward, caps
 * selection at the end of that default day, and writes the chosen date into an EditText as
 * dd/MM/yyyy. Direction and month count come only from the four-argument Activity constructor.
 * There is no saved-state handling, so progress must be set that way before onCreateDialog runs.
 * onDateSet zero-pads the day and the 1-based month.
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
public class DatePickerDialogCustomForChild extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    boolean adultLimit,oneYearLimit;
    EditText tv;
    Context con;
    String req_date_format,progress;
    int range;
    boolean flag;

    public DatePickerDialogCustomForChild(Context con) {
        this.con=con;
    }


    /**
     * onCreateDialog assigns month directly, because it declares only year and day as locals, and
     * later increments it. Until onDateSet runs, this field can therefore hold a shifted, 1-based
     * month rather than today's.
     */
    int year;
    int month;
    int day;
    public DatePickerDialogCustomForChild(Context con, EditText tv, String req_date_format, boolean flag)
    {
        this.tv=tv;
        this.req_date_format=req_date_format;
        this.flag=flag;
        this.con=con;
    }
    public DatePickerDialogCustomForChild(Activity con, EditText tv, String progress, int range)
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
        // 1. Use the current date, shifted by range months, as the default date in the picker
        final Calendar c = Calendar.getInstance();
        int year,day; // USED FOR SETTING CURRENT YEAR IN DATEPICKER

        year=c.get(Calendar.YEAR);

        // the month field itself is updated here
        if(progress.equals("back")){
            c.add(Calendar.MONTH, -range);
            year=c.get(Calendar.YEAR);
            month = c.get(Calendar.MONTH);
        }else{
            month = c.get(Calendar.MONTH)+range;
        }

        // Read after the backward shift, so it is the calendar's day in the shifted month;
        // Calendar.add clamps it when that month is shorter.
        day = c.get(Calendar.DAY_OF_MONTH);

        // 2. Create a new instance of DatePickerDialog
        DatePickerDialog dpd = new DatePickerDialog(getActivity(), this,year, month, day);

        // The day-after string uses the 1-based month. A forward month past 12, such as 14, and a
        // day past the month's end are rolled by the lenient parse into the following year or
        // month.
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
     * Zero-pads the day, and the month after converting it from the picker's 0-based value. It
     * stores all three parts in the fields and writes dd/MM/yyyy into tv when tv is non-null.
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

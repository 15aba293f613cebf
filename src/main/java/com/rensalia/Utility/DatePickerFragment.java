/*
 * Shows a date picker that opens today, 18 years ago or one year ago depending on two flags, and
 * writes the chosen date into a TextView in a caller-given SimpleDateFormat pattern.
 * onCreateDialog picks the starting year, and the dialog calls back onDateSet. onDateSet
 * normalises the picked parts to yyyy-MM-dd before reformatting them. Two static helpers convert a
 * time string between UTC and the device's default time zone, using one pattern for both reading
 * and writing.
 */
package com.rensalia.Utility;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.widget.DatePicker;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

@SuppressLint("ValidFragment")
public class DatePickerFragment extends DialogFragment implements
        DatePickerDialog.OnDateSetListener  {
    TextView tv;
    /**
     * Filled by onDateSet with the picker's values; month stays 0-based.
     */
    int  month, date,year;
    String req_date_format;
    boolean adultLimit,oneYearLimit;

    boolean flag=false;

    public DatePickerFragment() {
    }

    public DatePickerFragment(TextView tv, String req_date_format, boolean flag) {
        this.tv=tv;
        this.req_date_format=req_date_format;
        this.flag=flag;
    }

    public DatePickerFragment(TextView tv, String req_date_format, boolean flag, boolean adultLimit) {
        this.tv=tv;
        this.req_date_format=req_date_format;
        this.flag=flag;
        this.adultLimit=adultLimit;
    }
    public DatePickerFragment(TextView tv, String req_date_format, boolean flag, boolean adultLimit,boolean oneYearLimit) {
        this.tv=tv;
        this.req_date_format=req_date_format;
        this.flag=flag;
        this.adultLimit=adultLimit;
        this.oneYearLimit=oneYearLimit;
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        // 1. Use the current date as the default date in the picker
        final Calendar c = Calendar.getInstance();
        int year,month,day;
       // adultLimit is checked first, so with both flags set the picker opens 18 years back, and
       // with neither flag it opens on the current year. Only the starting date moves; no minimum
       // or maximum is set.
       if(adultLimit){
            year = c.get(Calendar.YEAR)-18; //AUTOMATIC CURRENT YEAR - 18
        }else if(oneYearLimit){
            year = c.get(Calendar.YEAR)-1;
        }else{
           year = c.get(Calendar.YEAR);
        }
           month = c.get(Calendar.MONTH);
        day = c.get(Calendar.DAY_OF_MONTH);

        // 2. Create a new instance of DatePickerDialog and return it
        return new DatePickerDialog(getActivity(), this,
                year, month, day);
    }



    @Override
    public void onDateSet(DatePicker view, int year, int month, int date) {
        this.year=year;
        this.month=month;
        this.date=date;
        // A null tv is skipped.
        if(tv==null) return;
        // Builds an unpadded string from the 1-based month, such as year-3-7, which the yyyy-MM-dd
        // parser accepts. The parsed date is then reformatted with req_date_format, and a parse
        // failure leaves tv unchanged.
        String req_date = year+"-"+(this.month+1)+"-"+this.date;
        SimpleDateFormat form = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        try {
            Date dateVariable = form.parse(req_date);
            SimpleDateFormat dateFormat = new SimpleDateFormat(req_date_format,Locale.getDefault());
            tv.setText(dateFormat.format(dateVariable));
        } catch(ParseException e) {

        }
    }

    /**
     * Parses time as UTC and formats the same instant in the default zone with the same pattern:
     * pattern HH:mm and "10:00" give "15:30" on a device at UTC+05:30. Parse errors reach the
     * caller.
     */
    public static String UTCToLocalTime(String time,
                                        String date_format) throws ParseException {

        String timestamp = "";
        SimpleDateFormat sdf;
        sdf = new SimpleDateFormat(date_format);
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date myDate = sdf.parse(time);
        SimpleDateFormat sdf2 = new SimpleDateFormat(date_format);
        sdf2.setTimeZone(TimeZone.getDefault());
        timestamp = sdf2.format(myDate);

        return timestamp;
    }

    /**
     * Reverses UTCToLocalTime by reading time in the default zone and writing it in UTC, so
     * "15:30" at UTC+05:30 becomes "10:00".
     */
    public static String LocalTimeToUTC(String time,
                                        String required_date_format) throws ParseException {

        String timestamp = "";
        SimpleDateFormat sdf;
        sdf = new SimpleDateFormat(required_date_format);
        sdf.setTimeZone(TimeZone.getDefault());
        Date myDate = sdf.parse(time);
        SimpleDateFormat sdf2 = new SimpleDateFormat(required_date_format);
        sdf2.setTimeZone(TimeZone.getTimeZone("UTC"));

        timestamp = sdf2.format(myDate);

        return timestamp;
    }
}

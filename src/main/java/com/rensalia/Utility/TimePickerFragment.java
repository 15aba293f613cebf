/*
 * A dialog fragment that opens a time picker preset to the current time and the device's 12 or 24
 * hour setting. When a time is chosen, it writes the time into the given TextView in the caller's
 * format. The time is first built as an "H:m" string, parsed with "HH:mm", then reformatted with
 * req_time_format.
 */
package com.rensalia.Utility;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.widget.TextView;
import android.widget.TimePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimePickerFragment extends DialogFragment implements TimePickerDialog.OnTimeSetListener
{
    int hour, my_minute;
    TextView tv;
    String req_time_format;

    /**
     * Leaves tv null, so onTimeSet ignores any chosen time.
     */
    public TimePickerFragment() {
    }

    /**
     * tv receives the result; required_time_format is a SimpleDateFormat pattern applied to the
     * chosen time.
     */
    public TimePickerFragment(TextView tv_, String required_time_format) {
        tv=tv_;
        req_time_format=required_time_format;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use the current time as the default values for the picker
        final Calendar c = Calendar.getInstance();
        // This local hour shadows the field; the field is only set in onTimeSet.
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);

        // Create a new instance of TimePickerDialog and return it
        return new TimePickerDialog(getActivity(), this, hour, minute,
                DateFormat.is24HourFormat(getActivity()));
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute)
    {

        // Acts only when the picker is on screen and a target TextView exists.
        if(view.isShown() && tv != null)
        {
            hour = hourOfDay;
            my_minute = minute;


            // Minutes are not zero-padded, but parsing still accepts single digits. For example, 9
            // and 5 give "9:5", which parses as 09:05, and the pattern "hh:mm a" then shows "09:05
            // AM".
            String stringTime= hour+":"+minute;
            SimpleDateFormat displayformat = new SimpleDateFormat("HH:mm", Locale.getDefault());

            try
            {
                Date date = displayformat.parse(stringTime);
                // A parse failure is caught and ignored, leaving the TextView text unchanged.
                SimpleDateFormat df1 = new SimpleDateFormat(req_time_format, Locale.getDefault());
                tv.setText(df1.format(date));
            }
            catch (ParseException e)
            {

            }

        }
    }
}

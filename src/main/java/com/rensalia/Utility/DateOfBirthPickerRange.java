package com.rensalia.Utility;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.widget.EditText;

import com.rensalia.BuyNew.SuperTopUPHealthPolicy.ItemPrimaryInsureddob;

/**
 * Date-of-birth picker limited to a range of ages: the latest date is range years back (or ahead
 * when progress is not "back"), the earliest max_year years before that. It writes dd/MM/yyyy into
 * the field and hands yyyy-MM-dd to the listener, as DatePickerDialogCustomMaxRange1 does.
 */
@SuppressLint("ValidFragment")
public class DateOfBirthPickerRange extends DatePickerDialogCustomMaxRange1 {

    public DateOfBirthPickerRange() {
    }

    public DateOfBirthPickerRange(Activity con, EditText tv, String progress, int range, int max_year, ItemPrimaryInsureddob listener) {
        super(con, tv, progress, range, max_year, listener);
    }
}

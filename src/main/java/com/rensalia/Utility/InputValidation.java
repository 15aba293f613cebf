package com.rensalia.Utility;

import android.text.Editable;
import android.widget.EditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * This class provides methods to help Activities validate user
 * input from EditText fields.
 */
public class InputValidation {
    private static final String HEX = "0123456789ABCDEF";

    /**
     * Method used to check if data is blank.
     *
     * @return true if the EditText has a value otherwise false
     */
    public static boolean isEditTextHasvalue(EditText editText) {
        // Trimming makes whitespace-only input count as empty.
        String value = editText.getText().toString().trim();
        return !value.equals("");
    }

    /**
     * Method used to check if data has exactly 10 characters.
     *
     * @return true if the EditText contains mobile otherwise false
     */
    public static boolean ismobileNumber(EditText editText) {
        String value = editText.getText().toString();
        // Only the length is checked, so any 10 characters pass, digits or not.
        if (value.length() == 10) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Method used to check if data has exactly 11 characters.
     *
     * @return true if the EditText contains telephone otherwise false
     */
    public static boolean istelephoneNumber(EditText editText) {
        String value = editText.getText().toString();
        if (value.length() == 11) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Method used to check if data is correct Email.
     *
     * @return true if the EditText has a correct email otherwise false
     */

    public static boolean isEditTextContainEmail(EditText editText) {
        try {
            String EMAIL_STRING = "[a-zA-Z0-9.\\-_]{2,32}@[a-zA-Z0-9.\\-_]{2,32}\\.[A-Za-z]{2,4}";

            Pattern emailPattern = Pattern.compile(EMAIL_STRING);
            Editable value = editText.getText();
            Matcher m = emailPattern.matcher(value);
            boolean EMAIL_ADDRESS_PATTERN = m.matches();
            if (EMAIL_ADDRESS_PATTERN) {
                return true;
            } else {
                return false;
            }

        } catch (Exception e) {
            return false;
        }

    }

    /**
     * A null array gives an empty string, and each byte becomes two uppercase hex digits, e.g.
     * {0x1F, -1} gives "1FFF".
     */
    private static String toHexString(byte[] buf) {
        if (buf == null)
            return "";
        StringBuffer result = new StringBuffer(2 * buf.length);
        for (int i = 0; i < buf.length; i++) {
            appendHex(result, buf[i]);
        }
        return result.toString();
    }

    private static void appendHex(StringBuffer sb, byte b) {
        // The byte is sign-extended before the shift, so the mask is needed: -1 >> 4 stays -1, and
        // & 0x0f turns it into 15 ('F').
        sb.append(HEX.charAt((b >> 4) & 0x0f)).append(HEX.charAt(b & 0x0f));
    }

}

/*
 * Wraps the app's default SharedPreferences with typed getters and setters for login and user
 * fields. Most user strings are stored Base64-encoded: each setter encodes through base64Encode
 * and each getter decodes through base64Decode. The authorization header and the two flags are
 * stored as plain values. Every write goes through setString or setBoolean, which commit with
 * apply.
 */
package com.rensalia.Utility;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class Preference {

    private final Context context;

    public Preference(Context context) {
        this.context = context;
    }

    /**
     * Base64.DEFAULT breaks long output into lines, so trimming and removing "\n" keeps the stored
     * value on a single line.
     */
    public static String base64Encode(String value) {
        return Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8 ),    Base64.DEFAULT).trim().replace("\n", "");
    }

    /**
     * Base64.DEFAULT decoding accepts both the single-line form written by base64Encode and input
     * with line breaks.
     */
    public static String base64Decode(String value) {
        return new String( Base64.decode(value, Base64.DEFAULT), StandardCharsets.UTF_8).trim();
    }

    public String getString(String constant,String value) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(constant, value);
    }

    public void setString(String constant, String value) {
        SharedPreferences preference  = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = preference.edit();
        editor.putString(constant, value);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a getter called right after sees the new value.
        editor.apply();
    }

    public void setBoolean(String constant, boolean value) {
        SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = preference.edit();
        editor.putBoolean(constant, value);
        editor.apply();
    }

    /**
     * A key that was never set reads as false.
     */
    public boolean getBoolean(String constant) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(constant,false);
    }

    /**
     * Removes every key in the default preferences file, including keys written there by other
     * code.
     */
    public void clearData() {
        SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = preference.edit();
        editor.clear();
        editor.apply();
    }

    /**
     * The value is stored unencoded with a "Bearer " prefix, so getAuthorization returns the full
     * header value, or an empty string if nothing was set.
     */
    public void setAuthorization(String value){
        setString("Authorization","Bearer "+value);
    }
    public String getAuthorization() {
        return getString("Authorization","");
    }

    public void setUserDetails(String value){
        setString("UserDetails",base64Encode(value));
    }
    public String getUserDetails() {
        return base64Decode(getString("UserDetails",""));
    }

    public void setUserId(String value){
        setString("UserId",base64Encode(value));
    }
    public String getUserId() {
        return base64Decode(getString("UserId",""));
    }


    public void setUserType(String value){
        setString("UserType",base64Encode(value));
    }
    /**
     * The default is encoded before it is passed in, so that decoding yields "Cash Customer" when
     * no user type was stored.
     */
    public String getUserType() {
        return base64Decode(getString("UserType",base64Encode("Cash Customer")));
    }

    public void setUserTypeId(String value){
        setString("UserTypeId",base64Encode(value));
    }
    /**
     * As with the user type, the default "005" is encoded here so that decoding returns it
     * unchanged.
     */
    public String getUserTypeId() {
        return base64Decode(getString("UserTypeId",base64Encode("005")));
    }


    public void setUserPersonalData(String value){
        setString("UserPersonalData",base64Encode(value));
    }
    public String getUserPersonalData() {
        return base64Decode(getString("UserPersonalData","")) ;
    }


    public void setUserGSTNo(String value){
        setString("UserGSTNo",base64Encode(value));
    }
    public String getUserGSTNo() {
        return base64Decode(getString("UserGSTNo","")) ;
    }



    public void setUserAadharNo(String value){
        setString("UserAadharNo",base64Encode(value));
    }
    public String getUserAadharNo() {
        return base64Decode(getString("UserAadharNo","")) ;
    }


    public void setIsGuestUser(boolean value){
        setBoolean("IsGuestUser",value);
    }
    /**
     * The primitive result of getBoolean is boxed into a Boolean, so an unset flag gives false,
     * never null.
     */
    public Boolean getIsGuestUser() {
        return getBoolean("IsGuestUser") ;
    }


    public void setIsUserLogin(boolean value){
        setBoolean("IsUserLogin",value);
    }
    public Boolean getIsUserLogin() {
        return getBoolean("IsUserLogin") ;
    }

}

/*
 * Opens the database file OICL_ERROR.db at version 1 through SQLiteAssetHelper, which copies it
 * from the app's bundled assets on first use.
 */
package com.rensalia.Database;

import android.content.Context;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

public class DatabaseOpenHelper extends SQLiteAssetHelper {
    private static final String DATABASE_NAME = "OICL_ERROR.db";
    private static final int DATABASE_VERSION = 1;

    public DatabaseOpenHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);

    }

}

/*
 * Looks up rows of Error_Table in a SQLite database opened through DatabaseOpenHelper, using one
 * shared instance. open must run before any query, because the query methods use the database
 * field directly. getError lists each row's first column. The getErrorMessage methods map a code
 * to its message and fall back to a fixed text when nothing matches.
 */
package com.rensalia.Database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class DatabaseAccess {
    private SQLiteOpenHelper openHelper;
    private SQLiteDatabase database;
    private static DatabaseAccess instance;

    private DatabaseAccess(Context context) {
        this.openHelper = new DatabaseOpenHelper(context);
    }

    /**
     * The first caller's context builds the instance, and later calls return that same instance
     * whatever context they pass.
     */
    public static DatabaseAccess getInstance(Context context) {
        if (instance == null) {
            instance = new DatabaseAccess(context);
        }
        return instance;
    }

    public void open() {
        this.database = this.openHelper.getWritableDatabase();
    }

    public void close() {
        if (database != null) {
            this.database.close();
        }
    }


    public List<String> getError() {
        List<String> list = new ArrayList<>();

        Cursor cursor = database.rawQuery("Select * From Error_Table", null);
        cursor.moveToFirst();

        // On an empty table, moveToFirst leaves the cursor after the last row, so the loop is
        // skipped and an empty list is returned.
        while (!cursor.isAfterLast()) {
            list.add(cursor.getString(0));
            cursor.moveToNext();
        }

        cursor.close();

        return list;
    }


    public String getErrorMessage(String Error_Code) {
        Cursor cursor;
        cursor = database.rawQuery("Select Error_Message  From Error_Table  Where  Error_Code= ?", new String[]{Error_Code});
        cursor.moveToFirst();
        String errorMessage="System error has occurred from server!";
        try{
            // With no matching row the cursor has no current row, so getString throws and the
            // catch keeps the default message.
            errorMessage= cursor.getString(0);
        } catch (Exception e){}
        cursor.close();
        return errorMessage;
    }
    public String getErrorMessage1(String Error_Code) {
        Cursor cursor;
        cursor = database.rawQuery("Select Error_Message  From Error_Table  Where  Error_Code=?", new String[]{Error_Code});
        cursor.moveToFirst();
        String errorMessage="System error has occurred from server!";
        try{
        errorMessage= cursor.getString(0);
    } catch (Exception e){}
        cursor.close();
        return errorMessage;
    }
}

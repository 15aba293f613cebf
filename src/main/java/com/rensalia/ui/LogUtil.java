/*
 * Package-private static helpers log a message at debug, info or error level, all under one fixed
 * tag, through Log.println.
 */
package com.rensalia.ui;

import android.util.Log;

public class LogUtil {
    private static final String LOG_TAG = "sample_log";
    static void d(String message){
        log(Log.DEBUG,message);
    }
    static void i(String message){
        log(Log.INFO,message);
    }
    static void e(String message){
        log(Log.ERROR,message);
    }
    private static void log(int logType, String message){
        Log.println(logType,LOG_TAG,message);
    }
}

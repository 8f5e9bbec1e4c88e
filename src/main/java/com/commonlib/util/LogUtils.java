/*
 * Writes debug messages to logcat under the one fixed tag LogUtils.
 */
package com.commonlib.util;

import android.util.Log;

public class LogUtils {

    private static final String TAG = "LogUtils";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}

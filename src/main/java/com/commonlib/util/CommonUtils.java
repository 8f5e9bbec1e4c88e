/*
 * Reads app and device facts from the Context and android.os.Build, each returned as a String, and
 * describes the active network in Chinese words.
 */
package com.commonlib.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

public class CommonUtils {

    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public static String getPhoneBrand() {
        return Build.BRAND;
    }

    public static String getPhoneModel() {
        return Build.MODEL;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    /**
     * The active network in words: WIFI, 移动网络 (mobile) or 无网络 (none).
     */
    public static String getNetworkState(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // A null active network (nothing up) and a network that exists but is not connected both
        // count as no network.
        if (info == null || !info.isConnected()) {
            return "无网络";
        }
        // Only TYPE_WIFI reads WIFI, and every other connected type, Ethernet for one, falls to
        // the mobile word.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? "WIFI" : "移动网络";
    }
}

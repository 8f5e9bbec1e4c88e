/*
 * Pairs each page resume with that page's next pause through a static map of start times keyed by
 * page name.
 */
package com.waquan.manager;

import android.content.Context;
import android.os.SystemClock;

import com.commonlib.util.LogUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Page statistics: notes when a page comes to the front and, when it pauses, logs how long it stayed.
 */
public class StatisticsManager {

    private static final Map<String, Long> resumedAt = new HashMap<>();

    public static void onPageResume(Context context, String pageName) {
        resumedAt.put(pageName, SystemClock.elapsedRealtime());
    }

    public static void onPagePause(Context context, String pageName) {
        // Removing the entry, rather than reading it, means a pause with no earlier resume, or a
        // second pause in a row, logs nothing.
        Long start = resumedAt.remove(pageName);
        if (start != null) {
            LogUtils.d("page " + pageName + " stayed " + (SystemClock.elapsedRealtime() - start) + " ms");
        }
    }
}

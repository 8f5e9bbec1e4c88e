/*
 * Robolectric tests of the device-info text that AppConstants builds and of its zero-amount check.
 */
package com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppConstantsTest {

    /**
     * Builds the expected text, in which the device fields come from Robolectric's Build values
     * and only the domain line and the network word change between cases.
     */
    private static String info(String domainLine, String network) {
        return "应用名称：Selvirel\n后台版本：v2.4.3.20201016\n版本名称：1.2.10\n"
                + "手机品牌：" + Build.BRAND + "\n手机型号：" + Build.MODEL + "\n"
                + "设备编号：selvirel,api2,app\n系统版本：" + Build.VERSION.RELEASE + "\n"
                + domainLine + "包名：com.selvirel.app\n网络状态：" + network + "\n"
                + "QQ分享Key：未配置\n微信Key：已配置";
    }

    @Test
    public void buildAppInfoListsTheAppAndDomainOnlyWhenLoggedIn() {
        Context context = RuntimeEnvironment.getApplication();
        // Robolectric's default active network is connected and is not WiFi, so the logged-in text
        // reads 移动网络.
        assertEquals(info("线上域名：https://api.backend.example\n", "移动网络"), AppConstants.buildAppInfo(context, true));

        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the word becomes 无网络, and when logged out the domain line is left
        // out entirely.
        shadowOf(manager).setActiveNetworkInfo(null);
        assertEquals(info("", "无网络"), AppConstants.buildAppInfo(context, false));
    }

    @Test
    public void isNonZeroAmountTreatsOnlyExactZeroTextsAsZero() {
        for (String zero : new String[]{null, "", " 0.00 ", "0"}) {
            assertFalse(zero, AppConstants.isNonZeroAmount(zero));
        }
        // Texts that are numerically zero, such as "0.0" or "00", are expected to count as
        // non-zero, so zero is matched by text, and " 0.00 " shows that the text is trimmed first.
        for (String nonZero : new String[]{"0.0", "00", "0.000", "12.5"}) {
            assertTrue(nonZero, AppConstants.isNonZeroAmount(nonZero));
        }
    }
}

/*
 * Holds app-wide settings and helpers on top of CommonConstants. It has plain flags and display
 * names, location values and Tencent ad settings in nested static classes, and a builder for a
 * diagnostic text about the app and device. Every field is a public static, so all callers share
 * one copy and a write from any screen is seen by every later read. The helpers keep no state of
 * their own.
 */
package com;

import android.content.Context;
import android.text.TextUtils;

import com.commonlib.config.CommonConstants;
import com.commonlib.util.CommonUtils;
import com.commonlib.util.StringUtils;

public class AppConstants extends CommonConstants {

    public static boolean defaultEnabled = true;
    public static String defaultText = "";
    public static boolean optionEnabled;
    public static String optionText = "";
    public static boolean stateChecked;
    public static boolean stateShown;
    public static boolean stateLoaded;
    public static boolean stateReady;
    public static boolean showByDefault = true;
    public static boolean allowByDefault = true;
    public static String pointsName = "积分";
    public static String coinName = "睡觉币";

    /**
     * Builds a report of "label：value" lines joined by newlines, from CommonUtils app and device
     * lookups plus fixed version strings. The server domain line is added only when isLogin is
     * true, and the last line has no trailing newline.
     */
    public static String buildAppInfo(Context context, boolean isLogin) {
        StringBuilder builder = new StringBuilder();
        builder.append("应用名称：" + CommonUtils.getAppName(context));
        builder.append("\n");
        builder.append("后台版本：v2.4.3.20201016");
        builder.append("\n");
        builder.append("版本名称：1.2.10");
        builder.append("\n");
        builder.append("手机品牌：" + CommonUtils.getPhoneBrand());
        builder.append("\n");
        builder.append("手机型号：" + CommonUtils.getPhoneModel());
        builder.append("\n");
        builder.append("设备编号：" + CommonConstant.FLAVOR + "," + CommonConstant.SHORT_API2 + "," + CommonConstant.APP_FLAVOR);
        builder.append("\n");
        builder.append("系统版本：" + CommonUtils.getSystemVersion());
        builder.append("\n");

        if (isLogin) {
            builder.append("线上域名：https://api.backend.example");
            builder.append("\n");
        }
        builder.append("包名：" + CommonUtils.getPackageName(context));
        builder.append("\n");
        builder.append("网络状态：" + CommonUtils.getNetworkState(context));


        // Each key tag starts as not configured and becomes configured only when both of its
        // values are non-empty and differ from the literal "Unconfigured". The four checks are
        // joined with &&, so any one failing check keeps the default.
        String qqKeyTag = "未配置";
        if (!TextUtils.isEmpty("") && !TextUtils.equals("", "Unconfigured")
                && !TextUtils.isEmpty("") && !TextUtils.equals("", "Unconfigured")) {
            qqKeyTag = "已配置";
        }
        String wxKeyTag = "未配置";
        if (!TextUtils.isEmpty("YOUR_WX_APP_ID") && !TextUtils.equals("YOUR_WX_APP_ID", "Unconfigured")
                && !TextUtils.isEmpty("YOUR_WX_APP_SECRET") && !TextUtils.equals("YOUR_WX_APP_SECRET", "Unconfigured")) {
            wxKeyTag = "已配置";
        }
        // The separator comes before each key line because the network line above ends without
        // one.
        builder.append("\n");
        builder.append("QQ分享Key：" + qqKeyTag);

        builder.append("\n");
        builder.append("微信Key：" + wxKeyTag);
        return builder.toString();
    }

    public static class LiveType {

    }

    /**
     * @return 金额是否非空且不为零
     */
    public static boolean isNonZeroAmount(String money) {
        // Only the exact texts "", "0" and "0.00" count as zero after trimming. So " 0.00 " gives
        // false, while "0.0" or "0.000" give true.
        money = StringUtils.nonNull(money).trim();
        return !(money.equals("") || money.equals("0") || money.equals("0.00"));
    }

    /**
     * Pairs a color's hex text with its display name; both are stored as given and read back
     * unchanged, with no check on the hex format.
     */
    public static class ColorInfo {
        private String colorHex;
        private String colorName;

        public ColorInfo(String colorHex, String colorName) {
            this.colorHex = colorHex;
            this.colorName = colorName;
        }

        public String getColorHex() {
            return colorHex;
        }

        public String getColorName() {
            return colorName;
        }
    }


    /**
     * 定位相关记录
     */
    public static class UserLocation {
        /**
         * Shared last-known location. City and district start empty and the coordinates start at
         * 0.0, so a 0.0 coordinate can mean nothing has been written yet.
         */
        public static String city = "";

        public static String district = "";

        public static double latitude;//纬度

        public static double longitude;//经度
    }

    /**
     * QQ广告
     */
    public static class TencentAd {
        /**
         * 总开关
         */
        public static boolean adEnabled = false;
        /**
         * app id
         */
        public static String appId = "";
        /**
         * 是否开启调试
         */
        public static boolean adDebug = false;
        /**
         * 开屏广告id
         */
        public static String splashPosId = "";
        /**
         * Banner 广告位id
         */
        public static String bannerPosId = "";
        /**
         * 插屏广告位id
         */
        public static String interstitialPosId = "";
        /**
         * 激励视频广告位id
         */
        public static String rewardPosId = "";
        /**
         * 原生模板广告位id
         */
        public static String nativePosId = "";

        /**
         * banner广告开关
         */
        public static boolean bannerEnabled = false;
        /**
         * 开屏广告开关
         */
        public static boolean splashEnabled = false;
        /**
         * 插屏广告开关
         */
        public static boolean interstitialEnabled = false;
        /**
         * 激励视频广告开关
         */
        public static boolean rewardEnabled = false;
        /**
         * 信息流广告开关
         */
        public static boolean feedEnabled = false;
        /**
         * 原生模板广告开关
         */
        public static boolean nativeEnabled = false;

        /**
         * 模板视频广告开关
         */
        public static boolean videoEnabled = false;

    }

}

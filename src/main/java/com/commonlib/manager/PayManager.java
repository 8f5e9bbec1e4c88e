/*
 * Keeps the WeChat app id in a single public, non-final static field.
 */
package com.commonlib.manager;

public class PayManager {

    /**
     * The WeChat app id; set it to the app's own before release.
     */
    public static String wxAppId = "YOUR_WX_APP_ID";
}

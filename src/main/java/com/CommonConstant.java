/*
 * Public, non-final static strings, so any code can reassign them while running.
 */
package com;

/**
 * Values that name this build.
 */
public class CommonConstant {

    public static String FLAVOR = "selvirel";
    public static String SHORT_API2 = "api2";
    public static String APP_FLAVOR = "app";
}

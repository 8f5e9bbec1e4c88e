package com.commonlib.config;

/**
 * Base class of the app's settings holders, which keep public static, non-final fields.
 */
public class CommonConstants {
}

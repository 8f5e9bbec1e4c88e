/*
 * Turns null into the empty string, and other strings pass through unchanged.
 */
package com.commonlib.util;

public class StringUtils {

    public static String nonNull(String text) {
        return text == null ? "" : text;
    }
}

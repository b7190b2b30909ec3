/*
 * Returns the fallback when the given string is null, and otherwise the string itself.
 */
package com.selratro.chathpujapatna2022.utilities;

public class Util {
    public static String ifNull(String value, String fallback) {
        return value == null ? fallback : value;
    }
}

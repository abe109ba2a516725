/*
 * Maps null or empty strings to a display default, either "" or a placeholder, and returns every
 * other string unchanged.
 */
package com.ralvelor.agent.utils;

public class StringDefaults {
    /**
     * Null and empty both become "", so callers never receive null.
     */
    public static String orEmpty(String str){
        if (str == null || str.isEmpty())
            return "";
        return str;
    }

    /**
     * Null or empty becomes the fixed placeholder text instead of "".
     */
    public static String orNone(String str){
        if (str == null || str.isEmpty())
            return "无";
        return str;
    }
}

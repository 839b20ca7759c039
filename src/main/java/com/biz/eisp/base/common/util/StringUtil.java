package com.biz.eisp.base.common.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Null-safe string helpers.
 */
public class StringUtil {

    private StringUtil() {
    }

    /** True for null and for a character sequence of length 0; any other object is not empty. */
    public static boolean isEmpty(Object obj) {
        if (obj == null) {
            return true;
        }
        // Objects that are not character sequences are never empty here, e.g. an empty list or 0.
        return obj instanceof CharSequence && ((CharSequence) obj).length() == 0;
    }

    public static boolean isNotEmpty(Object obj) {
        return !isEmpty(obj);
    }

    /** True for null, "" and whitespace only. */
    public static boolean isBlank(String str) {
        // trim() strips only characters up to U+0020, so a string of non-breaking spaces is not
        // blank.
        return str == null || str.trim().isEmpty();
    }

    public static boolean isNotBlank(String str) {
        return !isBlank(str);
    }

    /** Null-safe equality; two nulls are equal. */
    public static boolean equals(String str1, String str2) {
        return str1 == null ? str2 == null : str1.equals(str2);
    }

    /** Trimmed string; null stays null. */
    public static String trim(String str) {
        return str == null ? null : str.trim();
    }

    /** True when the string is non-empty and consists of digits only (no sign, no decimal point). */
    public static boolean isNumeric(String str) {
        if (str == null || str.isEmpty()) {
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            // Character.isDigit also accepts non-ASCII digits; "-1" and "1.5" give false.
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /** True when the string contains at least one digit. */
    public static boolean hasNumeric(String str) {
        if (str == null) {
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            if (Character.isDigit(str.charAt(i))) {
                return true;
            }
        }
        return false;
    }

    /** Removes every occurrence of remove from str; null or empty arguments return str. */
    public static String remove(String str, String remove) {
        if (isEmpty(str) || isEmpty(remove)) {
            return str;
        }
        // A literal, single-pass replace: removing "ab" from "aabb" gives "ab".
        return str.replace(remove, "");
    }

    /** Joins the elements' string values with the separator; a null collection gives null. */
    public static String join(Collection<?> collection, String separator) {
        if (collection == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        String sep = separator == null ? "" : separator;
        boolean first = true;
        for (Object item : collection) {
            if (!first) {
                sb.append(sep);
            }
            // A null element adds nothing but keeps its separators: [a, null, b] with "," gives
            // "a,,b".
            if (item != null) {
                sb.append(item);
            }
            first = false;
        }
        return sb.toString();
    }

    /**
     * Splits str at every occurrence of slipStr (a literal, not a pattern), e.g. ("," , "a,b")
     * gives [a, b]. An empty or null str gives an empty list.
     */
    public static List<String> stringToStringListBySlipStr(String slipStr, String str) {
        List<String> list = new ArrayList<>();
        if (isEmpty(str)) {
            return list;
        }
        // An empty separator returns the whole string as the only element.
        if (isEmpty(slipStr)) {
            list.add(str);
            return list;
        }
        int start = 0;
        int idx;
        // Empty pieces are kept, unlike with String.split: ",a," gives ["", "a", ""].
        while ((idx = str.indexOf(slipStr, start)) >= 0) {
            list.add(str.substring(start, idx));
            start = idx + slipStr.length();
        }
        list.add(str.substring(start));
        return list;
    }

    /** Converts snake case to camel case: "user_info" gives "userInfo". */
    public static String underlineToCamel(String str) {
        if (isEmpty(str)) {
            return str;
        }
        StringBuilder sb = new StringBuilder(str.length());
        boolean upper = false;
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            if (c == '_') {
                // Underscores are dropped and only the next character is upper-cased: "_id" gives
                // "Id", "a__b" gives "aB", and "USER_INFO" gives "USERINFO".
                upper = true;
            } else if (upper) {
                sb.append(Character.toUpperCase(c));
                upper = false;
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}

package com.biz.eisp.base.utils;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;

/**
 * Reads the login cookie and makes the per-user flag that login tokens are encrypted from.
 */
public class CookiesUtil {

    /**
     * The cookie of that name, or null when the request has none.
     */
    public static Cookie getCookieByName(HttpServletRequest request, String name) {
        Cookie[] cookies = request.getCookies();
        // getCookies gives null, not an empty array, when the request carries no cookies; this
        // check keeps the loop from failing.
        if (cookies == null) {
            return null;
        }
        for (Cookie cookie : cookies) {
            // Names are compared case-sensitively, and when a name occurs twice the first cookie
            // wins.
            if (cookie.getName().equals(name)) {
                return cookie;
            }
        }
        return null;
    }

    /**
     * The same flag for the same user, so the token derived from it names one Redis record.
     */
    public static String getKeyFlag(String username) {
        return username + AppcenterUtil.COOK_FLAG;
    }
}

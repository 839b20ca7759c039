package com.biz.eisp.base.common.util;

import javax.servlet.http.HttpServletRequest;

/**
 * Value conversion helpers.
 */
public class OConvertUtils {

    private OConvertUtils() {
    }

    /** String value of the object; null gives "" so the result is never null. */
    public static String getString(Object obj) {
        return obj == null ? "" : obj.toString();
    }

    /**
     * Client IP of the request: the first address of a proxy header (X-Forwarded-For,
     * Proxy-Client-IP, WL-Proxy-Client-IP, X-Real-IP) when present, else the remote address.
     */
    public static String getIpAddrByRequest(HttpServletRequest request) {
        String[] headers = {"X-Forwarded-For", "Proxy-Client-IP", "WL-Proxy-Client-IP", "X-Real-IP"};
        for (String header : headers) {
            String ip = request.getHeader(header);
            // Headers are tried in array order and the first usable one wins; the value "unknown"
            // counts as absent.
            if (StringUtil.isNotBlank(ip) && !"unknown".equalsIgnoreCase(ip)) {
                int comma = ip.indexOf(',');
                return (comma >= 0 ? ip.substring(0, comma) : ip).trim();
            }
        }
        return request.getRemoteAddr();
    }
}

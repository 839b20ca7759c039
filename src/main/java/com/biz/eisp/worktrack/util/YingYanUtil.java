package com.biz.eisp.worktrack.util;

import com.alibaba.fastjson.JSONObject;
import com.biz.eisp.worktrack.model.StatusCodes;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * HTTP calls to the track service (track.baidu-yingyan-url): GET sends the parameters in the
 * query string, POST as a form body; characters a URL can't carry as they are get percent-encoded. The answer is the service's JSON text; a call that fails
 * answers {"status":-1,"message":...} (StatusCodes.IO_EXCEPTION) instead of throwing.
 */
public class YingYanUtil {

    private static final Logger log = LoggerFactory.getLogger(YingYanUtil.class);

    /**
     * method is case-insensitive: "post" posts, and anything else sends a GET.
     */
    public static String yingYanReq(String url, String param, String method) {
        HttpURLConnection con = null;
        try {
            boolean post = "POST".equalsIgnoreCase(method);
            // Values are encoded before the URL is built, so non-ASCII text reaches the query
            // string or body as %XX bytes.
            param = encodeValues(param);
            // For a GET the parameters are joined with '&' when the URL already has '?'. Example:
            // "x?a=1" with "b=2" gives "x?a=1&b=2".
            String target = post || param == null || param.isEmpty() ? url : url + (url.contains("?") ? "&" : "?") + param;
            con = (HttpURLConnection) new URL(target).openConnection();
            // Waits 5 s to connect and 15 s to read.
            con.setConnectTimeout(5000);
            con.setReadTimeout(15000);
            con.setRequestMethod(post ? "POST" : "GET");
            if (post) {
                con.setDoOutput(true);
                con.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
                try (OutputStream out = con.getOutputStream()) {
                    // A null parameter string posts an empty body.
                    out.write((param == null ? "" : param).getBytes(StandardCharsets.UTF_8));
                }
            }
            int code = con.getResponseCode();
            // 4xx and 5xx answers are read from the error stream so their body can go into the
            // message.
            InputStream in = code >= 400 ? con.getErrorStream() : con.getInputStream();
            String body = read(in);
            if (code >= 400) {
                // An HTTP error becomes the failure JSON, e.g. "HTTP 404: <body>".
                return failure("HTTP " + code + (body.isEmpty() ? "" : ": " + body));
            }
            return body;
        } catch (Exception e) {
            log.warn("轨迹服务请求失败 {}: {}", url, e.getMessage());
            // Any other exception also becomes the failure JSON, so callers always get JSON.
            return failure(e.getMessage());
        } finally {
            if (con != null) {
                con.disconnect();
            }
        }
    }

    /**
     * Percent-encodes (UTF-8) the characters of a parameter string that may not stand in a URL
     * as they are (non-ASCII text such as area names, spaces); the ASCII delimiters stay.
     */
    static String encodeValues(String param) {
        if (param == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        param.codePoints().forEach(cp -> {
            // Encodes above '~' (0x7E), at or below space (0x20), and the listed characters. '&',
            // '=', '%' and '+' stay, so a string that is already encoded passes through as it is.
            if (cp > 0x7E || cp <= 0x20 || cp == '"' || cp == '#' || cp == '<' || cp == '>' || cp == '{' || cp == '}'
                    || cp == '|' || cp == '\\' || cp == '^' || cp == '`') {
                // Each UTF-8 byte becomes %XX. Example: a space gives "%20", and U+4E0A gives
                // "%E4%B8%8A".
                for (byte b : new String(Character.toChars(cp)).getBytes(StandardCharsets.UTF_8)) {
                    sb.append('%').append(String.format("%02X", b & 0xff));
                }
            } else {
                sb.appendCodePoint(cp);
            }
        });
        return sb.toString();
    }

    private static String read(InputStream in) throws java.io.IOException {
        // Null comes from getErrorStream when there is no body, and reads as "".
        if (in == null) {
            return "";
        }
        // Closes the stream even when reading fails.
        try (InputStream is = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = is.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return out.toString(StandardCharsets.UTF_8.name());
        }
    }

    private static String failure(String message) {
        JSONObject o = new JSONObject();
        o.put("status", StatusCodes.IO_EXCEPTION);
        o.put("message", message);
        return o.toJSONString();
    }
}

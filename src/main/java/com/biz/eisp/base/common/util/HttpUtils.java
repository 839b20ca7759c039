package com.biz.eisp.base.common.util;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.httpclient.Header;
import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpMethodBase;
import org.apache.commons.httpclient.NameValuePair;
import org.apache.commons.httpclient.methods.GetMethod;
import org.apache.commons.httpclient.methods.PostMethod;
import org.apache.commons.httpclient.methods.StringRequestEntity;

/**
 * HTTP calls of the request tool (postman): a plain GET whose answer fills a parameter, and the
 * POST of a saved request. The answer body is returned in obj; a status other than 2xx or an
 * I/O failure gives an unsuccessful AjaxJson with the reason in msg.
 */
public class HttpUtils {

    /** Body type of form parameters. */
    public static final String BODY_FORM = "x-www-form-urlencoded";

    /**
     * Sends a GET to url with the given query parameters (may be null).
     */
    public static AjaxJson<Object> sendRequest(String url, Map<String, String> params, String charset, int timeout) {
        GetMethod method = new GetMethod(url);
        if (params != null && !params.isEmpty()) {
            List<NameValuePair> pairs = new ArrayList<>();
            params.forEach((k, v) -> pairs.add(new NameValuePair(k, v)));
            // The pairs are URL-encoded and replace any query string already present in url.
            method.setQueryString(pairs.toArray(new NameValuePair[0]));
        }
        return execute(method, charset, timeout);
    }

    /**
     * Sends a POST to url with the given headers. A form body sends paramsList as form fields;
     * any other body sends params as the raw request text.
     */
    public static AjaxJson<Object> sendHttpRequest(String url, List<Header> headers, String params,
            NameValuePair[] paramsList, String body, String charset, int timeout) {
        PostMethod method = new PostMethod(url);
        String contentType = null;
        if (headers != null) {
            for (Header header : headers) {
                method.setRequestHeader(header.getName(), header.getValue());
                // Kept so a raw body is sent with the caller's content type; when several
                // Content-Type headers are given, the last one wins.
                if ("Content-Type".equalsIgnoreCase(header.getName())) {
                    contentType = header.getValue();
                }
            }
        }
        try {
            // With a form body, only paramsList is sent and params is ignored; a null paramsList
            // sends an empty form.
            if (BODY_FORM.equals(body)) {
                method.getParams().setContentCharset(charset);
                if (paramsList != null) {
                    method.setRequestBody(paramsList);
                }
            } else if (params != null) {
                // The text is encoded with charset here, so an unknown charset fails before
                // anything is sent. Without a Content-Type header the body is marked as
                // application/json.
                method.setRequestEntity(new StringRequestEntity(params,
                        contentType != null ? contentType : "application/json", charset));
            }
        } catch (Exception e) {
            // A body that cannot be built gives an unsuccessful result and no request is made.
            AjaxJson<Object> j = new AjaxJson<>();
            j.setSuccess(false);
            j.setMsg(e.getMessage());
            return j;
        }
        return execute(method, charset, timeout);
    }

    /**
     * A new client on every call. The timeout is in milliseconds and applies to both connecting
     * and waiting for data.
     */
    private static AjaxJson<Object> execute(HttpMethodBase method, String charset, int timeout) {
        AjaxJson<Object> j = new AjaxJson<>();
        HttpClient client = new HttpClient();
        client.getHttpConnectionManager().getParams().setConnectionTimeout(timeout);
        client.getHttpConnectionManager().getParams().setSoTimeout(timeout);
        method.getParams().setContentCharset(charset);
        try {
            int status = client.executeMethod(method);
            // The answer is decoded with the caller's charset, not the one the response declares;
            // an empty body gives "".
            String answer = new String(method.getResponseBody() == null ? new byte[0] : method.getResponseBody(), charset);
            if (status >= 200 && status < 300) {
                j.setObj(answer);
            } else {
                // obj stays unset here; the status and the body go into msg instead.
                j.setSuccess(false);
                j.setMsg("HTTP " + status + ": " + answer);
            }
        } catch (Exception e) {
            j.setSuccess(false);
            j.setMsg(e.getMessage());
        } finally {
            // In finally, so the connection is released on failure as well.
            method.releaseConnection();
        }
        return j;
    }
}

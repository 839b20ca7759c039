package com.biz.eisp.base.common.util;

import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * The request and session of the current thread's web request.
 */
public class ContextHolderUtils {

    /** the session handed to work that runs outside the request (an import) */
    private static final ThreadLocal<HttpSession> CUSTOMER_SESSION = new ThreadLocal<>();

    public static HttpServletRequest getRequest() {
        ServletRequestAttributes attributes = (ServletRequestAttributes) RequestContextHolder.getRequestAttributes();
        // Null outside a web request, for example on a background thread.
        return attributes == null ? null : attributes.getRequest();
    }

    public static HttpSession getSession() {
        HttpServletRequest request = getRequest();
        // Inside a request its session is used, and getSession() creates one if none exists. The
        // thread's stored session is used only when there is no request.
        return request == null ? CUSTOMER_SESSION.get() : request.getSession();
    }

    /** Keeps the session for this thread, for the calls that run without a request. */
    public static void setCustomerSession(HttpSession session) {
        // The value stays on this thread until it is set again; passing null clears what
        // getSession returns without a request.
        CUSTOMER_SESSION.set(session);
    }
}

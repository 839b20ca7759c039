/*
 * Optional hook that LoginInterceptor calls for requests without a user; returning true lets the
 * request through.
 */
package com.biz.eisp.authInterceptor;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public interface InterceptorService {
    boolean customerIntercept(HttpServletRequest request, HttpServletResponse response) throws Exception;
}

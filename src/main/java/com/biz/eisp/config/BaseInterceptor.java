package com.biz.eisp.config;

import java.lang.reflect.Method;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.core.annotation.AnnotatedElementUtils;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.method.HandlerMethod;
import org.springframework.web.servlet.HandlerInterceptor;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.servlet.View;

/**
 * Runs before the LoginInterceptor: marks whether the handler returns a page
 * (request attribute "method_return_is_view"), so a refused request is redirected
 * to the login page instead of getting the JSON answer. It refuses nothing itself.
 */
public class BaseInterceptor implements HandlerInterceptor {

    public static final String METHOD_RETURN_IS_VIEW = "method_return_is_view";

    @Override
    public boolean preHandle(HttpServletRequest request, HttpServletResponse response,
                             Object handler) throws Exception {
        // Set on every request, false included.
        request.setAttribute(METHOD_RETURN_IS_VIEW, isView(handler));
        return true;
    }

    /**
     * A handler returns a view when it answers ModelAndView or View, or a view name
     * (String) without @ResponseBody on the method or its class (@RestController carries it).
     */
    private boolean isView(Object handler) {
        // Static resources and other kinds of handler count as not a page.
        if (!(handler instanceof HandlerMethod)) {
            return false;
        }
        HandlerMethod handlerMethod = (HandlerMethod) handler;
        Method method = handlerMethod.getMethod();
        Class<?> returnType = method.getReturnType();
        if (ModelAndView.class.isAssignableFrom(returnType) || View.class.isAssignableFrom(returnType)) {
            return true;
        }
        // Any other return type (void, objects, ResponseEntity) counts as data.
        if (!String.class.equals(returnType)) {
            return false;
        }
        // AnnotatedElementUtils also finds @ResponseBody as a meta-annotation, which is how
        // @RestController on the class is seen.
        return !AnnotatedElementUtils.hasAnnotation(method, ResponseBody.class)
                && !AnnotatedElementUtils.hasAnnotation(handlerMethod.getBeanType(), ResponseBody.class);
    }
}

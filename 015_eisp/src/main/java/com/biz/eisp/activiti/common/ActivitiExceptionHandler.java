/*
 * Turns any RuntimeException thrown by controllers under com.biz.eisp.activiti into an AjaxJson
 * failure body that carries the exception message.
 */
package com.biz.eisp.activiti.common;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.ResponseBody;

@ControllerAdvice(basePackages = "com.biz.eisp.activiti")
public class ActivitiExceptionHandler {
    private static final Logger log = LoggerFactory.getLogger(ActivitiExceptionHandler.class);

    @ExceptionHandler
    @ResponseBody
    public AjaxJson handleExcetion(RuntimeException e) {
        // Logged only at debug level, so the stack trace stays out of the logs unless debug is
        // enabled for this class.
        log.debug("activiti接口调用异常", e);
        return AjaxJson.failure(false, e.getMessage());
    }
}

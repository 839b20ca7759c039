package com.biz.eisp.base.common.util;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;

/**
 * Base of the Feign fallback classes: when a remote call fails, the fallback answers with a
 * failed AjaxJson instead of throwing.
 */
public abstract class BaseAbstract {

    /** Message of a fallback response. */
    protected static final String FALLBACK_MSG = "服务调用失败，请稍后重试";

    /** A failed response with the default fallback message. */
    public <T> AjaxJson<T> doBack() {
        return doBack(FALLBACK_MSG);
    }

    /** A failed response with the given message. */
    public <T> AjaxJson<T> doBack(String msg) {
        AjaxJson<T> json = new AjaxJson<>();
        // setErrMsg clears success, so a caller unwrapping with ApiResultUtil gets a
        // BusinessException carrying this message.
        json.setErrMsg(msg);
        return json;
    }

    /** A failed response for a lookup whose result could not be fetched. */
    public <T> AjaxJson<T> doBackResult() {
        // Gives the same response as doBack().
        return doBack(FALLBACK_MSG);
    }
}

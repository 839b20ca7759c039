package com.biz.eisp.base.common.util;

import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * Unwraps the payload of an AjaxJson returned by a remote call. With check true (the default of
 * the one-argument forms) a missing or failed response raises a BusinessException carrying its
 * message; with check false such a response gives null.
 */
public class ApiResultUtil {

    private ApiResultUtil() {
    }

    /** The obj of a successful response. */
    public static <T> T objResult(AjaxJson<T> ajaxJson) {
        return objResult(ajaxJson, true);
    }

    public static <T> T objResult(AjaxJson<T> ajaxJson, boolean check) {
        // With check false, a failed response and a successful one without obj both give null, and
        // a caller cannot tell them apart.
        return succeeded(ajaxJson, check) ? ajaxJson.getObj() : null;
    }

    /** The objList of a successful response (the list, for endpoints that answer with setList). */
    public static <T> List<T> listResult(AjaxJson<T> ajaxJson) {
        return listResult(ajaxJson, true);
    }

    public static <T> List<T> listResult(AjaxJson<T> ajaxJson, boolean check) {
        if (!succeeded(ajaxJson, check)) {
            return null;
        }
        // A successful response without rows gives null, not an empty list.
        return ajaxJson.getObjList() != null ? ajaxJson.getObjList() : ajaxJson.getList();
    }

    /** The pageInfo of a successful response. */
    public static <T> PageInfo<T> pageInfoResult(AjaxJson<T> ajaxJson) {
        // There is no check=false form here: a missing or failed response always throws.
        return succeeded(ajaxJson, true) ? ajaxJson.getPageInfo() : null;
    }

    private static boolean succeeded(AjaxJson<?> ajaxJson, boolean check) {
        if (ajaxJson == null) {
            if (check) {
                // A null response, such as a remote call that returned nothing, raises this fixed
                // message.
                throw new BusinessException("接口调用无返回结果");
            }
            return false;
        }
        if (!ajaxJson.isSuccess()) {
            if (check) {
                // The response's own message is used when present, so the user sees the remote
                // failure text.
                throw new BusinessException(StringUtil.isEmpty(ajaxJson.getMsg()) ? "接口调用失败" : ajaxJson.getMsg());
            }
            return false;
        }
        return true;
    }
}

package com.biz.eisp.base.common.jsonmodel;

import com.github.pagehelper.PageInfo;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;

/**
 * Response envelope of controllers and remote (Feign) calls. A new instance is successful until
 * a failure is set; the payload travels in obj, objList (also named list), pageInfo, attributes, mapT or
 * data, whichever the endpoint fills.
 *
 * @param <T> type of the payload rows
 */
@Getter
@Setter
public class AjaxJson<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    /** Outcome flag; true unless a failure is set. */
    private boolean success = true;

    /** Message shown to the user, for success and failure alike. */
    private String msg;

    /** Single result object. */
    private T obj;

    /** Result rows; endpoints fill them as list, callers read them as objList: one value. */
    private List<T> objList;

    /** Total row count that goes with list. */
    private long total;

    /** Paged result. */
    private PageInfo<T> pageInfo;

    /** Named extra values; raw so callers may read it as Map<String, Object> or Map<Object, Object>. */
    @SuppressWarnings("rawtypes")
    private Map attributes;

    /** Result rows grouped by key. */
    private Map<String, List<T>> mapT;

    /** Result object of a type other than T. */
    private Object data;

    /** Record of the signed-in customer user (older line's sign-in). */
    private com.biz.eisp.base.common.vo.BaseVo vo;

    /** Numeric result code of endpoints that answer with a code instead of an object. */
    private Integer type;

    /** Id or token created by the call (e.g. the id of a saved record, a login token). */
    private String flagId;

    /** A successful response with no message. */
    public AjaxJson() {
    }

    /** A failed response with the given message. */
    public AjaxJson(String errMsg) {
        // Unlike the no-argument constructor, this one marks the response failed.
        setErrMsg(errMsg);
    }

    /** A successful response with no message. */
    public static <T> AjaxJson<T> ok() {
        return new AjaxJson<>();
    }

    /** A response with the given outcome flag and message. */
    public static <T> AjaxJson<T> failure(boolean success, String msg) {
        // The outcome follows the success argument, so failure(true, msg) gives a successful
        // response.
        AjaxJson<T> json = new AjaxJson<>();
        json.setSuccess(success);
        json.setMsg(msg);
        return json;
    }

    /** The result rows, as the endpoints that answer with a plain list and a total name them. */
    public List<T> getList() {
        // list and objList are one field. Setting either replaces the other, so an endpoint cannot
        // carry two different row lists.
        return objList;
    }

    public void setList(List<T> list) {
        this.objList = list;
    }

    /** Marks the response failed with the given message. */
    public void setErrMsg(String errMsg) {
        // The last call wins: after setSuccessMsg this turns the response into a failure again.
        this.success = false;
        this.msg = errMsg;
    }

    /** Same as {@link #setErrMsg(String)}. */
    public void setErrorMsg(String errorMsg) {
        setErrMsg(errorMsg);
    }

    /** Marks the response successful with the given message. */
    public void setSuccessMsg(String successMsg) {
        // This resets success to true even after an earlier setErrMsg or setErrorMsg.
        this.success = true;
        this.msg = successMsg;
    }
}

/*
 * Holds status code constants, where 0 means success and negative values mark local IO or parse
 * failures, with two matching message strings kept alongside.
 */
package com.biz.eisp.worktrack.model;

public class StatusCodes {
    /**
     * 响应状态码成功
     */
    public final static int SUCCESS = 0;

    /**
     * IO异常
     */
    public final static int IO_EXCEPTION = -1;

    /**
     * 解析失败
     */
    public final static int PARSE_FAILED = -2;

    /**
     * 解析失败提示信息
     */
    public final static String MSG_PARSE_FAILED = "解析失败";

    /**
     * success
     */
    public final static String MSG_SUCCESS = "success";
}

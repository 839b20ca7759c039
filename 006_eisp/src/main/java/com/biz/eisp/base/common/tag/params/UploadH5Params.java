/*
 * Holds the settings for an upload control, mostly as string fields with defaults, and Lombok's
 * @Data generates their getters and setters.
 */
package com.biz.eisp.base.common.tag.params;

import lombok.Data;

/**
 * Flags such as multi, dialog, auto, view, isTip and isReloadTabLe are kept as the strings "true"
 * or "false" rather than booleans. fileSizeLimit is the only int field and, unlike the others, is
 * private; with no initializer it defaults to 0.
 */
@Data
public class UploadH5Params {
    /**
     * 同css中的id一致
     */
    protected String id;
    /**
     * 同css中的name一致
     */
    protected String name;
    /**
     * 这个参数用于AJAX参数传递
     */
    protected String formData;
    /**
     * 后台的上传路径
     */
    protected String uploader;
    /**
     * 允许上传的文件后缀
     格式如：'*.jpg;*.png'
     */
    protected String extend = "";
    /**
     * 上传控件的按钮显示
     */
    protected String buttonText = "\u6d4f\u89c8";
    /**
     * 是否允许多文件上传
     */
    protected String multi = "true";
    /**
     * 上传文件后文件信息显示的DIV的名称（ID）
     */
    protected String queueID = "filediv";
    /**
     * 是否以窗口方式上传文件
     */
    protected String dialog = "true";
    /**
     * 这个参数用于AJAX参数传递
     */
    protected String callback;
    /**
     * 这个参数用于AJAX参数传递
     */
    protected String auto = "false";
    /**
     * 上传完成后调用的javascript函数或方法
     */
    protected String onUploadSuccess;
    /**
     * false HTML上传，true flash上传
     */
    protected String view = "false";
    /**
     * 是否刷新tiptop
     */
    protected String isTip = "true";
    /**
     * 是否刷新TABLE表格，默认刷新
     */
    protected String isReloadTabLe = "true";
    /**
     * 上传文件大小限制
     */
    private int fileSizeLimit;
}

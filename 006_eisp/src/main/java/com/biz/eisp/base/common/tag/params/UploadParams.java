/*
 * Holds the initialization settings for a multi-image upload, with flags stored as "true"/"false"
 * strings and accessors from Lombok's @Data.
 */
package com.biz.eisp.base.common.tag.params;

import lombok.Data;

import java.util.List;

/**
 * 多图上传生成初始化参数
 */
@Data
public class UploadParams {
    private String id;
    protected String queueID = "filediv";
    protected String multi = "false";
    protected String showRemove = "true";
    protected String showUpload = "true";
    protected String callback;
    protected String formData;
    protected String delUrl;
    /**
     * imgs has no initializer, so it stays null until it is set.
     */
    protected List<UploadImgParams> imgs;

}

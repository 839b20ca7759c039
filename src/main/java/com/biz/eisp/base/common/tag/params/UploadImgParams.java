package com.biz.eisp.base.common.tag.params;

import lombok.Data;

/**
 * One image already uploaded, shown when the multi-image upload tag starts (UploadParams.imgs).
 */
@Data
public class UploadImgParams {

    /** Attachment id, sent to UploadParams.delUrl when the image is removed. */
    private String id;

    /** File name shown under the image. */
    private String name;

    /** Address of the image. */
    private String url;
}

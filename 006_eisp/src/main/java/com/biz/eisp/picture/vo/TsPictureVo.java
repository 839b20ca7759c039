/*
 * Holds one picture record's type, storage path, URL, upload time and related metadata; Lombok
 * @Data generates its accessors, equals, hashCode and toString.
 */
package com.biz.eisp.picture.vo;

import com.biz.eisp.base.pojo.glob.vo.BaseVo;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.io.Serializable;

@Data
public class TsPictureVo extends BaseVo implements Serializable {

    @ApiModelProperty(value = "图片类型")
    private String imgType;

    @ApiModelProperty(value = "图片类型描述")
    private String imgTypeRemark;

    @ApiModelProperty(value = "图片路径")
    private String imgPath;

    @ApiModelProperty(value = "图片地址")
    private String imgUrl;

    /**
     * The upload time is a String, so its format is not checked.
     */
    @ApiModelProperty(value = "上传时间")
    private String psTime;

    private Integer businessId;

    private String imgRemarks;

    private String fileName;

    private String extend;
}

/*
 * Holds one uploaded picture's type, storage path, URL, upload time and file details, and the app
 * upload endpoint returns a list of these. Lombok generates the accessors, equals, hashCode and
 * toString.
 */
package com.biz.eisp.uploadz.vo;

import com.biz.eisp.base.pojo.glob.vo.BaseVo;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
public class TsPictureVo extends BaseVo implements Serializable {


    @ApiModelProperty("图片类型")
    private String imgType;

    @ApiModelProperty("图片类型描述")
    private String imgTypeRemark;

    @ApiModelProperty("图片路径")
    private String imgPath;

    @ApiModelProperty("图片地址")
    private String imgUrl;

    @ApiModelProperty("上传时间")
    private String psTime;

    /**
     * Boxed Integer, so it may be null when no business id is set.
     */
    private Integer businessId;

    private String imgRemarks;

    private String fileName;

    private String extend;



}

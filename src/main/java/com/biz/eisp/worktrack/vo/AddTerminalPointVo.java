/*
 * Carries one location the app uploads for the signed-in user: the address parts as text and the
 * coordinates as Double, which stay null when the app leaves them out. The Swagger labels name
 * each field in the API docs.
 */
package com.biz.eisp.worktrack.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * A track point uploaded by the app for the logged-in user.
 */
@ApiModel(value = "上传轨迹点")
@Data
public class AddTerminalPointVo implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "省")
    private String province;

    @ApiModelProperty(value = "市")
    private String city;

    @ApiModelProperty(value = "区")
    private String area;

    @ApiModelProperty(value = "详细地址")
    private String address;

    @ApiModelProperty(value = "纬度")
    private Double latitude;

    @ApiModelProperty(value = "经度")
    private Double longitude;
}

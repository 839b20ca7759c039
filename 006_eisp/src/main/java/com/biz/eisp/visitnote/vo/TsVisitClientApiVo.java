/*
 * Search filter for visit outlets by name, level, type and position, with paging inherited from
 * PageVo and accessors generated by Lombok.
 */
package com.biz.eisp.visitnote.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class TsVisitClientApiVo extends PageVo {

    @ApiModelProperty(value = "网点名称")
    private String clientName;

    @ApiModelProperty(value = "客户级别")
    private String custLevel;

    @ApiModelProperty(value = "客户类型")
    private String custType;

    /**
     * Boxed Double, so an unset coordinate stays null.
     */
    @ApiModelProperty(value = "经度")
    private Double lng;

    @ApiModelProperty(value = "纬度")
    private Double lat;
}

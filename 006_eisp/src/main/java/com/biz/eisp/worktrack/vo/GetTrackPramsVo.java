/*
 * Asks for one entity's track on a single calendar day, given as a yyyy-MM-dd string rather than
 * as timestamps.
 */
package com.biz.eisp.worktrack.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "查询用户轨迹")
@Data
public class GetTrackPramsVo {
    @ApiModelProperty(value = "日期（yyyy-MM-dd）")
    private String dateTime;
    @ApiModelProperty(value = "用户ID")
    private String entityName;
}

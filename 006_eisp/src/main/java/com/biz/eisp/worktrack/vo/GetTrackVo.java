/*
 * Asks for one entity's track between two UNIX timestamps; the bounds are primitive longs, so
 * unset bounds read as 0.
 */
package com.biz.eisp.worktrack.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "查询用户轨迹")
@Data
public class GetTrackVo {
    @ApiModelProperty(value = "用户id")
    private String entity_name;
    @ApiModelProperty(value = "起始时间（UNIX时间戳）")
    private long start_time;
    @ApiModelProperty(value = "结束时间（UNIX时间戳）")
    private long end_time;
}

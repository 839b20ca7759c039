/*
 * Selects detail rows of the track analysis for one day and one track-status code, using the same
 * 1 to 4 status scheme as the terminal query.
 */
package com.biz.eisp.worktrack.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "轨迹分析根据和轨迹类型明细数据")
@Data
public class TrackByDateAndTypePramsVo {

    @ApiModelProperty(value = "日期（yyyy-MM-dd）")
    private String dateStr;
    @ApiModelProperty(value = "轨迹状态：  1 轨迹异常 ; 2 报轨迹不全 ;3  轨迹正常 ; 4 未开通定位")
    private String trackStatus;
}

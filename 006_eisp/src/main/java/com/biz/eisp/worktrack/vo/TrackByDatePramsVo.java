/*
 * Request body for a track analysis query that takes one day and returns that day's track counts
 * per type.
 */
package com.biz.eisp.worktrack.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 *<p>Title: TrackByDatePramsVo</p>
 *<p>Description:(轨迹分析根据年月日查询当天的轨迹类型数据)</p>
 */
@ApiModel(value="轨迹分析查询根据年月日查询当天的轨迹类型数据")
@Data
public class TrackByDatePramsVo {

    /**
     * Held as raw text with no parsing or format check here, so keeping to yyyy-MM-dd is up to the
     * caller.
     */
    @ApiModelProperty(value="日期（yyyy-MM-dd）")
    private String dateStr;             //日期

    public String getDateStr() {
        return dateStr;
    }

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }
    
}

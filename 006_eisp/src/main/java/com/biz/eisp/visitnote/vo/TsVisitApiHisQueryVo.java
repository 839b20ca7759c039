/*
 * Holds paged criteria for querying visit history by outlet name, user id and visit date, with the
 * paging fields inherited from PageVo.
 */
package com.biz.eisp.visitnote.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class TsVisitApiHisQueryVo extends PageVo {

    @ApiModelProperty(value = "网点名称")
    private String clientName;

    @ApiModelProperty(value = "用户id")
    private String userId;

    @ApiModelProperty(value = "拜访日期")
    private String visitDate;
    
}

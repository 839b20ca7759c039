/*
 * Paged filter over visit history by outlet name, visit type code and visit date, with accessors
 * from Lombok.
 */
package com.biz.eisp.visitnote.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * The visit date is a plain string, so its format is not checked here.
 */
@Data
public class TsVisitHisApiVo extends PageVo {
    /** 网点名称 */
    @ApiModelProperty(value = "网点名称")
    private String clientName;

    /** 拜访类型，01 临时拜访 02 计划拜访 03 协同拜访*/
    @ApiModelProperty(value = "拜访类型，01 临时拜访 02 计划拜访 03 协同拜访")
    private String visitType;

    /** 拜访日期 */
    @ApiModelProperty(value = "拜访日期")
    private String visitDate;
}

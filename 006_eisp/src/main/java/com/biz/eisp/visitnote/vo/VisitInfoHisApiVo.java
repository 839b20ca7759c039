/*
 * Swagger-described carrier of a route key, visit type and action code; unlike the other query VOs
 * it does not extend PageVo, so it has no paging fields.
 */
package com.biz.eisp.visitnote.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class VisitInfoHisApiVo {
    /** 线路主键 */
    @ApiModelProperty(value = "线路主键")
    private String visitId;

    /** 拜访类型 */
    @ApiModelProperty(value = "拜访类型")
    private String visitType;

    /** 拜访动作;1:进店，2:离店 */
    @ApiModelProperty(value = "拜访动作;1:进店，2:离店")
    private String visitAction;
}

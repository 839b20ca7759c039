/*
 * Holds the criteria for querying the recorded history of one visit step, identified by visit id,
 * visit type and step code.
 */
package com.biz.eisp.visitnote.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "查询执行步骤历史记录明细")
@Data
public class TsDirectoryApiHisQueryVo {

    @ApiModelProperty(value = "线路id")
    private Integer visitId;

    @ApiModelProperty(value = "线路id")
    private Integer visitType;

    @ApiModelProperty(value = "项目编码")
    private String directoryCode;
    
}

/*
 * Carries one dictionary option for a visit content control, with code, display value and type
 * code; Lombok @Data generates its accessors, equals and toString.
 */
package com.biz.eisp.visitnote.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "拜访内容控件字典")
@Data
public class TsDictApiResultVo {

    @ApiModelProperty(value = "数据字典编码")
    private String dictCode;

    @ApiModelProperty(value = "数据字典名称")
    private String dictValue;

    @ApiModelProperty(value = "字典类型编码")
    private String dictTypeCode;
    
}

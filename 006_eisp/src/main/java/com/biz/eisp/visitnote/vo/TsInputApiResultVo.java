/*
 * Describes one input control inside a visit step: its type, label, size, suffix, required flag
 * and sort order, plus the dictionary options it offers.
 */
package com.biz.eisp.visitnote.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@ApiModel(value = "拜访内容控件")
@Data
public class TsInputApiResultVo {

    @ApiModelProperty(value = "主键")
    private Integer id;

    @ApiModelProperty(value = "备注")
    private String remarks;

    @ApiModelProperty(value = "启用状态")
    private String enableStatus;

    @ApiModelProperty(value = "高度")
    private Integer height;

    @ApiModelProperty(value = "宽度")
    private Integer width;

    @ApiModelProperty(value = "后缀")
    private String postfix;

    @ApiModelProperty(value = "控件类型")
    private String inputType;

    @ApiModelProperty(value = "控件名称")
    private String lableName;

    @ApiModelProperty(value = "控件编码")
    private String lableCode;

    @ApiModelProperty(value = "控制字典")
    private String dictionaryCode;

    /**
     * Required flag kept as an Integer: 0 means optional and 1 means required.
     */
    @ApiModelProperty(value = "是否必填 0否 1是")
    private Integer isNeed;

    /**
     * Unlike the other fields, sort has no ApiModelProperty, so Swagger shows it without a
     * description.
     */
    private Integer sort;

    /**
     * Nested option list; each entry gives a code, a display value and a dictionary type code.
     */
    @ApiModelProperty(value = "控件字典数据")
    private List<TsDictApiResultVo> dicts;
    
}

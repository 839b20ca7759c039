/*
 * Carries one recognition group to API clients: its dictionary code and name, a store-type flag,
 * three project fields, a sort order, a completion status and a check id, with Lombok @Data
 * generating the accessors.
 */
package com.biz.eisp.ai.display.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class TsAiResultApiGroupVo {

    @ApiModelProperty("识别组编码")
    private String dictCode;
    @ApiModelProperty("识别组名称")
    private String dictValue;  //识别组名称
    @ApiModelProperty("是否门店类 0否 1是")
    private String isTerminalType;  //是否门店类 0否 1是
    @ApiModelProperty("项目1")
    private String projecta;
    @ApiModelProperty("项目2")
    private String projectb;
    @ApiModelProperty("项目3")
    private String projectc;

    @ApiModelProperty("排序")
    private Integer orderNum;
    @ApiModelProperty("状态 0未完成 1已完成")
    private Integer status;
    @ApiModelProperty("检核Id")
    private Integer checkId;


}

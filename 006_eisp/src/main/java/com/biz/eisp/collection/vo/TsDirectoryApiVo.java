/*
 * Carries one visit's collection record (route, visit type, outlet, project, collection date and a
 * list of execution details) as a serializable value object with no logic of its own.
 */
package com.biz.eisp.collection.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, so renaming a
 * field changes its accessor names.
 */
@Data
public class TsDirectoryApiVo implements Serializable {


    private Integer id;

   @ApiModelProperty("线路id")
    private Integer visitId;

   @ApiModelProperty("信息唯一编码,前端随机生成，用以防止提交数据重复")
    private String  infoUuid;

    @ApiModelProperty("拜访类型")
    private String visitType;
    /**"网点类型"*/
    @ApiModelProperty("网点类型")
    private String clientType;

    @ApiModelProperty("网点id")
    private String clientId;

    @ApiModelProperty("网点编码")
    private String clientCode;

    @ApiModelProperty("网点名称")
    private String clientName;

    @ApiModelProperty("项目id")
    private Integer directoryId;
    /**目录编码*/
    @ApiModelProperty("项目编码")
    private String directoryCode;

    /**目录名称*/
    @ApiModelProperty("项目名称")
    private String directoryName;

    /**状态*/
    private String status;

    @ApiModelProperty("采集日期")
    private String collectionDate;
    
    /**
     * Has no initial value, so it stays null until set, and callers that iterate it must handle
     * null.
     */
    @ApiModelProperty("执行明细")
    private List<TsDirectoryInputVo> vos;
}

/*
 * Describes one visit step returned by the API, with its key, code and name, and nests the content
 * controls shown in that step.
 */
package com.biz.eisp.visitnote.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@ApiModel(value = "拜访步骤列表")
@Data
public class TsDirectoryApiResultVo {

    @ApiModelProperty(value = "主键")
    private Integer id;

    @ApiModelProperty(value = "步骤编码")
    private String directoryCode;

    @ApiModelProperty(value = "步骤名称")
    private String directoryName;

    /**
     * Each element is a TsInputApiResultVo that carries its own dictionary options, so the
     * response forms a step, control, option tree.
     */
    @ApiModelProperty(value = "拜访内容")
    private List<TsInputApiResultVo> inputResults;
    
}

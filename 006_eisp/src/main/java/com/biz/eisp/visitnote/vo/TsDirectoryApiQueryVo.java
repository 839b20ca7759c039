/*
 * Holds the filters for listing visit steps: an optional integer key plus visit type, customer
 * category and classification, each passed as a String.
 */
package com.biz.eisp.visitnote.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "拜访步骤查询条件")
@Data
public class TsDirectoryApiQueryVo {

    @ApiModelProperty(value = "主键")
    private Integer id;

    @ApiModelProperty(value = "拜访类型")
    private String visitType;

    @ApiModelProperty(value = "客户类别")
    private String sfacusType;

    @ApiModelProperty(value = "分类")
    private String classification;
    
}

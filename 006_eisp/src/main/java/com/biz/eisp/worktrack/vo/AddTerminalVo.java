/*
 * Request body carrying the descriptive fields of one terminal to register; Lombok @Data generates
 * accessors, equals, hashCode and toString, and the Swagger annotations document each field.
 */
package com.biz.eisp.worktrack.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "添加终端")
@Data
public class AddTerminalVo {

    @ApiModelProperty(value = "企业用户Id")
    private String entity_name;
    @ApiModelProperty(value = "企业用户描述")
    private String entity_desc;
    @ApiModelProperty(value = "业用户的职位名称")
    private String position_name;
    @ApiModelProperty(value = "企业用户的组织名称")
    private String org_name;
    @ApiModelProperty(value = "企业用户的名称")
    private String user_name;


}

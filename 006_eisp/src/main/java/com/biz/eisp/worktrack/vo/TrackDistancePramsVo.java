/*
 * Request body naming the user whose recent daily track distances are looked up; entityName, that
 * user's id as a string, is the only input.
 */
package com.biz.eisp.worktrack.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value="查询用户最近20天的轨迹距离")
@Data
public class TrackDistancePramsVo {

    @ApiModelProperty(value="用户ID")
    private String entityName;          //用户id

    public String getEntityName() {
        return entityName;
    }

    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }
    
}

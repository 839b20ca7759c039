/*
 * Swagger-documented request that uploads a list of track points for the entity named by
 * entity_name.
 */
package com.biz.eisp.worktrack.vo;

import com.biz.eisp.worktrack.model.TrackPoint;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@ApiModel(value = "添加轨迹点")
@Data
public class BaiduYingyanAddTerminalVo {

    @ApiModelProperty(value = "用户id")
    private String entity_name;

    @ApiModelProperty(value = "轨迹点列表")
    List<TrackPoint> trackPoints;


}

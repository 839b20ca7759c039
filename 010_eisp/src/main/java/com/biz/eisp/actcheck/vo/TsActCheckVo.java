/*
 * Carries a check submission to saveCheckAct: the detail id, visit type and visit id are required,
 * the picture list must be non-empty, and remarks are copied as given.
 */
package com.biz.eisp.actcheck.vo;

import com.biz.eisp.picture.entity.TsPictureEntity;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class TsActCheckVo implements Serializable {

    @ApiModelProperty("活动明细id")
    private String detailId;

    @ApiModelProperty("线路id")
    private Integer visitId;

    @ApiModelProperty("拜访类型")
    private String visitType;

    private List<TsPictureEntity> pictureVoList;

    @ApiModelProperty("备注")
    private String remarks;

}

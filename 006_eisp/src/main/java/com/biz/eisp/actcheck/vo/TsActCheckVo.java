/*
 * Holds one activity check submission: the detail and visit it belongs to, the visit type,
 * attached pictures, remarks and a dictCode value, with Lombok generating accessors.
 */
package com.biz.eisp.actcheck.vo;

import com.biz.eisp.picture.entity.TsPictureEntity;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class TsActCheckVo implements Serializable {

    @ApiModelProperty(value = "活动明细id")
    private String detailId;

    @ApiModelProperty(value = "线路id")
    private Integer visitId;

    @ApiModelProperty(value = "拜访类型")
    private String visitType;

    /**
     * Holds TsPictureEntity objects directly, not a separate view type.
     */
    private List<TsPictureEntity> pictureVoList;

    @ApiModelProperty(value = "备注")
    private String remarks;

    private String dictCode;
}

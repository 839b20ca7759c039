/*
 * Holds the input for an AI check of one store on top of the shared BaseTsVo fields: store and
 * recognition-group codes and names, check date, address and pictures; Lombok generates its
 * accessors.
 */
package com.biz.eisp.ai.display.vo;

import com.biz.eisp.common.BaseTsVo;
import com.biz.eisp.picture.entity.TsPictureEntity;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * @Description ai检核门店参数Vo
 */
@Data
public class TsAiCheckVo extends BaseTsVo {

    @ApiModelProperty(value = "门店编码")
    private String terminalCode;

    @ApiModelProperty(value = "门店名称")
    private String terminalName;

    @ApiModelProperty(value = "识别组编码")
    private String dictCode;

    @ApiModelProperty(value = "识别组名称")
    private String dictValue;

    @ApiModelProperty(value = "是否门店类")
    private String isTerminalType;

    /**
     * This is a plain String, so no date format is checked or enforced here.
     */
    @ApiModelProperty(value = "检核日期")
    private String checkDate;

    @ApiModelProperty(value = "地址")
    private String address;

    @ApiModelProperty(value = "图片集合")
    private List<TsPictureEntity> picList;
}

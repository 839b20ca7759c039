/*
 * Carries one AI check result for API output: the store, the recognition group, the check date and
 * attached pictures, plus the paging fields inherited from PageVo; Lombok generates its accessors.
 */
package com.biz.eisp.ai.display.vo;

import com.biz.eisp.picture.entity.TsPictureEntity;
import com.biz.eisp.visitnote.vo.PageVo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * @Description ai检核返回参数记录表
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class TsAiCheckApiVo extends PageVo {
    /**
     * Lombok's equals and hashCode compare only the fields declared in this class, so two results
     * that differ only in inherited paging values count as equal.
     */
    private Integer id;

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

    @ApiModelProperty(value = "检核日期")
    private String checkDate;

    @ApiModelProperty(value = "图片集合")
    private List<TsPictureEntity> picList;

    private String createDate;

    private String createName;
}

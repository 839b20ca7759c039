/*
 * Asks for one amount to be written to every listed result id. The constraints act only when a
 * validator checks the object, and duplicate ids are kept as sent.
 */
package com.biz.eisp.pay.withholding.vo;

import com.biz.eisp.base.pojo.glob.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.ArrayList;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import lombok.Getter;
import lombok.Setter;

/**
 * 根据id批量修改预提结果金额的接口参数
 */
@Getter
@Setter
@ApiModel(value = "根据id批量修改预提结果金额的接口参数")
public class UdpateAmontByIdsReq extends BaseVo {

    @ApiModelProperty(value = "预提结果id")
    @NotEmpty(message = "请选择预提结果")
    private ArrayList<String> ids;

    @ApiModelProperty(value = "修改后的金额")
    @NotNull(message = "请填写金额")
    private BigDecimal finalAmount;
}

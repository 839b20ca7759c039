/*
 * Request body naming the withholding types to compute; bean validation rejects a null or empty
 * types list.
 */
package com.biz.eisp.pay.withholding;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;

import javax.validation.constraints.NotEmpty;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ApiModel(value = "预提参数")
@ToString
@Getter
@Setter
public class TtWithholdingReq implements Serializable {
	
	/**
	 * Integer codes 0 to 3 here, unlike the string codes used by TtWithholding.TYPE.
	 */
	@ApiModelProperty(value = "预提类型 0-费用池预提，1-已申请未核销 2-完全核销未上账 3-部分核销未上账")
	@NotEmpty(message = "请选择预提类型")
	private ArrayList<Integer> types;

}

/*
 * Describes one product's display outcome for API output: each counted display and layer figure
 * sits beside its standard and a result string, with price kept as text.
 */
package com.biz.eisp.ai.display.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * @Description: 产品陈列信息vo
 **/
@Data
public class TsAiProductDetailVo {
	@ApiModelProperty("产品名称")
	private String productName;
	@ApiModelProperty("产品类型")
	private String productType;
	@ApiModelProperty("陈列数量")
	private int displayNum;
	@ApiModelProperty("陈列标准数量")
	private int displayStandNum;
	/**
	 * Both result strings start as 合格 and keep it unless a caller sets them; nothing here compares
	 * the counts.
	 */
	@ApiModelProperty("陈列数量评判结果")
	private String displayResult = "合格";
	@ApiModelProperty("层数")
	private int layerNum;
	@ApiModelProperty("标准层数")
	private int layerStandNum;
	@ApiModelProperty("层数评判结果")
	private String layerResult = "合格";
	@ApiModelProperty("价格")
	private String price;
}

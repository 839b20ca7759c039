/*
 * Holds one display rule: a judgement result tied to an operator and three rate thresholds, with
 * Lombok-generated accessors.
 */
package com.biz.eisp.ai.display.vo;

import lombok.Data;

import java.math.BigDecimal;

/**
 * @Description: 陈列规则
 **/
@Data
public class TsAiDisplayRulesVo {
	private Integer id;
	private Integer displayId;
	private String judgeResult;  //判断结果（满足，满足&远大、满足&远小等）
	private String operSign;  //运算符
	/**
	 * Rates are BigDecimal, so comparisons keep exact decimals; they stay null when unset.
	 */
	private BigDecimal distributionRate;  //分销率
	private BigDecimal surfaceRate;  //表面覆盖率
	private BigDecimal layerRate;  //层覆盖率
}

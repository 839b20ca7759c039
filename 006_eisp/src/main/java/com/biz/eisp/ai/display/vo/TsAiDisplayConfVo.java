/*
 * Carries one display configuration as a Lombok data object: string header fields, lists of rule,
 * scope and standard objects, and confJson as raw JSON text.
 */
package com.biz.eisp.ai.display.vo;

import com.biz.eisp.common.BaseTsVo;
import lombok.Data;

import java.util.List;

/**
* @Description: 陈列配置Vo
**/
@Data
public class TsAiDisplayConfVo extends BaseTsVo{
	private String displayCode;
	private String displayName;
	private String displayDesc;
	/**
	 * Dates are plain strings, and no format or begin-before-end order is checked here.
	 */
	private String beginDate;
	private String endDate;
	private String execObj;
	private String productType;
	private String displayScene;
	private String haveProm;
	
	private List<TsAiDisplayRulesVo> rulues;
	private List<TsAiDisplayScopeVo> scopeVos;
	private List<TsAiDisplayStandardVo> standardVos;
	
	
	private String confJson;
	
}

package com.biz.eisp.ai.display.vo;

import lombok.Data;

/**
 * @Description: 陈列范围 (type 01 customer, 02 terminal, 03 org)
 **/
@Data
public class TsAiDisplayScopeVo {
	private Integer id;
	private Integer displayId;
	private String type;
	/**
	 * A customer, terminal or org code, as type selects.
	 */
	private String code;
	private String name;
}

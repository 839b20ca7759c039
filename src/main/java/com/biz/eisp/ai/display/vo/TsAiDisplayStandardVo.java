package com.biz.eisp.ai.display.vo;

import lombok.Data;

/**
 * @Description: 陈列标准 (per product)
 **/
@Data
public class TsAiDisplayStandardVo {
	/**
	 * Mirrors TsAiDisplayStandardEntity field for field, including displayId.
	 */
	private Integer id;
	private Integer displayId;
	private String code;  //产品编码
	private String name;  //产品名称
	private Integer surfaceNum;  //标准陈列面
	private Integer layerNum;  //标准层数
}

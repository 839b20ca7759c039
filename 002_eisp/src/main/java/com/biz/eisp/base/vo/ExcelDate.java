/*
 * Serializable parameter bundle for Excel import and export, carrying a task UUID, a class path,
 * the acting user's session data and a free-form map. The numbered string and BigDecimal fields
 * are generic extension slots; Lombok's @Data generates accessors, equals and hashCode.
 */
package com.biz.eisp.base.vo;

import com.biz.eisp.base.common.user.UserRedis;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Map;

import lombok.Data;

/**
 * @description excel导入导出参数
 */
@Data
public class ExcelDate implements Serializable {

	private static final long serialVersionUID = 1L;

	private String excelUuid;
	private String classPath;
	private UserRedis userRedis;


	private Map<String, Object> objectMap;

	// ----------- 扩展字段
	private String strExtend1;
	private String strExtend2;
	private String strExtend3;
	private String strExtend4;
	private String strExtend5;
	private String strExtend6;

	private BigDecimal bdExtend1;
	private BigDecimal bdExtend2;
	private BigDecimal bdExtend3;
	private BigDecimal bdExtend4;
	private BigDecimal bdExtend5;
}

package com.biz.eisp.activiti.runtime.vo;

import java.io.Serializable;

import lombok.Data;

/**
 * The theme (title page) a user fills in when starting a process from a business page; it is
 * handed to the business's TaProcessThemeReceiver.
 */
@Data
public class TaProcessThemeVo implements Serializable {

	/**
	 * Serialized form version. Changing it makes instances serialized before unreadable.
	 */
	private static final long serialVersionUID = 1L;

	/** 业务主键 */
	private String businessKey;
	/** 流程主题主键 */
	private String businessKeyMain;
	/** 流程key */
	private String processKey;
	/** 业务类型 */
	private String type;
	/** 业务值 */
	private String value;
	/** 明细 */
	private String detail;
}

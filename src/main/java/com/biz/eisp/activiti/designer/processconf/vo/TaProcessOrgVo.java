package com.biz.eisp.activiti.designer.processconf.vo;

import java.io.Serializable;

import lombok.Data;

/**
 * An org or org type chosen for a process, as sent in the org JSON (code and name).
 */
@Data
public class TaProcessOrgVo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * These names must match the keys of the org JSON it is parsed from.
	 */
	private String code;
	private String name;
}

package com.biz.eisp.activiti.designer.processconf.vo;

import java.io.Serializable;

import lombok.Data;

/**
 * A page chosen for a process, as sent in the page JSON (code and name).
 */
@Data
public class TaProcessPageVo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * These names must match the keys of the page JSON it is parsed from.
	 */
	private String code;
	private String name;
}

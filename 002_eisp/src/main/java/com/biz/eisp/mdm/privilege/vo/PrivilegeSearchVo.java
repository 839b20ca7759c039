package com.biz.eisp.mdm.privilege.vo;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Search criteria for privileges. Lombok equality covers every field, so two searches match only
 * when all seven codes match, nulls included.
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class PrivilegeSearchVo implements Serializable {

	/**
	 * Fixed serialization version. Keep it unchanged unless the serialized form must stop being
	 * compatible.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * @Fields username : 登录名
	 */
	private String username;
	/**
	 * @Fields poscode : 职位编码
	 */
	private String poscode;
	/**
	 * @Fields orgcode : 组织编码
	 */
	private String orgcode;
	/**
	 * @Fields custcode : 客户编码
	 */
	private String custcode;
	/**
	 * @Fields companycode : 终端销售方编码
	 */
	private String companycode;
	/**
	 * @Fields terminalcode : 终端编码
	 */
	private String terminalcode;
	/**
	 * @Fields operationcode : 操作编码
	 */
	private String operationcode;

}

package com.biz.eisp.mdm.authobj.vo;

import java.io.Serializable;

import lombok.Data;

/**
 * Data-authority setting of a role on a function and operation.
 */
@Data
public class TmFunctionAuthVo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Carries ids and the operation code only. No auth object or value is carried.
	 */
	private String id;
	private String roleId;
	private String functionId;
	private String operationCode;
}

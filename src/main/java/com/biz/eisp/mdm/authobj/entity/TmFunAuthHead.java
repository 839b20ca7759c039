package com.biz.eisp.mdm.authobj.entity;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Form of the function add-on items: the function and code they belong to and the auth object rows.
 */
@Data
public class TmFunAuthHead implements Serializable {

	/**
	 * Not mapped to a table. items holds the TmFunAuthEntity rows for one function.
	 */
	private static final long serialVersionUID = 1L;

	/** 功能id */
	private String functionId;
	/** 功能编码 */
	private String funCode;
	/** 功能附加项 */
	private List<TmFunAuthEntity> items;
}

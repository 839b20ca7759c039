/*
 * Serializable value object that ties an authorization feature ID and its value to an operation
 * code, with Lombok-generated accessors and field-based equality.
 */
package com.biz.eisp.mdm.vo;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode
@ToString
public class OperationAuthobj implements Serializable{
	
	/**
	 * Fixed serialization version, kept stable across builds.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * @Fields authobj : 特征ID
	 */
	private String authobj;
	/**
	 * @Fields authobjValue : 特征值
	 */
	private String authobjValue;
	/**
	 * @Fields funCode : 操作编码
	 */
	private String funCode;
		
}

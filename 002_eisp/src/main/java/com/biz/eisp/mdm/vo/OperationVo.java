/*
 * Serializable pair of an operation code and an icon ID, with Lombok-generated accessors, equality
 * and string form.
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
public class OperationVo implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	private String operationCode;
	
	private String iconId;

}

package com.biz.eisp.mdm.privilege.vo;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Value object for one privilege entry. Lombok generates accessors, equals, hashCode and toString
 * over all three fields, so any field added joins equality.
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class PrivilegeDetailVo implements Serializable{

	/**
	 * @Fields privilegeType : 权限类型
	 */
	private String privilegeType;
	/**
	 * @Fields privilegeValue : 权限值
	 */
	private String privilegeValue;
	/**
	 * @Fields privilegeDesc : 权限描述
	 */
	private String privilegeDesc;

}

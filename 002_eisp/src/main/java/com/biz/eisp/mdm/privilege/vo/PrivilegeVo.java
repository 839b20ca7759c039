/*
 * Serializable holder for a list of privilege detail entries, with Lombok-generated getters,
 * setters, field-based equals/hashCode and toString.
 */
package com.biz.eisp.mdm.privilege.vo;

import java.io.Serializable;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode
@ToString
public class PrivilegeVo implements Serializable {
	/**
	 * @Fields privilegeDetailVos : 权限明细
	 */
	private List<PrivilegeDetailVo> privilegeDetailVos;

}

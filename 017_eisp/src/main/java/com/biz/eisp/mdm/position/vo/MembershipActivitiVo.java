/*
 * Serializable pair of a position code and a role code, each set and read through plain accessors
 * with no checks or conversion.
 */
package com.biz.eisp.mdm.position.vo;

import java.io.Serializable;

/**
 *类描述：获取用户的职位编号和 角色（根据activiti返回的数据）
 */
public class MembershipActivitiVo implements Serializable{
      //职位编号
	  private String posCode;
	  //角色编码
	  private String roleCode;
	public String getPosCode() {
		return posCode;
	}
	public void setPosCode(String posCode) {
		this.posCode = posCode;
	}
	public String getRoleCode() {
		return roleCode;
	}
	public void setRoleCode(String roleCode) {
		this.roleCode = roleCode;
	}
	  
	  
	
}

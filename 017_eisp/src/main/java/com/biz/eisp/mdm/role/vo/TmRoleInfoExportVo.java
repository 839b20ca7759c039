/*
 * Holds one row of the role export. Each @Excel field becomes a column titled by its exportName,
 * so a row pairs a role's code, name and enable status with one menu name and one button name.
 */
package com.biz.eisp.mdm.role.vo;

import com.biz.eisp.base.exporter.annotation.Excel;

import java.io.Serializable;

/**   
 * @description 角色信息导出对象
 */
public class TmRoleInfoExportVo implements Serializable {


	private String id;
	@Excel(exportName = "角色编码")
    private String roleCode;
	@Excel(exportName = "角色名称")
    private String roleName;
	/**
	 * Besides its column title, this field names the enable_status dictionary through dicCode.
	 */
	@Excel(exportName = "是否启用", dicCode = "enable_status")
    private String enableStatus;
	/**
	 * The menu and button names sit beside the role fields, so each row ties a role to one menu
	 * and one button.
	 */
	@Excel(exportName = "菜单名称")
	private String functionName;
	@Excel(exportName = "按钮名称")
	private String operationName;
	
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}


	/**
	 *方法: 取得java.lang.String
	 *@return: java.lang.String  角色编码
	 */
	public String getRoleCode() {
		return this.roleCode;
	}
	
	/**
	 *方法: 设置java.lang.String
	 *@param: java.lang.String  角色编码
	 */

	public void setRoleCode(String roleCode) {
		this.roleCode = roleCode;
	}
	
	
	
	/**
	 *方法: 取得java.lang.String
	 *@return: java.lang.String  角色名称
	 */
	public String getRoleName() {
		return this.roleName;
	}
	
	/**
	 *方法: 设置java.lang.String
	 *@param: java.lang.String  角色名称
	 */

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}
	
	

	
	
	/**
	 *方法: 取得java.lang.String
	 *@return: java.lang.String  是否启用
	 */
	public String getEnableStatus() {
		return this.enableStatus;
	}
	
	/**
	 *方法: 设置java.lang.String
	 *@param: java.lang.String  是否启用
	 */

	public void setEnableStatus(String enableStatus) {
		this.enableStatus = enableStatus;
	}

	public String getFunctionName() {
		return functionName;
	}

	public void setFunctionName(String functionName) {
		this.functionName = functionName;
	}

	public String getOperationName() {
		return operationName;
	}

	public void setOperationName(String operationName) {
		this.operationName = operationName;
	}

}

/*
 * Holds one position row of tm_position along with related organization, user, parent-position and
 * role names, plus filter fields such as date ranges and id sets. The type is serializable and
 * extends PageVo. Fields marked @Excel carry an export title, a column width, and for most a
 * source table and an orderNum that places the column. Every accessor reads or writes its field
 * directly with no validation or copying. Nulls pass straight through, and a Date handed in or out
 * is the same object the bean holds.
 */
package com.biz.eisp.mdm.position.vo;

import com.biz.eisp.base.common.vo.PageVo;
import com.biz.eisp.base.exporter.annotation.Excel;

import java.io.Serializable;
import java.util.Date;

/**  
 * 类描述： 职位表tm_position实体封装类
 */
public class TmPositionVo extends PageVo implements Serializable {
	/**
	 * Fixed at 1, so serialized instances stay compatible across recompiles while this value is
	 * unchanged; without it Java would derive one from the class shape.
	 */
	private static final long serialVersionUID = 1L;

	private String id; // 主键

	private String curentId;



	/**
	 * Export order comes from orderNum rather than from field order. Code is 1 and name is 2,
	 * while positionLevel, declared further down, takes 3 and sits before the organization name at
	 * 4.
	 */
	@Excel(exportName = "职位编码", exportFieldWidth = 20, tableName = "tm_position", orderNum = "1")
	private String positionCode; 	/* 职位编码 */

	@Excel(exportName = "职位名称", exportFieldWidth = 20, tableName = "tm_position", orderNum = "2")
	private String positionName; 	/* 职位名称 */

	private String orgId; 	    /* 所属组织ID */
	private String orgCode; 	    /* 所属组织code */

	@Excel(exportName = "所属组织", exportFieldWidth = 20, tableName = "tm_position", orderNum = "4")
	private String orgName; 	    /* 所属组织名称 */

	/**
	 * userId has no export annotation; only the login account and user name below are annotated.
	 */
	private String userId; 	    /* 用户ID */
	/**
	 * Unlike the columns marked with tm_position, this annotation gives no tableName. The same
	 * holds for fullName, parentOrgName, roleNames and workflowRoleNames.
	 */
	@Excel(exportName = "登录账号", exportFieldWidth = 20, orderNum = "8")
	private String userName; 	    /* 登录账号 */

	@Excel(exportName = "用户名", exportFieldWidth = 20, orderNum = "8")
	private String fullName; 	    /* 用户名 */

	private String mobilephone; 	    /* 电话 */
	private String isMain; 	    /*是否为登陆帐号所属的主要岗位*/


	/**
	 * Declared as Integer, so an unset level stays null rather than defaulting to 0. The
	 * annotation names the position_level dictionary for this column.
	 */
	@Excel(exportName = "职位级别", exportFieldWidth = 20, dicCode = "position_level", tableName = "tm_position", orderNum = "3")
	private Integer positionLevel; 	/* 职位级别 */

	/**
	 * The business group column names the business_group dictionary and takes place 6, after the
	 * parent position at 5.
	 */
	@Excel(exportName = "业务组", exportFieldWidth = 20, dicCode = "business_group", tableName = "tm_position", orderNum = "6")
	private String businessGroup; 	/* 业务组 */

	/**
	 * parentId, parentName and parentCode describe the parent position; only parentName is
	 * annotated for export.
	 */
	private String parentId; /*上级职位id*/

	@Excel(exportName = "上级职位", exportFieldWidth = 20, tableName = "tm_position", orderNum = "5")
	private String parentName; 	    /* 上级职位名称 */

	private String parentCode;/* 上级职位编码 */

	private String parentOrgId;
	
	/**
	 * The parent organization name is exported at place 7, while parentOrgId above is not
	 * annotated.
	 */
	@Excel(exportName = "上级组织", exportFieldWidth = 20, orderNum = "7")
	private String parentOrgName;
	
	/*上级职位用户名称*/
	private String parentUserName; 

	private String headString; 	    /* 角色页面head值 */

	/**
	 * The role ids are held in one String; this class neither splits nor joins them, and it does
	 * the same for the role names.
	 */
	private String roleIds;  /* 角色ID */

	@Excel(exportName = "权限角色", exportFieldWidth = 20, orderNum = "9")
	private String roleNames; 	    /* 角色名称*/
	
	/**
	 * The workflow role ids are held in a single String, just like roleIds.
	 */
	private String workflowRoleIds;  /* 工作流角色ID */

	@Excel(exportName = "工作流角色", exportFieldWidth = 20, orderNum = "8")
	private String workflowRoleNames; 	    /* 工作流角色名称*/
	
	private String curentOrg; 	    /* 用于判断是否为当前所属组织*/

	private String codeRule;



	/**
	 * Status is exported at place 10 with the enable_status dictionary named in the annotation.
	 */
	@Excel(exportName = "生效状态", exportFieldWidth = 20, dicCode = "enable_status", tableName = "tm_position", orderNum = "10")
	private String enableStatus; 	    /* 生效状态 */

	/**
	 * The audit columns interleave by orderNum: creator 11, creation time 12, updater 13, update
	 * time 14. The dates come after the names even though they are declared first.
	 */
	@Excel(exportName = "创建时间", exportFieldWidth = 20, tableName = "tm_position", orderNum = "12")
	private Date createDate; 	        /* 创建时间 */

	@Excel(exportName = "创建人", exportFieldWidth = 20, tableName = "tm_position", orderNum = "11")
	private String createName; 	     /* 创建人 */

	@Excel(exportName = "最近更新时间", exportFieldWidth = 20, tableName = "tm_position", orderNum = "14")
	private Date updateDate; 	        /* 最近更新时间 */

	@Excel(exportName = "最近更新人", exportFieldWidth = 20, tableName = "tm_position", orderNum = "13")
	private String updateName; 	    /* 最近更新人 */
	private String flag; 	                /* 状态标记 */
	/**
	 * None of the ten extension columns (five character, three number, two date) carries an
	 * orderNum, unlike the named columns above.
	 */
	@Excel(exportName = "字符扩展字段1", exportFieldWidth = 20, tableName = "tm_position")
	private String extChar1; 	    /* 字符扩展字段1 */

	@Excel(exportName = "字符扩展字段2", exportFieldWidth = 20, tableName = "tm_position")
	private String extChar2; 	    /* 字符扩展字段2 */

	@Excel(exportName = "字符扩展字段3", exportFieldWidth = 20, tableName = "tm_position")
	private String extChar3; 	    /* 字符扩展字段3 */

	@Excel(exportName = "字符扩展字段4", exportFieldWidth = 20, tableName = "tm_position")
	private String extChar4; 	    /* 字符扩展字段4 */

	@Excel(exportName = "字符扩展字段5", exportFieldWidth = 20, tableName = "tm_position")
	private String extChar5; 	    /* 字符扩展字段5 */

	/**
	 * Numeric extension columns use width 10; every other annotated column here uses 20.
	 */
	@Excel(exportName = "数值扩展字段1", exportFieldWidth = 10, tableName = "tm_position")
	private Integer extNumber1; 	    /* 数值扩展字段1 */

	@Excel(exportName = "数值扩展字段2", exportFieldWidth = 10, tableName = "tm_position")
	private Integer extNumber2; 	    /* 数值扩展字段2 */

	@Excel(exportName = "数值扩展字段3", exportFieldWidth = 10, tableName = "tm_position")
	private Integer extNumber3; 	    /* 数值扩展字段3 */

	@Excel(exportName = "日期扩展字段1", exportFieldWidth = 20, tableName = "tm_position")
	private Date extDate1; 	        /* 日期扩展字段1 */

	@Excel(exportName = "日期扩展字段2", exportFieldWidth = 20, tableName = "tm_position")
	private Date extDate2; 	    /* 日期扩展字段2 */

	/**
	 * tmRPositionUserId and the fields below it have no export annotation.
	 */
	private String tmRPositionUserId; /* 职位与职位人员中间关系表主键 */
	private String type; 				/* 拷贝标记 */
	private String notInId; 			/* 不在此ID集合里面的ID */
	private String excludeId; 			/* 排除的ID集合 */

	private String searchParam; 		/* 查询参数 */

	/**
	 * The underscores stay in the accessor names (getCreateDate_begin and so on). Any binding by
	 * property name must therefore use createDate_begin, createDate_end, updateDate_begin and
	 * updateDate_end exactly.
	 */
	private Date createDate_begin; 	/* 创建时间起始时间 */
	private Date createDate_end; 		/* 创建时间结束时间 */
	private Date updateDate_begin; 	/* 最后更新日起始时间 */
	private Date updateDate_end; 		/* 最后更新日结束时间 */

	/**
	 * orgIds is one String alongside the single orgId, and the class gives it no structure.
	 */
	private String orgIds; 			/* 组织IDS */

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getPositionCode() {
		return positionCode;
	}

	public void setPositionCode(String positionCode) {
		this.positionCode = positionCode;
	}

	public String getPositionName() {
		return positionName;
	}

	public void setPositionName(String positionName) {
		this.positionName = positionName;
	}

	public String getOrgId() {
		return orgId;
	}

	public void setOrgId(String orgId) {
		this.orgId = orgId;
	}

	public String getOrgName() {
		return orgName;
	}
 
	public void setOrgName(String orgName) {
		this.orgName = orgName;
	}
 
	/**
	 * Returns the Integer as stored. Unboxing it to int when no level was set throws
	 * NullPointerException.
	 */
	public Integer getPositionLevel() {
		return positionLevel;
	}

	public void setPositionLevel(Integer positionLevel) {
		this.positionLevel = positionLevel;
	}

	public String getBusinessGroup() {
		return businessGroup;
	}

	public void setBusinessGroup(String businessGroup) {
		this.businessGroup = businessGroup;
	}

	public String getParentId() {
		return parentId;
	}

	public void setParentId(String parentId) {
		this.parentId = parentId;
	}

	public String getParentName() {
		return parentName;
	}

	public void setParentName(String parentName) {
		this.parentName = parentName;
	}

	public String getParentCode() {
		return parentCode;
	}

	public void setParentCode(String parentCode) {
		this.parentCode = parentCode;
	}

	public String getParentOrgId() {
		return parentOrgId;
	}

	public void setParentOrgId(String parentOrgId) {
		this.parentOrgId = parentOrgId;
	}

	public String getParentOrgName() {
		return parentOrgName;
	}

	public void setParentOrgName(String parentOrgName) {
		this.parentOrgName = parentOrgName;
	}

	public String getEnableStatus() {
		return enableStatus;
	}

	public void setEnableStatus(String enableStatus) {
		this.enableStatus = enableStatus;
	}

	public String getHeadString() {
		return headString;
	}

	public void setHeadString(String headString) {
		this.headString = headString;
	}

	public String getRoleIds() {
		return roleIds;
	}

	public void setRoleIds(String roleIds) {
		this.roleIds = roleIds;
	}

	public String getRoleNames() {
		return roleNames;
	}

	public void setRoleNames(String roleNames) {
		this.roleNames = roleNames;
	}

	public String getWorkflowRoleIds() {
		return workflowRoleIds;
	}

	public void setWorkflowRoleIds(String workflowRoleIds) {
		this.workflowRoleIds = workflowRoleIds;
	}

	public String getWorkflowRoleNames() {
		return workflowRoleNames;
	}

	public void setWorkflowRoleNames(String workflowRoleNames) {
		this.workflowRoleNames = workflowRoleNames;
	}

	/**
	 * Returns the stored Date itself, not a copy, so a caller that changes it also changes this
	 * bean's value.
	 */
	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public String getCreateName() {
		return createName;
	}

	public void setCreateName(String createName) {
		this.createName = createName;
	}

	public Date getUpdateDate() {
		return updateDate;
	}

	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}

	public String getUpdateName() {
		return updateName;
	}

	public void setUpdateName(String updateName) {
		this.updateName = updateName;
	}

	public String getCurentOrg() {
		return curentOrg;
	}

	public void setCurentOrg(String curentOrg) {
		this.curentOrg = curentOrg;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getIsMain() {
		return isMain;
	}

	public void setIsMain(String isMain) {
		this.isMain = isMain;
	}
	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getFullName() {
		return fullName;
	}

	public void setFullName(String fullName) {
		this.fullName = fullName;
	}

	public String getFlag() {
		return flag;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}

	public String getParentUserName() {
		return parentUserName;
	}

	public void setParentUserName(String parentUserName) {
		this.parentUserName = parentUserName;
	}


	public String getExtChar1() {
		return extChar1;
	}

	public void setExtChar1(String extChar1) {
		this.extChar1 = extChar1;
	}

	public String getExtChar2() {
		return extChar2;
	}

	public void setExtChar2(String extChar2) {
		this.extChar2 = extChar2;
	}

	public String getExtChar3() {
		return extChar3;
	}

	public void setExtChar3(String extChar3) {
		this.extChar3 = extChar3;
	}

	public String getExtChar4() {
		return extChar4;
	}

	public void setExtChar4(String extChar4) {
		this.extChar4 = extChar4;
	}

	public String getExtChar5() {
		return extChar5;
	}

	public void setExtChar5(String extChar5) {
		this.extChar5 = extChar5;
	}

	/**
	 * Like positionLevel, this may be null, so unboxing needs a null check first.
	 */
	public Integer getExtNumber1() {
		return extNumber1;
	}

	public void setExtNumber1(Integer extNumber1) {
		this.extNumber1 = extNumber1;
	}

	public Integer getExtNumber2() {
		return extNumber2;
	}

	public void setExtNumber2(Integer extNumber2) {
		this.extNumber2 = extNumber2;
	}

	public Integer getExtNumber3() {
		return extNumber3;
	}

	public void setExtNumber3(Integer extNumber3) {
		this.extNumber3 = extNumber3;
	}

	public Date getExtDate1() {
		return extDate1;
	}

	public void setExtDate1(Date extDate1) {
		this.extDate1 = extDate1;
	}

	public Date getExtDate2() {
		return extDate2;
	}

	public void setExtDate2(Date extDate2) {
		this.extDate2 = extDate2;
	}

	public String getCurentId() {
		return curentId;
	}

	public void setCurentId(String curentId) {
		this.curentId = curentId;
	}

	public String getTmRPositionUserId() {
		return tmRPositionUserId;
	}

	public void setTmRPositionUserId(String tmRPositionUserId) {
		this.tmRPositionUserId = tmRPositionUserId;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getNotInId() {
		return notInId;
	}

	public void setNotInId(String notInId) {
		this.notInId = notInId;
	}

	public String getExcludeId() {
		return excludeId;
	}

	public void setExcludeId(String excludeId) {
		this.excludeId = excludeId;
	}

	public String getSearchParam() {
		return searchParam;
	}

	public void setSearchParam(String searchParam) {
		this.searchParam = searchParam;
	}

	/**
	 * Under JavaBeans naming this getter defines the property createDate_begin, underscore
	 * included.
	 */
	public Date getCreateDate_begin() {
		return createDate_begin;
	}

	public void setCreateDate_begin(Date createDate_begin) {
		this.createDate_begin = createDate_begin;
	}

	public Date getCreateDate_end() {
		return createDate_end;
	}

	public void setCreateDate_end(Date createDate_end) {
		this.createDate_end = createDate_end;
	}

	public Date getUpdateDate_begin() {
		return updateDate_begin;
	}

	public void setUpdateDate_begin(Date updateDate_begin) {
		this.updateDate_begin = updateDate_begin;
	}

	public Date getUpdateDate_end() {
		return updateDate_end;
	}

	public void setUpdateDate_end(Date updateDate_end) {
		this.updateDate_end = updateDate_end;
	}

	public String getMobilephone() {
		return mobilephone;
	}

	public void setMobilephone(String mobilephone) {
		this.mobilephone = mobilephone;
	}
	
	public String getOrgCode() {
		return orgCode;
	}

	public void setOrgCode(String orgCode) {
		this.orgCode = orgCode;
	}

	/**
	 * Returns the orgIds string exactly as set.
	 */
	public String getOrgIds() {
		return orgIds;
	}

	public void setOrgIds(String orgIds) {
		this.orgIds = orgIds;
	}

	/**
	 * codeRule is a plain string with no export annotation or checks.
	 */
	public String getCodeRule() {
		return codeRule;
	}

	public void setCodeRule(String codeRule) {
		this.codeRule = codeRule;
	}
	
	

}

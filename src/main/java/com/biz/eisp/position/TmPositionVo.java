package com.biz.eisp.position;

import com.biz.eisp.org.TmOrgVo;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;

import lombok.Data;

/**
 * A position (tm_position) with its holder, org, parent and roles, as the master data returns it
 * and the workflow and visit parts read it. It also serves the older master-data pages (former
 * com.biz.eisp.mdm.position.vo.TmPositionVo): the query-only fields below (notInId, excludeId,
 * searchParam, the date ranges, orgIds) are their filters.
 */
@Data
public class TmPositionVo implements Serializable {

	/**
	 * TmPositionApiController fills this class from TmPositionEntity with BeanUtils, which copies
	 * by name and type. Renaming a shared field, or changing its type, leaves it null.
	 */
	private static final long serialVersionUID = 1L;

	/** 主键 */
	private String id;
	private String curentId;
	/** 职位编码 */
	private String positionCode;
	/** 职位名称 */
	private String positionName;
	/** 所属组织ID */
	private String orgId;
	/** 所属组织code */
	private String orgCode;
	/** 所属组织名称 */
	private String orgName;
	/** 用户ID */
	private String userId;
	/** 登录账号 */
	private String userName;
	/** 用户名(姓名) */
	private String fullname;
	/** 电话 */
	private String mobilephone;
	/** 是否为登陆帐号所属的主要岗位 */
	private String isMain;
	/** 职位级别 */
	private Integer positionLevel;
	/** 业务组 */
	private String businessGroup;
	/** 上级职位id */
	private String parentId;
	/** 上级职位名称 */
	private String parentName;
	/** 上级职位编码 */
	private String parentCode;
	/**
	 * These two fields have no matching field in TmPositionEntity, so a property copy leaves them
	 * null.
	 */
	private String parentOrgId;
	private String parentOrgName;
	/** 上级职位用户名称 */
	private String parentUserName;
	/** 角色页面head值 */
	private String headString;
	/** 角色ID */
	private String roleIds;
	/** 角色名称 */
	private String roleNames;
	/** 工作流角色ID */
	private String workflowRoleIds;
	/** 工作流角色名称 */
	private String workflowRoleNames;
	/** 用于判断是否为当前所属组织 */
	private String curentOrg;
	/**
	 * codeRule is the tree path copied from the entity. A prefix match on it selects this position
	 * and every position under it.
	 */
	private String codeRule;
	/** 生效状态 */
	private String enableStatus;
	private Date createDate;
	private String createName;
	private Date updateDate;
	private String updateName;
	/** 状态标记 */
	private String flag;
	/**
	 * The ext fields are free extension slots with no fixed meaning in this class.
	 */
	private String extChar1;
	private String extChar2;
	private String extChar3;
	private String extChar4;
	private String extChar5;
	private Integer extNumber1;
	private Integer extNumber2;
	private Integer extNumber3;
	private Date extDate1;
	private Date extDate2;
	/** 职位与职位人员中间关系表主键 */
	private String tmRPositionUserId;
	/** 拷贝标记 */
	private String type;
	/** 不在此ID集合里面的ID */
	private String notInId;
	/** 排除的ID集合 */
	private String excludeId;
	/** 查询参数 */
	private String searchParam;
	/**
	 * These pairs bound createDate and updateDate when filtering. The names keep the underscore
	 * form.
	 */
	private Date createDate_begin;
	private Date createDate_end;
	private Date updateDate_begin;
	private Date updateDate_end;
	/** 组织IDS */
	private String orgIds;

	/**
	 * Several positions looked up by codes at once: their names, holders' accounts and holders'
	 * names, each joined with commas.
	 */
	private String positionNames;
	/**
	 * Like positionNames, userNames and fullNames are comma-joined, one entry per position looked
	 * up.
	 */
	private String userNames;
	private String fullNames;

	/** The position's org and the orgs under it, by org id. */
	private Map<String, TmOrgVo> subOrgIdMap;
}

package com.biz.eisp.org.redis.vo;

import java.io.Serializable;

import lombok.Data;

/**
 * An organisation as cached in redis: the tree fields copied from the org row.
 */
@Data
public class RedisOrgVo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Child orgs refer to this id through parentId; orgCode does not link the tree.
	 */
	private String id;
	/** 组织名称 */
	private String orgName;
	/** 组织编码 */
	private String orgCode;
	/** 组织类型 */
	private String orgType;
	/** 上级组织ID */
	private String parentId;
	/** 层级编码 */
	private String codeRule;
	/** 启用状态 */
	private String enableStatus;
	private String status;
}

/*
 * Carries the filters for a user search: it inherits every TmUserVo field and adds a linked user
 * ID, position ID and org ID, plus a parent org ID. Each is a plain String with a matching getter
 * and setter and no checks of its own.
 */
package com.biz.eisp.mdm.user.vo;

/***
 * @类功能说明 QueryTmuserVo查询用户VO
 */
public class QueryTmuserVo extends TmUserVo {
	
	private String levelUserId;//联动的用户ID
	
	private String levelPositionId;//联动的岗位ID
	
	private String levelOrgId;//联动的机构ID
	
	private String parentOrgId;//父机构ID 查询时使用
	
	public String getLevelUserId() {
		return levelUserId;
	}

	public void setLevelUserId(String levelUserId) {
		this.levelUserId = levelUserId;
	}
	
	public String getLevelPositionId() {
		return levelPositionId;
	}

	public void setLevelPositionId(String levelPositionId) {
		this.levelPositionId = levelPositionId;
	}

	public String getLevelOrgId() {
		return levelOrgId;
	}

	public void setLevelOrgId(String levelOrgId) {
		this.levelOrgId = levelOrgId;
	}

	public String getParentOrgId() {
		return parentOrgId;
	}

	public void setParentOrgId(String parentOrgId) {
		this.parentOrgId = parentOrgId;
	}



	}

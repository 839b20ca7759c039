/*
 * Adds three string fields to the position bean: levelId, levelAllOrgId and levelAllPosId. They
 * pass through plain accessors without parsing, and every other field, paging included, is
 * inherited from TmPositionVo and PageVo.
 */
package com.biz.eisp.mdm.position.vo;

public class QueryTmpositionVo extends TmPositionVo{
	
	private String levelId;
	private String levelAllOrgId;
	private String levelAllPosId; 
	public String getLevelId() {
		return levelId;
	}
	public void setLevelId(String levelId) {
		this.levelId = levelId;
	}
	public String getLevelAllOrgId() {
		return levelAllOrgId;
	}
	public void setLevelAllOrgId(String levelAllOrgId) {
		this.levelAllOrgId = levelAllOrgId;
	}
	public String getLevelAllPosId() {
		return levelAllPosId;
	}
	public void setLevelAllPosId(String levelAllPosId) {
		this.levelAllPosId = levelAllPosId;
	}
	
	
	
}

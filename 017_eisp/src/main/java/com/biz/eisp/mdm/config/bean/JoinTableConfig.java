package com.biz.eisp.mdm.config.bean;

/**
 * One join clause for a dynamic query; the fields hold raw SQL fragments as given and are not
 * checked here.
 */
public class JoinTableConfig {

	/**
	 * 关联类型
	 * INNER_JOIN （或简单的 JOIN ）
	 * LEFT_JOIN （或 LEFT_OUTER_JOIN ）
	 * RIGH_TJOIN （或 RIGH_TOUTER_JOIN ）
	 * FULL_OUTER_JOIN （或 FULL_JOIN ）
	 */
	private String joinType;
	
	/**
	 * Table joined in, referenced in the join condition by its alias.
	 */
	private String joinTable;
	
	private String alias;
	
	/**
	 * join条件
	 * 例如：
	 * xxx.xx=bb.cc
	 */
	private String joinOn;
	
	public String getAlias() {
		return alias;
	}
	
	public void setAlias(String alias) {
		this.alias = alias;
	}
	
	public String getJoinTable() {
		return joinTable;
	}
	
	public String getJoinOn() {
		return joinOn;
	}
	
	public void setJoinTable(String joinTable) {
		this.joinTable = joinTable;
	}
	
	public void setJoinOn(String joinOn) {
		this.joinOn = joinOn;
	}

	public String getJoinType() {
		return joinType;
	}

	public void setJoinType(String joinType) {
		this.joinType = joinType;
	}
	
}

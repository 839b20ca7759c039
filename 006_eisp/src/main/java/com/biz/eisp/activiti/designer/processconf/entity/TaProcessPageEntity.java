/*
 * Holds one row of ta_process_page: a page of a process, identified by process id and process key,
 * with the page code and name that the front end shows. tk.mybatis fills id from the UUIdGenId
 * class on insert, and callers set the rest through plain setters. equals, hashCode and toString
 * all use the same five fields through their getters.
 */
package com.biz.eisp.activiti.designer.processconf.entity;

import com.biz.eisp.tk.utils.UUIdGenId;

import java.io.Serializable;

import javax.persistence.Id;
import javax.persistence.Table;

import tk.mybatis.mapper.annotation.KeySql;

/**
 * flow页面表，前台页面展示使用
 */
@Table(name="ta_process_page")
public class TaProcessPageEntity implements Serializable{
	private static final long serialVersionUID = 1L;

	@Id
	@KeySql(genId = UUIdGenId.class)
	//主键Id
	private String id;
	//flow_data 表Id
	private String processId;
	//流程的key
	private String processKey;
	//页面的Code
	private String pageCode;
	//页面名称
	private String pageName;

	public String getId() {
		return this.id;
	}

	public String getProcessId() {
		return this.processId;
	}

	public String getProcessKey() {
		return this.processKey;
	}

	public String getPageCode() {
		return this.pageCode;
	}

	public String getPageName() {
		return this.pageName;
	}

	/**
	 * Setters assign without checks; null is stored as given.
	 */
	public void setId(final String id) {
		this.id = id;
	}

	public void setProcessId(final String processId) {
		this.processId = processId;
	}

	public void setProcessKey(final String processKey) {
		this.processKey = processKey;
	}

	public void setPageCode(final String pageCode) {
		this.pageCode = pageCode;
	}

	public void setPageName(final String pageName) {
		this.pageName = pageName;
	}

	/**
	 * Equal only when id, processId, processKey, pageCode and pageName all match, each compared
	 * null-safely, where both null counts as a match; the other side's canEqual is consulted so
	 * that a subclass can opt out.
	 */
	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof TaProcessPageEntity)) return false;
		final TaProcessPageEntity other = (TaProcessPageEntity) o;
		if (!other.canEqual((Object) this)) return false;
		final Object this$id = this.getId();
		final Object other$id = other.getId();
		if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
		final Object this$processId = this.getProcessId();
		final Object other$processId = other.getProcessId();
		if (this$processId == null ? other$processId != null : !this$processId.equals(other$processId)) return false;
		final Object this$processKey = this.getProcessKey();
		final Object other$processKey = other.getProcessKey();
		if (this$processKey == null ? other$processKey != null : !this$processKey.equals(other$processKey)) return false;
		final Object this$pageCode = this.getPageCode();
		final Object other$pageCode = other.getPageCode();
		if (this$pageCode == null ? other$pageCode != null : !this$pageCode.equals(other$pageCode)) return false;
		final Object this$pageName = this.getPageName();
		final Object other$pageName = other.getPageName();
		if (this$pageName == null ? other$pageName != null : !this$pageName.equals(other$pageName)) return false;
		return true;
	}

	protected boolean canEqual(final Object other) {
		return other instanceof TaProcessPageEntity;
	}

	/**
	 * Same fields as equals, folded as result*59 plus each hash with 43 for null. With all five
	 * null: 1*59+43=102, 102*59+43=6061, 6061*59+43=357642, 357642*59+43=21100921, and
	 * 21100921*59+43=1244954382, which still fits in an int.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $id = this.getId();
		result = result * PRIME + ($id == null ? 43 : $id.hashCode());
		final Object $processId = this.getProcessId();
		result = result * PRIME + ($processId == null ? 43 : $processId.hashCode());
		final Object $processKey = this.getProcessKey();
		result = result * PRIME + ($processKey == null ? 43 : $processKey.hashCode());
		final Object $pageCode = this.getPageCode();
		result = result * PRIME + ($pageCode == null ? 43 : $pageCode.hashCode());
		final Object $pageName = this.getPageName();
		result = result * PRIME + ($pageName == null ? 43 : $pageName.hashCode());
		return result;
	}

	/**
	 * Builds a readable dump of all five fields, printing null ones as the text null.
	 */
	public String toString() {
		return "TaProcessPageEntity(id=" + this.getId() + ", processId=" + this.getProcessId() + ", processKey=" + this.getProcessKey() + ", pageCode=" + this.getPageCode() + ", pageName=" + this.getPageName() + ")";
	}
}

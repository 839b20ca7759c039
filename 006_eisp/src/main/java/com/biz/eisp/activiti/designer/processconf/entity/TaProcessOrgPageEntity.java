/*
 * Holds one row of ta_process_org_page, linking a process (by process id and key) and one of its
 * pages to the organisation field configured on that page and that field's display type. Six
 * fields map to columns, and tk.mybatis fills id from the UUIdGenId class on insert. Three string
 * fields are @Transient and travel only in memory. The class is a mutable bean whose equals,
 * hashCode and toString cover all nine fields, the transient ones included.
 */
package com.biz.eisp.activiti.designer.processconf.entity;

import com.biz.eisp.tk.utils.UUIdGenId;

import java.io.Serializable;

import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

import tk.mybatis.mapper.annotation.KeySql;

/**
 * 流程节点组织机构视图配置表
 */
@Table(name="ta_process_org_page")
public class TaProcessOrgPageEntity implements Serializable{
	/**
	 * Constant version id for serialization; changing it makes previously serialized instances
	 * fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;
	@Id
	@KeySql(genId = UUIdGenId.class)
	//主键id
	private String id;
	//flow_data 表Id
	private String processId;
	//flow_key 流程的key
	private String processKey;
	//流程中存在的页面
	private String processPage;
	//流程中配置的组织机构的字段名称
	private String processOrgName;
	//流程中配置的组织机构名称(用于前台显示翻译)
	private String processOrgType;
	@Transient
	private String pageJson;
	@Transient
	private String orgCodeJson;
	@Transient
	private String orgTypeJson;
	
	public String getId() {
		return this.id;
	}
	public String getProcessId() {
		return this.processId;
	}
	public String getProcessKey() {
		return this.processKey;
	}
	public String getProcessPage() {
		return this.processPage;
	}
	public String getProcessOrgName() {
		return this.processOrgName;
	}
	public String getProcessOrgType() {
		return this.processOrgType;
	}

	/**
	 * The transient getters return only what a caller set on this instance; because the table has
	 * no columns for them, they are null on a freshly built or freshly mapped object.
	 */
	public String getPageJson() {
		return pageJson;
	}
	public String getOrgCodeJson() {
		return orgCodeJson;
	}
	public String getOrgTypeJson() {
		return orgTypeJson;
	}

	/**
	 * Setters store the value as given with no checks; null is accepted for every field.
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

	public void setProcessPage(final String processPage) {
		this.processPage = processPage;
	}

	public void setProcessOrgName(final String processOrgName) {
		this.processOrgName = processOrgName;
	}

	public void setProcessOrgType(final String processOrgType) {
		this.processOrgType = processOrgType;
	}

	public void setPageJson(final String pageJson) {
		this.pageJson = pageJson;
	}
	public void setOrgCodeJson(final String orgCodeJson) {
		this.orgCodeJson = orgCodeJson;
	}
	public void setOrgTypeJson(final String orgTypeJson) {
		this.orgTypeJson = orgTypeJson;
	}

	/**
	 * All nine fields take part, the transient ones included, so two objects for the same row
	 * compare unequal as soon as only one of them has its pageJson, orgCodeJson or orgTypeJson
	 * set.
	 */
	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof TaProcessOrgPageEntity)) return false;
		final TaProcessOrgPageEntity other = (TaProcessOrgPageEntity) o;
		// Asking the other side's canEqual lets a subclass that overrides it decline equality,
		// keeping a.equals(b) and b.equals(a) in agreement.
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
		final Object this$processPage = this.getProcessPage();
		final Object other$processPage = other.getProcessPage();
		if (this$processPage == null ? other$processPage != null : !this$processPage.equals(other$processPage)) return false;
		final Object this$processOrgName = this.getProcessOrgName();
		final Object other$processOrgName = other.getProcessOrgName();
		if (this$processOrgName == null ? other$processOrgName != null : !this$processOrgName.equals(other$processOrgName)) return false;
		final Object this$processOrgType = this.getProcessOrgType();
		final Object other$processOrgType = other.getProcessOrgType();
		if (this$processOrgType == null ? other$processOrgType != null : !this$processOrgType.equals(other$processOrgType)) return false;
		final Object this$pageJson = this.getPageJson();
		final Object other$pageJson = other.getPageJson();
		if (this$pageJson == null ? other$pageJson != null : !this$pageJson.equals(other$pageJson)) return false;
		final Object this$orgCodeJson = this.getOrgCodeJson();
		final Object other$orgCodeJson = other.getOrgCodeJson();
		if (this$orgCodeJson == null ? other$orgCodeJson != null : !this$orgCodeJson.equals(other$orgCodeJson)) return false;
		final Object this$orgTypeJson = this.getOrgTypeJson();
		final Object other$orgTypeJson = other.getOrgTypeJson();
		if (this$orgTypeJson == null ? other$orgTypeJson != null : !this$orgTypeJson.equals(other$orgTypeJson)) return false;
		return true;
	}

	protected boolean canEqual(final Object other) {
		return other instanceof TaProcessOrgPageEntity;
	}

	/**
	 * Covers the same nine fields as equals, so setting a transient field also changes the hash;
	 * an instance held as a HashMap key or HashSet element must not have these fields changed
	 * while it is stored there.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 59;
		// Fold of result*59 plus each field's hash, with 43 for null; for example, a null id then
		// a null processId gives 1*59+43=102, then 102*59+43=6061.
		int result = 1;
		final Object $id = this.getId();
		result = result * PRIME + ($id == null ? 43 : $id.hashCode());
		final Object $processId = this.getProcessId();
		result = result * PRIME + ($processId == null ? 43 : $processId.hashCode());
		final Object $processKey = this.getProcessKey();
		result = result * PRIME + ($processKey == null ? 43 : $processKey.hashCode());
		final Object $processPage = this.getProcessPage();
		result = result * PRIME + ($processPage == null ? 43 : $processPage.hashCode());
		final Object $processOrgName = this.getProcessOrgName();
		result = result * PRIME + ($processOrgName == null ? 43 : $processOrgName.hashCode());
		final Object $processOrgType = this.getProcessOrgType();
		result = result * PRIME + ($processOrgType == null ? 43 : $processOrgType.hashCode());
		final Object $pageJson = this.getPageJson();
		result = result * PRIME + ($pageJson == null ? 43 : $pageJson.hashCode());
		final Object $orgCodeJson = this.getOrgCodeJson();
		result = result * PRIME + ($orgCodeJson == null ? 43 : $orgCodeJson.hashCode());
		final Object $orgTypeJson = this.getOrgTypeJson();
		result = result * PRIME + ($orgTypeJson == null ? 43 : $orgTypeJson.hashCode());
		return result;
	}

	/**
	 * Prints all nine fields, including the full transient strings, so the output grows with
	 * whatever was placed in them.
	 */
	public String toString() {
		return "TaProcessOrgPageEntity(id=" + this.getId() + ", processId=" + this.getProcessId() + ", processKey=" + this.getProcessKey() + ", processPage=" + this.getProcessPage() + ", processOrgName=" + this.getProcessOrgName() + ", processOrgType=" + this.getProcessOrgType() + ", pageJson=" + this.getPageJson() + ", orgCodeJson=" + this.getOrgCodeJson() + ", orgTypeJson=" + this.getOrgTypeJson() + ")";
	}
}

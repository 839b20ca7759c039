/*
 * JPA entity for table tm_cg_dynamic_item, one row per column of a dynamic report. It holds the
 * field name the column reads, its order, caption, type and link, whether it is shown and whether
 * it is searchable, its search mode, a value replacement and a dictionary code. It belongs to its
 * TmCgDynamicHeadEntity through cgrheadId. The mappings sit on the getters.
 */
package com.biz.eisp.mdm.config.entity;

import com.biz.eisp.base.common.identity.IdEntity;
import java.io.Serializable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Column of a dynamic report, under a TmCgDynamicHeadEntity.
 */
@Entity
@Table(name = "tm_cg_dynamic_item")
public class TmCgDynamicItemEntity extends IdEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	/** 字段名 */
	private String fieldName;
	/** 排序 */
	private Integer orderNum;
	/** 字段文本 */
	private String fieldTxt;
	/** 字段类型 */
	private String fieldType;
	/** 字段链接 */
	private String fieldHref;
	/** 是否显示 */
	private String isShow;
	/** 查询模式 */
	private String searchMode;
	/** 取值替换 */
	private String replaceVa;
	/** 字典编码 */
	private String dictCode;
	/** 是否查询 */
	private String searchFlag;
	/** 表头id */
	private String cgrheadId;

	@Column(name = "field_name")
	public String getFieldName() {
		return fieldName;
	}

	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}

	/**
	 * An Integer, so it is null until set; code that sorts columns by it has to allow for a
	 * missing order.
	 */
	@Column(name = "order_num")
	public Integer getOrderNum() {
		return orderNum;
	}

	public void setOrderNum(Integer orderNum) {
		this.orderNum = orderNum;
	}

	@Column(name = "field_txt")
	public String getFieldTxt() {
		return fieldTxt;
	}

	public void setFieldTxt(String fieldTxt) {
		this.fieldTxt = fieldTxt;
	}

	@Column(name = "field_type")
	public String getFieldType() {
		return fieldType;
	}

	public void setFieldType(String fieldType) {
		this.fieldType = fieldType;
	}

	@Column(name = "field_href")
	public String getFieldHref() {
		return fieldHref;
	}

	public void setFieldHref(String fieldHref) {
		this.fieldHref = fieldHref;
	}

	/**
	 * Flags such as isShow and searchFlag are stored as strings, not booleans. What counts as yes
	 * is left to the code that reads them.
	 */
	@Column(name = "is_show")
	public String getIsShow() {
		return isShow;
	}

	public void setIsShow(String isShow) {
		this.isShow = isShow;
	}

	@Column(name = "search_mode")
	public String getSearchMode() {
		return searchMode;
	}

	public void setSearchMode(String searchMode) {
		this.searchMode = searchMode;
	}

	@Column(name = "replace_va")
	public String getReplaceVa() {
		return replaceVa;
	}

	public void setReplaceVa(String replaceVa) {
		this.replaceVa = replaceVa;
	}

	@Column(name = "dict_code")
	public String getDictCode() {
		return dictCode;
	}

	public void setDictCode(String dictCode) {
		this.dictCode = dictCode;
	}

	@Column(name = "search_flag")
	public String getSearchFlag() {
		return searchFlag;
	}

	public void setSearchFlag(String searchFlag) {
		this.searchFlag = searchFlag;
	}

	/**
	 * Id of the owning TmCgDynamicHeadEntity, held as a plain string column rather than a mapped
	 * relation, so the head is not loaded with the item.
	 */
	@Column(name = "cgrhead_id")
	public String getCgrheadId() {
		return cgrheadId;
	}

	public void setCgrheadId(String cgrheadId) {
		this.cgrheadId = cgrheadId;
	}

}

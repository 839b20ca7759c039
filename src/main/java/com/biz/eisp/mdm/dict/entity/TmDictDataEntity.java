/*
 * Maps one row of tm_dict_data, with the column mappings placed on the getters rather than on the
 * fields. Each entry belongs to a dictionary type through dict_type_id and may hang under a parent
 * entry of the same table through parent_id; both references are fetched lazily. toKnlDictData
 * flattens the entry into the kernel dictionary record, replacing the two references with the
 * type's code and the parent's id.
 */
package com.biz.eisp.mdm.dict.entity;

import com.biz.eisp.base.common.identity.IdEntity;
import com.biz.eisp.dict.entity.KnlDictDataEntity;
import java.util.Date;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * Dictionary entry of a type; entries may hang under a parent entry.
 */
@Entity
@Table(name = "tm_dict_data")
public class TmDictDataEntity extends IdEntity {
	private static final long serialVersionUID = 1L;
	private String dictCode;
	private String dictValue;
	private String dictDesc;
	/**
	 * Held as text and copied unchanged into the kernel record.
	 */
	private String orderNum;
	private String createBy;
	private String createName;
	private String updateBy;
	private String updateName;
	private Date createDate;
	private Date updateDate;
	/**
	 * The type that owns the entry, joined on dict_type_id by its getter.
	 */
	private TmDictTypeEntity tmDictType;
	/**
	 * Parent entry in the same table; null when the entry hangs directly under its type, as
	 * DictTreeGrid treats it.
	 */
	private TmDictDataEntity tmDictData;

	@Column(name = "dict_code")
	public String getDictCode() {
		return dictCode;
	}

	public void setDictCode(String dictCode) {
		this.dictCode = dictCode;
	}

	@Column(name = "dict_value")
	public String getDictValue() {
		return dictValue;
	}

	public void setDictValue(String dictValue) {
		this.dictValue = dictValue;
	}

	@Column(name = "dict_desc")
	public String getDictDesc() {
		return dictDesc;
	}

	public void setDictDesc(String dictDesc) {
		this.dictDesc = dictDesc;
	}

	@Column(name = "order_num")
	public String getOrderNum() {
		return orderNum;
	}

	public void setOrderNum(String orderNum) {
		this.orderNum = orderNum;
	}

	@Column(name = "create_by")
	public String getCreateBy() {
		return createBy;
	}

	public void setCreateBy(String createBy) {
		this.createBy = createBy;
	}

	@Column(name = "create_name")
	public String getCreateName() {
		return createName;
	}

	public void setCreateName(String createName) {
		this.createName = createName;
	}

	@Column(name = "update_by")
	public String getUpdateBy() {
		return updateBy;
	}

	public void setUpdateBy(String updateBy) {
		this.updateBy = updateBy;
	}

	@Column(name = "update_name")
	public String getUpdateName() {
		return updateName;
	}

	public void setUpdateName(String updateName) {
		this.updateName = updateName;
	}

	@Column(name = "create_date")
	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	@Column(name = "update_date")
	public Date getUpdateDate() {
		return updateDate;
	}

	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}

	/**
	 * Lazy, so the type is fetched on first access rather than together with the entry.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "dict_type_id")
	public TmDictTypeEntity getTmDictType() {
		return tmDictType;
	}

	public void setTmDictType(TmDictTypeEntity tmDictType) {
		this.tmDictType = tmDictType;
	}

	/**
	 * Self-reference on parent_id, lazy like the type, which lets entries nest to any depth.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "parent_id")
	public TmDictDataEntity getTmDictData() {
		return tmDictData;
	}

	public void setTmDictData(TmDictDataEntity tmDictData) {
		this.tmDictData = tmDictData;
	}

	/** The same entry as the kernel dictionary record, for the message callback. */
	public KnlDictDataEntity toKnlDictData() {
		KnlDictDataEntity k = new KnlDictDataEntity();
		// Keeps the same id so the kernel record names the same row.
		k.setId(getId());
		k.setDictCode(dictCode);
		k.setDictValue(dictValue);
		k.setDictDesc(dictDesc);
		k.setOrderNum(orderNum);
		// Type and parent are reduced to a code and an id, and a missing reference gives null
		// instead of failing; a top-level entry, for example, gets parentId null.
		k.setDictTypeCode(tmDictType == null ? null : tmDictType.getDictTypeCode());
		k.setParentId(tmDictData == null ? null : tmDictData.getId());
		return k;
	}
}

/*
 * Maps one row of tm_dict_type, the type that groups dictionary entries, with the column mappings
 * placed on its getters. Entries point to their type through their own dict_type_id, and the type
 * holds no list of them, so a type's entries can only be found by querying on that reference.
 */
package com.biz.eisp.mdm.dict.entity;

import com.biz.eisp.base.common.identity.IdEntity;
import java.util.Date;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Dictionary type.
 */
@Entity
@Table(name = "tm_dict_type")
public class TmDictTypeEntity extends IdEntity {
	private static final long serialVersionUID = 1L;
	/**
	 * Kept unique by the check in TmDictTypeServiceImpl.saveAndUpdate; nothing in this class
	 * enforces it.
	 */
	private String dictTypeCode;
	private String dictTypeName;
	private String dictDesc;
	/**
	 * The four user fields are not filled by TmDictTypeServiceImpl, which sets only the two dates.
	 */
	private String createBy;
	private String createName;
	private String updateBy;
	private String updateName;
	private Date createDate;
	private Date updateDate;

	/**
	 * The code that entries export: toKnlDictData copies it as each entry's type code.
	 */
	@Column(name = "dict_type_code")
	public String getDictTypeCode() {
		return dictTypeCode;
	}

	public void setDictTypeCode(String dictTypeCode) {
		this.dictTypeCode = dictTypeCode;
	}

	@Column(name = "dict_type_name")
	public String getDictTypeName() {
		return dictTypeName;
	}

	public void setDictTypeName(String dictTypeName) {
		this.dictTypeName = dictTypeName;
	}

	@Column(name = "dict_desc")
	public String getDictDesc() {
		return dictDesc;
	}

	public void setDictDesc(String dictDesc) {
		this.dictDesc = dictDesc;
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

}

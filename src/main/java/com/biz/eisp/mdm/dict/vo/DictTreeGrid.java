package com.biz.eisp.mdm.dict.vo;

import com.biz.eisp.mdm.dict.entity.TmDictDataEntity;
import com.biz.eisp.mdm.dict.entity.TmDictTypeEntity;
import java.io.Serializable;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Row of the dictionary tree grid: a dictionary type (marker 1) at the root, its entries (marker
 * 2) below it. Tree ids are "<id>_<marker>"; state "closed" marks a row that has children.
 */
@Data
@NoArgsConstructor
public class DictTreeGrid implements Serializable {
	private static final long serialVersionUID = 1L;
	private String id;
	private String parentId;
	private String dictTypeCode;
	private String dictTypeName;
	private String dictCode;
	private String dictValue;
	private String dictDesc;
	private String state;

	public DictTreeGrid(TmDictTypeEntity type) {
		// Type rows end in _1 and entry rows in _2, so a type and an entry with the same stored id
		// still get distinct tree ids.
		this.id = type.getId() + "_1";
		this.dictTypeCode = type.getDictTypeCode();
		this.dictTypeName = type.getDictTypeName();
		// The type code and name are repeated as dictCode and dictValue, so types and entries fill
		// the same grid columns.
		this.dictCode = type.getDictTypeCode();
		this.dictValue = type.getDictTypeName();
		this.dictDesc = type.getDictDesc();
	}

	public DictTreeGrid(TmDictDataEntity data) {
		this.id = data.getId() + "_2";
		TmDictTypeEntity type = data.getTmDictType();
		// A parent entry takes precedence over the type. An entry with neither keeps a null
		// parentId.
		if (data.getTmDictData() != null) {
			this.parentId = data.getTmDictData().getId() + "_2";
		} else if (type != null) {
			this.parentId = type.getId() + "_1";
		}
		if (type != null) {
			this.dictTypeCode = type.getDictTypeCode();
			this.dictTypeName = type.getDictTypeName();
		}
		this.dictCode = data.getDictCode();
		this.dictValue = data.getDictValue();
		this.dictDesc = data.getDictDesc();
	}

	/** The entry this row describes, under the given type and parent entry (null for none). */
	public TmDictDataEntity getDictData(TmDictTypeEntity type, TmDictDataEntity parent) {
		TmDictDataEntity data = new TmDictDataEntity();
		// Strips the marker, e.g. "abc_2" gives "abc". A null id stays null, which makes the entry
		// a new one. orderNum is not set here and stays null.
		data.setId(id == null ? null : id.split("_")[0]);
		data.setDictCode(dictCode);
		data.setDictValue(dictValue);
		data.setDictDesc(dictDesc);
		data.setTmDictType(type);
		data.setTmDictData(parent);
		return data;
	}
}

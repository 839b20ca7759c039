/*
 * Saves, deletes and reads dictionary types for the tree grid. A type row arrives as a
 * DictTreeGrid whose id may carry a "_1" suffix, and the part before the first underscore is the
 * database id. Saving creates or updates by that id and rejects a code already held by another
 * type; deleting refuses a type that still has entries.
 */
package com.biz.eisp.mdm.dict.service.impl;

import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.core.service.impl.BaseServiceImpl;
import com.biz.eisp.mdm.dict.dao.TmDictDao;
import com.biz.eisp.mdm.dict.entity.TmDictDataEntity;
import com.biz.eisp.mdm.dict.entity.TmDictTypeEntity;
import com.biz.eisp.mdm.dict.service.TmDictTypeService;
import com.biz.eisp.mdm.dict.vo.DictTreeGrid;
import java.util.Date;
import java.util.List;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Dictionary types of the older line (table tm_dict_type); the tree grid sends a type as a row
 * whose dictCode / dictValue carry the type code and name.
 */
@Service("tmDictTypeService")
@Transactional
public class TmDictTypeServiceImpl extends BaseServiceImpl implements TmDictTypeService {

	@Autowired
	private TmDictDao tmDictDao;

	@Override
	public void saveAndUpdate(DictTreeGrid dictTreegrid) {
		// The type fields are used first, with dictCode and dictValue as the fallback; a grid row
		// built from a type fills both pairs.
		String code = StringUtil.isNotEmpty(dictTreegrid.getDictTypeCode()) ? dictTreegrid.getDictTypeCode() : dictTreegrid.getDictCode();
		String name = StringUtil.isNotEmpty(dictTreegrid.getDictTypeName()) ? dictTreegrid.getDictTypeName() : dictTreegrid.getDictValue();
		if (StringUtil.isEmpty(code)) {
			throw new BusinessException("数据字典类型编码不能为空");
		}
		// Strips the tree marker, so "8f3a_1" becomes "8f3a"; an empty id means a new type.
		String id = StringUtil.isEmpty(dictTreegrid.getId()) ? null : dictTreegrid.getId().split("_")[0];
		TmDictTypeEntity same = findUniqueByProperty(TmDictTypeEntity.class, "dictTypeCode", code);
		// A match on the code is allowed only when it is the record being edited: if id A owns
		// code "SEX", saving id B with "SEX" fails.
		if (same != null && !same.getId().equals(id)) {
			throw new BusinessException("数据字典类型编码已存在:" + code);
		}
		// An id that finds no row also creates a new type with a fresh create date, rather than
		// failing.
		TmDictTypeEntity type = id == null ? null : get(id);
		if (type == null) {
			type = new TmDictTypeEntity();
			type.setCreateDate(new Date());
		}
		type.setDictTypeCode(code);
		type.setDictTypeName(name);
		type.setDictDesc(dictTreegrid.getDictDesc());
		type.setUpdateDate(new Date());
		saveOrUpdate(type);
	}

	@Override
	public void deleteDictType(String id) {
		TmDictTypeEntity type = get(id);
		if (type == null) {
			throw new BusinessException("数据字典类型不存在");
		}
		// Entries are matched on the type reference, so only entries of this exact type block the
		// delete.
		List<TmDictDataEntity> entries = findByProperty(TmDictDataEntity.class, "tmDictType", type);
		if (entries != null && !entries.isEmpty()) {
			throw new BusinessException("数据字典类型下还有字典值，不能删除");
		}
		delete(type);
	}

	@Override
	public TmDictTypeEntity get(String id) {
		// Accepts both plain ids and tree ids such as "x_1"; an empty id returns null without a
		// query.
		return StringUtil.isEmpty(id) ? null : get(TmDictTypeEntity.class, id.split("_")[0]);
	}

	@Override
	public List<TmDictTypeEntity> list() {
		return loadAll(TmDictTypeEntity.class);
	}
}

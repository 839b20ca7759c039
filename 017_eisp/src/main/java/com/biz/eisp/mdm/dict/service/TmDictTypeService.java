/*
 * Operations on dictionary types: saving from a tree-grid row, deleting by id, loading one by id
 * and loading all of them.
 */
package com.biz.eisp.mdm.dict.service;

import com.biz.eisp.base.core.service.BaseService;
import com.biz.eisp.mdm.dict.entity.TmDictTypeEntity;
import com.biz.eisp.mdm.dict.vo.DictTreeGrid;

import java.util.List;

public interface TmDictTypeService extends BaseService{
	public void saveAndUpdate(DictTreeGrid dictTreegrid);
	public void deleteDictType(String id);
	public TmDictTypeEntity get(String id);
	public List<TmDictTypeEntity> list();
	
}

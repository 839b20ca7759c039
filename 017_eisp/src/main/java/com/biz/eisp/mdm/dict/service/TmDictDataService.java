/*
 * Operations on dictionary values: saving from a tree-grid row, deleting, looking up by id, by
 * type code or by code and type, building tree-grid rows for a request, and refreshing the
 * dictionary caches either for a whole type or from a given list of values.
 */
package com.biz.eisp.mdm.dict.service;

import com.biz.eisp.base.core.service.BaseService;
import com.biz.eisp.mdm.dict.entity.TmDictDataEntity;
import com.biz.eisp.mdm.dict.vo.DictTreeGrid;
import com.biz.eisp.mdm.dict.vo.TmDictDataVo;
import com.biz.eisp.mdm.dict.vo.TmDictTypeVo;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

public interface TmDictDataService extends BaseService{
	public void saveAndUpdate(DictTreeGrid dictTreegrid);
	public void deleteDictData(String id);
	public TmDictDataEntity get(String id);
	public List<TmDictDataEntity> list();
	public List<TmDictDataEntity> findByType(String typeCode);
	public List<TmDictDataVo> findVoByType(String typeCode);
	public List<DictTreeGrid> getDictsList(HttpServletRequest request, DictTreeGrid dictTreeGrid);
	TmDictDataEntity findByCode(String dictCode,String dictTypeCode);
	void syncDictCache(String dictTypeCode);
	void syncDictCacheNew(TmDictTypeVo typeVo,List<TmDictDataVo> list,String lastCode);
}

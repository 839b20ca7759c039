/*
 * Maintains dictionary values in the database and keeps three caches in step: the static maps in
 * DictUtil, one Redis hash per type whose key is the database user name plus the type code, and a
 * Redis version counter that is raised after each refresh. saveAndUpdate and deleteDictData write
 * through the base service or the DAO. They then either hand the value to the message service when
 * one is present, or refresh the caches here through syncDictCacheNew or syncDictCache.
 * getDictsList serves a lazily expanded tree in which type nodes and value nodes share one id
 * format, "id_flag".
 */
package com.biz.eisp.mdm.dict.service.impl;

import com.biz.eisp.api.TmMqSerivce;
import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.core.redis.cache.IRedisCacheService;
import com.biz.eisp.base.core.redis.cache.IRedisDictCacheService;
import com.biz.eisp.base.core.service.impl.BaseServiceImpl;
import com.biz.eisp.base.utils.DBConfigUtil;
import com.biz.eisp.mdm.dict.dao.TmDictDao;
import com.biz.eisp.mdm.dict.entity.TmDictDataEntity;
import com.biz.eisp.mdm.dict.entity.TmDictTypeEntity;
import com.biz.eisp.mdm.dict.service.TmDictDataService;
import com.biz.eisp.mdm.dict.service.TmDictTypeService;
import com.biz.eisp.mdm.dict.util.DictUtil;
import com.biz.eisp.mdm.dict.vo.DictTreeGrid;
import com.biz.eisp.mdm.dict.vo.TmDictDataVo;
import com.biz.eisp.mdm.dict.vo.TmDictTypeVo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

@Service("tmDictDataService")
@Transactional
public class TmDictDataServiceImpl extends BaseServiceImpl implements TmDictDataService{
	@Autowired
	private TmDictTypeService tmDictTypeService;
	/**
	 * Optional bean; saveAndUpdate and deleteDictData pass the value to its dicCallBack when
	 * StringUtil.isNotEmpty reports it present, and otherwise refresh the caches themselves.
	 */
	@Autowired(required=false)
	private TmMqSerivce tmMqSerivce;
	/**
	 * Optional; both sync methods call its syncDictCache first, and only when it is non-null.
	 */
	@Autowired(required=false)
	private IRedisDictCacheService redisDictCacheService;
	@Autowired
	private TmDictDao tmDictDao;
	@Autowired
	private IRedisCacheService redisCacheService;
	/**
	 * Supplies the JDBC user name that starts every Redis key used here, so each database user
	 * gets its own cache keys.
	 */
	@Resource
	private DBConfigUtil dbConfigUtil;
	/**
	 * 保存数据字典值
	 * @param dictTreegrid
	 */
	@Override
	public void saveAndUpdate(DictTreeGrid dictTreegrid) {
		TmDictDataEntity dictData=null;
		String id = dictTreegrid.getId();
		String parentId = dictTreegrid.getParentId();

		String dictTypeCode=dictTreegrid.getDictTypeCode();//字典类型Code

		// Throws BusinessException before anything is written if the type code matches no
		// dictionary type.
		TmDictTypeEntity dictTypeEntity=getDictTypeEntity(dictTypeCode);

		TmDictDataEntity tdd = null;
		// Stays empty for a new value; on update it holds the old code so syncDictCacheNew can
		// leave the stale entry out of the rebuilt list.
		String lastCode="";
		// A null or empty id means insert, and the entity built from the grid row gets its id
		// cleared so saveOrUpdate creates a new row.
		if (id == null || "".equals(id)) {
			dictData = dictTreegrid.getDictData(dictTypeEntity, get(parentId));
			dictData.setId(null);
			saveOrUpdate(dictData);
		} else { 
			// The grid id may carry a tree suffix, as in "abc_1", so only the part before the
			// first underscore, "abc", is used as the key.
			tdd = get(TmDictDataEntity.class, id.split("_")[0]);
			if (tdd == null) {
				throw new BusinessException("您所要修改的数据字典值不存在");
			}else {
				try {
					// The Redis entry under the old code is removed before the code may change;
					// otherwise the hash would keep an entry under the previous code.
					redisCacheService.removeMap(dbConfigUtil.getJdbcUserName()+"_dict_json_data"+dictTypeCode, tdd.getDictCode());
				} catch (Exception e) {
					e.printStackTrace();
					throw new BusinessException(e.getMessage());
				}	
			}
			// Concatenating with "" turns a null code into the text "null" rather than a null
			// reference.
			lastCode=tdd.getDictCode()+"";
			dictData = dictTreegrid.getDictData(dictTypeEntity, get(parentId));
			tdd.setId(dictData.getId());
			tdd.setDictCode(dictData.getDictCode());
			tdd.setTmDictType(dictData.getTmDictType());
			tdd.setTmDictData(dictData.getTmDictData());
			tdd.setDictDesc(dictData.getDictDesc());
			tdd.setDictValue(dictData.getDictValue());
			saveOrUpdate(tdd);
		}
		
		// With a message service, the callback gets the value built from the grid row; without
		// one, a type VO and a one-item value list are built and merged with the stored values by
		// syncDictCacheNew.
		if(StringUtil.isNotEmpty(tmMqSerivce)) {
			tmMqSerivce.dicCallBack(dictData.toKnlDictData());
		}else {
			TmDictTypeVo typeVo = new TmDictTypeVo();
			typeVo.setId(dictTypeEntity.getId());
			typeVo.setDictTypeCode(dictTypeEntity.getDictTypeCode());
			typeVo.setDictDesc(dictTypeEntity.getDictDesc());
			typeVo.setDictTypeName(dictTypeEntity.getDictTypeName());
			List<TmDictDataVo> list = new ArrayList<>();
			TmDictDataVo dataVo = new TmDictDataVo();
			dataVo.setId(dictData.getId());
			dataVo.setDictCode(dictData.getDictCode());
			dataVo.setDictTypeCode(dictTypeEntity.getDictTypeCode());
			// Top-level values have no parent entity, so parentId stays null for them.
			dataVo.setParentId(dictData.getTmDictData()!=null?dictData.getTmDictData().getId():null);
			dataVo.setDictDesc(dictData.getDictDesc());
			dataVo.setDictValue(dictData.getDictValue());
			list.add(dataVo);
			syncDictCacheNew(typeVo, list, lastCode);
		}	
	}
	/**
	 * Reloads one type from the database into DictUtil and into the type's Redis hash, then raises
	 * the version counter. Any failure while filling the caches becomes a BusinessException with a
	 * generic message.
	 */
	@Override
	public void syncDictCache(String dictTypeCode) {
		if(redisDictCacheService != null) {
			redisDictCacheService.syncDictCache(dictTypeCode);
		}
		TmDictTypeVo vo = new TmDictTypeVo();
		vo.setDictTypeCode(dictTypeCode);
		List<TmDictTypeVo> typeGroups = tmDictDao.getDictTypeVoList(vo);
		try {
			for(TmDictTypeVo dictTypeEntity:typeGroups) {
				DictUtil.allDictType.put(dictTypeEntity.getDictTypeCode(), dictTypeEntity);
				// The query uses the request filter vo, which holds only the requested code, not
				// the looped type, so each iteration fetches the same list.
				List<TmDictDataVo> list = tmDictDao.getDictDataVoList(vo);
				// When a type has no values, its in-memory data list is dropped, while Redis is left
				// as it was, so stale Redis entries for that type are not cleared here.
				if (CollectionUtil.listNotEmptyNotSizeZero(list)) {
					DictUtil.allDictData.put(dictTypeEntity.getDictTypeCode(), list);
					for (int i = 0; i < list.size(); i++) {
						redisCacheService.setMap(dbConfigUtil.getJdbcUserName()+"_dict_json_data"+dictTypeCode,list.get(i).getDictCode(),list.get(i));
					}
				} else {
					DictUtil.allDictData.remove(dictTypeEntity.getDictTypeCode());
				}
			}
		} catch (Exception e) {
			throw new BusinessException("缓存异常！");
		}
		// Reached only after every value was written; a failure above throws before the counter
		// moves.
		redisCacheService.incrBy(dbConfigUtil.getJdbcUserName()+"_dict_version", 1L);
	}
	/**
	 * Refreshes the caches of one type from a caller-supplied list whose first item is the value
	 * just saved. Stored values are appended unless their code equals that first code or the
	 * non-blank lastCode. Example: list holds new code B, lastCode is A, stored codes are A, B, C;
	 * A and the stored B are skipped, giving B (new), C.
	 */
	@Override
	public void syncDictCacheNew(TmDictTypeVo typeVo,List<TmDictDataVo> list,String lastCode) {
		String dictTypeCode = typeVo.getDictTypeCode();
		if(redisDictCacheService != null) {
			redisDictCacheService.syncDictCache(dictTypeCode);
		}
		try {
			DictUtil.allDictType.put(typeVo.getDictTypeCode(), typeVo);
			List<TmDictDataVo> list1 = tmDictDao.getDictDataVoList(typeVo);
			if (CollectionUtil.listNotEmptyNotSizeZero(list1)) {
				// Read only when stored values exist, and the caller must then pass at least one
				// item.
				String dictCode= list.get(0).getDictCode();
				for (int i = 0; i < list1.size(); i++) {
					TmDictDataVo dataVo = list1.get(i);
					if(!dataVo.getDictCode().equals(dictCode) && (StringUtils.isBlank(lastCode)|| !dataVo.getDictCode().equals(lastCode))) {
						list.add(dataVo);
					}
				}
			}
			// The caller's list object itself, with the appended stored values, becomes the cached
			// list.
			DictUtil.allDictData.put(dictTypeCode, list);
			for (int i = 0; i < list.size(); i++) {
				redisCacheService.setMap(dbConfigUtil.getJdbcUserName()+"_dict_json_data"+dictTypeCode,list.get(i).getDictCode(),list.get(i));
			}
		} catch (Exception e) {
			throw new BusinessException("缓存异常！");
		}
		redisCacheService.incrBy(dbConfigUtil.getJdbcUserName()+"_dict_version", 1L);
	}
	/**
	 * Returns the first type matching the code and throws BusinessException when none exists, so
	 * callers never receive null.
	 */
	private TmDictTypeEntity getDictTypeEntity(String dictTypeCode) {
		// 获取数据字典类型
		Criterion cr1 = Restrictions.eq("dictTypeCode", dictTypeCode);
		List<TmDictTypeEntity> dictType = findByCriteria(TmDictTypeEntity.class, cr1);
		if(CollectionUtils.isEmpty(dictType)) {
			throw new BusinessException("数据字典类型不存在");
		}
		return dictType.get(0);
	}
	/**
	 * 删除数据字典值
	 * @param id
	 */
	@Override
	public void deleteDictData(String id) {
		TmDictDataEntity t = super.get(TmDictDataEntity.class, id);
		String dictTypeCode = t.getTmDictType().getDictTypeCode();
		// Refuses to delete a value that is the parent of other values, checked through the
		// tmDictData parent link.
		List<TmDictDataEntity> tdds = super.findByProperty(TmDictDataEntity.class, "tmDictData", t);
		if (tdds != null && tdds.size() > 0) {
			throw new BusinessException("删除的对象有子对象，不能删除");
		}
		// The row is deleted through the DAO first; any failure in the callback or the cache
		// refresh after it is reported as a generic delete failure.
		tmDictDao.delDataVo(id);
		try {
			if(StringUtil.isNotEmpty(tmMqSerivce)) {
				tmMqSerivce.dicCallBack(t.toKnlDictData());
			}else {
				// The entry is removed explicitly because syncDictCache only writes the values
				// still stored and would not clear the deleted one.
				redisCacheService.removeMap(dbConfigUtil.getJdbcUserName()+"_dict_json_data"+dictTypeCode,t.getDictCode());
				syncDictCache(dictTypeCode);
			}
		} catch (Exception e) {
			throw new BusinessException("删除失败！");
		}
	}

	@Override
	public TmDictDataEntity get(String id) {
		return super.get(TmDictDataEntity.class, id);
	}

	@Override
	public List<TmDictDataEntity> list() {
		return super.loadAll(TmDictDataEntity.class);
	}

	@Override
	public List<TmDictDataEntity> findByType(String typeCode) {
		// Matches values through their type's code along the HQL path, with typeCode as the only
		// positional parameter.
		String hql = "select data from TmDictDataEntity data where data.tmDictType.dictTypeCode = ?";
		return findByHql(hql,typeCode);
	}

	/**
	 * With an id request parameter, returns the direct children of that node, newest first;
	 * without one, returns every dictionary type as a root node. Example: "abc_1" loads the
	 * top-level values of type abc, while any other flag, as in "xyz_2", loads the values whose
	 * parent is value xyz.
	 */
	@Override
	public List<DictTreeGrid> getDictsList(HttpServletRequest request, DictTreeGrid dictTreeGrid) {
		String girdID = request.getParameter("id");
		List<DictTreeGrid> dictTreeGrids = new ArrayList<DictTreeGrid>();
		//说明树已经展开了（包括了====弹出的查询框和列表树展开）
		if (StringUtil.isNotEmpty(girdID)) {
			//获取树展开的父元素,格式为：0b0eceab50869c5001508697c1550001_1,后面的是树形结构的标识
			String gridId = girdID.split("_")[0];
			//数据字典类型树元素的标识（默认为1），数据字典数据和字典类型的数据存放在同一个数据表里面，故这里设置详细的标识
			//加以区别
			String gridType = girdID.split("_")[1];
			// Both split calls above need an underscore in the parameter; without one, index 1
			// throws ArrayIndexOutOfBoundsException.
			List<TmDictDataEntity> dictDataList = new ArrayList<TmDictDataEntity>();
			//如果树展开的根节点是字典类型对像
			if (gridType.equals("1")) {
				// Type nodes list only values without a parent; nested values appear when their
				// parent value node is expanded.
				TmDictTypeEntity ty = tmDictTypeService.get(gridId);
				//找出此字典类型对应的直属子字典数据值
				dictDataList = findByHql("select t from TmDictDataEntity t where t.tmDictData is null and t.tmDictType = ?  order by create_date desc", ty);
			} else {
				TmDictDataEntity td = get(gridId);
				dictDataList = findByHql("select t from TmDictDataEntity t where t.tmDictData = ?  order by create_date desc", td);
			}
			for(TmDictDataEntity td:dictDataList){
				DictTreeGrid d = new DictTreeGrid(td);
				dictTreeGrids.add(d);
			}
			return dictTreeGrids;
		}
		//树尚未展开，默认列出所有数据字典类型，放到树的根节点上
		List<TmDictTypeEntity> dictTypeList = new ArrayList<TmDictTypeEntity>();
		dictTypeList = findBySql(TmDictTypeEntity.class, "select * from tm_dict_type order by create_date desc");
		for(TmDictTypeEntity t:dictTypeList){
			DictTreeGrid d = new DictTreeGrid(t);
			// Types that have at least one value are marked closed so the tree shows them as
			// expandable.
			if (hasDictData(t)) {
				d.setState("closed");//记录下有子字典值
			}
			dictTreeGrids.add(d);
		}
		return dictTreeGrids;
	}
	
	/**
	 * Returns true when the type has at least one value at any level, loading all of its values to
	 * decide.
	 */
	private boolean hasDictData(TmDictTypeEntity ty) {
		Criterion cr1 = Restrictions.eq("tmDictType", ty);
		List<TmDictDataEntity> dicts = findByCriteria(TmDictDataEntity.class, cr1);
		if(!CollectionUtils.isEmpty(dicts)&&dicts.size()>0) {
			return true;
		}else {
			return false;
		}
	}
	
	/**
	 * Returns the first match for the code within the type, or a new empty entity instead of null
	 * when nothing matches, so callers must check its fields rather than test for null.
	 */
	@Override
	public TmDictDataEntity findByCode(String dictCode, String dictTypeCode) {
		Criterion cr1 = Restrictions.eq("dictCode", dictCode);
		Criterion cr2 = Restrictions.eq("tmDictType.dictTypeCode", dictTypeCode);
		List<TmDictDataEntity> dicts = findByCriteria(TmDictDataEntity.class, cr1,cr2);
		if(!CollectionUtils.isEmpty(dicts)) {
			TmDictDataEntity dictDataEntity = dicts.get(0);
			return dictDataEntity;
		} else {
			return new TmDictDataEntity();
		}
	}
	
	/**
	 * Reads a type's values by the dict_type_code column with native SQL, filling only id, code,
	 * value and description; the parent and type fields of the VOs are not filled by this query.
	 */
	@Override
	public List<TmDictDataVo> findVoByType(String typeCode){
		String sql = "SELECT id AS id, dict_code AS dictCode,dict_value AS dictValue,dict_desc AS dictDesc FROM tm_dict_data WHERE dict_type_code = ?";
		List<TmDictDataVo> dictDataVos = findBySql(TmDictDataVo.class, sql, typeCode);
		return dictDataVos;
	}
}

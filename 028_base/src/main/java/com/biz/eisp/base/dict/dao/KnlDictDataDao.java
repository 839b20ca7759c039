/*
 * Mapper for dictionary data rows. It adds a filtered list query and a lookup of child rows by
 * parent id to CommonMapper's generic CRUD.
 */
package com.biz.eisp.base.dict.dao;

import com.biz.eisp.dict.entity.KnlDictDataEntity;
import com.biz.eisp.dict.vo.KnlDictDataVo;
import com.biz.eisp.tkmybatis.CommonMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface KnlDictDataDao extends CommonMapper<KnlDictDataEntity>{
	List<KnlDictDataVo> findKnlDictDataList(KnlDictDataVo vo);

    List<KnlDictDataVo> queryChidren(@Param("id") String id);
}

/*
 * Mapper for dictionary type rows. It adds to CommonMapper's CRUD a list query filtered by a value
 * object bound as "vo".
 */
package com.biz.eisp.base.dict.dao;

import com.biz.eisp.dict.entity.KnlDictTypeEntity;
import com.biz.eisp.dict.vo.KnlDictTypeVo;
import com.biz.eisp.tkmybatis.CommonMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface KnlDictTypeDao extends CommonMapper<KnlDictTypeEntity>{
	List<KnlDictTypeVo> findKnlDictTypeList(@Param("vo") KnlDictTypeVo vo);
}

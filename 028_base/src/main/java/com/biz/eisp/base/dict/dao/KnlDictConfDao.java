/*
 * MyBatis mapper for dictionary attribute configuration rows. It inherits generic CRUD from
 * CommonMapper and adds one list query whose filter object is bound under the name "vo".
 */
package com.biz.eisp.base.dict.dao;

import com.biz.eisp.dict.entity.KnlDictAttributeConfEntity;
import com.biz.eisp.dict.vo.KnlDictAttributeConfVo;
import com.biz.eisp.tkmybatis.CommonMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface KnlDictConfDao extends CommonMapper<KnlDictAttributeConfEntity> {
    List<KnlDictAttributeConfVo> findKnlDictAttributeConfList(@Param("vo") KnlDictAttributeConfVo vo);
}

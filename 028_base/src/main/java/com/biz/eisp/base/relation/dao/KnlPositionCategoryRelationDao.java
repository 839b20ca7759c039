/*
 * Mapper for the position-category relation table. It inherits the generic single-table operations
 * for the entity and adds one list query, whose filter fields arrive as the parameter named "vo".
 */
package com.biz.eisp.base.relation.dao;

import com.biz.eisp.relation.entity.KnlPositionCategoryRelationEntity;
import com.biz.eisp.relation.vo.KnlPositionCategoryRelationVo;
import com.biz.eisp.tkmybatis.CommonMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * @ClassName: KnlPositionCategoryRelationDao
 * @Description: 岗位品类关系表
 */
public interface KnlPositionCategoryRelationDao extends CommonMapper<KnlPositionCategoryRelationEntity>{
    List<KnlPositionCategoryRelationVo> findKnlPositionCategoryRelationList(@Param("vo") KnlPositionCategoryRelationVo vo);
}

/*
 * MyBatis mapper for organization rows, with generic CRUD inherited from CommonMapper for
 * TmOrgEntity plus two queries whose parameters are bound by @Param name.
 */
package com.biz.eisp.org.dao;

import com.biz.eisp.org.TmOrgVo;
import com.biz.eisp.org.entity.TmOrgEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface OrgDao extends CommonMapper<TmOrgEntity> {
    
    List<TmOrgEntity> findOrgListByCustcode(@Param("custCode") String custCode);
    
    List<TmOrgVo> findOrgListMainPage(@Param("tmOrgVo") TmOrgVo tmOrgVo, @Param(value = "aUsql") String aUsql);
}

/*
 * MyBatis mapper for positions, with generic CRUD from CommonMapper. It adds queries that join
 * users and positions by a list of position codes, a user id, a filter map or a name-or-code
 * keyword, and a parent lookup by id or code.
 */
package com.biz.eisp.position.dao;

import com.biz.eisp.position.TmPositionVo;
import com.biz.eisp.position.entity.TmPositionEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

public interface PositionDao extends CommonMapper<TmPositionEntity> {
    /**
     * @param posCodeList 岗位code集合
     * @return 用户信息和岗位vo
     */
    @Deprecated
    TmPositionVo getUserAndPositionInfoByPosCodes(@Param("posCodeList") List<String> posCodeList);
    
    /**
     * List-returning counterpart of the deprecated query above, binding the same posCodeList name.
     */
    List<TmPositionVo> getUserAndPositionInfoByPosCodesList(@Param("posCodeList") List<String> posCodeList);
    
    List<TmPositionVo> getOrgPosByUserId(@Param("userId") String userId);
    
    List<TmPositionVo> findTmPositionAndUserPage(@Param("map") Map<String, Object> map);
    
    List<TmPositionVo> findTmPositionAndUserPageForMobile(@Param("nameOrCode") String nameOrCode);
    
    List<TmPositionVo> findPositionListMainPage(TmPositionVo tmPositionVo);
    
    TmPositionEntity getParentByIdOrPosCode(@Param("id") String id, @Param("posCode") String posCode);
    
}

/*
 * Mapper for role queries by position, built on CommonMapper for TmRoleEntity; the @Param names
 * bind each argument in the mapped statements.
 */
package com.biz.eisp.role.dao;

import com.biz.eisp.role.TmRoleVo;
import com.biz.eisp.role.entity.TmRoleEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface RoleDao extends CommonMapper<TmRoleEntity> {
    
	public List<TmRoleVo> getRolesByPos(@Param("posId") String posId, @Param("posCode") String posCode);
	
	public List<TmRoleVo> getRolesByPosList(@Param("posIds") List<String> posIds);
	
}

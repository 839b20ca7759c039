/*
 * Mapper for activity settlement detail rows: CommonMapper supplies generic operations on
 * TtAuditActDetailEntity, and each declared query binds its argument under a named parameter.
 */
package com.biz.eisp.audit.dao;

import com.biz.eisp.audit.entity.TtAuditActDetailEntity;
import com.biz.eisp.audit.vo.TtAuditActDetailVo;
import com.biz.eisp.tkmybatis.CommonMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**   
 * @Title: Dao
 * @Description: 活动清算明细表
 */
public interface TtAuditActDetailDao extends CommonMapper<TtAuditActDetailEntity> {
	
	/**
	 * 根据条件分页查询列表数据
	 */
	List<TtAuditActDetailVo> findTtAuditActDetailListPage(@Param("vo")TtAuditActDetailVo ttAuditActDetail);
	
	
	/**
	 * The filter is bound as "entity", so the mapped SQL must reach its fields through that
	 * prefix.
	 */
	public List<TtAuditActDetailEntity> findListForAccout(@Param("entity")TtAuditActDetailEntity actDetailEntity);

	public List<TtAuditActDetailEntity> getAllAuditDetail(@Param("entity")TtAuditActDetailEntity actDetailEntity);
}

package com.biz.eisp.audit.dao;

import com.biz.eisp.audit.entity.TtAuditEntity;
import com.biz.eisp.audit.vo.TtAuditVo;
import com.biz.eisp.tkmybatis.CommonMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**   
 * @Title: Dao
 * @Description: 清算表
 */
public interface TtAuditDao extends CommonMapper<TtAuditEntity> {
	
	/**
	 * 根据条件分页查询列表数据
	 */
	List<TtAuditVo> findTtAuditList(@Param("vo")TtAuditVo ttAudit);
}

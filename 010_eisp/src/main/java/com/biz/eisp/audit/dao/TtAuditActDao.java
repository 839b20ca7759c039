package com.biz.eisp.audit.dao;

import com.biz.eisp.audit.entity.TtAuditActEntity;
import com.biz.eisp.audit.vo.TtAuditActVo;
import com.biz.eisp.tkmybatis.CommonMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**   
 * @Title: Dao
 * @Description: 活动清算表
 */
public interface TtAuditActDao extends CommonMapper<TtAuditActEntity> {
	
	/**
	 * 根据条件分页查询列表数据
	 */
	List<TtAuditActVo> findAuditActList(@Param("vo")TtAuditActVo ttAuditAct);
}

package com.biz.eisp.pay.audit.dao;

import com.biz.eisp.audit.entity.TtAuditActEntity;
import com.biz.eisp.audit.vo.ListAuditActVo;
import com.biz.eisp.audit.vo.TtAuditActVo;
import com.biz.eisp.tkmybatis.CommonMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 核销活动
 */
public interface TtAuditActDao extends CommonMapper<TtAuditActEntity> {

	/**
	 * 查询核销活动
	 */
	List<TtAuditActVo> findAuditActList(@Param("vo") TtAuditActVo ttAuditActVo);

	/**
	 * 查询核销工单的核销活动(退回预算用)
	 */
	List<ListAuditActVo> ListAuditAct(@Param("id") String id);
}

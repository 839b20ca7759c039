package com.biz.eisp.pay.audit.dao;

import com.biz.eisp.act.vo.TtActDetailVo;
import com.biz.eisp.audit.dto.ListAuditDetailDto;
import com.biz.eisp.audit.entity.TtAuditActDetailEntity;
import com.biz.eisp.audit.vo.TtAuditActDetailVo;
import com.biz.eisp.tkmybatis.CommonMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 核销明细
 */
public interface TtAuditActDetailDao extends CommonMapper<TtAuditActDetailEntity> {

	/**
	 * 可选核销明细; sql is the extension condition
	 */
	List<TtAuditActDetailEntity> findListForAccout(@Param("entity") TtAuditActDetailEntity entity,
			@Param("actDetailCodes") List<String> actDetailCodes, @Param("auditCodes") List<String> auditCodes,
			@Param("sql") String sql);

	/**
	 * 活动明细已在审批完成的核销中的明细
	 */
	List<TtAuditActDetailEntity> getApproveEnd(@Param("actDetailCodes") List<String> actDetailCodes);

	/**
	 * 核销工单 -- 核销关系分页查询
	 */
	List<TtAuditActDetailVo> findTtAuditActDetailListPage(@Param("vo") TtAuditActDetailVo vo);

	/**
	 * 按核销明细编码查询
	 */
	List<TtAuditActDetailEntity> list(@Param("auditDetailCode") String auditDetailCode);

	/**
	 * 按核销明细编码查询明细汇总
	 */
	List<ListAuditDetailDto> listAuditDetail(@Param("codes") List<String> codes);

	/**
	 * 活动明细报表; authSql is the data permission fragment
	 */
	List<TtActDetailVo> findActDetailReports(@Param("vo") TtActDetailVo vo, @Param("authSql") String authSql);

	/**
	 * 活动明细所在的核销中, 流程状态为bpmStatus的核销明细
	 */
	List<TtAuditActDetailEntity> findAudtDetailByBpmstatus(@Param("bpmStatus") String bpmStatus,
			@Param("actDetailCodes") List<String> actDetailCodes);
}

/*
 * MyBatis mapper for activity header rows, adding three statements to the generic CommonMapper
 * operations on TtActEntity: a list whose SqlPrivilege annotation names the position and org code
 * columns of the tta alias, a list narrowed by pay types, and an update of a header's total amount
 * by id.
 */
package com.biz.eisp.act.dao;

import com.biz.eisp.act.entity.TtActEntity;
import com.biz.eisp.act.vo.TtActVo;
import com.biz.eisp.base.interfacedao.annotation.SqlPrivilege;
import com.biz.eisp.tkmybatis.CommonMapper;

import java.math.BigDecimal;
import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface TtActDao extends CommonMapper<TtActEntity> {
	/**
	 * 活动超市列表（过滤权限数据）
	 * @param vo
	 * @return
	 */
	@SqlPrivilege(poscode = "tta.position_code",orgcode = "tta.org_code")
	List<TtActVo> findTtActList(@Param("vo") TtActVo vo);
	
	/**
	 * 获取可以抵付零售包赔、销售任务、陈列费用时的活动列表
	 * @param vo
	 * @param payTypes
	 * @return
	 */
	List<TtActVo> findTtActListForAdvance(@Param("vo") TtActVo vo, @Param("payTypes") List<String> payTypes);

	/**
	 * 根据活动ID更新活动总金额
	 * @param amount
	 * @param id
	 */
	void updateActHeadAmount(@Param("amount")BigDecimal amount, @Param("id")String id);
}

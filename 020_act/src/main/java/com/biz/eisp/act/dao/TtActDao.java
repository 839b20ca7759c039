/*
 * Mapper for activity headers. It inherits generic CRUD and adds named-parameter queries: a
 * filtered list with an extra SQL fragment, a list that excludes given pay types, an update of the
 * head amount, and lookups by detail code.
 */
package com.biz.eisp.act.dao;

import com.biz.eisp.act.entity.TtActDetailEntity;
import com.biz.eisp.act.entity.TtActEntity;
import com.biz.eisp.act.vo.TtActVo;
import com.biz.eisp.tkmybatis.CommonMapper;

import java.math.BigDecimal;
import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface TtActDao  extends CommonMapper<TtActEntity>{
	
	/**
	 * 活动管理-列表
	 * @param vo
	 * @return
	 */
	List<TtActVo> findTtActList(@Param("vo") TtActVo vo,@Param("auSql") String auSql);

	/**
	 * 活动管理-批量下过账核销-排除
	 * @param vo
	 * @param payTypes
	 * @return
	 */
	List<TtActVo> findTtActListForAdvance(@Param("vo")TtActVo vo, @Param("payTypes")List<String> payTypes);

	/***
	 *
	 * 方法描述：更新头的金额
	 * @param amount
	 * @param id
	 *
	 */
	void updateActHeadAmount(@Param("amount")BigDecimal amount,@Param("id")String id);


    /**
     * Finds the activity headers linked to the given detail codes; the list is bound under the
     * name codes.
     */
    List<TtActEntity> getActEntitysByDetailCode(@Param("codes")List<String> list);

	/**
	 * Returns detail entities, not headers, for one detail code bound as actDetailCode.
	 */
	List<TtActDetailEntity> list(@Param("actDetailCode")String actDetailCode);
}

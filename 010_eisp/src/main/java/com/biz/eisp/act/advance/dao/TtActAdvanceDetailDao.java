/*
 * Declares the MyBatis mapper for advance detail rows. It inherits CommonMapper's generic
 * operations typed to TtActAdvanceDetailEntity and adds a filtered detail list query.
 */
package com.biz.eisp.act.advance.dao;

import com.biz.eisp.act.advance.entity.TtActAdvanceDetailEntity;
import com.biz.eisp.act.advance.vo.TtActAdvanceDetailVo;
import com.biz.eisp.tkmybatis.CommonMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * The filter object is bound as vo, so the mapped SQL addresses its properties as vo.field.
 */
public interface TtActAdvanceDetailDao extends CommonMapper<TtActAdvanceDetailEntity>{
	
	/**
	 * @Title: findTtActAdvanceDetailList 
	 * @Description: 查询活动预支明细
	 * @param vo
	 * @return List<TtActAdvanceDetailVo>
	 */
	List<TtActAdvanceDetailVo> findTtActAdvanceDetailList(@Param("vo")TtActAdvanceDetailVo vo);
}

/*
 * Declares the MyBatis mapper for advance application rows. It inherits CommonMapper's generic
 * operations typed to TtActAdvanceEntity and adds one list query that returns view objects.
 */
package com.biz.eisp.act.advance.dao;

import com.biz.eisp.act.advance.entity.TtActAdvanceEntity;
import com.biz.eisp.act.advance.vo.TtActAdvanceVo;
import com.biz.eisp.tkmybatis.CommonMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * The query's parameter is bound under the name vo, so its mapped SQL reads the filters as
 * vo.field.
 */
public interface TtActAdvanceDao extends CommonMapper<TtActAdvanceEntity>{

	/**
	 * @Title: findTtActAdvanceList 
	 * @Description: 活动预支列表
	 * @param vo
	 * @return List<TtActAdvanceVo>
	 */
	List<TtActAdvanceVo> findTtActAdvanceList(@Param("vo")TtActAdvanceVo vo);
}

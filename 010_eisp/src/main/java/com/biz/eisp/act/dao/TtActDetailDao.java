/*
 * MyBatis mapper for activity detail rows, adding query and delete statements to the generic
 * CommonMapper operations on TtActDetailEntity. The queries take their filters either through the
 * object bound as vo or as separate named parameters.
 */
package com.biz.eisp.act.dao;

import com.biz.eisp.act.entity.TtActDetailEntity;
import com.biz.eisp.act.vo.TtActDetailVo;
import com.biz.eisp.tkmybatis.CommonMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
* 项目名称：eisp
* 类描述：活动明细dao
 */
public interface TtActDetailDao extends CommonMapper<TtActDetailEntity>{
	
	//查询活动明细
	List<TtActDetailVo> findTtActDetailList(@Param("vo")TtActDetailVo vo);
	
	//查询活动明细
	List<TtActDetailVo> findTtActDetailListByActs(@Param("vo")TtActDetailVo vo);
	
	//查询活动明细
	List<TtActDetailVo> findTtActDetailByQuery(@Param("vo")TtActDetailVo vo);

	//获取客户费用明细
	List<TtActDetailVo> findActDetailByCon(@Param("clientCode")String clientCode,@Param("clientType")String clientType);

	/**
	 * Takes only the vo filter and no page bounds, so any paging must be set up around the call.
	 */
	List<TtActDetailVo> findTtActDetailListPage(@Param("vo")TtActDetailVo vo);

	/**
	 * Deletes details by their activity code rather than by a detail id.
	 */
	void deleteDetailByActCode(@Param("actCode")String actCode);
}

/*
 * Mapper for real sales rows; the inherited CommonMapper gives generic row operations, and one
 * extra query returns view objects filtered by a vo.
 */
package com.biz.eisp.pay.saledata.dao;

import com.biz.eisp.act.saledata.entity.TtRealSalesDataEntity;
import com.biz.eisp.act.saledata.vo.TtRealSalesDataVo;
import com.biz.eisp.tkmybatis.CommonMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface TtRealSalesDataDao extends CommonMapper<TtRealSalesDataEntity> {
	
	/**
	 * 查询实际销可视化量列表
	 * @return
	 */
	List<TtRealSalesDataVo> getTtRealSalesDataVoList(@Param("vo") TtRealSalesDataVo vo);
}

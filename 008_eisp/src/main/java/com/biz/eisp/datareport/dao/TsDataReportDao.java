/*
 * Mapper for data-report rows: inherits the generic CommonMapper operations and adds two grid
 * queries, one driven by a filter VO and one by report ids.
 */
package com.biz.eisp.datareport.dao;

import com.biz.eisp.datareport.entity.TsDataReportEntity;
import com.biz.eisp.datareport.vo.TsDataReportGridVo;
import com.biz.eisp.base.interfacedao.annotation.SqlPrivilege;
import com.biz.eisp.tkmybatis.CommonMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

 /**
  * @Title :数据上报表
  * @Description: 数据上报表
  */

public interface TsDataReportDao extends CommonMapper<TsDataReportEntity> {
	@SqlPrivilege(poscode = "t.position_code")
	public List<TsDataReportGridVo> findProductList(TsDataReportGridVo vo);

	/**
	 * The id list is bound under the name "ids" for the mapper query.
	 */
	List<TsDataReportGridVo> findProductListByIds(@Param("ids") List<String> ids);
}

package com.biz.eisp.positionOrg.dao;

import com.biz.eisp.positionOrg.entity.TmPositionOrgEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * Title: PositionOrgDao<br> 
 * Description:岗位和机构 关系 <br>
 */
public interface PositionOrgDao extends CommonMapper<TmPositionOrgEntity> {
	
	/**
	 * 通过机构code查找岗位code
	 * @param orgCodes
	 * @return
	 */
	List<String> getPositionCodesByOrgCodes(@Param("orgCodes") List<String> orgCodes);

}

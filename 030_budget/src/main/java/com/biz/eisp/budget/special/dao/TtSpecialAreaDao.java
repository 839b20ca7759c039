package com.biz.eisp.budget.special.dao;

import com.biz.eisp.budget.fee.entity.TtSpecialAreaEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * @Title: TtSpecialAreaDao 
 * @Description: (Dao)
 */
public interface TtSpecialAreaDao extends CommonMapper<TtSpecialAreaEntity>{

	/**
	 * 获取编码
	 *
	 * @param type 类型
	 * @param orgCodes 组织编码
	 * @param orgTypes 组织类型
	 * @return 返回编码
	 */
	List<String> getCodeList(@Param("type")String type,
								@Param("orgCodes")List<String> orgCodes,
								@Param("orgTypes")List<String> orgTypes);
}

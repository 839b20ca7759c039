package com.biz.eisp.ware.dao;

import com.biz.eisp.tkmybatis.CommonMapper;
import com.biz.eisp.ware.entity.TmWareSalerangeEntity;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 
 * @Title:TmWareSalerangeDao
 * 
 * @description:商品销售范围表DAO接口
 *
 */
public interface TmWareSalerangeDao extends CommonMapper<TmWareSalerangeEntity> {

	/**
	 * 
	 * @Title: findWareNoBuyList
	 * @param orgCodes
	 * @param custCode
	 * @return
	 */
	List<String> findWareNoBuyList(@Param("orgCodes") List<String> orgCodes, @Param("custCode")String custCode);

}

/*
 * Declares the mapper for the ware-to-product mapping table: generic CRUD inherited from
 * CommonMapper plus one query taking a list of ware codes.
 */
package com.biz.eisp.ware.dao;

import com.biz.eisp.tkmybatis.CommonMapper;
import com.biz.eisp.ware.entity.TmWareProductEntity;
import com.biz.eisp.ware.vo.TmWareProductVo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 
 * @Title:TmWareProductDao
 * 
 * @description:商品与产品对照表DAO接口
 *
 */
public interface TmWareProductDao extends CommonMapper<TmWareProductEntity> {
	
	public List<TmWareProductVo> getTmWareProductListByWareCodes(@Param("codes") List<String> codes);

}

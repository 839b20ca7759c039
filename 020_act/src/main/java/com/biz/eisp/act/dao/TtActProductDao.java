/*
 * Mapper for activity product rows; it has only the inherited generic CRUD methods.
 */
package com.biz.eisp.act.dao;

import com.biz.eisp.act.entity.TtActProductEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

public interface TtActProductDao  extends CommonMapper<TtActProductEntity>{
	
}

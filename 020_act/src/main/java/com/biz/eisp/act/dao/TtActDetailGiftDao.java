/*
 * Mapper for activity detail gift rows; it has only the inherited generic CRUD methods.
 */
package com.biz.eisp.act.dao;

import com.biz.eisp.act.entity.TtActDetailGiftEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

public interface TtActDetailGiftDao  extends CommonMapper<TtActDetailGiftEntity>{
	
}

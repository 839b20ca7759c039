/*
 * Mapper for activity fine rows; it has only the inherited generic CRUD methods.
 */
package com.biz.eisp.act.dao;

import com.biz.eisp.act.entity.TtActFineEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

public interface TtActFineDao  extends CommonMapper<TtActFineEntity>{
	
}

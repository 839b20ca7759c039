/*
 * Mapper for visit-group entities, with only CommonMapper's inherited operations.
 */
package com.biz.eisp.visitnote.dao;

import com.biz.eisp.tkmybatis.CommonMapper;
import com.biz.eisp.visitnote.entity.VisitGroupEntity;

public interface VisitGroupDao extends CommonMapper<VisitGroupEntity> {

}

/*
 * Mapper for visit–client relation entities, with only CommonMapper's inherited operations.
 */
package com.biz.eisp.visitnote.dao;

import com.biz.eisp.tkmybatis.CommonMapper;
import com.biz.eisp.visitnote.entity.VisitclientRelEntity;

public interface VisitClientRelDao extends CommonMapper<VisitclientRelEntity> {

}

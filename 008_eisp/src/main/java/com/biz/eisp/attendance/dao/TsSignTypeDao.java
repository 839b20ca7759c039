/*
 * Mapper for sign types, using only the inherited `CommonMapper` operations.
 */
package com.biz.eisp.attendance.dao;

import com.biz.eisp.attendance.entity.TsSignTypeEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

public interface TsSignTypeDao extends CommonMapper<TsSignTypeEntity> {

}

/*
 * MyBatis mapper for SQL execution log rows, inheriting generic CRUD from CommonMapper.
 */
package com.biz.eisp.base.sql.dao;

import com.biz.eisp.sql.entity.KnlSqlLogEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

public interface KnlSqlLogDao extends CommonMapper<KnlSqlLogEntity>{

}

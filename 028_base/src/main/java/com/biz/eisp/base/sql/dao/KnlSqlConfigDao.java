/*
 * MyBatis mapper for SQL configuration rows, inheriting generic CRUD from CommonMapper.
 */
package com.biz.eisp.base.sql.dao;

import com.biz.eisp.sql.entity.KnlSqlConfigEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

public interface KnlSqlConfigDao extends CommonMapper<KnlSqlConfigEntity>{

}

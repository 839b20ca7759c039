/*
 * Mapper interface over CommonMapper, typed to web service call log entities.
 */
package com.biz.eisp.commom.dao;

import com.biz.eisp.tkmybatis.CommonMapper;
import com.biz.eisp.webservce.entity.WebserviceLogEntity;

public interface WebserviceLogDao extends CommonMapper<WebserviceLogEntity> {
}

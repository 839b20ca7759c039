/*
 * Generic CommonMapper methods for TsAiDisplayScopeEntity, with no queries of its own.
 */
package com.biz.eisp.ai.display.dao;

import com.biz.eisp.ai.display.enity.TsAiDisplayScopeEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

public interface TsAiDisplayScopeDao extends CommonMapper<TsAiDisplayScopeEntity> {

}

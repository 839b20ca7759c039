/*
 * Generic CommonMapper methods for TsAiDisplayRulesEntity, with no queries of its own.
 */
package com.biz.eisp.ai.display.dao;

import com.biz.eisp.ai.display.enity.TsAiDisplayRulesEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

public interface TsAiDisplayRulesDao extends CommonMapper<TsAiDisplayRulesEntity> {

}

/*
 * Generic CommonMapper methods for TsAiDisplayStandardEntity, with no queries of its own.
 */
package com.biz.eisp.ai.display.dao;

import com.biz.eisp.ai.display.enity.TsAiDisplayStandardEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

public interface TsAiDisplayStandardDao extends CommonMapper<TsAiDisplayStandardEntity> {

}

/*
 * Adds a map-filtered configuration list query to the generic mapper methods.
 */
package com.biz.eisp.ai.display.dao;

import com.biz.eisp.ai.display.enity.TsAiDisplayConfEntity;
import com.biz.eisp.base.interfacedao.annotation.SqlPrivilege;
import com.biz.eisp.tkmybatis.CommonMapper;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

public interface TsAiDisplayConfDao extends CommonMapper<TsAiDisplayConfEntity>{

	/**
	 * The mapped SQL reads filters as map.key, and its privilege column uses the alias tt.
	 */
	@SqlPrivilege(poscode = "tt.position_code")
	List<TsAiDisplayConfEntity> findDisplayConfPage(@Param("map") Map<String, Object> param);

}

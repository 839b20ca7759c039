/*
 * Adds a web list query to the generic CommonMapper methods for TsAiCheckEntity.
 */
package com.biz.eisp.ai.display.dao;

import com.biz.eisp.ai.display.enity.TsAiCheckEntity;
import com.biz.eisp.ai.display.vo.TsAiCheckApiVo;
import com.biz.eisp.ai.display.vo.TsAiCheckVo;
import com.biz.eisp.base.interfacedao.annotation.SqlPrivilege;
import com.biz.eisp.tkmybatis.CommonMapper;

import java.util.List;

public interface TsAiCheckDao extends CommonMapper<TsAiCheckEntity> {

	/**
	 * poscode names t.position_code, so the mapped SQL must use the alias t.
	 */
	@SqlPrivilege(poscode = "t.position_code")
	List<TsAiCheckVo> findAICheckPageForWeb(TsAiCheckApiVo tsAiCheckEntity);
}

/*
 * Maps an org-page relation entity to its view: a new vo gets every property whose name and type
 * match, through Spring's BeanUtils, and properties only one side has stay unset.
 */
package com.biz.eisp.activiti.designer.processconf.transformer;

import com.biz.eisp.activiti.designer.processconf.entity.TaProcessOrgPageEntity;
import com.biz.eisp.activiti.designer.processconf.vo.TaProcessOrgPageVo;

import java.util.function.Function;

import org.springframework.beans.BeanUtils;

/**
 * 流程业务关系实体转换为Vo, property by property name.
 */
public class TaProcessOrgPageEntityToTaProcessOrgPageVo implements Function<TaProcessOrgPageEntity, TaProcessOrgPageVo> {

	@Override
	public TaProcessOrgPageVo apply(TaProcessOrgPageEntity entity) {
		TaProcessOrgPageVo vo = new TaProcessOrgPageVo();
		BeanUtils.copyProperties(entity, vo);
		return vo;
	}
}

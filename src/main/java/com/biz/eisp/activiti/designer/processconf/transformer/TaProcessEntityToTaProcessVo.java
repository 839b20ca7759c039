package com.biz.eisp.activiti.designer.processconf.transformer;

import com.biz.eisp.activiti.designer.processconf.entity.TaProcessEntity;
import com.biz.eisp.activiti.designer.processconf.vo.TaProcessVo;

import java.util.function.Function;

import org.springframework.beans.BeanUtils;

/**
 * 流程实体转换为Vo, property by property name.
 */
public class TaProcessEntityToTaProcessVo implements Function<TaProcessEntity, TaProcessVo> {

	@Override
	public TaProcessVo apply(TaProcessEntity entity) {
		TaProcessVo vo = new TaProcessVo();
		BeanUtils.copyProperties(entity, vo);
		return vo;
	}
}

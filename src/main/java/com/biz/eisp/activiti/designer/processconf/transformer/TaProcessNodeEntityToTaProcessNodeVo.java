/*
 * Maps a process node entity to its view by copying same-named properties, then carrying the
 * process id across under the vo's different name.
 */
package com.biz.eisp.activiti.designer.processconf.transformer;

import com.biz.eisp.activiti.designer.processconf.entity.TaProcessNodeEntity;
import com.biz.eisp.activiti.designer.processconf.vo.TaProcessNodeVo;

import java.util.function.Function;

import org.springframework.beans.BeanUtils;

/**
 * 流程节点实体转换为Vo; the entity's processId becomes the vo's taProcessId.
 */
public class TaProcessNodeEntityToTaProcessNodeVo implements Function<TaProcessNodeEntity, TaProcessNodeVo> {

	@Override
	public TaProcessNodeVo apply(TaProcessNodeEntity entity) {
		TaProcessNodeVo vo = new TaProcessNodeVo();
		BeanUtils.copyProperties(entity, vo);
		// The vo has no processId field, so the copy skips it and the id is set here by hand.
		vo.setTaProcessId(entity.getProcessId());
		return vo;
	}
}

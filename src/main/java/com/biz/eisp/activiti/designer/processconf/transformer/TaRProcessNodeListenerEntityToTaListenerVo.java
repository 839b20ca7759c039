package com.biz.eisp.activiti.designer.processconf.transformer;

import com.biz.eisp.activiti.designer.processconf.entity.TaRProcessNodeListenerEntity;
import com.biz.eisp.activiti.designer.processconf.vo.TaListenerVo;

import com.google.common.base.Function;

import org.springframework.beans.BeanUtils;

/**
 * A node-listener link shown as its listener; the id stays the link's id so the link can be
 * removed from the node.
 */
public class TaRProcessNodeListenerEntityToTaListenerVo implements Function<TaRProcessNodeListenerEntity, TaListenerVo> {

	@Override
	public TaListenerVo apply(TaRProcessNodeListenerEntity entity) {
		TaListenerVo vo = new TaListenerVo();
		// Without a linked listener, only the id below is filled.
		if (entity.getTaListenerEntity() != null) {
			BeanUtils.copyProperties(entity.getTaListenerEntity(), vo);
		}
		// Set after the copy, so the link's id replaces the listener id copied above.
		vo.setId(entity.getId());
		return vo;
	}
}

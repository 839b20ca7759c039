/*
 * Converts a listener entity into its view object field by field, including its list of
 * node-listener links. The input must not be null, since its getters are called without a check.
 */
package com.biz.eisp.activiti.designer.processconf.transformer;

import com.biz.eisp.activiti.designer.processconf.entity.TaListenerEntity;
import com.biz.eisp.activiti.designer.processconf.vo.TaListenerVo;
import com.google.common.base.Function;

/**
 * 监听事件装换类
 *
 */
public class TaListenerTransFormEntityToVo implements Function<TaListenerEntity, TaListenerVo> {

	@Override
	public TaListenerVo apply(TaListenerEntity te) {
		TaListenerVo to = new TaListenerVo();
		to.setId(te.getId());
		to.setListenerEvent(te.getListenerEvent());
		to.setListenerType(te.getListenerType());
		to.setListenerValue(te.getListenerValue());
		to.setListenerName(te.getListenerName());
		to.setListenerState(te.getListenerState());
		to.setTypeId(te.getTypeId());
		to.setTaRProcessNodeListenerEntityList(te.getTaRProcessNodeListenerEntityList());
		return to;
	}

}

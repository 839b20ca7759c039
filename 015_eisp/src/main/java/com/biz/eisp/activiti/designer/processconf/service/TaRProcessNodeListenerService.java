/*
 * Looks up the listeners attached to a process node for display.
 */
package com.biz.eisp.activiti.designer.processconf.service;

import com.biz.eisp.activiti.designer.processconf.vo.TaListenerVo;
import com.biz.eisp.activiti.designer.processconf.vo.TaRProcessNodeListenerVo;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.page.Page;

public interface TaRProcessNodeListenerService {
	/**
	 * Takes a Page but returns an AjaxJson typed on TaListenerVo rather than a PageInfo.
	 */
	AjaxJson<TaListenerVo> findTaProcessNodeListenerList(TaRProcessNodeListenerVo processNodeListener, Page page);
}

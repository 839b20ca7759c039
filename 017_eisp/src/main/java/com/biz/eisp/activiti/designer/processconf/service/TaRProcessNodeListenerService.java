package com.biz.eisp.activiti.designer.processconf.service;

import com.biz.eisp.activiti.designer.processconf.vo.TaListenerVo;
import com.biz.eisp.activiti.designer.processconf.vo.TaRProcessNodeListenerVo;
import com.biz.eisp.base.core.page.Page;
import com.biz.eisp.base.core.service.BaseService;

import java.util.List;

/**
 *@desc 流程配置-流程设计
 *
 */
public interface TaRProcessNodeListenerService extends BaseService {
	/**
	 * 查询流程监听数据
	 * @param taRProcessNodeListenerVo
	 * @param page
	 */
	public List<TaListenerVo> findTaProcessNodeListenerList(TaRProcessNodeListenerVo taRProcessNodeListenerVo, Page page);
}

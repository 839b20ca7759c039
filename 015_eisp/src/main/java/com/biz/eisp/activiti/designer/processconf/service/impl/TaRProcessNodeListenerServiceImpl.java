/*
 * Pages over the node-listener link rows that match a form object and attaches each row's listener
 * record. It then converts the page into listener view objects and returns them with the total
 * count in an Ajax response. The copied form fields act as the query filter.
 */
package com.biz.eisp.activiti.designer.processconf.service.impl;

import com.biz.eisp.activiti.designer.processconf.dao.TaListenerDao;
import com.biz.eisp.activiti.designer.processconf.dao.TaRProcessNodeListenerDao;
import com.biz.eisp.activiti.designer.processconf.entity.TaListenerEntity;
import com.biz.eisp.activiti.designer.processconf.entity.TaRProcessNodeListenerEntity;
import com.biz.eisp.activiti.designer.processconf.service.TaRProcessNodeListenerService;
import com.biz.eisp.activiti.designer.processconf.transformer.TaRProcessNodeListenerEntityToTaListenerVo;
import com.biz.eisp.activiti.designer.processconf.vo.TaListenerVo;
import com.biz.eisp.activiti.designer.processconf.vo.TaRProcessNodeListenerVo;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.page.Page;
import com.biz.eisp.page.PageAutoHelperUtil;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 监听事件实现类接口
 *
 */
@Service("taRProcessNodeListenerService")
@Transactional
public class TaRProcessNodeListenerServiceImpl implements
		TaRProcessNodeListenerService {

	@Autowired
	private TaRProcessNodeListenerDao taRProcessNodeListenerDao;

	@Autowired
	private TaListenerDao taListenerDao;

	@Override
	public AjaxJson<TaListenerVo> findTaProcessNodeListenerList(TaRProcessNodeListenerVo taRProcessNodeListenerVo, Page page) {
		// A null form leaves every field of the example unset, so the select matches every link
		// row.
		TaRProcessNodeListenerEntity example = new TaRProcessNodeListenerEntity();
		if (taRProcessNodeListenerVo != null) {
			// Properties with matching names and types are copied; those left non-null act as
			// equality filters in select.
			BeanUtils.copyProperties(taRProcessNodeListenerVo, example);
		}
		// Pages over the rows matching the example entity built above.
		PageInfo<TaRProcessNodeListenerEntity> nodes = PageAutoHelperUtil.generatePage(() -> taRProcessNodeListenerDao.select(example),page);
		List<TaRProcessNodeListenerEntity> entityList = nodes.getList();
		if(CollectionUtil.listNotEmptyNotSizeZero(entityList)){
			for(int i = 0;i<entityList.size();i++){
				// Looks up the listener using the row's listenerId as its key. This issues one
				// query per row on the page.
				TaListenerEntity listenerEntity = taListenerDao.selectByPrimaryKey(entityList.get(i).getListenerId());
				entityList.get(i).setTaListenerEntity(listenerEntity);
			}
		}
		// Lists.transform returns a lazy view, so the conversion runs each time an element is
		// read, for example when the result is serialised, and changes to entityList show through.
		List<TaListenerVo> voList = Lists.transform(entityList, new TaRProcessNodeListenerEntityToTaListenerVo());
		AjaxJson<TaListenerVo> result = new AjaxJson<TaListenerVo>();
		result.setList(voList);
		// The total comes from the page info, so it counts all matching rows, not just the ones in
		// voList.
		result.setTotal(nodes.getTotal());
		return result;
	}

}

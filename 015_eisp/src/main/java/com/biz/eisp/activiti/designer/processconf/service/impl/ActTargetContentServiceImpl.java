/*
 * Reads the key-indicator content stored for a process instance and hands it back as a JSON
 * object. getTargetConfigJson takes its rows from an optional extension service when one is
 * injected, or otherwise from this class's own lookup by processInstanceId. It then parses the
 * first row's targetText with fastjson into the response object. A blank id and an empty result
 * produce the same error message.
 */
package com.biz.eisp.activiti.designer.processconf.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.biz.eisp.activiti.designer.processconf.dao.ActTargetContentDao;
import com.biz.eisp.activiti.designer.processconf.entity.ActTargetContentEntity;
import com.biz.eisp.activiti.designer.processconf.service.ActTargetContentExtendService;
import com.biz.eisp.activiti.designer.processconf.service.ActTargetContentService;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import tk.mybatis.mapper.entity.Example;

/**
 * 关键指标实现
 */
@Service
@Transactional(rollbackFor = { Exception.class })
public class ActTargetContentServiceImpl implements ActTargetContentService {

	@Autowired
	private ActTargetContentDao actTargetContentDao;
	// required=false lets the application start without this bean; it then stays null and
	// getTargetConfigJson falls back to the built-in query.
	@Autowired(required=false)
	private ActTargetContentExtendService actTargetContentExtendService;
	@Override
	public List<ActTargetContentEntity> getActTargetContentList(
			String processInstanceId) {
		// A blank id returns a new empty list without querying, so callers never receive null for
		// that case.
		if(StringUtil.isEmpty(processInstanceId)){
			return new ArrayList<ActTargetContentEntity>();
		}
		
		//查询条件
		Example example = new Example(ActTargetContentEntity.class);
		Example.Criteria criteria = example.createCriteria();
		criteria.andEqualTo("processInstanceId", processInstanceId);
		
		//查询
		List<ActTargetContentEntity> entities = actTargetContentDao.selectByExample(example);
		return entities;
	}
	@Override
	public AjaxJson getTargetConfigJson(String processInstanceId) {
		AjaxJson ajaxJson = new AjaxJson();
		//1. 根据流程实例ID,查询关键指标内容，如果没有，则返回错误信息
		if(StringUtil.isEmpty(processInstanceId)){
			ajaxJson.setErrMsg("未设置关键指标");
			return ajaxJson;
		}
		List<ActTargetContentEntity> entities = new ArrayList<ActTargetContentEntity>();
		if(actTargetContentExtendService!=null){
   		  entities=actTargetContentExtendService.getActTargetContentList(processInstanceId);
   	  }else{
   		  entities= getActTargetContentList(processInstanceId);
   	  }
		// Only the first row is used; the example sets no ordering, so with several rows the
		// database decides which one is first.
		if(CollectionUtil.listNotEmptyNotSizeZero(entities)){
			ActTargetContentEntity entity = entities.get(0);
			String targetText = entity.getTargetText();
			// targetText is read as a JSON object string, and a parse failure propagates to the
			// caller as an exception.
			JSONObject object = JSONObject.parseObject(targetText);
			ajaxJson.setObj(object);
		}else{
			ajaxJson.setErrMsg("未设置关键指标");
		}
		
		return ajaxJson;
	}
}

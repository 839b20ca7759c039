/*
 * addDingtalkTodo creates the remote record first and inserts the row only once DingTalk returns
 * its record id, while delByDingtalkUserId and updateTodo close remote records through
 * finishRemote before deleting rows or marking them done. finishRemote swallows remote errors, so
 * the table changes even when DingTalk could not be told.
 */
package com.biz.eisp.dingtalk.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.biz.eisp.activiti.vo.DingtalkTodoAddReqVo;
import com.biz.eisp.activiti.vo.DingtalkTodoUpdateReqVo;
import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.utils.DateUtils;
import com.biz.eisp.dingtalk.dao.DingtalkTodoDao;
import com.biz.eisp.dingtalk.entity.DingtalkTodoEntity;
import com.biz.eisp.dingtalk.service.DingtalkTodoService;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import tk.mybatis.mapper.entity.Example;

/**
 * To-do items in DingTalk work lists (the work record API): each one added is kept in
 * ta_dingtalk_todo with the record id DingTalk gives, so it can be marked done later.
 */
@Service("dingtalkTodoService")
@Transactional
public class DingtalkTodoServiceImpl implements DingtalkTodoService {

	private static final Logger log = LoggerFactory.getLogger(DingtalkTodoServiceImpl.class);

	/**
	 * Sent as the item's source_name; "CRM" when unset.
	 */
	@Value("${dingtalk.todo-source:CRM}")
	private String sourceName;

	@Autowired
	private DingtalkApiClient dingtalkApiClient;

	@Autowired
	private DingtalkTodoDao dingtalkTodoDao;

	@Override
	public void addDingtalkTodo(DingtalkTodoAddReqVo reqVo) {
		// Checked before any call, so a blank user, title or url adds nothing remotely or locally.
		if (StringUtils.isAnyBlank(reqVo.getDingtalkUserId(), reqVo.getTitle(), reqVo.getUrl())) {
			throw new BusinessException("钉钉用户ID、标题和地址不能为空");
		}
		Map<String, Object> body = new HashMap<>();
		body.put("userid", reqVo.getDingtalkUserId());
		body.put("create_time", System.currentTimeMillis());
		body.put("title", reqVo.getTitle());
		body.put("url", reqVo.getUrl());
		body.put("source_name", sourceName);
		if (StringUtils.isNotBlank(reqVo.getOriginatorUserId())) {
			body.put("originator_user_id", reqVo.getOriginatorUserId());
		}
		if (StringUtils.isNotBlank(reqVo.getTaskId())) {
			body.put("biz_id", reqVo.getTaskId());
		}
		List<Map<String, String>> items = new ArrayList<>();
		Map<String, String> formItems = reqVo.getFormItems();
		// With no form items one is made from the title under 标题, so every record carries at least
		// one item.
		if (formItems == null || formItems.isEmpty()) {
			formItems = new HashMap<>();
			formItems.put("标题", reqVo.getTitle());
		}
		for (Map.Entry<String, String> e : formItems.entrySet()) {
			Map<String, String> item = new HashMap<>();
			item.put("title", e.getKey());
			item.put("content", e.getValue());
			items.add(item);
		}
		body.put("formItemList", items);
		// post throws on an HTTP error or a non-zero errcode, so no row is inserted for a record
		// DingTalk did not create.
		JSONObject answer = dingtalkApiClient.post("/topapi/workrecord/add", body);

		DingtalkTodoEntity todo = new DingtalkTodoEntity();
		todo.setDingtalkUserId(reqVo.getDingtalkUserId());
		todo.setRecordId(answer.getString("record_id"));
		todo.setTitle(reqVo.getTitle());
		todo.setUrl(reqVo.getUrl());
		todo.setProcessInstanceId(reqVo.getProcessInstanceId());
		todo.setTaskId(reqVo.getTaskId());
		// Rows start open; updateTodo and delByDingtalkUserId close remotely only rows in this
		// state.
		todo.setStatus(DingtalkTodoEntity.STATUS_OPEN);
		todo.setCreateDate(now());
		dingtalkTodoDao.insertSelective(todo);
	}

	@Override
	public void delByDingtalkUserId(String dingtalkUserId) {
		// A blank id returns without reading or deleting any row.
		if (StringUtils.isBlank(dingtalkUserId)) {
			return;
		}
		DingtalkTodoEntity probe = new DingtalkTodoEntity();
		probe.setDingtalkUserId(dingtalkUserId);
		// Every row of the user is deleted, done or open, but only open ones are closed in
		// DingTalk first.
		for (DingtalkTodoEntity todo : dingtalkTodoDao.select(probe)) {
			if (DingtalkTodoEntity.STATUS_OPEN.equals(todo.getStatus())) {
				finishRemote(todo);
			}
			dingtalkTodoDao.deleteByPrimaryKey(todo.getId());
		}
	}

	@Override
	public void updateTodo(DingtalkTodoUpdateReqVo reqVo) {
		Example example = new Example(DingtalkTodoEntity.class);
		// Only open rows match, so a repeated call finds nothing to close again. The first
		// non-blank of recordId, taskId and processInstanceId picks the rows, e.g. a request with
		// both recordId and taskId matches by record alone; dingtalkUserId narrows further, and
		// with none of the three the call is refused.
		Example.Criteria criteria = example.createCriteria().andEqualTo("status", DingtalkTodoEntity.STATUS_OPEN);
		if (StringUtils.isNotBlank(reqVo.getRecordId())) {
			criteria.andEqualTo("recordId", reqVo.getRecordId());
		} else if (StringUtils.isNotBlank(reqVo.getTaskId())) {
			criteria.andEqualTo("taskId", reqVo.getTaskId());
		} else if (StringUtils.isNotBlank(reqVo.getProcessInstanceId())) {
			criteria.andEqualTo("processInstanceId", reqVo.getProcessInstanceId());
		} else {
			throw new BusinessException("请指定待办记录、任务或流程实例");
		}
		if (StringUtils.isNotBlank(reqVo.getDingtalkUserId())) {
			criteria.andEqualTo("dingtalkUserId", reqVo.getDingtalkUserId());
		}
		for (DingtalkTodoEntity todo : dingtalkTodoDao.selectByExample(example)) {
			// The remote close cannot fail this loop, so each matched row is marked done and
			// stamped even if DingTalk kept it open.
			finishRemote(todo);
			todo.setStatus(DingtalkTodoEntity.STATUS_DONE);
			todo.setUpdateDate(now());
			dingtalkTodoDao.updateByPrimaryKeySelective(todo);
		}
	}

	/** Marks the item done in DingTalk; a failure there leaves only a log line. */
	private void finishRemote(DingtalkTodoEntity todo) {
		// A row without a record id has nothing to close in DingTalk.
		if (StringUtils.isBlank(todo.getRecordId())) {
			return;
		}
		Map<String, Object> body = new HashMap<>();
		body.put("userid", todo.getDingtalkUserId());
		body.put("record_id", todo.getRecordId());
		try {
			dingtalkApiClient.post("/topapi/workrecord/update", body);
		} catch (BusinessException e) {
			log.warn("dingtalk work record {} not marked done: {}", todo.getRecordId(), e.getMessage());
		}
	}

	/**
	 * Dates are kept as text in the DateUtils date-time pattern.
	 */
	private static String now() {
		return DateUtils.format(new Date(), DateUtils.DATETIME_PATTERN);
	}
}

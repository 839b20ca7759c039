/*
 * Stores demo records and sends them into a workflow. submit loads the record named by the theme's
 * business key and checks that it is not already running. It then picks a process key and starts
 * that process through the Activiti RuntimeService, using the record id as the business key.
 * Finally it writes the new instance id and status back to the record. The class-level
 * @Transactional runs each public method in a Spring transaction.
 */
package com.biz.eisp.activiti.demo.service.impl;

import com.biz.eisp.activiti.demo.entity.DemoEntity;
import com.biz.eisp.activiti.demo.service.DemoService;
import com.biz.eisp.activiti.runtime.vo.TaProcessThemeVo;
import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.core.page.Page;
import com.biz.eisp.base.core.service.impl.BaseServiceImpl;
import com.biz.eisp.position.TmPositionVo;
import com.biz.eisp.util.ResourceService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.activiti.engine.IdentityService;
import org.activiti.engine.RuntimeService;
import org.activiti.engine.runtime.ProcessInstance;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The workflow demo: its records, and their submit into the process the theme names.
 */
@Service("demoService")
@Transactional
public class DemoServiceImpl extends BaseServiceImpl implements DemoService {

	@Autowired
	private RuntimeService runtimeService;

	@Autowired
	private IdentityService identityService;

	@Autowired
	private ResourceService resource;

	@Override
	public List<DemoEntity> findDemoList(Page page) {
		// An empty criteria list applies no filter, so this returns one page of all demo records.
		return findByCriteria(DemoEntity.class, page, new ArrayList<>());
	}

	/** Starts the theme's process on the demo record (its business key) and marks it submitted. */
	@Override
	public void submit(TaProcessThemeVo vo) {
		// A blank key short-circuits to null without a lookup, so it fails with the same "record
		// missing" error as an unknown id.
		DemoEntity demo = StringUtils.isBlank(vo.getBusinessKey()) ? null : get(DemoEntity.class, vo.getBusinessKey());
		if (demo == null) {
			throw new BusinessException("单据不存在");
		}
		// A resubmit is refused only when the record both has an instance id and is "doing"; with
		// any other status a new instance is started.
		if (demo.getProcessInstanceId() != null && "doing".equals(demo.getStatus())) {
			throw new BusinessException("已经在流程办理中");
		}
		// The theme's key wins over the stored one; e.g. vo key "" and record key "leave" gives
		// "leave".
		String processKey = StringUtils.defaultIfBlank(vo.getProcessKey(), demo.getProcessKey());
		if (StringUtils.isBlank(processKey)) {
			throw new BusinessException("流程KEY未提供");
		}
		TmPositionVo position = resource.getCurrPosition();
		// Activiti keeps the authenticated user per thread and records it as the instance starter;
		// without a current position this is set to null.
		identityService.setAuthenticatedUserId(position == null ? null : position.getPositionCode());
		Map<String, Object> variables = new HashMap<>();
		variables.put("title", demo.getTitle());
		variables.put("detail", vo.getDetail());
		ProcessInstance instance = runtimeService.startProcessInstanceByKey(processKey, demo.getId(), variables);
		// These fields are written only after the start succeeded; if it throws, the record is
		// left unchanged.
		demo.setProcessKey(processKey);
		demo.setProcessInstanceId(instance.getId());
		demo.setStatus("doing");
		updateEntity(demo);
	}
}

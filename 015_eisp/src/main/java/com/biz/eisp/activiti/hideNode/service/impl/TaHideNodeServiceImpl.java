/*
 * Stores, per process instance, which workflow nodes are hidden from a given node, along with that
 * node's copy and communicate flags. Most operations first turn an Activiti task id into the
 * task's definition key and use it as hiddenNodeCode. Each stored row pairs that code with one
 * target code. Writes delete or replace rows matched by instance and node code. The class-level
 * transaction covers each public call, including the saveHideNode call made inside
 * initAllNodeToHide.
 */
package com.biz.eisp.activiti.hideNode.service.impl;

import com.biz.eisp.activiti.designer.processconf.vo.TaProcessNodeVo;
import com.biz.eisp.activiti.hideNode.dao.TaHideNodeDao;
import com.biz.eisp.activiti.hideNode.entity.TaHideNodeEntity;
import com.biz.eisp.activiti.hideNode.service.TaHideNodeService;
import com.biz.eisp.activiti.hideNode.vo.TaHideNodeVo;
import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.page.Page;
import com.biz.eisp.page.PageAutoHelperUtil;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.activiti.engine.TaskService;
import org.activiti.engine.task.Task;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import tk.mybatis.mapper.entity.Example;

@Service("taHideNodeService")
@Transactional
public class TaHideNodeServiceImpl implements TaHideNodeService {

	@Autowired
	private TaHideNodeDao taHideNodeDao;

	@Autowired
	private TaskService taskService;
	
	/**
	 * Lists candidate nodes for the current task's node. The vo is changed in place so that
	 * hiddenNodeCode holds the resolved definition key. The DAO query then runs inside the
	 * pagination helper, so the result carries one page plus the total count.
	 */
	@Override
	public AjaxJson<TaHideNodeVo> findHideNodeList(final TaHideNodeVo vo,Page page) {
		String processInstanceId = vo.getProcessInstanceId();
		String taskId = vo.getTaskId();
		validateNotNull(processInstanceId,taskId);
		String nodeCode = getNodeCode(taskId);
		vo.setHiddenNodeCode(nodeCode);
		PageInfo<TaHideNodeVo> voList = PageAutoHelperUtil.generatePage(() -> taHideNodeDao.findHideNodeList(vo), page);
		AjaxJson<TaHideNodeVo> result = new AjaxJson<TaHideNodeVo>();
		result.setList(voList.getList());
		result.setTotal(voList.getTotal());
		return result;
	}

	/**
	 * Follows the same flow as findHideNodeList, but queries the nodes already hidden from the
	 * current node.
	 */
	@Override
	public AjaxJson<TaHideNodeVo> findHidedNodeList(final TaHideNodeVo vo,final Page page) {
		String processInstanceId = vo.getProcessInstanceId();
		String taskId = vo.getTaskId();
		validateNotNull(processInstanceId,taskId);
		String taskDefinitionKey = getNodeCode(taskId);
		vo.setHiddenNodeCode(taskDefinitionKey);
		PageInfo<TaHideNodeVo> voList = PageAutoHelperUtil.generatePage(() -> taHideNodeDao.findHidedNodeList(vo), page);
		AjaxJson<TaHideNodeVo> result = new AjaxJson<TaHideNodeVo>();
		result.setList(voList.getList());
		result.setTotal(voList.getTotal());
		return result;
	}

	/**
	 * Replaces the current node's settings. Every row for this instance and node is deleted, then
	 * one row is inserted per code, paired by position with the names. For example, codes "A,B,"
	 * and names "Step A,Step B," give the rows (A, Step A) and (B, Step B). The names must have at
	 * least as many entries as the codes.
	 */
	@Override
	public void saveHideNode(TaHideNodeVo vo) {
		String processInstanceId = vo.getProcessInstanceId();
		String taskId = vo.getTaskId();
		String toHiddenNodeCodes = vo.getToHiddenNodeCodes();
		String toHiddenNodeNames = vo.getToHiddenNodeNames();
		String isCopyCir = vo.getIsCopyCir();
		String isCommunicate = vo.getIsCommunicate();
		validateNotNull(processInstanceId,taskId,isCopyCir);
		String nodeCode = getNodeCode(taskId);
		Example example = new Example(TaHideNodeEntity.class);
		Example.Criteria criteria = example.createCriteria();
		criteria.andEqualTo("processInstanceId", processInstanceId);
		criteria.andEqualTo("hiddenNodeCode", nodeCode);
		taHideNodeDao.deleteByExample(example);
		// String.split drops trailing empty strings, so a list built with a trailing comma (as
		// initAllNodeToHide builds it) still yields one entry per code; an empty string yields one
		// empty entry, so the zero-length branch below is reached only for no codes at all or for
		// input such as "," alone.
		String[] nodes = toHiddenNodeCodes == null ? new String[0] : toHiddenNodeCodes.split(",");
		String[] names = toHiddenNodeNames == null ? new String[0] : toHiddenNodeNames.split(",");
		// With no target codes, a single row with no target is still written so that the flags are
		// kept for getInitAttribute.
		if(nodes.length == 0){
			TaHideNodeEntity entity = new TaHideNodeEntity();
			entity.setProcessInstanceId(processInstanceId);
			entity.setHiddenNodeCode(nodeCode);
			entity.setHiddenNodeName(getNodeName(nodeCode,processInstanceId));
			entity.setIsCopyCir(isCopyCir);
			entity.setIsCommunicate(isCommunicate);
			taHideNodeDao.insertSelective(entity);
		}else{
			for (int i = 0; i < nodes.length; i++) {
				TaHideNodeEntity entity = new TaHideNodeEntity();
				entity.setProcessInstanceId(processInstanceId);
				entity.setHiddenNodeCode(nodeCode);
				entity.setHiddenNodeName(getNodeName(nodeCode,processInstanceId));
				entity.setToHiddenNodeCode(nodes[i]);
				entity.setToHiddenNodeName(names[i]);
				entity.setIsCopyCir(isCopyCir);
				entity.setIsCommunicate(isCommunicate);
				taHideNodeDao.insertSelective(entity);
			}
		}
	}
	
	/**
	 * Removes only the listed targets. It takes hiddenNodeCode directly instead of deriving it
	 * from a task, and all three inputs must be non-blank.
	 */
	@Override
	public void deleHideNode(TaHideNodeVo vo) {
		String processInstanceId = vo.getProcessInstanceId();
		String hiddenNodeCode = vo.getHiddenNodeCode();
		String toHiddenNodeCodes = vo.getToHiddenNodeCodes();
		validateNotNull(processInstanceId,hiddenNodeCode,toHiddenNodeCodes);
		List<String> toHiddenNodeCodeList = Arrays.asList(toHiddenNodeCodes.split(","));
		Example example = new Example(TaHideNodeEntity.class);
		Example.Criteria criteria = example.createCriteria();
		criteria.andEqualTo("processInstanceId", processInstanceId);
		criteria.andEqualTo("hiddenNodeCode", hiddenNodeCode);
		criteria.andIn("toHiddenNodeCode", toHiddenNodeCodeList);
		taHideNodeDao.deleteByExample(example);
	}

	/**
	 * Does a reverse lookup: it returns the nodes that hide processNodeCode in this instance, as
	 * code and name pairs. An empty list means no node hides it.
	 */
	@Override
	public List<TaProcessNodeVo> findOpenNode(String processInstanceId,String processNodeCode) {
		TaHideNodeEntity record = new TaHideNodeEntity();
		record.setProcessInstanceId(processInstanceId);
		record.setToHiddenNodeCode(processNodeCode);
		List<TaHideNodeEntity> entityList = taHideNodeDao.select(record);
		List<TaProcessNodeVo> processNodeVoList = new ArrayList<TaProcessNodeVo>();
		for (TaHideNodeEntity hideNodeEntity : entityList) {
			TaProcessNodeVo processNodeVo = new TaProcessNodeVo();
			processNodeVo.setProcessNodeCode(hideNodeEntity.getHiddenNodeCode());
			processNodeVo.setProcessNodeName(hideNodeEntity.getHiddenNodeName());
			processNodeVoList.add(processNodeVo);
		}
		return processNodeVoList;
	}

	/**
	 * Returns the first row for the current task's node, or null data when none exists. Inputs are
	 * not validated here.
	 */
	@Override
	public AjaxJson<TaHideNodeEntity> getInitAttribute(TaHideNodeVo vo) {
		String processInstanceId = vo.getProcessInstanceId();
		String taskId = vo.getTaskId();
		String nodeCode = getNodeCode(taskId);
		TaHideNodeEntity record = new TaHideNodeEntity();
		record.setProcessInstanceId(processInstanceId);
		record.setHiddenNodeCode(nodeCode);
		AjaxJson<TaHideNodeEntity> result = new AjaxJson<TaHideNodeEntity>();
		// saveHideNode writes one row per target node, so several rows can exist for the same
		// instance and node; they share the same flags, so the first row is used.
		List<TaHideNodeEntity> entityList = taHideNodeDao.select(record);
		result.setData(entityList == null || entityList.isEmpty() ? null : entityList.get(0));
		return result;
	}

	/**
	 * Joins every candidate code and name with a trailing comma, for example "A,B,", and passes
	 * them to saveHideNode, which replaces the existing rows. With no candidates, nothing is
	 * written or deleted.
	 */
	@Override
	public void initAllNodeToHide(TaHideNodeVo vo) {
		List<TaHideNodeVo> hideNodeList = this.findHideNodeList(vo,null).getObjList();
		String codes = "", names = "";
		for (TaHideNodeVo taHideNodeVo : hideNodeList) {
			String processNodeCode = taHideNodeVo.getProcessNodeCode();
			String processNodeName = taHideNodeVo.getProcessNodeName();
			codes += (processNodeCode+",");
			names += (processNodeName+",");
		}
		if(StringUtils.isNotBlank(codes)){
			vo.setToHiddenNodeCodes(codes);
			vo.setToHiddenNodeNames(names);
			this.saveHideNode(vo);
		}
	}

	/**
	 * Deletes every row for the current node, flags included, so getInitAttribute then returns
	 * null data.
	 */
	@Override
	public void delAllNodeToHide(TaHideNodeVo vo) {
		String processInstanceId = vo.getProcessInstanceId();
		String taskId = vo.getTaskId();
		validateNotNull(processInstanceId,taskId);
		String nodeCode = getNodeCode(taskId);
		Example example = new Example(TaHideNodeEntity.class);
		Example.Criteria criteria = example.createCriteria();
		criteria.andEqualTo("processInstanceId", processInstanceId);
		criteria.andEqualTo("hiddenNodeCode", nodeCode);
		taHideNodeDao.deleteByExample(example);
	}
	
	/**
	 * Throws BusinessException when no node matches; otherwise the first match's name is used.
	 */
	private String getNodeName(String nodeCode,String processInstanceId) {
		TaHideNodeVo vo = new TaHideNodeVo();
		vo.setProcessInstanceId(processInstanceId);
		vo.setProcessNodeCode(nodeCode);
		List<TaHideNodeVo> list = taHideNodeDao.getNodeName(vo);
		if(!CollectionUtil.listNotEmptyNotSizeZero(list)){
			throw new BusinessException("未找到该流程节点");
		}
		String processNodeName = list.get(0).getProcessNodeName();
		return processNodeName;
	}
	
	/**
	 * Expects taskId to match exactly one existing task, because the query result is dereferenced
	 * directly.
	 */
	private String getNodeCode(String taskId) {
		Task task = taskService.createTaskQuery().taskId(taskId).singleResult();
		String taskDefinitionKey = task.getTaskDefinitionKey();
		return taskDefinitionKey;
	}

	/**
	 * Rejects null, empty and whitespace-only values, failing on the first one found.
	 */
	private void validateNotNull(String... strs) {
		for (String str : strs) {
			if(StringUtils.isBlank(str)){
				throw new BusinessException("必填参数为空,请检查");
			}
		}
	}
	
}

/*
 * Manages deployed Activiti process definitions: paged listing by process key, deleting a
 * deployment, suspending or activating a definition, and reading a deployment resource as bytes.
 * Before deleting, the code checks the history instances in ActHiProcinstDao. Only when no history
 * row refers to the definition does it delete the deployment with cascade, remove role links by
 * deploymentId and reset the TaProcessEntity state to PROCESS_DEPLOY_NO. Otherwise a
 * BusinessException is thrown and the transaction rolls back.
 */
package com.biz.eisp.activiti.designer.processconf.service.impl;

import com.biz.eisp.activiti.common.WorkFlowGlobals;
import com.biz.eisp.activiti.designer.processconf.dao.TaProcessDao;
import com.biz.eisp.activiti.designer.processconf.dao.TaProcessDefinitionDao;
import com.biz.eisp.activiti.designer.processconf.dao.TaRRoleProcDefDao;
import com.biz.eisp.activiti.designer.processconf.entity.TaProcessEntity;
import com.biz.eisp.activiti.designer.processconf.entity.TaRRoleProcDefEntity;
import com.biz.eisp.activiti.designer.processconf.service.TaProcessDefinitionService;
import com.biz.eisp.activiti.designer.processconf.vo.TaProcessDefinitionVo;
import com.biz.eisp.activiti.entity.activiti.ActHiProcinstEntity;
import com.biz.eisp.activiti.runtime.dao.ActHiProcinstDao;
import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.page.Page;
import com.biz.eisp.page.PageAutoHelperUtil;
import com.github.pagehelper.PageInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import org.activiti.engine.RepositoryService;
import org.activiti.engine.repository.ProcessDefinition;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import tk.mybatis.mapper.entity.Example;

@Service("taProcessDefinitionService")
@Transactional
public class TaProcessDefinitionServiceImpl implements TaProcessDefinitionService {
	@Autowired
	private RepositoryService repositoryService;
	@Autowired
	private TaProcessDao taProcessDao;
	@Autowired
	private ActHiProcinstDao actHiProcinstDao;
	@Autowired
	private TaRRoleProcDefDao taRRoleProcDefDao;
	@Autowired
	private TaProcessDefinitionDao taProcessDefinitionDao;
	
	@Override
	public PageInfo<TaProcessDefinitionVo> findProcessDefinitionList(TaProcessDefinitionVo taProcessDefinitionVo,
			Page page) {
		// The key is required; a blank key throws before any query runs.
		if(StringUtils.isBlank(taProcessDefinitionVo.getProcessDefinitionKey())){
			throw new BusinessException("没有传递流程定义key");
		}
		PageInfo<TaProcessDefinitionVo> voList = PageAutoHelperUtil.generatePage(()->this.taProcessDefinitionDao.findProcessDefinitionList(taProcessDefinitionVo), page);
		return voList;
	}

	@Override
	public void deleteProcessDefinition(String deploymentId, String processDefinitionKey) {
		TaProcessEntity tt=new TaProcessEntity();
		tt.setProcessKey(processDefinitionKey);
		TaProcessEntity taProcessEntity = taProcessDao.selectOne(tt);
		// The definition is found by both deploymentId and key, so its id can be matched against
		// historic instances.
		ProcessDefinition processDefinition = repositoryService.createProcessDefinitionQuery().deploymentId(deploymentId).processDefinitionKey(processDefinitionKey).singleResult();
		ActHiProcinstEntity his = new ActHiProcinstEntity();
		//历史流程中procDefId判断流程定义有没有被使用
		his.setProcDefId(processDefinition.getId());
		List<ActHiProcinstEntity> actHiProcinsts = actHiProcinstDao.select(his);
		// Any historic instance of the definition, finished or not, blocks the deletion.
		if (actHiProcinsts.size() <= 0) {
			//级联删除
			repositoryService.deleteDeployment(deploymentId, true);
			deleteTaRRoleDef(deploymentId);
			//数据库存储类设置状态
			taProcessEntity.setProcessState(WorkFlowGlobals.PROCESS_DEPLOY_NO);
			taProcessDao.updateByPrimaryKeySelective(taProcessEntity);
		} else {
			throw new BusinessException("流程跟业务已关联无法删除");
		}
	}

	@Override
	public String toggleProcessState(String currentState, String processDefinitionId) {
		// "active" activates the definition and any other value suspends it. Both calls pass true
		// so that the definition's process instances are switched as well, and a null date makes
		// the change take effect immediately.
		String msg = null;
		//state是是否挂起的状态
		if(currentState.equals("active")) {
			//激活流程定义
			repositoryService.activateProcessDefinitionById(processDefinitionId, true, null);
			msg = "流程已激活";
		}else {
			//挂起流程定义
			repositoryService.suspendProcessDefinitionById(processDefinitionId, true, null);
			msg = "流程已挂起";
		}
		return msg;
	}

	@Override
	public byte[] getResourceAsByte(String diagramResourceName, String deploymentId) throws IOException {
		// try-with-resources closes the engine stream, which is copied in 1024-byte chunks; a
		// 2500-byte resource is read as 1024, 1024 and 452 bytes before read returns -1.
		try (InputStream resourceAsStream = repositoryService.getResourceAsStream(deploymentId, diagramResourceName)) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] bytes = new byte[1024];
			int len;
			while ((len = resourceAsStream.read(bytes)) != -1) {
				out.write(bytes, 0, len);
			}
			return out.toByteArray();
		}
	}

	/**
	 * 删除流程定义时根据部署id删除角色配置
	 * 
	 * @param deploymentId
	 */
	private void deleteTaRRoleDef(String deploymentId) {
		// Deletes every role link stored under this deploymentId; it is called only after the
		// engine deployment has been deleted.
		Example example = new Example(TaRRoleProcDefEntity.class);
		Example.Criteria criteria = example.createCriteria();
		criteria.andEqualTo("deploymentId", deploymentId);
		this.taRRoleProcDefDao.deleteByExample(example);
	}
}

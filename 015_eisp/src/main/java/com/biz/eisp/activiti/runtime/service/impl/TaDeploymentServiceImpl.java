/*
 * Publishes a stored process design to the Activiti engine and snapshots its configuration against
 * the resulting process definition. deployProcess loads the design row, deploy turns its BPMN XML
 * into an engine deployment, and saveTaRRoleProcDef reads the deployed definition back. It records
 * one role row per candidate-group expression, then copies the design's own row, nodes, business
 * variables, node permissions and target configs into their Pro tables tagged with the new
 * procDefId. The design is marked deployed only after both steps return. findTaProcessVoList is a
 * separate paged query over processes filtered by role code.
 */
package com.biz.eisp.activiti.runtime.service.impl;

import com.biz.eisp.activiti.common.WorkFlowGlobals;
import com.biz.eisp.activiti.designer.businessconf.dao.TaProcessVariableDao;
import com.biz.eisp.activiti.designer.businessconf.entity.TaProcessVariableEntity;
import com.biz.eisp.activiti.designer.businessconf.entity.TaProcessVariableProEntity;
import com.biz.eisp.activiti.designer.processconf.dao.ActTargetConfigDao;
import com.biz.eisp.activiti.designer.processconf.dao.ActTargetConfigProDao;
import com.biz.eisp.activiti.designer.processconf.dao.TaProcessDao;
import com.biz.eisp.activiti.designer.processconf.dao.TaProcessNodeAuthDao;
import com.biz.eisp.activiti.designer.processconf.dao.TaProcessNodeAuthProDao;
import com.biz.eisp.activiti.designer.processconf.dao.TaProcessNodeDao;
import com.biz.eisp.activiti.designer.processconf.dao.TaProcessNodeProDao;
import com.biz.eisp.activiti.designer.processconf.dao.TaProcessProDao;
import com.biz.eisp.activiti.designer.processconf.dao.TaProcessVariableProDao;
import com.biz.eisp.activiti.designer.processconf.dao.TaRRoleProcDefDao;
import com.biz.eisp.activiti.designer.processconf.entity.ActTargetConfigEntity;
import com.biz.eisp.activiti.designer.processconf.entity.ActTargetConfigProEntity;
import com.biz.eisp.activiti.designer.processconf.entity.TaProcessEntity;
import com.biz.eisp.activiti.designer.processconf.entity.TaProcessNodeAuthEntity;
import com.biz.eisp.activiti.designer.processconf.entity.TaProcessNodeAuthProEntity;
import com.biz.eisp.activiti.designer.processconf.entity.TaProcessNodeEntity;
import com.biz.eisp.activiti.designer.processconf.entity.TaProcessNodeProEntity;
import com.biz.eisp.activiti.designer.processconf.entity.TaProcessProEntity;
import com.biz.eisp.activiti.designer.processconf.entity.TaRRoleProcDefEntity;
import com.biz.eisp.activiti.designer.processconf.vo.TaProcessVo;
import com.biz.eisp.activiti.runtime.dao.TaDeploymentDao;
import com.biz.eisp.activiti.runtime.service.TaDeploymentService;
import com.biz.eisp.base.IdEntity;
import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.StreamUtils;
import com.biz.eisp.page.Page;
import com.biz.eisp.page.PageAutoHelperUtil;
import com.github.pagehelper.PageInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.activiti.engine.RepositoryService;
import org.activiti.engine.delegate.Expression;
import org.activiti.engine.impl.RepositoryServiceImpl;
import org.activiti.engine.impl.persistence.entity.ProcessDefinitionEntity;
import org.activiti.engine.impl.task.TaskDefinition;
import org.activiti.engine.repository.Deployment;
import org.activiti.engine.repository.DeploymentBuilder;
import org.activiti.engine.repository.ProcessDefinition;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import tk.mybatis.mapper.entity.Example;
import tk.mybatis.mapper.entity.Example.Criteria;

@SuppressWarnings("rawtypes")
@Service("taDeploymentService")
@Transactional
public class TaDeploymentServiceImpl implements TaDeploymentService {
	private static final Logger log = LoggerFactory.getLogger(TaDeploymentServiceImpl.class);
	/**
	 * Engine repository used both to create deployments and to query them; saveTaRRoleProcDef
	 * casts it to RepositoryServiceImpl, so it must be the engine's default implementation.
	 */
	@Autowired
	private RepositoryService repositoryService;
	@Autowired
	private TaDeploymentDao taDeploymentDao;
	@Autowired
	private TaProcessDao taProcessDao;
	@Autowired
	private TaRRoleProcDefDao taRRoleProcDefDao;
	@Autowired
	private TaProcessProDao taProcessProDao;
	@Autowired
	private TaProcessNodeDao taProcessNodeDao;
	@Autowired
	private TaProcessNodeProDao taProcessNodeProDao;
	@Autowired
	private TaProcessVariableDao taprocessvariableDao;
	@Autowired
	private TaProcessVariableProDao taProcessVariableProDao;
	@Autowired
	private TaProcessNodeAuthDao taProcessNodeAuthDao;
	@Autowired
	private TaProcessNodeAuthProDao taProcessNodeAuthProDao;
	@Autowired
	private ActTargetConfigDao actTargetConfigDao;
	@Autowired
	private ActTargetConfigProDao actTargetConfigProDao;

	@Override
	public void deployProcess(String processId) {
		TaProcessEntity process = taProcessDao.selectByPrimaryKey(processId);
		if(process != null) {
			// Order matters: saveTaRRoleProcDef needs the id of the deployment just created, and
			// the state flag is set only after both calls return, so if either throws the state
			// update below is never reached.
			Deployment deployment = deploy(process);
			saveTaRRoleProcDef(deployment);
			process.setProcessState(WorkFlowGlobals.PROCESS_DEPLOY_YES);
			// updateByPrimaryKeySelective writes only non-null fields, so the rest of the loaded
			// row is written back with its loaded values and only the state changes.
			taProcessDao.updateByPrimaryKeySelective(process);
		}else{
			throw new BusinessException("未找到流程设计ID");
		}
	}
	private Deployment deploy(TaProcessEntity process){
		Deployment deployment = null;
		try {
			DeploymentBuilder builder = repositoryService.createDeployment();
			// The resource name gets the .bpmn suffix because the engine decides which resources
			// to parse as process definitions by their extension; the stored XML bytes become the
			// stream, and the key also names the deployment. For a key of leave the resource is
			// leave.bpmn.
			builder.addInputStream(process.getProcessKey()+ ".bpmn", StreamUtils.byteTOInputStream(process.getProcessXml())).name(process.getProcessKey());
			deployment = builder.deploy();
		}catch (Exception e){
			// Any engine or parse error is logged with its stack trace and replaced by a generic
			// BusinessException, so callers see only the fixed message.
			log.error("",e);
			throw new BusinessException("发布失败");
		}
		return deployment;
	}
	@SuppressWarnings("unchecked")
	private void saveTaRRoleProcDef(Deployment deployment){
		// The deployment built by deploy holds a single BPMN resource, and its definition is
		// fetched by deployment id; singleResult expects at most one definition for it.
		ProcessDefinition processDefinition = repositoryService.createProcessDefinitionQuery().deploymentId(deployment.getId()).singleResult();
		// A ProcessDefinition from the query carries no task details, so the engine's deployed
		// entity is loaded through RepositoryServiceImpl to reach the task definitions keyed by
		// task id.
		ProcessDefinitionEntity processDefinitionEntity = (ProcessDefinitionEntity) ((RepositoryServiceImpl)repositoryService).getDeployedProcessDefinition(processDefinition.getId());
		Map<String, TaskDefinition> taskDefinitionMap = processDefinitionEntity.getTaskDefinitions();
		Set<String> taskKeySet = taskDefinitionMap.keySet();
		for(String key:taskKeySet){
			TaskDefinition td = taskDefinitionMap.get(key);
			Set<Expression> candidateGroupIdSet = td.getCandidateGroupIdExpressions(); //获取所有candidateGroupID的表达式
			for (Expression expression:candidateGroupIdSet) {
				String value = expression.getExpressionText(); //表达式文本作为角色编码
				// Lookup by deployment id and role code keeps one row per pair: if tasks A and B
				// both list candidate group R01, the first pass inserts the row and the second
				// finds it and skips.
				TaRRoleProcDefEntity taRRoleProcDefEntity = getTaRRoleProcDefEntity(deployment.getId(), value);
				if(taRRoleProcDefEntity == null){
					taRRoleProcDefEntity = new TaRRoleProcDefEntity();
					taRRoleProcDefEntity.setDeploymentId(deployment.getId());
					taRRoleProcDefEntity.setRoleCode(value);
					taRRoleProcDefDao.insertSelective(taRRoleProcDefEntity);
				}
			}
		}
		//保存流程定义版本信息
		String procDefId = processDefinition.getId();
		Map<String,String> map = new HashMap<>();
		map.put("procDefId",procDefId);
		map.put("processKey", processDefinition.getKey());
		Example exampleProcess = new Example(TaProcessEntity.class);
		Criteria criteriaProcess = exampleProcess.createCriteria();
		// Design rows are matched by the definition key, which is the process key used as the
		// resource name in deploy; only the first match is used, and no match raises
		// BusinessException after the role rows were already inserted.
		criteriaProcess.andEqualTo("processKey",processDefinition.getKey());
		List<TaProcessEntity> taProcessEntities = taProcessDao.selectByExample(exampleProcess);
		TaProcessEntity taProcessEntity = null;
		if(CollectionUtil.listNotEmptyNotSizeZero(taProcessEntities)) {
			taProcessEntity = taProcessEntities.get(0);
			String processId = taProcessEntity.getId();
			Example exampleProcess1 = new Example(TaProcessEntity.class);
			Criteria criteriaProcess1 = exampleProcess1.createCriteria();
			criteriaProcess1.andEqualTo("id", processId);
			List<TaProcessEntity> taProcessEntities1 = taProcessDao.selectByExample(exampleProcess1);
			// ids1 ends up holding the matched design's id, used to check whether a Pro copy of it
			// already exists under this procDefId.
			List<String> ids1 = taProcessEntities1.stream().map(TaProcessEntity::getId).collect(Collectors.toList());
			Example exampleTaProcessPro = new Example(TaProcessProEntity.class);
			Criteria criteriaTaProcessPro = exampleTaProcessPro.createCriteria();
			criteriaTaProcessPro.andIn("id", ids1);
			criteriaTaProcessPro.andEqualTo("procDefId", processDefinition.getId());
			List<TaProcessProEntity> taProcessProEntities = taProcessProDao.selectByExample(exampleTaProcessPro);
			// The design row is copied only when no Pro row with the same id and procDefId exists,
			// so running this again for the same definition adds no duplicate.
			if (!CollectionUtil.listNotEmptyNotSizeZero(taProcessProEntities)) {
				TaProcessProEntity entity = new TaProcessProEntity();
				// copyProperties copies every property with a matching name and type, including
				// the id, so the Pro row carries the design id; that shared id is what the Pro
				// lookups filter on.
				BeanUtils.copyProperties(taProcessEntity, entity);
				entity.setProcDefId(procDefId);
				taProcessProDao.insertSelective(entity);
			}
			// 设计ID下的节点信息
			Example exampleProcessNode = new Example(TaProcessNodeEntity.class);
			Criteria criteriaProcessNode = exampleProcessNode.createCriteria();
			criteriaProcessNode.andEqualTo("processId", processId);
			List<TaProcessNodeEntity> taProcessNodeEntities = taProcessNodeDao.selectByExample(exampleProcessNode);
			boolean insterFalg = false;
			// insterFalg turns true only when the design has nodes and none of their ids has a Pro
			// row for this procDefId yet; an empty node list skips the IN query, and any earlier
			// Pro row, even a partial copy, leaves the flag false so nothing is added.
			if (!CollectionUtil.listNotEmptyNotSizeZero(taProcessNodeEntities)) {
				insterFalg = false;
			} else {
				List<String> ids = taProcessNodeEntities.stream().map(IdEntity::getId).collect(Collectors.toList());
				Example exampleProcessNodePro = new Example(TaProcessNodeProEntity.class);
				Criteria criteriaProcessNodePro = exampleProcessNodePro.createCriteria();
				criteriaProcessNodePro.andIn("id", ids);
				criteriaProcessNodePro.andEqualTo("procDefId", processDefinition.getId());
				List<TaProcessNodeProEntity> taProcessNodeProEntities = taProcessNodeProDao.selectByExample(exampleProcessNodePro);
				if (!CollectionUtil.listNotEmptyNotSizeZero(taProcessNodeProEntities)) {
					insterFalg = true;
				}

			}
			if (insterFalg) {
				taProcessNodeEntities.forEach(t -> {
					TaProcessNodeProEntity taProcessNodeProEntity = new TaProcessNodeProEntity();
					BeanUtils.copyProperties(t, taProcessNodeProEntity);
					taProcessNodeProEntity.setProcDefId(procDefId);
					taProcessNodeProDao.insertSelective(taProcessNodeProEntity);
				});
			}
			// 设计ID下的业务配置
			Example exampleProcessVariable = new Example(TaProcessVariableEntity.class);
			Criteria criteriaProcessVariable = exampleProcessVariable.createCriteria();
			criteriaProcessVariable.andEqualTo("processId", processId);
			List<TaProcessVariableEntity> taProcessVariableEntities = taprocessvariableDao.selectByExample(exampleProcessVariable);
			boolean insterProcessVariable = false;
			// Same rule as for nodes: the variables are copied only if there are some and none of
			// their ids already has a Pro row for this procDefId.
			if (!CollectionUtil.listNotEmptyNotSizeZero(taProcessVariableEntities)) {
				insterProcessVariable = false;
			} else {
				List<String> ids = taProcessVariableEntities.stream().map(IdEntity::getId).collect(Collectors.toList());
				Example exampleProcessVariablePro = new Example(TaProcessVariableProEntity.class);
				Criteria criteriaProcessVariablePro = exampleProcessVariablePro.createCriteria();
				criteriaProcessVariablePro.andIn("id", ids);
				criteriaProcessVariablePro.andEqualTo("procDefId", processDefinition.getId());
				List<TaProcessVariableProEntity> taProcessVariableProEntities = taProcessVariableProDao.selectByExample(exampleProcessVariablePro);
				if (!CollectionUtil.listNotEmptyNotSizeZero(taProcessVariableProEntities)) {
					insterProcessVariable = true;
				}
			}
			if (insterProcessVariable) {
				taProcessVariableEntities.forEach(t -> {
					TaProcessVariableProEntity taProcessVariableProEntity = new TaProcessVariableProEntity();
					BeanUtils.copyProperties(t, taProcessVariableProEntity);
					taProcessVariableProEntity.setProcDefId(procDefId);
					taProcessVariableProDao.insertSelective(taProcessVariableProEntity);
				});
			}
			// 设计ID下节点修改权限信息
			Example exampleProcessNodeAuth = new Example(TaProcessNodeAuthEntity.class);
			Criteria criteriaProcessNodeAuth = exampleProcessNodeAuth.createCriteria();
			criteriaProcessNodeAuth.andEqualTo("processId", processId);
			List<TaProcessNodeAuthEntity> taProcessNodeAuthEntities = taProcessNodeAuthDao.selectByExample(exampleProcessNodeAuth);
			boolean insterProcessNodeAuth = false;
			// Node permissions follow the same all-or-nothing copy rule, keyed on their ids and
			// procDefId.
			if (!CollectionUtil.listNotEmptyNotSizeZero(taProcessNodeAuthEntities)) {
				insterProcessNodeAuth = false;
			} else {
				List<String> ids = taProcessNodeAuthEntities.stream().map(IdEntity::getId).collect(Collectors.toList());
				Example exampleNodeAuthPro = new Example(TaProcessNodeAuthProEntity.class);
				Criteria criteriaNodeAuthPro = exampleNodeAuthPro.createCriteria();
				criteriaNodeAuthPro.andIn("id", ids);
				criteriaNodeAuthPro.andEqualTo("procDefId", processDefinition.getId());
				List<TaProcessNodeAuthProEntity> taProcessNodeAuthProEntities = taProcessNodeAuthProDao.selectByExample(exampleNodeAuthPro);
				if (!CollectionUtil.listNotEmptyNotSizeZero(taProcessNodeAuthProEntities)) {
					insterProcessNodeAuth = true;
				}
			}
			if (insterProcessNodeAuth) {
				taProcessNodeAuthEntities.forEach(t -> {
					TaProcessNodeAuthProEntity entity1 = new TaProcessNodeAuthProEntity();
					BeanUtils.copyProperties(t, entity1);
					entity1.setProcDefId(procDefId);
					taProcessNodeAuthProDao.insertSelective(entity1);
				});
			}

			// 设计ID下流程关联节点及事项和版本ID
			Example exampleTargetConfig = new Example(ActTargetConfigEntity.class);
			Criteria criteriaTargetConfig = exampleTargetConfig.createCriteria();
			criteriaTargetConfig.andEqualTo("processId", processId);
			List<ActTargetConfigEntity> actTargetConfigEntities = actTargetConfigDao.selectByExample(exampleTargetConfig);
			// Target configs are replaced rather than skipped: existing Pro rows for this design
			// and procDefId are deleted first, then every current config is inserted again, so a
			// repeat call leaves one fresh copy. With no configs the old Pro rows stay as they
			// are.
			if (CollectionUtil.listNotEmptyNotSizeZero(actTargetConfigEntities)) {
				//先删除原有的pro消息
				Example exampleTargetConfigPro = new Example(ActTargetConfigProEntity.class);
				Criteria criteriaTargetConfigPro = exampleTargetConfigPro.createCriteria();
				criteriaTargetConfigPro.andEqualTo("processId", processId);
				criteriaTargetConfigPro.andEqualTo("procDefId", procDefId);
				actTargetConfigProDao.deleteByExample(exampleTargetConfigPro);
				actTargetConfigEntities.forEach(t -> {
					ActTargetConfigProEntity actTargetConfigProEntity = new ActTargetConfigProEntity();
					BeanUtils.copyProperties(t, actTargetConfigProEntity);
					actTargetConfigProEntity.setProcDefId(procDefId);
					actTargetConfigProDao.insertSelective(actTargetConfigProEntity);
				});
			}

		}else{
			throw new BusinessException("参数错误");
		}
	}
	/**
	 * selectOne matches on the non-null fields set here, deployment id and role code, and returns
	 * null when no row matches.
	 */
	private TaRRoleProcDefEntity getTaRRoleProcDefEntity(String deploymentId,String roleCode){
		TaRRoleProcDefEntity record = new TaRRoleProcDefEntity();
		record.setDeploymentId(deploymentId);
		record.setRoleCode(roleCode);
		return taRRoleProcDefDao.selectOne(record);
	}
	@Override
	public PageInfo<TaProcessVo> findTaProcessVoList(TaProcessVo taProcessVo, String roleCode,Page page) {
		// The DAO query is passed as a lambda so generatePage can run it under the paging settings
		// in page and wrap the rows in a PageInfo.
		PageInfo<TaProcessVo> infoList = PageAutoHelperUtil.generatePage(() -> taDeploymentDao.findTaProcessVoList(taProcessVo,roleCode), page);
		return infoList;
	}
}

/*
 * Creates carbon-copy records for a process instance when the listener fires. notify skips the
 * work for PROCESS_PASS_CHECK runs and whenever the aborts variable is set. Otherwise carbonCopy
 * loads the process definition, the historic instance and its business object, fetches the
 * initiator's position and reads the carbon-copy rules configured for the process key. It turns
 * those rules into a set of position codes and inserts one TaCopyEntity per code through
 * TaCopyDao. Role rules are expanded to positions through TmPositionFeign, and position rules are
 * taken as they are.
 */
package com.biz.eisp.activiti.listener.task;

import com.biz.eisp.activiti.runtime.dao.TaBaseBusinessObjQueryDao;
import com.biz.eisp.activiti.runtime.dao.TaCopyDao;
import com.biz.eisp.activiti.runtime.entity.TaBaseBusinessObjQueryEntity;
import com.biz.eisp.activiti.runtime.entity.TaCarbonCopyEntity;
import com.biz.eisp.activiti.runtime.entity.TaCopyEntity;
import com.biz.eisp.activiti.runtime.service.TaCarbonCopyService;
import com.biz.eisp.activiti.runtime.vo.TaCarbonCopyVo;
import com.biz.eisp.api.feign.RoleActivitiFeign;
import com.biz.eisp.api.feign.TmPositionFeign;
import com.biz.eisp.base.common.util.ApiResultUtil;
import com.biz.eisp.config.SpringApplicationContextUtil;
import com.biz.eisp.position.TmPositionVo;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.activiti.engine.HistoryService;
import org.activiti.engine.RepositoryService;
import org.activiti.engine.delegate.DelegateExecution;
import org.activiti.engine.delegate.ExecutionListener;
import org.activiti.engine.history.HistoricProcessInstance;
import org.activiti.engine.repository.ProcessDefinition;
import org.apache.commons.lang.StringUtils;

public class CarbonCopyListener implements ExecutionListener {

	private static final long serialVersionUID = 1230733149844003676L;

	private TaCarbonCopyService taCarbonCopyService = (TaCarbonCopyService) SpringApplicationContextUtil
			.getApplicationContext().getBean("taCarbonCopyService");

	private RepositoryService repositoryService = (RepositoryService) SpringApplicationContextUtil
			.getApplicationContext().getBean(RepositoryService.class);

	private HistoryService historyService = (HistoryService) SpringApplicationContextUtil.getApplicationContext()
			.getBean(HistoryService.class);

	private TaCopyDao taCopyDao = (TaCopyDao) SpringApplicationContextUtil.getApplicationContext()
			.getBean(TaCopyDao.class);

	private TaBaseBusinessObjQueryDao taBaseBusinessObjQueryDao = (TaBaseBusinessObjQueryDao) SpringApplicationContextUtil
			.getApplicationContext().getBean(TaBaseBusinessObjQueryDao.class);

	private RoleActivitiFeign roleActivitiFeign = (RoleActivitiFeign) SpringApplicationContextUtil
			.getApplicationContext().getBean(RoleActivitiFeign.class);

	private TmPositionFeign tmPositionFeign = (TmPositionFeign) SpringApplicationContextUtil.getApplicationContext()
			.getBean(TmPositionFeign.class);

	@Override
	public void notify(DelegateExecution execution) throws Exception {
		String formType = (String) execution.getVariable("FROM_TYPE");
		if (StringUtils.isNotBlank(formType) && "PROCESS_PASS_CHECK".equals(formType)) {
			return;
		} else {
			Object isAbort = execution.getVariable("aborts");
			// Only a missing aborts variable lets copying run; any value at all, even false, skips
			// it.
			if (isAbort==null) {
				carbonCopy(execution);
			}
		}
		
		
	}
	
	private void carbonCopy(DelegateExecution execution) {
		String piId = execution.getProcessInstanceId();
		String pdId = execution.getProcessDefinitionId();
		ProcessDefinition processDefinition = repositoryService.createProcessDefinitionQuery()
				.processDefinitionId(pdId).singleResult();
		HistoricProcessInstance hpi = historyService.createHistoricProcessInstanceQuery().processInstanceId(piId)
				.singleResult();
		// The business key comes from the historic instance and is also the primary key of the
		// business object row read next.
		String businessKey = hpi.getBusinessKey();
		// 获取业务对象
		TaBaseBusinessObjQueryEntity businessObjEntity = taBaseBusinessObjQueryDao.selectByPrimaryKey(businessKey);

		// 发起人岗位id
		String positionId = businessObjEntity.getPositionId();

		// The initiator position is fetched once, and its code and name are stamped on every copy
		// row below.
		TmPositionVo positionVo = ApiResultUtil
				.objResult(tmPositionFeign.getPosition(positionId, null), true);
		// 获取流程的编号
		String processKey = processDefinition.getKey();
		String processName = processDefinition.getName();

		// 获取抄送对象
		TaCarbonCopyVo query = new TaCarbonCopyVo();
		query.setTaProcessKey(processKey);
		// Rules are matched only by process key, so every rule for this process applies to every
		// instance.
		List<TaCarbonCopyEntity> ccs = taCarbonCopyService.findTaCarbonCopy(query, null).getPageInfo().getList();
		// A set, so that a position reached by several rules gets one row; for example a role rule
		// giving P1 and P2 plus a position rule P2 yields the codes P1 and P2 and two inserts.
		Set<String> innertPosition = new HashSet<String>();
		for (TaCarbonCopyEntity vo : ccs) {
			String state = vo.getState(); // 0角色，1岗位
			String code = vo.getCode();
			if (state.equals("0")) {
				
				//角色
				List<TmPositionVo> positions = ApiResultUtil.listResult(tmPositionFeign.findPositionAndOrgByRoleCode(code));
				for (TmPositionVo tm : positions) {
					innertPosition.add(tm.getPositionCode());
				}
				// Move on to the next rule; every rule after a role entry, role or
				// position, is still read.
				continue;
			} 
			// States other than 0 and 1 add nothing.
			if (state.equals("1")) {
				innertPosition.add(code);
			}
		}

		// With no rules, or only roles with no positions, the set is empty and nothing is
		// inserted.
		for (String str : innertPosition) {
			TaCopyEntity copy = new TaCopyEntity();
			copy.setBusinessKey(businessKey);
			copy.setProcessInstanceId(piId);
			copy.setProcessName(processName);
			copy.setProcessKey(processKey);
			copy.setProcessTitle(businessObjEntity.getProcessTitle()); //主题
			copy.setCopyCode(str);
			// Every row gets the same fixed copy name rather than a person's name.
			copy.setCopyName("\u7cfb\u7edf");
			copy.setViewStatus("0"); //未阅读
			
			//发起岗位属性
			
			copy.setCreateProcessPositionCode(positionVo.getPositionCode());
			copy.setCreateProcessPositionName(positionVo.getPositionName());
			
			// 添加数据
			taCopyDao.insertSelective(copy);
		}

	}

}

/*
 * Writes carbon-copy records when a process execution completes normally. The rows configured for
 * the process definition key are resolved into a set of position codes, using the initiator's
 * position and organization from the business object. One copy record is then saved per distinct
 * position, carrying the instance, process and initiator details.
 */
package com.biz.eisp.activiti.listener.task;

import com.biz.eisp.activiti.runtime.entity.TaBaseBusinessObjQueryEntity;
import com.biz.eisp.activiti.runtime.entity.TaCopyEntity;
import com.biz.eisp.activiti.runtime.service.TaCarbonCopyService;
import com.biz.eisp.activiti.runtime.vo.TaCarbonCopyVo;
import com.biz.eisp.base.utils.ApplicationContextUtils;
import com.biz.eisp.mdm.actrole.service.TmActRoleService;
import com.biz.eisp.mdm.position.entity.TmPositionEntity;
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
	/**
	 * The service beans are fetched from the Spring context when an instance is constructed, so
	 * the context must already be available at that point.
	 */
	private TaCarbonCopyService taCarbonCopyService = (TaCarbonCopyService) ApplicationContextUtils.getContext().getBean(
			"taCarbonCopyService");
	private RepositoryService repositoryService = (RepositoryService) ApplicationContextUtils.getContext().getBean(
			"repositoryService");
	private HistoryService historyService = (HistoryService) ApplicationContextUtils.getContext().getBean(
			"historyService");
	private TmActRoleService tmActRoleService = (TmActRoleService) ApplicationContextUtils.getContext().getBean(
			"tmActRoleService");

	public void notify(DelegateExecution execution) throws Exception {

		String formType = (String) execution.getVariable("FROM_TYPE");

		if (StringUtils.isNotBlank(formType) && "PROCESS_PASS_CHECK".equals(formType)) {
			return;
		}

		// Copies are written only when the aborts variable is absent; any value at all, whatever
		// it is, skips them.
		Object isAbort = execution.getVariable("aborts");

		// 正常完成
		if (isAbort == null) {
			carbonCopy(execution);
		}
	}

	/**
	 * 
	 * @Title: carbonCopy
	 * @Description: 抄送
	 * @param execution
	 */
	private void carbonCopy(DelegateExecution execution) {
		// The process definition supplies the key and name. The historic instance supplies the
		// business key, which selects the business object holding the initiator's position.
		String piId = execution.getProcessInstanceId();
		String pdId = execution.getProcessDefinitionId();
		ProcessDefinition processDefinition = repositoryService.createProcessDefinitionQuery()
				.processDefinitionId(pdId).singleResult();
		HistoricProcessInstance hpi = historyService.createHistoricProcessInstanceQuery().processInstanceId(piId)
				.singleResult();
		String businessKey = hpi.getBusinessKey();

		// 发起人信息
		TaBaseBusinessObjQueryEntity businessObjEntity = taCarbonCopyService.get(
				TaBaseBusinessObjQueryEntity.class, businessKey);
		TmPositionEntity tmPositionEntity = businessObjEntity.getTmPositionEntity();

		String processKey = processDefinition.getKey();
		String processName = processDefinition.getName();
		// Rows with state "0" pass their code to a role-service lookup chosen by chooseCondition:
		// "1" searches the initiator's organization, "2" that organization and those below it, and
		// "3" all matches with no organization filter. Rows with state "1" use the code itself as
		// a position code. Any other state or condition adds nothing.
		List<TaCarbonCopyVo> ccs = taCarbonCopyService.getAllByProcessKey(processKey);
		// The set removes duplicates. If one row yields P1 and P2 and another yields P2, only two
		// records are saved.
		Set<String> innertPosition = new HashSet<>();
		for (TaCarbonCopyVo vo : ccs) {
			String chooseCondition = vo.getChooseCondition();
			String state = vo.getState();
			String code = vo.getCode();
			if (state.equals("0")) {
				if (chooseCondition.equals("1")) {
					List<TmPositionVo> positions = tmActRoleService.findCurrOrgPositionList(code, tmPositionEntity
							.getTmOrg().getId());

					for (TmPositionVo tm : positions) {
						innertPosition.add(tm.getPositionCode());
					}
				} else if (chooseCondition.equals("2")) {
					List<TmPositionVo> positions = tmActRoleService.findCurrAndBelowOrgPositionList(code,
							tmPositionEntity.getTmOrg().getId());

					for (TmPositionVo tm : positions) {
						innertPosition.add(tm.getPositionCode());
					}
				} else if (chooseCondition.equals("3")) {
					List<TmPositionVo> positions = tmActRoleService.findPositionList(code);
					
					for (TmPositionVo tm : positions) {
						innertPosition.add(tm.getPositionCode());
					}
				}
			} else if (state.equals("1")) {
				innertPosition.add(code);
			}
		}

		// Each record names the copied position, fixes the copy name to "系统" and the view status
		// to "0", and records the initiator's position code and name; every record is saved
		// separately.
		for (String innerPositionCode : innertPosition) {
			TaCopyEntity copy = new TaCopyEntity();
			copy.setBusinessKey(businessKey);
			copy.setProcessInstanceId(piId);
			copy.setProcessName(processName);
			copy.setProcessKey(processKey);
			copy.setProcessTitle(businessObjEntity.getProcessTitle());
			// 被抄送人
			copy.setCopyCode(innerPositionCode);
			copy.setCopyName("系统");
			copy.setViewStatus("0");
			// 抄送发起人岗位和姓名
			copy.setCreateProcessPositionCode(tmPositionEntity.getPositionCode());
			copy.setCreateProcessPositionName(tmPositionEntity.getPositionName());
			taCarbonCopyService.save(copy);
		}
	}

}

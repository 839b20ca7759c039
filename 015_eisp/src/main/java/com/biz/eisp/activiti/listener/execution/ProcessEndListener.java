/*
 * Runs when a workflow process ends and reports the outcome to a business callback. Unless the
 * FROM_TYPE variable is PROCESS_PASS_CHECK, notify maps the approveOpt variable to a status
 * through WorkFlowGlobals.bpmStatusMap. It then looks up the Spring bean named by the
 * callback_service variable as a CallbackFeign and sends it an ActivitiCallBackVo with that
 * status, the business key, the process instance id and the applyUserId variable. A failed lookup
 * or an unsuccessful reply throws BusinessException, and a PASS status then triggers carbon
 * copying through TaCarbonCopyService, whose errors are only printed.
 */
package com.biz.eisp.activiti.listener.execution;

import com.biz.eisp.activiti.CallbackFeign;
import com.biz.eisp.activiti.common.WorkFlowGlobals;
import com.biz.eisp.activiti.runtime.dao.TaBaseBusinessObjQueryDao;
import com.biz.eisp.activiti.runtime.dao.TaCopyDao;
import com.biz.eisp.activiti.runtime.service.TaCarbonCopyService;
import com.biz.eisp.activiti.vo.ActivitiCallBackVo;
import com.biz.eisp.api.feign.RoleActivitiFeign;
import com.biz.eisp.api.feign.TmPositionFeign;
import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.pojo.ConstantEnum;
import com.biz.eisp.config.SpringApplicationContextUtil;

import java.util.Map;

import org.activiti.engine.HistoryService;
import org.activiti.engine.RepositoryService;
import org.activiti.engine.delegate.DelegateExecution;
import org.activiti.engine.delegate.ExecutionListener;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.transaction.annotation.Transactional;

@SuppressWarnings("unchecked")
public class ProcessEndListener implements ExecutionListener {

	private static final Logger log = LoggerFactory.getLogger(ProcessEndListener.class);

	private static final long serialVersionUID = 1L;

	/**
	 * Each collaborator is fetched from the static Spring context when the listener object is
	 * created, so that context must be up before the engine builds this listener.
	 */
	private TaCarbonCopyService taCarbonCopyService = 
			(TaCarbonCopyService) SpringApplicationContextUtil.getApplicationContext().getBean("taCarbonCopyService");

	private RepositoryService repositoryService = (RepositoryService) SpringApplicationContextUtil.getApplicationContext().getBean(RepositoryService.class);

	private HistoryService historyService = (HistoryService) SpringApplicationContextUtil.getApplicationContext().getBean(HistoryService.class);

	private TaCopyDao taCopyDao = (TaCopyDao) SpringApplicationContextUtil.getApplicationContext().getBean(TaCopyDao.class);

	private TaBaseBusinessObjQueryDao taBaseBusinessObjQueryDao = (TaBaseBusinessObjQueryDao) SpringApplicationContextUtil.getApplicationContext()
			.getBean(TaBaseBusinessObjQueryDao.class);

	private RoleActivitiFeign roleActivitiFeign = (RoleActivitiFeign) SpringApplicationContextUtil.getApplicationContext().getBean(RoleActivitiFeign.class);
	
	private TmPositionFeign tmPositionFeign = (TmPositionFeign) SpringApplicationContextUtil.getApplicationContext().getBean(TmPositionFeign.class);

	@Transactional
	@SuppressWarnings({ "rawtypes", "unused" })
	@Override
	public void notify(DelegateExecution execution) {
		Map<String, Object> variables = execution.getVariables();
		
		String formType = (String) execution.getVariable("FROM_TYPE");
		// A PROCESS_PASS_CHECK run ends here, with no callback and no carbon copy.
		if (StringUtils.isNotBlank(formType) && "PROCESS_PASS_CHECK".equals(formType)) {
			return;
		}
		
		String opt = (String) execution.getVariable("approveOpt");

		String busKey = execution.getProcessBusinessKey();
		String processInstanceId = execution.getProcessInstanceId();
		String processDefinitionId = execution.getProcessDefinitionId();
		String serviceName = (String) execution.getVariable("callback_service");
		String nodeName = (String) execution.getVariable("applyUserId");
		// With no callback_service variable nothing further happens: no status is reported and no
		// carbon copy is made, even for an approved process.
		if (StringUtil.isNotEmpty(serviceName)) {
			// If opt has no entry, bpmStatus1 stays null, the callback receives a null status and
			// the PASS branch below is skipped because equals(null) is false.
			String bpmStatus1 = (String) WorkFlowGlobals.bpmStatusMap.get(opt);
			CallbackFeign callbackFeign = null;
			try {
				// The bean is looked up by the exact name stored in callback_service; any lookup
				// or cast failure becomes a BusinessException carrying that name.
				callbackFeign = (CallbackFeign) SpringApplicationContextUtil.getApplicationContext().getBean(serviceName);
			} catch (Exception e) {
				e.printStackTrace();
				throw new BusinessException("\u672a\u627e\u5230\u56de\u8c03\u4e8b\u4ef6" + serviceName);
			}
			AjaxJson json = callbackFeign.callback(new ActivitiCallBackVo(bpmStatus1, busKey, processInstanceId, nodeName));
			// A rejected callback propagates out of the listener with the callback's own message,
			// failing the engine operation that ended the process.
			if (!json.isSuccess()) {
				throw new BusinessException(json.getMsg());
			}
			
			if (ConstantEnum.bpmStatus.PASS.getValue().equals(bpmStatus1)) {
				// 流程结束,开始抄送人员
				try {
					// Copy failures are caught and printed, so they never propagate out of notify
					// after the callback has accepted the result.
					this.carbonCopy(execution);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	private void carbonCopy(DelegateExecution execution) {
		// Delegates to the service with the instance and definition ids; the third argument is
		// passed as null.
		taCarbonCopyService.carbonCopyTo(execution.getProcessInstanceId(), execution.getProcessDefinitionId(), null);
	}

}

/*
 * Records and answers communications on a running task. saveCommunicate checks the task, then
 * inserts one header row for the task, process and launching position, and one unread, unanswered
 * content row for each recipient position. saveSureCommunicate updates a single content row with
 * the recipient's answer. Validation failures return a ValidForm with status "n" and a message;
 * only the lookup method throws.
 */
package com.biz.eisp.activiti.runtime.service.impl;

import com.biz.eisp.activiti.runtime.dao.TaBaseBusinessObjQueryDao;
import com.biz.eisp.activiti.runtime.dao.TaCommunicateContentDao;
import com.biz.eisp.activiti.runtime.dao.TaCommunicateDao;
import com.biz.eisp.activiti.runtime.entity.TaBaseBusinessObjQueryEntity;
import com.biz.eisp.activiti.runtime.entity.TaCommunicateContentEntity;
import com.biz.eisp.activiti.runtime.entity.TaCommunicateEntity;
import com.biz.eisp.activiti.runtime.service.TaCommunicateService;
import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.jsonmodel.ValidForm;
import com.biz.eisp.base.core.service.impl.BaseServiceImpl;
import com.biz.eisp.base.utils.DateUtils;
import com.biz.eisp.position.TmPositionVo;
import com.biz.eisp.util.ResourceService;

import java.util.Date;

import org.activiti.engine.HistoryService;
import org.activiti.engine.RepositoryService;
import org.activiti.engine.TaskService;
import org.activiti.engine.history.HistoricProcessInstance;
import org.activiti.engine.repository.ProcessDefinition;
import org.activiti.engine.task.Task;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Communications on a task: the handler asks other positions a question (one header for the task,
 * one content row a recipient), and each recipient answers it.
 */
@Service("taCommunicateService")
@Transactional
public class TaCommunicateServiceImpl extends BaseServiceImpl implements TaCommunicateService {

	/**
	 * Flag values stored in the view, read, reply and force-reply columns of content rows.
	 */
	private static final String NO = "0";
	private static final String YES = "1";

	@Autowired
	private TaskService taskService;

	@Autowired
	private HistoryService historyService;

	@Autowired
	private RepositoryService repositoryService;

	@Autowired
	private TaCommunicateDao taCommunicateDao;

	@Autowired
	private TaCommunicateContentDao taCommunicateContentDao;

	@Autowired
	private TaBaseBusinessObjQueryDao taBaseBusinessObjQueryDao;

	/**
	 * Supplies the current user's name and position for the creator and launcher fields.
	 */
	@Autowired
	private ResourceService resource;

	/**
	 * Saves a communication on a task to the given positions. The callers pass, in this order, the
	 * task id, the recipients' position codes, their position names and their full names (each
	 * comma separated, in the same order), the question and the force-reply flag.
	 */
	@Override
	public ValidForm saveCommunicate(String taskId, String codes, String names, String fullNames, String content,
			String forceReplyFlag) {
		ValidForm form = new ValidForm();
		// The runtime task query finds only running tasks, so a null result means the task does
		// not exist or is already handled.
		Task task = taskService.createTaskQuery().taskId(taskId).singleResult();
		if (task == null) {
			form.setStatus("n");
			form.setInfo("任务不存在或已处理");
			return form;
		}
		// Blank input and input of only commas both give no codes: ",".split(",") yields an empty
		// array because trailing empty strings are dropped.
		String[] code = StringUtils.isBlank(codes) ? new String[0] : codes.split(",");
		if (code.length == 0) {
			form.setStatus("n");
			form.setInfo("请选择沟通对象");
			return form;
		}
		// A null value becomes an empty string, which splits to one empty element, so these arrays
		// may be shorter than the code array; the loop guards for that.
		String[] name = StringUtils.defaultString(names).split(",");
		String[] fullName = StringUtils.defaultString(fullNames).split(",");
		// The header and all its content rows share one timestamp.
		String now = DateUtils.format(new Date(), DateUtils.DATETIME_PATTERN);
		String createName = resource.getCreateName();
		TmPositionVo position = resource.getCurrPosition();

		// Instance and definition only fill descriptive fields; when either is null, its fields
		// stay null.
		HistoricProcessInstance instance = historyService.createHistoricProcessInstanceQuery()
				.processInstanceId(task.getProcessInstanceId()).singleResult();
		ProcessDefinition definition = repositoryService.createProcessDefinitionQuery()
				.processDefinitionId(task.getProcessDefinitionId()).singleResult();
		TaCommunicateEntity communicate = new TaCommunicateEntity();
		communicate.setBusinessKey(instance == null ? null : instance.getBusinessKey());
		communicate.setProcessInstanceId(task.getProcessInstanceId());
		communicate.setProcessName(definition == null ? null : definition.getName());
		communicate.setProcessKey(definition == null ? null : definition.getKey());
		communicate.setTaskId(task.getId());
		communicate.setTaskName(task.getName());
		communicate.setProcessNodeKey(task.getTaskDefinitionKey());
		communicate.setProcessNodeName(task.getName());
		communicate.setLaunchCode(position == null ? null : position.getPositionCode());
		communicate.setLaunchName(createName);
		communicate.setCreateDate(now);
		communicate.setCreateName(createName);
		// The business key is used as the primary key of the business object, which supplies the
		// title and the position that created the process.
		if (instance != null && StringUtils.isNotBlank(instance.getBusinessKey())) {
			TaBaseBusinessObjQueryEntity business = taBaseBusinessObjQueryDao.selectByPrimaryKey(instance.getBusinessKey());
			if (business != null) {
				communicate.setProcessTitle(business.getProcessTitle());
				communicate.setCreateProcessPositionCode(business.getPositionCode());
				communicate.setCreateProcessPositionName(business.getPositionName());
			}
		}
		// The header is inserted first because every content row stores its id.
		taCommunicateDao.insertSelective(communicate);

		for (int i = 0; i < code.length; i++) {
			TaCommunicateContentEntity row = new TaCommunicateContentEntity();
			row.setTaCommunicateId(communicate.getId());
			row.setCirculationCode(code[i]);
			// Names pair with codes by index: with codes "P1,P2", full names "A,B" and names
			// "Mgr", the rows get "A(Mgr)" and "B()".
			String full = i < fullName.length ? fullName[i] : "";
			String pos = i < name.length ? name[i] : "";
			row.setCirculationName(full + "(" + pos + ")");
			row.setContent(content);
			row.setViewStatus(NO);
			row.setReadStatus(NO);
			row.setIsReply(NO);
			// A blank flag means no reply is forced.
			row.setForceReplyFlag(StringUtils.defaultIfBlank(forceReplyFlag, NO));
			row.setCreateDate(now);
			row.setCreateName(createName);
			taCommunicateContentDao.insertSelective(row);
		}
		form.setInfo("沟通已发送");
		return form;
	}

	/** The recipient's answer to a communication content row. */
	@Override
	public ValidForm saveSureCommunicate(String communicateId, String sureContent) {
		ValidForm form = new ValidForm();
		// The id is that of one recipient's content row, not of the header.
		TaCommunicateContentEntity row = taCommunicateContentDao.selectByPrimaryKey(communicateId);
		if (row == null) {
			form.setStatus("n");
			form.setInfo("沟通记录不存在");
			return form;
		}
		// Only a forced communication rejects a blank answer; otherwise a blank answer still marks
		// the row read and viewed but leaves isReply at "0".
		if (YES.equals(row.getForceReplyFlag()) && StringUtils.isBlank(sureContent)) {
			form.setStatus("n");
			form.setInfo("该沟通需要回复内容");
			return form;
		}
		row.setReciveContent(sureContent);
		row.setIsReply(StringUtils.isBlank(sureContent) ? NO : YES);
		row.setReadStatus(YES);
		row.setViewStatus(YES);
		row.setUpdateDate(DateUtils.format(new Date(), DateUtils.DATETIME_PATTERN));
		row.setUpdateName(resource.getCreateName());
		// The selective update writes only non-null fields, so a null answer leaves the stored
		// reply text unchanged.
		taCommunicateContentDao.updateByPrimaryKeySelective(row);
		form.setInfo("已确认");
		return form;
	}

	@Override
	public TaCommunicateContentEntity getCommunicateContentById(String id) {
		// A blank id counts as a missing row, so callers get either a row or a BusinessException,
		// never null.
		TaCommunicateContentEntity row = StringUtils.isBlank(id) ? null : taCommunicateContentDao.selectByPrimaryKey(id);
		if (row == null) {
			throw new BusinessException("沟通记录不存在");
		}
		return row;
	}
}

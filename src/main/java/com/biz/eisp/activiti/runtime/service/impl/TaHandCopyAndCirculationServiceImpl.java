/*
 * Serves the recipient side of carbon copies and circulations: it builds the form address to open,
 * marks a copy or a circulation content row as viewed or read, lists circulation messages and
 * stores a recipient's reply. Each message joins a circulation header with one of its content
 * rows; the content row holds the recipient, the message text, the reply and the view, read and
 * reply flags. Every write stamps the row with the current time and with the name that
 * ResourceService gives. A failed lookup throws a BusinessException, and the class-level
 * transaction rolls the work back.
 */
package com.biz.eisp.activiti.runtime.service.impl;

import com.biz.eisp.activiti.runtime.dao.TaCirculationContentDao;
import com.biz.eisp.activiti.runtime.dao.TaCirculationDao;
import com.biz.eisp.activiti.runtime.dao.TaCopyDao;
import com.biz.eisp.activiti.runtime.entity.TaCirculationContentEntity;
import com.biz.eisp.activiti.runtime.entity.TaCirculationEntity;
import com.biz.eisp.activiti.runtime.entity.TaCopyEntity;
import com.biz.eisp.activiti.runtime.service.TaHandCopyAndCirculationService;
import com.biz.eisp.activiti.runtime.service.TaTaskService;
import com.biz.eisp.activiti.runtime.vo.BusinessFormVo;
import com.biz.eisp.activiti.runtime.vo.TaCopyCirculationVo;
import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.utils.DateUtils;
import com.biz.eisp.util.ResourceService;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import tk.mybatis.mapper.entity.Example;

/**
 * Carbon copies and circulations seen by their recipients: the form to open, the viewed/read
 * marks, the messages of a circulation and the recipient's reply.
 */
@Service("taHandCopyAndCirculationService")
@Transactional
public class TaHandCopyAndCirculationServiceImpl implements TaHandCopyAndCirculationService {

	/** vo.type of a carbon copy; anything else is a circulation */
	public static final String TYPE_COPY = "copy";

	/**
	 * Flag value written into the view, read and reply columns; the code never writes any other
	 * value to them.
	 */
	private static final String YES = "1";

	@Autowired
	private TaCopyDao taCopyDao;

	@Autowired
	private TaCirculationDao taCirculationDao;

	@Autowired
	private TaCirculationContentDao taCirculationContentDao;

	@Autowired
	private TaTaskService taTaskService;

	@Autowired
	private ResourceService resource;

	/** Form address of the instance, opened on the given business object (or the instance's own). */
	@Override
	public String getCopyAndCirculationBusinessForm(String processInstanceId, String businessObjOfJavaId) {
		// The form address and default business object id come from the task service, which reads
		// them from the instance's history and its node settings.
		BusinessFormVo form = taTaskService.getBusinessFormByProcessInstanceId(processInstanceId);
		if (form == null || StringUtils.isBlank(form.getModelandview())) {
			throw new BusinessException("未找到流程的业务表单");
		}
		// An explicit business object id wins over the instance's own one, so the same form can be
		// opened on another record.
		String id = StringUtils.defaultIfBlank(businessObjOfJavaId, form.getBusinessObjId());
		String url = form.getModelandview();
		// Appends the id with the right separator: "form.do" with id B1 gives "form.do?id=B1", and
		// "form.do?x=1" gives "form.do?x=1&id=B1". With no id at all, the bare address is
		// returned.
		return StringUtils.isBlank(id) ? url : url + (url.contains("?") ? "&" : "?") + "id=" + id;
	}

	/** Marks a copy (type "copy", by its id) or a circulation content row as viewed and read. */
	@Override
	public void updateCarbonOrCirculationState(TaCopyCirculationVo vo) {
		// Update dates on these rows are stored as formatted strings, not as Date values.
		String now = DateUtils.format(new Date(), DateUtils.DATETIME_PATTERN);
		// Treated as a copy when the type is "copy" in any case. When the type is blank, it is
		// also a copy if the id is the primary key of a copy row. Otherwise the request falls
		// through to the circulation branch.
		if (TYPE_COPY.equalsIgnoreCase(vo.getType()) || (StringUtils.isBlank(vo.getType()) && vo.getId() != null
				&& taCopyDao.selectByPrimaryKey(vo.getId()) != null)) {
			// Loaded again because the type test may not have looked the row up; an explicit
			// "copy" type with an unknown id ends in the exception below.
			TaCopyEntity copy = taCopyDao.selectByPrimaryKey(vo.getId());
			if (copy == null) {
				throw new BusinessException("抄送记录不存在");
			}
			// A copy carries only a view flag; unlike a circulation row, it has no read flag.
			copy.setViewStatus(YES);
			copy.setUpdateDate(now);
			copy.setUpdateName(resource.getCreateName());
			taCopyDao.updateByPrimaryKeySelective(copy);
			return;
		}
		// The content id is preferred, and the plain id is tried as a content row id when it is
		// blank, which also covers a blank type whose id matched no copy.
		TaCirculationContentEntity row = taCirculationContentDao
				.selectByPrimaryKey(StringUtils.defaultIfBlank(vo.getContentId(), vo.getId()));
		if (row == null) {
			throw new BusinessException("传阅记录不存在");
		}
		row.setViewStatus(YES);
		row.setReadStatus(YES);
		row.setUpdateDate(now);
		row.setUpdateName(resource.getCreateName());
		taCirculationContentDao.updateByPrimaryKeySelective(row);
	}

	/**
	 * Messages of circulations: those of the circulation a content row (contentId) belongs to,
	 * else of every circulation of the instance.
	 */
	@Override
	public List<TaCopyCirculationVo> findCirculationMessage(TaCopyCirculationVo vo) {
		// Stays empty when neither contentId nor processInstanceId is given, and then an empty
		// list is returned.
		List<TaCirculationEntity> circulations = new ArrayList<>();
		if (StringUtils.isNotBlank(vo.getContentId())) {
			// A content row narrows the result to its own circulation, but all rows of that
			// circulation are listed, not just this one.
			TaCirculationContentEntity row = taCirculationContentDao.selectByPrimaryKey(vo.getContentId());
			if (row != null) {
				TaCirculationEntity circulation = taCirculationDao.selectByPrimaryKey(row.getTaCirculationId());
				if (circulation != null) {
					circulations.add(circulation);
				}
			}
		} else if (StringUtils.isNotBlank(vo.getProcessInstanceId())) {
			TaCirculationEntity probe = new TaCirculationEntity();
			probe.setProcessInstanceId(vo.getProcessInstanceId());
			// A probe entity with only the instance id set selects every circulation of that
			// instance.
			circulations.addAll(taCirculationDao.select(probe));
		}
		List<TaCopyCirculationVo> result = new ArrayList<>();
		for (TaCirculationEntity circulation : circulations) {
			Example example = new Example(TaCirculationContentEntity.class);
			example.createCriteria().andEqualTo("taCirculationId", circulation.getId());
			// Within each circulation the rows come oldest first; circulations keep the order the
			// DAO returns them in.
			example.setOrderByClause("create_date asc");
			for (TaCirculationContentEntity row : taCirculationContentDao.selectByExample(example)) {
				TaCopyCirculationVo message = new TaCopyCirculationVo();
				// The message id is the circulation id and contentId is the row id, so a caller
				// can pass contentId back to updateCarbonOrCirculationState or
				// saveCirculationContent.
				message.setId(circulation.getId());
				message.setContentId(row.getId());
				message.setBusinessKey(circulation.getBusinessKey());
				message.setProcessInstanceId(circulation.getProcessInstanceId());
				message.setProcessName(circulation.getProcessName());
				message.setProcessKey(circulation.getProcessKey());
				message.setProcessTitle(circulation.getProcessTitle());
				message.setLaunchCode(circulation.getLaunchCode());
				message.setLaunchName(circulation.getLaunchName());
				message.setCreateProcessPositionCode(circulation.getCreateProcessPositionCode());
				message.setCreateProcessPositionName(circulation.getCreateProcessPositionName());
				message.setCirculationCode(row.getCirculationCode());
				message.setCirculationName(row.getCirculationName());
				message.setContent(row.getContent());
				message.setReciveContent(row.getReciveContent());
				message.setViewStatus(row.getViewStatus());
				message.setReadStatus(row.getReadStatus());
				message.setIsReply(row.getIsReply());
				message.setCreateDate(row.getCreateDate());
				message.setUpdateDate(row.getUpdateDate());
				message.setCreateName(row.getCreateName());
				message.setUpdateName(row.getUpdateName());
				result.add(message);
			}
		}
		return result;
	}

	/** The recipient's reply on a circulation content row. */
	@Override
	public void saveCirculationContent(String id, String content) {
		// The id here is a content row id, not a circulation id.
		TaCirculationContentEntity row = taCirculationContentDao.selectByPrimaryKey(id);
		if (row == null) {
			throw new BusinessException("传阅记录不存在");
		}
		// Replying also sets the view and read flags, so a reply never leaves a row unread.
		row.setReciveContent(content);
		row.setIsReply(YES);
		row.setReadStatus(YES);
		row.setViewStatus(YES);
		row.setUpdateDate(DateUtils.format(new Date(), DateUtils.DATETIME_PATTERN));
		row.setUpdateName(resource.getCreateName());
		taCirculationContentDao.updateByPrimaryKeySelective(row);
	}
}

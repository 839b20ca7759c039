/*
 * Manages carbon-copy settings for workflow processes and records the copies and circulations sent
 * for process instances. Each setting row ties a process to either a role (state "0") or a single
 * position (state "1"). carbonCopyTo turns those rows, or a list passed in by the caller, into
 * position codes. It skips positions already copied for the instance and bulk-inserts the rest as
 * copy records. saveCirculation writes one circulation header plus one content row per recipient,
 * and the query methods page their results through PageAutoHelperUtil, some limited to the
 * logged-in position and some enriched with position, org and user data fetched over Feign.
 */
package com.biz.eisp.activiti.runtime.service.impl;

import com.biz.eisp.activiti.common.WorkFlowGlobals;
import com.biz.eisp.activiti.designer.processconf.dao.TaProcessDao;
import com.biz.eisp.activiti.designer.processconf.entity.TaProcessEntity;
import com.biz.eisp.activiti.runtime.dao.TaBaseBusinessObjQueryDao;
import com.biz.eisp.activiti.runtime.dao.TaCarbonCopyDao;
import com.biz.eisp.activiti.runtime.dao.TaCirculationContentDao;
import com.biz.eisp.activiti.runtime.dao.TaCirculationDao;
import com.biz.eisp.activiti.runtime.dao.TaCopyDao;
import com.biz.eisp.activiti.runtime.dao.TaRuntimeStatusDao;
import com.biz.eisp.activiti.runtime.entity.TaBaseBusinessObjQueryEntity;
import com.biz.eisp.activiti.runtime.entity.TaCarbonCopyEntity;
import com.biz.eisp.activiti.runtime.entity.TaCirculationContentEntity;
import com.biz.eisp.activiti.runtime.entity.TaCirculationEntity;
import com.biz.eisp.activiti.runtime.entity.TaCopyEntity;
import com.biz.eisp.activiti.runtime.entity.TaRuntimeStatusEntity;
import com.biz.eisp.activiti.runtime.service.TaCarbonCopyService;
import com.biz.eisp.activiti.runtime.transformer.TaCarbonCopyEntityToTaCarbonCopyVo;
import com.biz.eisp.activiti.runtime.vo.TaCarbonCopyVo;
import com.biz.eisp.activiti.runtime.vo.TaCopyCirculationVo;
import com.biz.eisp.activiti.runtime.vo.TaCopyPersonInfoVo;
import com.biz.eisp.api.feign.TmOrgFeign;
import com.biz.eisp.api.feign.TmPositionFeign;
import com.biz.eisp.api.feign.TmUserFeign;
import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.ApiResultUtil;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.ListChangeUtil;
import com.biz.eisp.base.common.util.MyBeanUtils;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.org.TmOrgVo;
import com.biz.eisp.page.Page;
import com.biz.eisp.page.PageAutoHelperUtil;
import com.biz.eisp.position.TmPositionVo;
import com.biz.eisp.user.entity.TmUserEntity;
import com.biz.eisp.util.ResourceService;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.activiti.engine.HistoryService;
import org.activiti.engine.RepositoryService;
import org.activiti.engine.history.HistoricProcessInstance;
import org.activiti.engine.repository.ProcessDefinition;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import tk.mybatis.mapper.entity.Example;

@Service("taCarbonCopyService")
@Transactional
public class TaCarbonCopyServiceImpl implements TaCarbonCopyService {

	@Autowired
	private TaCarbonCopyDao taCarbonCopyDao;
	@Autowired
	private TaProcessDao taProcessDao;
	@Autowired
	private RepositoryService repositoryService;
	@Autowired
	private HistoryService historyService;
	@Autowired
	private TaBaseBusinessObjQueryDao taBaseBusinessObjQueryDao;
	@Autowired
	private TaCirculationDao taCirculationDao;
	@Autowired
	private TaCirculationContentDao taCirculationContentDao;
	@Autowired
	private TaCopyDao taCopyDao;
	@Autowired
	private TaRuntimeStatusDao taRuntimeStatusDao;
	/**
	 * Supplies the logged-in position and the creator name that several methods stamp onto rows or
	 * use to limit queries.
	 */
	@Autowired
	private ResourceService resource;

	@Autowired
	private TmPositionFeign tmPositionFeign;

	@Autowired
	private TmUserFeign tmUserFeign;

	@Autowired
	private TmOrgFeign tmOrgFeign;

	@Override
	public AjaxJson<TaCarbonCopyVo> getAllByProcessKey(String taProcessKey) {
		TaCarbonCopyEntity record = new TaCarbonCopyEntity();
		record.setTaProcessKey(taProcessKey);
		List<TaCarbonCopyEntity> list = taCarbonCopyDao.select(record);
		// Guava's Lists.transform returns a lazy view, so each entity is converted again every
		// time the list is read, for example during serialization.
		List<TaCarbonCopyVo> voList = Lists.transform(list,
				new TaCarbonCopyEntityToTaCarbonCopyVo());
		AjaxJson<TaCarbonCopyVo> result = new AjaxJson<>();
		result.setList(voList);
		return result;
	}

	@Override
	public AjaxJson<TaCopyCirculationVo> getCarbonCopyByConditions(
			TaCopyCirculationVo vo, Page page) {
		// Whatever query code the caller set is overwritten with the current position's code, so
		// results are always limited to the logged-in position.
		TmPositionVo loginPosition = resource.getCurrPosition();
		vo.setQueryCode(loginPosition.getPositionCode());
		String processInstanceId = vo.getProcessInstanceId();
		// A non-blank instance id is moved into processInstanceIdQuery and cleared from
		// processInstanceId, so the DAO query sees it only through the query field; a blank id
		// leaves both fields as they are.
		if (StringUtils.isNotBlank(processInstanceId)) {
			vo.setProcessInstanceIdQuery(processInstanceId);
			vo.setProcessInstanceId(null);
		}
		PageInfo<TaCopyCirculationVo> infoList = PageAutoHelperUtil.generatePage(
				() -> taCarbonCopyDao.findCarbonCopyAndCirculation(vo), page);
		AjaxJson<TaCopyCirculationVo> result = new AjaxJson<>();
		result.setPageInfo(infoList);
		return result;
	}

	@Override
	public void saveCirculation(String processInstanceId, String codes,
			String names, String fullNames, String content) {
		// Only processInstanceId, codes and names are checked. If any is blank, the method returns
		// without writing anything. fullNames is not checked but is split too, so it must be
		// non-null.
		boolean flag = validateValues(processInstanceId, codes, names);
		if (flag) {
			// The three arrays are matched by index. For codes "c1,c2", names "n1,n2" and
			// fullNames "f1,f2", the recipients are c1 named "f1(n1)" and c2 named "f2(n2)". names
			// and fullNames must each hold at least as many entries as codes.
			String[] code = codes.split(",");
			String[] name = names.split(",");
			String[] fullName = fullNames.split(",");
			// 流程实例id查询到流程实例
			HistoricProcessInstance processInstance = historyService
					.createHistoricProcessInstanceQuery()
					.processInstanceId(processInstanceId).singleResult();
			// 业务关联id
			String businessKey = processInstance.getBusinessKey();
			// 流程定义对象
			ProcessDefinition processDefinition = repositoryService
					.createProcessDefinitionQuery()
					.processDefinitionId(processInstance.getProcessDefinitionId())
					.singleResult();
			// The process instance's business key is the primary key of the business object, which
			// supplies the title and the position that started the process.
			TaBaseBusinessObjQueryEntity businessObjEntity = taBaseBusinessObjQueryDao
					.selectByPrimaryKey(businessKey);
			String positionCode = businessObjEntity.getPositionCode();
			String positionName = businessObjEntity.getPositionName();

			// 插入TaCirculation表
			TaCirculationEntity circulation = new TaCirculationEntity();
			circulation.setBusinessKey(businessKey);
			circulation.setProcessInstanceId(processInstanceId);
			circulation.setProcessName(processDefinition.getName());
			circulation.setProcessKey(processDefinition.getKey());
			circulation.setProcessTitle(businessObjEntity.getProcessTitle());
			// The launch fields record who is circulating now (the logged-in position). The
			// createProcess fields record the position stored on the business object.
			circulation.setLaunchCode(resource.getCurrPosition()
					.getPositionCode());
			circulation.setLaunchName(resource.getCreateName());
			circulation.setCreateProcessPositionCode(positionCode);
			circulation.setCreateProcessPositionName(positionName);
			taCirculationDao.insertSelective(circulation);

			// TaCirculationContent
			for (int i = 0; i < code.length; i++) {
				TaCirculationContentEntity cirContent = new TaCirculationContentEntity();
				// The header must be inserted first, because each content row links to it through
				// the id that insertSelective leaves on the circulation entity.
				cirContent.setTaCirculationId(circulation.getId());
				cirContent
						.setContent(content == null ? "传阅" : content);
				cirContent.setCirculationCode(code[i]);
				cirContent.setCirculationName(fullName[i] + "(" + name[i] + ")");
				// New recipients start as not viewed, not read and not replied, all marked "0".
				cirContent.setViewStatus("0");
				cirContent.setReadStatus("0");
				cirContent.setIsReply("0");
				taCirculationContentDao.insertSelective(cirContent);
			}
		}
	}

	@Override
	public void delCarbonCopyById(String ids) {
		// ids is a comma-separated list of primary keys, each deleted in its own call; a blank
		// string deletes nothing.
		if (StringUtils.isNotBlank(ids)) {
			String[] strs = ids.split(",");
			for (String str : strs) {
				taCarbonCopyDao.deleteByPrimaryKey(str);
			}
		}
	}

	@Override
	public void saveCarbonCopy(TaCarbonCopyVo vo) {
		String taProcessId = vo.getTaProcessId();
		String code = vo.getCode();
		String name = vo.getName();
		String state = vo.getState();
		String chooseCondition = vo.getChooseCondition();
		// Nothing is saved unless both the process id and the state are present. code and name
		// must then be non-null, and name must have at least as many entries as code.
		if (StringUtils.isNotEmpty(taProcessId)
				&& StringUtils.isNotEmpty(state)) {
			String[] codes = code.split(",");
			String[] names = name.split(",");
			for (int i = 0; i < codes.length; i++) {
				String c = codes[i];
				String n = names[i];
				// Each code is checked against existing rows for the same process before it is
				// inserted. Because inserts from earlier in the loop are visible in the same
				// transaction, input "p1,p1" inserts p1 once, then throws on the second p1 and
				// rolls back.
				boolean flag = validateData(c, taProcessId);
				if (!flag) {
					throw new BusinessException("已经有重复的数据，不能再添加");
				}
				// The process key is copied onto every row so that key-based lookups, such as
				// getAllByProcessKey and carbonCopyTo, can find the setting.
				TaProcessEntity processEntity = taProcessDao
						.selectByPrimaryKey(taProcessId);
				TaCarbonCopyEntity copyEntity = new TaCarbonCopyEntity();
				copyEntity.setTaProcessId(taProcessId);
				copyEntity.setTaProcessKey(processEntity.getProcessKey());
				copyEntity.setCode(c);
				copyEntity.setName(n);
				copyEntity.setState(state);
				// Role settings keep the caller's chooseCondition, position settings store "0",
				// and any other state leaves it unset.
				if (state.equals("0")) {
					copyEntity.setChooseCondition(chooseCondition);
				} else if (state.equals("1")) {
					copyEntity.setChooseCondition("0");
				}
				taCarbonCopyDao.insertSelective(copyEntity);
			}
		}
	}

	@Override
	public AjaxJson<TaCopyCirculationVo> findCopyAndCirculation(
			TaCopyCirculationVo vo, Page page) {
		TmPositionVo loginPosition = resource.getCurrPosition();
		AjaxJson<TaCopyCirculationVo> result = new AjaxJson<>();
		// With no position code for the logged-in user, the method selects copy rows whose id is
		// "-1" instead of running the position-based query, and maps each one into a VO with its
		// id copied to contentId.
		if (StringUtils.isBlank(loginPosition.getPositionCode())) {
			TaCopyEntity record = new TaCopyEntity();
			record.setId("-1");
			PageInfo<TaCopyEntity> infoList = PageAutoHelperUtil
					.generatePage(() -> taCopyDao.select(record),
							page);
			List<TaCopyEntity> entityList = infoList.getList();
			List<TaCopyCirculationVo> list = new ArrayList<>();
			for (TaCopyEntity entity : entityList) {
				TaCopyCirculationVo copyCirculationVo = new TaCopyCirculationVo();
				MyBeanUtils.apply(entity, copyCirculationVo);
				copyCirculationVo.setContentId(entity.getId());
				list.add(copyCirculationVo);
			}
			// A fresh PageInfo carries over only the mapped list and the total from the original
			// page; its other paging fields keep their default values.
			PageInfo<TaCopyCirculationVo> pageInfo = new PageInfo<>();
			pageInfo.setList(list);
			pageInfo.setTotal(infoList.getTotal());
			result.setPageInfo(pageInfo);
			return result;
		} else {
			// Otherwise results are limited to the current position code, overwriting any query
			// code the caller set.
			vo.setQueryCode(loginPosition.getPositionCode());
			PageInfo<TaCopyCirculationVo> infoList = PageAutoHelperUtil.generatePage(
					() ->
					// 调用接口
					taCarbonCopyDao.findCarbonCopyAndCirculationList(vo),
					page);	
			result.setPageInfo(infoList);
			return result;
		}
	}

	@Override
	public AjaxJson<TaCarbonCopyEntity> findTaCarbonCopy(TaCarbonCopyVo vo,
			Page page) {

		// A process id takes precedence over a process key; when both are empty an exception is
		// thrown. Code and name are substring LIKE matches, and state must match exactly.
		if (StringUtils.isNotEmpty(vo.getTaProcessId())) {
			Example example = new Example(TaCarbonCopyEntity.class);
			Example.Criteria criteria = example.createCriteria();
			criteria.andEqualTo("taProcessId", vo.getTaProcessId());
			if (StringUtil.isNotEmpty(vo.getCode())) {
				criteria.andLike("code", "%" + vo.getCode() + "%");
			}
			if (StringUtil.isNotEmpty(vo.getName())) {
				criteria.andLike("name", "%" + vo.getName() + "%");
			}
			if (StringUtil.isNotEmpty(vo.getState())) {
				criteria.andEqualTo("state", vo.getState());
			}
			PageInfo<TaCarbonCopyEntity> infoList = PageAutoHelperUtil.generatePage(
					() -> taCarbonCopyDao.selectByExample(example), page);
			AjaxJson<TaCarbonCopyEntity> result = new AjaxJson<>();
			result.setPageInfo(infoList);
			return result;
		} else if (StringUtils.isNotEmpty(vo.getTaProcessKey())) {
			Example example = new Example(TaCarbonCopyEntity.class);
			Example.Criteria criteria = example.createCriteria();
			criteria.andEqualTo("taProcessKey", vo.getTaProcessKey());
			if (StringUtil.isNotEmpty(vo.getCode())) {
				criteria.andLike("code", "%" + vo.getCode() + "%");
			}
			if (StringUtil.isNotEmpty(vo.getName())) {
				criteria.andLike("name", "%" + vo.getName() + "%");
			}
			if (StringUtil.isNotEmpty(vo.getState())) {
				criteria.andEqualTo("state", vo.getState());
			}
			PageInfo<TaCarbonCopyEntity> infoList = PageAutoHelperUtil.generatePage(
					() -> taCarbonCopyDao.selectByExample(example), page);
			AjaxJson<TaCarbonCopyEntity> result = new AjaxJson<>();
			result.setPageInfo(infoList);
			return result;
		}
		throw new BusinessException("对不起，数据异常，联系管理员");
	}

	/**
	 * Returns true only when no setting row already exists with this process id and code.
	 */
	private boolean validateData(String code, String taProcessId) {
		TaCarbonCopyEntity record = new TaCarbonCopyEntity();
		record.setTaProcessId(taProcessId);
		record.setCode(code);
		List<TaCarbonCopyEntity> list = taCarbonCopyDao.select(record);
		return CollectionUtil.listEmpty(list);
	}

	/**
	 * Returns false at the first null or blank argument; with no arguments it returns true.
	 */
	private boolean validateValues(String... strs) {
		for (String str : strs) {
			if (StringUtils.isBlank(str)) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Each character outside the 0x00–0xff range becomes two asterisks, so such characters count
	 * twice: "ab" followed by one CJK character gives 4.
	 */
	private int getWordCountRegex(String s) {
		s = s.replaceAll("[^\\x00-\\xff]", "**");
		int length = s.length();
		return length;
	}

	@Override
	public AjaxJson<TaCopyEntity> findCopyPersonInfoList(TaCopyPersonInfoVo vo,
			Page page) {
		// Rows are paged first, so the remote lookups below run only for the rows on the current
		// page.
		PageInfo<TaCopyEntity> voList = PageAutoHelperUtil.generatePage(
				() -> taCarbonCopyDao.findCopyPersonInfoList(vo), page);
		AjaxJson<TaCopyEntity> result = new AjaxJson<>();
		//用户信息赋值
		if(CollectionUtil.listNotEmptyNotSizeZero(voList.getList())){
			// Each row costs three Feign calls keyed by its copy code: one for the position, one
			// for the org of that position and one for the position's user.
			for (TaCopyEntity taCopyEntity : voList.getList()) {
				String code=taCopyEntity.getCopyCode();
				TmPositionVo positionVo=(TmPositionVo) tmPositionFeign.getPosition(null, code).getObj();
				TmOrgVo tmOrgVo=(TmOrgVo) tmOrgFeign.getOrgByPos(null,code).getObj();
				TmUserEntity userEntity=(TmUserEntity) tmUserFeign.findPositionUserByIdOrCode(null,code).getObj();
				// Position code and name default to the stored copy code and name, and are
				// replaced only when the position lookup returns an object.
				taCopyEntity.setPositionCode(taCopyEntity.getCopyCode());
				taCopyEntity.setPositionName(taCopyEntity.getCopyName());
				if(positionVo!=null){
					taCopyEntity.setPositionCode(positionVo.getPositionCode());
					taCopyEntity.setPositionName(positionVo.getPositionName());
				}
				if(tmOrgVo!=null){
					taCopyEntity.setOrgCode(tmOrgVo.getOrgCode());
					taCopyEntity.setOrgName(tmOrgVo.getOrgName());
				}
				if(userEntity!=null){
					taCopyEntity.setUsername(userEntity.getUsername());
					taCopyEntity.setFullname(userEntity.getFullname());
				}
			}
		}
		result.setPageInfo(voList);
		return result;
	}

	@Override
	public AjaxJson<TaCopyCirculationVo> findCircularizePersonInfoList(
			TaCopyCirculationVo vo, Page page) {
		PageInfo<TaCopyCirculationVo> voList = PageAutoHelperUtil.generatePage(
				() -> taCarbonCopyDao.findCirculationById(vo), page);
		// Rather than calling once per row, this builds one code string from the rows'
		// circulationCode values and fetches every matching position with a single Feign call.
		if(CollectionUtil.listNotEmptyNotSizeZero(voList.getList())){
			String pos=ListChangeUtil.changeListEntityOnePropertyCommonString(voList.getList(), "circulationCode", null, true);
			List<TmPositionVo> positionVos=tmPositionFeign.getUserAndPositionInfoByPosCodesList(pos).getObjList();
			if(CollectionUtil.listNotEmptyNotSizeZero(positionVos)){
				// Collectors.toMap rejects duplicate keys, so the remote list must not repeat a
				// position code.
				Map<String, TmPositionVo> map=positionVos.stream().collect(Collectors.toMap(TmPositionVo::getPositionCode, voTemp->voTemp));
				voList.getList().forEach(item->{
					if(map.containsKey(item.getCirculationCode())){
						// For matched rows, copyCode and copyName are reused to hold the user's
						// login name and full name, and circulationName is replaced with the
						// position name; rows without a match keep their stored values.
						item.setCopyCode(map.get(item.getCirculationCode()).getUserName());
						item.setCopyName(map.get(item.getCirculationCode()).getFullname());
						item.setCirculationName(map.get(item.getCirculationCode()).getPositionName());
					}
				});
			}
		}
		AjaxJson<TaCopyCirculationVo> result = new AjaxJson<>();
		result.setPageInfo(voList);
		return result;
	}

	@Override
	public AjaxJson carbonCopyTo(String processInstanceId,
			String processDefinitionId, List<TaCarbonCopyEntity> ccs) {
		AjaxJson json = new AjaxJson();


		// 流程定义对象
		ProcessDefinition processDefinition = repositoryService
				.createProcessDefinitionQuery()
				.processDefinitionId(processDefinitionId)
				.singleResult();
		HistoricProcessInstance hpi = historyService.createHistoricProcessInstanceQuery()
				.processInstanceId(processInstanceId)
				.singleResult();
		String businessKey = hpi.getBusinessKey();
		TaBaseBusinessObjQueryEntity businessObjEntity = taBaseBusinessObjQueryDao.selectByPrimaryKey(businessKey);

		//指定抄送对象时，判断当前流程状态是否为完成状态，不为完成状态不允许抄送
		if(null != ccs){
			if(!checkProcessInstanceState(businessObjEntity)){
				json.setErrMsg("只有已完成状态的流程才可抄送。");
				return json;
			}
		}

		String positionId = businessObjEntity.getPositionId();
		// The position that created the business object is resolved remotely by its id, and its
		// code and name are stamped on every copy row.
		TmPositionVo positionVo = ApiResultUtil.objResult(tmPositionFeign.getPosition(positionId, null), true) ;

		String processKey = processDefinition.getKey();
		String processName = processDefinition.getName();

		Collection<TaCarbonCopyEntity> needCopyPositions = resolveRoleAndPosition(processKey, ccs);


		// Codes already copied for this instance are collected so that repeated calls, for example
		// on each completion, never copy the same position twice.
		Set<String> taCopyHistory = loadHistoryTaCopyEntities(processInstanceId)
				.stream()
				.map(TaCopyEntity::getCopyCode)
				.collect(Collectors.toSet());

		List<TaCopyEntity> taCopyEntities = Lists.newArrayList();
		// Example: a role setting that expands to positions P1 and P2, plus a position setting for
		// P2, yields P1 and P2 once each. If P1 was copied before, only P2 is inserted.
		for (TaCarbonCopyEntity entity : needCopyPositions) {
			if(taCopyHistory.contains(entity.getCode())){
				//该流程已经对该角色或者该岗位抄送过
				continue;
			}
			TaCopyEntity copy = new TaCopyEntity();
			copy.setBusinessKey(businessKey);
			copy.setProcessInstanceId(processInstanceId);
			copy.setProcessName(processName);
			copy.setProcessKey(processKey);
			copy.setProcessTitle(businessObjEntity.getProcessTitle());
			copy.setCopyCode(entity.getCode());
			copy.setCopyName(entity.getName());
			copy.setViewStatus("0");
			copy.setCreateProcessPositionCode(positionVo.getPositionCode());
			copy.setCreateProcessPositionName(positionVo.getPositionName());
			taCopyEntities.add(copy);
		}
		// The bulk insert runs only when at least one new recipient remains.
		if(taCopyEntities.size() > 0){
			taCopyDao.insertList(taCopyEntities);
		}
		return json;
	}

	private List<TaCopyEntity> loadHistoryTaCopyEntities(String processInstanceId) {
		Example param = new Example(TaCopyEntity.class);
		Example.Criteria builder = param.createCriteria();
		builder.andEqualTo("processInstanceId", processInstanceId);
		return taCopyDao.selectByExample(param);
	}

	private boolean checkProcessInstanceState(
			TaBaseBusinessObjQueryEntity businessObjEntity) {

		// 业务对象状态
		TaRuntimeStatusEntity businessObjRuntimeStatus = taRuntimeStatusDao
				.selectByPrimaryKey(businessObjEntity
						.getRuntimeStatusId());

		// Comparing from the constant side means a null status code simply counts as not
		// completed.
		if (WorkFlowGlobals.RUNTIME_STATUS_COMPLETED
				.equals(businessObjRuntimeStatus.getCode())) {
			return true;
		}

		return false;
	}

	private Collection<TaCarbonCopyEntity> resolveRoleAndPosition(String processKey,
														List<TaCarbonCopyEntity> ccs){
		// With no explicit list, settings are loaded by process key, so the key stored by
		// saveCarbonCopy is what links a process definition to its settings.
		if(null == ccs){
			ccs = getTaCarbonCopyByProcessKey(processKey);
		}
		// Keying by position code removes duplicates, and a later entry with the same code
		// replaces an earlier one. Role-expanded entries carry only the position code and name;
		// entries with a state other than "0" or "1" are ignored.
		Map<String,TaCarbonCopyEntity> needCopyPositions = Maps.newHashMap();
		for (TaCarbonCopyEntity vo : ccs) {
			String state = vo.getState();
			String code = vo.getCode();
			if (state.equals("0")) {
				// 角色
				List<TmPositionVo> positions = ApiResultUtil.listResult(tmPositionFeign.findPositionAndOrgByRoleCode(code));
				for (TmPositionVo tm : positions) {
					TaCarbonCopyEntity entity = new TaCarbonCopyEntity();
					entity.setCode(tm.getPositionCode());
					entity.setName(tm.getPositionName());
					needCopyPositions.put(entity.getCode(), entity);
				}
			} else if (state.equals("1")) {
				needCopyPositions.put(code,vo);
			}
		}
		return needCopyPositions.values();
	}

	/**
	 * Reuses the key branch of findTaCarbonCopy with no code, name or state filter and a null
	 * page, and unwraps the rows from the page info.
	 */
	private List<TaCarbonCopyEntity> getTaCarbonCopyByProcessKey(String processKey){
		TaCarbonCopyVo query = new TaCarbonCopyVo();
		query.setTaProcessKey(processKey);
		return findTaCarbonCopy(query,null).getPageInfo().getList();
	}

}
